/*
 * Holds one DAO per table for a single greenDAO session. The constructor clones each DaoConfig
 * from the master's map, so the identity scope set on it belongs to this session only. It then
 * builds each DAO with its config and this session and registers it under its entity class, so the
 * base session's generic operations can find the DAO for an entity type. The getters only return
 * the DAOs built in the constructor.
 */
package com.telvovia.stbemu.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Copies of the master's configs, each with its own identity scope cache for this session.
     */
    private final DaoConfig updateNewsDaoConfig;
    private final DaoConfig portalDataDaoConfig;
    private final DaoConfig rcKeyDaoConfig;
    private final DaoConfig profileDaoConfig;
    private final DaoConfig updateDaoConfig;
    private final DaoConfig updateSettingsDaoConfig;
    private final DaoConfig remoteControlDaoConfig;
    private final DaoConfig profileChannelDaoConfig;
    private final DaoConfig settingsDaoConfig;

    /**
     * Built once in the constructor; the getters below return these same instances.
     */
    private final DBUpdateNewsDao updateNewsDao;
    private final DBPortalDataDao portalDataDao;
    private final DBRcKeyDao rcKeyDao;
    private final DBProfileDao profileDao;
    private final DBUpdateDao updateDao;
    private final DBUpdateSettingsDao updateSettingsDao;
    private final DBRemoteControlDao remoteControlDao;
    private final DBProfileChannelDao profileChannelDao;
    private final DBSettingsDao settingsDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base session must exist before any DAO is given this session.
        super(db);

        // Cloned before initIdentityScope, so scope caches are not shared between sessions; a DAO
        // class missing from the map gives null here and the clone call throws
        // NullPointerException.
        updateNewsDaoConfig = daoConfigMap.get(DBUpdateNewsDao.class).clone();
        updateNewsDaoConfig.initIdentityScope(type);

        portalDataDaoConfig = daoConfigMap.get(DBPortalDataDao.class).clone();
        portalDataDaoConfig.initIdentityScope(type);

        rcKeyDaoConfig = daoConfigMap.get(DBRcKeyDao.class).clone();
        rcKeyDaoConfig.initIdentityScope(type);

        profileDaoConfig = daoConfigMap.get(DBProfileDao.class).clone();
        profileDaoConfig.initIdentityScope(type);

        updateDaoConfig = daoConfigMap.get(DBUpdateDao.class).clone();
        updateDaoConfig.initIdentityScope(type);

        updateSettingsDaoConfig = daoConfigMap.get(DBUpdateSettingsDao.class).clone();
        updateSettingsDaoConfig.initIdentityScope(type);

        remoteControlDaoConfig = daoConfigMap.get(DBRemoteControlDao.class).clone();
        remoteControlDaoConfig.initIdentityScope(type);

        profileChannelDaoConfig = daoConfigMap.get(DBProfileChannelDao.class).clone();
        profileChannelDaoConfig.initIdentityScope(type);

        settingsDaoConfig = daoConfigMap.get(DBSettingsDao.class).clone();
        settingsDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready, and each receives this session.
        updateNewsDao = new DBUpdateNewsDao(updateNewsDaoConfig, this);
        portalDataDao = new DBPortalDataDao(portalDataDaoConfig, this);
        rcKeyDao = new DBRcKeyDao(rcKeyDaoConfig, this);
        profileDao = new DBProfileDao(profileDaoConfig, this);
        updateDao = new DBUpdateDao(updateDaoConfig, this);
        updateSettingsDao = new DBUpdateSettingsDao(updateSettingsDaoConfig, this);
        remoteControlDao = new DBRemoteControlDao(remoteControlDaoConfig, this);
        profileChannelDao = new DBProfileChannelDao(profileChannelDaoConfig, this);
        settingsDao = new DBSettingsDao(settingsDaoConfig, this);

        // Keys are entity classes, not DAO classes: RemoteControlKey maps to rcKeyDao and
        // Settings2 to settingsDao, so a lookup by entity type reaches the matching DAO.
        registerDao(UpdateNews.class, updateNewsDao);
        registerDao(DBPortalData.class, portalDataDao);
        registerDao(RemoteControlKey.class, rcKeyDao);
        registerDao(DBProfile.class, profileDao);
        registerDao(Update.class, updateDao);
        registerDao(UpdateSettings.class, updateSettingsDao );
        registerDao(RemoteControl.class, remoteControlDao);
        registerDao(ProfileChannel.class, profileChannelDao);
        registerDao(Settings2.class, settingsDao);
    }

    public DBUpdateNewsDao getDBUpdateNewsDao() {
        return updateNewsDao;
    }

    public DBPortalDataDao getDBPortalDataDao() {
        return portalDataDao;
    }

    public DBRcKeyDao getDBRcKeyDao() {
        return rcKeyDao;
    }

    public DBProfileDao getDBProfileDao() {
        return profileDao;
    }

    public DBUpdateDao getDBUpdateDao() {
        return updateDao;
    }

    public DBUpdateSettingsDao getDBUpdateSettingsDao() {
        return updateSettingsDao;
    }

    public DBRemoteControlDao getDBRemoteControlDao() {
        return remoteControlDao;
    }

    public DBProfileChannelDao getDBProfileChannelDao() {
        return profileChannelDao;
    }

    public DBSettingsDao getDBSettingsDao() {
        return settingsDao;
    }
}
