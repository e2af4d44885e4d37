package com.telvovia.stbemu.firmware.mag250;

import com.telvovia.stbemu.platform.VideoModeProfile;

/**
 * Registry entry for one box model with a single firmware variant, keyed "generic"; getProfileKey
 * repeats the static id.
 */
public class Mag250Device extends VideoModeProfile {
    public static String getProfileId() {
        return "mag-250";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag250GenericFirmware.getGenericName(), Mag250GenericFirmware.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getProfileId();
    }

    @Override
    public String getDisplayName() {
        return "MAG250";
    }
}
