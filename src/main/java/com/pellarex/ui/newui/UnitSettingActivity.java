/*
 * Shows a unit-setting screen whose Next button opens ProfileActivity as the root of a fresh task,
 * clearing the existing back stack. The Up arrow acts like Back.
 */
package com.pellarex.ui.newui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.databinding.ActivityUnitSettingBinding;
import com.pellarex.ui.ProfileActivity;

public class UnitSettingActivity extends AppCompatActivity {
    ActivityUnitSettingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unit_setting);
        binding.setActivity(this);
        setTitle("Password Reset");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UnitSettingActivity.this, ProfileActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task before
                // ProfileActivity starts, so this screen is removed without an explicit finish
                // call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the Up press as handled after delegating to the normal Back
        // behaviour.
        onBackPressed();
        return true;
    }
}
