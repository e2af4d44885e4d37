package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The portal's dvbManager. The box has no tuner here: the scanner the firmware gives reports at
 * once that the scan finished, and finds no channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelScanServiceTest {
    /**
     * The exact script the portal gets when a scan ends, with state "finished" and zero frequency
     * and progress.
     */
    private static final String FINISHED = "stbEvent.onEvent(40, '{\"frequency\":0,\"progress\":0,\"state\":\"finished\"}')";

    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    private WebView web;

    private ChannelScanService startPortal(String stbModel) throws Exception {
        // RxJava errors that reach the global handler land here instead of crashing the thread.
        // The test requires none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        Host.startPortal(Host.portalPage("portal"), profile -> profile.setStbModel(stbModel));
        web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return Host.js("dvbManager");
    }

    /** Waits (5 s at most) for the scan thread to hand the portal a script, and returns it. */
    private String nextScript() throws InterruptedException {
        // Sets the last script to "", so the wait below cannot pass on the previous FINISHED.
        web.evaluateJavascript("", null);
        // At most 5 s (100 × 50 ms), idling the looper so the posted script runs.
        for (int i = 0; i < 100 && "".equals(Shadows.shadowOf(web).getLastEvaluatedJavascript()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return Shadows.shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void scanWithoutTunerFinishesAtOnceWithNoChannel() throws Exception {
        ChannelScanService dvb = startPortal("mag-250");
        // mag-250 offers DVB-C and DVB-T only.
        assertEquals("[{\"name\":\"DVB-C\",\"type\":1},{\"name\":\"DVB-T\",\"type\":2}]", dvb.GetSupportedScanTypes());

        // 0 means the scan was accepted. It then ends at once and lists no channel.
        assertEquals(0, dvb.StartChannelScan(1));
        assertEquals(FINISHED, nextScript());
        assertEquals("{\"channels\":[]}", dvb.GetChannelList());
        assertEquals("{\"events\":[]}", dvb.GetEPGSchedule("1"));

        // A manual scan ends the same way, whatever its parameters.
        assertEquals(0, dvb.StartChannelScanManual(474000, 6900, 0, "", "QAM64"));
        assertEquals(FINISHED, nextScript());
        assertEquals(0, dvb.StopChannelScan());
        assertEquals(0, dvb.TuneChannel(1, 0));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void onlyMag275OffersDvbT2() throws Exception {
        // mag-275 adds DVB-T2 as type 3.
        assertEquals("[{\"name\":\"DVB-C\",\"type\":1},{\"name\":\"DVB-T\",\"type\":2},{\"name\":\"DVB-T2\",\"type\":3}]",
                startPortal("mag-275").GetSupportedScanTypes());
    }
}
