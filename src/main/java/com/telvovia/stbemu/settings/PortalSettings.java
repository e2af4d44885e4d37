/*
 * Serves per-profile key/value settings from five named stores, each an inner SettingsStore that
 * resolves a key from a database row tagged with the profile id and store name, then from a fixed
 * in-memory default, then from a provider. The constructor injects dependencies, loads the shared
 * timezone list once from an asset, registers defaults and providers in setDefaults, then seeds
 * the sap-loader entry. Writes to keys bound to a setter go to that setter and the profile is
 * saved; other writes become database rows that shadow the defaults. The package-private getters
 * and setters convert profile fields to and from strings for those bindings.
 */
package com.telvovia.stbemu.settings;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.pipeline.ProcessorRegistry;
import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.platform.StbProfile;
import com.telvovia.stbemu.platform.VideoModeProfile;
import com.telvovia.stbemu.storage.DatabaseSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import com.telvovia.stbemu.logging.Logger;

public class PortalSettings extends PreferenceBindings {

    /**
     * Shared by every instance and filled from the asset only while empty; getTimezoneName takes
     * the first entry in file order whose key matches.
     */
    static final ArrayList<Portal> timezones = new ArrayList<>();
    /**
     * Reads the timezone asset, splits it into lines, turns each line into a Matcher for the
     * four-field pattern and hands every matcher to the SettingsMatcherSetter consumer; the
     * matchers are unstarted, so the consumer must run find() or matches() before reading groups.
     */
    private static void loadTimezones(Context context) {
        final String text = Utils.readAsset(context, "mag/timezone_list.conf");
        // Accepts both CRLF and LF endings so each array element holds one line of text.
        final String[] lines = text.split("\\r?\\n");
        // Four double-quoted fields separated by whitespace, anchored to the whole line; the third
        // field may hold only word characters, whitespace, hyphen, dot and apostrophe. For example
        // the line "k" "n" "Abc Def" "x" yields groups k, n, Abc Def and x.
        final Pattern pattern = Pattern.compile("\\A\"(.*?)\"\\s+\"(.*?)\"\\s+\"([\\w\\s\\-\\.']+)\"\\s+\"(.*?)\"\\Z");
        Stream.of(lines)
                .map(MatcherFunction.of(pattern))
                .forEach(SettingsMatcherSetter.getInstance());
    }

