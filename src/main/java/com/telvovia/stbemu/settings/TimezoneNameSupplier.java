/*
 * Adapts a PortalSettings to a Supplier, so each get() reads the current timezone name through
 * getTimezoneName at call time.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

final class TimezoneNameSupplier implements Supplier {

    private final PortalSettings owner;

    private TimezoneNameSupplier(PortalSettings view) {
        this.owner = view;
    }

    public static Supplier of(PortalSettings view) {
        return new TimezoneNameSupplier(view);
    }

    @Override
    public Object get() {
        return owner.getTimezoneName();
    }
}
