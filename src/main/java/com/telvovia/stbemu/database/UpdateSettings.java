/*
 * Holds update preferences as one entity: whether to check automatically, the last and next check
 * timestamps, whether to use root, whether automatic install is on, and the install days and time
 * kept as strings. Every preference field is boxed and Gson-exposed, so any of them may be null.
 * hasLastCheckTime treats both null and values of zero or less as no check. setDaoSession attaches
 * a session and its settings DAO.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;

public class UpdateSettings extends BaseRecord {
    private Long id;

    /**
     * Boxed, so it may be null; callers that unbox it into a boolean throw NullPointerException.
     */
    @Expose
    private Boolean auto_check_updates;
    @Expose
    private Long last_check_timestamp;
    @Expose
    private Long next_check_timestamp;
    @Expose
    private Boolean use_root;

    @Expose
    private Boolean auto_update_enabled;
    /**
     * Kept as an unparsed string; this class checks neither its format nor that of
     * time_to_install.
     */
    @Expose
    private String days_to_install;
    @Expose
    private String time_to_install;


    public UpdateSettings(Long id, Boolean auto_check_updates,
            Long last_check_timestamp, Long next_check_timestamp,
            Boolean use_root, Boolean auto_update_enabled, String days_to_install,
            String time_to_install) {
        this.id = id;
        this.auto_check_updates = auto_check_updates;
        this.last_check_timestamp = last_check_timestamp;
        this.next_check_timestamp = next_check_timestamp;
        this.use_root = use_root;
        this.auto_update_enabled = auto_update_enabled;
        this.days_to_install = days_to_install;
        this.time_to_install = time_to_install;
    }

    public UpdateSettings() {
    }

    /**
     * Returns the boxed value as stored, so null comes back unchanged.
     */
    public Boolean getAutoCheckUpdates() {
        return auto_check_updates;
    }

    public void setAutoCheckUpdates(Boolean autoCheckUpdates) {
        this.auto_check_updates = autoCheckUpdates;
    }

    public Long getLastCheckTimestamp() {
        return last_check_timestamp;
    }

    /**
     * Named setLastCheckTime while the getter is getLastCheckTimestamp; both use
     * last_check_timestamp.
     */
    public void setLastCheckTime(Long lastCheckTimestamp) {
        this.last_check_timestamp = lastCheckTimestamp;
    }

    public boolean hasLastCheckTime() {
        // Null and non-positive values count as absent: null, 0 and -5 give false, while 1 gives
        // true.
        return last_check_timestamp != null && last_check_timestamp > 0;
    }

    public Long getNextCheckTimestamp() {
        return next_check_timestamp;
    }

    /**
     * Stored as given, with no check against last_check_timestamp.
     */
    public void setNextCheckTimestamp(Long nextCheckTimestamp) {
        this.next_check_timestamp = nextCheckTimestamp;
    }

    public Boolean getUseRoot() {
        return use_root;
    }

    public void setUseRoot(Boolean useRoot) {
        this.use_root = useRoot;
    }

    public Boolean getAutoUpdateEnabled() {
        return this.auto_update_enabled;
    }

    public void setAutoUpdateEnabled(Boolean autoUpdateEnabled) {
        this.auto_update_enabled = autoUpdateEnabled;
    }

    public String getDaysToInstall() {
        return this.days_to_install;
    }

    public void setDaysToInstall(String daysToInstall) {
        this.days_to_install = daysToInstall;
    }

    public String getTimeToInstall() {
        return this.time_to_install;
    }

    public void setTimeToInstall(String timeToInstall) {
        this.time_to_install = timeToInstall;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so the two never point at different sessions.
        myDao = daoSession != null ? daoSession.getDBUpdateSettingsDao() : null;
    }

    /**
     * Assigned only in setDaoSession; transient so serialization skips it.
     */
    private transient DaoSession daoSession;

    private transient DBUpdateSettingsDao myDao;

}
