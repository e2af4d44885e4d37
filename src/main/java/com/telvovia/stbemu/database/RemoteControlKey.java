/*
 * Entity for one key binding of a remote control: an Integer key mapped to an action string, with
 * long-press and default flags and the numeric id of its RemoteControl. RemoteControl.getKeys
 * loads these rows by that remoteControlId.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

public class RemoteControlKey extends BaseRecord {
    private Long id;
    @Expose
    private Integer key;
    @Expose
    private String action;
    /**
     * is_long_press and is_default are Boolean wrappers that may be null, and unboxing a null in a
     * condition throws NullPointerException.
     */
    @Expose
    private Boolean is_long_press;
    @Expose
    private Boolean is_default;
    private long remoteControlId;
    /**
     * Nothing in this class assigns this field or its resolved key; the constructors fill only
     * remoteControlId.
     */
    private RemoteControl dbRemoteControl;

    private transient DBRcKeyDao myDao;
    private transient DaoSession daoSession;
    private transient Long dbRemoteControl__resolvedKey;

    /** Binds this entity to a session and caches its DAO. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBRcKeyDao() : null;
    }

    public long getRemoteControlId() {
        return remoteControlId;
    }

    public void setRemoteControlId(long remoteControlId) {
        this.remoteControlId = remoteControlId;
    }

    public Boolean getIsDefault() {
        return is_default;
    }

    public void setIsDefault(Boolean is_default) {
        this.is_default = is_default;
    }

    public Boolean getIsLongPress() {
        return is_long_press;
    }

    public void setIsLongPress(Boolean is_long_press) {
        this.is_long_press = is_long_press;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public @Override Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RemoteControlKey(Long id, Integer key, String action, Boolean is_long_press,
            Boolean is_default, long remoteControlId) {
        this.id = id;
        this.key = key;
        this.action = action;
        this.is_long_press = is_long_press;
        this.is_default = is_default;
        this.remoteControlId = remoteControlId;
    }

    public RemoteControlKey() {
    }
}
