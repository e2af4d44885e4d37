package com.telvovia.stbemu.actions2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions.InputHandler;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.database.UpdateSettings;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.util.MacSource;
import com.telvovia.stbemu.player.api.PortalSettings;
import com.telvovia.stbemu.stb.profile.aura.AuraHdRegistry;
import com.telvovia.stbemu.firmware.mag250.Mag250Device;
import com.telvovia.stbemu.firmware.mag254.Mag254Device;
import com.telvovia.stbemu.storage.DatabaseSession;
import h.a.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import net.digitalstb.R;

/**
 * Keeps the app-wide Settings2 row and the active DBProfile, runs version migrations on
 * construction, and creates the first profile when none exist.
 */
public class SettingsManager implements PortalSettings {

    private static UpdateSettings updateSettings = null;

    private Settings2 settings = null;
    private DBProfile profile = null;
    protected DatabaseSession dataStore;
    protected Context context;

    /**
     * Worked out once at class load from Build.BOARD and Build.MODEL. It picks hardware
     * acceleration mode 2 instead of 1 for the listed boards and models.
     */
    private static final boolean isLegacyDevice;
    private static final List<String> unsupportedBoards = new ArrayList<>();
    private static final List<String> unsupportedModels = new ArrayList<>();

    static {
        unsupportedBoards.add("A20_wing");

        unsupportedModels.add("KI PLUS");

        isLegacyDevice = unsupportedBoards.contains(Build.BOARD)
            || unsupportedModels.contains(Build.MODEL);
    }

    public SettingsManager(Context context, DatabaseSession dataStore) {
        this.context = context;
        this.dataStore = dataStore;

        // The settings live in a single row with id 1. A null result means this is the first run.
        settings = dataStore.loadById(Settings2.class, 1L);

        if (settings == null) {
            a_2.a("Settings not found. Creating new ones...");
            settings = createDefaultSettings();

            a_2.a("Settings created");

            // The keymap is set up only on the first-run path. Later runs only go through
            // upgradeKeymap.
            InputHandler.initKeymap(dataStore);
        }

        // Stored codes carry one extra trailing digit, so they are divided by 10 before comparing.
        // For example, the default previous code 10070000 becomes 1007000, and the current code
        // 10090102 becomes 1009010, which equals the target.
        InputHandler.upgradeKeymap(
            dataStore,
            settings.getAppPrevVersionCode() / 10,
            1009010
        );

        logVersions();

        upgrade2(settings.getAppPrevVersionCode() / 10, 1009010);

        // This must stay after the migrations, because they read the old previous code. On the
        // next start the previous code is 10090102, 10090102/10 equals 1009010, and upgrade2 does
        // nothing.
        settings.setAppPrevVersionCode(settings.getAppVersionCode());
        settings.setAppVersionCode(10090102);

        dataStore.save(settings);

        // Update settings are also a single row with id 1. It is built only when absent.
        updateSettings = dataStore.loadById(UpdateSettings.class, 1L);

        if (updateSettings == null) {
            updateSettings = createUpdateSettings();
            dataStore.save(updateSettings);
        }
    }

    public static SettingsManager getInstance() {
        return ComponentHolder.getComponent().provideSettings();
    }

    /**
     * Walks every code from fromVersionCode to toVersionCode inclusive, so each listed step runs
     * at most once per call. Nothing runs when from is greater than or equal to to. Codes without
     * a case are skipped.
     */
    private void upgrade2(int fromVersionCode, int toVersionCode) {
        a_2.a("upgrade(%d -> %d)", fromVersionCode, toVersionCode);

        if (fromVersionCode < toVersionCode) {
            // Runs every migration step between the stored and the current version
            for (int versionCode = fromVersionCode;
                 versionCode <= toVersionCode;
                 versionCode++) {

                switch (versionCode) {
                    case 1007140:   setDefaultMode();              break;
                    case 1007141:   enableAutostartOnBoot();       break;
                    case 1008052:   resetProfilesMediaPlayer();    break;
                    case 1008089:   noOpUpgrade();                 break;
                }
            }
        }
    }

    /**
     * Mode 2 for legacy boards and models, 1 otherwise, the same rule as the defaults.
     */
    private void setDefaultMode() {
        settings.setActivityHardwareAcceleration(isLegacyDevice ? 2 : 1);
    }

