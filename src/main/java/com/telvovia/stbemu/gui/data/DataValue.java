/*
 * Holds either a fixed value or a supplier; get calls the supplier on every read, so lazy values
 * are recomputed rather than cached.
 */
package com.telvovia.stbemu.gui.data;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.logging.TagLogger;

class DataValue<V> {
    public static final TagLogger LOG = TagLogger.create(DataValue.class);

    private Supplier<V> supplier = null;
    private V value = null;

    DataValue(Supplier<V> lazyItem) {
        supplier = lazyItem;
    }

    DataValue(V item) {
        value = item;
    }

    public V get() {
        return (supplier == null) ? value : supplier.get();
    }
}
