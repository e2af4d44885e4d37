/*
 * Shows the IPTV providers fetched from the portals service. onCreate injects the service.
 * onCreateView builds the RecyclerView with a new adapter and starts the request. The asynchronous
 * callback then fills the adapter with the result, or with an empty list on an error or an empty
 * response.
 */
package com.telvovia.stbemu.gui.masters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.remote.dto.DataListResponse;
import com.telvovia.stbemu.remote.dto.RemoteItem;
import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.logging.TagLogger;

import java.util.ArrayList;

import net.digitalstb.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProviderListFragment extends Fragment {
    private final static TagLogger log = TagLogger.create(ProviderListFragment.class);

    private ProviderAdapter adapter;
    /**
     * Package-visible so the members injector can set it; it is null until onCreate runs.
     */
    AppPortalsService portalsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before onCreateView, whose loadProviders calls the injected service.
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_provider_list, container, false);

        RecyclerView itemsList = (RecyclerView) layout.findViewById(R.id.iptv_provider_list);
        assert itemsList != null;

        // false tells RecyclerView that its own size may change with the adapter's contents, such
        // as when the list arrives.
        itemsList.setHasFixedSize(false);
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before loadProviders, so the callback always has one to fill.
        adapter = new ProviderAdapter();
        itemsList.setAdapter(adapter);
        loadProviders();
        return layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void loadProviders() {
        // The request starts on every view creation, so coming back to the fragment fetches the
        // list again.
        Call<DataListResponse> call = portalsService.getProviders();
        // enqueue runs the call off the calling thread. On Android, Retrofit delivers both
        // callbacks on the main thread, so the adapter can be updated directly.
        call.enqueue(new Callback<DataListResponse>() {
            @Override
            public void onResponse(Call<DataListResponse> call, Response<DataListResponse> response) {
                DataListResponse body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status. That case, a missing
                // body and missing data all show an empty list.
                if(body == null || body.data == null) {
                    log.warn("Provider list is empty");
                    adapter.setProviders(new ArrayList<RemoteItem>());
                } else {
                    adapter.setProviders(body.data);
                }
            }

            @Override
            public void onFailure(Call<DataListResponse> call, Throwable t) {
                // A network or parse failure also shows an empty list, so no old rows stay on
                // screen.
                adapter.setProviders(new ArrayList<RemoteItem>());
            }
        });
    }
}
