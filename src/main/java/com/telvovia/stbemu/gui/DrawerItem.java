/*
 * One row of the navigation drawer: an id that selects the action, the shown label, and flags for
 * which icons stay visible.
 */
package com.telvovia.stbemu.gui;

class DrawerItem {
    public int id;
    public String label;
    boolean showReloadPortal = false;
    boolean showPrevPage = false;
    boolean showNextPage = false;
    boolean showInfo = false;
    boolean showProfileSettings = false;

    public DrawerItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

}
