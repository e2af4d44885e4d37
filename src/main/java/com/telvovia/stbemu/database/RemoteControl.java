/*
 * Entity for a named remote control with a descriptor string and its list of key bindings. On its
 * first call, getKeys loads the bindings by this control's id through the session given to
 * setDaoSession. It then keeps the list in dbKeys, and later calls return that list without a new
 * query.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class RemoteControl extends BaseRecord {
    private Long id;
    @Expose
    private String name;
    @Expose
    private String descriptor;
    /**
     * The list is exposed, so once loaded it is written out with the record; a list filled in by
     * Gson is returned by getKeys without any session.
     */
    @Expose
    private List<RemoteControlKey> dbKeys;

    private transient DBRemoteControlDao myDao;
    private transient DaoSession daoSession;

    /**
     * Resolve relations
     */
    public List<RemoteControlKey> getKeys() {
        // FIXME: Handle errors
        if (dbKeys == null) {
            // Reads the field once, so the null check and the query use the same session even if
            // setDaoSession runs meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            final List<RemoteControlKey> remoteControlKeys = daoSession.getDBRcKeyDao()
                    .queryByRemoteControlId(id);
            // Two concurrent first calls may both query, but the lock lets only the first result
            // be stored, and both callers return that stored list.
            synchronized (this) {
                if (dbKeys == null) {
                    dbKeys = remoteControlKeys;
                }
            }
        }
        return dbKeys;
    }

    /** Binds this entity to a session and caches its DAO. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBRemoteControlDao() : null;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public @Override Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RemoteControl(Long id, String name, String descriptor) {
        this.id = id;
        this.name = name;
        this.descriptor = descriptor;
    }

    public RemoteControl() {
    }
}
