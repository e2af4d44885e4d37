/*
 * Shows a list of remote provider items as cards in a RecyclerView. createHolder inflates a card,
 * keeps its child views on the holder and attaches a link listener. bindHolder fills those views
 * from the item at the position. setProviders swaps the whole list and redraws it.
 */
package com.telvovia.stbemu.gui.masters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.remote.dto.RemoteItem;

import java.util.ArrayList;
import java.util.List;

import net.digitalstb.R;

class ProviderAdapter extends RecyclerView.Adapter {

    private List<RemoteItem> providers = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindHolder((ProviderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ProviderViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iptv_provider_card, parent, false);
        ProviderViewHolder holder = new ProviderViewHolder(view);
        holder.logoView = (ImageView) view.findViewById(R.id.providers_logo);
        holder.nameView = (TextView) view.findViewById(R.id.providers_name);
        holder.descriptionView = (TextView) view.findViewById(R.id.providers_description);
        holder.selectButton = (ImageButton) view.findViewById(R.id.select_profile_btn);
        holder.linkView = (TextView) view.findViewById(R.id.providers_link);
        // The listener is attached once per card and reads the link text when clicked, so a
        // recycled card opens the link of the item it now shows.
        holder.linkView.setOnClickListener(ProviderLinkClickListener.create(holder));
        return holder;
    }

    public void bindHolder(ProviderViewHolder holder, int position) {
        // The position must be below getItemCount; the item is taken from the list set last.
        RemoteItem provider = providers.get(position);
        holder.providerId = provider.id;
        holder.nameView.setText(provider.name);
        holder.descriptionView.setText(provider.description);
        holder.linkView.setText(provider.url);
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    void setProviders(List<RemoteItem> items) {
        // The given list is kept, not copied, so later changes the caller makes to it change what
        // the adapter reports.
        providers = items;
        // Every row is redrawn, since no finer change is known.
        notifyDataSetChanged();
    }

    static class ProviderViewHolder extends RecyclerView.ViewHolder {
        Long providerId;
        ImageView logoView;
        TextView nameView;
        TextView descriptionView;
        ImageButton selectButton;
        TextView linkView;

        ProviderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
