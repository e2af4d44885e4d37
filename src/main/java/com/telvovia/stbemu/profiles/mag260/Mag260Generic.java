package com.telvovia.stbemu.profiles.mag260;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * MAG260 with the image versions stored in the profile.
 */
public class Mag260Generic extends StbProfile {

    public Mag260Generic(DBProfile profile) {
        super(profile);
    }

    /**
     * Used as the variant name when Mag260Device registers this profile.
     */
    public static String getGenericName() {
        return "Generic";
    }

    @Override
    public String getImageDescription() {
        // Returns the MAG260 update list URL.
        return "http://mag.infomir.com.ua/mag260/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "MAG260";
    }

    @Override
    public String getImageVersion() {
        // Returns the MAG260 image update URL.
        return "http://mag.infomir.com.ua/mag260/imageupdate";
    }

    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        // Ties this variant back to Mag260Device, whose loadProfiles registers this class under
        // the key "generic".
        return Mag260Device.class;
    }
}