    private void enableAutostartOnBoot() {
        if ("googleplay".equals("orangetech")) {
            settings.setAutostartOnBoot(true);
            dataStore.save(settings);
        }
    }

    private void resetProfilesMediaPlayer() {
        if ("googleplay".equals("mygica")) {
            try {
                com.annimon.stream.Stream.of(dataStore.queryAll(DBProfile.class))
                    .forEach(AutoProfileConsumer.create(this));
            } catch (Exception e) {
                a_2.b(e);
            }
        }
    }

    /**
     * Called once for each stored profile through AutoProfileConsumer.
     */
    void markAutoProfile(DBProfile profile) {
        profile.setMediaPlayer("auto");
        dataStore.save(profile);
    }

    private void noOpUpgrade() {
        // noop
    }

    @Override
    public boolean isUdpxyEnabled() {
        return profile.getUdpxyEnabled();
    }

    @Override
    public String getUdpxyUrl() {
        return profile.getUdpxyUrl();
    }

    @Override
    public String getCustomStreamProtocol() {
        return profile.getOverwriteStreamProtocol();
    }

    @Override
    public int getSizeMethod() {
        return getCurrentSettings().getVideoAspectRatio();
    }

    @Override
    public void setSizeMethod(int value) {
        getCurrentSettings().setVideoAspectRatio(value);
        dataStore.save(settings);
    }

    /**
     * Splits the code into decimal fields. For example, 10090102 gives major 10, minor 9, release
     * 0, beta 102.
     */
    private void logVersions() {
        int prevVersion = settings.getAppPrevVersionCode();
        String modVersion = settings.getAppModVersion();

        a_2.a("Previous app version (" +
                " major: " + prevVersion / 1000000 +
                ", minor: " + (prevVersion % 1000000) / 10000 +
                ", release: " + (prevVersion % 10000) / 1000 +
                ", beta: " + (prevVersion % 1000) +
                ", mod: " + modVersion +
                ")");

        a_2.a("Current app version (" +
                " major: " + 10 +
                ", minor: " + 9 +
                ", release: " + 0 +
                ", beta: " + 102 +
                ", mod: " + "googleplay" +
                ")");
    }

    /**
     * Falls back in this order: the stored profile id, then the first stored profile, then a newly
     * created initial profile. That last branch needs createInitialProfile to leave this.profile
     * non-null, because loadProfile reads its name.
     */
    public void loadActiveProfile() {
        DBProfile profile = dataStore.loadById(DBProfile.class, settings.getProfileId());

        if (profile == null) {
            List<DBProfile> profiles = dataStore.queryAll(DBProfile.class);

            if (profiles.isEmpty()) {
                createInitialProfile();
                loadProfile(this.profile);
            } else {
                loadProfile(profiles.get(0));
            }
        } else {
            loadProfile(profile);
        }
    }

    private static void resetFlags(Settings2 settings, boolean production) {
        settings.setDebugThreads(false);
        settings.setDebugResources(false);
        settings.setDebugStub(false);
        settings.setDebugInjections(false);
    }

    private UpdateSettings createUpdateSettings() {

        // May be null for sideloaded installs. Null counts as "not the Play Store", so checking by
        // installer is switched on.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        a_2.a("Init update settings...");
        a_2.a("Installer package: " + installer);

        UpdateSettings updateData = new UpdateSettings();
        updateData.setId(1L);
        updateData.setLastCheckTime(0L);
        updateData.setNextCheckTimestamp(0L);
        // The installer check is off only when the installer is the Play Store package.
        updateData.setAutoCheckUpdates(!"com.android.vending".equals(installer));
        updateData.setUseRoot(false);
        updateData.setAutoUpdateEnabled(false);
        updateData.setDaysToInstall("1");
        updateData.setTimeToInstall("04:00");

        return updateData;
    }

