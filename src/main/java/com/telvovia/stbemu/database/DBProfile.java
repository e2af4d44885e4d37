/*
 * Holds one emulator profile as a greenDAO entity that is also serialized with Gson and read
 * through the Profile interface. Scalar settings sit in plain fields with getters and setters.
 * Wrapper types such as Boolean, Integer and Long let an unset value stay null and distinct from
 * false or zero, while created_by_user is a primitive that defaults to false. Two related lists,
 * portal data and channels, load lazily from the attached DaoSession on first read and are then
 * cached on the instance. A session must therefore be attached with setDaoSession before either
 * list is first read, unless the portal list was already supplied through setDbPortalDataList or
 * JSON. Several interface methods are aliases that read or write the media player and MAC address
 * fields.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.BaseRecord;
import com.telvovia.stbemu.browser.Profile;

import java.util.List;

/**
 * Gson reads fields rather than getters, so JSON keys are the snake_case field names such as
 * stb_model and mac_address. The one exception is the portal list, which is renamed by its
 * SerializedName annotation.
 */
public class DBProfile extends BaseRecord implements Profile {

    /**
     * Database key with no Expose annotation, so a Gson instance built to skip unexposed fields
     * leaves it out of JSON. Both lazy list getters pass this value to findByProfileId.
     */
    private Long id;

    @Expose
    private String uuid;

    @Expose
    private String name;

    @Expose
    private String stb_model;

    @Expose
    private String portal_url;

    /**
     * The internal and external portal URLs live in separate fields. Setting this flag or either
     * URL leaves the other two unchanged.
     */
    @Expose
    private Boolean is_internal_portal;

    @Expose
    private String internal_portal_url;

    @Expose
    private String display_resolution;

    @Expose
    private String video_resolution;

    @Expose
    private String mac_address;

    @Expose
    private String serial_number;

    @Expose
    private String ip_address;

    @Expose
    private String user_agent;

    @Expose
    private String language;

    @Expose
    private String device_id;

    /**
     * Stored alongside device_id and device_id_seed. No setter in this class derives one of them
     * from another, so callers must keep them consistent.
     */
    @Expose
    private Boolean use_mac_based_device_id;

    @Expose
    private String device_id_seed;

    @Expose
    private Boolean send_device_id;

    @Expose
    private String timezone;

    @Expose
    private String firmware_player_engine_ver;

    @Expose
    private String firmware_js_api_ver;

    @Expose
    private String firmware_stb_api_ver;

    @Expose
    private String image_version;

    @Expose
    private String image_description;

    @Expose
    private String image_date;

    @Expose
    private String hardware_vendor;

    @Expose
    private String hardware_version;

    @Expose
    private Boolean udpxy_enabled;

    @Expose
    private String udpxy_url;

    @Expose
    private String overwrite_stream_protocol;

    @Expose
    private Boolean use_http_proxy;

    @Expose
    private String proxy_host;

    /**
     * Null when unset. Unboxing a null result into an int throws NullPointerException, so callers
     * must check it first.
     */
    @Expose
    private Integer proxy_port;

    @Expose
    private Boolean web_proxy_enabled;

    @Expose
    private String web_proxy_conn_name;

    @Expose
    private Boolean limit_max_connections;

    @Expose
    private Integer generic_connections_limit;

    @Expose
    private Integer ajax_connections_limit;

    @Expose
    private Boolean use_alternative_web_view_scale_method;

    @Expose
    private Boolean allow_emulator_ua_detection;

    @Expose
    private Boolean fix_background_color;

    @Expose
    private Boolean fix_local_file_scheme;

    @Expose
    private Boolean fix_ajax;

    /**
     * Kept apart from custom_user_agent and user_agent. No method here chooses between the three;
     * the choice is made by whatever reads them.
     */
    @Expose
    private Boolean use_custom_user_agent;

    @Expose
    private String custom_user_agent;

    @Expose
    private Boolean external_player_send_key_event;

    @Expose
    private Boolean external_player_send_back_key_event;

    @Expose
    private Boolean external_player_send_exit_key_event;

    @Expose
    private Boolean external_player_send_ok_key_event;

    @Expose
    private String ntp_server;

    @Expose
    private Integer lang_subtitles;

    @Expose
    private Boolean subtitles_on;

    @Expose
    private Integer lang_audiotracks;

    @Expose
    private String playlist_charset;

    @Expose
    private Boolean front_panel;

