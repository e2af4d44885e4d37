/*
 * Builds the OkHttp client for web traffic from the current profile and settings, and holds static
 * steps for handling responses. createHttpClient sets TLS with a fresh SSLContext, an optional
 * HTTP proxy, an optional disk cache under the app cache directory, redirect following, 10-second
 * timeouts and two application interceptors. handleRedirect reports a redirected portal start page
 * to a RedirectListener. applyResponseInterceptors passes each response through the shared
 * interceptors list in order. The two body rewriters swap the body of matching script URLs for an
 * in-memory one.
 */
package com.telvovia.stbemu.webview;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import net.digitalstb.R;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

final class NetworkClientFactory {
    /**
     * Shared static response interceptors, run by applyResponseInterceptors in list order. The
     * static block adds the two combiners once, when the class loads.
     */
    static final List<ResponseInterceptor> interceptors = new ArrayList<>();

    static {
        interceptors.add(ResponseCombiner.getInstance());
        interceptors.add(ResponseHeaderCombiner.getInstance());
    }

    static OkHttpClient createHttpClient(final Context context,
                                final RedirectListener redirectListener) {
        // If any step below throws, a plain default client is built instead, so callers always get
        // a client. That fallback has none of the proxy, cache, interceptors or timeouts set here.
        OkHttpClient newHttpClient;
        try {
            // Certificates are checked by the platform's default trust managers
            final SSLContext sslContext = SSLContext.getInstance("SSL");

            sslContext.init(null, null, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            final Settings2 settings = SettingsManager.getInstance().getSettings();
            // The profile is cast and read directly, so a missing profile ends in the outer catch
            // and the default client.
            final DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
            final OkHttpClient.Builder builder =
                    new OkHttpClient.Builder()
                            .sslSocketFactory(sslSocketFactory)
                            .hostnameVerifier(SslHostnameVerifier.getInstance());

            if (profile.getUseHttpProxy()) {
                configureProxy(builder, profile);
            }

            int cacheSize;
            if (settings.getNetworkEnableCache()) {
                // The setting is in kilobytes, so 50 gives 51200 bytes. The int product is
                // negative for a negative setting, or for 2097152, where it wraps to
                // Integer.MIN_VALUE.
                cacheSize = settings.getNetworkCacheSize() * 1024;

                if (cacheSize < 0) {
                    // A negative size is written back as 0 and saved, so later builds start from a
                    // valid setting. This build then uses a zero-byte cache.
                    settings.setNetworkCacheSize(0);
                    settings.save();

                    cacheSize = 0;
                }

                final File cacheDir = new File(context.getCacheDir() + "/http");
                // A directory that cannot be created is only logged, and the Cache below is still
                // built with that path.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    h.a.a_2.c("Cannot create web cache directory %s", cacheDir.getAbsolutePath());
                }

                h.a.a_2.a("Cache directory %s, size: %d bytes", cacheDir.getAbsolutePath(), cacheSize);
                try {
                    builder.cache(new Cache(cacheDir, cacheSize));
                } catch (final Exception ex) {
                    // When the cache cannot be created, the user is warned and caching is switched
                    // off and saved for later builds. This client is then built without a cache,
                    // and a failed save is only logged.
                    h.a.a_2.b(ex);
                    Utils.showMessageRes(context, R.string.warning_title, R.string.error_cannot_create_network_cache_directory_message);

                    try {
                        settings.setNetworkEnableCache(false);
                        settings.save();
                    } catch (Exception e1) {
                        h.a.a_2.b(e1);
                    }
                }
            }

            // OkHttp follows redirects itself, so handleRedirect sees the final URL in the
            // response's request instead of a 3xx answer.
            builder.followRedirects(true);
            builder.followSslRedirects(true);
            // Application interceptors run in the order they were added, so the caching
            // interceptor handles each call before NetworkInterceptor does.
            builder.addInterceptor(CachingInterceptor.create(profile, redirectListener));
            builder.addInterceptor(NetworkInterceptor.getInstance());
            builder.retryOnConnectionFailure(true);
            // Connect, read and write each give up after 10 seconds.
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            newHttpClient = builder.build();
        } catch (Exception ex) {
            h.a.a_2.b(ex);
            newHttpClient = new OkHttpClient.Builder().build();
        }
        return newHttpClient;
    }