    /**
     * Static so it can run before any instance state exists. Only the constructor calls it, when
     * row 1 is missing.
     */
    private static Settings2 createDefaultSettings() {
        a_2.a("Initializing default settings...");
        Settings2 settings = new Settings2();
        settings.setProfileId(0L);
        resetFlags(settings, false);
        // This previous code makes the first run's migration range start at 1007000, so every
        // listed step runs once.
        settings.setAppPrevVersionCode(10070000);
        settings.setAppVersionCode(10090102);
        settings.setAppModVersion("googleplay");
        settings.setAppLanguage("default");
        settings.setSettingsPasswordProtection(false);
        settings.setSettingsPassword("0000");
        settings.setControlsDisplayTimeout(5000);
        settings.setAutostartOnBoot(false);
        settings.setRcEnabled(true);
        settings.setRcDeviceName(Build.MODEL);
        settings.setRcPassword("");
        settings.setVideoAspectRatio(4);
        settings.setHideNavigationBar(true);
        settings.setAlwaysShowOverlayButtons(true);
        settings.setScreenOrientation("sensor");
        settings.setPauseMediaInBackground(true);
        settings.setActivityHardwareAcceleration(isLegacyDevice ? 2 : 1);
        settings.setNetworkEnableCache(true);
        settings.setNetworkCacheSize(20480);
        settings.setJavascriptShowAlert(true);
        settings.setSoftKeyboardIm(0);
        settings.setKeyboardType(0);
        settings.setKeyboardPos("default");
        settings.setKeyboardLanguages("eng:rus:ukr");
        settings.setKeyboardActiveLanguage("eng");
        settings.setKeyboardShowFocus(true);
        settings.setKeyboardSize(0);
        settings.setIjkUseMediacodec(true);
        settings.setIjkMediacodecAutoRotate(false);
        settings.setIjkFrameDrop(true);
        settings.setIjkOpenslesEnabled(true);
        settings.setIjkPixelFormat("");
        settings.setIjkMaxFps(0);
        settings.setIjkSafeMode(-1);
        // Analyze duration is 2 * 1000 * 1000 = 2,000,000.
        settings.setIjkAnalyzeDuration(2 * 1000 * 1000);
        settings.setIjkProbeSize(4096);
        settings.setIjkFflags("");
        settings.setIjkUserAgent("ijkplayer");
        settings.setIjkInfBuffer(false);
        settings.setBrowserScalingMethod(0);
        settings.setRecommendationsServiceEnabled(true);
        settings.setUpnpEnabled(false);
        settings.setFirstStart(true);

        if ("googleplayArmv7".startsWith("mygica")) {
            settings.setVideoAspectRatio(4);
        }

        if ("googleplay".equals("toolimag")) {
            settings.setPauseMediaInBackground(true);
            settings.setControlsDisplayTimeout(1000000);
        }

        if ("googleplay".equals("orangetech")) {
            settings.setAppLanguage("en");
            settings.setAutostartOnBoot(true);
        }

        return settings;
    }

