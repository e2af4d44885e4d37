/*
 * Maps Settings2 objects to rows of the SQLite table "settings" and back, as a greenDAO
 * AbstractDao keyed by the Long id column. Writes go through the two bindValues overloads, which
 * copy each field into a prepared statement at a 1-based index. Reads go through readKey and the
 * two readEntity methods, which take each field from a cursor at offset plus a 0-based ordinal.
 * The Properties ordinals, the createTable column order, the bind indexes and the cursor positions
 * must all line up, so adding or moving a field means changing all four together. After an insert
 * the base class passes the new row id to updateKeyAfterInsert, and attachEntity hands each
 * managed entity the DaoSession given to the constructor.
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
 * Typed as AbstractDao<Settings2, Long>, so every key this class returns or receives is the boxed
 * value of the _id column. A Settings2 with a null id has no key yet: hasKey reports false for it,
 * and bindValues leaves the _id parameter unbound so SQLite can assign one.
 */
public class DBSettingsDao extends AbstractDao<Settings2, Long> {

    /**
     * Set once by the constructor and read only by attachEntity. Whatever session is passed in,
     * including null, is the one every attached Settings2 receives.
     */
    private DaoSession daoSession;

    /**
     * Called by the base class with the row id SQLite returned for a fresh insert. Writing that id
     * into the entity is what lets the caller's own object be updated or deleted later without
     * reloading it.
     */
    @Override
    protected final Long updateKeyAfterInsert(Settings2 entity, long rowId) {
        // Overwrites whatever id the entity held. When an id was bound explicitly, rowId equals
        // that id, because an INTEGER PRIMARY KEY column is SQLite's row id. Example: inserting a
        // Settings2 with id null into an empty table yields rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        // The returned boxed value is the key the base class associates with this entity from then
        // on.
        return rowId;
    }

