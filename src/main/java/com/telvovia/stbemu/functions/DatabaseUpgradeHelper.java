/*
 * Upgrades the app's greenDAO SQLite schema one version at a time. The constructor fills a map
 * from target schema version to a migration function. onUpgrade walks every version from old + 1
 * to new, and for each version with an entry hands the function, the database and the version to
 * UpdateConsumer.create. The static helpers are the migration bodies: most run ALTER TABLE
 * statements and return true, while a few build columns through addColumn and return false on
 * failure. Downgrades in onUpgrade drop the update tables when they pass version 4, while
 * onDowngrade for a raw SQLiteDatabase throws.
 */
package com.telvovia.stbemu.functions;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.telvovia.stbemu.database.DBProfileChannelDao;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.database.DBUpdateSettingsDao;
import com.telvovia.stbemu.database.DaoMaster;
import com.telvovia.stbemu.exception.CheckedAppException;
import com.telvovia.stbemu.stb.profile.aura.AuraHdRegistry;
import com.telvovia.stbemu.firmware.mag200.Mag200Device;
import com.telvovia.stbemu.firmware.mag245.Mag245Device;
import com.telvovia.stbemu.firmware.mag250.Mag250Device;
import com.telvovia.stbemu.firmware.mag254.Mag254Device;
import com.telvovia.stbemu.firmware.mag255.Mag255Device;
import com.telvovia.stbemu.profiles.mag260.Mag260Device;
import com.telvovia.stbemu.profiles.mag270.Mag270Device;
import com.telvovia.stbemu.profiles.mag275.Mag275Device;

import org.greenrobot.greendao.database.Database;

import java.util.LinkedHashMap;

