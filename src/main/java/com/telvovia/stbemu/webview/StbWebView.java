/*
 * Hosts a set-top-box portal page inside an Android WebView and exposes it to the rest of the app
 * through ManagedWebView. The constructor pulls settings from the app component. openWindow then
 * runs the load sequence in a fixed order: clear the background and enable cookies, configure
 * WebSettings, compute scale and position, rebuild the JavaScript interface objects from the
 * firmware profile's class map, prepare the client caches, and finally normalize and load the URL.
 * Scaling state (scale, scaled and resized sizes, offsets) is shared by scaleWebView2, moveTo2,
 * resizeTo2 and applyPosition, and view or script work is handed to the UI thread. Key events that
 * carry flags go to the input handler, while flag-less ones go to the platform WebView unless
 * ignoreKeys is set.
 */
package com.telvovia.stbemu.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions.InputHandler;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ApiResult;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.StorageMarker;
import com.telvovia.stbemu.stalker.NoOpStalkerHandler;
import com.telvovia.stbemu.stalker.StalkerHandler;

import h.a.a_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import net.digitalstb.R;

public class StbWebView extends WebView implements ManagedWebView {
  /**
   * Set by normalizeUrl to the directory of the loaded page, and used to rewrite /home/web paths
   * on later loads.
   */
  public String baseUrl;
  MainActivity activity;
  protected Profile firmware;
  protected Settings2 appSettings;
  protected DBProfile userSettings;
  protected ConfigRepository connectionManager;
  private okhttp3.OkHttpClient httpClient;
  private Paint paint;
  private InputConnection inputConnection;
  private String userAgent;
  private EmuWebViewClient portalClient;
  /**
   * Stored by setChromaKey2 and returned by getChromaKey.
   */
  private int chromaKey = 0;
  private int chromaMask = 0;
  private Integer alphaColor = Color.argb(0, 0, 0, 0);
  private boolean chromaKeyEnabled = true;
  private String hostName;
  private URI currentUrl = null;
  /**
   * Display pixels divided by the firmware page size, recomputed on every scaleWebView2 call.
   */
  private double widthRatio = 1.0;
  private double heightRatio = 1.0;
  private DisplayMetrics displayMetrics;
  /**
   * Maps each JavaScript name to its live interface object; initStbModel2 fills it and
   * removeAllJsInterfaces empties it.
   */
  final Map<String, WebApiBase> jsInterfaces = new HashMap<String, WebApiBase>();
  private ApiResult inputHandler = null;
  private NamedSize proxyServer;
  private String proxyExcludeList;
  private Boolean emulatorDetection = false;

  /**
   * Offsets in display pixels (page coordinates times scale) that moveTo2 sets and scaleWebView2
   * adds to the centering margins.
   */
  private int offsetX = 0;
  private int offsetY = 0;

  /**
   * Page size at the current scale; resizedWidth and resizedHeight take precedence in
   * applyPosition once resizeTo2 sets them above zero.
   */
  private int scaledWidth = 0;
  private int scaledHeight = 0;
  private int resizedWidth = 0;
  private int resizedHeight = 0;
  private double scale = 1.0;
  private final CookieManager cookieManager = CookieManager.getInstance();
  private int webViewId = 0;
  protected boolean keyboardEnabled = false;
  InputMethodManager inputMethodManager = null;
  /**
   * Copied from settings; a nonzero value makes flag-less key events be consumed without reaching
   * the WebView.
   */
  int ignoreKeys = 0;
  /**
   * Starts as a no-op handler, so getPortalHandler returns null only after setPortalHandler(null).
   */
  private StalkerHandler portalHandler = new NoOpStalkerHandler();

  /**
   * Returns the same singleton as getAppComponent, so that object serves as both ChannelLoader and
   * ViewSettings.
   */
  @Override
  public ChannelLoader getChannelLoader() {
    return getAppComponent();
  }

