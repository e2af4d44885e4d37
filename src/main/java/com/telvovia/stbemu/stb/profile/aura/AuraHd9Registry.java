/*
 * Registers one "generic" AuraHD9 variant and inherits its resolution and video-mode defaults from
 * VideoModeProfile.
 */
package com.telvovia.stbemu.stb.profile.aura;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class AuraHd9Registry extends VideoModeProfile {
    public static String getLookupKey() {
        return ("aura-hd-9");
    }

    /**
     * Runs from the ProfileRegistry constructor; the new variant starts with the one default agent
     * option that ProfileVariant adds, under the key "generic".
     */
    @Override
    public void loadProfiles() {
        profiles.put("generic",
                new ProfileVariant(AuraHd9Profile.getGenericName(),
                        AuraHd9Profile.class));
    }

    @Override
    public String getProfileKey() {
        return getLookupKey();
    }

    @Override
    public String getDisplayName() {
        return "AuraHD9";
    }
}
