package com.telvovia.stbemu.firmware.mag200;

import com.telvovia.stbemu.platform.VideoModeProfile;

/**
 * Registry entry for one box model with a single firmware variant, keyed "generic"; getProfileKey
 * repeats the static id.
 */
public class Mag200Device extends VideoModeProfile {
    public static String getProfileId() {
        return "mag-200";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag200GenericFirmware.getGenericName(), Mag200GenericFirmware.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getProfileId();
    }

    @Override
    public String getDisplayName() {
        return "MAG200";
    }
}