  public StbWebView(Context context) {
    super(context);
    initialize(context);
  }

  private okhttp3.OkHttpClient createHttpClient(Context context) {
    return NetworkClientFactory.createHttpClient(context, UriLoadListener.create(this));
  }

  /**
   * Posts to the main looper, so the load runs on the UI thread whatever thread calls this.
   */
  void postLoad(final URI url) {
    new Handler(getContext().getMainLooper())
        .post(OwnerUriRunnable.create(this, url));
  }

  /**
   * Stops the current page before restarting the full openWindow sequence.
   */
  void stopAndLoad(URI url) {
    stopLoading();
    openWindow(url);
  }

  @Override
  public ApiResult getInputHandler() {
    return inputHandler;
  }

  private int getScaleMethod() {
    return appSettings.getBrowserScalingMethod();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureSettings() {
    WebSettings settings = getSettings();

    try {
      int scaleMethod = getScaleMethod();
      switch (scaleMethod) {
        case 0:
          settings.setLoadWithOverviewMode(true);
          settings.setUseWideViewPort(true);
          break;
        case 1:
          settings.setLoadWithOverviewMode(false);
          settings.setUseWideViewPort(false);
          break;
        case 2:
          settings.setLoadWithOverviewMode(false);
          settings.setUseWideViewPort(true);
          break;
        default:
          a_2.a("Incorrect value for scale: %d", scaleMethod);
          break;
      }
      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(false);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setSaveFormData(false);
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setDatabaseEnabled(true);

      settings.setSupportMultipleWindows(true);
      settings.setAllowFileAccess(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    } catch (Exception e) {
      a_2.b(e);
      Utils.showToast(activity, activity.getString(R.string.unknown_error_message));
    }
  }

  @Override
  public void scaleWebView2() {
    try {
      a_2.a("scaleWebView()");

      firmware.loadResolution();

      int pageHeight = firmware.getHeight();
      int pageWidth = firmware.getWidth();

      heightRatio = (double) displayMetrics.heightPixels / (double) pageHeight;
      widthRatio = (double) displayMetrics.widthPixels / (double) pageWidth;

      // The smaller ratio is used so that neither dimension overflows the display.
      scale = (heightRatio < widthRatio) ? heightRatio : widthRatio;

      // floor truncates the fraction; the outer ceil then has no effect because its argument is
      // already whole.
      scaledHeight = (int) Math.ceil(Math.floor((double) pageHeight * scale));
      scaledWidth = (int) Math.ceil(Math.floor((double) pageWidth * scale));

      int leftMargin = (int) Math.ceil((displayMetrics.widthPixels - scaledWidth) / 2.0) + offsetX;
      int topMargin = (int) Math.ceil((displayMetrics.heightPixels - scaledHeight) / 2.0) + offsetY;

      // Layout parameters are applied on the main thread because Android views may only be changed
      // there.
      Utils.runOnMainThread(getContext(),
          OwnerIntPairRunnable.create(this, leftMargin, topMargin));
    } catch (Exception e) {
      a_2.b(e);
    }
  }

  /**
   * The -1 (MATCH_PARENT) sizes are placeholders that are always overwritten below. Only scale
   * methods 1 and 2 set an initial scale, given in percent: a scale of 1.5 gives 150.
   */
  void applyPosition(int leftMargin, int topMargin) {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
    layoutParams.leftMargin = leftMargin;
    layoutParams.topMargin = topMargin;
    layoutParams.width = resizedWidth > 0 ? resizedWidth : scaledWidth;
    layoutParams.height = resizedHeight > 0 ? resizedHeight : scaledHeight;
    setLayoutParams(layoutParams);

    int scale1 = (int) (scale * 100.0);

    if (getScaleMethod() == 1 || getScaleMethod() == 2) {
      setInitialScale(scale1);
    }
    requestLayout();
  }

  String normalizeUrl(String urlString) {
    if (urlString.startsWith("file:///home/web/")) {
      if (baseUrl != null) {
        urlString = urlString.replace("file:///home/web/", baseUrl);
      } else
        a_2.c("Unable to replace url substring: baseURL is NULL");
    } else if (urlString.startsWith("http://home/web")) {
      urlString = urlString.replace("http://home/web/", "file://" + baseUrl);
    }

    Uri uri = Uri.parse(urlString);

    // A blank data page resets both hostName and baseUrl to empty.
    if ("data:text/html,".equals(urlString)) {
      baseUrl = hostName = "";
    } else if (urlString.startsWith("/")) {
      if (urlString.startsWith("/home/web")) {
        urlString = urlString.replace("/home/web/", "file://" + baseUrl);
      } else {
        urlString = "content://com.telvovia.stb.emu.free.localfile" + urlString;
        baseUrl = hostName = "content://com.telvovia.stb.emu.free.localfile";
      }
    } else {
      hostName = uri.getHost();
      if (hostName != null && !hostName.isEmpty()) {
        // Any URL that has a host sets the JsBridge block-channels flag.
        JsBridge.setBlockChannels(true);
        hostName = uri.getScheme() + "://" + hostName;
      }
      if (uri.getPort() > 0) {
        hostName = hostName + ":" + uri.getPort();
      }

      baseUrl = hostName + uri.getPath();

      String lastSegment = uri.getLastPathSegment();

      // Strip the page file name so that baseUrl points to its directory
      if (lastSegment != null && (lastSegment.endsWith(".php") || lastSegment.endsWith(".html")
          || lastSegment.endsWith(".htm"))) {
        baseUrl = baseUrl.substring(0, baseUrl.length() - lastSegment.length());
      }
    }

    return urlString;
  }

  private void setupUserAgent2() {
    a_2.a("setupUserAgent() -> ");

    String userAgentPattern = firmware.getUserAgent();
    a_2.a("Firmware: %s", firmware);

    userAgent =
        userAgentPattern.replace("%EMU_DETECTION%",
            emulatorDetection ? "; Emulator/0.9.01" : "");

    if ("googleplay".equals("vendorbox")) {
      userAgent = userAgentPattern.replace("%EMU_DETECTION%",
          "; VendorBox/0.9.01");
    }

    a_2.a("User agent: %s", userAgent);

    try {
      getSettings().setUserAgentString(userAgent);
    } catch (NullPointerException e) {
      a_2.b(e);
    }
  }

  /**
   * normalizeUrl must run before applyPortalFixes2, because the fixes read the baseUrl it sets.
   * The user agent is also applied before loadUrl, so the request carries it.
   */
  public void loadUrlEx2(URI url, boolean seeking) {
    a_2.a("loadUrlEx( %s, %s)", url, seeking);

    URI newUri = URI.create(normalizeUrl(url.toString()));
    a_2.a("Custom load: %s", newUri);

    setupUserAgent2();
    applyPortalFixes2();
    refreshView(true);
    loadUrl(newUri.toString().replace("content://com.telvovia.stb.emu.free.localfile", "file://"));
    requestFocus();
  }

  /**
   * With true, posts the owner callback to the activity's UI thread; with false, passes every
   * jsInterfaces entry to the consumer built for this view, synchronously on the calling thread.
   */
  private void refreshView(boolean seeking) {
    if (seeking) {
      Utils.runOnMainThread(activity, OwnerCallback.create(this));
    } else {
      removeJsInterfacesFromView(this);
    }
  }

  void clearInterfaces() {
    removeJsInterfacesFromView(this);
  }

  @SuppressLint("AddJavascriptInterface")
  private void removeJsInterfacesFromView(WebView webView) {
    com.annimon.stream.Stream.of(jsInterfaces).forEach(OwnerEntryConsumer.create(webView));
  }

  static void addJsInterface(WebView view, Map.Entry<String, WebApiBase> entry) {
    view.addJavascriptInterface(entry.getValue(), entry.getKey());
  }

  String getUserAgentString() {
    return userAgent;
  }

  /**
   * Cookies and a transparent background are set up before the settings and interfaces are built.
   */
  public void openWindow(URI url) {
    a_2.a("open window " + url);
    prepareForLoad();

    initStbModel2(url);
  }

  /**
   * Fails fast when no firmware profile has been injected.
   */
  public Profile getFirmwareObject() {
    if (firmware == null)
      throw new IllegalStateException("getFirmwareObject(): STB Firmware object object not set!");
    return firmware;
  }

  @SuppressLint("AddJavascriptInterface")
  private void initStbModel2(URI url) {
    a_2.a("initStbModel()");
    currentUrl = url;
    configureSettings();
    scaleWebView2();
    final Map<String, Class<?>> classMap = firmware.getClassMap();

    if (userSettings.getFixAjax()) {
      classMap.put("MyXMLHttpRequestHelper", JsBridge.class);
    }

    removeAllJsInterfaces();

    a_2.a("==== Injecting JS interfaces ====");

    for (Map.Entry<String, Class<?>> interfacePair : classMap.entrySet()) {
      String name = interfacePair.getKey();
      Class<?> interfaceClass = interfacePair.getValue();
      try {
        a_2.a("Interface %s", name);
        Constructor<?> constructor = interfaceClass.getConstructor(ManagedWebView.class);

        WebApiBase interfaceObject =
            (WebApiBase) constructor
                .newInstance(this);
        a_2.a("--> %s", interfaceObject);
        jsInterfaces.put(name, interfaceObject);
        // Interfaces that are StorageMarkers get broadcast registration here; removeJsInterface
        // undoes it.
        if (StorageMarker.class.isInstance(interfaceObject)) {
          this.activity.registerBroadcastListener((StorageMarker) StorageMarker.class
              .cast(interfaceObject));
        }
      } catch (InstantiationException e) {
        a_2.b(e);
      } catch (NoSuchMethodException e) {
        a_2.b(e);
      } catch (IllegalAccessException e) {
        a_2.b(e);
      } catch (InvocationTargetException e) {
        a_2.b(e);
      }
    }

    // Clients are installed only when none is recorded; cleanUp clears portalClient, so the next
    // call installs fresh ones.
    if (portalClient == null) {
      setWebChromeClient(new WebChromeHandler(this));
      setWebViewClient(new EmuWebViewClient(this));
    }

    a_2.a("==== JS interfaces injected ====");

    runPortal(url);
  }

  /**
   * A missing portal client surfaces as a NullPointerException; the user gets a toast and nothing
   * is loaded. A missing player is only logged, and loading goes on.
   */
  private void runPortal(URI url) {
    a_2.a("runPortal: %s", url);

    try {
      stopLoading();
      portalClient.createApiCache2();
      portalClient.createCssPatches();
    } catch (NullPointerException e) {
      a_2.b(e);
      try {
        Utils.showToast(activity, activity.getString(R.string.cannot_open_page));
      } catch (Exception eb) {
        a_2.b(eb);
      }
      return;
    }

    try {
      connectionManager.getCurrentPlayer().setPlaybackActive(true);
    } catch (NullPointerException e) {
      a_2.b(e);
    }

    webViewPrepared2(url);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void fixAccessControl() {
    try {
      getSettings().setAllowUniversalAccessFromFileURLs(true);
      getSettings().setAllowFileAccessFromFileURLs(true);
      getSettings().setAllowContentAccess(true);
      a_2.a("Fixed Access Control");
    } catch (NullPointerException e) {
      a_2.b(e);
    }
  }

  /**
   * A null URL is only logged, but focus is still requested.
   */
  private void webViewPrepared2(URI url) {
    a_2.a("webViewPrepared(%s)", url);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      fixAccessControl();
    }
    if (url != null) {
      loadUrlEx2(url, false);
    } else {
      a_2.a("URL not found!");
    }
    requestFocus();
  }

  /**
   * Each entry is passed to the shared EntryConsumer and then to the consumer bound to this view.
   * The calling thread then blocks for 100 ms before the map is cleared.
   */
  private void removeAllJsInterfaces() {
    com.annimon.stream.Stream.of(jsInterfaces)
        .peek(EntryConsumer.getInstance())
        .forEach(OwnerEntryConsumer2.create(this));

    try {
      Thread.sleep(100);
    } catch (InterruptedException e) {
      a_2.b(e);
    }
    jsInterfaces.clear();
  }

  /**
   * Lets the interface object run its own deactivation.
   */
  static void releaseJsInterface(Map.Entry<String, WebApiBase> entry) {
    entry.getValue().onDeactivate();
  }

  void removeJsInterface(Map.Entry<String, WebApiBase> interfacePair) {
    a_2.a("Removing JS interface: " + interfacePair.getKey());

    if (StorageMarker.class.isInstance(interfacePair.getValue())) {
      this.activity.unregisterBroadcastListener(StorageMarker.class
          .cast(interfacePair.getValue()));
    }
    removeJavascriptInterface(interfacePair.getKey());
  }

  @TargetApi(Build.VERSION_CODES.M)
  private void enableThirdPartyCookies() {
    cookieManager.setAcceptThirdPartyCookies(this, true);
  }

  /**
   * Third-party cookies can only be enabled per WebView from API 23 (M) on.
   */
  private void enableCookies() {
    cookieManager.setAcceptCookie(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      enableThirdPartyCookies();
    }
  }

  @Override
  public void setProxyEnabled(boolean enabled) {
    if (enabled) {
      if (proxyServer != null) {
        setProxySettings(proxyServer);
      } else {
        a_2.c("Proxy server wsa enabled, but not configured!");
      }
    } else
      setProxySettings(null);
  }

  private void setProxySettings(NamedSize proxyServer) {
    WebPageHelper.updateWebViewProxy(this, proxyServer, proxyExcludeList);
  }

  public String getProxyExcludeList() {
    return proxyExcludeList;
  }

  @Override
  public void setProxy(String host, int port) {
    setProxyWithExcludes(host, port, null);
  }

  public NamedSize getProxyServer() {
    return proxyServer;
  }

  @Override
  public void setProxyWithExcludes(String host, int port, String excludeList) {
    proxyServer = new NamedSize(host, port);
    proxyExcludeList = excludeList != null ? excludeList.replace(" ", ",") : null;
  }

  private void prepareForLoad() {
    clearBackground();
    enableCookies();
  }

  private void clearBackground() {
    setBackgroundColor(Color.TRANSPARENT);
  }

  void onReady() {
  }

  /**
   * injectSettings must come first, since appSettings and userSettings are read right after it.
   * The context must be a MainActivity, or the cast throws. The input handler is built last and
   * loads its keymaps immediately.
   */
  private void initialize(Context context) {
    ViewSettings appInstance = getAppComponent();
    appInstance.getState().injectSettings(this);
    ignoreKeys = appSettings.getSoftKeyboardIm();

    this.httpClient = createHttpClient(context);

    setFocusable(true);
    setFocusableInTouchMode(true);
    paint = new Paint();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      enableDebugging();
    }

    displayMetrics = Utils.getLargestDisplayMetrics(getContext());
    // Seeds the view with a 1280x720 size before any real layout pass happens.
    onSizeChanged(1280, 720, 1280, 720);
    this.activity = ((MainActivity) context);
    inputMethodManager =
        (InputMethodManager) (activity.getSystemService(Context.INPUT_METHOD_SERVICE));

    emulatorDetection = userSettings.getAllowEmulatorUaDetection();
    inputHandler = new InputHandler(this);
    inputHandler.reloadKeymaps();

    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    a_2.a("MyWebView init");
  }

  /**
   * Remote debugging of web contents is turned on only when the app is built debuggable.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void enableDebugging() {
    App app = App.getInstance();

    if (0 != ((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
      setWebContentsDebuggingEnabled(true);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (!chromaKeyEnabled) {
    }
  }

  private void updateChromaMask() {
    int chroma = chromaKey & chromaMask;
  }

  public void setChromaMask(int chromaMask) {
    a_2.a("setChromaMask(%d)", chromaMask);
    this.chromaMask = chromaMask;
    updateChromaMask();
  }

  @Override
  public void setChromaKey2(int chromaKey, int chromaMask) {
    a_2.a("setChromaKey(%d, %d)", chromaKey, chromaMask);

    this.chromaKey = chromaKey;
    this.chromaMask = chromaMask;

    updateChromaMask();
  }

  @Override
  public int getChromaKey() {
    return chromaKey;
  }

  @Override
  public void setAlphaColor(int alphaColor) {
    this.alphaColor = alphaColor;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean result;
    a_2.a("onTouchEvent: %s", event);

    if (activity.controlsMode == 2) {
      result = (event.getAction() == MotionEvent.ACTION_MOVE) || super.onTouchEvent(event);
    } else {
      result = (event.getAction() == MotionEvent.ACTION_MOVE);
    }
    return result;
  }

  @Override
  public void setEnableChromaKey(boolean value) {
    this.chromaKeyEnabled = value;
  }

  @Override
  public void evaluateScript(String script) {
    a_2.a(script);
    activity.runOnUiThread(OwnerStringRunnable.create(this, script));
  }

  /**
   * Builds a call to the injected stb_injector's fireEvent with the name between single quotes,
   * and queues it through runScript.
   */
  void fireStbEvent(String eventName) {
    runScript("window.stb_injector.fireEvent('" + eventName + "');");
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  @Override
  public void resizeTo2(int width, int height) {
    a_2.a("resizeTo(" + width + ", " + height + "): " + widthRatio + "x" + heightRatio);
    int newWidth = (int) ((double) width * scale);
    int newHeight = (int) ((double) height * scale);

    a_2.a("params: " + scaledWidth + "x" + scaledHeight);

    if (newWidth > scaledWidth) {
      newWidth = scaledWidth;
    }

    if (newHeight > scaledHeight) {
      newHeight = scaledHeight;
    }

    a_2.a("Resizing to " + newWidth + "x" + newHeight);
    resizedWidth = newWidth;
    resizedHeight = newHeight;

    activity.runOnUiThread(OwnerQuadRunnable.create(this, newWidth, newHeight, width, height));
  }

  /**
   * Only FrameLayout and AbsoluteLayout parameters are resized; other layout types keep their
   * size. With the alternative scale method on, the initial scale is 100/scale percent, so scale
   * 1.5 gives 66. The page's innerWidth and innerHeight are then set to the requested page size.
   */
  void resizeLayout(int width, int height, int innerWidth, int innerHeight) {
    try {
      a_2.a(
          "sc:" + (int) (100.0 / scale) + " -> " + 100.0 / scale + "->" + scale);

      ViewGroup.LayoutParams lp = getLayoutParams();

      if (lp instanceof FrameLayout.LayoutParams) {
        FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams) lp;
        lparams.width = width;
        lparams.height = height;
        setLayoutParams(lparams);
      } else if (lp instanceof AbsoluteLayout.LayoutParams) {
        AbsoluteLayout.LayoutParams lparams = (AbsoluteLayout.LayoutParams) lp;
        lparams.width = width;
        lparams.height = height;
        setLayoutParams(lparams);
      }

      a_2.a("par: " + lp.height + "x" + lp.width);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && userSettings.getUseAlternativeWebViewScaleMethod()) {
        setInitialScale((int) (100.0 / scale));
      }

      runScript("window.innerWidth = '" + innerWidth + "px'; window.innerHeight = '"
          + innerHeight + "px';");

      requestLayout();
    } catch (Exception e) {
      a_2.d(String.valueOf(e));
    }
  }

