/*
 * Helpers that inspect the start of page data and set a WebView proxy. peekHead reads the first
 * bytes of a pushback stream without consuming them, and isHtmlDocument tests such text for an
 * HTML start. detectCharset takes a charset from a meta tag or falls back to a given default.
 * updateWebViewProxy reaches the browser's proxy bridge through reflection.
 */
package com.telvovia.stbemu.webview;

import android.os.Build;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.Utils;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebPageHelper {
    /**
     * Matches text whose first non-space token is <!doctype, <html, <head or <script, in any case.
     * DOTALL lets the trailing .* cover line breaks, so matches() acts as a prefix check. For
     * example "  <HTML>" passes and "<body>" does not.
     */
    private static final Pattern htmlPattern =
            Pattern.compile("^\\s*<(?:!doctype|html|head|script).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Finds a charset= value inside a <meta tag that has at least one space after meta. Group 2
     * holds the value without the quotes and spaces around it, and the value needs at least three
     * characters. So <meta charset="utf-8"> gives utf-8, and content="text/html;
     * charset=windows-1251" gives windows-1251.
     */
    static final Pattern charsetPattern = Pattern.compile("(?:.*?<meta[ ]+(?:[^>]*|)" +
            "(charset=['\" ]*([^'\"> ][^'\">]+[^'\"> ])['\" ]*|charset=[ ]*(?:[^'\"> ][^'\">]+[^'\"> ]))(?:[^>]*|)>.*?)",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    static boolean isHtmlDocument(final String string) {
        return htmlPattern.matcher(string).matches();
    }

    static String peekHead(final PushbackInputStream inputStream) throws IOException {
        final byte[] buffer = new byte[20];

        // Reads up to 20 bytes and pushes the bytes read back, so the stream needs a pushback
        // size of at least 20. The bytes are decoded with the platform default charset.
        final int read = inputStream.read(buffer);
        // One read may return fewer than 20 bytes before the end, or -1 at the end; both cases are
        // only logged here.
        if (read < buffer.length) {
            h.a.a_2.c("Stream length is less then 20 bytes!");
        }
        if (read > 0) {
            // Only the bytes actually read are pushed back, so a result of -1 or 0 pushes nothing.
            inputStream.unread(buffer, 0, read);
        }

        // The string is built from the whole 20-byte buffer, so after a short read its tail is
        // zero bytes.
        return new String(buffer);
    }

    static String detectCharset(final String string, final String defaultCharset) {
        // find() takes the first match anywhere in the string, so the earliest matching meta tag
        // wins.
        final Matcher matcher = charsetPattern.matcher(string);

        String encoding = defaultCharset;

        // groupCount() is the pattern's fixed count of two capturing groups, so the branch taken
        // depends on find().
        if (matcher.find() && matcher.groupCount() == 2) {
            encoding = matcher.group(2);
        } else {
            h.a.a_2.a("Page encoding not found. Assuming %s", defaultCharset);
        }

        return encoding;
    }

    private static Object getFieldValue(final Field field, final Object object) throws IllegalAccessException {
        return Utils.getFieldValue(field, object);
    }

    static void updateWebViewProxy(final WebView webView, final NamedSize proxy, String exclusionsList) {
        // Uses reflection to update the WebView proxy; null disables the proxy
        h.a.a_2.a("Updating Proxy settings...");
        try {
            // Each class is looked up by name at run time. If any is absent, the
            // ClassNotFoundException handler logs it and the proxy is left unchanged.
            Class<?> proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Class<?> webViewClass = Class.forName("android.webkit.WebView");
            Class<?> webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class<?> jWebCoreJavaBridge = Class.forName("android.webkit.JWebCoreJavaBridge");
            Constructor<?> proxyPropertiesConstr = proxyPropertiesClass.getConstructor(new Class[]{String.class, int.class, String.class});

            Object webViewCoreObj;
            // From Jelly Bean on, the core object is reached through WebViewClassic and its static
            // fromWebView. Before that, it is the mWebViewCore field of the WebView itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> webViewClassicClass = Class.forName("android.webkit.WebViewClassic");
                Method webviewClassic_fromWebView = webViewClassicClass.getDeclaredMethod("fromWebView", new Class[]{webViewClass});

                Object webViewClassicObj = webviewClassic_fromWebView.invoke(null, new Object[]{webView});
                webViewCoreObj = getFieldValue(webViewClassicClass.getDeclaredField("mWebViewCore"), webViewClassicObj);
            } else {
                webViewCoreObj = getFieldValue(webViewClass.getDeclaredField("mWebViewCore"), webView);
            }

            // The chain runs from the core object to its mBrowserFrame, then to the sJavaBridge
            // field, whose updateProxy takes a ProxyProperties object.
            Object webViewBrowserFrameObj = getFieldValue(webViewCoreClass.getDeclaredField("mBrowserFrame"), webViewCoreObj);
            Object jWebCoreJavaBridgeObj = getFieldValue(browserFrameClass.getDeclaredField("sJavaBridge"), webViewBrowserFrameObj);
            Method updateProxyInstanceMethod = jWebCoreJavaBridge.getDeclaredMethod("updateProxy", new Class[]{proxyPropertiesClass});

            if (updateProxyInstanceMethod != null && proxyPropertiesConstr != null) {
                if (proxy != null) {
                    h.a.a_2.a("Enabling proxy %s:%d", proxy.getName(), proxy.getSize());

                    // The host comes from getName and the port from getSize, and the exclusion
                    // list is passed on unchanged.
                    Object arglist = proxyPropertiesConstr.newInstance(new Object[]{proxy.getName(), proxy.getSize(), exclusionsList});
                    updateProxyInstanceMethod.invoke(jWebCoreJavaBridgeObj, new Object[]{arglist});
                } else {
                    h.a.a_2.a("Proxy disabled");

                    // Disabling passes a ProxyProperties with no host, port 0 and no exclusions.
                    Object arglist = proxyPropertiesConstr.newInstance(new Object[]{null, 0, null});
                    updateProxyInstanceMethod.invoke(jWebCoreJavaBridgeObj, new Object[]{arglist});
                }
            }
        } catch (ClassNotFoundException e) {
            h.a.a_2.a("Browser class not found. Proxy disabled!");
        } catch (NoSuchMethodException e) {
            h.a.a_2.a("Browser method not found. Proxy disabled!");
        } catch (InvocationTargetException e) {
            // Reflection failures other than a missing class or method are logged, and the proxy
            // stays as it was.
            h.a.a_2.b(e);
        } catch (NoSuchFieldException e) {
            h.a.a_2.b(e);
        } catch (IllegalAccessException e) {
            h.a.a_2.b(e);
        } catch (InstantiationException e) {
            h.a.a_2.b(e);
        }
    }
}
