package com.telvovia.stbemu.gui.data;

import com.b.a.a.f_2;
import com.telvovia.stbemu.logging.TagLogger;

/**
 * Holds either a fixed value or a supplier; a non-null supplier wins and is called on every get,
 * so nothing is cached.
 */
class DataValue<V> {
    public static final TagLogger LOG = TagLogger.create(DataValue.class);

    private f_2<V> supplier = null;
    private V value = null;

    DataValue(f_2<V> lazyItem) {
        supplier = lazyItem;
    }

    DataValue(V item) {
        value = item;
    }

    public V get() {
        return (supplier == null) ? value : supplier.b();
    }
}
