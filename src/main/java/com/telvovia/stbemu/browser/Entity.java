/*
 * Base for stored records, giving each a Long id and a deprecated save method.
 */
package com.telvovia.stbemu.browser;

public interface Entity {
    Long getId();

    @Deprecated
    void save();
}
