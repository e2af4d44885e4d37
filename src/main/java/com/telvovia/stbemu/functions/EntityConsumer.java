/*
 * Lets a stream of greenDAO Database objects be stored one at a time through
 * UpdateManager.storeUpdates. Each call receives the ReleaseListResponse bound at creation as its
 * first argument.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.ReleaseListResponse;


/**
 * Binds a ReleaseListResponse so each Database element is stored together with that
 * same response.
 */
final class EntityConsumer implements com.annimon.stream.function.Consumer {
    private final UpdateManager presenter;

    private final ReleaseListResponse item;

    private EntityConsumer(UpdateManager presenter, ReleaseListResponse item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static com.annimon.stream.function.Consumer create(UpdateManager presenter,
                                            ReleaseListResponse item) {
        return new EntityConsumer(presenter, item);
    }

    @Override
    public void accept(java.lang.Object object) {
        presenter.storeUpdates(item, (org.greenrobot.greendao.database.Database) object);
    }
}
