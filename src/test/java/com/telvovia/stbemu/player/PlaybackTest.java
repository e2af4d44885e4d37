package com.telvovia.stbemu.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.telvovia.stbemu.bridge.StbJsApi;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.webview.WebViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
        idle();
        assertEquals(30000, player.getCurrentPosition());
        assertEquals(Arrays.asList(13, 8, 9), states);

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
    public void autoPlayerPlaysTheStream() throws Exception {
        StbJsApi gstb = startPortal();
        ConfigNode player = choose("auto");

        gstb.Play(URL);
        idle();
        assertEquals("auto", PlayerManager.getInstance().getCurrentPlayerId());
        assertEquals(URL, player.getDefaultUrl());
        assertTrue(player.isPlaying());
    }

    @Test
    public void unknownPlayerIdFallsBackToExo() throws Exception {
        startPortal();
        assertTrue(PlayerManager.getInstance().switchPlayerById("vlc") instanceof PlayerController);
        assertEquals("exo", PlayerManager.getInstance().getCurrentPlayerId());
    }
}
