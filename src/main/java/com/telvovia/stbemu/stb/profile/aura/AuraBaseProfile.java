/*
 * Supplies fixed firmware-update strings for AuraHD profiles and links them to AuraHdRegistry,
 * whose one "generic" variant points back to AuraHdProfile.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

/**
 * Common settings of the AuraHD profile.
 */
abstract class AuraBaseProfile extends StbProfile {
    AuraBaseProfile(DBProfile profile) {
        super(profile);
    }

    @Override
    public String getImageDescription() {
        return "http://mag.infomir.com.ua/AuraHD/update_list.txt";
    }

    @Override
    public String getImageDate() {
        // Only this value differs from the AuraHD1 and AuraHD9 bases, which return the same two
        // addresses.
        return "AuraHD";
    }

    @Override
    public String getImageVersion() {
        return "http://mag.infomir.com.ua/AuraHD/imageupdate";
    }

    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        return AuraHdRegistry.class;
    }
}
