/*
 * Concrete AuraHD profile that reports fixed device, software and hardware strings; its generic
 * name labels the variant that AuraHdRegistry registers.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.database.DBProfile;

public class AuraHdProfile extends AuraBaseProfile {

    public AuraHdProfile(DBProfile profile) {
        super(profile);
    }

    /**
     * Static so the registry can name its variant without building a profile instance.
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
