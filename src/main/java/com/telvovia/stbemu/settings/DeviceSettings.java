package com.telvovia.stbemu.settings;

/**
 * Fields are written out under the annotated JSON keys "enable", "deviceName" and "password".
 */
final class DeviceSettings {

    @com.google.a.a.c_2(a = "enable")
    private final boolean enabled;

    @com.google.a.a.c_2(a = "deviceName")
    private final String deviceName;

    @com.google.a.a.c_2(a = "password")
    private final String password;

    DeviceSettings(boolean enabled, String deviceName, String password) {
        this.enabled = enabled;
        this.deviceName = deviceName;
        this.password = password;
    }
}
