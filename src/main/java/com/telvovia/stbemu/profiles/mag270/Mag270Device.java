package com.telvovia.stbemu.profiles.mag270;

import com.telvovia.stbemu.platform.VideoModeProfile;

public class Mag270Device extends VideoModeProfile {
    /**
     * Static so the key can be read without an instance; getProfileKey returns this same value.
     */
    public static String keyPrefix() {
        return "mag-270";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag270Generic.getGenericName(), Mag270Generic.class
        ));
    }

    @Override
    public String getProfileKey() {
        return keyPrefix();
    }

    @Override
    public String getDisplayName() {
        return "MAG270";
    }
}
