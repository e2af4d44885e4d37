/*
 * Maps ids to values that are either fixed or produced by a supplier, with an optional default
 * returned for unknown ids.
 */
package com.telvovia.stbemu.gui.data;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.logging.TagLogger;

import java.util.HashMap;

public class DataMap<I, R> {
    public static final TagLogger LOG = TagLogger.create(DataMap.class);

    private HashMap<I, DataValue<R>> items;
    DataValue<R> defaultValue = null;

    public DataMap() {
        this.items = new HashMap<>();
    }

    public void addLazy(I id, Supplier<R> lazyItem) {
        // A duplicate id keeps the existing entry and only prints the caught exception's stack
        // trace, whereas add throws to the caller.
        if (items.containsKey(id)) {
            try {
                throw new IllegalArgumentException("Button " + id + " already exists");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            items.put(id, new DataValue<>(lazyItem));
        }
    }

    public void add(I id, R value) {
        if (!items.containsKey(id)) {
            items.put(id, new DataValue<>(value));
        } else {
            throw new IllegalArgumentException("Button " + id + " already exists");
        }
    }

    public void setDefault(R value) {
        // Replaces any earlier default; the default applies only to ids that were never added.
        defaultValue = new DataValue<R>(value);
    }

    public R get(I id) {
        R val = null;

        if (!items.containsKey(id)) {
            if (defaultValue != null) {
                val = defaultValue.get();
            } else {
                // With no default, an unknown id is logged and null is returned; a stored null
                // value also returns null, but without a log entry.
                LOG.error("STB data item '" + id + "' not found!");
            }
        } else {
            val = items.get(id).get();
        }

        return val;
    }

}
