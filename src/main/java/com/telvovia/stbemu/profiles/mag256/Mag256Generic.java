package com.telvovia.stbemu.profiles.mag256;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG256 with the image versions stored in the profile.
 */
public class Mag256Generic extends StbProfile {

    public Mag256Generic(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag256Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        // Returns the MAG256 update list URL.
        return "http://mag.infomir.com.ua/mag256/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG256";
    }

    @Override
    public String getImageVersion() {
        // Returns the MAG256 image update URL.
        return "http://mag.infomir.com.ua/mag256/imageupdate";
    }

    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        // Ties this variant back to Mag256Device, whose loadProfiles registers this class under
        // the key "generic".
        return Mag256Device.class;
    }
}