    /**
     * Copies every field of the entity into an Android SQLiteStatement for insert or update. Bind
     * positions are 1-based and equal the Properties ordinal plus one: id (ordinal 0) goes to
     * index 1 and tempDirForUpdates (ordinal 49) to index 50.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Settings2 entity) {
        // The statement may be reused for many entities. Without this reset, a field that is null
        // on this entity would keep the value bound for the previous entity instead of becoming
        // SQL NULL, because null fields are simply skipped below.
        stmt.clearBindings();

        // A null id is left unbound, so the _id parameter is NULL and SQLite picks the next row
        // id. A non-null id is written as given, which replaces or collides with an existing row
        // depending on the statement the base class runs.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer fields widen to long for binding. readEntity reads them back with getInt, so any
        // value written from an Integer round-trips unchanged.
        Integer appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindLong(2, appVersionCode);
        }

        Integer appPrevVersionCode = entity.getAppPrevVersionCode();
        if (appPrevVersionCode != null) {
            stmt.bindLong(3, appPrevVersionCode);
        }

        String appModVersion = entity.getAppModVersion();
        if (appModVersion != null) {
            stmt.bindString(4, appModVersion);
        }

        // Booleans are stored as 1 or 0, and null stays NULL, so each flag keeps three states in
        // the table. For example, firstStart = true binds 1 at index 5.
        Boolean firstStart = entity.getFirstStart();
        if (firstStart != null) {
            stmt.bindLong(5, firstStart ? 1L: 0L);
        }

        // profileId is a Long and is read back with getLong, unlike the Integer fields, so its
        // full 64-bit range survives a round trip.
        Long profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindLong(6, profileId);
        }

        Boolean debugThreads = entity.getDebugThreads();
        if (debugThreads != null) {
            stmt.bindLong(7, debugThreads ? 1L: 0L);
        }

        Boolean debugStub = entity.getDebugStub();
        if (debugStub != null) {
            stmt.bindLong(8, debugStub ? 1L: 0L);
        }

        Boolean debugInjections = entity.getDebugInjections();
        if (debugInjections != null) {
            stmt.bindLong(9, debugInjections ? 1L: 0L);
        }

        Boolean debugResources = entity.getDebugResources();
        if (debugResources != null) {
            stmt.bindLong(10, debugResources ? 1L: 0L);
        }

        Integer videoAspectRatio = entity.getVideoAspectRatio();
        if (videoAspectRatio != null) {
            stmt.bindLong(11, videoAspectRatio);
        }

        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(12, appLanguage);
        }

        Boolean hideNavigationBar = entity.getHideNavigationBar();
        if (hideNavigationBar != null) {
            stmt.bindLong(13, hideNavigationBar ? 1L: 0L);
        }

        Boolean alwaysShowOverlayButtons = entity.getAlwaysShowOverlayButtons();
        if (alwaysShowOverlayButtons != null) {
            stmt.bindLong(14, alwaysShowOverlayButtons ? 1L: 0L);
        }

        Integer activityHardwareAcceleration = entity.getActivityHardwareAcceleration();
        if (activityHardwareAcceleration != null) {
            stmt.bindLong(15, activityHardwareAcceleration);
        }

        String screenOrientation = entity.getScreenOrientation();
        if (screenOrientation != null) {
            stmt.bindString(16, screenOrientation);
        }

        Integer controlsDisplayTimeout = entity.getControlsDisplayTimeout();
        if (controlsDisplayTimeout != null) {
            stmt.bindLong(17, controlsDisplayTimeout);
        }

        // Strings are bound exactly as the entity holds them. An empty string is stored as an
        // empty TEXT value, which differs from the NULL stored for a null field, and readEntity
        // returns it as "" rather than null.
        String settingsPassword = entity.getSettingsPassword();
        if (settingsPassword != null) {
            stmt.bindString(18, settingsPassword);
        }

        Boolean rcEnabled = entity.getRcEnabled();
        if (rcEnabled != null) {
            stmt.bindLong(19, rcEnabled ? 1L: 0L);
        }

        String rcDeviceName = entity.getRcDeviceName();
        if (rcDeviceName != null) {
            stmt.bindString(20, rcDeviceName);
        }

        String rcPassword = entity.getRcPassword();
        if (rcPassword != null) {
            stmt.bindString(21, rcPassword);
        }

        Boolean autostartOnBoot = entity.getAutostartOnBoot();
        if (autostartOnBoot != null) {
            stmt.bindLong(22, autostartOnBoot ? 1L: 0L);
        }

        Boolean upnpEnabled = entity.getUpnpEnabled();
        if (upnpEnabled != null) {
            stmt.bindLong(23, upnpEnabled ? 1L: 0L);
        }

        Boolean pauseMediaInBackground = entity.getPauseMediaInBackground();
        if (pauseMediaInBackground != null) {
            stmt.bindLong(24, pauseMediaInBackground ? 1L: 0L);
        }

        Boolean networkEnableCache = entity.getNetworkEnableCache();
        if (networkEnableCache != null) {
            stmt.bindLong(25, networkEnableCache ? 1L: 0L);
        }

        // networkCacheSize goes to index 26 and is read from cursor column offset + 25, following
        // the same ordinal-plus-one rule as every other field.
        Integer networkCacheSize = entity.getNetworkCacheSize();
        if (networkCacheSize != null) {
            stmt.bindLong(26, networkCacheSize);
        }

        Boolean javascriptShowAlert = entity.getJavascriptShowAlert();
        if (javascriptShowAlert != null) {
            stmt.bindLong(27, javascriptShowAlert ? 1L: 0L);
        }

        Integer softKeyboardIm = entity.getSoftKeyboardIm();
        if (softKeyboardIm != null) {
            stmt.bindLong(28, softKeyboardIm);
        }

        Integer keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindLong(29, keyboardType);
        }

        String keyboardPos = entity.getKeyboardPos();
        if (keyboardPos != null) {
            stmt.bindString(30, keyboardPos);
        }

        String keyboardLanguages = entity.getKeyboardLanguages();
        if (keyboardLanguages != null) {
            stmt.bindString(31, keyboardLanguages);
        }

        String keyboardActiveLanguage = entity.getKeyboardActiveLanguage();
        if (keyboardActiveLanguage != null) {
            stmt.bindString(32, keyboardActiveLanguage);
        }

        Boolean keyboardShowFocus = entity.getKeyboardShowFocus();
        if (keyboardShowFocus != null) {
            stmt.bindLong(33, keyboardShowFocus ? 1L: 0L);
        }

        Integer keyboardSize = entity.getKeyboardSize();
        if (keyboardSize != null) {
            stmt.bindLong(34, keyboardSize);
        }

        Boolean ijkUseMediacodec = entity.getIjkUseMediacodec();
        if (ijkUseMediacodec != null) {
            stmt.bindLong(35, ijkUseMediacodec ? 1L: 0L);
        }

        Boolean ijkMediacodecAutoRotate = entity.getIjkMediacodecAutoRotate();
        if (ijkMediacodecAutoRotate != null) {
            stmt.bindLong(36, ijkMediacodecAutoRotate ? 1L: 0L);
        }

        Boolean ijkFrameDrop = entity.getIjkFrameDrop();
        if (ijkFrameDrop != null) {
            stmt.bindLong(37, ijkFrameDrop ? 1L: 0L);
        }

        Boolean ijkOpenslesEnabled = entity.getIjkOpenslesEnabled();
        if (ijkOpenslesEnabled != null) {
            stmt.bindLong(38, ijkOpenslesEnabled ? 1L: 0L);
        }

        String ijkPixelFormat = entity.getIjkPixelFormat();
        if (ijkPixelFormat != null) {
            stmt.bindString(39, ijkPixelFormat);
        }

        Integer ijkMaxFps = entity.getIjkMaxFps();
        if (ijkMaxFps != null) {
            stmt.bindLong(40, ijkMaxFps);
        }

        Integer ijkSafeMode = entity.getIjkSafeMode();
        if (ijkSafeMode != null) {
            stmt.bindLong(41, ijkSafeMode);
        }

        Integer ijkAnalyzeDuration = entity.getIjkAnalyzeDuration();
        if (ijkAnalyzeDuration != null) {
            stmt.bindLong(42, ijkAnalyzeDuration);
        }

        Integer ijkProbeSize = entity.getIjkProbeSize();
        if (ijkProbeSize != null) {
            stmt.bindLong(43, ijkProbeSize);
        }

        String ijkFflags = entity.getIjkFflags();
        if (ijkFflags != null) {
            stmt.bindString(44, ijkFflags);
        }

        String ijkUserAgent = entity.getIjkUserAgent();
        if (ijkUserAgent != null) {
            stmt.bindString(45, ijkUserAgent);
        }

        Boolean ijkInfBuffer = entity.getIjkInfBuffer();
        if (ijkInfBuffer != null) {
            stmt.bindLong(46, ijkInfBuffer ? 1L: 0L);
        }

        Integer browserScalingMethod = entity.getBrowserScalingMethod();
        if (browserScalingMethod != null) {
            stmt.bindLong(47, browserScalingMethod);
        }

        Boolean recommendationsServiceEnabled = entity.getRecommendationsServiceEnabled();
        if (recommendationsServiceEnabled != null) {
            stmt.bindLong(48, recommendationsServiceEnabled ? 1L: 0L);
        }

        Boolean settingsPasswordProtection = entity.getSettingsPasswordProtection();
        if (settingsPasswordProtection != null) {
            stmt.bindLong(49, settingsPasswordProtection ? 1L: 0L);
        }

        // Index 50 is the last of the 50 columns declared in createTable (ordinals 0 to 49), and
        // it is the highest index either overload binds.
        String tempDirForUpdates = entity.getTempDirForUpdates();
        if (tempDirForUpdates != null) {
            stmt.bindString(50, tempDirForUpdates);
        }
    }

    /**
     * Same field-by-field binding as the SQLiteStatement overload, but against greenDAO's
     * DatabaseStatement wrapper. Both overloads must keep identical indexes and conversions, or
     * rows written through one path will read back differently from rows written through the
     * other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Settings2 entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must become
        // NULL rather than leftovers from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindLong(2, appVersionCode);
        }

        Integer appPrevVersionCode = entity.getAppPrevVersionCode();
        if (appPrevVersionCode != null) {
            stmt.bindLong(3, appPrevVersionCode);
        }

        String appModVersion = entity.getAppModVersion();
        if (appModVersion != null) {
            stmt.bindString(4, appModVersion);
        }

        // A Boolean false binds 0, not NULL. readEntity turns that 0 back into Boolean.FALSE,
        // while a null firstStart comes back as null.
        Boolean firstStart = entity.getFirstStart();
        if (firstStart != null) {
            stmt.bindLong(5, firstStart ? 1L: 0L);
        }

        Long profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindLong(6, profileId);
        }

        Boolean debugThreads = entity.getDebugThreads();
        if (debugThreads != null) {
            stmt.bindLong(7, debugThreads ? 1L: 0L);
        }

        Boolean debugStub = entity.getDebugStub();
        if (debugStub != null) {
            stmt.bindLong(8, debugStub ? 1L: 0L);
        }

        Boolean debugInjections = entity.getDebugInjections();
        if (debugInjections != null) {
            stmt.bindLong(9, debugInjections ? 1L: 0L);
        }

        Boolean debugResources = entity.getDebugResources();
        if (debugResources != null) {
            stmt.bindLong(10, debugResources ? 1L: 0L);
        }

        Integer videoAspectRatio = entity.getVideoAspectRatio();
        if (videoAspectRatio != null) {
            stmt.bindLong(11, videoAspectRatio);
        }

        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(12, appLanguage);
        }

        Boolean hideNavigationBar = entity.getHideNavigationBar();
        if (hideNavigationBar != null) {
            stmt.bindLong(13, hideNavigationBar ? 1L: 0L);
        }

        Boolean alwaysShowOverlayButtons = entity.getAlwaysShowOverlayButtons();
        if (alwaysShowOverlayButtons != null) {
            stmt.bindLong(14, alwaysShowOverlayButtons ? 1L: 0L);
        }

        Integer activityHardwareAcceleration = entity.getActivityHardwareAcceleration();
        if (activityHardwareAcceleration != null) {
            stmt.bindLong(15, activityHardwareAcceleration);
        }

        String screenOrientation = entity.getScreenOrientation();
        if (screenOrientation != null) {
            stmt.bindString(16, screenOrientation);
        }

        Integer controlsDisplayTimeout = entity.getControlsDisplayTimeout();
        if (controlsDisplayTimeout != null) {
            stmt.bindLong(17, controlsDisplayTimeout);
        }

        // Index 18 here must match index 18 in the other overload and cursor column offset + 17 in
        // both readEntity methods.
        String settingsPassword = entity.getSettingsPassword();
        if (settingsPassword != null) {
            stmt.bindString(18, settingsPassword);
        }

        Boolean rcEnabled = entity.getRcEnabled();
        if (rcEnabled != null) {
            stmt.bindLong(19, rcEnabled ? 1L: 0L);
        }

        String rcDeviceName = entity.getRcDeviceName();
        if (rcDeviceName != null) {
            stmt.bindString(20, rcDeviceName);
        }

        String rcPassword = entity.getRcPassword();
        if (rcPassword != null) {
            stmt.bindString(21, rcPassword);
        }

        Boolean autostartOnBoot = entity.getAutostartOnBoot();
        if (autostartOnBoot != null) {
            stmt.bindLong(22, autostartOnBoot ? 1L: 0L);
        }

        Boolean upnpEnabled = entity.getUpnpEnabled();
        if (upnpEnabled != null) {
            stmt.bindLong(23, upnpEnabled ? 1L: 0L);
        }

        Boolean pauseMediaInBackground = entity.getPauseMediaInBackground();
        if (pauseMediaInBackground != null) {
            stmt.bindLong(24, pauseMediaInBackground ? 1L: 0L);
        }

        Boolean networkEnableCache = entity.getNetworkEnableCache();
        if (networkEnableCache != null) {
            stmt.bindLong(25, networkEnableCache ? 1L: 0L);
        }

        Integer networkCacheSize = entity.getNetworkCacheSize();
        if (networkCacheSize != null) {
            stmt.bindLong(26, networkCacheSize);
        }

        Boolean javascriptShowAlert = entity.getJavascriptShowAlert();
        if (javascriptShowAlert != null) {
            stmt.bindLong(27, javascriptShowAlert ? 1L: 0L);
        }

        Integer softKeyboardIm = entity.getSoftKeyboardIm();
        if (softKeyboardIm != null) {
            stmt.bindLong(28, softKeyboardIm);
        }

        Integer keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindLong(29, keyboardType);
        }

        String keyboardPos = entity.getKeyboardPos();
        if (keyboardPos != null) {
            stmt.bindString(30, keyboardPos);
        }

        String keyboardLanguages = entity.getKeyboardLanguages();
        if (keyboardLanguages != null) {
            stmt.bindString(31, keyboardLanguages);
        }

        String keyboardActiveLanguage = entity.getKeyboardActiveLanguage();
        if (keyboardActiveLanguage != null) {
            stmt.bindString(32, keyboardActiveLanguage);
        }

        Boolean keyboardShowFocus = entity.getKeyboardShowFocus();
        if (keyboardShowFocus != null) {
            stmt.bindLong(33, keyboardShowFocus ? 1L: 0L);
        }

        Integer keyboardSize = entity.getKeyboardSize();
        if (keyboardSize != null) {
            stmt.bindLong(34, keyboardSize);
        }

        Boolean ijkUseMediacodec = entity.getIjkUseMediacodec();
        if (ijkUseMediacodec != null) {
            stmt.bindLong(35, ijkUseMediacodec ? 1L: 0L);
        }

        // ijkMediacodecAutoRotate uses ordinal 35 and so binds at index 36, as in the
        // SQLiteStatement overload.
        Boolean ijkMediacodecAutoRotate = entity.getIjkMediacodecAutoRotate();
        if (ijkMediacodecAutoRotate != null) {
            stmt.bindLong(36, ijkMediacodecAutoRotate ? 1L: 0L);
        }

        Boolean ijkFrameDrop = entity.getIjkFrameDrop();
        if (ijkFrameDrop != null) {
            stmt.bindLong(37, ijkFrameDrop ? 1L: 0L);
        }

        Boolean ijkOpenslesEnabled = entity.getIjkOpenslesEnabled();
        if (ijkOpenslesEnabled != null) {
            stmt.bindLong(38, ijkOpenslesEnabled ? 1L: 0L);
        }

        String ijkPixelFormat = entity.getIjkPixelFormat();
        if (ijkPixelFormat != null) {
            stmt.bindString(39, ijkPixelFormat);
        }

        Integer ijkMaxFps = entity.getIjkMaxFps();
        if (ijkMaxFps != null) {
            stmt.bindLong(40, ijkMaxFps);
        }

        Integer ijkSafeMode = entity.getIjkSafeMode();
        if (ijkSafeMode != null) {
            stmt.bindLong(41, ijkSafeMode);
        }

        Integer ijkAnalyzeDuration = entity.getIjkAnalyzeDuration();
        if (ijkAnalyzeDuration != null) {
            stmt.bindLong(42, ijkAnalyzeDuration);
        }

        // ijkProbeSize is an Integer bound with bindLong at index 43, and it is read back from
        // cursor column offset + 42 with getInt.
        Integer ijkProbeSize = entity.getIjkProbeSize();
        if (ijkProbeSize != null) {
            stmt.bindLong(43, ijkProbeSize);
        }

        String ijkFflags = entity.getIjkFflags();
        if (ijkFflags != null) {
            stmt.bindString(44, ijkFflags);
        }

        String ijkUserAgent = entity.getIjkUserAgent();
        if (ijkUserAgent != null) {
            stmt.bindString(45, ijkUserAgent);
        }

        Boolean ijkInfBuffer = entity.getIjkInfBuffer();
        if (ijkInfBuffer != null) {
            stmt.bindLong(46, ijkInfBuffer ? 1L: 0L);
        }

        Integer browserScalingMethod = entity.getBrowserScalingMethod();
        if (browserScalingMethod != null) {
            stmt.bindLong(47, browserScalingMethod);
        }

        Boolean recommendationsServiceEnabled = entity.getRecommendationsServiceEnabled();
        if (recommendationsServiceEnabled != null) {
            stmt.bindLong(48, recommendationsServiceEnabled ? 1L: 0L);
        }
        // Each of the last three fields keeps the same index and conversion as its counterpart in
        // the SQLiteStatement overload.
        Boolean settingsPasswordProtection = entity.getSettingsPasswordProtection();
        if (settingsPasswordProtection != null) {
            stmt.bindLong(49, settingsPasswordProtection ? 1L: 0L);
        }
        String tempDirForUpdates = entity.getTempDirForUpdates();
        if (tempDirForUpdates != null) {
            stmt.bindString(50, tempDirForUpdates);
        }
    }

    /**
     * Runs when the base class starts tracking an entity, for example after loading or inserting
     * it.
     */
    @Override
    protected final void attachEntity(Settings2 entity) {
        // The base class bookkeeping runs first, and only then does the entity receive the session
        // this DAO was built with.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, offset + 0, so offset must point at this table's first column
        // in the cursor. A NULL value yields null rather than 0, because getLong on a NULL column
        // would return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Settings2 readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to the Settings2 constructor in ordinal order. Many
        // neighbours share a type, such as appVersionCode and appPrevVersionCode, so swapping two
        // of them would still compile but would silently exchange their values.
        Settings2 entity = new Settings2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // appVersionCode
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // appPrevVersionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appModVersion
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // firstStart
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // profileId
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // debugThreads
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // debugStub
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // debugInjections
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // debugResources
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // videoAspectRatio
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appLanguage
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // hideNavigationBar
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // alwaysShowOverlayButtons
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // activityHardwareAcceleration
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // screenOrientation
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // controlsDisplayTimeout
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // settingsPassword
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // rcEnabled
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rcDeviceName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // rcPassword
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // autostartOnBoot
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // upnpEnabled
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // pauseMediaInBackground
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // networkEnableCache
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // networkCacheSize
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // javascriptShowAlert
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // softKeyboardIm
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // keyboardType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // keyboardPos
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // keyboardLanguages
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // keyboardActiveLanguage
            cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0, // keyboardShowFocus
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // keyboardSize
            cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0, // ijkUseMediacodec
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // ijkMediacodecAutoRotate
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // ijkFrameDrop
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // ijkOpenslesEnabled
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // ijkPixelFormat
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // ijkMaxFps
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // ijkSafeMode
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // ijkAnalyzeDuration
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // ijkProbeSize
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ijkFflags
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ijkUserAgent
            cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0, // ijkInfBuffer
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // browserScalingMethod
            cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0, // recommendationsServiceEnabled
            cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0, // settingsPasswordProtection
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49) // tempDirForUpdates
        );
        // A new object is returned on every call. Attaching it to the session and tracking it is
        // left to the caller in the base class.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Settings2 entity, int offset) {
        // Refills an existing object in place, with each column read at offset + ordinal exactly
        // as in the constructor-based readEntity. Every field is assigned, so a NULL column resets
        // the field to null instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppVersionCode(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAppPrevVersionCode(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAppModVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The stored flag is read as a short and compared with zero, so any non-zero value reads
        // as true. Example: 1 gives true, 0 gives false, and NULL gives null.
        entity.setFirstStart(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        // Read with getLong, to match the Long type used when the value was bound.
        entity.setProfileId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDebugThreads(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setDebugStub(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setDebugInjections(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setDebugResources(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setVideoAspectRatio(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAppLanguage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHideNavigationBar(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setAlwaysShowOverlayButtons(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setActivityHardwareAcceleration(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setScreenOrientation(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setControlsDisplayTimeout(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // String columns come back unchanged. The isNull check matters because it keeps NULL as
        // null rather than relying on what getString returns for a NULL column.
        entity.setSettingsPassword(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRcEnabled(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setRcDeviceName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRcPassword(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAutostartOnBoot(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setUpnpEnabled(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setPauseMediaInBackground(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setNetworkEnableCache(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setNetworkCacheSize(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setJavascriptShowAlert(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setSoftKeyboardIm(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setKeyboardType(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setKeyboardPos(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setKeyboardLanguages(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setKeyboardActiveLanguage(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setKeyboardShowFocus(cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0);
        // keyboardSize is the Integer at ordinal 33, so it is read from cursor column offset + 33
        // and was bound at index 34.
        entity.setKeyboardSize(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setIjkUseMediacodec(cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0);
        entity.setIjkMediacodecAutoRotate(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setIjkFrameDrop(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        entity.setIjkOpenslesEnabled(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setIjkPixelFormat(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIjkMaxFps(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setIjkSafeMode(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setIjkAnalyzeDuration(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setIjkProbeSize(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setIjkFflags(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setIjkUserAgent(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setIjkInfBuffer(cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0);
        entity.setBrowserScalingMethod(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setRecommendationsServiceEnabled(cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0);
        entity.setSettingsPasswordProtection(cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0);
        // Column offset + 49 is the last one this DAO reads. The cursor must therefore hold at
        // least offset + 50 columns, or this read fails.
        entity.setTempDirForUpdates(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
     }

    /** @inheritdoc */
    @Override
    public Long getKey(Settings2 entity) {
        // Accepts null and returns null for it, so callers can ask for the key of a possibly
        // absent entity without a separate check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Settings2 entity) {
        // True only once an id is present, either set by the caller or written back by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true, so the base class treats Settings2 objects as entities that can be changed
        // and written back.
        return true;
    }

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable, because all
     * three refer to the same table.
     */
    public static final String TABLENAME = "settings";

    /**
     * Both the base class and this DAO keep the session. The base class gets it through super, and
     * this class keeps its own reference for attachEntity.
     */
    public DBSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored after super returns, so a daoSession argument of null leaves attachEntity handing
        // null to each entity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " separates it from the quoted table name. With
        // ifNotExists false the prefix is empty, and creating the table a second time makes SQLite
        // report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order with no NOT NULL or DEFAULT, so every column
        // accepts NULL, matching the wrapper types in Settings2. Boolean fields use INTEGER
        // columns, and "_id" as INTEGER PRIMARY KEY is what lets an unbound id receive an
        // automatic row id.
        db.execSQL("CREATE TABLE " + constraint + "\"settings\" (" +
            "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
            "\"APP_VERSION_CODE\" INTEGER," + // 1: appVersionCode
            "\"APP_PREV_VERSION_CODE\" INTEGER," + // 2: appPrevVersionCode
            "\"APP_MOD_VERSION\" TEXT," + // 3: appModVersion
            "\"FIRST_START\" INTEGER," + // 4: firstStart
            "\"PROFILE_ID\" INTEGER," + // 5: profileId
            "\"DEBUG_THREADS\" INTEGER," + // 6: debugThreads
            "\"DEBUG_STUB\" INTEGER," + // 7: debugStub
            "\"DEBUG_INJECTIONS\" INTEGER," + // 8: debugInjections
            "\"DEBUG_RESOURCES\" INTEGER," + // 9: debugResources
            "\"VIDEO_ASPECT_RATIO\" INTEGER," + // 10: videoAspectRatio
            "\"APP_LANGUAGE\" TEXT," + // 11: appLanguage
            "\"HIDE_NAVIGATION_BAR\" INTEGER," + // 12: hideNavigationBar
            "\"ALWAYS_SHOW_OVERLAY_BUTTONS\" INTEGER," + // 13: alwaysShowOverlayButtons
            "\"ACTIVITY_HARDWARE_ACCELERATION\" INTEGER," + // 14: activityHardwareAcceleration
            "\"SCREEN_ORIENTATION\" TEXT," + // 15: screenOrientation
            "\"CONTROLS_DISPLAY_TIMEOUT\" INTEGER," + // 16: controlsDisplayTimeout
            "\"SETTINGS_PASSWORD\" TEXT," + // 17: settingsPassword
            "\"RC_ENABLED\" INTEGER," + // 18: rcEnabled
            "\"RC_DEVICE_NAME\" TEXT," + // 19: rcDeviceName
            "\"RC_PASSWORD\" TEXT," + // 20: rcPassword
            "\"AUTOSTART_ON_BOOT\" INTEGER," + // 21: autostartOnBoot
            "\"UPNP_ENABLED\" INTEGER," + // 22: upnpEnabled
            "\"PAUSE_MEDIA_IN_BACKGROUND\" INTEGER," + // 23: pauseMediaInBackground
            "\"NETWORK_ENABLE_CACHE\" INTEGER," + // 24: networkEnableCache
            "\"NETWORK_CACHE_SIZE\" INTEGER," + // 25: networkCacheSize
            "\"JAVASCRIPT_SHOW_ALERT\" INTEGER," + // 26: javascriptShowAlert
            "\"SOFT_KEYBOARD_IM\" INTEGER," + // 27: softKeyboardIm
            "\"KEYBOARD_TYPE\" INTEGER," + // 28: keyboardType
            "\"KEYBOARD_POS\" TEXT," + // 29: keyboardPos
            "\"KEYBOARD_LANGUAGES\" TEXT," + // 30: keyboardLanguages
            "\"KEYBOARD_ACTIVE_LANGUAGE\" TEXT," + // 31: keyboardActiveLanguage
            "\"KEYBOARD_SHOW_FOCUS\" INTEGER," + // 32: keyboardShowFocus
            "\"KEYBOARD_SIZE\" INTEGER," + // 33: keyboardSize
            "\"IJK_USE_MEDIACODEC\" INTEGER," + // 34: ijkUseMediacodec
            "\"IJK_MEDIACODEC_AUTO_ROTATE\" INTEGER," + // 35: ijkMediacodecAutoRotate
            "\"IJK_FRAME_DROP\" INTEGER," + // 36: ijkFrameDrop
            "\"IJK_OPENSLES_ENABLED\" INTEGER," + // 37: ijkOpenslesEnabled
            "\"IJK_PIXEL_FORMAT\" TEXT," + // 38: ijkPixelFormat
            "\"IJK_MAX_FPS\" INTEGER," + // 39: ijkMaxFps
            "\"IJK_SAFE_MODE\" INTEGER," + // 40: ijkSafeMode
            "\"IJK_ANALYZE_DURATION\" INTEGER," + // 41: ijkAnalyzeDuration
            "\"IJK_PROBE_SIZE\" INTEGER," + // 42: ijkProbeSize
            "\"IJK_FFLAGS\" TEXT," + // 43: ijkFflags
            "\"IJK_USER_AGENT\" TEXT," + // 44: ijkUserAgent
            "\"IJK_INF_BUFFER\" INTEGER," + // 45: ijkInfBuffer
            "\"BROWSER_SCALING_METHOD\" INTEGER," + // 46: browserScalingMethod
            "\"RECOMMENDATIONS_SERVICE_ENABLED\" INTEGER," + // 47: recommendationsServiceEnabled
            "\"SETTINGS_PASSWORD_PROTECTION\" INTEGER," + // 48: settingsPasswordProtection
            "\"TEMP_DIR_FOR_UPDATES\" TEXT);"); // 49: tempDirForUpdates
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "settings", which does nothing
        // on a missing table. With false, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"settings\"";
        // Runs immediately on the given database. Any rows in the table are lost along with it.
        db.execSQL(sql);
    }

    /**
     * Describes each column for greenDAO queries and mapping. The constructor arguments are:
     * ordinal, Java type, property name, whether the column is the primary key, and column name.
     * The ordinal drives both the cursor position (offset + ordinal) and the bind index (ordinal +
     * 1).
     */
    public static class Properties {
        /**
         * The only Property flagged as primary key, mapped to the "_id" column, which readKey
         * reads at offset + 0.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 ties appVersionCode to column APP_VERSION_CODE, bind index 2 and cursor column
         * offset + 1.
         */
        public final static Property appVersionCode = new Property(1, Integer.class, "app_version_code", false, "APP_VERSION_CODE");
        public final static Property appPrevVersionCode = new Property(2, Integer.class, "app_prev_version_code", false, "APP_PREV_VERSION_CODE");
        public final static Property appModVersion = new Property(3, String.class, "app_mod_version", false, "APP_MOD_VERSION");
        public final static Property firstStart = new Property(4, Boolean.class, "firstStart", false, "FIRST_START");
        public final static Property profileId = new Property(5, Long.class, "profile_id", false, "PROFILE_ID");
        public final static Property debugThreads = new Property(6, Boolean.class, "debug_threads", false, "DEBUG_THREADS");
        public final static Property debugStub = new Property(7, Boolean.class, "debug_stub", false, "DEBUG_STUB");
        public final static Property debugInjections = new Property(8, Boolean.class, "debug_injections", false, "DEBUG_INJECTIONS");
        public final static Property debugResources = new Property(9, Boolean.class, "debug_resources", false, "DEBUG_RESOURCES");
        public final static Property videoAspectRatio = new Property(10, Integer.class, "video_aspect_ratio", false, "VIDEO_ASPECT_RATIO");
        public final static Property appLanguage = new Property(11, String.class, "app_language", false, "APP_LANGUAGE");
        public final static Property hideNavigationBar = new Property(12, Boolean.class, "hide_navigation_bar", false, "HIDE_NAVIGATION_BAR");
        public final static Property alwaysShowOverlayButtons = new Property(13, Boolean.class, "always_show_overlay_buttons", false, "ALWAYS_SHOW_OVERLAY_BUTTONS");
        public final static Property activityHardwareAcceleration = new Property(14, Integer.class, "activity_hardware_acceleration", false, "ACTIVITY_HARDWARE_ACCELERATION");
        public final static Property screenOrientation = new Property(15, String.class, "screen_orientation", false, "SCREEN_ORIENTATION");
        public final static Property controlsDisplayTimeout = new Property(16, Integer.class, "controls_display_timeout", false, "CONTROLS_DISPLAY_TIMEOUT");
        /**
         * Maps settingsPassword (ordinal 17) to the SETTINGS_PASSWORD column, bind index 18 and
         * cursor column offset + 17.
         */
        public final static Property settingsPassword = new Property(17, String.class, "settings_password", false, "SETTINGS_PASSWORD");
        public final static Property rcEnabled = new Property(18, Boolean.class, "rc_enabled", false, "RC_ENABLED");
        public final static Property rcDeviceName = new Property(19, String.class, "rc_device_name", false, "RC_DEVICE_NAME");
        public final static Property rcPassword = new Property(20, String.class, "rc_password", false, "RC_PASSWORD");
        public final static Property autostartOnBoot = new Property(21, Boolean.class, "autostart_on_boot", false, "AUTOSTART_ON_BOOT");
        public final static Property upnpEnabled = new Property(22, Boolean.class, "upnp_enabled", false, "UPNP_ENABLED");
        public final static Property pauseMediaInBackground = new Property(23, Boolean.class, "pause_media_in_background", false, "PAUSE_MEDIA_IN_BACKGROUND");
        public final static Property networkEnableCache = new Property(24, Boolean.class, "network_enable_cache", false, "NETWORK_ENABLE_CACHE");
        public final static Property networkCacheSize = new Property(25, Integer.class, "network_cache_size", false, "NETWORK_CACHE_SIZE");
        public final static Property javascriptShowAlert = new Property(26, Boolean.class, "javascript_show_alert", false, "JAVASCRIPT_SHOW_ALERT");
        public final static Property softKeyboardIm = new Property(27, Integer.class, "soft_keyboard_im", false, "SOFT_KEYBOARD_IM");
        public final static Property keyboardType = new Property(28, Integer.class, "keyboard_type", false, "KEYBOARD_TYPE");
        public final static Property keyboardPos = new Property(29, String.class, "keyboard_pos", false, "KEYBOARD_POS");
        public final static Property keyboardLanguages = new Property(30, String.class, "keyboard_languages", false, "KEYBOARD_LANGUAGES");
        public final static Property keyboardActiveLanguage = new Property(31, String.class, "keyboard_active_language", false, "KEYBOARD_ACTIVE_LANGUAGE");
        public final static Property keyboardShowFocus = new Property(32, Boolean.class, "keyboard_show_focus", false, "KEYBOARD_SHOW_FOCUS");
        public final static Property keyboardSize = new Property(33, Integer.class, "keyboard_size", false, "KEYBOARD_SIZE");
        public final static Property ijkUseMediacodec = new Property(34, Boolean.class, "ijk_use_mediacodec", false, "IJK_USE_MEDIACODEC");
        public final static Property ijkMediacodecAutoRotate = new Property(35, Boolean.class, "ijk_mediacodec_auto_rotate", false, "IJK_MEDIACODEC_AUTO_ROTATE");
        public final static Property ijkFrameDrop = new Property(36, Boolean.class, "ijk_frame_drop", false, "IJK_FRAME_DROP");
        public final static Property ijkOpenslesEnabled = new Property(37, Boolean.class, "ijk_opensles_enabled", false, "IJK_OPENSLES_ENABLED");
        public final static Property ijkPixelFormat = new Property(38, String.class, "ijk_pixel_format", false, "IJK_PIXEL_FORMAT");
        public final static Property ijkMaxFps = new Property(39, Integer.class, "ijk_max_fps", false, "IJK_MAX_FPS");
        public final static Property ijkSafeMode = new Property(40, Integer.class, "ijk_safe_mode", false, "IJK_SAFE_MODE");
        public final static Property ijkAnalyzeDuration = new Property(41, Integer.class, "ijk_analyze_duration", false, "IJK_ANALYZE_DURATION");
        public final static Property ijkProbeSize = new Property(42, Integer.class, "ijk_probe_size", false, "IJK_PROBE_SIZE");
        public final static Property ijkFflags = new Property(43, String.class, "ijk_fflags", false, "IJK_FFLAGS");
        public final static Property ijkUserAgent = new Property(44, String.class, "ijk_user_agent", false, "IJK_USER_AGENT");
        public final static Property ijkInfBuffer = new Property(45, Boolean.class, "ijk_inf_buffer", false, "IJK_INF_BUFFER");
        public final static Property browserScalingMethod = new Property(46, Integer.class, "browser_scaling_method", false, "BROWSER_SCALING_METHOD");
        public final static Property recommendationsServiceEnabled = new Property(47, Boolean.class, "recommendations_service_enabled", false, "RECOMMENDATIONS_SERVICE_ENABLED");
        public final static Property settingsPasswordProtection = new Property(48, Boolean.class, "settings_password_protection", false, "SETTINGS_PASSWORD_PROTECTION");
        /**
         * Ordinal 49 is the highest one. A new field appended here would take ordinal 50, bind
         * index 51 and a new column at the end of createTable.
         */
        public final static Property tempDirForUpdates = new Property(49, String.class, "temp_dir_for_updates", false, "TEMP_DIR_FOR_UPDATES");
    }

}