/**
 * Помощник открытия БД, применяющий миграции схемы по номерам версий.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    /**
     * Keys are target schema versions, and the upgrade loop looks them up directly. Versions 10,
     * 11 and any above 16 have no entry, so no work is done for them.
     */
    private LinkedHashMap<Integer, Function<Database, Boolean>> migrations = new LinkedHashMap<>();

    public DatabaseUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, name, cursorFactory);
        // Version 2 uses RcKeyIndexMigration, which runs addCacheColumnsAndIndex; each other
        // version is registered the same way, with one singleton per version.
        migrations.put(2, RcKeyIndexMigration.getInstance());
        migrations.put(3, FifthMapper.getInstance());
        migrations.put(4, SixthMapper.getInstance());
        migrations.put(5, SeventhMapper.getInstance());
        migrations.put(6, EighthMapper.getInstance());
        migrations.put(7, NinthMapper.getInstance());
        migrations.put(8, TenthMapper.getInstance());
        migrations.put(9, ModelMapFunction.getInstance());
        migrations.put(12, ModelListMapFunction.getInstance());
        migrations.put(13, FirstMapper.getInstance());
        migrations.put(14, SecondMapper.getInstance());
        migrations.put(15, ThirdMapper.getInstance());
        migrations.put(16, FourthMapper.getInstance());
    }

    static Boolean addProfileColumnsAndMigrateData(Database db) {
        // The && short-circuits, but addProfileColumns returns true on every path, so the data
        // migration always runs after the column additions.
        return addProfileColumns(db) && migrateDataToVersion12(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        // Equal versions fall into the else branch, whose loop then runs zero times, so nothing
        // happens.
        if (oldVersion < newVersion) {
            // Updating. Applying migrations starting at current version + 1
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                // For example, old 3 and new 6 visit 4, 5 and 6. A version with no map entry gives
                // an empty Optional and is passed over.
                h.a.a_2.b("Applying migration for schema version %d", i);
                Optional
                        .ofNullable(migrations.get(i))
                        .ifPresent(UpdateConsumer.create(this, db, i));
            }
        } else {
            // Downgrading. Applying migrations this in opposite direction
            for (int i = oldVersion; i > newVersion; i--) {
                // Поскольку добавлены новые таблицы,
                // при даунгрейде их нужно дропнуть
                if (i == 4) {
                    // The loop counts from oldVersion down to newVersion + 1, so these drops
                    // happen only when the downgrade crosses version 4; for example, 5 to 2 visits
                    // 5, 4 and 3. Passing true makes each drop tolerate a missing table.
                    DBUpdateNewsDao.dropTable(db, true);
                    DBUpdateDao.dropTable(db, true);
                    DBUpdateSettingsDao.dropTable(db, true);
                }
            }
        }
    }

    /**
     * Применяет миграцию, используя данное подключение к базе данных
     *
     * @param version версия миграции
     * @param f       функция мигрирования
     */
    void applyMigration(Database db, int version, Function f) {
        // The raw Function is passed on unchecked, so f must take a Database and return a Boolean.
        runInTransaction(db, f, version);
    }

    /**
     * endTransaction commits only if setTransactionSuccessful was called first, so a false result
     * rolls back every statement the migration ran.
     */
    private void runInTransaction(Database db, Function<Database, Boolean> f, int version) {
        db.beginTransaction();

        Boolean apply = f.apply(db);
        if (apply) {
            db.setTransactionSuccessful();
        } else {
            h.a.a_2.d("Transaction is not successful for migration %d", version);
        }

        // This runs after both branches and is where the commit or rollback actually takes place.
        db.endTransaction();
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        h.a.a_2.d("Can't downgrade database from version %d to %d", oldVersion, newVersion);
        // SQLiteOpenHelper calls this when the stored version is newer than the requested one.
        // Throwing makes opening the database fail.
        throw new RuntimeException("Cannot downgrade database");
    }

    static boolean addCacheColumnsAndIndex(Database db) {
        // Errors from the ALTER statements are swallowed so that an existing column does not abort
        // the step. If the first ALTER fails, the second is not attempted.
        try {
            h.a.a_2.a("Trying to insert missing columns into settings (if not exist)");
            db.execSQL("ALTER TABLE settings ADD COLUMN NETWORK_ENABLE_CACHE INTEGER default 1;");
            db.execSQL("ALTER TABLE settings ADD COLUMN NETWORK_CACHE_SIZE INTEGER default 20480;");
        } catch (Exception ignored) {
            // Skipping in case of exception
        }

        h.a.a_2.a("Dropping old unique index on RcKey");
        // The old index is dropped first, and uniqueness is then enforced on the
        // REMOTE_CONTROL_ID, KEY and IS_LONG_PRESS combination.
        db.execSQL("DROP INDEX IF EXISTS IDX_rc_keys_KEY_IS_LONG_PRESS");

        h.a.a_2.a("Creating unique index on RcKey");
        db.execSQL("CREATE UNIQUE INDEX IDX_rc_keys_REMOTE_CONTROL_ID_KEY_IS_LONG_PRESS ON rc_keys (\"REMOTE_CONTROL_ID\",\"KEY\",\"IS_LONG_PRESS\");");
        // This is always true, so the migration commits whenever no exception escapes.
        return true;
    }

    static boolean addSoftKeyboardImColumn(Database db) {
        // Unlike addCacheColumnsAndIndex, an SQL error here is not caught and propagates to the
        // caller.
        db.execSQL("ALTER TABLE settings ADD COLUMN SOFT_KEYBOARD_IM INTEGER DEFAULT 0;");
        return true;
    }

    static boolean createUpdateTables(Database db) {
        // Passing true creates each table only if it does not already exist, so running this step
        // again does not fail on existing tables.
        DBUpdateSettingsDao.createTable(db, true);
        DBUpdateDao.createTable(db, true);
        DBUpdateNewsDao.createTable(db, true);
        return true;
    }

    /**
     * Добавление колонок, связанных с настройками клавиатуры и IjkPlayer
     */
    static boolean addKeyboardColumns(Database db) {
        // Every column gets a default, so existing settings rows are filled without a separate
        // data update.
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_TYPE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_POS TEXT default \"default\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_LANGUAGES TEXT default \"eng:rus:ukr\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_ACTIVE_LANGUAGE TEXT default \"eng\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_SHOW_FOCUS INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN KEYBOARD_SIZE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_USE_MEDIACODEC INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_MEDIACODEC_AUTO_ROTATE INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_FRAME_DROP INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_OPENSLES_ENABLED INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_PIXEL_FORMAT TEXT default \"\";");
        return true;
    }

    static boolean addMacSeedInterfaceColumn(Database db) {
        db.execSQL("ALTER TABLE profiles ADD COLUMN MAC_SEED_NET_INTERFACE TEXT default \"\";");
        return true;
    }

    static boolean addIjkPlayerColumns(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_MAX_FPS INTEGER default 0;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_SAFE_MODE INTEGER default -1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_ANALYZE_DURATION INTEGER default 2000000;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_PROBE_SIZE INTEGER default 4096;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_FFLAGS TEXT default \"\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_USER_AGENT TEXT default \"ijkplayer\";");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_AUTO_CONVERT INTEGER default 1;");
        db.execSQL("ALTER TABLE settings ADD COLUMN IJK_INF_BUFFER INTEGER default 0;");
        return true;
    }

    static boolean addBrowserScalingColumn(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN BROWSER_SCALING_METHOD INTEGER default 0;");
        return true;
    }

    /**
     * Добавление колонки, связанной с рекомендациями, и колонки скриншота профиля
     */
    static boolean addRecommendationsColumns(Database db) {
        db.execSQL("ALTER TABLE settings ADD COLUMN RECOMMENDATIONS_SERVICE_ENABLED INTEGER default 1;");
        // SCREENSHOT defaults to NULL, while most other text columns in this file default to a
        // quoted string.
        db.execSQL("ALTER TABLE profiles ADD COLUMN SCREENSHOT TEXT default NULL;");
        return true;
    }

    /**
     * Добавление дополнительных полей к профилям
     */
    static boolean addProfileColumns(Database db) {
        // A failure at any statement skips the rest of the block, including creation of the
        // profile-channel table. The method still returns true.
        try {
            db.execSQL("ALTER TABLE profiles ADD COLUMN USE_EXTENDED_MAG_API INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN FIRMWARE TEXT default \"generic\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN MEDIA_PLAYER TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN MEDIA_PLAYER_PER_CHANNEL INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN CHANNEL_MEDIA_PLAYER TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN SHOW_PLAYER_NAME INTEGER default 0;");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_ID2 TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_SIGNATURE TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN DEVICE_CUSTOM_DEV_ID2 TEXT default \"\";");
            db.execSQL("ALTER TABLE profiles ADD COLUMN USE_ALT_STALKER_AUTH_DIALOG INTEGER default 0;");
            DBProfileChannelDao.createTable(db, true);
        } catch (SQLiteException e1) {
            h.a.a_2.b(e1);
        }
        return true;
    }

    /**
     * Миграция данных до версии 12 включительно
     */
    public static boolean migrateDataToVersion12(Database db) {
        try {
            h.a.a_2.a("Updating DB data to version 12");
            try {
                // This inner try means a failure in the settings rewrite is only logged, and the
                // profile model updates below still run.
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"exo\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.ExoPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"ijk\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.IjkPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"internal\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.MainVideoPlayer\"");
                db.execSQL("UPDATE settings set VIDEO_MODULE = \"exo\" where VIDEO_MODULE = \"com.telvovia.stbemu.video.ExternalVideoPlayer\"");
                // This copies one settings row's shortened VIDEO_MODULE into every profile, using
                // the MEDIA_PLAYER column that addProfileColumns adds.
                db.execSQL("UPDATE profiles SET MEDIA_PLAYER = (select VIDEO_MODULE from settings limit 1);");
            } catch (Exception e) {
                h.a.a_2.b(e);
            }
            // Each statement replaces a stored class name in STB_MODEL with the id from the
            // matching device class and resets FIRMWARE to generic. The id is concatenated into
            // the SQL inside double quotes.
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag200Device.getProfileId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag200.Mag200ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag245Device.getProfileId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag245.Mag245ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag250Device.getProfileId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag250.Mag250ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag254Device.getProfileId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag254.Mag254ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag255Device.getProfileId() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag255.Mag255ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag260Device.keyPrefix() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag260.Mag260ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag270Device.keyPrefix() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag270.Mag270ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + Mag275Device.keyPrefix() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.mag275.Mag275ApiBase\"");
            db.execSQL("UPDATE profiles set STB_MODEL=\"" + AuraHdRegistry.getLookupKey() + "\", FIRMWARE=\"generic\" where STB_MODEL = \"com.telvovia.stbemu.stbapi.mag.auraHD.AuraHDApiBase\"");
            // This runs after the model rewrites, so it overrides their generic value for rows
            // with IMAGE_VERSION 216 whose FIRMWARE is not custom.
            db.execSQL("UPDATE profiles SET FIRMWARE = \"mag-250-0.2.16-234\" where IMAGE_VERSION = \"216\" and FIRMWARE != \"custom\"");
            // Any IMAGE_VERSION other than 216 or 218 becomes custom. Rows with 218 keep whatever
            // FIRMWARE they already held, such as generic from the rewrites above.
            db.execSQL("UPDATE profiles SET FIRMWARE = \"custom\" where IMAGE_VERSION != \"216\" and IMAGE_VERSION != \"218\"");
        } catch (SQLiteException e1) {
            h.a.a_2.b(e1);
        }
        return true;
    }

    static boolean addCssPatchesColumn(Database db) {
        try {
            // Traced through addColumn, this runs ALTER TABLE profiles ADD COLUMN
            // APPLY_CSS_PATCHES TEXT default "stalker_input_patch.css".
            addColumn(db, "profiles", new ColumnDefinition<>("apply_css_patches", "stalker_input_patch.css"));
        } catch (CheckedAppException e) {
            h.a.a_2.b(e);
            // When this runs through runInTransaction, returning false leads to a rollback instead
            // of a commit.
            return false;
        }
        return true;
    }

    static boolean addPasswordProtectionColumn(Database db) {
        try {
            // Boolean false maps to INTEGER default 0 on column SETTINGS_PASSWORD_PROTECTION.
            addColumn(db, "settings", new ColumnDefinition<>("settings_password_protection", false));
        } catch (Exception ex) {
            h.a.a_2.b(ex);
            return false;
        }
        return true;
    }

    static boolean addTempDirAndPortalIndex(Database db) {
        // Очищаем portal_data, добавляем колонку TAG и уникальный индекс по профилю, тегу и имени.
        // Временной папке явно задаём значение по умолчанию (пустую строку).
        try {
            addColumn(db, "settings", new ColumnDefinition<>("TEMP_DIR_FOR_UPDATES", ""));

            // Existing rows are deleted before TAG is added, so no old row can conflict with the
            // unique index on profile, tag and name.
            db.execSQL("delete from portal_data");
            addColumn(db, "portal_data", new ColumnDefinition<>("TAG", ""));
            // IF NOT EXISTS keeps this statement from failing when the index is already present.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS profile_name_tag ON portal_data (\"PROFILE_ID\" ASC,\"TAG\" ASC,\"NAME\" ASC);");

        } catch (Exception ex) {
            h.a.a_2.b(ex);
            return false;
        }
        return true;
    }

    static boolean addCreatedByUserColumn(Database db) {
        try {
            // Integer 0 gives CREATED_BY_USER INTEGER default 0.
            addColumn(db, "profiles", new ColumnDefinition<>("CREATED_BY_USER", 0));
        } catch (Exception ex) {
            h.a.a_2.b(ex);
            return false;
        }
        return true;
    }

    /**
     * Adds one column whose SQL type and default are both derived from the default value's runtime
     * class.
     */
    private static <T> void addColumn(Database db, String table, ColumnDefinition<T> colDef) throws CheckedAppException {
        T defaultValue = colDef.defaultValue;
        // The column name is upper-cased, so apply_css_patches becomes APPLY_CSS_PATCHES. Type and
        // default are resolved before execSQL, so an unsupported value throws before any SQL runs.
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + colDef.columnName.toUpperCase() + " " + sqlType(defaultValue) + " default " + sqlDefaultValue(defaultValue));
    }

    /**
     * Only String, Boolean and Integer are mapped. A null value fails every instanceof check and
     * throws.
     */
    private static <T> String sqlType(T value) throws CheckedAppException {
        if (value instanceof String) {
            return "TEXT";
        } else if (value instanceof Boolean || value instanceof Integer) {
            return "INTEGER";
        }

        throw new CheckedAppException("DB type for value " + value + " not registered!");
    }

    private static <T> String sqlDefaultValue(T value) throws CheckedAppException {
        if (value instanceof String) {
            // Strings are wrapped in double quotes exactly as given.
            return "\"" + value + "\"";
        } else if (value instanceof Boolean) {
            // true becomes 1 and false becomes 0, matching the INTEGER type chosen for Boolean.
            return ((boolean) value) ? "1" : "0";
        } else if (value instanceof Integer) {
            return value.toString();
        }
        throw new CheckedAppException("DB type for value " + value + " not found");
    }

    /**
     * Pairs a column name with its default value; the value's class also selects the SQL type.
     */
    static class ColumnDefinition<T> {

        T defaultValue;
        String columnName;

        ColumnDefinition(String colName, T defaultValue) {
            this.columnName = colName;
            this.defaultValue = defaultValue;
        }
    }
}
