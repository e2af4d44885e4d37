/*
 * Acts as the WebViewClient of an StbWebView. It intercepts resource loads, serves local files and
 * fetches remote resources through the owner's HTTP client. Into every HTML page it serves it
 * injects a script block, made of the JS API cache and a CSS patch `<style>`. createApiCache2 and
 * createCssPatches fill that shared block, and until they run the injected `<script>` is empty and
 * no style is added. Page start and finish, load errors and key events are also routed back to the
 * owner view, which is held only weakly.
 */
package com.telvovia.stbemu.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Matcher;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.browser.ApiResult;
import com.telvovia.stbemu.actions2.Utils;

import com.telvovia.stbemu.logging.Logger;
import net.digitalstb.R;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.apache.commons.io.IOUtils;

public final class EmuWebViewClient extends WebViewClient {
    private static final String  logTag;
    /**
     * Loaded once, from R.raw.api, when the class is initialised and shared by every instance;
     * createApiCache2 places it after the interface templates.
     */
    private static String        apiScript         = null;
    /**
     * JavaScript injected at the top of each intercepted HTML page; an empty string until
     * createApiCache2 runs.
     */
    private String               apiCache          = "";
    /**
     * The `<style>` block produced by createCssPatches, placed right after the injected script;
     * empty until that method runs.
     */
    private String               cssPatches         = "";
    boolean                      fixFileScheme      = true;

    /**
     * Decides whether createApiCache2 appends the bg_color_fix script.
     */
    private boolean fixBackgroundColor = false;

    private String               homeUrl;
    /**
     * The charset that appendScripts last matched in a local HTML page, or utf-8 when nothing
     * matched.
     */
    private String pageEncoding = "utf-8";

	//WeakReference for object to prevent Activity leaking
    private WeakReference<StbWebView> ownerRef;
    
    /**
     * The owner's profile, read here for the flags and portal URL and later for the CSS patch list
     * and the fixAjax option.
     */
    private final DBProfile      settings;
    

    static {
        logTag = EmuWebViewClient.class.getName();
        //read api cache
        apiScript = Utils.readRawResource(R.raw.api);
    }
    
    /**
     * Dereferences owner at once, so it must be non-null, and copies its profile flags and portal
     * URL into fields.
     */
    public EmuWebViewClient(StbWebView owner) {
        super();
        this.homeUrl = "";
        ownerRef = new WeakReference<>(owner);
        settings = owner.userSettings;
        fixFileScheme = settings.getFixLocalFileScheme();
        fixBackgroundColor = settings.getFixBackgroundColor();
        homeUrl = settings.getInternalPortalUrl();

        if (!homeUrl.endsWith("/")) {
            homeUrl += "/";
        }
    }

    /**
     * Read full stream data to string.
     * @param is Input stream to be processed
     * @return Text in the stream
     */
    private static String readStreamText(InputStream is) {
        // Returns null when reading fails. The finally block closes the stream on every path, and
        // appendScripts turns a null page into an empty body.
        String res = null;

        try {
            res = IOUtils.toString(is, Charset.defaultCharset());
            is.close();
        } catch (IOException e) {
            Logger.exception(e);
        } finally {
            IOUtils.closeQuietly(is);
        }

        return res;
    }

    /**
     * Canonical paths resolve ".." and symbolic links: with base "/data/web", "/data/web/../x"
     * becomes "/data/x" and fails the "/data/web/" prefix. The added separator keeps "/data/webx"
     * from passing, and an IOException counts as outside.
     */
    private static boolean isInsideBase(String path, String base) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return target.equals(basePath) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
    
