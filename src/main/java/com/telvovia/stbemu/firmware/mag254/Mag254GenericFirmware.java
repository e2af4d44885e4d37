package com.telvovia.stbemu.firmware.mag254;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG254 with the image versions stored in the profile.
 */
public class Mag254GenericFirmware extends StbProfile {

    /**
     * Public and taking only a DBProfile, as the firmware module builds profiles by reflection.
     */
    public Mag254GenericFirmware(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag254Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        return "http://mag.infomir.com.ua/mag254/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG254";
    }

    @Override
    public String getImageVersion() {
        return "http://mag.infomir.com.ua/mag254/imageupdate";
    }

    /**
     * Must name the device that registers this class; the user agent options and default
     * resolution are looked up through it.
     */
    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        return Mag254Device.class;
    }
}
