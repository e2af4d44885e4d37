package com.telvovia.stbemu.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.CredentialStore;
import com.telvovia.stbemu.actions2.ExternalStorageHelper;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.api.model.CodecAudioTrack;
import com.telvovia.stbemu.api.model.DeviceInfo;
import com.telvovia.stbemu.api.model.DirListing;
import com.telvovia.stbemu.api.model.DiskListResponse;
import com.telvovia.stbemu.api.model.FileEntry;
import com.telvovia.stbemu.api.model.GroupInfo;
import com.telvovia.stbemu.api.model.ObjectResult;
import com.telvovia.stbemu.api.model.PartitionInfo;
import com.telvovia.stbemu.api.model.ServerInfo;
import com.telvovia.stbemu.api.model.ShareListResult;
import com.telvovia.stbemu.api.model.StringListResponse;
import com.telvovia.stbemu.api.model.StringListResult;
import com.telvovia.stbemu.api.model.VariableList;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.fs.ChannelRecord;
import com.telvovia.stbemu.fs.FolderEntry;
import com.telvovia.stbemu.fs.MediaEntry;
import com.telvovia.stbemu.fs.MediaItem;
import com.telvovia.stbemu.fs.MountPoint;
import com.telvovia.stbemu.gui.dialogs.NetworkShareLoginDialogFragment;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.prefs.sql.json.Account;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.storage.SettableStorage;
import com.telvovia.stbemu.upnp.UpnpMediaProvider;
import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;
import com.telvovia.stbemu.util.MacSource;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.webview.StbWebView;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import h.a.a_2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import jcifs.UniAddress;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

/**
 * Base of the main STB object offered to portal scripts: playback, tracks and languages, volume,
 * video and graphics windows, environment variables, local/UPnP/SMB file browsing and storage
 * info. Player work is posted to the UI thread; lookups answer on the calling thread.
 */
public class StbJsApi extends WebApiBase implements SettableStorage {
    static final String MEDIA_ROOT = "/media/";
    static final String USB_ROOT = MEDIA_ROOT + "USB-pseudo-";
    static final String UPNP_ROOT = MEDIA_ROOT + "UPnP/";
    static final String SMB_ROOT = "smb://";
    static final String SMB_SCHEMA = "smb";

    /**
     * Screen size that portal window coordinates refer to; a PIG scale of 256 is full size.
     */
    private static final int CANVAS_WIDTH = 1920;
    private static final int CANVAS_HEIGHT = 1080;
    private static final int FULL_SCALE = 256;

    public StbJsApi(ManagedWebView webView) {
        super(webView);
    }

    // ---- device identity

    /**
     * With fromSettings the value is the emulated box's, from the settings store the portal also
     * reads through RDir; otherwise it is this device's own.
     */
    protected String getSerial(boolean fromSettings) {
        return stub(fromSettings ? getRdirStore().getString("SerialNumber") : Build.SERIAL, fromSettings);
    }

    protected String resolveVendor(boolean fromSettings) {
        return stub(fromSettings ? getRdirStore().getString("Vendor") : Build.MANUFACTURER, fromSettings);
    }

    protected String resolveModel(boolean fromSettings) {
        return stub(fromSettings ? getRdirStore().getString("Model") : Build.MODEL, fromSettings);
    }

    protected String getMacAddressString(boolean fromSettings) {
        return stub(fromSettings ? getRdirStore().getString("MACAddress") : MacSource.getFirstMacAddress(), fromSettings);
    }

    // ---- playback

    /**
     * Accepts "[solution] url [option:value ...]"; the options position (seconds), atrack and
     * strack are applied after the source is opened. A path on a UPnP mount plays the first
     * resource of the item listed there.
     */
    @JavascriptInterface
    public void Play(String playStr) {
        stubVoid(playStr);
        String[] parts = playStr.trim().split("\\s+");
        int urlIndex = parts.length > 1 && !parts[0].contains("://") && !parts[0].startsWith("/") ? 1 : 0;
        MediaSource source = resolveSource(parts[urlIndex]);
        String[] options = Arrays.copyOfRange(parts, urlIndex + 1, parts.length);
        Utils.runOnMainThread(activity, ArgsRunnable.create(this, source, options));
    }

    private MediaSource resolveSource(String url) {
        for (Map.Entry<String, MountPoint> mount : getMounts().entrySet()) {
            MediaItem item = url.startsWith(mount.getKey())
                    ? mount.getValue().getEntry(TextUtils.join("/", eventSource.splitPath(mount.getKey(), url)))
                    : null;
            if (item != null && !item.getResources().isEmpty()) {
                return (MediaSource) transformEntryList(item.getResources()).get(0);
            }
        }
        return new com.telvovia.stbemu.player.MediaSource(url, 0L, 0);
    }