    /**
     * Serves a request in one of three ways: default WebView handling (about:blank, favicon.ico,
     * fetch failures), a local file, or a remote fetch with the script block added to HTML. A
     * missing or rejected local file yields a response whose stream and MIME type are null.
     */
    private WebResourceResponse interceptUrl(WebView view, String url, String method, Map<String, String> headers) {
        String mimeType = null;
        String encoding = null;
        String charsetName;
        InputStream stream = null;
        boolean mappedToBase = false;
        int statusCode = 0;
        String reasonPhrase = null;

        if ("about:blank".equals(url)) {
            return super.shouldInterceptRequest(view, url);
        }
        // Map /home/web/ requests to the owner's local base path
        if (url.contains("/home/web/")) {
            if (url.startsWith("http://home/web/")) {
                url = url.replace("http://home/web/", "file://" + ownerRef.get().baseUrl);
            } else {
                url = url.replace("/home/web/", ownerRef.get().baseUrl);
            }
            // Marks the URL as derived from the base, so the containment check below applies only
            // to these rewritten paths.
            mappedToBase = true;
            Logger.debug("New URL:" + url);
        }
        if (url.endsWith("favicon.ico")) {
            return super.shouldInterceptRequest(view, url);
        } else if (url.startsWith("file://")) {
            // Strip query parameters from local file URLs
            if (url.contains("?")) {
                url = url.replaceAll("\\?.*", "");
            }
            try {
                String filePath = url.replace("file://", "");
                // A path that leaves the base is raised as FileNotFoundException, so it ends
                // exactly like a missing file.
                if (mappedToBase && !isInsideBase(filePath, ownerRef.get().baseUrl)) {
                    throw new FileNotFoundException(filePath);
                }
                stream = new FileInputStream(filePath);
                // Only .html files get the script block. Other files are streamed as they are,
                // with no MIME type or encoding set.
                if (url.endsWith(".html")) {
                    String htmlPage = readStreamText(stream);
                    try {
                        String content = appendScripts(htmlPage);
                        // readStreamText decoded with the platform default charset, so the page is
                        // re-encoded as UTF-8 and declared as such.
                        stream = new ByteArrayInputStream(content.getBytes("utf-8"));
                        mimeType = "text/html";
                        encoding = "utf-8";
                    } catch (Exception e) {
                        Logger.exception(e);
                    }
                }
            } catch (FileNotFoundException e) {
                Logger.exception(e);
            }
        } else {

            StbWebView owner = ownerRef.get();

            try {
                Request.Builder req = new Request.Builder().url(url);

                if ("POST".equals(method)) {
                    req.method(method, new FormBody.Builder().build());
                }

                // Sends the cookie store's value for this URL, or ";" when it has none; API 19
                // skips this header.
                if (Build.VERSION.SDK_INT != 19) {
                    Optional<String> cookie = Optional.ofNullable(owner.getCookieManager().getCookie(url));
                    req.header("Cookie", cookie.orElse(";"));
                }


                // Headers are null on the pre-Lollipop path, so defaults are supplied. Otherwise
                // the WebView's own headers are set last and replace any User-Agent or Referrer of
                // the same name.
                if (headers == null) {
                    req.header("Accept",
                            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
                            .header("User-Agent", owner.getUserAgentString())
                            .header("Referrer", owner.baseUrl)
                            .header("Connection", "keep-alive")
                            .removeHeader("X-Requested-With");
                } else {
                    req.header("User-Agent", owner.getUserAgentString())
                            .header("Referrer", owner.baseUrl);

                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        req.header(entry.getKey(), entry.getValue());
                    }
                }

                Request r = req.build();

                // Runs synchronously on the thread that called the intercept. The body stream is
                // later handed to the WebResourceResponse.
                Response resp = owner.getHttpClient().newCall(r).execute();
                // Only codes of 400 or more are kept, so statusCode stays 0 for success and the
                // short constructor is chosen. A 404 with an empty message gets the reason "404".
                if (resp.code() >= 400) {
                    statusCode = resp.code();
                    reasonPhrase = resp.message().isEmpty() ? String.valueOf(statusCode) : resp.message();
                }
                // Drops the Content-Type parameters: "text/html; charset=utf-8" gives "text/html",
                // and a missing header gives text/plain.
                mimeType = Optional.ofNullable(resp.body().contentType())
                        .map(mediaType -> mediaType.type() + "/" + mediaType.subtype())
                        .orElse("text/plain");

                charsetName = Optional.ofNullable(resp.body())
                        .map(ResponseBody::contentType)
                        .map(MediaType::charset)
                        .map(Charset::name)
                        .orElse(null);
                // charsetName stays null when the header has no charset parameter; decoding then
                // falls back to ISO-8859-1.
                String bodyCharset = charsetName != null ? charsetName : "ISO-8859-1";

                // When the fix is on, this reads the whole body into memory and rewrites it with
                // bodyCharset.
                stream = replaceFileScheme(resp.body().byteStream(), bodyCharset);

                // Only successful HTML gets the script block; error pages pass through unchanged
                // together with their status.
                if ("text/html".equals(mimeType) && resp.isSuccessful()) {
                    // A 20-byte pushback buffer lets peekHead look at the start of the body and
                    // unread it, so the full document is still read afterwards.
                    PushbackInputStream pbis = new PushbackInputStream(stream, 20);
                    String signature = WebPageHelper.peekHead(pbis);
                    if (WebPageHelper.isHtmlDocument(signature)) {
                        String htmlPage = IOUtils.toString(pbis, bodyCharset);
                        encoding = WebPageHelper.detectCharset(htmlPage, charsetName);
                        // With a header charset, the page is re-encoded in the detected encoding.
                        // Without one it uses ISO-8859-1, which returns exactly the bytes it
                        // decoded.
                        stream = toInputStream(htmlPage, charsetName != null ? encoding : bodyCharset);
                    } else {
                        Logger.warn("URL has a content type \"text/html\" but is not a HTML page! Signature: %s",
                                signature != null ? signature.trim() : null);
                        // A body labelled text/html that is not a document is passed on untouched,
                        // peeked bytes included.
                        encoding = charsetName;
                        stream = pbis;
                    }

                } else {
                    encoding = charsetName;
                }
            } catch (IllegalArgumentException | IOException e) {
                Logger.exception(e);
                return super.shouldInterceptRequest(view, url);
            }
        }

        // The constructor that takes a status exists only from API 21. Earlier versions return the
        // error body with the default status.
        if (statusCode != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, null, stream);
        }
        return new WebResourceResponse(mimeType, encoding, stream);
    }

    /**
     * A null charset encodes with the platform default; the bytes are then placed after the script
     * block.
     */
    private InputStream toInputStream(String html, String charsetName) throws UnsupportedEncodingException {
        ByteArrayInputStream bais = new ByteArrayInputStream((charsetName == null
                ? html.getBytes()
                : html.getBytes(charsetName)));
        return prependApiScript(bais);
    }

    /**
     * The script bytes come before the page's first byte, ahead of even a doctype, and use the
     * platform default charset.
     */
    private InputStream prependApiScript(InputStream htmlStream) {
        InputStream scriptStream = new ByteArrayInputStream(buildScriptBlock().getBytes());
        return new SequenceInputStream(scriptStream, htmlStream);
    }

    /**
     * Used for local pages. A null page, from a failed read, gives an empty body rather than the
     * script block alone.
     */
    private String appendScripts(String htmlPage) {
        if (htmlPage == null) {
            return "";
        }

        Logger.debug("appendScriptsToHtml()");

        Matcher m = WebPageHelper.charsetPattern.matcher(htmlPage);
        // Group 2 of charsetPattern is taken as the charset name, but only when the pattern has
        // exactly two groups.
        if (m.find() && m.groupCount() == 2) {
            pageEncoding = m.group(2);
            Logger.debug("pageEncoding: " + pageEncoding);
        } else {
            pageEncoding = "utf-8";
        }

        StringBuilder sb = new StringBuilder()
                .append("<script>")
                .append("\r\n").append(apiCache).append("</script>")
                .append(cssPatches);
        // A byte-order mark placed after the injected block would no longer lead the document, so
        // it is removed.
        if (htmlPage.startsWith("\uFEFF")) {
            htmlPage = htmlPage.substring(1);// remove the BOM
        }
        sb.append(htmlPage);

        return sb.toString();
    }

    /**
     * Builds the same prefix that appendScripts writes, from the values apiCache and cssPatches
     * hold at call time.
     */
    private String buildScriptBlock() {
        StringBuilder sb = new StringBuilder()
            .append("<script>")
            .append("\r\n").append(apiCache).append("</script>")
            .append(cssPatches);
        return sb.toString();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        // WebResourceRequest gives no access to a request body, so POST requests are never fetched
        // here and go to interceptPostRequest.
        return ("POST".equals(request.getMethod()))
            ? interceptPostRequest(view, request)
            : interceptUrl(view, request.getUrl().toString(), request.getMethod(), request.getRequestHeaders());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private WebResourceResponse interceptPostRequest(WebView view, WebResourceRequest request) {
        Log.d(logTag, "Skipping request " + request.getUrl() + " because of POST");
        // Writes Cookie and User-Agent into the map from getRequestHeaders and then defers to
        // default handling; nothing is fetched here.
        Map<String, String> h = request.getRequestHeaders();
        if (h != null) {
            StbWebView owner = ownerRef.get();
            if (owner != null) {
                if (Build.VERSION.SDK_INT != 19) {
                    Optional<String> o = Optional.ofNullable(owner.getCookieManager()
                            .getCookie(request.getUrl().toString()));
                    h.put("Cookie", o.orElse(";"));
                }
                h.put("User-Agent", owner.getUserAgentString());
            }
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String sUrl) {

        // From API 21 the WebResourceRequest overload does the intercepting, so this one defers.
        // Earlier it is the only entry point and routes every request as a GET with no headers.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? super.shouldInterceptRequest(view, sUrl)
                : interceptUrl(view, sUrl, "GET", null);
    }
    
    private InputStream replaceFileScheme(InputStream in, String charset) {
        if (in == null) {
            return null;
        }

        if (fixFileScheme) {
            Logger.debug("Fixing file:// scheme");
            try {
                String str = IOUtils.toString(in,charset)
                        .replaceAll("file:///home/web/", homeUrl)
                        .replaceAll("file://", "content://com.telvovia.stb.emu.free.localfile");

                in.close();
                in = new ByteArrayInputStream(str.getBytes(charset));
            } catch (IOException e) {
                Logger.exception(e);
            }
        }

        return in;
    }
    /*
    * Build the <style> block with the CSS patches selected in the settings
    */
    void createCssPatches(){
    	// Names come from a ":"-separated profile value, and empty pieces are skipped, so
    	// "a.css::b.css" yields a.css and b.css. An empty list still produces an empty `<style>`
    	// element.
    	Logger.debug("createCssPatches()");
		StringBuilder buf= new StringBuilder();
		buf.append("<style>");
		//loop css patches
		String[] cssPatchList = settings.getApplyCssPatches().split(":");
		for (String cssPatchName : cssPatchList) {
		    if (!cssPatchName.isEmpty()) {
		        appendCssPatch(buf, cssPatchName);
            }
		}

		buf.append("</style>\r\n");

		cssPatches = buf.toString();
		Logger.debug("MainActivity API css patches created");
    	
    }

    /**
     * Appends the text of the asset under patches/css/ with the given name.
     */
    void appendCssPatch(StringBuilder sb, String aPatchName) {
        Logger.debug("Adding CSS patch \"" + aPatchName + "\" to cache.");
        sb.append(Utils.readAsset(ownerRef.get().getContext(), "patches/css/" + aPatchName));
    }

    /**
     * Joins the parts with ";" in a fixed order: interface templates, apiScript, the optional XHR
     * helper, the screen object, the optional background fix and the body position fix. If a later
     * step throws, the parts built so far are still stored.
     */
    void createApiCache2() {
        Logger.debug("createApiCache()");
        StringBuilder sb = new StringBuilder();

        Stream.of(ownerRef.get().jsInterfaces)
                .map(Map.Entry::getValue)
                .map(com.telvovia.stbemu.webapi.WebApiBase::getTemplate)
                .filter(script -> !script.isEmpty())
                .forEach(script -> sb.append(script).append(";"));

        try {
            sb.append("console.log('JS_API');");
            sb.append(apiScript).append(";");

            if (settings.getFixAjax()) {
                sb.append("console.log('XMLHttpRequestHelper');");
                sb.append(JsBridge.getXmlHttpScript()).append(";");
            }

            sb.append("console.log('screen');");
            int width = ownerRef.get().getFirmwareObject().getScreenWidth();
            int height = ownerRef.get().getFirmwareObject().getScreenHeight();
            // With a 1280x720 firmware this gives window['screen'] = {width:1280, height:720,
            // availWidth:1280, ...}; %1$s and %2$s are reused for every pair.
            sb.append(String.format("window['screen'] = {" +
                    "width:%1$s, height:%2$s, " +
                    "availWidth:%1$s, availHeight:%2$s, " +
                    "innerWidth:%1$s, innerHeight:%2$s, " +
                    "colorDepth:\"32\", pixelDepth:\"32\"}", width, height)).append(";");

            if (fixBackgroundColor) {
                sb.append("console.log('fixBackgroundColor');");
                sb.append(Utils.readStream(getOwnerContext().getResources().openRawResource(R.raw.bg_color_fix))).append(";");
            }

            sb.append(Utils.readStream(getOwnerContext().getResources().openRawResource(R.raw.body_position_fix))).append(";");

        } catch (Exception e) {
            Logger.exception(e);
        }

        apiCache = sb.toString();
        Logger.debug("MainActivity API cache created");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap aFavicon) {
        Logger.debug("onPageStarted: %s", url);

        // Blank data pages and the empty asset page are exempt; otherwise the normalized URL is
        // only logged and passed to super.
        if (!"data:text/html,".equals(url) && !"file:///android_asset/empty.html".equals(url)) {
            url = ownerRef.get().normalizeUrl(url);
        }

        Logger.debug("loading URL: %s", url);

        super.onPageStarted(view, url, aFavicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Skips the empty placeholder page and empty URLs, and posts the refresh to the main
        // thread because view calls belong there.
        if (!"file:///android_asset/empty.html".equals(url) && !url.isEmpty()) {
            ownerRef.get().normalizeUrl(url);
            Utils.runOnMainThread(ownerRef.get().getContext(), this::refreshView);
        }
    }

    /**
     * Raises the owner above its siblings and asks for a new layout pass once a page has finished.
     */
    void refreshView() {
        ownerRef.get().bringToFront();
        ownerRef.get().requestLayout();
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The owner is told it is ready before any other branch, even on failure.
        ownerRef.get().onReady();
        Logger.debug("[" + failingUrl + "]");

        // A null or blank data URL gets only a warning and default handling, with no error page.
        if (failingUrl == null || "data:text/html,".equals(failingUrl)) {
            Logger.warn("error: " + failingUrl);

            super.onReceivedError(view, errorCode, description, failingUrl);

            return;
        }

        // A failure to stop loading is logged and does not stop the error page from being shown.
        try {
            ownerRef.get().stopLoading();

        } catch (Exception e) {
            Logger.exception(e);
        }

        Logger.error("onReceivedError: %d, %s, %s", errorCode, description, failingUrl);

        String ev = "";

        // Picks the message for the error page; a host lookup failure also shows a dialog. A
        // timeout, for example, loads network_error.html?message=Connection timeout.
        switch (errorCode) {
            case ERROR_HOST_LOOKUP:
                Logger.error("Host lookup error: " + errorCode + ": " + failingUrl + ", " + description);
                Utils.showMessage(getOwnerContext(), getOwnerContext().getString(R.string.http_error), String.format("Host %s not found!", failingUrl));
                ev = "Host not found";
                break;
            case ERROR_AUTHENTICATION:
                Logger.error("Authentication error: " + errorCode + ": " + failingUrl + ", " + description);
                ev = getOwnerContext().getString(R.string.USER_AUTH_ERROR);
                break;
            case ERROR_PROXY_AUTHENTICATION:
                Logger.error("Proxy authentication error: " + errorCode + ": " + failingUrl + ", " + description);
                ev = "Proxy authentication error";
                break;
            case ERROR_BAD_URL:
                Logger.error("Bad URL: " + errorCode + ": " + failingUrl + ", " + description);
                ev = "Cannot load page";
                break;
            case ERROR_TIMEOUT:
                Logger.error(String.format("Connection timeout: code %s, url: %s, description: %s", errorCode, failingUrl, description));
                ev = "Connection timeout";
                break;
            case ERROR_CONNECT:
                Logger.error("Connection error: " + errorCode + ": " + failingUrl + ", " + description);
                ev = "Connection error";
                break;
            default:
                Logger.error("Error: " + errorCode + ": " + failingUrl + ", " + description);
                ev = "Connection error";
                break;
        }

        if (!ev.isEmpty()) {
            view.loadUrl("file:///android_asset/pages/error/network_error.html?message=" + ev);
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }
    
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    	
    	StbWebView o = ownerRef.get();
    	String viewId = (o != null) ? String.valueOf(o.getWebViewId()) : "undefined";
        boolean res;

        // Events whose flags are 0 get default handling. Otherwise the menu key is always claimed,
        // and other keys only when the input handler maps them.
        if (event.getFlags() == 0) {  //events without flags get the default handling
            res = super.shouldOverrideKeyEvent(view, event);
        } else {
            ApiResult inputHandler = ownerRef.get().getInputHandler();
            // A key code of 0 falls back to the hardware scan code, so unmapped keys can still be
            // matched.
            int keyCode = event.getKeyCode() > 0 ? event.getKeyCode() : event.getScanCode();

            if (keyCode == KeyEvent.KEYCODE_MENU) {
                res = true;

            } else {
                res = inputHandler.hasMapping(keyCode, event);
                Logger.debug("shouldOverrideKeyEvent[webView#%s] (%s) -> %s", viewId, event, res);
            }

        }

        return res;
    }

    /**
     * Supplies the owner view's context for strings, raw resources and dialogs.
     */
    private Context getOwnerContext() {
        return ownerRef.get().getContext();
    }
}