    // Checks the host name with the platform's default verifier
    static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    // Passes a redirect of the portal start page on to the listener
    static Response handleRedirect(final DBProfile profile, final RedirectListener redirectListener,
                               final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);
        final URI responseUri = response.request().url().uri();
        final URI requestUri = request.url().uri();
        // These differ only when a redirect was followed, in which case the final URI is the one
        // reported.
        if (!requestUri.equals(responseUri)) {
            final String requestUrl = requestUri.toString();
            // Only the start page counts: the request must equal the profile's portal URL exactly,
            // or with one trailing slash. Redirects of other URLs pass through unreported.
            if (requestUrl.equals(profile.getPortalUrl()) || requestUrl.equals(profile.getPortalUrl() + "/")) {
                try {
                    h.a.a_2.a("Redirecting to " + responseUri, new Object[0]);
                    // A NullPointerException from this call, as with no listener, is logged and
                    // the response is still returned.
                    redirectListener.onRedirect(responseUri);
                } catch (NullPointerException e1) {
                    h.a.a_2.b(e1);
                }
            }
        } else {
            // Requests that were not redirected record their URL under the Crashlytics key
            // portal_url, so the value is that of the latest such request.
            Crashlytics.setString("portal_url", responseUri.toString());
        }
        return response;
    }

    static Response applyResponseInterceptors(final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        // Each interceptor gets the original request and the response left by the one before it,
        // starting from the network result.
        Response response = chain.proceed(request);
        for (ResponseInterceptor interceptor : interceptors) {
            response = interceptor.intercept(request, response);
        }
        return response;
    }

    private static void configureProxy(final OkHttpClient.Builder builder, final DBProfile profile) {
        // The proxy is set through an RxJava trampoline worker. createUnresolved means the host is
        // not looked up here. Any failure is logged and leaves the builder without a proxy.
        io.reactivex.schedulers.Schedulers.trampoline().createWorker().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    final Proxy proxy = new Proxy(
                            Proxy.Type.HTTP,
                            InetSocketAddress.createUnresolved(profile.getProxyHost(),
                                    profile.getProxyPort()));

                    builder.proxy(proxy);
                } catch (Exception ex) {
                    h.a.a_2.b(ex);
                }
            }
        });
    }

    // Replaces an HTML answer for youtube.js with a script that only continues loading
    static Response applyYouTubeWorkaround(final Request request, Response response) {
        if (request.url().toString().contains("/youtube.js")) {
            // The body's content type is read null-safely, so a missing body or type gives null
            // and leaves the response unchanged.
            final MediaType mediaType = (MediaType) com.annimon.stream.Optional.ofNullable(response.body()).map(ContentTypeFunction.getInstance()).orElse(null);
            // The type must print exactly as text/html, so a type carrying parameters such as a
            // charset does not match.
            if (mediaType != null && "text/html".equals(mediaType.toString())) {
                h.a.a_2.a("Applying YouTube for Stalker 5.0.2 workaround", new Object[0]);
                response = response.newBuilder().body(new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/javascript");
                    }

                    @Override
                    public long contentLength() {
                        // The script is ASCII, so its 31 characters are also its 31 UTF-8 bytes,
                        // matching what source returns.
                        return "(function(){loader.next();})();".length();
                    }

                    @Override
                    public BufferedSource source() {
                        Buffer buffer;
                        try {
                            // Each call to source builds a new buffer that holds the script.
                            buffer = new Buffer()
                                    .readFrom(new ByteArrayInputStream("(function(){loader.next();})();".getBytes("UTF-8")));
                        } catch (IOException e1) {
                            h.a.a_2.b(e1);
                            buffer = null;
                        }
                        return buffer;
                    }
                }).build();
            }
        }
        return response;
    }

    // Renames localStorage in release.js
    static Response replaceLocalStorage(final Request request, Response response) {
        if (request.url().toString().endsWith("release.js")) {
            final ResponseBody body = response.body();
            try {
                // string() reads the whole body into memory. String.replace takes no regex, so
                // every literal localStorage is replaced; for example window.localStorage becomes
                // window.$$locStorage.
                final byte[] bytes = body.string().replace("localStorage", "$$locStorage").getBytes("UTF-8");
                final Buffer buffer = new Buffer().readFrom(new ByteArrayInputStream(bytes));
                response = response.newBuilder().body(new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override
                    public long contentLength() {
                        // The length comes from the re-encoded bytes, since the replacement
                        // changes the size.
                        return bytes.length;
                    }

                    @Override
                    public BufferedSource source() {
                        return buffer;
                    }
                }).build();
            } catch (IOException e1) {
                h.a.a_2.b(e1);
                // A read failure is logged, and the method then returns null instead of a
                // response.
                response = null;
            }
        }
        return response;
    }

    interface ResponseInterceptor {
        /**
         * Takes the request and the current response, and returns the response to hand to the next
         * interceptor, which may be the same object.
         */
        Response intercept(Request request,
                       Response response);
    }

    interface RedirectListener {
        /**
         * Receives the final URI that the portal start page was redirected to.
         */
        void onRedirect(URI uri);
    }
}
