package com.telvovia.stbemu.profiles.mag256;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class Mag256Device extends VideoModeProfile {
    /**
     * Static so the key can be read without an instance; getProfileKey returns this same value.
     */
    public static String keyPrefix() {
        return "mag-256";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag256Generic.getGenericName(), Mag256Generic.class
        ));
    }

    @Override
    public String getProfileKey() {
        return keyPrefix();
    }

    @Override
    public String getDisplayName() {
        return "MAG256";
    }
}
