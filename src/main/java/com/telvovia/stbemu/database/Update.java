/*
 * Entity for one update record: version id and name, hash, size, flavor, platforms, an ignored
 * flag and a creation value, plus its news entries. On its first call, getNews loads the news rows
 * by this update's id through the session given to setDaoSession and keeps them in dbNews. A
 * detached entity with no stored list throws DaoException instead.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class Update extends BaseRecord {
    private Long id;
    @Expose
    private Integer version_id;
    @Expose
    private String version_name;
    @Expose
    private String hash;
    /**
     * An Integer whatever the unit, so values above 2,147,483,647 cannot be stored.
     */
    @Expose
    private Integer update_size;
    @Expose
    private String flavor;
    @Expose
    private String platforms;
    /**
     * A Boolean wrapper, so it is null on a new record, which is distinct from false.
     */
    @Expose
    private Boolean is_ignored;
    /**
     * Units are not fixed here. There is no public setter, so the value is set through the
     * constructor or by the DAO.
     */
    @Expose
    private Long created_at;
    /**
     * The list is exposed, so once loaded the news is written out with the record; a list filled
     * in by Gson is returned by getNews without any session.
     */
    @Expose
    private List<UpdateNews> dbNews;

    private transient DBUpdateDao myDao;
    private transient DaoSession daoSession;

    /**
     * Resolve relations
     */
    public List<UpdateNews> getNews() {
        // FIXME: Handle errors
        if (dbNews == null) {
            // Reads the field once, so the null check and the query see the same session even if
            // setDaoSession runs meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            final List<UpdateNews> updateNews = daoSession.getDBUpdateNewsDao().queryByUpdateId(id);
            // Concurrent first calls may each query, but only the first list stored is kept, and
            // every caller returns that list.
            synchronized (this) {
                if (dbNews == null) {
                    dbNews = updateNews;
                }
            }
        }
        // No method here clears dbNews, so news rows added to the database later are not seen
        // through this instance.
        return dbNews;
    }

    /** Binds this entity to a session and caches its DAO. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBUpdateDao() : null;
    }

    public Long getCreatedAt() {
        return created_at;
    }

    /**
     * Package-private, so code outside com.telvovia.stbemu.database cannot change the value after
     * construction through this method.
     */
    void setCreatedAt(Long created_at) {
        this.created_at = created_at;
    }

    public Boolean getIsIgnored() {
        return is_ignored;
    }

    public void setIsIgnored(Boolean is_ignored) {
        this.is_ignored = is_ignored;
    }

    public String getPlatforms() {
        return platforms;
    }

    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public Integer getUpdateSize() {
        return update_size;
    }

    public void setUpdateSize(Integer update_size) {
        this.update_size = update_size;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getVersionName() {
        return version_name;
    }

    public void setVersionName(String version_name) {
        this.version_name = version_name;
    }

    public Integer getVersionId() {
        return version_id;
    }

    public void setVersionId(Integer version_id) {
        this.version_id = version_id;
    }

    public @Override Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Update(Long id, Integer version_id, String version_name, String hash,
            Integer update_size, String flavor, String platforms, Boolean is_ignored,
            Long created_at) {
        this.id = id;
        this.version_id = version_id;
        this.version_name = version_name;
        this.hash = hash;
        this.update_size = update_size;
        this.flavor = flavor;
        this.platforms = platforms;
        this.is_ignored = is_ignored;
        this.created_at = created_at;
    }

    public Update() {
    }
}
