/*
 * Registers one "generic" AuraHD variant and inherits its resolution and video-mode defaults from
 * VideoModeProfile.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class AuraHdRegistry extends VideoModeProfile {
    public static String getLookupKey() {
        return ("aura-hd");
    }

    /**
     * Runs from the ProfileRegistry constructor; the new variant starts with the one default agent
     * option that ProfileVariant adds.
     */
    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                AuraHdProfile.getGenericName(), AuraHdProfile.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getLookupKey();
    }

    @Override
    public String getDisplayName() {
        return "AuraHD";
    }
}
