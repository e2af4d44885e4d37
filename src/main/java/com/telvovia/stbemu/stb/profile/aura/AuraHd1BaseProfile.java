/*
 * Returns the same fixed update addresses as the AuraHD base, with its own image name and
 * AuraHd1Registry as its platform class; that registry registers AuraHd1Profile as its only
 * variant.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;

abstract class AuraHd1BaseProfile extends StbProfile {
    AuraHd1BaseProfile(DBProfile profile) {
        super(profile);
    }

    @Override
    public String getImageDescription() {
        return "http://mag.infomir.com.ua/AuraHD/update_list.txt";
    }

    @Override
    public String getImageDate() {
        return "AuraHD1";
    }

    @Override
    public String getImageVersion() {
        return "http://mag.infomir.com.ua/AuraHD/imageupdate";
    }

    /**
     * Pairs with AuraHd1Registry.loadProfiles, and findOptions matches variants by profile class,
     * so both sides must change together.
     */
    @Override
    public Class<? extends ProfileRegistry> getPlatformClass() {
        return AuraHd1Registry.class;
    }
}
