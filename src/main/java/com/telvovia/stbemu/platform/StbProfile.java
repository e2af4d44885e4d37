package com.telvovia.stbemu.platform;

import com.telvovia.stbemu.bridge.AutoUpdateInterface;
import com.telvovia.stbemu.bridge.ChannelScanService;
import com.telvovia.stbemu.bridge.DeviceInfoJsBridge;
import com.telvovia.stbemu.bridge.DeviceManager;
import com.telvovia.stbemu.bridge.DownloadBridge;
import com.telvovia.stbemu.bridge.EventBridge;
import com.telvovia.stbemu.bridge.ExtendedWebApi;
import com.telvovia.stbemu.bridge.MessagingWindowInterface;
import com.telvovia.stbemu.bridge.RecordingTaskApi;
import com.telvovia.stbemu.bridge.StorageBridge;
import com.telvovia.stbemu.bridge.TimeShiftBridge;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.pipeline.ProcessorRegistry;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.settings.PortalSettings;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webapi.ScreenWebApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every emulated box model. Subclasses need a public constructor taking a DBProfile, as
 * the firmware module builds them by reflection. Versions default to the image fields stored in
 * the profile, which the firmware update API writes.
 */
public abstract class StbProfile implements Profile, KeyCodes {
    protected final DBProfile profile;
    /**
     * Assigned only by ProfileMembersInjector, hence package-private; loadResolution fails until
     * it is set.
     */
    DatabaseSession database;
    private int width;
    private int height;

    public StbProfile(DBProfile profile) {
        this.profile = profile;
        // Runs inside the base constructor, before any subclass field initialisers.
        ComponentHolder.getComponent().inject(this);
    }

    public abstract Class<? extends ProfileRegistry> getPlatformClass();

    /**
     * Model tag of the box, such as "MAG250".
     */
    public abstract String getImageDate();

    /**
     * URL of the firmware update list.
     */
    public abstract String getImageDescription();

    /**
     * URL of the firmware image update.
     */
    public abstract String getImageVersion();

    /**
     * Image build date.
     */
    public String getDeviceModel() {
        return profile.getImageDate();
    }

    /**
     * Image description, such as "0.2.18-r14-250".
     */
    public String getSoftwareVersion() {
        return profile.getImageDescription();
    }

    /**
     * Image version number, such as "218".
     */
    public String getHardwareVersion() {
        return profile.getImageVersion();
    }

    /**
     * The getters below are aliases. Date key and hardware model give the model tag, model domain
     * the update list URL, and the auto-update pattern the image update URL. The firmware ones
     * return the values stored in the profile.
     */
    public String getDateKey() {
        return getImageDate();
    }

    public String getHardwareModel() {
        return getImageDate();
    }

    public String getModelDomain() {
        return getImageDescription();
    }

    public String getAutoUpdateUrlPattern() {
        return getImageVersion();
    }

    public String getFirmwareBuildDate() {
        return getDeviceModel();
    }

    public String getFirmwareVersion() {
        return getHardwareVersion();
    }

    public String getFirmwareDescription() {
        return getSoftwareVersion();
    }

    @Override
    public Bindable bind(DBProfile profile) {
        return new PortalSettings(this, profile);
    }

    @Override
    public Map<String, Class<?>> getClassMap() {
        // A fresh map on each call, so a caller may change it without affecting any other caller.
        Map<String, Class<?>> classMap = new HashMap<>();
        // Keys are the global JavaScript names a page uses; renaming one takes that API away from
        // the page.
        classMap.put("gSTB", DeviceInfoJsBridge.class);
        classMap.put("stbStorage", StorageBridge.class);
        classMap.put("stbWebWindow", MessagingWindowInterface.class);
        classMap.put("stbWindowMgr", ExtendedWebApi.class);
        classMap.put("stbDownloadManager", DownloadBridge.class);
        classMap.put("pvrManager", RecordingTaskApi.class);
        classMap.put("stbUpdate", AutoUpdateInterface.class);
        classMap.put("timeShift", TimeShiftBridge.class);
        classMap.put("stbEvent", EventBridge.class);
        classMap.put("stbUPnP", DeviceManager.class);
        classMap.put("dvbManager", ChannelScanService.class);
        classMap.put("screen", ScreenWebApi.class);
        return classMap;
    }

    /**
     * The custom user agent when the profile enables it; otherwise the agent option of this
     * model's registry whose id the profile stores, or the registry's first option.
     */
    @Override
    public String getUserAgent() {
        // Boolean.TRUE.equals treats a null flag as off. When the flag is on, the custom agent is
        // returned as stored, even if it is null.
        if (Boolean.TRUE.equals(profile.getUseCustomUserAgent())) {
            return profile.getCustomUserAgent();
        }
        List<ProfileRegistry.AgentOption> options = ProcessorRegistry.findProcessor(getPlatformClass()).findOptions(getClass());
        for (ProfileRegistry.AgentOption option : options) {
            // A null stored id never matches, so it falls through to the first option.
            if (option.getId().equals(profile.getUserAgent())) {
                return option.getUserAgent();
            }
        }
        // Throws IndexOutOfBoundsException when the registry lists no options for this class.
        return options.get(0).getUserAgent();
    }

    /**
     * Reads the graphic resolution of the stored profile; "tvsystem_res" follows the video mode.
     */
    @Override
    public void loadResolution() {
        // Reads the saved row again so that changes stored after this object was built are used;
        // the in-memory profile covers a missing row.
        DBProfile stored = database.loadById(DBProfile.class, profile.getId());
        DBProfile settings = stored != null ? stored : profile;
        String resolution = settings.getDisplayResolution();
        // With the literal first, a null resolution gets past this check and then fails at the
        // split below.
        if ("tvsystem_res".equals(resolution)) {
            resolution = toResolution(settings.getVideoResolution());
        }
        // Expects "WIDTHxHEIGHT": "1280x720" gives width 1280 and height 720. Any other form
        // throws NumberFormatException or ArrayIndexOutOfBoundsException.
        String[] size = resolution.split("x");
        width = Integer.parseInt(size[0]);
        height = Integer.parseInt(size[1]);
    }

    private String toResolution(String videoMode) {
        // Matches by prefix, so "1080i50" gives "1920x1080". A null or unlisted mode falls back to
        // the registry's default resolution.
        if (videoMode != null && videoMode.startsWith("1080")) return "1920x1080";
        if (videoMode != null && videoMode.startsWith("720")) return "1280x720";
        if (videoMode != null && videoMode.startsWith("576")) return "720x576";
        if (videoMode != null && videoMode.startsWith("480")) return "720x480";
        return ProcessorRegistry.findProcessor(getPlatformClass()).getDefaultResolution();
    }

    @Override
    public int getWidth() {
        // Zero until loadResolution has run.
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getScreenWidth() {
        return width;
    }

    @Override
    public int getScreenHeight() {
        return height;
    }

    @Override
    public String resolve(String actionName) {
        // Looks up the BTN_* constant by name; a null name makes getField throw
        // NullPointerException, which is handled like an unknown name.
        try {
            // The receiver can be null because interface fields are static.
            return (String) KeyCodes.class.getField(actionName).get(null);
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            return null;
        }
    }
}