    void playWithTracks(MediaSource source, String[] options) {
        ConfigNode player = getSettings();
        player.openSource(source);
        for (String option : options) {
            String[] pair = option.split(":", 2);
            try {
                switch (pair[0]) {
                    case "position":
                        player.seekTo(Long.parseLong(pair[1]) * 1000L);
                        break;
                    case "atrack":
                        player.setAudioTrack(Integer.parseInt(pair[1]));
                        break;
                    case "strack":
                        player.setSubtitleTrack(Integer.parseInt(pair[1]));
                        break;
                    default:
                        a_2.a("Play option ignored: %s", option);
                        break;
                }
            } catch (RuntimeException e) {
                a_2.b(e);
            }
        }
    }

    @JavascriptInterface
    public void Stop() {
        Utils.runOnMainThread(activity, () -> getSettings().stopPlayback());
    }

    @JavascriptInterface
    public void Pause() {
        Utils.runOnMainThread(activity, () -> getSettings().pause());
    }

    /**
     * Every engine's resume() is empty; play() is what starts a paused engine again.
     */
    @JavascriptInterface
    public void Continue() {
        Utils.runOnMainThread(activity, () -> getSettings().play());
    }

    @JavascriptInterface
    public boolean IsPlaying() {
        return stub(getSettings().isPlaying());
    }

    @JavascriptInterface
    public int GetPosTime() {
        return stub((int) (getSettings().getCurrentPosition() / 1000));
    }

    @JavascriptInterface
    public int GetPosTimeEx() {
        return stub((int) getSettings().getCurrentPosition());
    }

    @JavascriptInterface
    public int GetPosPercent() {
        return stub(positionPercent(100));
    }

    /**
     * The position is answered in hundredths of a percent (0..10000).
     */
    @JavascriptInterface
    public int GetPosPercentEx() {
        return stub(positionPercent(10000));
    }

    @JavascriptInterface
    public int GetMediaLen() {
        return stub((int) (getSettings().getDuration() / 1000));
    }

    @JavascriptInterface
    public int GetMediaLenEx() {
        return stub((int) getSettings().getDuration());
    }

    /**
     * A stream without a known duration is at 0.
     */
    private int positionPercent(int full) {
        ConfigNode player = getSettings();
        long duration = player.getDuration();
        return duration > 0 ? (int) (player.getCurrentPosition() * full / duration) : 0;
    }

    @JavascriptInterface
    public void SetPosTime(int seconds) {
        stubVoid(seconds);
        Utils.runOnMainThread(activity, SeekToSecondsTask.create(this, seconds));
    }

    @JavascriptInterface
    public void SetPosTimeEx(int millis) {
        stubVoid(millis);
        Utils.runOnMainThread(activity, SeekToMillisTask.create(this, millis));
    }

    @JavascriptInterface
    public void SetPosPercent(int percent) {
        stubVoid(percent);
        Utils.runOnMainThread(activity, SeekToPercentTask.create(this, percent));
    }

    /**
     * The position is given in hundredths of a percent (0..10000).
     */
    @JavascriptInterface
    public void SetPosPercentEx(int percent) {
        stubVoid(percent);
        Utils.runOnMainThread(activity, SeekToPercentOfPositionTask.create(this, percent));
    }

    void seekToSeconds(int seconds) {
        getSettings().seekTo(seconds * 1000L);
    }

    void seekToMillis(int millis) {
        getSettings().seekTo(millis);
    }

    void seekToPercent(int percent) {
        ConfigNode player = getSettings();
        player.seekTo(player.getDuration() * percent / 100);
    }

    void seekToPercentOfPosition(int percent) {
        ConfigNode player = getSettings();
        player.seekTo(player.getDuration() * percent / 10000);
    }

    // ---- volume

    @JavascriptInterface
    public void SetVolume(int volume) {
        stubVoid(volume);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        Utils.runOnMainThread(activity, AudioLevelTask.create(this, getSettings(), volume, audioManager));
    }