    @Expose
    private Boolean timeshift_enabled;

    @Expose
    private String timeshift_path;

    @Expose
    private String weather_place;

    @Expose
    private String stb_internal_config;

    /**
     * A Long, not a long, so it can be null. Assigning getVideoResumeTime() to a long throws
     * NullPointerException when nothing was stored.
     */
    @Expose
    private Long video_resume_time;

    @Expose
    private String mac_seed_net_interface;

    @Expose
    private String tasks_data;

    @Expose
    private String screenshot;

    @Expose
    private Boolean use_extended_mag_api;

    @Expose
    private String firmware;

    @Expose
    private String media_player;

    @Expose
    private Boolean media_player_per_channel;

    @Expose
    private Boolean show_player_name;

    @Expose
    private String device_id2;

    @Expose
    private String device_signature;

    @Expose
    private Boolean device_custom_dev_id2;

    @Expose
    private Boolean use_alt_stalker_auth_dialog;

    @Expose
    private String apply_css_patches;

    /**
     * Appears in JSON under the key portal_data. When Gson fills it during deserialization,
     * getDbPortalDataList returns it directly and never needs a DAO session.
     */
    @Expose
    @SerializedName("portal_data")
    private List<DBPortalData> dbPortalDataList;

    /**
     * Not exposed to JSON and has no setter. getDbChannelList is the only thing that fills it, and
     * nothing in this class clears it afterwards.
     */
    private List<ProfileChannel> dbChannelList;

    /**
     * A primitive, so it is never null. Both the no-arg constructor and a JSON document without
     * this key leave it false.
     */
    @Expose
    private boolean created_by_user;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Rebuilt from the session whenever setDaoSession runs, and set back to null together with the
     * session when the entity is detached.
     */
    private transient DBProfileDao myDao;

    /**
     * Returns the channels stored for this profile's id, querying once and then serving the cached
     * list. Later database changes are not seen through an instance that has already loaded the
     * list.
     */
    @Override
    public List<ProfileChannel> getDbChannelList() {
        // This unlocked check makes repeat calls cheap once the list is cached. A session is
        // needed only on the first load.
        if (dbChannelList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached only when nothing is cached yet and no session is attached. An entity
                // built with new and never attached fails here on its first read.
                throw new org.greenrobot.greendao.DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads that both see null may each run it.
            // Only the result stored first is kept.
            List<ProfileChannel> dbChannelListNew = daoSession.getDBProfileChannelDao().findByProfileId(id);
            // The recheck under the lock keeps a list already stored by another thread, so every
            // caller ends up with the same cached instance.
            synchronized (this) {
                if (dbChannelList == null) {
                    dbChannelList = dbChannelListNew;
                }
            }
        }
        // Read after the lock is released. It returns whichever list won, which may not be the one
        // this call queried.
        return dbChannelList;
    }

    /**
     * An unset media_player_per_channel counts as false. Use getMediaPlayerPerChannel to tell
     * unset apart from false.
     */
    @Override
    public boolean isMediaPlayerPerChannel() {
        return Boolean.TRUE.equals(getMediaPlayerPerChannel());
    }

    @Override
    public void setMediaPlayerValue(String value) {
        // Writes the same field as setMediaPlayer. For example, setMediaPlayerValue("a") makes
        // getMediaPlayer, getMediaPlayerName and getMediaPlayerAlias all return "a".
        setMediaPlayer(value);
    }

    @Override
    public String getMediaPlayerName() {
        // Returns the stored media_player value unchanged, null included. It is not a label
        // derived from that value.
        return getMediaPlayer();
    }

