/*
 * Trims the typed text and, when it is empty, shows a toast instead of sending. Otherwise it posts
 * the text with the stored login key. A reply body closes the screen whatever its response code; a
 * missing body or a transport error leaves the screen open with the text still in the box, so the
 * user can send again.
 */
package com.pellarex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pellarex.R;
import com.pellarex.api.ApiService;
import com.pellarex.api.RetrofitApiObj;
import com.pellarex.model.LoginResOffset;
import com.pellarex.util.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A message box and a send button. The message goes to addFeedback and the server's reply is
 * shown before the screen closes.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("Feedback");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a message of only spaces counts as empty.
                send(((EditText) findViewById(R.id.etFeedback)).getText().toString().trim());
            }
        });
    }

    private void send(String message) {
        if (message.isEmpty()) {
            showToast("Please write your feedback");
            return;
        }
        // The login key is read at send time and is empty when none is stored.
        RetrofitApiObj.getClient().create(ApiService.class).addFeedback(Prefs.getString("loginKey", ""), message)
                .enqueue(new Callback<LoginResOffset>() {
                    @Override
                    public void onResponse(Call<LoginResOffset> call, Response<LoginResOffset> response) {
                        if (response.body() != null) {
                            // Shows the server's own message whatever its response_code, and then
                            // closes the screen.
                            showToast(response.body().getResponse());
                            finish();
                        } else {
                            // No body means a non-2xx HTTP reply; the screen stays open.
                            showToast("Feedback not sent");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResOffset> call, Throwable t) {
                        // Shows the transport error's message, e.g. a timeout, and keeps the
                        // screen open.
                        showToast(t.getMessage());
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as Back.
        onBackPressed();
        return true;
    }
}
