/*
 * Gson model of one disk partition. The Java names differ from the JSON keys for sn, partitionNum
 * and isReadOnly.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;

public class PartitionInfo {

    @SerializedName("sn")
    public String serialNumber;

    @SerializedName("partitionNum")
    public int partitionNumber;

    @SerializedName("vendor")
    public String vendor;

    @SerializedName("model")
    public String model;

    @SerializedName("label")
    public String label;

    @SerializedName("mountPath")
    public String mountPath;

    /**
     * The sizes are strings, so they serialize as JSON strings, not numbers.
     */
    @SerializedName("size")
    public String size;

    @SerializedName("freeSize")
    public String freeSize;

    @SerializedName("mediaType")
    public int mediaType;

    /**
     * The read-only flag is an int defaulting to 0 rather than a boolean.
     */
    @SerializedName("isReadOnly")
    public int readOnly = 0;

}
