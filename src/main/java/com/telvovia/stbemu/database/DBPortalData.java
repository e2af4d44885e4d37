/*
 * Holds one tagged name/value entry linked to a profile through profileId, plus its own database
 * id. Only tag, name and value carry @Expose, so a Gson instance set to require that annotation
 * writes just those three fields. The transient session and DAO fields are never serialized by
 * Gson.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

public class DBPortalData extends BaseRecord {

    private Long id;
    @Expose
    private String tag;
    @Expose
    private String name;
    @Expose
    private String value;
    private Long profileId;

    private transient DaoSession daoSession;

    private transient DBPortalDataDao myDao;

    private transient Long dbProfile__resolvedKey;
    private DBProfile dbProfile;
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is taken from the session that was passed in, so passing null clears both fields
        // together.
        myDao = daoSession != null ? daoSession.getDBPortalDataDao() : null;
    }

    public Long getProfileId()
    {
        return profileId;
    }

    public void setProfileId(Long profileId)
    {
        this.profileId = profileId;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The id comes back as a boxed Long and stays null until one is set or passed to the
     * constructor.
     */
    @Override
    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public DBPortalData(Long id, String tag, String name, String value, Long profileId) {
        this.id = id;
        this.tag = tag;
        this.name = name;
        this.value = value;
        this.profileId = profileId;
    }

    public DBPortalData() {
    }
}
