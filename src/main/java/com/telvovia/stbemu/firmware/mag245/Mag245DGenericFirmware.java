package com.telvovia.stbemu.firmware.mag245;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG245D with the image versions stored in the profile.
 */
public class Mag245DGenericFirmware extends StbProfile {

    /**
     * Public and taking only a DBProfile, as the firmware module builds profiles by reflection.
     */
    public Mag245DGenericFirmware(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag245DDevice registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        return "http://mag.infomir.com.ua/mag245d/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG245D";
    }

    @Override
    public String getImageVersion() {
        return "http://mag.infomir.com.ua/mag245d/imageupdate";
    }

    /**
     * Must name the device that registers this class; the user agent options and default
     * resolution are looked up through it.
     */
    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        return Mag245DDevice.class;
    }
}
