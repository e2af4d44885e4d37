/*
 * Shows a QR image and text chosen by the integer extra "name" from the launching intent: 1
 * selects the bitcoin resources and 2 the litecoin ones. With no extras, or any other value, the
 * layout's own image and text stay as they are.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import net.digitalstb.R;

public class DonateCryptoCoinsActivity extends android.support.v4.app.FragmentActivity {

    ImageView qrView;
    TextView donateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.donate_bitcoins_fragment);

        this.qrView = ((ImageView) findViewById(R.id.donateQrView));
        this.donateText = ((TextView) findViewById(R.id.donateText));

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, which matches neither case.
            int name = extras.getInt("name");
            if (name == 1) {
                this.qrView.setImageResource(R.drawable.bitcoin_donate);
                this.donateText.setText(getString(R.string.donate_bitcoins));
            } else if (name == 2) {
                this.donateText.setText(getString(R.string.donate_litecoins));
                this.qrView.setImageResource(R.drawable.litecoin_donate);
            }
        }
    }
}
