package com.telvovia.stbemu.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.bridge.StbJsApi;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.di.MainActions;
import com.telvovia.stbemu.webview.WebViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.digitalstb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Portal play and seek calls on the players PlayerManager hands out, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final String URL = "http://127.0.0.1:8080/live/x.ts";

    private final List<Integer> states = new ArrayList<>();
    private WebView web;

    /** Starts the app on a local portal page and returns the gSTB object the page gets. */
    private StbJsApi startPortal() throws Exception {
        Host.startPortal(Host.portalPage("portal"));
        web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return Host.js("gSTB");
    }

    /** Switches to the player with this id and records the statuses PlayerManager emits from then on. */
    private ConfigNode choose(String id) {
        ConfigNode player = PlayerManager.getInstance().switchPlayerById(id);
        idle();
        PlayerManager.getInstance().getStatusSubject().skip(1).subscribe(s -> states.add(s.getStatus()));
        return player;
    }

    /** The manager outlives this test's app: the next start must not reopen this test's stream on the internal player, which knows no media then. */
    @After
    public void leaveTheInternalPlayer() {
        PlayerManager.getInstance().switchPlayerById("ijk");
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void portalPlaysAndSeeksOnTheChosenPlayer() throws Exception {
        StbJsApi gstb = startPortal();
        ConfigNode player = choose("ijk");

        gstb.Play("auto " + URL);
        idle();
        assertSame(player, PlayerManager.getInstance().getCurrentPlayer());
        assertEquals("ijk", PlayerManager.getInstance().getCurrentPlayerId());
        assertEquals(URL, player.getDefaultUrl());
        assertTrue(player.isPlaying());
        assertEquals(Arrays.asList(13, 8), states);
        assertTrue(((AbstractPlayer) player).wakeLock.isHeld());
        assertEquals("stbEvent.onEvent(4)", Shadows.shadowOf(web).getLastEvaluatedJavascript());

        gstb.SetPosTime(30);
        idle();
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(Arrays.asList(13, 8, 9), states);
    }

    @Test
    public void portalPausesContinuesAndStopsThePlayer() throws Exception {
        StbJsApi gstb = startPortal();
        choose("ijk");

        gstb.Play(URL);
        gstb.SetPosTime(30);
        idle();
        assertEquals(30, gstb.GetPosTime());
        assertEquals(30000, gstb.GetPosTimeEx());

        gstb.Pause();
        idle();
        assertFalse(gstb.IsPlaying());
        gstb.Continue();
        idle();
        assertTrue(gstb.IsPlaying());
        assertEquals(30, gstb.GetPosTime());

        gstb.Stop();
        idle();
        assertFalse(gstb.IsPlaying());
        assertEquals(Arrays.asList(13, 8, 9, 4, 5), states);
    }

    @Test
    public void emptyBlockedAndRepeatedUrlsAreNotOpened() throws Exception {
        startPortal();
        ConfigNode player = choose("ijk");

        player.openSource(new MediaSource("", 0L, 0));
        player.openSource(new MediaSource("http://blocked", 0L, 0));
        idle();
        assertEquals(Arrays.asList(), states);

        player.openSource(new MediaSource(URL, 0L, 0));
        idle();
        player.seekTo(30000);
        player.openSource(new MediaSource(URL, 0L, 0));
        player.openSource(new MediaSource("", 0L, 0));
        idle();
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(Arrays.asList(13, 8, 9), states);
        assertEquals(View.GONE, ((Activity) web.getContext()).findViewById(R.id.shutter).getVisibility());

        player.stopPlayback();
        player.openSource(new MediaSource(URL, 0L, 0));
        idle();
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void internalPlayerReportsDurationAndSeeksByPercent() throws Exception {
        StbJsApi gstb = startPortal();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ConfigNode player = choose("internal");

        gstb.Play(URL);
        idle();
        assertTrue(player.isPlaying());
        assertEquals(60000, player.getDuration());

        gstb.SetPosPercent(50);
        idle();
        assertEquals(30000, player.getCurrentPosition(), 100);
    }

    @Test
    public void playerThatStopsBufferingReportsPlayingAgain() throws Exception {
        StbJsApi gstb = startPortal();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> engines = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((engine, shadow) -> engines.add(shadow));
        choose("internal");
        gstb.Play(URL);
        idle();
        states.clear();

        ShadowMediaPlayer engine = engines.get(engines.size() - 1);
        engine.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        engine.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        idle();
        assertEquals(Arrays.asList(11, 2), states);
    }

    @Test
    public void autoPlayerPlaysTheStream() throws Exception {
        StbJsApi gstb = startPortal();
        ConfigNode player = choose("auto");

        gstb.Play(URL);
        idle();
        assertEquals("auto", PlayerManager.getInstance().getCurrentPlayerId());
        assertEquals(URL, player.getDefaultUrl());
        assertTrue(player.isPlaying());
    }

    /** Plays on the external player after SetPIG(state); returns the script the page got once the player is left. */
    private String playExternallyAndReturn(StbJsApi gstb, int state) {
        gstb.SetPIG(state, 128, 0, 0);
        gstb.Play(URL);
        idle();
        ShadowActivity main = Shadows.shadowOf((Activity) web.getContext());
        ShadowActivity.IntentForResult external = main.getNextStartedActivityForResult();
        assertEquals(URL, external.intent.getDataString());
        web.evaluateJavascript("/* nothing sent */", null);
        main.receiveResult(external.intent, Activity.RESULT_OK, null);
        idle();
        String script = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        return "/* nothing sent */".equals(script) ? null : script;
    }

    @Test
    public void trackListsAnswerOnExoAndAutoBeforeTracksAreKnown() throws Exception {
        StbJsApi gstb = startPortal();
        for (String id : new String[] {"exo", "auto"}) {
            choose(id);
            gstb.Play(URL);
            idle();
            ExecutorService page = Executors.newSingleThreadExecutor();
            assertEquals(id, "[]", page.submit(gstb::GetAudioPIDs).get(5, TimeUnit.SECONDS));
            assertEquals(id, "[]", page.submit(gstb::GetAudioPIDsEx).get(5, TimeUnit.SECONDS));
            assertEquals(id, "[]", page.submit(gstb::GetSubtitlePIDs).get(5, TimeUnit.SECONDS));
            page.shutdown();
        }
    }

    @Test
    public void portalVolumeReadsBackAndMuteReachesThePlayingEngine() throws Exception {
        StbJsApi gstb = startPortal();
        ConfigNode player = choose("auto");
        gstb.Play(URL);
        AudioManager audio = (AudioManager) web.getContext().getSystemService(Context.AUDIO_SERVICE);
        int step = 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        for (int volume : new int[] {40, 85}) {
            gstb.SetVolume(volume);
            idle();
            assertEquals(volume, gstb.GetVolume(), step);
        }

        gstb.SetMute(1);
        idle();
        assertTrue(player.isPaused());
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(85, gstb.GetVolume(), step);
        gstb.SetMute(0);
        idle();
        assertFalse(player.isPaused());
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void fullScreenVideoSendsTheProfilesKeyAfterTheExternalPlayer() throws Exception {
        StbJsApi gstb = startPortal();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setExternalPlayerSendKeyEvent(true);
        profile.setExternalPlayerSendBackKeyEvent(true);
        profile.save();
        choose("external");
        assertEquals(null, playExternallyAndReturn(gstb, 0));
        assertEquals("window.stb_injector.fireEvent('{\"keyCode\":27,\"which\":27,\"alt\":false,\"ctrl\":false,\"shift\":false,"
                + "\"keyCodeKeyDown\":27,\"whichKeyDown\":27}');", playExternallyAndReturn(gstb, 1));
    }

    @Test
    public void unknownPlayerIdFallsBackToExo() throws Exception {
        startPortal();
        assertTrue(PlayerManager.getInstance().switchPlayerById("vlc") instanceof PlayerController);
        assertEquals("exo", PlayerManager.getInstance().getCurrentPlayerId());
    }

    /** Picks the player with this name in the main screen's media player menu. */
    private static void pickPlayerInMenu(MainActivity main, String name) {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.menu_select_media_player, 0);
        SubMenu players = menu.findItem(R.id.menu_select_media_player).getSubMenu();
        for (int i = 0; i < players.size(); i++) {
            if (players.getItem(i).getTitle().toString().startsWith(name)) {
                ((MenuItemImpl) players.getItem(i)).invoke();
            }
        }
        idle();
    }

    /** Starts the app with the profile's player set to exo and this per-channel choice. */
    private static MainActivity startOnExo(Boolean perChannel) throws Exception {
        MainActivity main = Host.startPortal(Host.portalPage("portal"), profile -> {
            profile.setMediaPlayer("exo");
            profile.setMediaPlayerPerChannel(perChannel);
        });
        // The manager outlives the earlier tests' app in this process; a fresh app injects it anew.
        MainActions.getInstance().register(PlayerManager.getInstance());
        return main;
    }

    @Test
    public void playerPickedForAProfileThatNeverSetThePerChannelChoiceIsStoredOnTheProfile() throws Exception {
        MainActivity main = startOnExo(null);
        pickPlayerInMenu(main, "Ijk player");
        assertEquals("ijk", SettingsManager.getInstance().getProfile().getMediaPlayer());
    }

    @Test
    public void playerPickedForAChannelComesBackWithThatChannel() throws Exception {
        MainActivity main = startOnExo(true);
        ChannelRepository channels = MainActions.getInstance().getChannelRepository();
        channels.setPosition(1);
        channels.addItem(5, "One", null);
        channels.addItem(7, "Two", null);
        channels.selectItem(5);
        pickPlayerInMenu(main, "Ijk player");

        channels.selectItem(7);
        assertEquals("exo", PlayerManager.getInstance().getCurrentPlayerId());

        ComponentHolder.getComponent().provideDatabaseComponent().getSession().getDao(DBProfile.class).detachAll();
        SettingsManager.getInstance().loadActiveProfile();
        channels.selectItem(5);
        assertEquals("ijk", PlayerManager.getInstance().getCurrentPlayerId());
        assertTrue(PlayerManager.getInstance().getCurrentPlayer() instanceof IjkMediaPlayerBackend);
    }
}
