/*
 * Registers one "generic" AuraHD1 variant and inherits its resolution and video-mode defaults from
 * VideoModeProfile.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class AuraHd1Registry extends VideoModeProfile {
    public static String getLookupKey() {
        return "aura-hd-1";
    }

    /**
     * Runs from the ProfileRegistry constructor; the new variant starts with the one default agent
     * option that ProfileVariant adds.
     */
    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                AuraHd1Profile.getGenericName(), AuraHd1Profile.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getLookupKey();
    }

    @Override
    public String getDisplayName() {
        return "AuraHD1";
    }
}
