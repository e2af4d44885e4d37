/*
 * Mutable data holder for one storage entry; every field starts with a default value (id and port
 * 0, storageType "Internal", mountPoint "storage"), and callers set fields directly.
 */
package com.telvovia.stbemu.actions2;

public class StorageConfig {
    public int id;
    public String name = "";
    public String host = "";
    public String username = "";
    public Boolean passwordless = false;
    public Boolean autoConnect = false;
    public String password = "";
    public String storageType = "Internal";
    public String path = "";
    public String mountPoint = "storage";
    public int port = 0;
    public String notes = "";

    public StorageConfig() {
    }
}
