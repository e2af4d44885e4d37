package com.telvovia.stbemu.gui.masters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the provider's link in a browser
final class ProviderLinkClickListener implements View.OnClickListener {
    private final ProviderAdapter.ProviderViewHolder holder;

    private ProviderLinkClickListener(ProviderAdapter.ProviderViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(ProviderAdapter.ProviderViewHolder holder) {
        return new ProviderLinkClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        // Whatever text the card shows is parsed as a URI; text with no handling activity makes
        // startActivity throw.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.linkView.getText().toString()));
        view.getContext().startActivity(intent);
    }
}
