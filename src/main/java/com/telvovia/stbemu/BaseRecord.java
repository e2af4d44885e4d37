package com.telvovia.stbemu;

import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.browser.Entity;

/**
 * Shared base class for stored records. Its save goes through the application-wide database
 * manager, whose delete stores the record.
 */
public abstract class BaseRecord implements Entity {
    public static final long serialVersionUID = 16;

    @Override
    @Deprecated
    public void save() {
        // Uses the global component, so it fails if the component has not been set up yet.
        ComponentHolder.getComponent().provideDatabaseComponent().save(this);
    }

    @Override
    public String toString() {
        return new com.google.gson.GsonBuilder().create().toJson(this);
    }
}
