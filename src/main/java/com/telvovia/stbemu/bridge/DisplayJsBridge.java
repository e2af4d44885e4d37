/*
 * Adds display and LED calls to the JavaScript bridge. The LED mode set by the page is kept in
 * memory and echoed back as JSON. The screen-saver delay is written to the env store, and speed
 * changes go to the settings object. Every call also goes through one of the inherited trace or
 * stub helpers.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.settings.Salt;

public class DisplayJsBridge extends SystemJsBridge {

    /**
     * Gson serializes this shape for GetLedIndicatorState, and the SerializedName keys fix the
     * JSON field names: for example, mode 3 gives {"mode":3,"levelBase":0,"levelBlink":0}.
     */
    private static final class LedState {
        @SerializedName("mode")
        int mode = 0;

        @SerializedName("levelBase")
        int levelBase = 0;

        @SerializedName("levelBlink")
        int levelBlink = 0;

        LedState(int mode, int levelBase, int levelBlink) {
            this.mode = mode;
            this.levelBase = levelBase;
            this.levelBlink = levelBlink;
        }
    }

    /**
     * Holds the last mode given to SetLedIndicatorMode, starting at 1; it lives only in this
     * bridge instance.
     */
    private int ledMode = 1;

    public DisplayJsBridge(ManagedWebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public String GetLedIndicatorState() {
        return traceStub(Salt.getGson().toJson(new LedState(ledMode, 0, 0)));
    }

    @JavascriptInterface
    public void SetLedIndicatorMode(int mode) {
        ledMode = mode;
        traceVoidStub(mode);
    }

    @JavascriptInterface
    public void SetListFilesExt(String ext) {
        traceVoidStub(ext);
    }

    @JavascriptInterface
    public void SetScreenSaverTime(int someInt) {
        stubVoid(someInt);
        // Persists the delay under the key ssaverDelay, boxed as an Integer.
        getEnvStore().putInteger("ssaverDelay", Integer.valueOf(someInt));
    }

    @JavascriptInterface
    public int SetSpeed(int speed) {
        stubVoid(speed);
        getSettings().onPlaybackEvent(speed);
        // Returns 0 whatever speed was passed.
        return 0;
    }
}
