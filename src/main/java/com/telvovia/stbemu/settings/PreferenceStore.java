package com.telvovia.stbemu.settings;

/**
 * A keyed preference layer; the put methods return a boolean to report the outcome of the write.
 */
public interface PreferenceStore {
    /**
     * Puts a {@link String} value under the given key.
     *
     * @param key   the settings key.
     * @param value the associated value.
     */
    boolean putString(String key, String value);

    /**
     * Puts a {@link Boolean} value under the given key.
     *
     * @param key   the settings key.
     * @param value the associated value.
     */
    boolean putBoolean(String key, Boolean value);

    /**
     * Puts an {@link Integer} value under the given key.
     *
     * @param key   the settings key.
     * @param value the associated value.
     */
    boolean putInteger(String key, Integer value);

    /**
     * Gets the {@link Integer} associated with {@code key}.
     *
     * @param key the {@link String} key value
     */
    Integer getInteger(String key);

    /**
     * Gets the {@link String} associated with {@code key}.
     *
     * @param key the {@link String} key value
     */
    String getString(String key);

    /**
     * Removes the value associated with the given {@link String} key.
     *
     * @param key the {@link String} key value
     */
    boolean remove(String key);

    /**
     * Removes every value of this preference store.
     */
    boolean clear();

    /**
     * Returns a stream of preference keys.
     */
    rx.Observable<String> observeKeys();
}
