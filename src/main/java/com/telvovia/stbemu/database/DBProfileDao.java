/*
 * Maps DBProfile objects to rows of the SQLite table "profiles" and back for the greenDAO
 * framework, whose AbstractDao base class calls the overridden methods here. Every column has one
 * fixed position that is used four ways: as the ordinal in Properties, as its place in the CREATE
 * TABLE text, as the 1-based parameter index (position + 1) in both bindValues overloads, and as
 * cursor column offset + position in both readEntity methods, so all four lists must change
 * together. Writes skip null fields so they are stored as SQL NULL; reads either build a new
 * DBProfile or overwrite an existing one from the current cursor row. After an insert, the row id
 * SQLite returns becomes the entity's id, and attachEntity gives the entity the DaoSession this
 * DAO was built with.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "profiles".
 */
public class DBProfileDao extends AbstractDao<DBProfile, Long> {

    /**
     * Table name shared with queries built from Properties; createTable and dropTable spell the
     * same name out in quoted literals, so renaming the table means changing this constant and
     * both of those strings.
     */
    public static final String TABLENAME = "profiles";

    /**
     * Properties of entity DBProfile.
     */
    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, field name, whether it is the primary key
         * and its column name; the ordinal must equal the cursor position read in readEntity and
         * be one less than the bind index, so Id at 0 is bound at 1 and read at offset + 0. Only
         * this entry passes true for the key flag, and its column is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Stb_model = new Property(3, String.class, "stb_model", false, "STB_MODEL");
        public final static Property Portal_url = new Property(4, String.class, "portal_url", false, "PORTAL_URL");
        /**
         * Boolean properties such as this one have no boolean column type in SQLite; they are
         * declared INTEGER in createTable, written as 1L or 0L and read back as getShort(...) !=
         * 0, with NULL kept for a null Boolean.
         */
        public final static Property Is_internal_portal = new Property(5, Boolean.class, "is_internal_portal", false, "IS_INTERNAL_PORTAL");
        public final static Property Internal_portal_url = new Property(6, String.class, "internal_portal_url", false, "INTERNAL_PORTAL_URL");
        public final static Property Display_resolution = new Property(7, String.class, "display_resolution", false, "DISPLAY_RESOLUTION");
        public final static Property Video_resolution = new Property(8, String.class, "video_resolution", false, "VIDEO_RESOLUTION");
        public final static Property Mac_address = new Property(9, String.class, "mac_address", false, "MAC_ADDRESS");
        public final static Property Serial_number = new Property(10, String.class, "serial_number", false, "SERIAL_NUMBER");
        public final static Property Ip_address = new Property(11, String.class, "ip_address", false, "IP_ADDRESS");
        public final static Property User_agent = new Property(12, String.class, "user_agent", false, "USER_AGENT");
        public final static Property Language = new Property(13, String.class, "language", false, "LANGUAGE");
        public final static Property Device_id = new Property(14, String.class, "device_id", false, "DEVICE_ID");
        public final static Property Use_mac_based_device_id = new Property(15, Boolean.class, "use_mac_based_device_id", false, "USE_MAC_BASED_DEVICE_ID");
        public final static Property Device_id_seed = new Property(16, String.class, "device_id_seed", false, "DEVICE_ID_SEED");
        public final static Property Send_device_id = new Property(17, Boolean.class, "send_device_id", false, "SEND_DEVICE_ID");
        public final static Property Timezone = new Property(18, String.class, "timezone", false, "TIMEZONE");
        public final static Property Firmware_player_engine_ver = new Property(19, String.class, "firmware_player_engine_ver", false, "FIRMWARE_PLAYER_ENGINE_VER");
        public final static Property Firmware_js_api_ver = new Property(20, String.class, "firmware_js_api_ver", false, "FIRMWARE_JS_API_VER");
        public final static Property Firmware_stb_api_ver = new Property(21, String.class, "firmware_stb_api_ver", false, "FIRMWARE_STB_API_VER");
        public final static Property Image_version = new Property(22, String.class, "image_version", false, "IMAGE_VERSION");
        public final static Property Image_description = new Property(23, String.class, "image_description", false, "IMAGE_DESCRIPTION");
        public final static Property Image_date = new Property(24, String.class, "image_date", false, "IMAGE_DATE");
        public final static Property Hardware_vendor = new Property(25, String.class, "hardware_vendor", false, "HARDWARE_VENDOR");
        public final static Property Hardware_version = new Property(26, String.class, "hardware_version", false, "HARDWARE_VERSION");
        public final static Property Udpxy_enabled = new Property(27, Boolean.class, "udpxy_enabled", false, "UDPXY_ENABLED");
        public final static Property Udpxy_url = new Property(28, String.class, "udpxy_url", false, "UDPXY_URL");
        public final static Property Overwrite_stream_protocol = new Property(29, String.class, "overwrite_stream_protocol", false, "OVERWRITE_STREAM_PROTOCOL");
        public final static Property Use_http_proxy = new Property(30, Boolean.class, "use_http_proxy", false, "USE_HTTP_PROXY");
        public final static Property Proxy_host = new Property(31, String.class, "proxy_host", false, "PROXY_HOST");
        /**
         * A nullable Integer stored in an INTEGER column: bindValues widens it with bindLong at
         * index 33, and both readEntity methods narrow it back with getInt at offset + 32, so a
         * port of 8080 goes out as 8080L and returns as 8080.
         */
        public final static Property Proxy_port = new Property(32, Integer.class, "proxy_port", false, "PROXY_PORT");
        public final static Property Web_proxy_enabled = new Property(33, Boolean.class, "web_proxy_enabled", false, "WEB_PROXY_ENABLED");
        public final static Property Web_proxy_conn_name = new Property(34, String.class, "web_proxy_conn_name", false, "WEB_PROXY_CONN_NAME");
        public final static Property Limit_max_connections = new Property(35, Boolean.class, "limit_max_connections", false, "LIMIT_MAX_CONNECTIONS");
        public final static Property Generic_connections_limit = new Property(36, Integer.class, "generic_connections_limit", false, "GENERIC_CONNECTIONS_LIMIT");
        public final static Property Ajax_connections_limit = new Property(37, Integer.class, "ajax_connections_limit", false, "AJAX_CONNECTIONS_LIMIT");
        public final static Property Use_alternative_web_view_scale_method = new Property(38, Boolean.class, "use_alternative_web_view_scale_method", false, "USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD");
        public final static Property Allow_emulator_ua_detection = new Property(39, Boolean.class, "allow_emulator_ua_detection", false, "ALLOW_EMULATOR_UA_DETECTION");
        public final static Property Fix_background_color = new Property(40, Boolean.class, "fix_background_color", false, "FIX_BACKGROUND_COLOR");
        public final static Property Fix_local_file_scheme = new Property(41, Boolean.class, "fix_local_file_scheme", false, "FIX_LOCAL_FILE_SCHEME");
        public final static Property Fix_ajax = new Property(42, Boolean.class, "fix_ajax", false, "FIX_AJAX");
        public final static Property Use_custom_user_agent = new Property(43, Boolean.class, "use_custom_user_agent", false, "USE_CUSTOM_USER_AGENT");
        public final static Property Custom_user_agent = new Property(44, String.class, "custom_user_agent", false, "CUSTOM_USER_AGENT");
        public final static Property External_player_send_key_event = new Property(45, Boolean.class, "external_player_send_key_event", false, "EXTERNAL_PLAYER_SEND_KEY_EVENT");
        public final static Property External_player_send_back_key_event = new Property(46, Boolean.class, "external_player_send_back_key_event", false, "EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT");
        public final static Property External_player_send_exit_key_event = new Property(47, Boolean.class, "external_player_send_exit_key_event", false, "EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT");
        public final static Property External_player_send_ok_key_event = new Property(48, Boolean.class, "external_player_send_ok_key_event", false, "EXTERNAL_PLAYER_SEND_OK_KEY_EVENT");
        public final static Property Ntp_server = new Property(49, String.class, "ntp_server", false, "NTP_SERVER");
        public final static Property Lang_subtitles = new Property(50, Integer.class, "lang_subtitles", false, "LANG_SUBTITLES");
        public final static Property Subtitles_on = new Property(51, Boolean.class, "subtitles_on", false, "SUBTITLES_ON");
        public final static Property Lang_audiotracks = new Property(52, Integer.class, "lang_audiotracks", false, "LANG_AUDIOTRACKS");
        public final static Property Playlist_charset = new Property(53, String.class, "playlist_charset", false, "PLAYLIST_CHARSET");
        public final static Property Front_panel = new Property(54, Boolean.class, "front_panel", false, "FRONT_PANEL");
        public final static Property Timeshift_enabled = new Property(55, Boolean.class, "timeshift_enabled", false, "TIMESHIFT_ENABLED");
        public final static Property Timeshift_path = new Property(56, String.class, "timeshift_path", false, "TIMESHIFT_PATH");
        public final static Property Weather_place = new Property(57, String.class, "weather_place", false, "WEATHER_PLACE");
        public final static Property Stb_internal_config = new Property(58, String.class, "stb_internal_config", false, "STB_INTERNAL_CONFIG");
        /**
         * The only nullable Long besides Id; it is written with bindLong at index 60 and read with
         * getLong at offset + 59, so unlike the Integer columns no narrowing happens on the way
         * back.
         */
        public final static Property Video_resume_time = new Property(59, Long.class, "video_resume_time", false, "VIDEO_RESUME_TIME");
        public final static Property Mac_seed_net_interface = new Property(60, String.class, "mac_seed_net_interface", false, "MAC_SEED_NET_INTERFACE");
        public final static Property Tasks_data = new Property(61, String.class, "tasks_data", false, "TASKS_DATA");
        public final static Property Screenshot = new Property(62, String.class, "screenshot", false, "SCREENSHOT");
        public final static Property Use_extended_mag_api = new Property(63, Boolean.class, "use_extended_mag_api", false, "USE_EXTENDED_MAG_API");
        public final static Property Firmware = new Property(64, String.class, "firmware", false, "FIRMWARE");
        public final static Property Media_player = new Property(65, String.class, "media_player", false, "MEDIA_PLAYER");
        public final static Property Media_player_per_channel = new Property(66, Boolean.class, "media_player_per_channel", false, "MEDIA_PLAYER_PER_CHANNEL");
        public final static Property Show_player_name = new Property(67, Boolean.class, "show_player_name", false, "SHOW_PLAYER_NAME");
        public final static Property Device_id2 = new Property(68, String.class, "device_id2", false, "DEVICE_ID2");
        public final static Property Device_signature = new Property(69, String.class, "device_signature", false, "DEVICE_SIGNATURE");
        public final static Property Device_custom_dev_id2 = new Property(70, Boolean.class, "device_custom_dev_id2", false, "DEVICE_CUSTOM_DEV_ID2");
        public final static Property Use_alt_stalker_auth_dialog = new Property(71, Boolean.class, "use_alt_stalker_auth_dialog", false, "USE_ALT_STALKER_AUTH_DIALOG");
        public final static Property Apply_css_patches = new Property(72, String.class, "apply_css_patches", false, "APPLY_CSS_PATCHES");
        /**
         * Declared with primitive boolean.class, unlike every other flag, which matches the NOT
         * NULL on CREATED_BY_USER and the fact that bindValues binds it unconditionally and
         * readEntity reads it without an isNull check.
         */
        public final static Property Created_by_user = new Property(73, boolean.class, "created_by_user", false, "CREATED_BY_USER");
    }

    /**
     * Session passed to the constructor and kept so attachEntity can hand it to each DBProfile
     * this DAO loads or inserts.
     */
    private DaoSession daoSession;


    /**
     * The config carries the table's column metadata and statement cache used by the base class;
     * the session is both passed up and stored locally because attachEntity needs it after
     * construction.
     */
    public DBProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against a database that already has the table leaves the existing table and rows alone;
        // with false a second call fails because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here defines the positions every other method depends on: _id first at
        // position 0 through CREATED_BY_USER last at 73, 74 columns in all. _id is INTEGER PRIMARY
        // KEY, which in SQLite makes it the rowid, so inserting with no id lets SQLite pick one.
        // CREATED_BY_USER is the only NOT NULL column, and a database created by this text needs
        // the same order before the bind and read indices below line up.
        db.execSQL("CREATE TABLE " + constraint + "\"profiles\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UUID\" TEXT," + // 1: uuid
                "\"NAME\" TEXT," + // 2: name
                "\"STB_MODEL\" TEXT," + // 3: stb_model
                "\"PORTAL_URL\" TEXT," + // 4: portal_url
                "\"IS_INTERNAL_PORTAL\" INTEGER," + // 5: is_internal_portal
                "\"INTERNAL_PORTAL_URL\" TEXT," + // 6: internal_portal_url
                "\"DISPLAY_RESOLUTION\" TEXT," + // 7: display_resolution
                "\"VIDEO_RESOLUTION\" TEXT," + // 8: video_resolution
                "\"MAC_ADDRESS\" TEXT," + // 9: mac_address
                "\"SERIAL_NUMBER\" TEXT," + // 10: serial_number
                "\"IP_ADDRESS\" TEXT," + // 11: ip_address
                "\"USER_AGENT\" TEXT," + // 12: user_agent
                "\"LANGUAGE\" TEXT," + // 13: language
                "\"DEVICE_ID\" TEXT," + // 14: device_id
                "\"USE_MAC_BASED_DEVICE_ID\" INTEGER," + // 15: use_mac_based_device_id
                "\"DEVICE_ID_SEED\" TEXT," + // 16: device_id_seed
                "\"SEND_DEVICE_ID\" INTEGER," + // 17: send_device_id
                "\"TIMEZONE\" TEXT," + // 18: timezone
                "\"FIRMWARE_PLAYER_ENGINE_VER\" TEXT," + // 19: firmware_player_engine_ver
                "\"FIRMWARE_JS_API_VER\" TEXT," + // 20: firmware_js_api_ver
                "\"FIRMWARE_STB_API_VER\" TEXT," + // 21: firmware_stb_api_ver
                "\"IMAGE_VERSION\" TEXT," + // 22: image_version
                "\"IMAGE_DESCRIPTION\" TEXT," + // 23: image_description
                "\"IMAGE_DATE\" TEXT," + // 24: image_date
                "\"HARDWARE_VENDOR\" TEXT," + // 25: hardware_vendor
                "\"HARDWARE_VERSION\" TEXT," + // 26: hardware_version
                "\"UDPXY_ENABLED\" INTEGER," + // 27: udpxy_enabled
                "\"UDPXY_URL\" TEXT," + // 28: udpxy_url
                "\"OVERWRITE_STREAM_PROTOCOL\" TEXT," + // 29: overwrite_stream_protocol
                "\"USE_HTTP_PROXY\" INTEGER," + // 30: use_http_proxy
                "\"PROXY_HOST\" TEXT," + // 31: proxy_host
                "\"PROXY_PORT\" INTEGER," + // 32: proxy_port
                "\"WEB_PROXY_ENABLED\" INTEGER," + // 33: web_proxy_enabled
                "\"WEB_PROXY_CONN_NAME\" TEXT," + // 34: web_proxy_conn_name
                "\"LIMIT_MAX_CONNECTIONS\" INTEGER," + // 35: limit_max_connections
                "\"GENERIC_CONNECTIONS_LIMIT\" INTEGER," + // 36: generic_connections_limit
                "\"AJAX_CONNECTIONS_LIMIT\" INTEGER," + // 37: ajax_connections_limit
                "\"USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD\" INTEGER," + // 38: use_alternative_web_view_scale_method
                "\"ALLOW_EMULATOR_UA_DETECTION\" INTEGER," + // 39: allow_emulator_ua_detection
                "\"FIX_BACKGROUND_COLOR\" INTEGER," + // 40: fix_background_color
                "\"FIX_LOCAL_FILE_SCHEME\" INTEGER," + // 41: fix_local_file_scheme
                "\"FIX_AJAX\" INTEGER," + // 42: fix_ajax
                "\"USE_CUSTOM_USER_AGENT\" INTEGER," + // 43: use_custom_user_agent
                "\"CUSTOM_USER_AGENT\" TEXT," + // 44: custom_user_agent
                "\"EXTERNAL_PLAYER_SEND_KEY_EVENT\" INTEGER," + // 45: external_player_send_key_event
                "\"EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT\" INTEGER," + // 46: external_player_send_back_key_event
                "\"EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT\" INTEGER," + // 47: external_player_send_exit_key_event
                "\"EXTERNAL_PLAYER_SEND_OK_KEY_EVENT\" INTEGER," + // 48: external_player_send_ok_key_event
                "\"NTP_SERVER\" TEXT," + // 49: ntp_server
                "\"LANG_SUBTITLES\" INTEGER," + // 50: lang_subtitles
                "\"SUBTITLES_ON\" INTEGER," + // 51: subtitles_on
                "\"LANG_AUDIOTRACKS\" INTEGER," + // 52: lang_audiotracks
                "\"PLAYLIST_CHARSET\" TEXT," + // 53: playlist_charset
                "\"FRONT_PANEL\" INTEGER," + // 54: front_panel
                "\"TIMESHIFT_ENABLED\" INTEGER," + // 55: timeshift_enabled
                "\"TIMESHIFT_PATH\" TEXT," + // 56: timeshift_path
                "\"WEATHER_PLACE\" TEXT," + // 57: weather_place
                "\"STB_INTERNAL_CONFIG\" TEXT," + // 58: stb_internal_config
                "\"VIDEO_RESUME_TIME\" INTEGER," + // 59: video_resume_time
                "\"MAC_SEED_NET_INTERFACE\" TEXT," + // 60: mac_seed_net_interface
                "\"TASKS_DATA\" TEXT," + // 61: tasks_data
                "\"SCREENSHOT\" TEXT," + // 62: screenshot
                "\"USE_EXTENDED_MAG_API\" INTEGER," + // 63: use_extended_mag_api
                "\"FIRMWARE\" TEXT," + // 64: firmware
                "\"MEDIA_PLAYER\" TEXT," + // 65: media_player
                "\"MEDIA_PLAYER_PER_CHANNEL\" INTEGER," + // 66: media_player_per_channel
                "\"SHOW_PLAYER_NAME\" INTEGER," + // 67: show_player_name
                "\"DEVICE_ID2\" TEXT," + // 68: device_id2
                "\"DEVICE_SIGNATURE\" TEXT," + // 69: device_signature
                "\"DEVICE_CUSTOM_DEV_ID2\" INTEGER," + // 70: device_custom_dev_id2
                "\"USE_ALT_STALKER_AUTH_DIALOG\" INTEGER," + // 71: use_alt_stalker_auth_dialog
                "\"APPLY_CSS_PATCHES\" TEXT," + // 72: apply_css_patches
                "\"CREATED_BY_USER\" INTEGER NOT NULL );"); // 73: created_by_user
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false dropping a table that is not
        // there makes execSQL fail. Dropping removes all stored profiles along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"profiles\"";
        db.execSQL(sql);
    }

    /**
     * Fills the base class's prepared insert or update statement from one DBProfile through
     * greenDAO's Database abstraction; the SQLiteStatement overload below binds exactly the same
     * values at the same indices, and a column added to one must be added to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBProfile entity) {
        // The statement may still hold values from a previous entity, and the null checks below
        // skip binding for null fields; clearing first resets every parameter to NULL so a null
        // field here cannot inherit the last entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the INTEGER PRIMARY KEY column receives NULL on insert and
        // SQLite assigns the next rowid, which updateKeyAfterInsert then copies back into the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indices start at 1 while Property ordinals start at 0, so uuid, ordinal 1, goes to
        // parameter 2; every later field follows the same ordinal + 1 rule.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String stb_model = entity.getStbModel();
        if (stb_model != null) {
            stmt.bindString(4, stb_model);
        }
 
        String portal_url = entity.getPortalUrl();
        if (portal_url != null) {
            stmt.bindString(5, portal_url);
        }
 
        // Boolean fields keep three states: true binds 1L, false binds 0L, and null is skipped so
        // the column stays NULL; readEntity reverses this, returning null only for NULL.
        Boolean is_internal_portal = entity.getIsInternalPortal();
        if (is_internal_portal != null) {
            stmt.bindLong(6, is_internal_portal ? 1L: 0L);
        }
 
        String internal_portal_url = entity.getInternalPortalUrl();
        if (internal_portal_url != null) {
            stmt.bindString(7, internal_portal_url);
        }
 
        String display_resolution = entity.getDisplayResolution();
        if (display_resolution != null) {
            stmt.bindString(8, display_resolution);
        }
 
        String video_resolution = entity.getVideoResolution();
        if (video_resolution != null) {
            stmt.bindString(9, video_resolution);
        }
 
        String mac_address = entity.getMacAddress();
        if (mac_address != null) {
            stmt.bindString(10, mac_address);
        }
 
        String serial_number = entity.getSerialNumber();
        if (serial_number != null) {
            stmt.bindString(11, serial_number);
        }
 
        String ip_address = entity.getIpAddress();
        if (ip_address != null) {
            stmt.bindString(12, ip_address);
        }
 
        String user_agent = entity.getUserAgent();
        if (user_agent != null) {
            stmt.bindString(13, user_agent);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(14, language);
        }
 
        String device_id = entity.getDeviceId();
        if (device_id != null) {
            stmt.bindString(15, device_id);
        }
 
        Boolean use_mac_based_device_id = entity.getUseMacBasedDeviceId();
        if (use_mac_based_device_id != null) {
            stmt.bindLong(16, use_mac_based_device_id ? 1L: 0L);
        }
 
        String device_id_seed = entity.getDeviceIdSeed();
        if (device_id_seed != null) {
            stmt.bindString(17, device_id_seed);
        }
 
        Boolean send_device_id = entity.getSendDeviceId();
        if (send_device_id != null) {
            stmt.bindLong(18, send_device_id ? 1L: 0L);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(19, timezone);
        }
 
        String firmware_player_engine_ver = entity.getFirmwarePlayerEngineVer();
        if (firmware_player_engine_ver != null) {
            stmt.bindString(20, firmware_player_engine_ver);
        }
 
        String firmware_js_api_ver = entity.getFirmwareJsApiVer();
        if (firmware_js_api_ver != null) {
            stmt.bindString(21, firmware_js_api_ver);
        }
 
        String firmware_stb_api_ver = entity.getFirmwareStbApiVer();
        if (firmware_stb_api_ver != null) {
            stmt.bindString(22, firmware_stb_api_ver);
        }
 
        String image_version = entity.getImageVersion();
        if (image_version != null) {
            stmt.bindString(23, image_version);
        }
 
        String image_description = entity.getImageDescription();
        if (image_description != null) {
            stmt.bindString(24, image_description);
        }
 
        String image_date = entity.getImageDate();
        if (image_date != null) {
            stmt.bindString(25, image_date);
        }
 
        String hardware_vendor = entity.getHardwareVendor();
        if (hardware_vendor != null) {
            stmt.bindString(26, hardware_vendor);
        }
 
        String hardware_version = entity.getHardwareVersion();
        if (hardware_version != null) {
            stmt.bindString(27, hardware_version);
        }
 
        // Ordinal 27 goes to parameter 28, the position of UDPXY_ENABLED in createTable; a column
        // inserted earlier in the table would shift this index and every one after it.
        Boolean udpxy_enabled = entity.getUdpxyEnabled();
        if (udpxy_enabled != null) {
            stmt.bindLong(28, udpxy_enabled ? 1L: 0L);
        }
 
        String udpxy_url = entity.getUdpxyUrl();
        if (udpxy_url != null) {
            stmt.bindString(29, udpxy_url);
        }
 
        String overwrite_stream_protocol = entity.getOverwriteStreamProtocol();
        if (overwrite_stream_protocol != null) {
            stmt.bindString(30, overwrite_stream_protocol);
        }
 
        Boolean use_http_proxy = entity.getUseHttpProxy();
        if (use_http_proxy != null) {
            stmt.bindLong(31, use_http_proxy ? 1L: 0L);
        }
 
        String proxy_host = entity.getProxyHost();
        if (proxy_host != null) {
            stmt.bindString(32, proxy_host);
        }
 
        // The Integer is auto-unboxed and widened to long for bindLong, since the statement has no
        // int binder; a null port is skipped and stored as NULL.
        Integer proxy_port = entity.getProxyPort();
        if (proxy_port != null) {
            stmt.bindLong(33, proxy_port);
        }
 
        Boolean web_proxy_enabled = entity.getWebProxyEnabled();
        if (web_proxy_enabled != null) {
            stmt.bindLong(34, web_proxy_enabled ? 1L: 0L);
        }
 
        String web_proxy_conn_name = entity.getWebProxyConnName();
        if (web_proxy_conn_name != null) {
            stmt.bindString(35, web_proxy_conn_name);
        }
 
        Boolean limit_max_connections = entity.getLimitMaxConnections();
        if (limit_max_connections != null) {
            stmt.bindLong(36, limit_max_connections ? 1L: 0L);
        }
 
        // Ordinal 36 to parameter 37; the two connection limits are nullable Integers handled like
        // proxy_port, so an unset limit stays NULL rather than becoming 0.
        Integer generic_connections_limit = entity.getGenericConnectionsLimit();
        if (generic_connections_limit != null) {
            stmt.bindLong(37, generic_connections_limit);
        }
 
        Integer ajax_connections_limit = entity.getAjaxConnectionsLimit();
        if (ajax_connections_limit != null) {
            stmt.bindLong(38, ajax_connections_limit);
        }
 
        Boolean use_alternative_web_view_scale_method = entity.getUseAlternativeWebViewScaleMethod();
        if (use_alternative_web_view_scale_method != null) {
            stmt.bindLong(39, use_alternative_web_view_scale_method ? 1L: 0L);
        }
 
        Boolean allow_emulator_ua_detection = entity.getAllowEmulatorUaDetection();
        if (allow_emulator_ua_detection != null) {
            stmt.bindLong(40, allow_emulator_ua_detection ? 1L: 0L);
        }
 
        Boolean fix_background_color = entity.getFixBackgroundColor();
        if (fix_background_color != null) {
            stmt.bindLong(41, fix_background_color ? 1L: 0L);
        }
 
        Boolean fix_local_file_scheme = entity.getFixLocalFileScheme();
        if (fix_local_file_scheme != null) {
            stmt.bindLong(42, fix_local_file_scheme ? 1L: 0L);
        }
 
        Boolean fix_ajax = entity.getFixAjax();
        if (fix_ajax != null) {
            stmt.bindLong(43, fix_ajax ? 1L: 0L);
        }
 
        Boolean use_custom_user_agent = entity.getUseCustomUserAgent();
        if (use_custom_user_agent != null) {
            stmt.bindLong(44, use_custom_user_agent ? 1L: 0L);
        }
 
        String custom_user_agent = entity.getCustomUserAgent();
        if (custom_user_agent != null) {
            stmt.bindString(45, custom_user_agent);
        }
 
        Boolean external_player_send_key_event = entity.getExternalPlayerSendKeyEvent();
        if (external_player_send_key_event != null) {
            stmt.bindLong(46, external_player_send_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_back_key_event = entity.getExternalPlayerSendBackKeyEvent();
        if (external_player_send_back_key_event != null) {
            stmt.bindLong(47, external_player_send_back_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_exit_key_event = entity.getExternalPlayerSendExitKeyEvent();
        if (external_player_send_exit_key_event != null) {
            stmt.bindLong(48, external_player_send_exit_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_ok_key_event = entity.getExternalPlayerSendOkKeyEvent();
        if (external_player_send_ok_key_event != null) {
            stmt.bindLong(49, external_player_send_ok_key_event ? 1L: 0L);
        }
 
        String ntp_server = entity.getNtpServer();
        if (ntp_server != null) {
            stmt.bindString(50, ntp_server);
        }
 
        // Parameter 51 holds an Integer, not text, matching the INTEGER LANG_SUBTITLES column;
        // readEntity reads it with getInt at offset + 50.
        Integer lang_subtitles = entity.getLangSubtitles();
        if (lang_subtitles != null) {
            stmt.bindLong(51, lang_subtitles);
        }
 
        Boolean subtitles_on = entity.getSubtitlesOn();
        if (subtitles_on != null) {
            stmt.bindLong(52, subtitles_on ? 1L: 0L);
        }
 
        Integer lang_audiotracks = entity.getLangAudiotracks();
        if (lang_audiotracks != null) {
            stmt.bindLong(53, lang_audiotracks);
        }
 
        String playlist_charset = entity.getPlaylistCharset();
        if (playlist_charset != null) {
            stmt.bindString(54, playlist_charset);
        }
 
        Boolean front_panel = entity.getFrontPanel();
        if (front_panel != null) {
            stmt.bindLong(55, front_panel ? 1L: 0L);
        }
 
        Boolean timeshift_enabled = entity.getTimeshiftEnabled();
        if (timeshift_enabled != null) {
            stmt.bindLong(56, timeshift_enabled ? 1L: 0L);
        }
 
        String timeshift_path = entity.getTimeshiftPath();
        if (timeshift_path != null) {
            stmt.bindString(57, timeshift_path);
        }
 
        String weather_place = entity.getWeatherPlace();
        if (weather_place != null) {
            stmt.bindString(58, weather_place);
        }
 
        String stb_internal_config = entity.getStbInternalConfig();
        if (stb_internal_config != null) {
            stmt.bindString(59, stb_internal_config);
        }
 
        // Long values bind directly without widening; null leaves parameter 60 as NULL.
        Long video_resume_time = entity.getVideoResumeTime();
        if (video_resume_time != null) {
            stmt.bindLong(60, video_resume_time);
        }
 
        String mac_seed_net_interface = entity.getMacSeedNetInterface();
        if (mac_seed_net_interface != null) {
            stmt.bindString(61, mac_seed_net_interface);
        }
 
        String tasks_data = entity.getTasksData();
        if (tasks_data != null) {
            stmt.bindString(62, tasks_data);
        }
 
        String screenshot = entity.getScreenshot();
        if (screenshot != null) {
            stmt.bindString(63, screenshot);
        }
 
        // Ordinal 63 to parameter 64; as with the other flags, a null Boolean here is stored as
        // NULL and not as 0.
        Boolean use_extended_mag_api = entity.getUseExtendedMagApi();
        if (use_extended_mag_api != null) {
            stmt.bindLong(64, use_extended_mag_api ? 1L: 0L);
        }
 
        String firmware = entity.getFirmware();
        if (firmware != null) {
            stmt.bindString(65, firmware);
        }
 
        String media_player = entity.getMediaPlayer();
        if (media_player != null) {
            stmt.bindString(66, media_player);
        }
 
        Boolean media_player_per_channel = entity.getMediaPlayerPerChannel();
        if (media_player_per_channel != null) {
            stmt.bindLong(67, media_player_per_channel ? 1L: 0L);
        }
 
        Boolean show_player_name = entity.getShowPlayerName();
        if (show_player_name != null) {
            stmt.bindLong(68, show_player_name ? 1L: 0L);
        }
 
        String device_id2 = entity.getDeviceId2();
        if (device_id2 != null) {
            stmt.bindString(69, device_id2);
        }
 
        String device_signature = entity.getDeviceSignature();
        if (device_signature != null) {
            stmt.bindString(70, device_signature);
        }
 
        Boolean device_custom_dev_id2 = entity.getDeviceCustomDevId2();
        if (device_custom_dev_id2 != null) {
            stmt.bindLong(71, device_custom_dev_id2 ? 1L: 0L);
        }
 
        Boolean use_alt_stalker_auth_dialog = entity.getUseAltStalkerAuthDialog();
        if (use_alt_stalker_auth_dialog != null) {
            stmt.bindLong(72, use_alt_stalker_auth_dialog ? 1L: 0L);
        }
 
        // Last nullable field, bound at 73; after it only the NOT NULL column remains.
        String apply_css_patches = entity.getApplyCssPatches();
        if (apply_css_patches != null) {
            stmt.bindString(73, apply_css_patches);
        }
        // Bound with no null check because isCreatedByUser returns a primitive; binding it every
        // time also keeps the NOT NULL constraint on CREATED_BY_USER from rejecting the insert.
        stmt.bindLong(74, entity.isCreatedByUser() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but against the Android SQLiteStatement
     * type; the indices and null handling must stay identical between the two so rows look the
     * same whichever one the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBProfile entity) {
        // Clears leftover values for the same reason as the other overload: skipped null fields
        // must read as NULL, not as the previous entity's data.
        stmt.clearBindings();
 
        // Null id leaves parameter 1 unbound so SQLite assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String stb_model = entity.getStbModel();
        if (stb_model != null) {
            stmt.bindString(4, stb_model);
        }
 
        String portal_url = entity.getPortalUrl();
        if (portal_url != null) {
            stmt.bindString(5, portal_url);
        }
 
        // Boolean to 1L/0L at parameter 6, ordinal 5; null stays NULL.
        Boolean is_internal_portal = entity.getIsInternalPortal();
        if (is_internal_portal != null) {
            stmt.bindLong(6, is_internal_portal ? 1L: 0L);
        }
 
        String internal_portal_url = entity.getInternalPortalUrl();
        if (internal_portal_url != null) {
            stmt.bindString(7, internal_portal_url);
        }
 
        String display_resolution = entity.getDisplayResolution();
        if (display_resolution != null) {
            stmt.bindString(8, display_resolution);
        }
 
        String video_resolution = entity.getVideoResolution();
        if (video_resolution != null) {
            stmt.bindString(9, video_resolution);
        }
 
        String mac_address = entity.getMacAddress();
        if (mac_address != null) {
            stmt.bindString(10, mac_address);
        }
 
        String serial_number = entity.getSerialNumber();
        if (serial_number != null) {
            stmt.bindString(11, serial_number);
        }
 
        String ip_address = entity.getIpAddress();
        if (ip_address != null) {
            stmt.bindString(12, ip_address);
        }
 
        String user_agent = entity.getUserAgent();
        if (user_agent != null) {
            stmt.bindString(13, user_agent);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(14, language);
        }
 
        String device_id = entity.getDeviceId();
        if (device_id != null) {
            stmt.bindString(15, device_id);
        }
 
        // Ordinal 15 to parameter 16, matching USE_MAC_BASED_DEVICE_ID as the sixteenth column in
        // createTable.
        Boolean use_mac_based_device_id = entity.getUseMacBasedDeviceId();
        if (use_mac_based_device_id != null) {
            stmt.bindLong(16, use_mac_based_device_id ? 1L: 0L);
        }
 
        String device_id_seed = entity.getDeviceIdSeed();
        if (device_id_seed != null) {
            stmt.bindString(17, device_id_seed);
        }
 
        Boolean send_device_id = entity.getSendDeviceId();
        if (send_device_id != null) {
            stmt.bindLong(18, send_device_id ? 1L: 0L);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(19, timezone);
        }
 
        String firmware_player_engine_ver = entity.getFirmwarePlayerEngineVer();
        if (firmware_player_engine_ver != null) {
            stmt.bindString(20, firmware_player_engine_ver);
        }
 
        String firmware_js_api_ver = entity.getFirmwareJsApiVer();
        if (firmware_js_api_ver != null) {
            stmt.bindString(21, firmware_js_api_ver);
        }
 
        String firmware_stb_api_ver = entity.getFirmwareStbApiVer();
        if (firmware_stb_api_ver != null) {
            stmt.bindString(22, firmware_stb_api_ver);
        }
 
        String image_version = entity.getImageVersion();
        if (image_version != null) {
            stmt.bindString(23, image_version);
        }
 
        String image_description = entity.getImageDescription();
        if (image_description != null) {
            stmt.bindString(24, image_description);
        }
 
        String image_date = entity.getImageDate();
        if (image_date != null) {
            stmt.bindString(25, image_date);
        }
 
        String hardware_vendor = entity.getHardwareVendor();
        if (hardware_vendor != null) {
            stmt.bindString(26, hardware_vendor);
        }
 
        String hardware_version = entity.getHardwareVersion();
        if (hardware_version != null) {
            stmt.bindString(27, hardware_version);
        }
 
        Boolean udpxy_enabled = entity.getUdpxyEnabled();
        if (udpxy_enabled != null) {
            stmt.bindLong(28, udpxy_enabled ? 1L: 0L);
        }
 
        String udpxy_url = entity.getUdpxyUrl();
        if (udpxy_url != null) {
            stmt.bindString(29, udpxy_url);
        }
 
        String overwrite_stream_protocol = entity.getOverwriteStreamProtocol();
        if (overwrite_stream_protocol != null) {
            stmt.bindString(30, overwrite_stream_protocol);
        }
 
        Boolean use_http_proxy = entity.getUseHttpProxy();
        if (use_http_proxy != null) {
            stmt.bindLong(31, use_http_proxy ? 1L: 0L);
        }
 
        String proxy_host = entity.getProxyHost();
        if (proxy_host != null) {
            stmt.bindString(32, proxy_host);
        }
 
        // Integer widened to long at parameter 33, as in the other overload.
        Integer proxy_port = entity.getProxyPort();
        if (proxy_port != null) {
            stmt.bindLong(33, proxy_port);
        }
 
        Boolean web_proxy_enabled = entity.getWebProxyEnabled();
        if (web_proxy_enabled != null) {
            stmt.bindLong(34, web_proxy_enabled ? 1L: 0L);
        }
 
        String web_proxy_conn_name = entity.getWebProxyConnName();
        if (web_proxy_conn_name != null) {
            stmt.bindString(35, web_proxy_conn_name);
        }
 
        Boolean limit_max_connections = entity.getLimitMaxConnections();
        if (limit_max_connections != null) {
            stmt.bindLong(36, limit_max_connections ? 1L: 0L);
        }
 
        Integer generic_connections_limit = entity.getGenericConnectionsLimit();
        if (generic_connections_limit != null) {
            stmt.bindLong(37, generic_connections_limit);
        }
 
        Integer ajax_connections_limit = entity.getAjaxConnectionsLimit();
        if (ajax_connections_limit != null) {
            stmt.bindLong(38, ajax_connections_limit);
        }
 
        Boolean use_alternative_web_view_scale_method = entity.getUseAlternativeWebViewScaleMethod();
        if (use_alternative_web_view_scale_method != null) {
            stmt.bindLong(39, use_alternative_web_view_scale_method ? 1L: 0L);
        }
 
        Boolean allow_emulator_ua_detection = entity.getAllowEmulatorUaDetection();
        if (allow_emulator_ua_detection != null) {
            stmt.bindLong(40, allow_emulator_ua_detection ? 1L: 0L);
        }
 
        Boolean fix_background_color = entity.getFixBackgroundColor();
        if (fix_background_color != null) {
            stmt.bindLong(41, fix_background_color ? 1L: 0L);
        }
 
        Boolean fix_local_file_scheme = entity.getFixLocalFileScheme();
        if (fix_local_file_scheme != null) {
            stmt.bindLong(42, fix_local_file_scheme ? 1L: 0L);
        }
 
        Boolean fix_ajax = entity.getFixAjax();
        if (fix_ajax != null) {
            stmt.bindLong(43, fix_ajax ? 1L: 0L);
        }
 
        Boolean use_custom_user_agent = entity.getUseCustomUserAgent();
        if (use_custom_user_agent != null) {
            stmt.bindLong(44, use_custom_user_agent ? 1L: 0L);
        }
 
        String custom_user_agent = entity.getCustomUserAgent();
        if (custom_user_agent != null) {
            stmt.bindString(45, custom_user_agent);
        }
 
        Boolean external_player_send_key_event = entity.getExternalPlayerSendKeyEvent();
        if (external_player_send_key_event != null) {
            stmt.bindLong(46, external_player_send_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_back_key_event = entity.getExternalPlayerSendBackKeyEvent();
        if (external_player_send_back_key_event != null) {
            stmt.bindLong(47, external_player_send_back_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_exit_key_event = entity.getExternalPlayerSendExitKeyEvent();
        if (external_player_send_exit_key_event != null) {
            stmt.bindLong(48, external_player_send_exit_key_event ? 1L: 0L);
        }
 
        Boolean external_player_send_ok_key_event = entity.getExternalPlayerSendOkKeyEvent();
        if (external_player_send_ok_key_event != null) {
            stmt.bindLong(49, external_player_send_ok_key_event ? 1L: 0L);
        }
 
        String ntp_server = entity.getNtpServer();
        if (ntp_server != null) {
            stmt.bindString(50, ntp_server);
        }
 
        // Integer column at parameter 51, read back with getInt.
        Integer lang_subtitles = entity.getLangSubtitles();
        if (lang_subtitles != null) {
            stmt.bindLong(51, lang_subtitles);
        }
 
        Boolean subtitles_on = entity.getSubtitlesOn();
        if (subtitles_on != null) {
            stmt.bindLong(52, subtitles_on ? 1L: 0L);
        }
 
        Integer lang_audiotracks = entity.getLangAudiotracks();
        if (lang_audiotracks != null) {
            stmt.bindLong(53, lang_audiotracks);
        }
 
        String playlist_charset = entity.getPlaylistCharset();
        if (playlist_charset != null) {
            stmt.bindString(54, playlist_charset);
        }
 
        Boolean front_panel = entity.getFrontPanel();
        if (front_panel != null) {
            stmt.bindLong(55, front_panel ? 1L: 0L);
        }
 
        Boolean timeshift_enabled = entity.getTimeshiftEnabled();
        if (timeshift_enabled != null) {
            stmt.bindLong(56, timeshift_enabled ? 1L: 0L);
        }
 
        String timeshift_path = entity.getTimeshiftPath();
        if (timeshift_path != null) {
            stmt.bindString(57, timeshift_path);
        }
 
        String weather_place = entity.getWeatherPlace();
        if (weather_place != null) {
            stmt.bindString(58, weather_place);
        }
 
        String stb_internal_config = entity.getStbInternalConfig();
        if (stb_internal_config != null) {
            stmt.bindString(59, stb_internal_config);
        }
 
        Long video_resume_time = entity.getVideoResumeTime();
        if (video_resume_time != null) {
            stmt.bindLong(60, video_resume_time);
        }
 
        String mac_seed_net_interface = entity.getMacSeedNetInterface();
        if (mac_seed_net_interface != null) {
            stmt.bindString(61, mac_seed_net_interface);
        }
 
        String tasks_data = entity.getTasksData();
        if (tasks_data != null) {
            stmt.bindString(62, tasks_data);
        }
 
        String screenshot = entity.getScreenshot();
        if (screenshot != null) {
            stmt.bindString(63, screenshot);
        }
 
        // Ordinal 63 to parameter 64, same as the other overload.
        Boolean use_extended_mag_api = entity.getUseExtendedMagApi();
        if (use_extended_mag_api != null) {
            stmt.bindLong(64, use_extended_mag_api ? 1L: 0L);
        }
 
        String firmware = entity.getFirmware();
        if (firmware != null) {
            stmt.bindString(65, firmware);
        }
 
        String media_player = entity.getMediaPlayer();
        if (media_player != null) {
            stmt.bindString(66, media_player);
        }
 
        Boolean media_player_per_channel = entity.getMediaPlayerPerChannel();
        if (media_player_per_channel != null) {
            stmt.bindLong(67, media_player_per_channel ? 1L: 0L);
        }
 
        Boolean show_player_name = entity.getShowPlayerName();
        if (show_player_name != null) {
            stmt.bindLong(68, show_player_name ? 1L: 0L);
        }
 
        String device_id2 = entity.getDeviceId2();
        if (device_id2 != null) {
            stmt.bindString(69, device_id2);
        }
 
        String device_signature = entity.getDeviceSignature();
        if (device_signature != null) {
            stmt.bindString(70, device_signature);
        }
 
        Boolean device_custom_dev_id2 = entity.getDeviceCustomDevId2();
        if (device_custom_dev_id2 != null) {
            stmt.bindLong(71, device_custom_dev_id2 ? 1L: 0L);
        }
 
        Boolean use_alt_stalker_auth_dialog = entity.getUseAltStalkerAuthDialog();
        if (use_alt_stalker_auth_dialog != null) {
            stmt.bindLong(72, use_alt_stalker_auth_dialog ? 1L: 0L);
        }
 
        // Index 73 is the last nullable column; changing it here without changing the other
        // overload would store different data depending on the statement type.
        String apply_css_patches = entity.getApplyCssPatches();
        if (apply_css_patches != null) {
            stmt.bindString(73, apply_css_patches);
        }
        // Always bound, since the primitive flag has no null state and the column is NOT NULL.
        stmt.bindLong(74, entity.isCreatedByUser() ? 1L: 0L);
    }

    /**
     * Runs the base attach step first and then gives the entity the DaoSession held by this DAO;
     * the session is passed after the base call so the entity is already attached when it receives
     * it.
     */
    @Override
    protected final void attachEntity(DBProfile entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key at offset + 0 without building an entity; a NULL _id gives null,
     * otherwise the long row id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DBProfile from the cursor row starting at column offset; a plain table query
     * uses offset 0, while a query that places other columns first passes their count, so with
     * offset 10 proxy_port is read from column 42. The constructor arguments must come in the same
     * 74-position order as createTable.
     */
    @Override
    public DBProfile readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before reading so SQL NULL becomes a Java
        // null; flags are read as getShort(...) != 0, so a stored 1 or any other non-zero value
        // gives true. The final created_by_user argument has no null check, which the NOT NULL
        // column allows.
        DBProfile entity = new DBProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stb_model
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // portal_url
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // is_internal_portal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // internal_portal_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // display_resolution
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // video_resolution
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mac_address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serial_number
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ip_address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // user_agent
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // language
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // device_id
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // use_mac_based_device_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // device_id_seed
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // send_device_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // timezone
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // firmware_player_engine_ver
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // firmware_js_api_ver
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // firmware_stb_api_ver
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // image_version
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // image_description
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // image_date
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // hardware_vendor
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // hardware_version
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // udpxy_enabled
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // udpxy_url
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // overwrite_stream_protocol
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // use_http_proxy
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // proxy_host
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // proxy_port
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // web_proxy_enabled
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // web_proxy_conn_name
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // limit_max_connections
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // generic_connections_limit
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // ajax_connections_limit
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // use_alternative_web_view_scale_method
            cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // allow_emulator_ua_detection
            cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0, // fix_background_color
            cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0, // fix_local_file_scheme
            cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0, // fix_ajax
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0, // use_custom_user_agent
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // custom_user_agent
            cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0, // external_player_send_key_event
            cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0, // external_player_send_back_key_event
            cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0, // external_player_send_exit_key_event
            cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0, // external_player_send_ok_key_event
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // ntp_server
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // lang_subtitles
            cursor.isNull(offset + 51) ? null : cursor.getShort(offset + 51) != 0, // subtitles_on
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // lang_audiotracks
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // playlist_charset
            cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0, // front_panel
            cursor.isNull(offset + 55) ? null : cursor.getShort(offset + 55) != 0, // timeshift_enabled
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // timeshift_path
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // weather_place
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // stb_internal_config
            cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59), // video_resume_time
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // mac_seed_net_interface
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // tasks_data
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // screenshot
            cursor.isNull(offset + 63) ? null : cursor.getShort(offset + 63) != 0, // use_extended_mag_api
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // firmware
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // media_player
            cursor.isNull(offset + 66) ? null : cursor.getShort(offset + 66) != 0, // media_player_per_channel
            cursor.isNull(offset + 67) ? null : cursor.getShort(offset + 67) != 0, // show_player_name
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // device_id2
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // device_signature
            cursor.isNull(offset + 70) ? null : cursor.getShort(offset + 70) != 0, // device_custom_dev_id2
            cursor.isNull(offset + 71) ? null : cursor.getShort(offset + 71) != 0, // use_alt_stalker_auth_dialog
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // apply_css_patches
            cursor.getShort(offset + 73) != 0 // created_by_user
        );
        // The new entity is not attached here; the base class attaches it to the session
        // afterwards.
        return entity;
    }

    /**
     * Overwrites every field of an existing DBProfile from the cursor row at offset, including its
     * id, so the object takes on that row's values in place; it follows the same positions and
     * null rules as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, DBProfile entity, int offset) {
        // Sets the id first from offset + 0; a row read this way takes on the row's key even if
        // the entity held a different id before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStbModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPortalUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NULL at offset + 5 sets null, 0 sets false and any other number sets true.
        entity.setIsInternalPortal(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setInternalPortalUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisplayResolution(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideoResolution(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMacAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSerialNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIpAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserAgent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLanguage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUseMacBasedDeviceId(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setDeviceIdSeed(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSendDeviceId(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setTimezone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFirmwarePlayerEngineVer(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFirmwareJsApiVer(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFirmwareStbApiVer(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setImageVersion(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setImageDescription(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setImageDate(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHardwareVendor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHardwareVersion(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUdpxyEnabled(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setUdpxyUrl(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setOverwriteStreamProtocol(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUseHttpProxy(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setProxyHost(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // getInt narrows the stored INTEGER back to the entity's Integer port, mirroring the
        // widening done in bindValues.
        entity.setProxyPort(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setWebProxyEnabled(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setWebProxyConnName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setLimitMaxConnections(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setGenericConnectionsLimit(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setAjaxConnectionsLimit(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setUseAlternativeWebViewScaleMethod(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setAllowEmulatorUaDetection(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        entity.setFixBackgroundColor(cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0);
        entity.setFixLocalFileScheme(cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0);
        entity.setFixAjax(cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0);
        entity.setUseCustomUserAgent(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setCustomUserAgent(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setExternalPlayerSendKeyEvent(cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0);
        entity.setExternalPlayerSendBackKeyEvent(cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0);
        entity.setExternalPlayerSendExitKeyEvent(cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0);
        entity.setExternalPlayerSendOkKeyEvent(cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0);
        entity.setNtpServer(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // Both language columns at offsets + 50 and + 52 are Integers and use getInt, while
        // subtitles_on between them is a flag read with getShort.
        entity.setLangSubtitles(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setSubtitlesOn(cursor.isNull(offset + 51) ? null : cursor.getShort(offset + 51) != 0);
        entity.setLangAudiotracks(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setPlaylistCharset(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFrontPanel(cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0);
        entity.setTimeshiftEnabled(cursor.isNull(offset + 55) ? null : cursor.getShort(offset + 55) != 0);
        entity.setTimeshiftPath(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setWeatherPlace(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setStbInternalConfig(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        // Read with getLong, the reverse of bindLong at parameter 60.
        entity.setVideoResumeTime(cursor.isNull(offset + 59) ? null : cursor.getLong(offset + 59));
        entity.setMacSeedNetInterface(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setTasksData(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setScreenshot(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setUseExtendedMagApi(cursor.isNull(offset + 63) ? null : cursor.getShort(offset + 63) != 0);
        entity.setFirmware(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setMediaPlayer(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setMediaPlayerPerChannel(cursor.isNull(offset + 66) ? null : cursor.getShort(offset + 66) != 0);
        entity.setShowPlayerName(cursor.isNull(offset + 67) ? null : cursor.getShort(offset + 67) != 0);
        entity.setDeviceId2(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setDeviceSignature(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setDeviceCustomDevId2(cursor.isNull(offset + 70) ? null : cursor.getShort(offset + 70) != 0);
        entity.setUseAltStalkerAuthDialog(cursor.isNull(offset + 71) ? null : cursor.getShort(offset + 71) != 0);
        entity.setApplyCssPatches(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        // No isNull guard because CREATED_BY_USER is NOT NULL; a stored 0 sets false and any other
        // number sets true.
        entity.setCreatedByUser(cursor.getShort(offset + 73) != 0);
    }
    
    /**
     * Called by the base class with the rowid SQLite returned from the insert; because _id is
     * INTEGER PRIMARY KEY that rowid is the _id value, so storing it makes later updates and
     * deletes by key find the new row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBProfile entity, long rowId) {
        // Writes the key into the entity even when an id was already set, so an insert with an
        // explicit id of 5 leaves the entity at 5 and an insert with no id picks up the assigned
        // rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-tolerant lookup: a null entity or an entity with no id both give null.
     */
    @Override
    public Long getKey(DBProfile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns false for a profile that has never been inserted or
     * loaded, since only then is its id null.
     */
    @Override    
    public boolean hasKey(DBProfile entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares that DBProfile instances can be changed in place, which
     * updateKeyAfterInsert and the three-argument readEntity both do through the entity's setters.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