    /**
     * Expects an unstarted matcher: find() performs the match here, and because the pattern is
     * anchored with \A and \Z it succeeds only when the whole line has the four quoted fields,
     * whose groups are passed to the constructor in column order.
     */
    static void addTimezone(Matcher matcher) {
        if (matcher.find()) {
            timezones.add(new Portal(matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4)));
        } else {
            // A blank or malformed line adds nothing; the logged number is the pattern's group
            // count, always 4, not anything taken from the line.
            Logger.info("TIMEZONE: " + matcher.groupCount());
        }
    }

    private final StbProfile device;
    private final DBProfile dbSettings;

    /**
     * Filled by the injection call in the constructor, so these fields are null until that call
     * returns.
     */
    @Inject Context context;
    @Inject DatabaseSession daoSession;

    @Inject Settings2 remoteSettings;

    /**
     * Each store keeps separate maps and uses its own name as the database tag, so the same key,
     * such as Image_Desc in env and rdir, resolves independently per store.
     */
    private SettingsStore envStore = new SettingsStore("env");
    private SettingsStore rdirStore = new SettingsStore("rdir");
    private SettingsStore userStore = new SettingsStore("user");
    private SettingsStore customStore = new SettingsStore("custom");
    private SettingsStore storageStore = new SettingsStore("storage");

    /**
     * Casts the profile to DBProfile, so any other Profile implementation fails here with a
     * ClassCastException.
     */
    public PortalSettings(StbProfile device, Profile dbSettings) {
        this.device = device;
        this.dbSettings = (DBProfile)dbSettings;

        // Must run first: loadTimezones needs the injected context, and every store read or write
        // later needs the database session.
        ComponentHolder.getComponent().inject(this);

        // Only a load that produces at least one entry stops later reloads; if no line matched,
        // the list stays empty and the next construction reads the asset again.
        if (timezones.isEmpty()) loadTimezones(context);
        setDefaults();
        // Runs after setDefaults: the sap-loader key has a provider but neither a fixed value nor
        // a setter, so this write becomes a database row, which loadValue prefers over the
        // provider; the row is rewritten as "{}" on every construction.
        initSapLoaderConfig();
    }

    private void setDefaults() {
        // Looked up once here and used only by the rdir vmode provider further down.
        final ProfileRegistry profileRegistry = ProcessorRegistry.findProcessor(device.getPlatformClass());

        final SettingsStore envStore = this.envStore;
        // putObject keeps value.toString() as an in-memory default; these defaults are rebuilt on
        // every construction and reach the database only if a caller saves the key.
        envStore.putObject("bootdelay", "1");
        envStore.putObject("baudrate", "115200");
        envStore.putObject("board", "mag250");
        envStore.putObject("monitor_base", "0xA0000000");
        envStore.putObject("monitor_len", "0x00050000");
        envStore.putObject("monitor_sec", "1:0-4");
        envStore.putObject("loadaddr", "0x80000000");
        envStore.putObject("unprot", "protect off $monitor_sec");
        envStore.putObject("update", "erase $monitor_sec;cp.b $load_addr $monitor_base $monitor_len;protect on $monitor_sec");
        envStore.putObject("mem", "mem=160m bigphysarea=2048");
        envStore.putObject("console", "ttyAS0");
        envStore.putObject("ethinit", "nwhwconf=device:eth0");
        envStore.putObject("autoconf", "off");
        envStore.putObject("mtdparts", "mtdparts=stm-nand-flex.1:4M(Kernel),120M(RootFs),4M(Kernel2),120M(RootFs2),-(Userfs)");
        envStore.putObject("mtdids", "nand0=stm-nand-flex.1");
        envStore.putObject("partition", "nand0,0");
        envStore.putObject("nfsargs", "setenv bootargs ${ethinit},hwaddr:${ethaddr} root=/dev/nfs nfsroot=${rootpath} ip=${ipaddr}::${gatewayip}:${netmask}:::${autoconf} ${mem}");
        envStore.putObject("flashargs", "setenv bootargs ${ethinit},hwaddr:${ethaddr} root=/dev/mtdblock6 rootfstype=jffs2 ${mem}  ip=none");
        envStore.putObject("flashargs2", "setenv bootargs ${ethinit},hwaddr:${ethaddr} root=/dev/mtdblock8 rootfstype=jffs2 ${mem}  ip=none");
        envStore.putObject("addmisc", "setenv bootargs ${bootargs} ${mtdparts} console=${console},${baudrate} ");
        envStore.putObject("kernel", "uImage");
        envStore.putObject("flash_self", "run flashargs addmisc; mtdparts default; setenv partition nand0,0 ;fsload ${kernel}; bootm; run net ");
        envStore.putObject("flash_self2", "run flashargs2 addmisc; mtdparts default; setenv partition nand0,2 ;fsload ${kernel}; bootm; run net ");
        envStore.putObject("net", "dhcp; run nfsargs addmisc; bootm; reset");
        envStore.putObject("componentout", "YPrPb");
        envStore.putObject("bootupgrade", "no");
        envStore.putObject("do_factory_reset", "1");
        // Providers run on every read, so serial# follows the profile's current value, while
        // SerialNumber below is fixed when this method runs.
        envStore.setProvider("serial#", dbSettings::getSerialNumber);
        envStore.putObject("Boot_Version", "008");
        envStore.setProvider("wifi_ssid", this::getHostAddress);
        envStore.putObject("wifi_auth", "wpa2psk");
        envStore.putObject("wifi_enc", "tkip");
        envStore.putObject("wifi_int_ip", "0.0.0.0");
        envStore.setProvider("update_url", device::getModelDomain);
        envStore.putObject("bootstrap_url", "igmp://224.50.0.50:9000");
        envStore.putObject("use_portal_dhcp", "false");
        envStore.putObject("video_clock", "0");
        // With a setter and no fixed value, a write to ntpurl updates the profile and saves it
        // without adding a database row, so reads keep coming from the getter.
        envStore.setProviderAndSetter("ntpurl", dbSettings::getNtpServer, dbSettings::setNtpServer);
        envStore.putObject("settMaster", "1");
        envStore.putObject("betaupdate_cond", "1");
        // Reads turn the stored timezone key into its name through the shared list; writes take a
        // name and store the matching key, so a name absent from the list leaves the timezone
        // unchanged.
        envStore.setProviderAndSetter("timezone_conf_int", TimezoneNameSupplier.of(this), this::selectTimezone);
        // Booleans and numbers are kept as text, so this reads back as "true".
        envStore.putObject("ts_on", true);
        envStore.putObject("ts_icon", true);
        envStore.putObject("ts_path", "/media/HDD-SATA-1");
        envStore.putObject("ts_endType", "1");
        envStore.putObject("ts_time", "900");
        envStore.putObject("ts_exitType", "2");
        envStore.putObject("ts_lag", "0");
        envStore.putObject("upnp_conf", "lan");
        envStore.putObject("front_panel", "0");
        envStore.putObject("screen_clock", "0");
        // Exposes the raw stored timezone key, whereas timezone_conf_int exposes the name looked
        // up from it.
        envStore.setProviderAndSetter("timezone_conf", dbSettings::getTimezone, dbSettings::setTimezone);
        envStore.putObject("Ver_Forced", "no");
        envStore.putObject("autoupdate_cond", "2");
        envStore.putObject("aspect_ratio", "default");
        envStore.putObject("audio_initial_volume", "70");
        envStore.putObject("audio_dyn_range_comp", "OFF");
        envStore.putObject("audio_operational_mode", "RF_MODDE");
        envStore.putObject("audio_stereo_out_mode", "STEREO");
        // Kept as an int on the profile: writing "3" stores 3, while "abc" or an empty string
        // stores 0.
        envStore.setProviderAndSetter("lang_audiotracks", this::getStandbyDelay, this::setSettingInt);
        envStore.setProvider("Image_Date", device::getFirmwareBuildDate);
        envStore.setProvider("Image_Version", device::getFirmwareVersion);
        envStore.setProvider("Image_Desc", device::getFirmwareDescription);
        envStore.putObject("stdin", "serial");
        envStore.putObject("stdout", "serial");
        envStore.putObject("stderr", "serial");
        envStore.putObject("bootcmd", "run net");
        envStore.setProvider("ethaddr", dbSettings::getMacAddress);
        envStore.putObject("ssaverDelay", "1800");
        envStore.putObject("ssaverName", "abstract");
        envStore.putObject("standByMode", false);
        envStore.putObject("playerClock", true);
        envStore.putObject("debug", 0);
        envStore.putObject("debug_name", "dp");
        envStore.putObject("debug_server", "127.0.0.0");
        // Same int handling as lang_audiotracks, applied to the subtitle field of the profile.
        envStore.setProviderAndSetter("lang_subtitles", this::getContrast, this::setBrightness);
        envStore.putObject("subtitles_on", "true");
        // Reads return the profile's video resolution converted to a TV system string.
        envStore.setProviderAndSetter("tvsystem", this::getAudioVolume, SettingsSetter1.of(this));
        envStore.setProviderAndSetter("graphicres", SettingsGetter1.of(this), dbSettings::setDisplayResolution);
        envStore.setProviderAndSetter("language", dbSettings::getLanguage, dbSettings::setLanguage);
        envStore.putObject("portal2", "");
        envStore.putObject("custom_url_hider", false);
        envStore.putObject("lan_noip", "");
        envStore.setProviderAndSetter("ipaddr_conf", dbSettings::getIpAddress, dbSettings::setIpAddress);
        envStore.putObject("dnsip", "8.8.8.8");
        envStore.putObject("netmask", "192.168.0.255");
        envStore.putObject("pppoe_enabled", false);
        envStore.putObject("pppoe_login", "");
        envStore.putObject("pppoe_dns1", "0.0.0.0");
        envStore.putObject("audio_spdif_mode", "PCM");
        envStore.putObject("audio_hdmi_audio_mode", "PCM");
        envStore.putObject("igmp_conf", "V2");
        envStore.putObject("mount_media_ro", false);
        // Shares the IP address field with ipaddr_conf, so a write through either key changes what
        // both return.
        envStore.setProviderAndSetter("IPAddress", dbSettings::getIpAddress, dbSettings::setIpAddress);
        envStore.setProviderAndSetter("vmode", dbSettings::getVideoResolution, dbSettings::setVideoResolution);
        // Fixed at construction, unlike the ethaddr provider, which reads the MAC address on every
        // access.
        envStore.putObject("MACAddress", dbSettings.getMacAddress());
        envStore.putObject("SerialNumber", dbSettings.getSerialNumber());
        envStore.setProviderAndSetter("weather_place", dbSettings::getWeatherPlace, dbSettings::setWeatherPlace);
        // getUdpxyEnabled() is read on every read, so reads follow changes the setter makes to the
        // profile.
        envStore.setProviderAndSetter("mc_proxy_enabled", () -> String.valueOf(dbSettings.getUdpxyEnabled()), SettingsSetter2.of(this));
        envStore.setProvider("mc_proxy_url", dbSettings::getUdpxyUrl);
        envStore.putObject("input_buffer_size", "0");
        envStore.setProvider("Model", device::getHardwareModel);
        envStore.putObject("portal_dhcp", "");
        envStore.setProvider("autoupdateURL", device::getAutoUpdateUrlPattern);
        envStore.setProvider("portal1", dbSettings::getName);
        envStore.putObject("auto_framerate", "Disabled");
        envStore.putObject("force_dvi", "1");
        envStore.putObject("mcip_img_conf", "");
        envStore.putObject("mcport_img_conf", "");
        envStore.putObject("hdmi_event_delay", "0");
        envStore.putObject("controlModel", "SRC4513");
        envStore.putObject("acPassword", "");
        envStore.putObject("accessControl", false);
        envStore.putObject("systemSettingsPassword", "");

        final SettingsStore userStore = this.userStore;
        // These keys have setters and no fixed values, so a write goes only to the setter,
        // followed by a profile save, and creates no database row.
        userStore.setProviderAndSetter("remoteControl.json", SettingsGetter2.of(this), SettingsStringSetter1.getInstance());
        userStore.setProviderAndSetter("portals.json", SettingsGetter3.of(this), SettingsStringSetter2.getInstance());
        userStore.setProviderAndSetter("access.control.json", SettingsGetter8.getInstance(), SettingsStringSetter3.getInstance());
        // A fixed default, so a write here stores a database row that then shadows "{}" on every
        // read.
        userStore.putObject("osd.config.text", "{}");
        // Provider only; the row written by initSapLoaderConfig takes precedence over it.
        userStore.setProvider("sap-loader.config.json", SettingsGetter9.getInstance());

        final SettingsStore rdirStore = this.rdirStore;
        rdirStore.setProvider("ImageVersion", device::getHardwareVersion);
        rdirStore.setProvider("Img_Ver", SettingsGetter4.of(this));
        rdirStore.setProvider("ImageDescription", device::getDeviceModel);
        // Fixed text here, while the env store's Image_Desc comes from the device on each read.
        rdirStore.putObject("Image_Desc", "factory image");
        rdirStore.setProvider("ImageDate", device::getFirmwareBuildDate);
        rdirStore.putObject("settMaster", "true");
        rdirStore.setProvider("Model", device::getHardwareModel);
        rdirStore.setProvider("gmode", SettingsGetter5.of(this));
        rdirStore.putObject("MACAddress", dbSettings.getMacAddress());
        rdirStore.putObject("SerialNumber", dbSettings.getSerialNumber());
        rdirStore.setProvider("IPAddress", dbSettings::getIpAddress);
        rdirStore.setProvider("ModelExt", device::getModelDomain);
        rdirStore.putObject("vmaxVidimaxCert", "");
        rdirStore.setProvider("WiFi_ip", SettingsGetter6.of(this));
        // Uses the registry found at the top of this method for the profile's platform class.
        rdirStore.setProvider("vmode", ConfigGetter.of(profileRegistry));
        rdirStore.putObject("IPMask", "192.168.0.255");
        // Stored as the text "0" because putObject calls toString.
        rdirStore.putObject("GetCurrentBank", 0);
        rdirStore.setProvider("Vendor", dbSettings::getHardwareVendor);
        rdirStore.setProvider("HardwareVersion", dbSettings::getHardwareVersion);
        rdirStore.setProvider("get_hdd_info", SettingsGetter10.getInstance());

        final SettingsStore storageStore = this.storageStore;
        storageStore.putObject("window.portal.id", "1");
    }

    /**
     * Returns the Wi-Fi SSID that Utils reports for the context; the env wifi_ssid key reads it.
     */
    String getHostAddress() {
        return Utils.getWifiSsid(context);
    }

    /**
     * Finds the first shared-list entry whose key equals the profile's stored timezone and maps it
     * to a string; with no match, or an empty list, the result is the fixed default
     * "plus_02_00_13".
     */
    String getTimezoneName() {
        final String key = dbSettings.getTimezone();
        return (String) Stream.of(timezones)
                .filter(KeyMatchPredicate.create(key))
                .map(PortalRecordMapper.instance())
                .findFirst()
                .orElse("plus_02_00_13");
    }

    /**
     * A null key matches nothing, because equals is called on the entry's own key.
     */
    static boolean matchesKey(String key, Portal portal) {
        return portal.key.equals(key);
    }

    /**
     * Returns the display name of a timezone entry.
     */
    static String toRecord(Portal portal) {
        return portal.name;
    }

    /**
     * Every entry whose name equals the argument is passed on for saving, so duplicate names cause
     * one save each, and no match causes no write.
     */
    void selectTimezone(String name) {
        Stream.of(timezones)
                .filter(NameMatchPredicate.create(name))
                .forEach(SaveConsumer.create(this));
    }

    static boolean matchesName(String name, Portal portal) {
        return portal.name.equals(name);
    }

    /**
     * Stores the entry's key, not its name, and persists the profile at once through the session.
     */
    void saveTimezone(Portal portal) {
        dbSettings.setTimezone(portal.key);
        daoSession.save(dbSettings);
    }

    String getStandbyDelay() {
        return String.valueOf(dbSettings.getLangAudiotracks());
    }

    void setSettingInt(String str) {
        // The local Integer shadows the field, which is why the field is reached through this
        // below.
        Integer dbSettings = parseInteger(str);
        this.dbSettings.setLangAudiotracks(
                dbSettings == null ? 0 : dbSettings.intValue());
    }

    String getContrast() {
        return String.valueOf(dbSettings.getLangSubtitles());
    }

    void setBrightness(String str) {
        // Falls back to 0 when the text does not parse as an integer.
        dbSettings.setLangSubtitles(Optional.ofNullable(parseInteger(str)).orElse(0));
    }

    // Returns null when the text is not a valid number
    private static Integer parseInteger(String str) {
        try {
            // A null argument also returns null here, since Integer.valueOf throws
            // NumberFormatException for it.
            return Integer.valueOf(str);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    String getAudioVolume() {
        // Converts the stored video resolution into its TV system string through VideoModeProfile.
        return VideoModeProfile.toTvSystem(dbSettings.getVideoResolution());
    }

    void setAudioVolume(String str) {
        // Inverse of getAudioVolume: converts a TV system string into a video mode before storing
        // it.
        dbSettings.setVideoResolution(VideoModeProfile.toVideoMode(str));
    }

    String getTvSystem() {
        String dbSettings = this.dbSettings.getDisplayResolution();
        // Keeps the text before the first x, so "1920x1080" gives "1920"; "tvsystem_res" passes
        // unchanged, and a value without x comes back whole.
        if(!"tvsystem_res".equals(dbSettings)) {
            dbSettings = dbSettings.split("x")[0];
        }
        return dbSettings;
    }

    void setBooleanSetting(String str) {
        // Boolean.parseBoolean yields true only for "true" in any letter case; every other value,
        // null included, stores false.
        dbSettings.setUdpxyEnabled(Boolean.parseBoolean(str));
    }

    String getRemoteControlJson() {
        // Serializes the three remote-control settings into one JSON object with the shared Gson
        // instance.
        return Salt.getGson().toJson(new DeviceSettings(
                remoteSettings.getRcEnabled(), remoteSettings.getRcDeviceName(), remoteSettings.getRcPassword()));
    }

    static void logRemoteControlSave(String str) {
        // Logs the value only; nothing is stored.
        Logger.debug("Stub for saving remote control settings: " + str, new Object[0]);
    }

    String getPortalsJson() {
        // Builds a PortalList from the database session and serializes it on each call.
        return Salt.getGson().toJson(new PortalList(daoSession));
    }

    static void logIgnoredPortalsSave(String str) {
        // Logs the value only; nothing is stored.
        Logger.debug("Ignoring saving 'portals.json': %s", str);
    }

    static String getAccessControlJson() {
        // Serializes a newly built AccessControlConfig on each call.
        return Salt.getGson().toJson(new AccessControlConfig());
    }

    static void logIgnoredAccessControlSave(String str) {
        // Logs the value only; nothing is stored.
        Logger.debug("Ignoring saving 'access.control.json': %s", str);
    }

    static String getSapLoaderConfig() {
        // Always the empty JSON object.
        return "{}";
    }

    String getImageInfo() {
        // For hardware version "2" and model "M" this returns "ImageVersion: 2 M".
        return "ImageVersion: " + device.getHardwareVersion() + " " + device.getDeviceModel();
    }

    String getTvResolution() {
        String dbSettings = this.dbSettings.getDisplayResolution();
        // Same split as getTvSystem: the text before the first x, or "tvsystem_res" as is.
        if(!"tvsystem_res".equals(dbSettings)) {
            dbSettings = dbSettings.split("x")[0];
        }
        return dbSettings;
    }

    String getNetworkInfo() {
        return Utils.getWifiIpAddress(context);
    }

    static String getHddInfo() {
        // Serializes whatever Utils.getHddInfo returns into JSON on each call.
        return Salt.getGson().toJson(Utils.getHddInfo());
    }

    private void initSapLoaderConfig() {
        // Goes through saveValue, so the value becomes a database row in the user store.
        getUserStore().putString("sap-loader.config.json", "{}");
    }

    @Override
    public PreferenceStore getEnvStore() {
        return envStore;
    }

    @Override
    public PreferenceStore getRdirStore() {
        return rdirStore;
    }

    @Override
    public PreferenceStore getUserStore() {
        return userStore;
    }

    @Override
    public PreferenceStore getCustomStore() {
        return customStore;
    }

    @Override
    public PreferenceStore getStorageStore() {
        return storageStore;
    }

    /**
     * Resolves a key in three layers: a database row for this profile and store tag, then a fixed
     * value, then a provider. Writes go to a setter when one is bound, and to a database row when
     * the key has a fixed value or no setter.
     */
    class SettingsStore implements PreferenceStore {

        /**
         * Used as the database tag that separates this store's rows from those of the other
         * stores.
         */
        private String name;
        /**
         * Defaults from putObject; writes never change this map, they add rows that shadow it.
         */
        private Map<String, String> values;
        /**
         * Called at read time, and only when neither a row nor a fixed value exists for the key.
         */
        private Map<String, Supplier<String>> valueProviders;
        /**
         * Receive written values; after each call the profile is saved.
         */
        private Map<String, Consumer<String>> valueSetters;

        SettingsStore(String name) {
            this.values = new HashMap<>();
            this.valueProviders = new HashMap<>();
            this.valueSetters = new HashMap<>();
            this.name = name;
        }

        @Override
        public String getString(String key) {
            return loadValue(key);
        }

        @Override
        public Integer getInteger(String key) {
            // A missing key reads as "", so this throws NumberFormatException, as it does for any
            // non-numeric value.
            return Integer.valueOf(loadValue(key));
        }

        @Override
        public boolean putString(String key, String value) {
            return saveValue(key, value);
        }

        @Override
        public boolean putInteger(String key, Integer value) {
            // A null Integer is stored as the text "null".
            return saveValue(key, String.valueOf(value));
        }

        @Override
        public boolean putBoolean(String key, Boolean value) {
            return saveValue(key, String.valueOf(value));
        }

        @Override
        public boolean clear() {
            final QueryBuilder q = (QueryBuilder) daoSession.buildQuery(DBPortalData.class).get();
            final QueryBuilder filtered = q.where(DBPortalDataDao.Properties.profileId.eq(dbSettings.getId()), DBPortalDataDao.Properties.tag.eq(name));
            final List entities = filtered.list();
            // Deletes only database rows for this profile and tag; fixed values and providers
            // remain, so later reads fall back to them.
            daoSession.deleteAll(entities);
            // Reports true even when there were no rows to delete.
            return true;
        }

        @Override
        public boolean remove(String key) {
            final QueryBuilder q = (QueryBuilder) daoSession.buildQuery(DBPortalData.class).get();
            final QueryBuilder filtered = q.where(DBPortalDataDao.Properties.profileId.eq(dbSettings.getId()), DBPortalDataDao.Properties.tag.eq(name), DBPortalDataDao.Properties.name.eq(key));
            // greenDAO's unique() returns null when no row matches.
            final DBPortalData result = (DBPortalData) filtered.unique();
            if (result != null) daoSession.delete(result);
            // True only when a row existed and was deleted; the key may still read a fixed or
            // provided value afterwards.
            return result != null;
        }

        @Override
        public Observable<String> observeKeys() {
            final QueryBuilder q = (QueryBuilder) daoSession.buildQuery(DBPortalData.class).get();
            final QueryBuilder filtered = q.where(DBPortalDataDao.Properties.profileId.eq(dbSettings.getId()), DBPortalDataDao.Properties.tag.eq(name));
            final RxQuery query = filtered.rx();
            // Emits the stored rows one at a time, so keys that exist only as fixed values or
            // providers are never reported.
            final Observable<DBPortalData> list = query.oneByOne();
            return list.map(DBPortalData::getName);
        }

        private void upsertRow(String key, String value) {
            // The lookup chain yields the existing row for this profile, tag and key when there is
            // one.
            Optional<DBPortalData> rowQuery = daoSession.buildQuery(DBPortalData.class)
                    .map(PortalLookup.create(this, key))
                    .map(ResultValueGetter.instance());
            DBPortalData dbPortalData;
            if (rowQuery.isPresent()) {
                dbPortalData = rowQuery.get();
            } else {
                // A new row gets the profile id, store tag and key so later lookups by those three
                // columns find it.
                dbPortalData = new DBPortalData();
                dbPortalData.setProfileId(dbSettings.getId());
                dbPortalData.setTag(name);
                dbPortalData.setName(key);
            }
            // String.valueOf turns a null value into the text "null".
            dbPortalData.setValue(String.valueOf(value));
            daoSession.save(dbPortalData);
        }

        QueryBuilder filterByKey(String key, final QueryBuilder q) {
            // Matches the same three columns as filterByName.
            return q.where(DBPortalDataDao.Properties.profileId.eq(dbSettings.getId()), DBPortalDataDao.Properties.tag.eq(name), DBPortalDataDao.Properties.name.eq(key));
        }

        private boolean saveValue(String key, String value) {
            Logger.debug("save[%s](%s:%s, %s)", dbSettings.getId(), name, key, value);

            final Optional<String> currentValue = Optional.ofNullable(values.get(key));
            final Optional<Consumer<String>> savedValue = Optional.ofNullable(valueSetters.get(key));
            // Keys with a fixed value or without a setter are stored in the database
            if(currentValue.isPresent() || !savedValue.isPresent()) {
                // Such a row then shadows the fixed value on reads: writing "5" to bootdelay makes
                // it read "5" instead of "1".
                try {
                    upsertRow(key, value);
                } catch (IllegalArgumentException e) {
                    // A rejected write is only logged; a bound setter still runs below and the
                    // method still returns true.
                    Logger.exception(e);
                }
            }

            // For a key such as ntpurl, which has a setter and no fixed value, this is the only
            // place the value goes.
            savedValue.ifPresent(setter -> setter.accept(value));
            // The profile is saved after every setter call, whether or not the setter changed it.
            savedValue.ifPresent(setter -> dbSettings.save());
            return true;
        }

        private String loadValue(String key) {
            // First choice is the stored row's value for this profile, tag and key.
            Optional<String> result = daoSession.buildQuery(DBPortalData.class)
                    .map(PortalLookupById.create(this, key))
                    .map(RowValueGetter.instance())
                    .map(EntityValueGetter.instance());
            // Next the fixed default, then the provider, which is called now so it reflects
            // current state.
            if (!result.isPresent()) result = Optional.ofNullable(values.get(key));
            if (!result.isPresent()) result = Optional.ofNullable(valueProviders.get(key)).map(SupplierValueGetter.instance());
            String value;
            if (result.isPresent()) {
                Logger.debug("load[%s](%s:%s) -> %s", dbSettings.getId(), name, key, result.get());
                value = result.get();
            } else {
                Logger.warn("load[%s](%s:%s) -> doesn't exist", dbSettings.getId(), name, key);
                // A key found in no layer reads as the empty string, not null, after a warning.
                value = "";
            }
            return value;
        }

        QueryBuilder filterByName(String key, QueryBuilder q) {
            return q.where(DBPortalDataDao.Properties.profileId.eq(dbSettings.getId()), DBPortalDataDao.Properties.tag.eq(name), DBPortalDataDao.Properties.name.eq(key));
        }

        public <T> void putObject(String key, T value) {
            // Overwrites any earlier default for the key; a null value throws here because
            // toString is called on it.
            values.put(key, value.toString());
        }

        public void setProvider(String str, Supplier<String> ss) {
            // Replaces any earlier provider for the key.
            valueProviders.put(str, ss);
        }

        public void setProviderAndSetter(String str, Supplier<String> ss, Consumer<String> ss1) {
            // Both maps use the same key, so reads and writes of that key pair up.
            valueProviders.put(str, ss);
            valueSetters.put(str, ss1);
        }
    }
}
