package com.telvovia.stbemu.settings;

/**
 * One line of the timezone list asset: timezone key, portal timezone name, city and GMT offset.
 */
final class Portal {

    final String key;

    final String name;

    final String city;

    final String offset;

    /**
     * The offset is kept as the text from the list and is not parsed into a number.
     */
    Portal(String key, String name, String city, String offset) {
        this.key = key;
        this.name = name;
        this.city = city;
        this.offset = offset;
    }
}
