/*
 * Immutable Gson-serialized holder for a device's enable flag, name and password; no accessors are
 * declared, so the values are only reached through Gson reflection.
 */
package com.telvovia.stbemu.settings;

final class DeviceSettings {

    /**
     * The JSON key is "enable", not the field name "enabled".
     */
    @com.google.gson.annotations.SerializedName("enable")
    private final boolean enabled;

    @com.google.gson.annotations.SerializedName("deviceName")
    private final String deviceName;

    @com.google.gson.annotations.SerializedName("password")
    private final String password;

    DeviceSettings(boolean enabled, String deviceName, String password) {
        this.enabled = enabled;
        this.deviceName = deviceName;
        this.password = password;
    }
}
