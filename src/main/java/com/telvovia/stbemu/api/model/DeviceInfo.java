/*
 * Plain holder of a device's path, vendor, model, serial, removability and mount point; the boxed
 * removable can be null.
 */
package com.telvovia.stbemu.api.model;

public class DeviceInfo {
    public String path;
    public String vendor;
    public String model;
    public String serial;
    public Boolean removable;
    public String mountPoint;
}
