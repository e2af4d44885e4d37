package com.telvovia.stbemu.profiles.mag270;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG270 with the image versions stored in the profile.
 */
public class Mag270Generic extends StbProfile {

    public Mag270Generic(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag270Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        // Returns the MAG270 update list URL.
        return "http://mag.infomir.com.ua/mag270/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG270";
    }

    @Override
    public String getImageVersion() {
        // Returns the MAG270 image update URL.
        return "http://mag.infomir.com.ua/mag270/imageupdate";
    }

    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        // Ties this variant back to Mag270Device, whose loadProfiles registers this class under
        // the key "generic".
        return Mag270Device.class;
    }
}
