/*
 * Shows the name and address of one paired scale passed in the launching Intent and lets the user
 * unpair it. Tapping unpair runs DeviceDeleteAsync with this activity as its listener. When that
 * task calls back getAddDeviceRes, the remembered DEVICE_ADDRESS preference is cleared if it names
 * the deleted scale, and then the screen closes.
 */
package com.pellarex.ui.newui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.databinding.ActivityDeviceDetailsBinding;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.roomdatabase.asynctask.DeviceDeleteAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetResponseListiner;
import com.pellarex.util.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class DeviceDetailsActivity extends BaseActivity implements View.OnClickListener, GetResponseListiner {
    ActivityDeviceDetailsBinding binding;
    PairedDeviceList pairedDeviceList;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(DeviceDetailsActivity.this, R.layout.activity_device_details);
        binding.setActivity(DeviceDetailsActivity.this);
        setTitle("Scale Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read once at creation and compared with the deleted device's address after the delete
        // finishes.
        deviceId= Prefs.getString("DEVICE_ADDRESS","");
        // Without a "data" extra, pairedDeviceList stays null, the labels keep their layout text,
        // and the unpair click does nothing.
        if(getIntent()!=null&&getIntent().hasExtra("data")){
            pairedDeviceList= (PairedDeviceList) getIntent().getSerializableExtra("data");
            binding.name.setText(getResources().getString(R.string.name)+pairedDeviceList.getDeviceName());
            binding.deviceAddess.setText(getResources().getString(R.string.device)+pairedDeviceList.getDeviceAddress());
        }
        binding.btnUnpair.setOnClickListener(DeviceDetailsActivity.this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnUnpair:
                if(pairedDeviceList!=null){
                    delete();
                }
                break;
            default:
                break;
        }
    }

    private void delete() {
        new DeviceDeleteAsync(DeviceDetailsActivity.this,DeviceDetailsActivity.this,pairedDeviceList).execute();
    }

    /*get add device res*/
    @Override
    public void getAddDeviceRes() {
        // The empty default skips the check, and the address match ignores case, so "AA:bb"
        // matches "aa:BB". Only a match clears the remembered device.
        if(!TextUtils.isEmpty(deviceId)&&deviceId.equalsIgnoreCase(pairedDeviceList.getDeviceAddress())){
            Prefs.putString("DEVICE_ADDRESS","");
        }
        onBackPressed();
    }
}
