package com.telvovia.stbemu.profiles.mag275;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG275 with the image versions stored in the profile.
 */
public class Mag275Generic extends StbProfile {

    public Mag275Generic(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag275Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        // Returns the MAG275 update list URL.
        return "http://mag.infomir.com.ua/mag275/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG275";
    }

    @Override
    public String getImageVersion() {
        // Returns the MAG275 image update URL.
        return "http://mag.infomir.com.ua/mag275/imageupdate";
    }

    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        // Ties this variant back to Mag275Device, whose loadProfiles registers this class under
        // the key "generic".
        return Mag275Device.class;
    }
}
