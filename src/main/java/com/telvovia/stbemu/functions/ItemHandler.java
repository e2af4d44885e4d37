/*
 * Consumer bound to one UpdateManager that hands each Release it receives to saveUpdateEntry on
 * that instance, so a stream of releases is handled one element at a time.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.Release;


final class ItemHandler implements com.annimon.stream.function.Consumer {
    private final UpdateManager presenter;

    private ItemHandler(UpdateManager presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(UpdateManager presenter) {
        return new ItemHandler(presenter);
    }

    @Override
    public void accept(java.lang.Object object) {
        presenter.saveUpdateEntry((Release) object);
    }
}
