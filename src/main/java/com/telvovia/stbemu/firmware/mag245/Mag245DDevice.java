package com.telvovia.stbemu.firmware.mag245;

import com.telvovia.stbemu.platform.VideoModeProfile;

/**
 * Registry entry for one box model with a single firmware variant, keyed "generic"; getProfileKey
 * repeats the static id.
 */
public class Mag245DDevice extends VideoModeProfile {
    public static String getProfileId() {
        return "mag-245d";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag245DGenericFirmware.getGenericName(), Mag245DGenericFirmware.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getProfileId();
    }

    @Override
    public String getDisplayName() {
        return "MAG245D";
    }
}
