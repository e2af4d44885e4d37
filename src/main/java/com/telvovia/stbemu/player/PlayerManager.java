/*
 * Keeps one process-wide registry of media player types keyed by string id, and swaps the active
 * player instance when the user or the selected channel calls for a different one. getInstance
 * creates the singleton. The singleton registers itself with MainActions, adds the built-in
 * descriptors and subscribes to playlist selection changes. Each switch goes through
 * replacePlayer, which carries source, state and the playing flag from the old instance into a new
 * one and forwards its event streams into two shared subjects. setCurrentPlayer then records the
 * instance and looks up its id. The chosen id is saved either on a channel record or on the
 * profile, depending on the profile's per-channel setting.
 */
package com.telvovia.stbemu.player;

import android.content.Context;

import com.telvovia.stbemu.browser.WebPageFactory;
import com.telvovia.stbemu.browser.ChannelRecord;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.player.di.MainActions;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigEvent;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.MediaPlayerInfo;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PlaylistItem;
import com.telvovia.stbemu.player.api.PlayerStatus;
import com.telvovia.stbemu.player.api.PortalSettings;
import com.telvovia.stbemu.player.api.VideoSize;
import com.telvovia.stbemu.resources.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class PlayerManager implements ConfigRepository {
    /**
     * Static, so registrations are shared across the process; keys are player ids and values carry
     * the class to instantiate.
     */
    static HashMap<String, MediaPlayerInfo> players = new HashMap<>();
    /**
     * This id is used for the first selection made by getCurrentPlayer, and as the fallback in
     * getPlayerClass when an id has no entry.
     */
    static final String defaultPlayerId = "exo";

    private static PlayerManager instance;

    /**
     * Static and null until the first switch; getCurrentPlayer fills it lazily.
     */
    private static ConfigNode currentPlayer = null;
    /**
     * Id of the registry entry whose class matches currentPlayer; it stays an empty string until
     * setCurrentPlayer runs.
     */
    private String currentPlayerId = "";
    /**
     * Outlives individual players: each new player's status stream is subscribed into it, and as a
     * BehaviorSubject it hands the latest status to late subscribers.
     */
    private io.reactivex.subjects.BehaviorSubject<PlayerStatus> statusSubject;
    /**
     * Same forwarding for item events, but a PublishSubject only delivers events emitted after
     * subscription.
     */
    private io.reactivex.subjects.PublishSubject<ConfigEvent> itemSubject;
    private io.reactivex.disposables.Disposable subscription = null;

    /**
     * Assigned by PlayerManagerFactory.injectMembers; protected access lets that same-package
     * class set them directly.
     */
    protected Context context;
    protected ChannelRepository playlist;
    protected PortalSettings settings;
    protected MediaSource playbackSource;
    protected WebPageFactory channelItemFactory;

    /**
     * register fills the fields through PlayerManagerFactory first, so the descriptors below get
     * the context and playlist is already set.
     */
    private PlayerManager() {
        statusSubject = io.reactivex.subjects.BehaviorSubject.create();
        itemSubject = io.reactivex.subjects.PublishSubject.create();
        MainActions.getInstance().register(this);

        players.put("internal", new PlayerDescriptor(context, MediaPlayerBackend.class, ResourceIds.string.internal_player_name));
        players.put("external", new PlayerDescriptor(context, ExternalVideoPlayer.class, ResourceIds.string.external_player_name));
        players.put("auto", new PlayerDescriptor(context, AutoPlayer.class, ResourceIds.string.auto_player_name));

        playlist.observeSelection()
                .subscribe(item -> onPlaylistItemChanged((PlaylistItem) item));
    }

    public static PlayerManager getInstance() {
        PlayerManager localInstance = instance;
        // Double-checked creation: the unlocked read skips locking once the instance exists, and
        // the second read inside the lock keeps two racing threads from each building one.
        if (localInstance == null)
            synchronized(PlayerManager.class) {
                localInstance = instance;
                if (localInstance == null)
                    instance = localInstance = new PlayerManager();
            }
        return localInstance;
    }

    @Override
    public void registerPlayer(
            String id,
            int name,
            Class<? extends ConfigNode> playerClass) {
        // An existing id is overwritten, since HashMap.put replaces the value for an equal key.
        players.put(id, new PlayerDescriptor(context, playerClass, name));
    }

    private void selectDefaultPlayer() {
        setCurrentPlayer(switchPlayerById(defaultPlayerId));
    }

    @Override
    public HashMap<String, MediaPlayerInfo> getPlayers() {
        return players;
    }

    @Override
    public String getCurrentPlayerId() {
        return currentPlayerId;
    }

    @Override
    public synchronized ConfigNode getCurrentPlayer() {
        // Synchronized on the manager, so two first callers of this method cannot both run
        // selectDefaultPlayer.
        if (currentPlayer == null)
            selectDefaultPlayer();

        return currentPlayer;
    }

    // Creates a player of the given class and carries over source, state and playback from the old one.
    public ConfigNode replacePlayer(ConfigNode oldPlayer, Class<? extends ConfigNode> playerClass) {

        h.a.a_2.a("replacePlayer(" + oldPlayer + ", " + playerClass + ")");

        // Defaults used when there is no old player: a fresh VideoSizeImpl state, no source and
        // not playing.
        VideoSize stateCopy = new VideoSizeImpl();
        MediaSource oldSource = null;
        boolean isPlaying = false;
        if (oldPlayer != null) {
            // These are read before the old player is stopped and released, so the carried-over
            // values are the ones it had while still active.
            oldSource = oldPlayer.getSource();
            stateCopy = oldPlayer.getPlayerState();
            isPlaying = oldPlayer.isPlaying();
            oldPlayer.stopPlayback();
            oldPlayer.prepare();
            oldPlayer.releaseSurface();
            oldPlayer.release();
        } else h.a.a_2.a("Video Module is NULL!!!!!!!");

        ConfigNode newPlayer;
        try {
            // Needs a public no-argument constructor; any reflective failure, including a
            // constructor that throws, falls back to a new AutoPlayer.
            newPlayer = playerClass.getConstructor().newInstance();
        } catch (Exception e) {
            h.a.a_2.b(e);
            newPlayer = new AutoPlayer();
        }
        if (oldSource != null) {
            newPlayer.setSource(oldSource);
        }
        // State is applied even without an old player (using the default VideoSizeImpl). resume
        // only follows when the old player was playing.
        newPlayer.setPlayerState(stateCopy);
        if (isPlaying) {
            newPlayer.resume();
        }

        h.a.a_2.a(String.format("Player replaced to: %1$s", playerClass.getName()));

        // Subscribing the shared subjects to the new player's streams lets outside observers keep
        // a single subscription across player swaps.
        newPlayer.getStateEvents().subscribe(statusSubject);
        newPlayer.getEventSubject().subscribe(itemSubject);

        return newPlayer;
    }

    @Override
    public ConfigNode setCurrentPlayer(ConfigNode newCurrentPlayer) {
        h.a.a_2.a("setCurrentPlayer(" + newCurrentPlayer + ")");

        currentPlayer = newCurrentPlayer;

        // Finds the first registry entry whose class equals the player's exact runtime class. A
        // subclass does not match, and an unregistered class makes get() throw. If several ids
        // share a class, HashMap iteration order picks one.
        currentPlayerId = (String) com.annimon.stream.Stream.of(players)
                .filter((com.annimon.stream.function.Predicate) entry -> ((MediaPlayerInfo) ((Map.Entry) entry).getValue()).getPlayerClass().equals(newCurrentPlayer.getClass()))
                .map((com.annimon.stream.function.Function) entry -> ((Map.Entry) entry).getKey())
                .peek((com.annimon.stream.function.Consumer) id -> h.a.a_2.a("    -> " + id))
                .findFirst()
                .get();

        return newCurrentPlayer;
    }

    @Override
    public void saveCurrentPlayer() {
        h.a.a_2.a("saveCurrentPlayer() -> " + currentPlayerId);

        Profile profile = settings.getProfile();
        // In per-channel mode the id goes onto the record for the current playlist item, which
        // findChannelItem creates if the profile has none. Otherwise the id is stored on the
        // profile.
        if (profile.isMediaPlayerPerChannel()) {
            PlaylistItem playlistItem = playlist.getCurrentItem();
            if (playlistItem != null) {
                ChannelRecord channelRecord = findChannelItem(profile, playlist, playlistItem);
                h.a.a_2.a("    -> for channel " + channelRecord.getChannelNum());

                channelRecord.setMediaPlayer(currentPlayerId);
                channelRecord.save();
            } else {
                h.a.a_2.a("Playlist item not found!");
            }
        } else {
            h.a.a_2.a("    -> for profile");

            profile.setMediaPlayer(currentPlayerId);
            profile.save();
        }
    }

    @Override
    public ConfigNode switchPlayerById(String playerId) {
        // Reuses the normal swap path; an unknown id resolves to the default player's class
        // through getPlayerClass.
        return setCurrentPlayer(replacePlayer(currentPlayer, getPlayerClass(playerId)));
    }

    @Override
    public ConfigNode switchPlayerByClass(Class<? extends ConfigNode> playerClass) {
        return setCurrentPlayer(replacePlayer(currentPlayer, playerClass));
    }

    private Class<? extends ConfigNode> autoSelectPlayerClass() {
        h.a.a_2.a("autoSelectPlayerClass()");

        Profile profile = settings.getProfile();
        // Per-channel mode with a current item uses the channel's stored choice, or the profile's
        // player name. In every other case, including per-channel mode with no current item, the
        // profile's media player value decides.
        if (profile.isMediaPlayerPerChannel()) {
            PlaylistItem playlistItem = playlist.getCurrentItem();
            if (playlistItem != null) {
                String playerId = resolvePlayerId(profile, playlistItem);
                h.a.a_2.a("    -> " + playerId);
                return getPlayerClass(playerId);
            }
        }

        h.a.a_2.a("    -> " + profile.getMediaPlayer());
        return getPlayerClass(profile.getMediaPlayer());
    }

    private ChannelRecord findChannelItem(Profile profile,
                                          ChannelRepository playlist,
                                          PlaylistItem playlistItem) {
        // Returns the first record in the profile's channel list whose number and type match the
        // item; orElseGet calls createChannelItem only when nothing matches.
        return (ChannelRecord) com.annimon.stream.Stream.of(profile.getDbChannelList())
                .filter((com.annimon.stream.function.Predicate) e -> playlistItem.matches(((ChannelRecord) e).getChannelNum(), ((ChannelRecord) e).getType()))
                .map((com.annimon.stream.function.Function) i -> (ChannelRecord) i)
                .findFirst()
                .orElseGet((com.annimon.stream.function.Supplier) () -> createChannelItem(profile, playlist, playlistItem));
    }

    ChannelRecord createChannelItem(Profile profile,
                                       ChannelRepository playlist,
                                       PlaylistItem playlistItem) {
        h.a.a_2.a("Creating new channel item...");
        // The new record is built from the playlist's current position and the item's id.
        return channelItemFactory.create(profile, playlist.getPosition(), playlistItem.getId());
    }

    private void onPlaylistItemChanged(PlaylistItem playlistItem) {
        // Nothing changes outside per-channel mode or for a null item, so in profile mode the
        // player stays as it was selected.
        if (playlistItem != null && settings.getProfile().isMediaPlayerPerChannel()) {
            h.a.a_2.a("Playlist item changed to " + playlistItem + ". Selecting player...");
            setCurrentPlayer(replacePlayer(currentPlayer, autoSelectPlayerClass()));
        }
    }

    public static Class<? extends ConfigNode> getPlayerClass(String playerId) {
        // Scans the shared registry: the first entry with an equal key and a non-null descriptor
        // wins, otherwise the default id's descriptor is used. For example, an unregistered id
        // such as "x" yields the class registered under "exo".
        return ((MediaPlayerInfo) com.annimon.stream.Stream.of(players)
                .filter((com.annimon.stream.function.Predicate) e -> ((String) ((Map.Entry) e).getKey()).equals(playerId))
                .map((com.annimon.stream.function.Function) e -> ((Map.Entry) e).getValue())
                .filter((com.annimon.stream.function.Predicate) i -> i != null)
                .findFirst()
                .orElseGet((com.annimon.stream.function.Supplier) () -> {
                    h.a.a_2.c("Player with ID " + playerId + " not found. Falling back to " +
                                        defaultPlayerId + " player!");
                    return players.get(defaultPlayerId);
                }))
                .getPlayerClass();
    }

    private static String resolvePlayerId(Profile profile, PlaylistItem playlistItem) {
        // The null filter runs after mapping, so a matching record with no player name is skipped
        // and a later matching record can still supply one. The profile's player name is used only
        // when none does.
        String playerId = (String) com.annimon.stream.Stream.of(profile.getDbChannelList())
                .filter((com.annimon.stream.function.Predicate) e -> playlistItem.matches(((ChannelRecord) e).getChannelNum(), ((ChannelRecord) e).getType()))
                .map((com.annimon.stream.function.Function) e -> ((ChannelRecord) e).getMediaPlayerName())
                .filter((com.annimon.stream.function.Predicate) i -> i != null)
                .findFirst()
                .orElseGet((com.annimon.stream.function.Supplier) profile::getMediaPlayerName);

        h.a.a_2.a("Selected player " + playerId + " for channel " + playlistItem);
        return playerId;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<PlayerStatus> getStatusSubject() {
        return statusSubject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ConfigEvent> getItemSubject() {
        return itemSubject;
    }

    @Override
    public boolean isEnabled() {
        // Delegates to the portal settings; the manager keeps no enabled flag of its own.
        return settings.isPlayerEnabled();
    }

}
