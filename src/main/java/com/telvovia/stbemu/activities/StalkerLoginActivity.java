/*
 * Login screen that checks a user name and password against the server given in the url extra.
 * attemptLogin builds a do_auth request from that URL, sends it with headers parsed from the JSON
 * in the headers extra, and decodes the reply as a FlagPayload. A true flag closes the screen; a
 * false or unreadable reply, or a failed call, shows an error. OkHttp callbacks run off the main
 * thread, so every error text goes through postError, which passes it to the UI thread.
 */
package com.telvovia.stbemu.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.telvovia.stbemu.api.model.payload.FlagPayload;
import com.telvovia.stbemu.logging.TagLogger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import net.digitalstb.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StalkerLoginActivity extends AppCompatActivity {
    private static final TagLogger log = TagLogger.create(StalkerLoginActivity.class);

    @BindView(R.id.edit_name)
    EditText mLoginEdit;
    @BindView(R.id.edit_password)
    EditText mPasswordEdit;
    @BindView(R.id.btn_ok)
    Button mOkButton;
    @BindView(R.id.btn_cancel)
    Button mCancelButton;
    @BindView(R.id.error_text)
    TextView mErrorMessage;
    @BindView(R.id.show_password_checkbox)
    CheckBox mShowPasswordCheckbox;

    /**
     * Created in onCreate; it parses both the headers extra and the server reply.
     */
    private Gson gson;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stalker_login);

        ButterKnife.bind(this);

        setFinishOnTouchOutside(false);

        mOkButton.setOnClickListener(StalkerLoginConnectClickListener.create(this));

        mCancelButton.setOnClickListener(StalkerLoginRegisterClickListener.create(this));

        mShowPasswordCheckbox.setOnClickListener(StalkerLoginSubmitClickListener.create(this));

        gson = new GsonBuilder().create();
    }

    void onOkClick(final View view) {
        attemptLogin();
    }

    void onCancelClick(final View view) {
        finish();
    }

    /**
     * The password variation stays set in both cases. Adding the visible-password variation gives
     * 0x80 | 0x90 = 0x90, which shows the text; unchecking goes back to 0x80, which masks it.
     */
    void onShowPasswordClick(final View view) {
        final int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        mPasswordEdit.setInputType(mShowPasswordCheckbox.isChecked()
            ? inputType | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            : inputType
        );
    }

    private void attemptLogin() {
        // Clears any earlier error before a new attempt.
        postError("");
        final String login = mLoginEdit.getText().toString();
        final String password = mPasswordEdit.getText().toString();
        final OkHttpClient client = new OkHttpClient.Builder().build();
        URL url = null;

        // A malformed url extra leaves url null and ends in the "Cannot parse server's URL" error.
        try {
            url = new URL(getIntent().getStringExtra("url"));
        } catch (final MalformedURLException exception) {
            exception.printStackTrace();
        }

        if (url == null) {
            postError("Cannot parse server's URL");
        } else {
            final String authUrl = String.format(Locale.ROOT,
                "%1$s://%2$s:%3$d%4$s" +
                    "?type=stb" +
                    "&action=do_auth" +
                    "&login=%5$s" +
                    "&password=%6$s" +
                    "&JsHttpRequest=1-xml" +
                    "&",

                url.getProtocol(),
                url.getHost(),
                url.getPort() > 0 ? url.getPort() : url.getDefaultPort(),
                url.getPath(),
                Uri.encode(login),
                Uri.encode(password)
            );

            final String stringExtra = getIntent().getStringExtra("headers");
            // The password part is left out of the log
            log.debug("Using authorization URL: " + authUrl.substring(0, authUrl.indexOf("&password=")));
            log.debug("Headers: " + stringExtra);

            client.newCall(
                new Request.Builder()
                    .url(authUrl)
                    .headers(gson.fromJson(stringExtra, Headers.class))
                    .build()
            ).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(final Call call, final IOException e) {
                        postError("Cannot get response from the server");
                    }

                    @Override
                    public void onResponse(final Call call, final Response response) throws IOException {
                        // A body that is not valid JSON for FlagPayload, or an empty body, leaves
                        // flagPayload null and is handled like a false flag.
                        FlagPayload flagPayload = null;
                        try {
                            flagPayload = gson.fromJson(response.body().string(), FlagPayload.class);
                        } catch (final JsonParseException exception) {
                            exception.printStackTrace();
                        }

                        if (flagPayload != null && flagPayload.getFlag()) {
                            log.debug("Auth OK");
                            finish();
                        } else {
                            log.debug("Auth failed");
                            postError("Login error");
                        }
                    }
                });
        }
    }

    /**
     * Can be called from any thread; the message is wrapped in a runnable built around this
     * activity and run on the UI thread.
     */
    private void postError(final String message) {
        runOnUiThread(StalkerLoginLoadRunnable.create(this, message));
    }

    /**
     * Changes a view, so it has to run on the UI thread.
     */
    void setErrorMessage(final String message) {
        mErrorMessage.setText(message);
    }
}
