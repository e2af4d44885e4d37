/*
 * Settings record holding version codes, a profile id, debug switches, screen, rc, network,
 * keyboard, ijk_* and update-folder options as nullable wrapper fields, handed to the browser
 * layer through SettingsRecord. Each field has a getter and a setter that store and return the
 * value exactly as given, with no checks or defaults. The fifty-argument constructor fills every
 * persisted field at once. The no-arg constructor leaves them all null until setters, the DAO or
 * Gson fill them.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;
import com.telvovia.stbemu.browser.SettingsRecord;

public class Settings2 extends BaseRecord implements SettingsRecord {
    private Long id;
    /**
     * The current and previous version codes sit side by side, but nothing in this class compares
     * them or copies one into the other.
     */
    @Expose
    private Integer app_version_code;
    @Expose
    private Integer app_prev_version_code;
    @Expose
    private String app_mod_version;
    /**
     * This is the only camelCase field, so its JSON key is firstStart while its neighbours use
     * underscores.
     */
    @Expose
    private Boolean firstStart;
    /**
     * A boxed Long, so null is possible here, unlike the primitive long profileId in
     * ProfileChannel, which is 0 when unset.
     */
    @Expose
    private Long profile_id;
    /**
     * The Boolean fields are wrappers, so null is a third state next to true and false. Unboxing a
     * null, as in if (s.getDebugThreads()), throws NullPointerException.
     */
    @Expose
    private Boolean debug_threads;
    @Expose
    private Boolean debug_stub;
    @Expose
    private Boolean debug_injections;
    @Expose
    private Boolean debug_resources;
    /**
     * The Integer fields may be null too, and no setter checks range, so any int, negative values
     * included, is stored as given.
     */
    @Expose
    private Integer video_aspect_ratio;
    @Expose
    private String app_language;
    @Expose
    private Boolean hide_navigation_bar;
    @Expose
    private Boolean always_show_overlay_buttons;
    @Expose
    private Integer activity_hardware_acceleration;
    @Expose
    private String screen_orientation;
    @Expose
    private Integer controls_display_timeout;
    /**
     * settings_password and settings_password_protection are separate fields, and nothing in this
     * class makes one depend on the other.
     */
    @Expose
    private String settings_password;
    /**
     * rc_enabled, rc_device_name and rc_password are set one by one, so a record can hold
     * rc_enabled true with a null device name.
     */
    @Expose
    private Boolean rc_enabled;
    @Expose
    private String rc_device_name;
    @Expose
    private String rc_password;
    /**
     * autostart_on_boot, upnp_enabled and pause_media_in_background are only stored here; this
     * class starts, pauses or enables nothing.
     */
    @Expose
    private Boolean autostart_on_boot;
    @Expose
    private Boolean upnp_enabled;
    @Expose
    private Boolean pause_media_in_background;
    /**
     * The cache flag and the cache size are independent, so setting a size does not turn the flag
     * on.
     */
    @Expose
    private Boolean network_enable_cache;
    @Expose
    private Integer network_cache_size;
    @Expose
    private Boolean javascript_show_alert;
    @Expose
    private Integer soft_keyboard_im;
    @Expose
    private Integer keyboard_type;
    @Expose
    private String keyboard_pos;
    /**
     * keyboard_languages and keyboard_active_language are two separate Strings, and nothing here
     * checks that the active one appears in keyboard_languages.
     */
    @Expose
    private String keyboard_languages;
    @Expose
    private String keyboard_active_language;
    @Expose
    private Boolean keyboard_show_focus;
    @Expose
    private Integer keyboard_size;
    /**
     * The ijk_* fields are stored and returned unchanged; this class does not interpret them.
     */
    @Expose
    private Boolean ijk_use_mediacodec;
    @Expose
    private Boolean ijk_mediacodec_auto_rotate;
    @Expose
    private Boolean ijk_frame_drop;
    @Expose
    private Boolean ijk_opensles_enabled;
    @Expose
    private String ijk_pixel_format;
    @Expose
    private Integer ijk_max_fps;
    @Expose
    private Integer ijk_safe_mode;
    @Expose
    private Integer ijk_analyze_duration;
    @Expose
    private Integer ijk_probe_size;
    @Expose
    private String ijk_fflags;
    @Expose
    private String ijk_user_agent;
    @Expose
    private Boolean ijk_inf_buffer;
    @Expose
    private Integer browser_scaling_method;
    @Expose
    private Boolean recommendations_service_enabled;
    @Expose
    private Boolean settings_password_protection;
    @Expose
    private String temp_dir_for_updates;

    /**
     * Both fields are transient, so Java serialization and Gson skip them. A deserialized record
     * stays detached until setDaoSession is called.
     */
    private transient DBSettingsDao myDao;
    private transient DaoSession daoSession;

    /** Binds this entity to a session and caches its DAO. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBSettingsDao() : null;
    }

    /**
     * The accessors below map each snake_case field to a camelCase method, e.g.
     * settings_password_protection to getSettingsPasswordProtection, and return the stored
     * reference directly.
     */
    public Boolean getSettingsPasswordProtection() {
        return settings_password_protection;
    }

    public void setSettingsPasswordProtection(Boolean settings_password_protection) {
        this.settings_password_protection = settings_password_protection;
    }

    public Boolean getRecommendationsServiceEnabled() {
        return recommendations_service_enabled;
    }

    public void setRecommendationsServiceEnabled(Boolean recommendations_service_enabled) {
        this.recommendations_service_enabled = recommendations_service_enabled;
    }

    public Integer getBrowserScalingMethod() {
        return browser_scaling_method;
    }

    public void setBrowserScalingMethod(Integer browser_scaling_method) {
        this.browser_scaling_method = browser_scaling_method;
    }

    public Boolean getIjkInfBuffer() {
        return ijk_inf_buffer;
    }

    public void setIjkInfBuffer(Boolean ijk_inf_buffer) {
        this.ijk_inf_buffer = ijk_inf_buffer;
    }

    public String getIjkUserAgent() {
        return ijk_user_agent;
    }

    public void setIjkUserAgent(String ijk_user_agent) {
        this.ijk_user_agent = ijk_user_agent;
    }

    public String getIjkFflags() {
        return ijk_fflags;
    }

    public void setIjkFflags(String ijk_fflags) {
        this.ijk_fflags = ijk_fflags;
    }

    public Integer getIjkProbeSize() {
        return ijk_probe_size;
    }

    public void setIjkProbeSize(Integer ijk_probe_size) {
        this.ijk_probe_size = ijk_probe_size;
    }

    public Integer getIjkAnalyzeDuration() {
        return ijk_analyze_duration;
    }

    public void setIjkAnalyzeDuration(Integer ijk_analyze_duration) {
        this.ijk_analyze_duration = ijk_analyze_duration;
    }

    public Integer getIjkSafeMode() {
        return ijk_safe_mode;
    }

    public void setIjkSafeMode(Integer ijk_safe_mode) {
        this.ijk_safe_mode = ijk_safe_mode;
    }

    public Integer getIjkMaxFps() {
        return ijk_max_fps;
    }

    public void setIjkMaxFps(Integer ijk_max_fps) {
        this.ijk_max_fps = ijk_max_fps;
    }

    public String getIjkPixelFormat() {
        return ijk_pixel_format;
    }

    public void setIjkPixelFormat(String ijk_pixel_format) {
        this.ijk_pixel_format = ijk_pixel_format;
    }

    public Boolean getIjkOpenslesEnabled() {
        return ijk_opensles_enabled;
    }

    public void setIjkOpenslesEnabled(Boolean ijk_opensles_enabled) {
        this.ijk_opensles_enabled = ijk_opensles_enabled;
    }

    public Boolean getIjkFrameDrop() {
        return ijk_frame_drop;
    }

    public void setIjkFrameDrop(Boolean ijk_frame_drop) {
        this.ijk_frame_drop = ijk_frame_drop;
    }

    public Boolean getIjkMediacodecAutoRotate() {
        return ijk_mediacodec_auto_rotate;
    }

    public void setIjkMediacodecAutoRotate(Boolean ijk_mediacodec_auto_rotate) {
        this.ijk_mediacodec_auto_rotate = ijk_mediacodec_auto_rotate;
    }

    public Boolean getIjkUseMediacodec() {
        return ijk_use_mediacodec;
    }

    public void setIjkUseMediacodec(Boolean ijk_use_mediacodec) {
        this.ijk_use_mediacodec = ijk_use_mediacodec;
    }

    public Integer getKeyboardSize() {
        return keyboard_size;
    }

    public void setKeyboardSize(Integer keyboard_size) {
        this.keyboard_size = keyboard_size;
    }

    public Boolean getKeyboardShowFocus() {
        return keyboard_show_focus;
    }

    public void setKeyboardShowFocus(Boolean keyboard_show_focus) {
        this.keyboard_show_focus = keyboard_show_focus;
    }

    public String getKeyboardActiveLanguage() {
        return keyboard_active_language;
    }

    public void setKeyboardActiveLanguage(String keyboard_active_language) {
        this.keyboard_active_language = keyboard_active_language;
    }

    public String getKeyboardLanguages() {
        return keyboard_languages;
    }

    /**
     * Replaces the whole string at once; there is no way to add or remove a single language.
     */
    public void setKeyboardLanguages(String keyboard_languages) {
        this.keyboard_languages = keyboard_languages;
    }

    public String getKeyboardPos() {
        return keyboard_pos;
    }

    public void setKeyboardPos(String keyboard_pos) {
        this.keyboard_pos = keyboard_pos;
    }

    public Integer getKeyboardType() {
        return keyboard_type;
    }

    public void setKeyboardType(Integer keyboard_type) {
        this.keyboard_type = keyboard_type;
    }

    public Integer getSoftKeyboardIm() {
        return soft_keyboard_im;
    }

    public void setSoftKeyboardIm(Integer soft_keyboard_im) {
        this.soft_keyboard_im = soft_keyboard_im;
    }

    public Boolean getJavascriptShowAlert() {
        return javascript_show_alert;
    }

    public void setJavascriptShowAlert(Boolean javascript_show_alert) {
        this.javascript_show_alert = javascript_show_alert;
    }

    public Integer getNetworkCacheSize() {
        return network_cache_size;
    }

    /**
     * There is no range check: setNetworkCacheSize(-1) stores -1, and getNetworkCacheSize then
     * returns -1.
     */
    public void setNetworkCacheSize(Integer network_cache_size) {
        this.network_cache_size = network_cache_size;
    }

    public Boolean getNetworkEnableCache() {
        return network_enable_cache;
    }

    public void setNetworkEnableCache(Boolean network_enable_cache) {
        this.network_enable_cache = network_enable_cache;
    }

    public Boolean getPauseMediaInBackground() {
        return pause_media_in_background;
    }

    public void setPauseMediaInBackground(Boolean pause_media_in_background) {
        this.pause_media_in_background = pause_media_in_background;
    }

    public Boolean getUpnpEnabled() {
        return upnp_enabled;
    }

    public void setUpnpEnabled(Boolean upnp_enabled) {
        this.upnp_enabled = upnp_enabled;
    }

    public Boolean getAutostartOnBoot() {
        return autostart_on_boot;
    }

    public void setAutostartOnBoot(Boolean autostart_on_boot) {
        this.autostart_on_boot = autostart_on_boot;
    }

    public String getRcPassword() {
        return rc_password;
    }

    public void setRcPassword(String rc_password) {
        this.rc_password = rc_password;
    }

    public String getRcDeviceName() {
        return rc_device_name;
    }

    public void setRcDeviceName(String rc_device_name) {
        this.rc_device_name = rc_device_name;
    }

    public Boolean getRcEnabled() {
        return rc_enabled;
    }

    public void setRcEnabled(Boolean rc_enabled) {
        this.rc_enabled = rc_enabled;
    }

    public String getSettingsPassword() {
        return settings_password;
    }

    public void setSettingsPassword(String settings_password) {
        this.settings_password = settings_password;
    }

    public Integer getControlsDisplayTimeout() {
        return controls_display_timeout;
    }

    public void setControlsDisplayTimeout(Integer controls_display_timeout) {
        this.controls_display_timeout = controls_display_timeout;
    }

    /**
     * screen_orientation is a String while video_aspect_ratio is an Integer, so the two setters
     * take different kinds of value.
     */
    public String getScreenOrientation() {
        return screen_orientation;
    }

    public void setScreenOrientation(String screen_orientation) {
        this.screen_orientation = screen_orientation;
    }

    public Integer getActivityHardwareAcceleration() {
        return activity_hardware_acceleration;
    }

    public void setActivityHardwareAcceleration(Integer activity_hardware_acceleration) {
        this.activity_hardware_acceleration = activity_hardware_acceleration;
    }

    public Boolean getAlwaysShowOverlayButtons() {
        return always_show_overlay_buttons;
    }

    public void setAlwaysShowOverlayButtons(Boolean always_show_overlay_buttons) {
        this.always_show_overlay_buttons = always_show_overlay_buttons;
    }

    public Boolean getHideNavigationBar() {
        return hide_navigation_bar;
    }

    public void setHideNavigationBar(Boolean hide_navigation_bar) {
        this.hide_navigation_bar = hide_navigation_bar;
    }

    public String getAppLanguage() {
        return app_language;
    }

    public void setAppLanguage(String app_language) {
        this.app_language = app_language;
    }

    /**
     * The Integer has no mapping in this class; it is returned exactly as it was set.
     */
    public Integer getVideoAspectRatio() {
        return video_aspect_ratio;
    }

    public void setVideoAspectRatio(Integer video_aspect_ratio) {
        this.video_aspect_ratio = video_aspect_ratio;
    }

    public Boolean getDebugResources() {
        return debug_resources;
    }

    public void setDebugResources(Boolean debug_resources) {
        this.debug_resources = debug_resources;
    }

    public Boolean getDebugInjections() {
        return debug_injections;
    }

    public void setDebugInjections(Boolean debug_injections) {
        this.debug_injections = debug_injections;
    }

    public Boolean getDebugStub() {
        return debug_stub;
    }

    public void setDebugStub(Boolean debug_stub) {
        this.debug_stub = debug_stub;
    }

    public Boolean getDebugThreads() {
        return debug_threads;
    }

    public void setDebugThreads(Boolean debug_threads) {
        this.debug_threads = debug_threads;
    }

    /**
     * Shares the name getProfileId with ProfileChannel, but here it returns a nullable Long.
     */
    public Long getProfileId() {
        return profile_id;
    }

    public void setProfileId(Long profile_id) {
        this.profile_id = profile_id;
    }

    /**
     * On a record built with the no-arg constructor this returns null, not false.
     */
    public Boolean getFirstStart() {
        return firstStart;
    }

    public void setFirstStart(Boolean firstStart) {
        this.firstStart = firstStart;
    }

    public String getAppModVersion() {
        return app_mod_version;
    }

    public void setAppModVersion(String app_mod_version) {
        this.app_mod_version = app_mod_version;
    }

    public Integer getAppPrevVersionCode() {
        return app_prev_version_code;
    }

    public void setAppPrevVersionCode(Integer app_prev_version_code) {
        this.app_prev_version_code = app_prev_version_code;
    }

    public Integer getAppVersionCode() {
        return app_version_code;
    }

    public void setAppVersionCode(Integer app_version_code) {
        this.app_version_code = app_version_code;
    }

    /**
     * Overrides the BaseRecord accessor, so code holding a BaseRecord reads this key.
     */
    public @Override Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Declared after getId, but it reads the last declared field, which is also the last
     * constructor argument.
     */
    public String getTempDirForUpdates() {
        return temp_dir_for_updates;
    }

    public void setTempDirForUpdates(String temp_dir_for_updates) {
        this.temp_dir_for_updates = temp_dir_for_updates;
    }

    /**
     * The arguments are positional in field order, fifty in all. Neighbouring ones share types, so
     * swapping two, such as debug_stub and debug_threads, still compiles and silently stores each
     * value in the other's field.
     */
    public Settings2(Long id, Integer app_version_code, Integer app_prev_version_code,
            String app_mod_version, Boolean firstStart, Long profile_id, Boolean debug_threads,
            Boolean debug_stub, Boolean debug_injections, Boolean debug_resources,
            Integer video_aspect_ratio, String app_language, Boolean hide_navigation_bar,
            Boolean always_show_overlay_buttons, Integer activity_hardware_acceleration,
            String screen_orientation, Integer controls_display_timeout, String settings_password,
            Boolean rc_enabled, String rc_device_name, String rc_password,
            Boolean autostart_on_boot, Boolean upnp_enabled, Boolean pause_media_in_background,
            Boolean network_enable_cache, Integer network_cache_size,
            Boolean javascript_show_alert, Integer soft_keyboard_im, Integer keyboard_type,
            String keyboard_pos, String keyboard_languages, String keyboard_active_language,
            Boolean keyboard_show_focus, Integer keyboard_size, Boolean ijk_use_mediacodec,
            Boolean ijk_mediacodec_auto_rotate, Boolean ijk_frame_drop,
            Boolean ijk_opensles_enabled, String ijk_pixel_format, Integer ijk_max_fps,
            Integer ijk_safe_mode, Integer ijk_analyze_duration, Integer ijk_probe_size,
            String ijk_fflags, String ijk_user_agent, Boolean ijk_inf_buffer,
            Integer browser_scaling_method, Boolean recommendations_service_enabled,
            Boolean settings_password_protection, String temp_dir_for_updates) {
        // Sets every persisted field; myDao and daoSession stay null until setDaoSession is
        // called.
        this.id = id;
        this.app_version_code = app_version_code;
        this.app_prev_version_code = app_prev_version_code;
        this.app_mod_version = app_mod_version;
        this.firstStart = firstStart;
        this.profile_id = profile_id;
        this.debug_threads = debug_threads;
        this.debug_stub = debug_stub;
        this.debug_injections = debug_injections;
        this.debug_resources = debug_resources;
        this.video_aspect_ratio = video_aspect_ratio;
        this.app_language = app_language;
        this.hide_navigation_bar = hide_navigation_bar;
        this.always_show_overlay_buttons = always_show_overlay_buttons;
        this.activity_hardware_acceleration = activity_hardware_acceleration;
        this.screen_orientation = screen_orientation;
        this.controls_display_timeout = controls_display_timeout;
        this.settings_password = settings_password;
        this.rc_enabled = rc_enabled;
        this.rc_device_name = rc_device_name;
        this.rc_password = rc_password;
        this.autostart_on_boot = autostart_on_boot;
        this.upnp_enabled = upnp_enabled;
        this.pause_media_in_background = pause_media_in_background;
        this.network_enable_cache = network_enable_cache;
        this.network_cache_size = network_cache_size;
        this.javascript_show_alert = javascript_show_alert;
        this.soft_keyboard_im = soft_keyboard_im;
        this.keyboard_type = keyboard_type;
        this.keyboard_pos = keyboard_pos;
        this.keyboard_languages = keyboard_languages;
        this.keyboard_active_language = keyboard_active_language;
        this.keyboard_show_focus = keyboard_show_focus;
        this.keyboard_size = keyboard_size;
        this.ijk_use_mediacodec = ijk_use_mediacodec;
        this.ijk_mediacodec_auto_rotate = ijk_mediacodec_auto_rotate;
        this.ijk_frame_drop = ijk_frame_drop;
        this.ijk_opensles_enabled = ijk_opensles_enabled;
        this.ijk_pixel_format = ijk_pixel_format;
        this.ijk_max_fps = ijk_max_fps;
        this.ijk_safe_mode = ijk_safe_mode;
        this.ijk_analyze_duration = ijk_analyze_duration;
        this.ijk_probe_size = ijk_probe_size;
        this.ijk_fflags = ijk_fflags;
        this.ijk_user_agent = ijk_user_agent;
        this.ijk_inf_buffer = ijk_inf_buffer;
        this.browser_scaling_method = browser_scaling_method;
        this.recommendations_service_enabled = recommendations_service_enabled;
        this.settings_password_protection = settings_password_protection;
        this.temp_dir_for_updates = temp_dir_for_updates;
    }

    /**
     * Leaves every field null, id included, so each getter returns null until a setter, the DAO or
     * Gson fills it.
     */
    public Settings2() {
    }
}
