/*
 * Base for objects exposed to page JavaScript in a ManagedWebView: the constructor stores the host
 * and hands this object to the channel loader's state through injectWebApi, and WebApiBaseInjector
 * fills the protected fields. getExposedNames lists which method names a subclass makes callable
 * from script, and the stub helpers return a fixed value, some of them logging their caller. The
 * store getters cast spec to PreferenceBindings, so another Bindable type makes them throw
 * ClassCastException.
 */
package com.telvovia.stbemu.webapi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.settings.PreferenceBindings;
import com.telvovia.stbemu.settings.PreferenceStore;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.webview.ViewSettings;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import h.a.a_2;
import net.digitalstb.R;

public abstract class WebApiBase {
    protected static final String apiTemplate;
    protected Activity activity;
    protected DBProfile database;
    SettingsManager settings;
    protected ConfigRepository screenConfig;
    protected DatabaseSession resources;
    protected ViewSettings session;
    protected MountRegistry eventSource;
    protected Profile viewport;
    protected Bindable spec;
    protected PlayerConfig player;
    protected ManagedWebView host;

    static {
        // The shared API template is read once at class load; on IOException the error is logged
        // and the template becomes empty, so the class still loads.
        String str;
        try {
            str = Utils.readStream(App.getInstance().getResources().openRawResource(R.raw.mag250api_template));
        } catch (IOException e) {
            a_2.b(e);
            str = "";
        }
        apiTemplate = str;
    }

    /**
     * ScreenWebApi overrides this to return its own template; the base returns an empty string.
     */
    public String getTemplate() {
        return "";
    }

    /**
     * injectWebApi runs here, inside the base constructor, before any subclass constructor body,
     * so subclass constructor code runs after this registration.
     */
    public WebApiBase(ManagedWebView managedWebView) {
        this.host = managedWebView;
        ((ViewSettings) managedWebView.getChannelLoader()).getState().injectWebApi(this);
    }

    @TargetApi(17)
    private static String getExposedName(Method method) {
        try {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return method.getName();
            }
        } catch (NoClassDefFoundError e) {
            // The annotation class is missing on this platform, so every method is exposed
            return method.getName();
        } catch (Exception e2) {
            a_2.b(e2);
        }
        return null;
    }

    /**
     * getMethods returns public methods, including inherited ones, so below SDK 17 Object's public
     * methods are listed too, and an overloaded name appears once per overload; __noSuchMethod__,
     * annotated here, is listed for every subclass.
     */
    protected static List<String> getExposedNames(WebApiBase webApiBase) {
        List<String> arrayList = new ArrayList();
        for (Method method : webApiBase.getClass().getMethods()) {
            // From API 17 only methods annotated with @JavascriptInterface are reachable from JavaScript
            if (Build.VERSION.SDK_INT >= 17) {
                String exposedName = getExposedName(method);
                if (exposedName != null) {
                    arrayList.add(exposedName);
                }
            } else {
                arrayList.add(method.getName());
            }
        }
        return arrayList;
    }

    @JavascriptInterface
    public String __noSuchMethod__(String str, String str2) {
        a_2.e("__noSuchMethod__(%1$s, %2$s)", str, str2);
        return str2;
    }

    public void onDeactivate() {
        a_2.a("Deactivated %s", this);
    }

    /**
     * Silent placeholders: stub returns t unchanged, stubVoid does nothing, and both ignore their
     * extra arguments.
     */
    protected <T> T stub(T t, Object... objArr) {
        return t;
    }

    protected void stubVoid(Object... objArr) {
    }

    /**
     * Logs a line tagged with the caller's file name minus .java, for example "[STUB:42]:
     * getFoo(1, a) -> true", and then returns t unchanged.
     */
    protected <T> T traceStub(T t, Object... objArr) {
        // Frame 3 is the API method that called this stub
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        a_2.tag(simpleFileName(stackTraceElement)).a("[STUB:%d]: %s(%s) -> %s", Integer.valueOf(stackTraceElement.getLineNumber()), stackTraceElement.getMethodName(), StringUtils.join(objArr, ", "), t);
        return t;
    }

    protected void traceVoidStub(Object... objArr) {
        // Frame 3 is the API method that called this stub
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        a_2.tag(simpleFileName(stackTraceElement)).a("[STUB:%d]: %s(%s)", Integer.valueOf(stackTraceElement.getLineNumber()), stackTraceElement.getMethodName(), StringUtils.join(objArr, ", "));
    }

    /**
     * Strips the extension, so ScreenWebApi.java becomes ScreenWebApi; a frame with no file name
     * gives null from getFileName, and this then throws NullPointerException.
     */
    private static String simpleFileName(StackTraceElement stackTraceElement) {
        return stackTraceElement.getFileName().replace(".java", "");
    }

    protected ConfigNode getSettings() {
        return this.screenConfig.getCurrentPlayer();
    }

    protected PreferenceStore getEnvStore() {
        return ((PreferenceBindings) this.spec).getEnvStore();
    }

    protected PreferenceStore getRdirStore() {
        return ((PreferenceBindings) this.spec).getRdirStore();
    }

    protected PreferenceStore getUserStore() {
        return ((PreferenceBindings) this.spec).getUserStore();
    }

    protected PreferenceStore getCustomStore() {
        return ((PreferenceBindings) this.spec).getCustomStore();
    }

    protected PreferenceStore getStorageStore() {
        return ((PreferenceBindings) this.spec).getStorageStore();
    }

    /**
     * Reads the host's URL on the UI thread; WebView methods throw on the bridge's thread.
     */
    protected String getHostUrl() {
        // The one-slot array lets the lambda write a result, because captured locals must be
        // effectively final; url[0] stays null unless the lambda has run by the time the call
        // returns.
        final String[] url = new String[1];
        Utils.runBlockingOnUiThread(activity, () -> url[0] = host.getUrl());
        return url[0];
    }

    /**
     * Returns the injected activity, which is null until WebApiBaseInjector sets it.
     */
    protected Context getContext() {
        return this.activity;
    }
}
