package com.telvovia.stbemu.firmware.mag250;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG250 with the image versions stored in the profile.
 */
public class Mag250GenericFirmware extends StbProfile {

    /**
     * Public and taking only a DBProfile, as the firmware module builds profiles by reflection.
     */
    public Mag250GenericFirmware(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag250Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        return "http://mag.infomir.com.ua/mag250/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG250";
    }

    @Override
    public String getImageVersion() {
        return "http://mag.infomir.com.ua/mag250/imageupdate";
    }

    /**
     * Must name the device that registers this class; the user agent options and default
     * resolution are looked up through it.
     */
    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        return Mag250Device.class;
    }
}
