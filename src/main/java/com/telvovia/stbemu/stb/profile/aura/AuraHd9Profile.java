/*
 * Concrete AuraHD9 profile that reports fixed device, software and hardware strings; its generic
 * name labels the variant that AuraHd9Registry registers.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.database.DBProfile;

public class AuraHd9Profile extends AuraHd9BaseProfile {

    public AuraHd9Profile(DBProfile profile) {
        super(profile);
    }

    /**
     * Static so the registry can read this name while it fills its variant map, without building a
     * profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getDeviceModel() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public String getSoftwareVersion() {
        return "0.2.16-234";
    }

    @Override
    public String getHardwareVersion() {
        return "216";
    }
    }
