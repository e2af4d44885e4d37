package com.telvovia.stbemu.firmware.mag254;

import com.telvovia.stbemu.platform.VideoModeProfile;

/**
 * Registry entry for one box model with a single firmware variant, keyed "generic"; getProfileKey
 * repeats the static id.
 */
public class Mag254Device extends VideoModeProfile {
    public static String getProfileId() {
        return "mag-254";
    }

    @Override
    public void loadProfiles() {
        profiles.put("generic", new ProfileVariant(
                Mag254GenericFirmware.getGenericName(), Mag254GenericFirmware.class
        ));
    }

    @Override
    public String getProfileKey() {
        return getProfileId();
    }

    @Override
    public String getDisplayName() {
        return "MAG254";
    }
}
