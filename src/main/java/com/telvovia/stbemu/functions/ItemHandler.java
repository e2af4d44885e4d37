package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.Release;


/**
 * Consumer tied to one presenter that hands it each Release to store as an update entry.
 */
final class ItemHandler implements com.b.a.a.b_2 {
    private final UpdateManager presenter;

    private ItemHandler(UpdateManager presenter) {
        this.presenter = presenter;
    }

    public static com.b.a.a.b_2 create(UpdateManager presenter) {
        return new ItemHandler(presenter);
    }

    @Override
    public void a(java.lang.Object object) {
        presenter.saveUpdateEntry((Release) object);
    }
}
