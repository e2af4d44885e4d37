/*
 * Base keymap-list row with a numeric id; a null id throws NullPointerException on unboxing.
 */
package com.telvovia.stbemu.gui.activities;

public abstract class ListItem {
    private Object payload = null;
    protected long id;

    public ListItem(Long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
