/*
 * Backs a JavaScript XMLHttpRequest object in the web view with either an OkHttp call or a local
 * file read. Script calls open, which resolves the URL against the referrer, picks a portal
 * handler and prepares the request builder. It then calls send, which runs the call on OkHttp's
 * threads or blocks the calling thread. Each ready state change is pushed back to the page by
 * running a script that sets readyState on the page-side object registered under the callback
 * name. Results are kept in the response and responseBody fields, and the getters read them back
 * for the page.
 */
package com.telvovia.stbemu.webview;

import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.util.MacSource;
import com.telvovia.stbemu.util.UriParser;
import com.telvovia.stbemu.stalker.StalkerHandlerFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class XmlHttpRequest {

    /**
     * Formatting puts the inner assignment inside the try/catch wrapper and leaves its %1$s and
     * %2$d untouched for later. changeReadyState fills them, so name r1 and state 4 give
     * try{XMLHttpRequest._requests['r1'].readyState = 4;}catch(e){ retraceError(e); };
     */
    private final static String READY_STATE_SCRIPT = String.format(
            "try{%1$s}catch(e){ retraceError(e); };",
            "XMLHttpRequest._requests['%1$s'].readyState = %2$d;");
    private static ExecutorService EXECUTOR = Executors.newFixedThreadPool(1);
    private static ArrayList<BlacklistRule> BLACKLIST = new ArrayList<>();
    /**
     * Serializes ResponseData for __getAllRequestData.
     */
    private static Gson GSON = new GsonBuilder().create();

    static {
        // Match type 0: the whole url must be equal to the pattern
        BLACKLIST.add(new BlacklistRule("http://tvportal1.global.net.ba/update/update.txt",
                0));
    }

    /**
     * Set by open; false makes send run the call on the calling thread and block until it
     * finishes.
     */
    private boolean async = true;
    /**
     * The web view's client is held weakly, and send dereferences it when it builds the call.
     */
    private WeakReference<OkHttpClient> clientRef;
    private String url;
    /**
     * Mirrors the state last pushed to the page: 0 before open, 1 after open, 2 to 4 once a
     * response is stored, and -1 after an asynchronous failure.
     */
    private Integer readyState = 0;
    String defaultText = "";
    private String mimeType = "";
    private StbWebView host;
    private String method;
    private MediaType requestBody;
    /**
     * Key of the page-side request object, taken from the constructor's callback argument and used
     * in every ready state script.
     */
    private String stubName = "stub_name";
    private final String referrer;
    int sequence = 0;
    private Response response = null;
    /**
     * Created once in the constructor; open, setRequestHeader and send all add to this same
     * builder.
     */
    private final Request.Builder requestBuilder;
    private Call call;
    private boolean isFile = false;
    private URI uri;
    private boolean withCredentials = false;
    /**
     * The holder itself is never null, but its text stays null until a response or a file has been
     * stored.
     */
    private ResponseBodyHolder responseBody = new XmlHttpRequest.ResponseBodyHolder();
    private boolean textNotRead = true;
    private final AtomicBoolean sent = new AtomicBoolean(false);
    private Request request;

    /**
     * The web view must be a StbWebView or the cast throws, and the callback names the page-side
     * object that the ready state scripts update.
     */
    XmlHttpRequest(ManagedWebView webView, String callback, String referrer) {
        requestBuilder = new Request.Builder();
        call = null;

        host = (StbWebView) webView;
        clientRef = new WeakReference<>(host.getHttpClient());
        this.referrer = referrer;

        textNotRead = true;
        this.stubName = callback;
    }

    // Logging is disabled
    @SuppressWarnings("UnusedParameters")
    public void log(String message) {
    }

    /**
     * Cancels the call only if send has already created one; readyState is not changed here.
     */
    @JavascriptInterface
    public void abort() {
        try {
            log("abort()");
            if (call != null) {
                call.cancel();
            }
        } catch (Exception ex) {
            h.a.a_2.b(ex);
        }
    }

    /**
     * Returns an empty string before open; afterwards the stored response, if there is one, is
     * mapped to its headers and appended into the builder.
     */
    @JavascriptInterface
    public String getAllResponseHeaders() {
        log("getAllResponseHeaders()");
        String all = "";
        if (!readyState.equals(0)) {
            StringBuilder headers = new StringBuilder();
            com.annimon.stream.Optional.ofNullable(response)
                    .map(ResponseHeadersFunction.getInstance())
                    .ifPresent(HeaderAppender.create(headers));
            all = headers.toString();
            log(" -> " + all);
        }
        return all;
    }

    /**
     * A null label, or one the filter rejects, gives an empty string. Otherwise the label is
     * transformed, looked up through this request and the result lowercased, and an empty lookup
     * also gives an empty string.
     */
    @JavascriptInterface
    public String getResponseHeader(String label) {
        return (String) com.annimon.stream.Optional.ofNullable(label)
                .filter(UrlCheckPredicate.getInstance())
                .map(StringTransformFunction.getInstance())
                .map(RequestFunction.create(this))
                .map(LowerCaseFunction.getInstance())
                .orElse("");
    }

    /**
     * Looks the name up on the stored response; with no response, or a lookup that gives nothing,
     * the result is the empty string.
     */
    String headerValue(String lowerCase) {
        return (String) com.annimon.stream.Optional.ofNullable(response)
                .map(HeaderLookupFunction.create(lowerCase))
                .orElse("");

    }

    @JavascriptInterface
    public void open(String method, String url) {
        open(method, url, true);
    }

    @JavascriptInterface
    public void open(String method, String rawUrl, boolean asynchronous) {
        open(method, rawUrl, asynchronous, "", "");
    }

    /**
     * Resolves rawUrl to an absolute URL, stores the method, URL and mode, rebinds the portal
     * handler, prepares the network request unless the scheme is file, and moves to ready state 1.
     * A file URL is then read at once, so states 2 to 4 fire before open returns. Any failure,
     * including a null method or URL, is caught here and leaves readyState unchanged.
     */
    @JavascriptInterface
    public void open(String method, String rawUrl, boolean asynchronous, String user,
            String password) {
        try {
            sent.set(false);
            if (rawUrl == null) {
                throw new IllegalArgumentException(
                        "Something wrong with URL: " + rawUrl);
            }
            if (method == null) {
                throw new IllegalArgumentException(
                        "Something wrong with method: " + method);
            }
            URI originUrl = URI.create(new UriParser(rawUrl).build(true));
            // With no referrer the empty URI has no scheme, host or port, so every fallback below
            // gets nothing from it.
            URI refererUrl = URI.create(referrer == null ? "" : referrer);
            String path = originUrl.getPath();
            // A missing query, or one the filter rejects, becomes the empty string.
            String q = (String) com.annimon.stream.Optional.ofNullable(originUrl.getQuery())
                    .map(QueryPairSplitFunction.getInstance())
                    .filter(QueryNonEmptyPredicate.getInstance())
                    .orElse("");
            // The scheme falls back to the referrer's scheme, and then to file.
            String scheme = (String) com.annimon.stream.Optional.ofNullable(originUrl.getScheme())
                    .orElse(com.annimon.stream.Optional.ofNullable(refererUrl.getScheme())
                            .orElse("file"));

            String host = originUrl.getHost();
            // A URL without a host takes the referrer's host and is joined to the referrer's
            // folder with exactly one slash. For example, referrer path /c/index.html and path
            // server/load.php give /c/server/load.php, and /server/load.php gives the same.
            if (host == null) {
                host = refererUrl.getHost();
                String stemPath = refererUrl.getPath().substring(0, refererUrl.getPath().lastIndexOf('/') + 1);
                path = (stemPath.endsWith("/") ? stemPath.substring(0, stemPath.length() - 1) :
                        stemPath) + "/" + (path.startsWith("/") ?
                        path.substring(1) : path);
            }
            // The local host shadows the field. When both the URL and the referrer lack a host,
            // the web view's baseUrl supplies one through the mapping chain; otherwise the host is
            // empty.
            String baseHost = (String) com.annimon.stream.Optional.ofNullable(host)
                    .orElse((String) com.annimon.stream.Optional.ofNullable(this.host.baseUrl)
                            .map(UriParseFunction.getInstance())
                            .map(UriHostFunction.getInstance())
                            .map(TrailingSlashFunction.getInstance())
                            .orElse(""));
            // The port comes from the same source as the host. Ports 80 and -1 (no port) are left
            // out, while 8080 appends :8080 to the host.
            int originPort = originUrl.getHost() == null ? refererUrl.getPort() : originUrl.getPort();
            if (originPort != 80 && originPort != -1) {
                baseHost = String.format(Locale.ROOT, "%s:%d", baseHost, originPort);
            }
            // The query is decoded as UTF-8 and re-encoded by MacSource.encodeUrl, and it gets a
            // leading ? only when something remains.
            q = MacSource.encodeUrl(URLDecoder.decode(q, "UTF-8"));
            q = q.isEmpty() ? q : "?" + q;
            URI uri = URI.create(scheme + "://" + baseHost + path + q);
            this.method = method;
            this.url = uri.toString();
            this.async = asynchronous;
            this.uri = uri;
            // A file scheme marks the request as a local read, which skips the request builder and
            // makes getStatus report 200.
            this.isFile = "file".equals(scheme);
            // The handler is chosen from the resolved URL before it is told about that URL;
            // handleResponse rebinds it later from the response URL.
            bindPortalHandler(url);
            this.host.getPortalHandler().handleUrl(url);
            if (!isFile) {
                initRequest(url);
            }
            changeReadyState(1);
            if (isFile) {
                readLocalFile();
            }
        } catch (Exception ex) {
            h.a.a_2.b(ex);
        }
    }

    @JavascriptInterface
    public String _url() {
        return url;
    }

    /**
     * Replaces the web view's portal handler with one the factory builds for this URL.
     */
    private void bindPortalHandler(String url) {
        this.host.setPortalHandler(StalkerHandlerFactory.create(this.host.getContext(), url));
    }

    /**
     * Runs only at open time, so mimeType and cookies are taken as they are at that moment.
     */
    private void initRequest(String url) {
        requestBuilder.url(url);
        applyCookies();
        applyHeaders();
    }

    /**
     * Adds a Cookie header from the web view's cookie manager for the resolved URI, with an empty
     * value when the lookup gives nothing.
     */
    private void applyCookies() {
        String cookies = (String) com.annimon.stream.Optional.ofNullable(host)
                .map(CookieManagerFunction.getInstance())
                .map(CookieFetchFunction.create(this))
                .orElse("");
        requestBuilder.addHeader("Cookie", cookies);
    }

    /**
     * Needs open to have set uri first.
     */
    String getCookies(CookieManager cookieManager) {
        return cookieManager.getCookie(uri.toString());
    }

    /**
     * overrideMimeType must come before open for its value to reach the Content-Type header and
     * the POST body type, since both are read here. The web view's user agent is also sent,
     * together with a zero max-age and the page referrer.
     */
    private void applyHeaders() {
        if (mimeType != null && !mimeType.isEmpty()) {
            requestBuilder.addHeader("Content-Type", mimeType);
        }
        if (method.equals("POST")) {
            requestBody = MediaType.parse(mimeType);
        }
        requestBuilder.addHeader("User-Agent", host.getUserAgentString());
        requestBuilder.addHeader("Cache-Control", "max-age=0");
        requestBuilder.addHeader("Referrer", referrer);
    }

    /**
     * A null URL counts as blacklisted, so send before a successful open does nothing. Otherwise
     * the first rule with match type 0 to 3 decides the result (0 exact, 1 contains, 2 prefix, 3
     * suffix), other types are skipped, and if no rule decides, the URL is not blacklisted.
     */
    private boolean isBlacklisted(String url) {
        if (url != null) {
            for (BlacklistRule r : BLACKLIST) {
                switch (r.matchType) {
                    case 0:
                        return r.pattern.equals(url);
                    case 1:
                        return url.contains(r.pattern);
                    case 2:
                        return url.startsWith(r.pattern);
                    case 3:
                        return url.endsWith(r.pattern);
                    default:
                        continue;
                }
            }
            return false;
        }
        return true;
    }

    @JavascriptInterface
    public void send() {
        send("");
    }

    private void readLocalFile() {
        File localFile = new File(url.replace("file://", ""));
        if (!isInPageFolder(localFile)) {
            return;
        }
        if (localFile.exists()) {
            if (localFile.canRead()) {
                try {
                    String rawText = org.apache.commons.io.FileUtils.readFileToString(localFile, "utf-8");
                    storeResponse(null, rawText);
                } catch (FileNotFoundException ex) {
                    h.a.a_2.b(ex);
                } catch (IOException ex) {
                    h.a.a_2.b(ex);
                }
            }
        } else {
            h.a.a_2.a("File " + url + " doesn't exist");
        }
    }

    /**
     * Only a page loaded from a file may read files, and only those in its folder or below it.
     */
    private boolean isInPageFolder(File localFile) {
        URI page = host.getCurrentURL();
        if (page == null || !"file".equals(page.getScheme())) {
            return false;
        }
        try {
            String folder = new File(page.getPath()).getParentFile().getCanonicalPath();
            // Both paths are canonical, so .. and links are resolved first, and the folder gets a
            // trailing separator. For page /sdcard/p/index.html the prefix is /sdcard/p/, which
            // accepts /sdcard/p/data/x.json but not /sdcard/px/a.json.
            return localFile.getCanonicalPath().startsWith(folder.endsWith(File.separator) ? folder : folder + File.separator);
        } catch (IOException ex) {
            h.a.a_2.b(ex);
            return false;
        }
    }

    /**
     * Returns early for a blacklisted or null URL, and reads a file URL again instead of fetching
     * it. A null method becomes GET, and only POST attaches a body, typed by the media type parsed
     * at open; other methods keep the builder's default.
     */
    @JavascriptInterface
    public void send(String content) {
        if (isBlacklisted(url)) {
            log("Ignoring blacklisted url: " + url);
            return;
        }
        log("send(content: " + content + ")");
        if (isFile) {
            readLocalFile();
            return;
        }
        if (method == null) {
            log("AJAX method is NULL. Assuming GET");
            method = "GET";
        }
        if (method.equals("POST")) {
            requestBuilder.method(method, RequestBody.create(requestBody, content));
        }
        // Sends the request to the network and bypasses any response cache.
        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        request = requestBuilder.build();
        call = clientRef.get().newCall(request);
        // Asynchronous results arrive through these callbacks on OkHttp's threads; a failure
        // pushes ready state -1 and clears the stored response.
        if (async) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    changeReadyState(-1);
                    response = null;
                    log("error: " + call.request().toString() + " -> " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    handleResponse(response);
                }
            });
        } else {
            // The call blocks the calling thread until the response arrives; an I/O failure is
            // caught and leaves readyState at 1.
            try {
                handleResponse(call.execute());
            } catch (IOException e) {
                h.a.a_2.b(e);
            }
        }

    }

    /**
     * Stores the text and the response before firing 2, 3 and 4 back to back, so whenever the page
     * sees any of these states the full body is already available.
     */
    private void storeResponse(Response response, String text) {
        responseBody.text = text;
        this.response = response;
        changeReadyState(2);
        changeReadyState(3);
        changeReadyState(4);
    }

    /**
     * Reads the whole body as a string and leaves text null if that fails, then stores it. It then
     * rebinds the portal handler from the response's request URL, which after redirects is the
     * final one, and hands the handler the response and the text.
     */
    private void handleResponse(Response currentResponse) {
        String text = null;
        try {
            text = currentResponse.body().string();
        } catch (IllegalArgumentException ex) {
            h.a.a_2.b(ex);
        } catch (IOException ex) {
            h.a.a_2.b(ex);
        }
        log("response text: " + text);
        storeResponse(currentResponse, text);
        try {
            bindPortalHandler(currentResponse.request().url().toString());
            host.getPortalHandler().handleRequest(currentResponse, responseBody.text);
        } catch (IllegalArgumentException ex) {
            h.a.a_2.b(ex);
        }
    }

    @SuppressWarnings("SameParameterValue")
    private void changeReadyState(int state) {
        log("changeReadyState(" + stubName + ", code: " + state + ")");
        evaluateScript(String.format(Locale.ROOT, READY_STATE_SCRIPT, stubName, state));
        readyState = state;
    }

    private void evaluateScript(String script) {
        try {
            host.runScript(script);
        } catch (Exception ex) {
            h.a.a_2.b(ex);
        }
    }

    /**
     * File requests always report 200; otherwise this is the stored response's code, or 0 before
     * any response or after a failure.
     */
    @JavascriptInterface
    public int getStatus() {
        if (isFile) {
            return 200;
        } else {
            log("getStatus(): " + response + " -> " + ((response != null) ? response.code() : 0));
            return (Integer) com.annimon.stream.Optional.ofNullable(response)
                    .map(ResponseCodeFunction.getInstance())
                    .orElse(0);
        }
    }

    /**
     * Adds rather than replaces, so setting the same label twice sends both values; invalid names
     * or values are rejected by the builder, and that error is caught here.
     */
    @JavascriptInterface
    public void setRequestHeader(String label, String value) {
        try {
            log("setRequestHeader(label: " + label + ", value: " + value + ")");
            requestBuilder.addHeader(label, value);
        } catch (Exception ex) {
            h.a.a_2.b(ex);
        }
    }

    @JavascriptInterface
    public void overrideMimeType(String mimeType) {
        log("overrideMimeType(mimeType: " + mimeType + ")");
        this.mimeType = mimeType;
    }

    /**
     * Marks the text as read and returns the stored body text, or an empty string when none was
     * stored.
     */
    @JavascriptInterface
    public String getResponseText() {
        textNotRead = false;
        return (String) com.annimon.stream.Optional.ofNullable(responseBody).map(ResponseBodyTextFunction.getInstance()).orElse("");
    }

    @JavascriptInterface
    public String getStatusText() {
        return (String) com.annimon.stream.Optional.ofNullable(response).map(StatusMessageFunction.getInstance()).orElse("");
    }

    /**
     * Maps the response's body content type to a ResponseType, giving EMPTY when there is no
     * response or any step of the chain gives nothing.
     */
    @JavascriptInterface
    public ResponseType getResponseType() {
        return (ResponseType) com.annimon.stream.Optional.ofNullable(response)
                .map(ResponseBodyFunction.getInstance())
                .map(BodyContentTypeFunction.getInstance())
                .map(MediaTypeFunction.getInstance())
                .map(ResponseTypeFunction.getInstance())
                .orElse(ResponseType.EMPTY);
    }

    /**
     * Returns status code, status text, response type name and response headers as JSON for the
     * page. Headers are filled only at ready state 4, and only then is the text marked as read.
     */
    @JavascriptInterface
    public String __getAllRequestData() {
        if (!readyState.equals(0)) {
            if (readyState.equals(4)) {
                String data = GSON.toJson(new ResponseData(getStatus(), getStatusText(), getResponseType().name(),
                        collectResponseHeaders()));
                textNotRead = false;
                return data;
            } else {
                return GSON.toJson(new ResponseData(getStatus(), getStatusText(), getResponseType().name(),
                        new HashMap<String, String>()));
            }
        } else {
            return GSON.toJson(new ResponseData(getStatus(), getStatusText(), getResponseType().name(),
                    new HashMap<String, String>()));
        }
    }

    /**
     * Builds a name-to-value map from the response headers, with the Set-Cookie filter applied to
     * the names; the map is empty before open or without a response.
     */
    private Map<String, String> collectResponseHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (!readyState.equals(0) && response != null) {
            Headers rawHeaders = response.headers();
            com.annimon.stream.Stream.of(rawHeaders.names())
                    .filter(SetCookieFilter.getInstance())
                    .forEach(HeaderCollector.create(headers, rawHeaders));
        }
        return headers;
    }

    /**
     * Compares exactly against the lowercase names set-cookie and set-cookie2.
     */
    static boolean isNotSetCookie(String next) {
        return !"set-cookie".equals(next) && !"set-cookie2".equals(next);
    }

    /**
     * Lowercases using the default locale.
     */
    static String transformString(String label) {
        return label.toLowerCase();
    }

    /**
     * Writes one name: value line ending in CRLF; OkHttp's get returns the last value when a name
     * repeats.
     */
    static void appendHeader(StringBuilder builder, Headers headers, String name) {
        builder.append(name).append(": ").append(headers.get(name)).append("\r\n");
    }

    /**
     * Joins the parts with =, so [a, b] gives a=b.
     */
    static String joinArray(String[] pair) {
        return android.text.TextUtils.join("=", pair);
    }

    /**
     * Wraps a script in the same try/catch as the ready state script, so any error goes to
     * retraceError.
     */
    static String wrapScript(String script) {
        return String.format("try{%1$s}catch(e){ retraceError(e); };", script);
    }

    @JavascriptInterface
    public int getReadyState() {
        return readyState;
    }

    @JavascriptInterface
    public boolean getWithCredentials() {
        h.a.a_2.a("getWithCredentials() -> %s", withCredentials);
        return withCredentials;
    }

    @JavascriptInterface
    public void setWithCredentials(boolean withCredentials) {
        h.a.a_2.a("setWithCredentials(%s)", withCredentials);
        this.withCredentials = withCredentials;
    }

    /**
     * JSON shape returned by __getAllRequestData; the SerializedName keys are the names the page
     * reads.
     */
    private static final class ResponseData {
        @SerializedName("statusCode") int statusCode;
        @SerializedName("statusText") String statusText;
        @SerializedName("responseType") String responseType;
        @SerializedName("responseHeaders") Map<String, String> responseHeaders;

        ResponseData(int statusCode, String statusText, String responseType,
                Map<String, String> allResponseHeaders) {
            this.statusCode = statusCode;
            this.statusText = statusText;
            this.responseType = responseType;
            this.responseHeaders = allResponseHeaders;
        }
    }

    /**
     * matchType picks the comparison that isBlacklisted applies to pattern.
     */
    private static class BlacklistRule {
        String pattern;
        int matchType;

        BlacklistRule(String pattern, int matchType) {
            this.pattern = pattern;
            this.matchType = matchType;
        }
    }

    /**
     * Only XmlHttpRequest can create one, through the private constructor.
     */
    static class ResponseBodyHolder {
        String text = null;

        private ResponseBodyHolder() {
        }
    }
}
