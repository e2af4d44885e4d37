/*
 * JavaScript-facing TimeShift interface for a ManagedWebView: every method traces its call through
 * the WebApiBase stub helpers, and a few also record settings in the environment store. The folder
 * path goes to "ts_path", the maximum duration to "ts_time" and the on/off flag to "ts_on"; the
 * remaining methods only trace their arguments.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.browser.ManagedWebView;

public class TimeShiftBridge extends WebApiBase {

    public String interfaceName = "TimeShift";

    public TimeShiftBridge(ManagedWebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void SetTimeShiftFolder(String path) {
        traceVoidStub(new Object[] {path});
        // The path is stored exactly as received; no null, empty or existence check happens here.
        getEnvStore().putString("ts_path", path);
    }

    @JavascriptInterface
    public void SetTimeShiftDurationMax(int duration) {
        traceVoidStub(new Object[] {duration});
        getEnvStore().putInteger("ts_time", duration);
    }

    @JavascriptInterface
    public void SetMaxDuration(int duration) {
        traceVoidStub(new Object[] {duration});
        // Writes the same "ts_time" key as SetTimeShiftDurationMax, so whichever of the two is
        // called last decides the stored duration.
        getEnvStore().putInteger("ts_time", duration);
    }

    @JavascriptInterface
    public int TimeShiftEnter(int arg1) {
        // The argument is only traced and otherwise ignored; 0 is handed to traceStub and whatever
        // it returns becomes the JavaScript result, as in the other int-returning methods here.
        return traceStub(Integer.valueOf(0),
                new Object[] {arg1});
    }

    @JavascriptInterface
    public int TimeShiftExit() {
        return traceStub(Integer.valueOf(0),
                new Object[]{});
    }

    @JavascriptInterface
    public int TimeShiftExitAndSave(String arg1, String arg2) {
        return traceStub(Integer.valueOf(0),
                new Object[] {arg1, arg2});
    }

    @JavascriptInterface
    public int TimeShiftExitAndSaveDuration(String arg1, String arg2,
                                            int arg3) {
        return traceStub(Integer.valueOf(0),
                new Object[] {arg1, arg2, arg3});
    }

    @JavascriptInterface
    public void ExitTimeShiftAndSaveDuration(String arg1, int arg2) {
        traceVoidStub(new Object[] {arg1, arg2});
    }

    @JavascriptInterface
    public void SetTimeShiftSlidingMode(int arg1) {
        traceVoidStub(new Object[] {arg1});
    }

    @JavascriptInterface
    public void TimeShiftOn() {
        stubVoid();
        // Only the boolean flag is stored; nothing in this method starts or stops playback, and
        // TimeShiftOff writes false to the same key.
        getEnvStore().putBoolean("ts_on", true);
    }

    @JavascriptInterface
    public void TimeShiftOff() {
        stubVoid();
        getEnvStore().putBoolean("ts_on", false);
    }

    @JavascriptInterface
    public void SetSlidingMode(boolean arg0) {
        traceVoidStub(new Object[] {arg0});
    }

    @JavascriptInterface
    public void ExitTimeShift() {
        traceVoidStub(new Object[]{});
    }

    @JavascriptInterface
    public void EnterTimeShift() {
        traceVoidStub(new Object[]{});
    }

    @JavascriptInterface
    public void ExitTimeShiftAndSave() {
        traceVoidStub(new Object[] {});
    }
}
