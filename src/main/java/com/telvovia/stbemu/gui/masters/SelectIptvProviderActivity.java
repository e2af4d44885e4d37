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
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Puts the provider list into the container; being on the back stack, Back first pops the
        // fragment and leaves an empty activity.
        fragmentTransaction.replace(R.id.fragment_container, new ProviderListFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