  @Override
  public void runScript(String script) {
    activity.runOnUiThread(
        OwnerTextRunnable.create(this, script));
  }

  /**
   * evaluateJavascript exists from API 19; older devices run the script as a javascript: URL.
   */
  void runJavascript(String script) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      evalScriptApi19(script);
    } else {
      loadScriptUrl(script);
    }
  }

  /**
   * If evaluateJavascript throws IllegalStateException, the script falls back to the URL form.
   */
  @TargetApi(19)
  private void evalScriptApi19(String script) {
    try {
      evaluateJavascript(script, null);
    } catch (IllegalStateException e) {
      loadScriptUrl(script);
    } catch (Exception e) {
      a_2.b(e);
    }
  }

  private void loadScriptUrl(String script) {
    try {
      loadUrl("javascript: " + script);
    } catch (NullPointerException e) {
      a_2.b(e);
    }
  }

  @Override
  public void moveTo2(int x, int y) {
    a_2.a("moveTo(%d, %d), scale: %s", x, y, scale);

    offsetX = (int) ((double) x * scale);
    offsetY = (int) ((double) y * scale);

    if (x != 0 || y != 0) {
      a_2.a("Corrected movement to %d, %d", offsetX, offsetY);
    }
    scaleWebView2();
  }

  /**
   * Adjusts host-specific flags by matching substrings of baseUrl, which must be non-null by now.
   * The AJAX XML conversion flag is static on JsBridge, so it is reset to true on every load that
   * does not match.
   */
  private void applyPortalFixes2() {
    a_2.a("applyPortalFixes()");
    if (baseUrl.contains("tv.tenet.ua") || baseUrl.contains("actavatv.net")
        || baseUrl.contains("opensvit.ua") || baseUrl.contains("tvorbita.info")) {
      a_2.a("Applying fix: FIX_INDEX_PAGE");
    }

    if (baseUrl.contains("tvorbita.info")) {
      portalClient.fixFileScheme = true;
      userSettings.setFixLocalFileScheme(Boolean.valueOf(true));
      a_2.a("Applying fix: FIX_LOCAL_FILE_SCHEME");
    }

    if (baseUrl.contains("rikt.ru")) {
      userSettings.setIsInternalPortal(Boolean.valueOf(true));
      a_2.a("Applying fix: IS_INTERNAL_PORTAL");
    }

    if (baseUrl.contains("bonus-tv")) {
      a_2.a("Applying fix: XMLHttpRequestHelper.setConvertAjaxXmlResponse");
      JsBridge.setConvertAjaxXmlResponse(false);
    } else {
      JsBridge.setConvertAjaxXmlResponse(true);
    }
  }

  public double getFScale() {
    return scale;
  }

  public String getHostName() {
    return hostName;
  }

  /**
   * Negative ids are rejected; zero is allowed.
   */
  public void setWebViewId(int webViewId) {
    if (webViewId < 0) {
      throw new IllegalArgumentException("Web View id should be >= 0");
    }
    this.webViewId = webViewId;
  }

  @Override
  public int getWebViewId() {
    return webViewId;
  }

  @Override
  public void sendButton(String button) {
    if (firmware != null) {
      evaluateScriptSafely(button);
    }
  }

  /**
   * Catches exceptions thrown while the script is being handed to the UI thread, not errors raised
   * inside the script.
   */
  public void evaluateScriptSafely(String script) {
    try {
      evaluateScript(script);
    } catch (Exception e) {
      a_2.d(String.valueOf(e));
    }
  }

  /**
   * A null argument, as in cleanUp, resolves to this overload and clears portalClient as well.
   */
  public void setWebViewClient(EmuWebViewClient webViewClient) {
    this.portalClient = webViewClient;
    super.setWebViewClient(webViewClient);
  }

  @Override
  public void cleanUp() {
    a_2.a("clean()");

    setWebViewClient(null);
    setWebChromeClient(null);
    removeAllJsInterfaces();
  }

  private void setKeyboardEnabled(boolean keyboardEnabled) {
    this.keyboardEnabled = keyboardEnabled;
  }

  @Override
  public boolean onCheckIsTextEditor() {
    a_2.a("onCheckIsTextEditor() -> " + keyboardEnabled);
    return keyboardEnabled;
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection connection;
    // Devices whose model starts with "AFT" get a wrapped input connection
    if (Build.MODEL.startsWith("AFT")) {
      inputConnection = new LoggingInputConnection(this, super.onCreateInputConnection(outAttrs),
          false);
      connection = inputConnection;
    } else {
      connection = super.onCreateInputConnection(outAttrs);
    }
    return connection;
  }

  @Override
  public void showKeyboard(boolean numerical) {
    setKeyboardEnabled(true);
    postDelayed(OwnerBoolRunnable.create(this, numerical), 250);
  }

  void showNumericKeyboard(boolean numerical) {
    a_2.a("numerical: " + numerical);

    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED,
        new ResultReceiver(new Handler(OwnerMessageCallback.create(this))));
  }

  /**
   * Handler callback; returning true marks the message as handled.
   */
  boolean showSoftInputForced(Message message) {
    a_2.a("showSoftInput(forced): " + (message != null ? message.toString() : "- wtf -"));

    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);

    return true;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    boolean result = true;

    a_2.a("key up:" + keyCode + " -> " + event);

    if (event.getFlags() == 0) {
      if (ignoreKeys == 0) {
        result = super.onKeyUp(keyCode, event);
      }
    } else if (keyCode == 82) {
      postDelayed(ActivityRunnable.create(this.activity), 0);
    } else if (!event.isCanceled()) {
      result = inputHandler.onKeyUp(keyCode, event);
    }
    return result;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = true;

    a_2.a("key down: " + keyCode + ", event: " + event);

    if (event.getFlags() == 0) {
      if (ignoreKeys == 0) {
        result = super.onKeyDown(keyCode, event);
      }
    } else {
      if (keyCode == 82) {
        return result;
      }
      event.startTracking();
      result = inputHandler.onKeyDown(keyCode, event);
    }
    return result;
  }

  @Override
  public boolean onKeyLongPress(int keyCode, KeyEvent event) {
    a_2.a("onKeyLongPress:" + keyCode + " -> " + event);
    boolean result;

    if (!inputHandler.onKeyMultiple(keyCode, event)) {
      result = super.onKeyLongPress(keyCode, event);
    } else
      result = true;

    return result;
  }

  @Override
  public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    a_2.a("onKeyMultiple" + keyCode + " " + repeatCount);
    return super.onKeyMultiple(keyCode, repeatCount, event);
  }

  okhttp3.OkHttpClient getHttpClient() {
    return httpClient;
  }

  StalkerHandler getPortalHandler() {
    return portalHandler;
  }

  void setPortalHandler(StalkerHandler handler) {
    portalHandler = handler;
  }

  public URI getCurrentURL() {
    return currentUrl;
  }

  public CookieManager getCookieManager() {
    return cookieManager;
  }

  /**
   * Returns null when the system WebView package is not installed.
   */
  static PackageInfo getVersion() {
    PackageManager pm = App.getInstance().getPackageManager();
    PackageInfo pinfo = null;
    try {
      pinfo = pm.getPackageInfo("com.google.android.webview", 0);
      a_2.a("version name: %s", pinfo.versionName);
      a_2.a("version code: %d", pinfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      a_2.b(e);
    }
    return pinfo;
  }

  public ViewSettings getAppComponent() {
    return WebViewManager.getInstance();
  }
}
