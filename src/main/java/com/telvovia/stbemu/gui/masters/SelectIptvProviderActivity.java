package com.telvovia.stbemu.gui.masters;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import net.digitalstb.R;

public class SelectIptvProviderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_iptv_provider_activity_layout);
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Puts the provider list into the container; it is not on the back stack, so Back
            // closes the activity.
            fragmentTransaction.replace(R.id.fragment_container, new ProviderListFragment());
            fragmentTransaction.commit();
        }
    }
}