    /**
     * Reads back what SetVolume sets: the music stream as a percentage.
     */
    @JavascriptInterface
    public int GetVolume() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return stub(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @JavascriptInterface
    public void SetMute(int mute) {
        stubVoid(mute);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, mute == 1 ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        Utils.runOnMainThread(activity, () -> getSettings().setMuted(mute == 1));
    }

    /**
     * Most players cannot change their own volume, so the music stream is set to the same
     * percentage.
     */
    void setVolumeOnPlayer(ConfigNode player, int volume, AudioManager audioManager) {
        audioManager.requestAudioFocus(AudioFocusListener.instance(), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
        player.setVolume(volume);
    }

    static void onAudioFocusChanged(int focusChange) {
        a_2.a("onAudioFocusChange(%d)", focusChange);
    }

    // ---- tracks and languages

    @JavascriptInterface
    public String GetAudioPIDs() {
        return stub(Salt.getGson().toJson(getSettings().getAudioTracks().map(ModelMapper.instance()).toList().blockingGet()));
    }

    @JavascriptInterface
    public String GetAudioPIDsEx() {
        return stub(Salt.getGson().toJson(getSettings().getAudioTracks().map(ResponseMapper.instance()).toList().blockingGet()));
    }

    @JavascriptInterface
    public String GetSubtitlePIDs() {
        return stub(Salt.getGson().toJson(getSettings().getSubtitleTracks().map(ScanResultMapper.getInstance()).toList().blockingGet()));
    }

    static com.telvovia.stbemu.api.model.AudioTrack audioTrackToModel(AudioTrack track) {
        return new com.telvovia.stbemu.api.model.AudioTrack(track.getId(), track.getLabel(), track.getTracks());
    }

    static com.telvovia.stbemu.api.model.AudioTrack audioTrackToResponse(AudioTrack track) {
        return new CodecAudioTrack(track.getId(), track.getLabel(), track.getTracks(), track.getMimeType());
    }

    /**
     * Subtitle entries carry only the pid and the languages.
     */
    static com.telvovia.stbemu.api.model.AudioTrack mapAudioTrack(AudioTrack track) {
        return new com.telvovia.stbemu.api.model.AudioTrack(track.getId(), null, track.getTracks());
    }

    /**
     * The secondary language is applied first, so the primary one wins when the stream has both.
     */
    @JavascriptInterface
    public void SetAudioLangs(String primary, String secondary) {
        stubVoid(primary, secondary);
        Optional.ofNullable(secondary).ifPresent(ChannelJConsumer.create(this));
        Optional.ofNullable(primary).ifPresent(ChannelKeyConsumer.create(this));
    }

    @JavascriptInterface
    public void SetSubtitleLangs(String primary, String secondary) {
        stubVoid(primary, secondary);
        Optional.ofNullable(secondary).ifPresent(ChannelHConsumer.create(this));
        Optional.ofNullable(primary).ifPresent(ChannelIConsumer.create(this));
    }

    void setPrimaryAudioLang(String language) {
        selectAudioLanguage(language);
    }

    void setSecondaryAudioLang(String language) {
        selectAudioLanguage(language);
    }

    void setPrimarySubtitleLang(String language) {
        selectSubtitleLanguage(language);
    }

    void setSecondarySubtitleLang(String language) {
        selectSubtitleLanguage(language);
    }

    private void selectAudioLanguage(String language) {
        ConfigNode player = getSettings();
        player.getAudioTracks()
                .filter(ChannelPredicate.instance())
                .subscribe(NamedSourceConsumer.create(language, player), ErrorReporter.instance());
    }

    private void selectSubtitleLanguage(String language) {
        ConfigNode player = getSettings();
        player.getSubtitleTracks()
                .filter(track -> acceptTrack(track) && Stream.of(track.getTracks()).anyMatch(KeyEqualsPredicate.create(language)))
                .firstElement()
                .subscribe(track -> player.setSubtitleTrack(track.getId()), ErrorReporter.instance());
    }

    /**
     * Only tracks that name at least one language take part in language selection.
     */
    static boolean acceptTrack(AudioTrack track) {
        return track.getTracks() != null && track.getTracks().length > 0;
    }

    static void applyNamedTrack(String language, ConfigNode player, AudioTrack track) {
        Stream.of(track.getTracks())
                .filter(KeyEqualsPredicate.create(language))
                .forEach(SourceTargetConsumer.create(player, track));
    }

    static boolean keyEquals(String key, String other) {
        return key.equalsIgnoreCase(other);
    }

    static void applyKey(ConfigNode player, AudioTrack track, String language) {
        a_2.a("Audio track %d matches language %s", track.getId(), language);
        player.setAudioTrack(track.getId());
    }

    // ---- video and graphics windows (window 0 is the graphics window, 1 the video)

    @JavascriptInterface
    public void SetViewport(int width, int height, int x, int y) {
        stubVoid(width, height, x, y);
        Utils.runOnMainThread(activity, IntQuadTask.create(this, width, height, x, y));
    }

    /**
     * State 1 shows the video full size and flags the player full screen; otherwise it is scaled
     * by scale/256 and placed at x, y.
     */
    @JavascriptInterface
    public void SetPIG(int state, int scale, int x, int y) {
        stubVoid(state, scale, x, y);
        Utils.runOnMainThread(activity, state == 1
                ? IntTripleTask.create(this, FULL_SCALE, 0, 0)
                : IntTripleTask.create(this, scale, x, y));
        if (state == 1) {
            Utils.runOnMainThread(activity, () -> getSettings().setMuteState(true));
        }
    }

    @JavascriptInterface
    public void SetTopWin(int window) {
        stubVoid(window);
        Utils.runOnMainThread(activity, IntBTask.create(this, window));
    }

    @JavascriptInterface
    public void SetWinAlphaLevel(int window, int alpha) {
        stubVoid(window, alpha);
        Utils.runOnMainThread(activity, IntPairATask.create(this, window, alpha));
    }

    /**
     * Mode 1 turns chroma keying on for the window, 0 turns it off.
     */
    @JavascriptInterface
    public void SetWinMode(int window, int mode) {
        stubVoid(window, mode);
        Utils.runOnMainThread(activity, IntPairBTask.create(this, window, mode));
    }

    @JavascriptInterface
    public void SetChromaKey(int key, int mask) {
        stubVoid(key, mask);
        Utils.runOnMainThread(activity, IntPairCTask.create(this, key, mask));
    }

    @JavascriptInterface
    public void SetTransparentColor(int color) {
        stubVoid(color);
        Utils.runOnMainThread(activity, IntATask.create(this, color));
    }

    void applyViewport(int width, int height, int x, int y) {
        getSettings().setVideoLayout(width, height, x, y);
    }

    void applyLayout(int scale, int x, int y) {
        getSettings().setVideoLayout(CANVAS_WIDTH * scale / FULL_SCALE, CANVAS_HEIGHT * scale / FULL_SCALE, x, y);
    }

    void bringWindowToFront(int window) {
        if (window == 0) {
            host.bringToFront();
            return;
        }
        SurfaceView surfaceView = getSettings().getSurfaceView();
        if (surfaceView != null) {
            ((View) surfaceView.getParent()).bringToFront();
        }
    }

    void applyAlphaByTarget(int window, int alpha) {
        if (window == 0) {
            host.setAlphaColor(alpha);
            host.invalidate();
        } else {
            a_2.c("Alpha level of window %d is not supported", window);
        }
    }

    void setWindowChromaKey(int window, int mode) {
        if (window == 0) {
            host.setEnableChromaKey(mode == 1);
            host.invalidate();
        } else {
            a_2.c("Chroma key mode of window %d is not supported", window);
        }
    }

    void setColorKey(int key, int mask) {
        host.setChromaKey2(key, mask);
        host.invalidate();
    }

    /**
     * Makes exactly this color transparent in the graphics window.
     */
    void resetTransparency(int color) {
        host.setChromaKey2(color, 0xFFFFFF);
        host.setEnableChromaKey(true);
        host.invalidate();
    }

    static String fromWebView(ManagedWebView webView) {
        return webView.getTitle();
    }

    static String statusOf(StbWebView webView) {
        return String.valueOf(webView.getCurrentURL());
    }

    // ---- environment and settings stores

    /**
     * Takes {"varList":[names]} and answers {"result":{name:value},"errMsg":""}.
     */
    @JavascriptInterface
    public String GetEnv(String json) {
        VariableList variables = Salt.getGson().fromJson(json, VariableList.class);
        ObjectResult result = new ObjectResult();
        Stream.of(variables.varList)
                .map(StringKeyFunction.instance())
                .forEach(PathNotifier.create(this, result));
        return stub(Salt.getGson().toJson(result), json);
    }

    /**
     * Takes a JSON object of name/value pairs and stores every pair; false when the text is not
     * such an object.
     */
    @JavascriptInterface
    public boolean SetEnv(String json) {
        stubVoid(json);
        try {
            Map<String, String> values = Salt.getGson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
            Stream.of(values).forEach(EntryRegistrar.create(this));
            return true;
        } catch (JsonParseException | NullPointerException e) {
            a_2.b(e);
            return false;
        }
    }

    /**
     * "getenv name" and "setenv name value" work on the environment; any other command is read
     * from the device settings store (SerialNumber, MACAddress, Model, vmode, ...).
     */
    @JavascriptInterface
    public String RDir(String command) {
        String[] args = command.trim().split("\\s+", 3);
        String result;
        if ("getenv".equals(args[0]) && args.length > 1) {
            result = lookupKey(args[1]);
        } else if ("setenv".equals(args[0]) && args.length > 1) {
            result = String.valueOf(getEnvStore().putString(args[1], args.length > 2 ? args[2] : ""));
        } else {
            result = (String) Optional.of(args[0]).map(ChannelPProcessor.create(this)).orElse("");
        }
        return stub(result, command);
    }

    @JavascriptInterface
    public String LoadUserData(String name) {
        return stub((String) Optional.ofNullable(name).map(DirectoryLookup.create(this)).orElse(""), name);
    }

    static String mapKey(String key) {
        return key.trim();
    }

    void handleResult(ObjectResult result, String key) {
        result.result.put(key, lookupKey(key));
    }

    String lookupKey(String key) {
        return getEnvStore().getString(key);
    }

    void applyEnvEntry(Map.Entry entry) {
        getEnvStore().putString(mapKey((String) entry.getKey()), String.valueOf(entry.getValue()));
    }

    String getTvSystemSetting(String key) {
        return getRdirStore().getString(key);
    }

    String getTimezoneSetting(String name) {
        return getUserStore().getString(name);
    }

    static String lookupConfig(String name) {
        return Utils.readAsset(App.getInstance(), "mag/" + name);
    }

    static String lookupSetting(String name) {
        return Settings.System.getString(App.getInstance().getContentResolver(), name);
    }

    // ---- files: local storage, UPnP mounts and SMB

    /**
     * Answers "var dirs = [...]; var files = [...];" with directory names ending in "/". Paths
     * under /media/USB-pseudo-N are local storage, /media/UPnP/ browses UPnP servers and smb://
     * URLs are listed through SMB.
     */
    @JavascriptInterface
    public String ListDir(String path) {
        DirListing listing = new DirListing();
        if (path.startsWith(SMB_ROOT)) {
            listSmbDir(path, listing);
        } else if (MEDIA_ROOT.equals(path) || MEDIA_ROOT.equals(path + "/")) {
            Stream.of(getStorages()).map(EntryKeyExtractor.instance()).forEach(StringSaver.create(listing));
            Stream.of(getMounts()).map(EntryKeyExtractor.instance()).forEach(StringSaver.create(listing));
        } else {
            Observable.fromIterable(getMounts().entrySet())
                    .filter(EntryKeyFilter.create(path))
                    .flatMap(entry -> listMount((Map.Entry) entry, path))
                    .blockingSubscribe(ItemConsumer.create(listing), ErrorReporter.instance());
            Optional.of(path)
                    .map(PathLookup.instance())
                    .map(FileCreator.instance())
                    .map(dir -> ((File) dir).listFiles(FileAcceptFilter.instance()))
                    .map(FileArrayConverter.instance())
                    .ifPresent(files -> ((Stream) files).forEach(FileSaver.create(listing)));
        }
        return stub("var dirs = " + Salt.getGson().toJson(listing.dirs) + "; var files = " + Salt.getGson().toJson(listing.files) + ";", path);
    }

    private Observable<? extends MediaEntry> listMount(Map.Entry entry, String path) {
        return ((MountPoint) entry.getValue()).list(eventSource.splitPath((String) entry.getKey(), path));
    }

    @JavascriptInterface
    public boolean IsFolderExist(String path) {
        return stub((Boolean) Optional.ofNullable(path).map(RouteResolver.create(this)).orElse(false), path);
    }

    @JavascriptInterface
    public boolean IsFileExist(String path) {
        return stub((Boolean) Optional.ofNullable(path)
                .map(PathLookup.instance())
                .map(FileCreator.instance())
                .map(FileLookup.instance())
                .orElse(false), path);
    }

    @JavascriptInterface
    public boolean IsFileUTF8Encoded(String path) {
        return stub((Boolean) Optional.ofNullable(path).map(QueryFunction.create(this)).orElse(false), path);
    }

    /**
     * Takes an options object and answers {"result":[partitions],"errMsg":""}.
     */
    @JavascriptInterface
    public String GetStorageInfo(String json) {
        AtomicInteger counter = new AtomicInteger(1);
        List<PartitionInfo> partitions = Stream.of(getStorages()).map(EntryCounterFunction.create(this, counter)).toList();
        return stub(Salt.getGson().toJson(new DiskListResponse(partitions)), json);
    }

    private static Map<String, File> getStorages() {
        Map<String, File> storages = new LinkedHashMap<>();
        if (ExternalStorageHelper.isExternalStorageMounted()) {
            storages.put(mapIdentifier(1), Environment.getExternalStorageDirectory());
        }
        storages.putAll(volumes);
        return storages;
    }

    /**
     * Volumes mounted while the app runs, under /media/USB-pseudo-N/ from N = 2 on. Every page's
     * object hears the broadcasts, so a volume is kept once.
     */
    private static final Map<String, File> volumes = new LinkedHashMap<>();

    /**
     * MEDIA_MOUNTED: the volume at the path gets the first free /media/USB-pseudo-N/.
     */
    @Override
    public void setLabel(String path) {
        File volume = new File(path);
        if (volumes.containsValue(volume)) {
            return;
        }
        int index = 2;
        while (volumes.containsKey(mapIdentifier(index))) {
            index++;
        }
        volumes.put(mapIdentifier(index), volume);
    }

    /**
     * MEDIA_UNMOUNTED: the volume at the path is no longer listed.
     */
    @Override
    public void setPath(String path) {
        volumes.values().remove(new File(path));
    }

    /**
     * UPnP servers are mounted on first use, when the activity can hand out the UPnP service.
     */
    private HashMap<String, MountPoint> getMounts() {
        if (eventSource.getMount(UPNP_ROOT) == null && activity instanceof UpnpServiceProvider) {
            eventSource.mount(UPNP_ROOT, new UpnpMediaProvider((UpnpServiceProvider) activity));
        }
        return eventSource.getMounts();
    }

    static String mapIdentifier(Integer index) {
        return USB_ROOT + index + "/";
    }

    /**
     * Maps a portal path under /media/USB-pseudo-N/ to the storage listed there.
     */
    static String lookupPath(String path) {
        for (Map.Entry<String, File> storage : getStorages().entrySet()) {
            if (path.startsWith(storage.getKey())) {
                return new File(storage.getValue(), path.substring(storage.getKey().length())).getPath();
            }
        }
        return path;
    }

    static Boolean lookupFile(File file) {
        return file.isFile();
    }

    static boolean isAcceptedFile(File file) {
        return !file.isHidden();
    }

    Boolean checkPath(String path) {
        return Stream.of(getMounts().keySet()).anyMatch(path::startsWith)
                || new File(lookupPath(path)).isDirectory();
    }

    /**
     * Drops the mount at the given path; answers whether there was one.
     */
    Boolean unmountPath(String path) {
        return eventSource.getMounts().remove(path) != null;
    }

    /**
     * True when the whole file decodes as UTF-8.
     */
    Boolean boolStub(String path) {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(Files.readAllBytes(new File(lookupPath(path)).toPath())));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    PartitionInfo storageInfoFor(AtomicInteger counter, Map.Entry entry) {
        File dir = (File) entry.getValue();
        PartitionInfo info = new PartitionInfo();
        info.partitionNumber = counter.getAndIncrement();
        info.mountPath = (String) entry.getKey();
        info.label = dir.getName();
        info.size = String.valueOf(dir.getTotalSpace());
        info.freeSize = String.valueOf(dir.getFreeSpace());
        info.readOnly = dir.canWrite() ? 0 : 1;
        return info;
    }

    static String mapDeviceInfo(String name, DeviceInfo device) {
        switch (name) {
            case "path":
                return device.path;
            case "vendor":
                return device.vendor;
            case "model":
                return device.model;
            case "serial":
                return device.serial;
            case "removable":
                return String.valueOf(device.removable);
            case "mountPoint":
                return device.mountPoint;
            default:
                return "";
        }
    }

    static boolean entryMatchesKey(String path, Map.Entry entry) {
        return path.startsWith((String) entry.getKey());
    }

    static void addDeviceName(DirListing listing, String path) {
        listing.dirs.add(new File(path).getName() + "/");
    }

    static void addMediaEntry(DirListing listing, MediaEntry entry) {
        if (entry instanceof FolderEntry) {
            listing.dirs.add(entry.getName() + "/");
        } else {
            listing.files.add(new FileEntry(entry.getName()));
        }
    }

    static void addFile(DirListing listing, File file) {
        if (file.isDirectory()) {
            listing.dirs.add(file.getName() + "/");
        } else {
            FileEntry entry = new FileEntry(file.getName(), (String) MimeTypeExtractor.instance().apply(file.getName()), file.length());
            entry.lastModified = file.lastModified();
            listing.files.add(entry);
        }
    }

    static void removeFile(DirListing listing, File file) {
        listing.dirs.remove(file.getName() + "/");
        listing.files.removeIf(entry -> entry.name.equals(file.getName()));
    }

    // ---- SMB network

    /**
     * Answers {"result":[workgroups],"errMsg":""}.
     */
    @JavascriptInterface
    public String GetSmbGroups() {
        StringListResponse response = new StringListResponse();
        Observable.fromCallable(() -> new SmbFile(SMB_ROOT).listFiles(ScriptFilter.instance()))
                .flatMap(ArrayToArrayFunction.instance())
                .map(ItemNameFunction.instance())
                .map(StringToValueFunction.instance())
                .doOnNext(StringConsumer.instance())
                .doOnSubscribe(ErrorSubscriber.create(this))
                .doFinally(StopAction.create(this))
                .blockingSubscribe(StringCollector.create(response.result), ThrowableNotifier.create(this, response));
        return stub(Salt.getGson().toJson(response));
    }

    /**
     * Takes {"group":name} and answers {"result":[servers],"errMsg":""}.
     */
    @JavascriptInterface
    public String GetSmbServers(String json) {
        GroupInfo group = Salt.getGson().fromJson(json, GroupInfo.class);
        StringListResult result = new StringListResult();
        Observable.fromCallable(() -> new SmbFile(SMB_ROOT).listFiles())
                .flatMap(ArrayToListFunction.instance())
                .filter(ItemPredicate.create(group))
                .map(workgroup -> ((SmbFile) workgroup).listFiles())
                .flatMap(ItemArrayConverter.instance())
                .map(ItemNameFunction.instance())
                .map(StringToValueFunction.instance())
                .doOnSubscribe(ResultNotifier.create(this, group))
                .doFinally(RefreshAction.create(this))
                .blockingSubscribe(StringListAdder.create(result.result), FailureConsumer.create(this, result));
        return stub(Salt.getGson().toJson(result), json);
    }

    /**
     * Takes {"server":name} and answers {"result":{"serverIP":..,"shares":[..]},"errMsg":..}.
     */
    @JavascriptInterface
    public String GetSmbShares(String json) {
        ServerInfo server = Salt.getGson().fromJson(json, ServerInfo.class);
        ShareListResult result = new ShareListResult();
        Observable.fromCallable(() -> smbFile(SMB_ROOT + server.server + "/"))
                .map(HandlerFunction.create(result))
                .retry(1, LoginRetryPredicate.create(this, SMB_ROOT + server.server + "/"))
                .flatMap(PlaylistArrayConverter.instance())
                .map(SessionFunction.instance())
                .doOnSubscribe(ResultConsumer.create(this))
                .doFinally(ActionRunner.create(this))
                .blockingSubscribe(LineCollector.create(result.result.shares), FailureHandler.create(this, result));
        return stub(Salt.getGson().toJson(result), json);
    }

    private void listSmbDir(String url, DirListing listing) {
        Observable.fromCallable(() -> smbFile(url).listFiles(FolderNodeFilter.instance()))
                .retry(1, LoginRetryPredicate.create(this, url))
                .flatMap(ItemArrayConverter.instance())
                .map(ItemMapper.instance())
                .blockingSubscribe(StringCollector.create(listing.dirs), ThrowablePrinter.instance());
        Observable.fromCallable(() -> smbFile(url).listFiles(PlayableNodeFilter.instance()))
                .flatMap(PlaylistArrayConverter.instance())
                .blockingSubscribe(ItemErrorHandler.create(listing), ThrowableLogger.instance());
    }

    /**
     * The SMB file at the URL, with the login stored for its host when there is one.
     */
    static SmbFile smbFile(String url) throws MalformedURLException {
        Account login = CredentialStore.getInstance().getCredentials(SMB_SCHEMA, Uri.parse(url).getHost());
        return login.login.isEmpty() ? new SmbFile(url) : new SmbFile(url, new NtlmPasswordAuthentication(null, login.login, login.password));
    }

    /**
     * Shows the login dialog for the URL's host on the main screen and waits, on the page's script
     * thread, while it is open; true unless it was cancelled.
     */
    boolean askLogin(String url) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("schema", SMB_SCHEMA);
        args.putString("hostName", Uri.parse(url).getHost());
        NetworkShareLoginDialogFragment dialog = new NetworkShareLoginDialogFragment();
        dialog.setArguments(args);
        Utils.runOnMainThread(activity, () -> dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), NetworkShareLoginDialogFragment.TAG));
        while (NetworkShareLoginDialogFragment.isOpen.get()) {
            Thread.sleep(100);
        }
        return !NetworkShareLoginDialogFragment.isCancelled.get();
    }

    private void showLoading() {
        Utils.runOnMainThread(activity, () -> activity.setProgressBarVisibility(true));
    }

    void showSmbGroupsLoading(Disposable disposable) {
        showLoading();
    }

    void hideSmbGroupsLoading() {
        Utils.hideProgressBar(activity);
    }

    void setGroupCallback(GroupInfo group, Disposable disposable) {
        a_2.a("Looking for servers of %s", group.group);
        showLoading();
    }

    void hideSmbServersLoading() {
        Utils.hideProgressBar(activity);
    }

    void onSubscribe(Disposable disposable) {
        showLoading();
    }

    void onComplete() {
        Utils.hideProgressBar(activity);
    }

    void reportError(StringListResponse response, Throwable error) {
        a_2.b(error);
        response.errMsg = String.valueOf(error.getMessage());
    }

    void updateProgress(StringListResult result, Throwable error) {
        a_2.b(error);
        result.errMsg = String.valueOf(error.getMessage());
    }

    void onShareListError(ShareListResult result, Throwable error) {
        a_2.b(error);
        result.result.errMsg = String.valueOf(error.getMessage());
    }

    static void processString(String name) {
        a_2.a("SMB: %s", name);
    }

    /**
     * SMB names of directories, workgroups and servers end in "/"; this drops it.
     */
    static String toValue(String name) {
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }

    static boolean matchesGroup(GroupInfo group, SmbFile workgroup) {
        return toValue(workgroup.getName()).equalsIgnoreCase(group.group);
    }

    /**
     * Fills in the server address and lists the server's visible shares.
     */
    static SmbFile[] applyHandler(ShareListResult result, SmbFile server) throws Exception {
        result.result.serverIP = resolveSetting(server.getServer());
        return server.listFiles(SelectableNodeFilter.instance());
    }

    static String resolveSetting(String host) throws IOException {
        return UniAddress.getByName(host).getHostAddress();
    }

    static String toSession(SmbFile share) {
        return toValue(share.getName());
    }

    static String toItem(SmbFile file) {
        return file.getName();
    }

    static boolean acceptFile(SmbFile file) throws SmbException {
        return !file.isHidden();
    }

    static boolean isFolderNode(SmbFile file) throws SmbException {
        return file.isDirectory() && !file.isHidden();
    }

    static boolean isPlayableNode(SmbFile file) throws SmbException {
        return file.isFile() && !file.isHidden();
    }

    /**
     * Administrative shares (name ending in "$") are left out.
     */
    static boolean isSelectableNode(SmbFile file) throws SmbException {
        return file.getType() == SmbFile.TYPE_SHARE && !toValue(file.getName()).endsWith("$");
    }

    static void addVersionItem(DirListing listing, SmbFile file) throws SmbException {
        listing.files.add(new FileEntry(file.getName(), file.length(), file.lastModified()));
    }

    static boolean isEmptyFile(SmbFile file) throws SmbException {
        return file.length() == 0;
    }

    static boolean isPlaylistItem(SmbFile file) {
        String name = file.getName().toLowerCase();
        return name.endsWith(".m3u") || name.endsWith(".m3u8") || name.endsWith(".pls");
    }

    static String toPlaylistItem(SmbFile file) {
        return file.getPath();
    }

    static FileEntry toPlaylistEntry(SmbFile file) throws SmbException {
        return new FileEntry(file.getName(), file.length(), file.lastModified());
    }

    static void removePlaylistItem(SmbFile file) throws SmbException {
        file.delete();
    }

    static void clearPlaylistItems(SmbFile[] files) throws SmbException {
        for (SmbFile file : files) {
            removePlaylistItem(file);
        }
    }

    // ---- stream resources of UPnP items

    /**
     * Answers the stream URLs of the resources.
     */
    static List transformChannelList(List resources) {
        return Stream.of(resources).map(ChannelItemTransformer.instance()).toList();
    }

    static String transformChannelItem(ChannelRecord resource) {
        return resource.value;
    }

    static List transformEntryList(List resources) {
        return Stream.of(resources).map(EntryTransformer.instance()).toList();
    }

    static MediaSource transformEntry(ChannelRecord resource) {
        return new com.telvovia.stbemu.player.MediaSource(resource.value, resource.duration == null ? 0L : resource.duration, 0);
    }
}
