package com.telvovia.stbemu.profiles.mag275;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class Mag275Device extends VideoModeProfile {
    /**
     * Static so the key can be read without an instance; getProfileKey returns this same value.
     */
    public static String keyPrefix() {
        return "mag-275";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag275Generic.getGenericName(), Mag275Generic.class
        ));
    }

    @Override
    public String getProfileKey() {
        return keyPrefix();
    }

    @Override
    public String getDisplayName() {
        return "MAG275";
    }
}