    public List<DBPortalData> getDbPortalDataList() {
        // Follows the same lazy, lock-and-recheck load as getDbChannelList. A list already
        // supplied by JSON or setDbPortalDataList skips the session check and the query entirely.
        if (dbPortalDataList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new org.greenrobot.greendao.DaoException("Entity is detached from DAO context");
            }
            // Keyed by id, so an entity whose id was changed after loading keeps the old profile's
            // rows until the cache is replaced.
            List<DBPortalData> dbPortalDataListNew = daoSession.getDBPortalDataDao()
                    .findByProfileId(id);
            synchronized (this) {
                if (dbPortalDataList == null) {
                    dbPortalDataList = dbPortalDataListNew;
                }
            }
        }
        // May return a list that another thread stored while this call was querying.
        return dbPortalDataList;
    }

    /** Attaches this entity to a DAO session, or detaches it when null. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Detaching clears the session and the DAO but not the cached lists. Lists already loaded
        // stay readable without a session.
        myDao = daoSession != null ? daoSession.getDBProfileDao() : null;
    }

    public String getApplyCssPatches() {
        return this.apply_css_patches;
    }

    public void setApplyCssPatches(String apply_css_patches) {
        this.apply_css_patches = apply_css_patches;
    }

    public Boolean getUseAltStalkerAuthDialog() {
        return this.use_alt_stalker_auth_dialog;
    }

    public void setUseAltStalkerAuthDialog(Boolean use_alt_stalker_auth_dialog) {
        this.use_alt_stalker_auth_dialog = use_alt_stalker_auth_dialog;
    }

    public Boolean getDeviceCustomDevId2() {
        return this.device_custom_dev_id2;
    }

    public void setDeviceCustomDevId2(Boolean device_custom_dev_id2) {
        this.device_custom_dev_id2 = device_custom_dev_id2;
    }

    public String getDeviceSignature() {
        return this.device_signature;
    }

    public void setDeviceSignature(String device_signature) {
        this.device_signature = device_signature;
    }

    public String getDeviceId2() {
        return this.device_id2;
    }

    public void setDeviceId2(String device_id2) {
        this.device_id2 = device_id2;
    }

    public Boolean getShowPlayerName() {
        return this.show_player_name;
    }

    public void setShowPlayerName(Boolean show_player_name) {
        this.show_player_name = show_player_name;
    }

    @Override
    public Boolean getMediaPlayerPerChannel() {
        // Returns the raw Boolean, which may be null. isMediaPlayerPerChannel is the null-tolerant
        // form.
        return this.media_player_per_channel;
    }

    @Override
    public void setMediaPlayerPerChannel(Boolean media_player_per_channel) {
        this.media_player_per_channel = media_player_per_channel;
    }

    @Override
    public String getMediaPlayer() {
        return this.media_player;
    }

    @Override
    public void setMediaPlayer(String media_player) {
        this.media_player = media_player;
    }

    public String getFirmware() {
        return this.firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public Boolean getUseExtendedMagApi() {
        return this.use_extended_mag_api;
    }

    public void setUseExtendedMagApi(Boolean use_extended_mag_api) {
        this.use_extended_mag_api = use_extended_mag_api;
    }

    /**
     * This field has a getter but no public setter. It is set only by the full constructor, by a
     * setter-free JSON read, or by the DAO.
     */
    public String getScreenshot() {
        return this.screenshot;
    }

    void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getTasksData() {
        return this.tasks_data;
    }

    public void setTasksData(String tasks_data) {
        this.tasks_data = tasks_data;
    }

    public String getMacSeedNetInterface() {
        return this.mac_seed_net_interface;
    }

    public void setMacSeedNetInterface(String mac_seed_net_interface) {
        this.mac_seed_net_interface = mac_seed_net_interface;
    }

    /**
     * Returns null when unset, as do the other wrapper-typed getters here.
     */
    public Long getVideoResumeTime() {
        return this.video_resume_time;
    }

    public void setVideoResumeTime(Long video_resume_time) {
        this.video_resume_time = video_resume_time;
    }

    public String getStbInternalConfig() {
        return this.stb_internal_config;
    }

    public void setStbInternalConfig(String stb_internal_config) {
        this.stb_internal_config = stb_internal_config;
    }

    public String getWeatherPlace() {
        return this.weather_place;
    }

    public void setWeatherPlace(String weather_place) {
        this.weather_place = weather_place;
    }

    public String getTimeshiftPath() {
        return this.timeshift_path;
    }

    public void setTimeshiftPath(String timeshift_path) {
        this.timeshift_path = timeshift_path;
    }

    /**
     * A null result means unset. Code that needs a plain boolean should compare with Boolean.TRUE,
     * as isMediaPlayerPerChannel does, rather than unbox.
     */
    public Boolean getTimeshiftEnabled() {
        return this.timeshift_enabled;
    }

    public void setTimeshiftEnabled(Boolean timeshift_enabled) {
        this.timeshift_enabled = timeshift_enabled;
    }

    public Boolean getFrontPanel() {
        return this.front_panel;
    }

    public void setFrontPanel(Boolean front_panel) {
        this.front_panel = front_panel;
    }

    public String getPlaylistCharset() {
        return this.playlist_charset;
    }

    public void setPlaylistCharset(String playlist_charset) {
        this.playlist_charset = playlist_charset;
    }

    public Integer getLangAudiotracks() {
        return this.lang_audiotracks;
    }

    public void setLangAudiotracks(Integer lang_audiotracks) {
        this.lang_audiotracks = lang_audiotracks;
    }

    public Boolean getSubtitlesOn() {
        return this.subtitles_on;
    }

    public void setSubtitlesOn(Boolean subtitles_on) {
        this.subtitles_on = subtitles_on;
    }

    public Integer getLangSubtitles() {
        return this.lang_subtitles;
    }

    public void setLangSubtitles(Integer lang_subtitles) {
        this.lang_subtitles = lang_subtitles;
    }

    public String getNtpServer() {
        return this.ntp_server;
    }

    public void setNtpServer(String ntp_server) {
        this.ntp_server = ntp_server;
    }

    public Boolean getExternalPlayerSendOkKeyEvent() {
        return this.external_player_send_ok_key_event;
    }

    public void setExternalPlayerSendOkKeyEvent(Boolean external_player_send_ok_key_event) {
        this.external_player_send_ok_key_event = external_player_send_ok_key_event;
    }

    public Boolean getExternalPlayerSendExitKeyEvent() {
        return this.external_player_send_exit_key_event;
    }

    public void setExternalPlayerSendExitKeyEvent(Boolean external_player_send_exit_key_event) {
        this.external_player_send_exit_key_event = external_player_send_exit_key_event;
    }

    public Boolean getExternalPlayerSendBackKeyEvent() {
        return this.external_player_send_back_key_event;
    }

    public void setExternalPlayerSendBackKeyEvent(Boolean external_player_send_back_key_event) {
        this.external_player_send_back_key_event = external_player_send_back_key_event;
    }

    public Boolean getExternalPlayerSendKeyEvent() {
        return this.external_player_send_key_event;
    }

    public void setExternalPlayerSendKeyEvent(Boolean external_player_send_key_event) {
        this.external_player_send_key_event = external_player_send_key_event;
    }

    public String getCustomUserAgent() {
        return this.custom_user_agent;
    }

    public void setCustomUserAgent(String custom_user_agent) {
        this.custom_user_agent = custom_user_agent;
    }

    public Boolean getUseCustomUserAgent() {
        return this.use_custom_user_agent;
    }

    public void setUseCustomUserAgent(Boolean use_custom_user_agent) {
        this.use_custom_user_agent = use_custom_user_agent;
    }

    public Boolean getFixAjax() {
        return this.fix_ajax;
    }

    public void setFixAjax(Boolean fix_ajax) {
        this.fix_ajax = fix_ajax;
    }

    public Boolean getFixLocalFileScheme() {
        return this.fix_local_file_scheme;
    }

    public void setFixLocalFileScheme(Boolean fix_local_file_scheme) {
        this.fix_local_file_scheme = fix_local_file_scheme;
    }

    public Boolean getFixBackgroundColor() {
        return this.fix_background_color;
    }

    public void setFixBackgroundColor(Boolean fix_background_color) {
        this.fix_background_color = fix_background_color;
    }

    public Boolean getAllowEmulatorUaDetection() {
        return this.allow_emulator_ua_detection;
    }

    public void setAllowEmulatorUaDetection(Boolean allow_emulator_ua_detection) {
        this.allow_emulator_ua_detection = allow_emulator_ua_detection;
    }

    public Boolean getUseAlternativeWebViewScaleMethod() {
        return this.use_alternative_web_view_scale_method;
    }

    public void setUseAlternativeWebViewScaleMethod(Boolean use_alternative_web_view_scale_method) {
        this.use_alternative_web_view_scale_method = use_alternative_web_view_scale_method;
    }

    public Integer getAjaxConnectionsLimit() {
        return this.ajax_connections_limit;
    }

    public void setAjaxConnectionsLimit(Integer ajax_connections_limit) {
        this.ajax_connections_limit = ajax_connections_limit;
    }

    public Integer getGenericConnectionsLimit() {
        return this.generic_connections_limit;
    }

    public void setGenericConnectionsLimit(Integer generic_connections_limit) {
        this.generic_connections_limit = generic_connections_limit;
    }

    /**
     * Stored independently of the two limit values that follow. Setting this flag neither fills
     * nor clears them.
     */
    public Boolean getLimitMaxConnections() {
        return this.limit_max_connections;
    }

    public void setLimitMaxConnections(Boolean limit_max_connections) {
        this.limit_max_connections = limit_max_connections;
    }

    /**
     * Like screenshot, this field has no public setter. It can only be set through the constructor or
     * by the DAO.
     */
    public String getWebProxyConnName() {
        return this.web_proxy_conn_name;
    }

    void setWebProxyConnName(String web_proxy_conn_name) {
        this.web_proxy_conn_name = web_proxy_conn_name;
    }

    public Boolean getWebProxyEnabled() {
        return this.web_proxy_enabled;
    }

    public void setWebProxyEnabled(Boolean web_proxy_enabled) {
        this.web_proxy_enabled = web_proxy_enabled;
    }

    /**
     * Integer, so callers can tell an unset port (null) from an explicit 0.
     */
    public Integer getProxyPort() {
        return this.proxy_port;
    }

    public void setProxyPort(Integer proxy_port) {
        this.proxy_port = proxy_port;
    }

    public String getProxyHost() {
        return this.proxy_host;
    }

    public void setProxyHost(String proxy_host) {
        this.proxy_host = proxy_host;
    }

    public Boolean getUseHttpProxy() {
        return this.use_http_proxy;
    }

    public void setUseHttpProxy(Boolean use_http_proxy) {
        this.use_http_proxy = use_http_proxy;
    }

    public String getOverwriteStreamProtocol() {
        return this.overwrite_stream_protocol;
    }

    public void setOverwriteStreamProtocol(String overwrite_stream_protocol) {
        this.overwrite_stream_protocol = overwrite_stream_protocol;
    }

    public String getUdpxyUrl() {
        return this.udpxy_url;
    }

    public void setUdpxyUrl(String udpxy_url) {
        this.udpxy_url = udpxy_url;
    }

    public Boolean getUdpxyEnabled() {
        return this.udpxy_enabled;
    }

    public void setUdpxyEnabled(Boolean udpxy_enabled) {
        this.udpxy_enabled = udpxy_enabled;
    }

    public String getHardwareVersion() {
        return this.hardware_version;
    }

    public void setHardwareVersion(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getHardwareVendor() {
        return this.hardware_vendor;
    }

    public void setHardwareVendor(String hardware_vendor) {
        this.hardware_vendor = hardware_vendor;
    }

    public String getImageDate() {
        return this.image_date;
    }

    public void setImageDate(String image_date) {
        this.image_date = image_date;
    }

    public String getImageDescription() {
        return this.image_description;
    }

    public void setImageDescription(String image_description) {
        this.image_description = image_description;
    }

    public String getImageVersion() {
        return this.image_version;
    }

    public void setImageVersion(String image_version) {
        this.image_version = image_version;
    }

    public String getFirmwareStbApiVer() {
        return this.firmware_stb_api_ver;
    }

    public void setFirmwareStbApiVer(String firmware_stb_api_ver) {
        this.firmware_stb_api_ver = firmware_stb_api_ver;
    }

    public String getFirmwareJsApiVer() {
        return this.firmware_js_api_ver;
    }

    public void setFirmwareJsApiVer(String firmware_js_api_ver) {
        this.firmware_js_api_ver = firmware_js_api_ver;
    }

    public String getFirmwarePlayerEngineVer() {
        return this.firmware_player_engine_ver;
    }

    public void setFirmwarePlayerEngineVer(String firmware_player_engine_ver) {
        this.firmware_player_engine_ver = firmware_player_engine_ver;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Boolean getSendDeviceId() {
        return this.send_device_id;
    }

    public void setSendDeviceId(Boolean send_device_id) {
        this.send_device_id = send_device_id;
    }

    public String getDeviceIdSeed() {
        return this.device_id_seed;
    }

    public void setDeviceIdSeed(String device_id_seed) {
        this.device_id_seed = device_id_seed;
    }

    public Boolean getUseMacBasedDeviceId() {
        return this.use_mac_based_device_id;
    }

    public void setUseMacBasedDeviceId(Boolean use_mac_based_device_id) {
        this.use_mac_based_device_id = use_mac_based_device_id;
    }

    public String getDeviceId() {
        return this.device_id;
    }

    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserAgent() {
        return this.user_agent;
    }

    public void setUserAgent(String user_agent) {
        this.user_agent = user_agent;
    }

    /**
     * Alias that reads mac_address through getMacAddress. It has no separate storage and no setter
     * of its own.
     */
    @Override
    public String getMacAddressAlias() {
        return getMacAddress();
    }

    public String getIpAddress() {
        return this.ip_address;
    }

    public void setIpAddress(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getSerialNumber() {
        return this.serial_number;
    }

    public void setSerialNumber(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getMacAddress() {
        return this.mac_address;
    }

    public void setMacAddress(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getVideoResolution() {
        return this.video_resolution;
    }

    public void setVideoResolution(String video_resolution) {
        this.video_resolution = video_resolution;
    }

    public String getDisplayResolution() {
        return this.display_resolution;
    }

    public void setDisplayResolution(String display_resolution) {
        this.display_resolution = display_resolution;
    }

    public String getInternalPortalUrl() {
        return this.internal_portal_url;
    }

    public void setInternalPortalUrl(String internal_portal_url) {
        this.internal_portal_url = internal_portal_url;
    }

    public Boolean getIsInternalPortal() {
        return this.is_internal_portal;
    }

    public void setIsInternalPortal(Boolean is_internal_portal) {
        this.is_internal_portal = is_internal_portal;
    }

    /**
     * One of the getters marked as implementing Profile. setPortalUrl carries no override marker
     * and is reachable only through this class.
     */
    @Override
    public String getPortalUrl() {
        return this.portal_url;
    }

    public void setPortalUrl(String portal_url) {
        this.portal_url = portal_url;
    }

    public String getStbModel() {
        return this.stb_model;
    }

    public void setStbModel(String stb_model) {
        this.stb_model = stb_model;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The value the lazy list getters use as their query key.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Changing the id does not clear lists already cached under the previous id. Those lists keep
     * being returned until they are replaced.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Never null, unlike most flags in this class. An instance that never had it set reports
     * false.
     */
    public boolean isCreatedByUser() {
        return created_by_user;
    }

    public void setCreatedByUser(boolean created_by_user) {
        this.created_by_user = created_by_user;
    }

    /**
     * Takes every persisted field positionally, in the same order as the field declarations. Many
     * neighbouring parameters share the type String or Boolean, so swapping two arguments still
     * compiles but stores values in the wrong fields.
     */
    public DBProfile(Long id, String uuid, String name, String stb_model, String portal_url,
            Boolean is_internal_portal, String internal_portal_url, String display_resolution,
            String video_resolution, String mac_address, String serial_number, String ip_address,
            String user_agent, String language, String device_id, Boolean use_mac_based_device_id,
            String device_id_seed, Boolean send_device_id, String timezone,
            String firmware_player_engine_ver, String firmware_js_api_ver, String firmware_stb_api_ver,
            String image_version, String image_description, String image_date,
            String hardware_vendor, String hardware_version, Boolean udpxy_enabled,
            String udpxy_url, String overwrite_stream_protocol, Boolean use_http_proxy,
            String proxy_host, Integer proxy_port, Boolean web_proxy_enabled,
            String web_proxy_conn_name, Boolean limit_max_connections,
            Integer generic_connections_limit, Integer ajax_connections_limit,
            Boolean use_alternative_web_view_scale_method, Boolean allow_emulator_ua_detection,
            Boolean fix_background_color, Boolean fix_local_file_scheme, Boolean fix_ajax,
            Boolean use_custom_user_agent, String custom_user_agent,
            Boolean external_player_send_key_event,
            Boolean external_player_send_back_key_event,
            Boolean external_player_send_exit_key_event,
            Boolean external_player_send_ok_key_event, String ntp_server, Integer lang_subtitles,
            Boolean subtitles_on, Integer lang_audiotracks, String playlist_charset,
            Boolean front_panel, Boolean timeshift_enabled, String timeshift_path,
            String weather_place, String stb_internal_config, Long video_resume_time,
            String mac_seed_net_interface, String tasks_data, String screenshot,
            Boolean use_extended_mag_api, String firmware, String media_player,
            Boolean media_player_per_channel, Boolean show_player_name, String device_id2,
            String device_signature, Boolean device_custom_dev_id2,
            Boolean use_alt_stalker_auth_dialog, String apply_css_patches,
            boolean created_by_user) {
        // Only persisted fields are assigned. The two lists, the session and the DAO stay null, so
        // the lazy getters still need setDaoSession before their first read.
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.stb_model = stb_model;
        this.portal_url = portal_url;
        this.is_internal_portal = is_internal_portal;
        this.internal_portal_url = internal_portal_url;
        this.display_resolution = display_resolution;
        this.video_resolution = video_resolution;
        this.mac_address = mac_address;
        this.serial_number = serial_number;
        this.ip_address = ip_address;
        this.user_agent = user_agent;
        this.language = language;
        this.device_id = device_id;
        this.use_mac_based_device_id = use_mac_based_device_id;
        this.device_id_seed = device_id_seed;
        this.send_device_id = send_device_id;
        this.timezone = timezone;
        this.firmware_player_engine_ver = firmware_player_engine_ver;
        this.firmware_js_api_ver = firmware_js_api_ver;
        this.firmware_stb_api_ver = firmware_stb_api_ver;
        this.image_version = image_version;
        this.image_description = image_description;
        this.image_date = image_date;
        this.hardware_vendor = hardware_vendor;
        this.hardware_version = hardware_version;
        this.udpxy_enabled = udpxy_enabled;
        this.udpxy_url = udpxy_url;
        this.overwrite_stream_protocol = overwrite_stream_protocol;
        this.use_http_proxy = use_http_proxy;
        this.proxy_host = proxy_host;
        this.proxy_port = proxy_port;
        this.web_proxy_enabled = web_proxy_enabled;
        this.web_proxy_conn_name = web_proxy_conn_name;
        this.limit_max_connections = limit_max_connections;
        this.generic_connections_limit = generic_connections_limit;
        this.ajax_connections_limit = ajax_connections_limit;
        this.use_alternative_web_view_scale_method = use_alternative_web_view_scale_method;
        this.allow_emulator_ua_detection = allow_emulator_ua_detection;
        this.fix_background_color = fix_background_color;
        this.fix_local_file_scheme = fix_local_file_scheme;
        this.fix_ajax = fix_ajax;
        this.use_custom_user_agent = use_custom_user_agent;
        this.custom_user_agent = custom_user_agent;
        this.external_player_send_key_event = external_player_send_key_event;
        this.external_player_send_back_key_event = external_player_send_back_key_event;
        this.external_player_send_exit_key_event = external_player_send_exit_key_event;
        this.external_player_send_ok_key_event = external_player_send_ok_key_event;
        this.ntp_server = ntp_server;
        this.lang_subtitles = lang_subtitles;
        this.subtitles_on = subtitles_on;
        this.lang_audiotracks = lang_audiotracks;
        this.playlist_charset = playlist_charset;
        this.front_panel = front_panel;
        this.timeshift_enabled = timeshift_enabled;
        this.timeshift_path = timeshift_path;
        this.weather_place = weather_place;
        this.stb_internal_config = stb_internal_config;
        this.video_resume_time = video_resume_time;
        this.mac_seed_net_interface = mac_seed_net_interface;
        this.tasks_data = tasks_data;
        // One of the few ways to set screenshot and web_proxy_conn_name from outside the package,
        // since their setters are package-private.
        this.screenshot = screenshot;
        this.use_extended_mag_api = use_extended_mag_api;
        this.firmware = firmware;
        this.media_player = media_player;
        this.media_player_per_channel = media_player_per_channel;
        this.show_player_name = show_player_name;
        this.device_id2 = device_id2;
        this.device_signature = device_signature;
        this.device_custom_dev_id2 = device_custom_dev_id2;
        this.use_alt_stalker_auth_dialog = use_alt_stalker_auth_dialog;
        this.apply_css_patches = apply_css_patches;
        // Copies the primitive flag as given. Unlike the wrapper fields, it cannot be passed as
        // null.
        this.created_by_user = created_by_user;
    }

    /**
     * Leaves every wrapper field null and created_by_user false. An instance built here has no
     * session until setDaoSession is called.
     */
    public DBProfile() {
    }

    @Override
    public String getMediaPlayerAlias() {
        // A third read path to media_player, returning exactly what getMediaPlayer and
        // getMediaPlayerName return.
        return getMediaPlayer();
    }

    /**
     * Replaces the cached portal list outright. Passing null makes the next getDbPortalDataList
     * query the database again, which then needs an attached session.
     */
    public void setDbPortalDataList(List<DBPortalData> dbPortalDataList) {
        this.dbPortalDataList = dbPortalDataList;
    }
}
