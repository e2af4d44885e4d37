package com.telvovia.stbemu.gui.masters;

import android.content.ActivityNotFoundException;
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
        // Whatever text the card shows is parsed as a URI; text with no handling activity is
        // ignored.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.linkView.getText().toString()));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
