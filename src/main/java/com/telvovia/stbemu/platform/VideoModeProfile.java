package com.telvovia.stbemu.platform;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.logging.TagLogger;

import java.util.HashMap;
import java.util.Map;

import net.digitalstb.R;

/**
 * Shared video settings for platforms using tv_system names. All maps are static, so every
 * registry subclass sees the same resolutions and mode tables.
 */
public abstract class VideoModeProfile extends ProfileRegistry {
    final static private TagLogger log = TagLogger.create(VideoModeProfile.class);
    private static HashMap<String, String> resolutions = new HashMap<String, String>();
    private static HashMap<String, String> modeLabels = new HashMap<String, String>();
    private static final HashMap<String, String> modeToTvSystem = new HashMap<String, String>();

    static {
        resolutions.put("tvsystem_res", App.getAppResources().getString(R.string.auto_select));
        // Build flavors starting with "mygica" leave out 720x576 and 1920x1080
        if (!"googleplayArmv7".startsWith("mygica")) {
            resolutions.put("720x576", "720x576");
        }
        resolutions.put("1280x720", "1280x720");
        if (!"googleplayArmv7".startsWith("mygica")) {
            resolutions.put("1920x1080", "1920x1080");
        }

        modeLabels.put("576i", "PAL (576i)");
        modeLabels.put("576p", "576p");
        modeLabels.put("720p", "720p@50");
        modeLabels.put("1080i", "1080i@50");
        modeLabels.put("1080p", "1080p@50");
        modeLabels.put("480i", "NTSC (480i)");
        modeLabels.put("720p60", "720p@60");
        modeLabels.put("1080i60", "1080i@60");
        modeLabels.put("1080p60", "1080p@60");

        // Each mode maps to a distinct tv_system value, so toVideoMode can invert this map without
        // ambiguity.
        modeToTvSystem.put("576i", "PAL");
        modeToTvSystem.put("480i", "NTSC");
        modeToTvSystem.put("576p", "576p-50");
        modeToTvSystem.put("720p", "720p-50");
        modeToTvSystem.put("720p60", "720p-60");
        modeToTvSystem.put("1080i", "1080i-50");
        modeToTvSystem.put("1080p", "1080p-50");
        modeToTvSystem.put("1080i60", "1080i-60");
        modeToTvSystem.put("1080p60", "1080p-60");
    }

    /**
     * Converts video mode names to their tv_system equivalents.
     *
     * @param videoMode Video mode name.
     * @return Matching tv_system name, or "Auto" if the mode is unknown.
     */
    public static String toTvSystem(String videoMode) {
        // Null or unmapped input yields "Auto", for example "1080p60" gives "1080p-60" but "4k"
        // gives "Auto".
        log.debug("videoModeToTvSystem("+videoMode+")");
        String res = modeToTvSystem.get(videoMode);
        if (res == null) {
            // unknown modes fall back to automatic selection
            res = "Auto";
        }
        log.debug("    -> "+res);
        return res;
    }

    /**
     * Converts tv_system names to their corresponding video mode name.
     *
     * @param tvSystem tv_system name.
     * @return Matching video mode name, or an empty string if none matches.
     */
    public static String toVideoMode(String tvSystem) {
        log.debug("tvSystemToVideoMode("+tvSystem+")");
        String videoMode = "";
        // Linear scan over nine entries. No match, including null input, leaves the empty string.
        for (Map.Entry<String, String> entry : modeToTvSystem.entrySet()) {
            if (entry.getValue().equals(tvSystem)) {
                videoMode = entry.getKey();
                break;
            }
        }
        log.debug("    -> "+videoMode);
        return videoMode;
    };

    @Override
    public HashMap<String, String> getResolutions() {
        // Returns the shared static map itself, so callers that modify it change it for every
        // subclass.
        return resolutions;
    }

    @Override
    public String getDefaultResolution() {
        return "1280x720";
    }

    @Override
    public String getDefaultVideoMode() {
        // Maps to "1080p-60" through toTvSystem.
        return "1080p60";
    }


}
