/*
 * Shared Comparator that casts both arguments to Update and orders them by
 * MainActivity.compareEntries; any other argument type throws ClassCastException, which the raw
 * Comparator type cannot catch at compile time.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.database.Update;

import java.util.Comparator;

final class MainActivityEntryComparator implements Comparator {
    private static final MainActivityEntryComparator instance = new MainActivityEntryComparator();

    private MainActivityEntryComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return MainActivity.compareEntries((Update) obj, (Update) obj2);
    }
}
