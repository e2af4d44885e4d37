/*
 * Entity row that ties a channel number, a media player string and an Integer type to one profile,
 * and hands them to the browser layer through ChannelRecord. The owning profile is held twice: as
 * the numeric profileId and as a DBProfile object. setProfile keeps the two in step, while the
 * constructors and setProfileId set only the number. setDaoSession attaches the entity to a
 * session once it is loaded or inserted.
 */
package com.telvovia.stbemu.database;

import com.google.gson.annotations.Expose;
import com.telvovia.stbemu.BaseRecord;
import com.telvovia.stbemu.browser.ChannelRecord;
import com.telvovia.stbemu.browser.Profile;

public class ProfileChannel extends BaseRecord implements ChannelRecord {
    private Long id;
    @Expose
    private Integer channel_num;
    @Expose
    private String media_player;
    @Expose
    private Integer type;
    @Expose
    private long profileId;
    private DBProfile profile;

    private transient DBProfileChannelDao myDao;
    private transient DaoSession daoSession;
    /**
     * Records which profileId the held profile matches; setProfile sets both to the same id, e.g.
     * a profile with id 7 gives profileId 7 and resolved key 7.
     */
    private transient Long profile__resolvedKey;

    /** Binds this entity to a session and caches its DAO. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBProfileChannelDao() : null;
    }

    public long getProfileId() {
        return profileId;
    }

    void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public Integer getType() {
        return type;
    }

    /**
     * The cast means any Profile passed here must be a DBProfile, or a ClassCastException is
     * thrown. profileId is updated to match when the profile has an id.
     */
    @Override
    public void setProfile(Profile profile) {
        this.profile = (DBProfile) profile;
        // A null profile, or one whose id is still null, leaves profileId and the resolved key at
        // their earlier values.
        if (this.profile != null && this.profile.getId() != null) {
            profileId = this.profile.getId();
            profile__resolvedKey = profileId;
        }
    }

    @Override
    public void setMediaPlayer(String media_player) {
        this.media_player = media_player;
    }

    @Override
    public void setType(Integer type) {
        this.type = type;
    }

    public String getMediaPlayer() {
        return media_player;
    }

    @Override
    public String getMediaPlayerName() {
        // Returns the same string as getMediaPlayer, because there is no separate name field.
        return getMediaPlayer();
    }

    @Override
    public Integer getChannelNum() {
        return channel_num;
    }

    @Override
    public void setChannelNum(Integer channel_num) {
        this.channel_num = channel_num;
    }

    public @Override Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ProfileChannel(Long id, Integer channel_num, String media_player,
            Integer type, long profileId) {
        this.id = id;
        this.channel_num = channel_num;
        this.media_player = media_player;
        this.type = type;
        this.profileId = profileId;
    }

    public ProfileChannel() {
    }
}
