/*
 * Stores one localized news text for an update, keyed by id and linked to an Update row through
 * updateId. Gson exposes lang, text and updateId; the linked Update object and the session
 * references are not exposed. setDbUpdate sets the cached Update, its key and the resolved key
 * together under the object's lock.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

import org.greenrobot.greendao.DaoException;

public class UpdateNews extends BaseRecord {
    private Long id;
    @Expose
    private String lang;
    @Expose
    private String text;
    @Expose
    private long updateId;

    /**
     * The cached linked Update, set through setDbUpdate.
     */
    private Update dbUpdate;

    /**
     * Set only through setDaoSession; transient so serialization skips it.
     */
    private transient DaoSession daoSession;

    private transient DBUpdateNewsDao myDao;

    public UpdateNews(Long id, String lang, String text, long updateId) {
        this.id = id;
        this.lang = lang;
        this.text = text;
        this.updateId = updateId;
    }

    public UpdateNews() {
    }

    /** Key of the update that dbUpdate was last set for. */
    private transient Long dbUpdate__resolvedKey;

    public void setDbUpdate(Update dbUpdate) {
        if (dbUpdate == null) {
            // Null is rejected because updateId is a primitive long and has no empty value.
            throw new DaoException("To-one property 'updateId' has not-null constraint; cannot set to-one to null");
        }
        // Sets the object, its key and the resolved key inside one lock, so code that also
        // synchronizes on this entity sees all three change together.
        synchronized (this) {
            this.dbUpdate = dbUpdate;
            updateId = dbUpdate.getId();
            dbUpdate__resolvedKey = updateId;
        }
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUpdateId() {
        return this.updateId;
    }

    /**
     * Package-private, so outside the database package the link is changed through setDbUpdate,
     * which also keeps dbUpdate and the resolved key in step.
     */
    void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so the two never point at different sessions.
        myDao = daoSession != null ? daoSession.getDBUpdateNewsDao() : null;
    }

}
