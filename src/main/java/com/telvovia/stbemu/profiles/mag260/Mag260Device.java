package com.telvovia.stbemu.profiles.mag260;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class Mag260Device extends VideoModeProfile {
    /**
     * Static so the key can be read without an instance; getProfileKey returns this same value.
     */
    public static String keyPrefix() {
        return "mag-260";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag260Generic.getGenericName(), Mag260Generic.class
        ));
    }

    @Override
    public String getProfileKey() {
        return keyPrefix();
    }

    @Override
    public String getDisplayName() {
        return "MAG260";
    }
}