    public Settings2 getSettings() {
        return settings;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public boolean isPlayerEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isDebugLogging() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public UpdateSettings getUpdateSettings() {
        return updateSettings;
    }

    /**
     * Makes the profile current and writes its id back into settings, so loadActiveProfile finds
     * it next time.
     */
    private void loadProfile(DBProfile profile) {
        a_2.a("Loading profile " + profile.getName());

        setCurrentProfile(profile);

        settings.setProfileId(profile.getId());
        dataStore.save(settings);
    }

    /**
     * The id must refer to a stored profile. Otherwise this.profile becomes null and loadProfile
     * throws when it reads the name.
     */
    public void switchProfile(Long id) {
        DBProfile profile = dataStore.loadById(DBProfile.class, id);

        setCurrentProfile(profile);
        loadProfile(this.profile);
    }

    private void setCurrentProfile(DBProfile profile) {
        this.profile = profile;
    }

    /**
     * Builds a profile with defaults but does not store it; callers store it. A null name becomes
     * the template filled with the first 6 characters of the UUID.
     */
    public DBProfile createProfile(String profileName) {
        a_2.a("creating a new profile '%s'", profileName);

        String uuid = UUID.randomUUID().toString();

        DBProfile profile = new DBProfile();
        profile.setUuid(uuid);
        profile.setName(profileName == null ?
            String.format(
                this.context.getString(R.string.new_profile_name_template),
                uuid.substring(0, 6)
            ) : profileName
        );

        profile.setUseExtendedMagApi(false);

        profile.setStbModel(Mag250Device.getProfileId());
        profile.setFirmware("generic");
        profile.setImageVersion(context.getString(R.string.mag_profile_default_image_version));
        profile.setImageDate(context.getString(R.string.mag_profile_default_image_date));
        profile.setImageDescription(context.getString(R.string.mag_profile_default_image_description));

        profile.setFirmwareJsApiVer("328");
        profile.setFirmwareStbApiVer("134");
        profile.setFirmwarePlayerEngineVer("0x566");

        profile.setDisplayResolution("1280x720");
        profile.setVideoResolution("1080p60");

        profile.setPortalUrl(this.context.getString(R.string.default_portal_url));
        profile.setMacAddress(defaultMacAddress());

        String defaultDeviceId = Utils.getAndroidId(this.context);

        profile.setSerialNumber(defaultDeviceId);
        profile.setIpAddress("192.168.0.10");

        profile.setUserAgent("default");
        profile.setUseCustomUserAgent(false);
        profile.setCustomUserAgent("");
        profile.setStbInternalConfig("{}");

        profile.setUdpxyEnabled(false);
        profile.setUdpxyUrl("");
        profile.setOverwriteStreamProtocol("0");

        profile.setUseHttpProxy(false);
        profile.setWebProxyEnabled(false);

        profile.setProxyHost("");
        profile.setProxyPort(8088);

        profile.setUseMacBasedDeviceId(false);
        profile.setDeviceIdSeed("");

        profile.setSendDeviceId(false);
        profile.setDeviceCustomDevId2(false);
        Utils.generateDeviceId(context, profile, 1);

        profile.setLanguage("en");

        // tzShift is empty here, so the device's default time zone id is used.
        String tzShift = "";

        if (tzShift.isEmpty()) {
            profile.setTimezone(TimeZone.getDefault().getID());
        } else {
            profile.setTimezone(tzShift);
        }

        profile.setNtpServer("pool.ntp.org");

        profile.setLangSubtitles(1);
        profile.setLangAudiotracks(1);

        profile.setPlaylistCharset("utf-8");
        profile.setSubtitlesOn(false);
        profile.setFrontPanel(false);
        profile.setAllowEmulatorUaDetection(false);
        profile.setWeatherPlace("");
        profile.setDisplayResolution("1280x720");
        profile.setIsInternalPortal(false);

        profile.setLimitMaxConnections(false);
        profile.setAjaxConnectionsLimit(5);
        profile.setGenericConnectionsLimit(5);

        profile.setFixLocalFileScheme(false);
        profile.setFixBackgroundColor(false);
        profile.setFixAjax(false);
        profile.setUseAlternativeWebViewScaleMethod(false);

        profile.setExternalPlayerSendKeyEvent(false);
        profile.setExternalPlayerSendBackKeyEvent(false);
        profile.setExternalPlayerSendExitKeyEvent(false);
        profile.setExternalPlayerSendOkKeyEvent(false);

        profile.setInternalPortalUrl("");
        profile.setHardwareVendor(this.context.getString(R.string.mag_profile_default_hardware_vendor));
        profile.setHardwareVersion(this.context.getString(R.string.mag_profile_default_hardware_version));

        profile.setTimeshiftEnabled(false);
        // Timeshift files go under the app cache directory in "ts/".
        profile.setTimeshiftPath(App.cacheDirectory + "/ts/");

        profile.setTasksData("");

        profile.setVideoResumeTime(0L);
        profile.setMacSeedNetInterface("");

        profile.setMediaPlayer("auto");
        profile.setCreatedByUser(false);
        profile.setApplyCssPatches("stalker_input_patch.css");
        profile.setMediaPlayerPerChannel(false);
        profile.setShowPlayerName(false);
        profile.setUseAltStalkerAuthDialog(false);

        a_2.a("Creating profile " + uuid);
        return profile;
    }

    /**
     * Runs refreshPortalData for this id in one transaction, on the calling thread.
     */
    public void refreshProfileAsync(Long id) {
        dataStore.getSession().runInTx(RefreshTask.create(this, id));
    }

    /**
     * Selects the portal data rows whose profileId matches the given id.
     */
    void refreshPortalData(Long profileId) {
        List<DBPortalData> portalData = ((org.greenrobot.greendao.query.QueryBuilder) dataStore.buildQuery(DBPortalData.class).get())
            .where(DBPortalDataDao.Properties.profileId.eq(profileId)).list();

        dataStore.deleteAll(portalData);
        dataStore.deleteById(DBProfile.class, profileId);
    }

    private void createDefaultProfile() {
        DBProfile profile = createProfile(null);

        profile.setName(context.getString(R.string.app_name));
        profile.setStbModel(Mag250Device.getProfileId());
        profile.setFirmware("mag-250-0.2.18-r14-pub-250");
        profile.setDisplayResolution("1280x720");
        profile.setVideoResolution("1280x720");
        profile.setPortalUrl(context.getString(R.string.default_portal_url));
        profile.setMacAddress(MacSource.getFirstMacAddress());
        profile.setUserAgent("default");
        profile.setSendDeviceId(true);
        dataStore.save(profile);

        setCurrentProfile(profile);
    }

    /**
     * All preset profiles are written in one transaction. An exception is logged and the
     * transaction rolls back, because setTransactionSuccessful is never reached. The first profile
     * becomes current.
     */
    private void addPresetPortals() {

        String[] portals = {
            "https://portal1.example/stalker_portal/c/",
            "http://portal2.example/stalker_portal/c/",
        };

        SQLiteDatabase db = dataStore.getDatabase();

        try {
            db.beginTransaction();

            for (int i = 0; i < portals.length; i++) {
                DBProfile profile = createProfile("Partner " + (i + 1));
                profile.setPortalUrl(portals[i]);
                profile.setLanguage("tr");
                profile.setSendDeviceId(true);
                profile.setMediaPlayer("ijk");
                dataStore.save(profile);

                if (i == 0) {
                    setCurrentProfile(profile);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.b(e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as addPresetPortals: either every sample profile is written or none
     * is, and the first becomes current.
     */
    private void addSamplePortals() {

        String[] portals = {
            "http://portal3.example:8000/c/index.html",
            "http://portal4.example:8000/c/index.html",
            "http://portal5.example/stalker_portal/c/",
        };

        SQLiteDatabase db = dataStore.getDatabase();

        try {
            db.beginTransaction();

            for (int i = 0; i < portals.length; i++) {
                DBProfile profile = createProfile("Portal #" + (i + 1));
                profile.setPortalUrl(portals[i]);
                dataStore.save(profile);

                if (i == 0) {
                    setCurrentProfile(profile);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.b(e);
        } finally {
            db.endTransaction();
        }
    }

    private void setupPortalsAndOpenSettings() {

        SQLiteDatabase db = dataStore.getDatabase();

        try {
            final int PROFILES_COUNT = 2;

            StringBuilder name = new StringBuilder();
            db.beginTransaction();

            for (int i = 1; i <= PROFILES_COUNT; i++) {
                // Reuses one builder; it is cleared before each name.
                name.setLength(0);
                name.append("Portal #").append(i);

                DBProfile profile = createProfile(name.toString());

                String macAddress = defaultMacAddress();

                profile.setStbModel(Mag250Device.getProfileId());
                profile.setFirmware("mag-250-0.2.18-r14-pub-250");
                profile.setDisplayResolution("1280x720");
                profile.setVideoResolution("1280x720");
                profile.setPortalUrl("http://");
                profile.setMacAddress(macAddress);
                // The serial is "042015N" followed by the MAC without colons. For example,
                // 00:1A:79:AB:CD:EF gives 042015N001A79ABCDEF. A null MAC gives the "000000"
                // suffix.
                profile.setSerialNumber("042015N" + (macAddress != null ? macAddress.replace(":", "") : "000000"));
                profile.setUserAgent("default");
                profile.setSendDeviceId(false);
                profile.setMediaPlayer("auto");
                dataStore.save(profile);

                if (i == 1) {
                    setCurrentProfile(profile);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.b(e);
        } finally {
            db.endTransaction();
        }

        settings.setAppLanguage("default");
        dataStore.save(settings);

        // Opens settings for the first profile in query order, which need not be one of those just
        // created.
        AppSettings.openProfileSettings(context, dataStore.queryAll(DBProfile.class).get(0).getId());
    }

    /**
     * Gen type 0 falls to the default branch of resolveMac.
     */
    private String defaultMacAddress() {
        return resolveMac("00:1A:79", 3, 0);
    }

    /**
     * The device id must have at least 2 * macSuffixLength characters, or substring throws. For
     * example, base "00:1A:79", suffix length 3 and id "a1b2c3..." give "00:1A:79:a1:b2:c3".
     */
    private static String buildMacAddress(Context context, String baseMac, int macSuffixLength) {
        String deviceId = Utils.getAndroidId(context);

        a_2.a("Device ID: %s", deviceId);

        StringBuilder mac = new StringBuilder()
            .append(baseMac);

        for (int i = 0; i < macSuffixLength; i++) {
            mac.append(":");
            mac.append(deviceId.substring(i * 2, i * 2 + 2));
        }

        return mac.toString();
    }

    /**
     * Types 1, 2 and 3 select a source. Any other value uses MacSource.getFirstMacAddress(). The result is
     * then rebuilt by MacResolver on top of baseMac.
     */
    private String resolveMac(String baseMac, int macSuffixLength, int macGenType) {
        String mac;

        switch (macGenType) {
            case 1:     mac = MacSource.getWifiMacAddress(context);            break;
            case 2:     mac = Utils.generateRandomMac();                        break;
            case 3:     mac = buildMacAddress(context, baseMac, macSuffixLength);    break;
            default:    mac = MacSource.getFirstMacAddress();                      break;
        }

        return (String) com.annimon.stream.Optional.ofNullable(mac)
            .map(MacResolver.create(baseMac, macSuffixLength))
            .orElse("00:00:00:00:00:00");
    }

    private void configureMag250Profile(DBProfile profile) {
        profile.setName(context.getString(R.string.app_name));
        profile.setStbModel(Mag250Device.getProfileId());
        profile.setFirmware("mag-250-0.2.18-r14-pub-250");
        profile.setDisplayResolution("1280x720");
        profile.setVideoResolution("1280x720");
        profile.setPortalUrl(context.getString(R.string.default_portal_url));
        profile.setMacAddress(resolveMac("00:1A:78", 3, 0));
        profile.setUserAgent("MAG 250");
        profile.setSendDeviceId(true);
    }

    private void configureAuraHdProfile(DBProfile profile) {
        // An empty prefix with 6 parts keeps the whole source address, uppercased.
        profile.setMacAddress(resolveMac("", 6, 1));
        profile.setTimezone("Europe/London");
        profile.setStbModel(AuraHdRegistry.getLookupKey());
        profile.setFirmware("generic");
        profile.setUserAgent("AuraHD");
        profile.setLanguage("ru");
    }

    private void createInitialProfile() {
        switch ("googleplay") {
            case "fulliptv":
            case "eonwaveiptv":
                createDefaultProfile();
                break;
            case "mygica":
                setupPortalsAndOpenSettings();
                break;
            case "watch_now_iptv":
                addSamplePortals();
                break;
            case "orangetech":
                addPresetPortals();
                break;
            default:
                createProfileForBrand();
                break;
        }
    }

    /**
     * Assigns this.profile before the brand tweaks, so the profile that gets stored is the current
     * one.
     */
    private void createProfileForBrand() {
        profile = createProfile(null);

        switch ("googleplay") {
            case "iptv66":

            case "rocket":

            case "nfps":
                configureMag250Profile(profile);
                break;

            case "liubimoetv":
                configureAuraHdProfile(profile);
                break;

            case "xtremiptv":
                profile.setMacAddress("00:1A:79:" + Utils.generateRandomHex(3));
                break;

            case "xstreamer":
                profile.setMacAddress("00:1A:79:" + Utils.generateRandomHex(3));
                profile.setSerialNumber(Utils.generateRandomMac());
                break;

            case "toolimag":
                profile.setStbModel(Mag254Device.getProfileId());
                profile.setMacAddress(resolveMac("", 6, 0));
                break;

            default:
                break;
        }

        dataStore.insert(profile);
    }

    /**
     * Goes through the DI-held instance, not through this object.
     */
    public static Settings2 getCurrentSettings() {
        return getInstance().getSettings();
    }
}
