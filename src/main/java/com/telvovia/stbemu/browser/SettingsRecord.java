/*
 * Marker for settings entities, adding nothing beyond Entity's id and save.
 */
package com.telvovia.stbemu.browser;

public interface SettingsRecord extends Entity {
}
