/*
 * Holds one selectable action: a name, a display label that defaults to the name, and an icon
 * resource id left at 0.
 */
package com.telvovia.stbemu.gui.activities;

/**
 * Represents special application action
 */
public class ActionItem {
    public int iconResId = 0;
    public String label;
    public String name;

    public ActionItem(String name) {
        this.name = name;
        this.label = name;
    }

    public ActionItem(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }
}
