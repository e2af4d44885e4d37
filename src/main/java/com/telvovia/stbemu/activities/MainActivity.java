/*
 * Hosts the main screen: a web portal page over a video surface, with overlay controls, a side
 * drawer, update prompts and media, USB and UPnP hooks. onCreate injects dependencies, registers
 * the two player backends and sets window flags. onStart runs one-time setup, guarded by the
 * started flag, and pushes progress texts through progressSubject. loadPortal then rebuilds the
 * firmware component, the web view and the chosen player for the active profile's portal URL.
 * onResume and onPause pause and resume playback, store a resume time and drive the remote-control
 * helper, while teardown in onPause and onDestroy releases the router callback, the UPnP binding,
 * the player and the receivers.
 */
package com.telvovia.stbemu.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.media.MediaRouter;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.f.databinding.ActivityMainBinding;
import com.google.android.gms.cast.CastDevice;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.Analytics;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.StoragePermissionHelper;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.base.BaseMarker;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.browser.EpgRepository;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.update.model.ReleaseListResponse;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.database.UpdateNews;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.firmware.FirmwareController;
import com.telvovia.stbemu.webview.WebViewManager;
import com.telvovia.stbemu.firmware.di.DaggerFirmwareComponent;
import com.telvovia.stbemu.firmware.di.FirmwareModule;
import com.telvovia.stbemu.functions.UpdateManager;
import com.telvovia.stbemu.gui.DrawerListAdapter;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.gui.MainMenuHandler;
import com.telvovia.stbemu.gui.fragments.BaseFragment;
import com.telvovia.stbemu.gui.keyboard.KeyboardWebView;
import com.telvovia.stbemu.player.IjkMediaPlayerBackend;
import com.telvovia.stbemu.player.ExternalVideoPlayer;
import com.telvovia.stbemu.player.PlayerController;
import com.telvovia.stbemu.player.api.ConfigEvent;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.di.PlayerInjector;
import com.telvovia.stbemu.player.di.PlayerModule;
import com.telvovia.stbemu.receiver.MediaStateReceiver;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.storage.LifecycleCallbacks;
import com.telvovia.stbemu.storage.SettableStorage;
import com.telvovia.stbemu.storage.StorageMarker;
import com.telvovia.stbemu.model.DefaultProviderSource;
import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;
import com.telvovia.stbemu.fs.MountTable;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.digitalstb.R;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.android.AndroidUpnpServiceImpl;
import org.jupnp.model.message.header.STAllHeader;

/**
 * Main activity.
 */
public final class MainActivity extends AppCompatActivity
        implements View.OnSystemUiVisibilityChangeListener, UpnpServiceProvider {

    @Inject
    protected ChannelLoader playerController;

    @Inject
    protected DatabaseSession dbHelper;

    @Inject
    protected Settings2 currentProfile;

    @Inject
    protected UpdateChecker updateChecker;

    @Inject
    protected SettingsManager appSettings;

    @Inject
    protected EpgRepository lifecycleHelper;

    @Inject
    protected ConfigRepository playerManager;

    @Inject
    protected ProfileSwitcher dependencyInjector;
    /**
     * Selects the control fragment that setControlsMode hands to GuiController: 0 gives the
     * screen-buttons fragment and 1 the touch-control fragment. Other values are stored here but
     * are only reported.
     */
    public int controlsMode = 0;
    private ConfigurationReceiver configurationReceiver = new ConfigurationReceiver();
    /**
     * Read once in onCreate from the hide-navigation-bar setting. hideNavigationBar unboxes it, so
     * it must be set before that call runs.
     */
    private Boolean navigationBarHidden;
    private MediaRouter mediaRouter;
    private MediaRouter.Callback mediaRouterCallback;
    private CastDevice castDevice;
    private AudioManager audioManager;
    /**
     * This field and touchControlFragment are looked up from the layout in initDisplayControls and
     * stay null until then.
     */
    private BaseFragment screenButtonsFragment;
    private LifecycleCallbacks touchControlFragment;
    private ActionBarDrawerToggle drawerToggle;
    private ActivityMainBinding binding;
    /**
     * Has three states: null until the first onResume, true while resumed and false after onPause.
     * Only the null state triggers the profile-id handling and the reload in onResume.
     */
    private Boolean resumed = null;
    /**
     * Created with the activity and registered in registerReceivers. Storage listeners are added
     * to it and removed from it through registerBroadcastListener and unregisterBroadcastListener.
     */
    private MediaStateReceiver mediaReceiver = new MediaStateReceiver();
    /**
     * Taken from the always-show-overlay-buttons setting. When true, dispatchTouchEvent treats
     * every pointer like a finger and never takes the key-emulation branch.
     */
    private boolean mouseMode = false;
    /**
     * Set by the first database-broken event, so the repeated toast in onEvent runs only once for
     * each activity instance.
     */
    private boolean databaseErrorShown = false;
    /**
     * Null until the connection delivers a binder, and null again after a disconnect.
     * getUpnpService returns this value as it is, so callers see null during those periods.
     */
    private AndroidUpnpService upnpService = null;
    /**
     * Bound in onStart through the application context and unbound in onPause only when the
     * activity is finishing. On connect it keeps the binder and starts a control-point search for
     * all devices.
     */
    private ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            h.a.a_2.a("UPNP Service connected. Starting search...");
            upnpService = (AndroidUpnpService) iBinder;
            upnpService.getControlPoint().search(new STAllHeader());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            h.a.a_2.a("UPNP Service disconnected.");
            upnpService = null;
        }
    };
    /**
     * Holds the latest splash progress text. As a BehaviorSubject it replays the last text to a
     * late subscriber, and scheduleSplashHide completes it about three seconds after loadPortal
     * reaches it.
     */
    private io.reactivex.subjects.BehaviorSubject<String> progressSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Receives touch events from dispatchTouchEvent. As a PublishSubject it keeps nothing, so
     * events sent before anyone subscribes are lost.
     */
    private io.reactivex.subjects.PublishSubject<MotionEvent> touchSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Cleared at the end of the first onResume, so the first resume skips resuming playback.
     */
    private boolean firstRun = true;
    /**
     * Set after the first onStart. Later onStart calls, such as after returning from another app,
     * skip the whole one-time setup.
     */
    private boolean started = false;

    /**
     * Runs on every system bar visibility change, for example after hideNavigationBar. It calls
     * onPause on the web-side controller, then reapplies the current player's video size and scale
     * to the new visible area.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        playerController.onPause();
        getCurrentPlayer().reapplyVideoSize();
        getCurrentPlayer().updateVideoScale();
    }

    /**
     * Looks the player up on every call instead of caching it, because loadPortal may switch the
     * current player by id.
     */
    private ConfigNode getCurrentPlayer() {
        return playerManager.getCurrentPlayer();
    }

    @Override
    public AndroidUpnpService getUpnpService() {
        return upnpService;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, which is why these calls
        // come before super.onCreate and setContentView. A later request throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        getWindow().requestFeature(Window.FEATURE_ACTION_MODE_OVERLAY);

        // The theme is set before super.onCreate so that the window and the toolbar are built with
        // it.
        setTheme(R.style.Theme_STBMainActivity_NoActionBar);
        h.a.a_2.a("[Theme]: Using Toolbar theme");

        super.onCreate(savedInstanceState);
        h.a.a_2.a("Injecting this");
        // Injection fills the @Inject fields, and every later line here relies on them, starting
        // with dependencyInjector.attach.
        ComponentHolder.getComponent().inject(this);
        dependencyInjector.attach(this);

        h.a.a_2.a("Configuring media player injector");
        PlayerInjector.init(new PlayerModule(this));

        h.a.a_2.a("Injected all dependencies");

        // loadPortal passes the profile's media-player setting to switchPlayerById, which picks
        // one of the ids registered here. Each id is tied to a display-name string and a backend
        // class.
        playerManager.registerPlayer("exo", R.string.exo_player_name, PlayerController.class);
        playerManager.registerPlayer("ijk", R.string.ijk_player_name, IjkMediaPlayerBackend.class);

        // Inflates the layout through data binding. The binding then gives access to the drawer,
        // the ads container and the video views used across the class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        App.getInstance().applyLocale();

        navigationBarHidden = appSettings.getSettings().getHideNavigationBar();

        applyScreenOrientation();

        hideNavigationBar();

        mouseMode = appSettings.getSettings().getAlwaysShowOverlayButtons();

        getWindow().setFormat(PixelFormat.RGBA_8888);

        // Fullscreen together with in-screen layout lets the content cover the status bar area.
        // Keep-screen-on stops the display from sleeping while the activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Hardware acceleration is forced only when the setting equals 2. Any other value leaves
        // the window's default.
        if (SettingsManager.getInstance().getSettings().getActivityHardwareAcceleration() == 2) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            h.a.a_2.a("Hardware acceleration enabled");
        }

        // EventBus throws when the same subscriber is registered twice, so this object is
        // unregistered first. That makes the register call safe to repeat on this object.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        com.appbrain.d_2.a(this);
        h.a.a_2.a("DATABASE MANAGER: %s", dbHelper);
    }

    @Override
    protected void onStart() {

        h.a.a_2.a("onStart()");
        super.onStart();

        // One-time setup, and the order matters. initDisplayControls comes first because
        // initSideMenu needs the screen-buttons toolbar, setControlsMode hands those fragments to
        // GuiController, and the media router callback takes its route selector from the
        // screen-buttons menu handler.
        if (!started) {

            initDisplayControls();

            GuiController.getInstance().setActivity(this);
            GuiController.getInstance().loadPopupTimeout();
            com.google.android.gms.a.e_2.a((Context) this).a(this);
            configureAudio();

            configureBrowser();

            initSideMenu();

            // Starts with the screen-buttons fragment. The setActive(false) call that follows
            // overrides the active flag that setControlsMode leaves set.
            setControlsMode(0, true);

            GuiController.getInstance().setActive(false);

            // initMediaRouter must run before addCallback because it creates both mediaRouter and
            // the callback. Requesting discovery makes the router actively scan for routes.
            initMediaRouter();
            mediaRouter.addCallback(getScreenButtons().getRouteSelector(),
                    mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);

            initHttpCache();

            handleFirstRun();

            // Receiver registration, analytics, the update check and the task scheduler start on a
            // separate thread, so onStart returns without waiting for them.
            startBackgroundWork();

            showProgress(R.string.splash_screen_progress_starting_portal);

            // Each item emitted by the player registry is shown as a long toast of its language
            // text. observeOn moves the toast onto the main thread.
            playerManager.getItemSubject()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::showEventToast);

            h.a.a_2.a("Binding to UPnP service");
            // Bound through the application context, so onPause must unbind through that same
            // context.
            getApplicationContext().bindService(new Intent(this, AndroidUpnpServiceImpl.class),
                    upnpConnection, Context.BIND_AUTO_CREATE);

            h.a.a_2.a("Finished");
        }

        started = true;
    }

    /**
     * Subscriber for the player-registry items from onStart. It always runs on the main thread.
     */
    void showEventToast(ConfigEvent event) throws Exception {
        Toast.makeText(this, event.getLanguage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStop() {
        h.a.a_2.a("onStop()");
        super.onStop();
        com.google.android.gms.a.e_2.a((Context) this).c(this);
    }

    /**
     * Runs the first-run tasks only while the first-start setting is true. Afterwards the flag is
     * cleared on the current profile settings and saved, so later starts read false and skip both
     * blocks.
     */
    private void handleFirstRun() {
        boolean firstStart = appSettings.getSettings().getFirstStart();

        if (firstStart) {
            runFirstRunTasks();
        }

        if (firstStart) {
            currentProfile.setFirstStart(false);
            dbHelper.save(currentProfile);
        }
    }

    /**
     * A NoClassDefFoundError is caught, so startup goes on without a cache when a needed class
     * cannot be loaded.
     */
    private void initHttpCache() {
        try {
            Utils.installHttpCache(this);
        } catch (NoClassDefFoundError e) {
            h.a.a_2.a(e);
        }
    }

    /**
     * Gives the web-side controller the video container from the layout before cookies are
     * configured. loadPortal later builds its web view against this same controller.
     */
    private void configureBrowser() {
        showProgress(R.string.splash_screen_progress_configuring_browser);

        playerController.setContainer(binding.webVideo.videoContainer);

        configureCookies();
    }

    /**
     * Maps the orientation setting to a requested orientation. landscape and reverse_landscape
     * pick those fixed orientations. Any other value, including an unknown one, lets the sensor
     * choose between the two landscape directions.
     */
    private void applyScreenOrientation() {
        final String screenOrientation = appSettings.getSettings().getScreenOrientation();
        h.a.a_2.a("Screen orientation:" + screenOrientation);

        switch (screenOrientation) {
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "reverse_landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }

        if ("googleplay".equals("mygica")) {
            applyOrientation(this);
        }
    }

    /**
     * Changes nothing when the hide-navigation-bar setting is off. Otherwise it sets system UI
     * flags on the root view, choosing them by API level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void hideNavigationBar() {
        h.a.a_2.a("hideNavigationBar: " + navigationBarHidden);

        if (!navigationBarHidden) {
            return;
        }

        final View rootView = findViewById(android.R.id.content).getRootView();
        if (Build.VERSION.SDK_INT >= 14) {
            // Dim the system bars first, then hide the navigation bar.
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            rootView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
        }
    }

    /**
     * Finds both control fragments declared in the layout, initialises them and hides them. If a
     * fragment is missing from the layout, the calls here fail with a NullPointerException. Every
     * later use of screenButtonsFragment depends on this running first.
     */
    protected void initDisplayControls() {
        showProgress(R.string.splash_screen_progress_configuring_display_controls);

        screenButtonsFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.screen_buttons_fragment);
        touchControlFragment = (LifecycleCallbacks) getSupportFragmentManager().findFragmentById(R.id.touch_control_fragment);

        screenButtonsFragment.initialize();
        screenButtonsFragment.hide();

        touchControlFragment.initialize();
        touchControlFragment.hide();
    }

    /**
     * Each time the one-time setup runs, it sets the music stream to absolute level 9, passing 16
     * as the flags value. The level is not scaled to the device's maximum.
     */
    private void configureAudio() {
        showProgress(R.string.splash_screen_progress_configuring_audio);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 16);
    }

    /**
     * Both overloads push text into progressSubject. This one resolves the string resource first.
     */
    private void showProgress(int resid) {
        final String text = getString(resid);
        showProgress(text);
    }

    private void showProgress(String progressText) {
        getProgressSubject().onNext(progressText);
    }

    /**
     * The source is empty and delayed by three seconds, so only the completion callback matters.
     * That callback calls onComplete on progressSubject and ends the progress stream. The error
     * callback only reports failures.
     */
    private void scheduleSplashHide() {
        rx.Observable timer = rx.Observable.empty().delay(3L, TimeUnit.SECONDS);
        io.reactivex.subjects.BehaviorSubject<String> progress = getProgressSubject();
        timer.subscribe(ignored -> h.a.a_2.a("Splash screen was hid"),
                throwable -> h.a.a_2.b((Throwable) throwable),
                progress::onComplete);
    }

    /**
     * Runs initServices on a new plain thread that nothing waits for, so its registrations may
     * finish after onStart has returned.
     */
    private void startBackgroundWork() {
        new Thread(this::initServices).start();
    }

    /**
     * Background startup steps. checkForUpdates2 is called with true, so a failed check shows
     * nothing to the user. If registering the USB receiver fails, the exception is caught and the
     * rest of startup is unaffected.
     */
    void initServices() {
        registerReceivers();
        Analytics.getInstance().logInstaller();

        Utils.notifyBackupManager(this);
        checkForUpdates2(true);
        startTaskScheduler();

        // The filter covers the custom permission action plus the device-attach and
        // accessory-attach broadcasts, all delivered to usbReceiver.
        IntentFilter heh = new IntentFilter(ACTION_USB_PERMISSION);
        heh.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        heh.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        try {
            registerReceiver(usbReceiver, heh);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    /**
     * Custom action string shared by the filter in initServices and the check in usbReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        public void onReceive(Context context, Intent intent) {

            // Handles only the permission action and accessory attach. A device-attached intent
            // goes no further than the extra lookup. The granted flag defaults to false when the
            // extra is absent, and the device name is read only when a device extra is present.
            String action = intent.getAction();

            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            h.a.a_2.a("BroadcastReceiver!!!: %s", device);

            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks on the receiver instance itself.
                synchronized (this) {
                    h.a.a_2.a("FFF: intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED");
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            h.a.a_2.a("got: %s", device.getDeviceName());
                        }
                    } else {
                        h.a.a_2.a("permission denied for accessory %s", device);
                    }
                }
            } else if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action)) {
                h.a.a_2.a("RRR:  + UsbManager.ACTION_USB_ACCESSORY_ATTACHED");
                if (device != null) {
                    h.a.a_2.a("got: %s", device.getDeviceName());
                }
            }
        }
    };

    /**
     * Check for available updates asynchronously.
     *
     * @param forceUpdatesDownload When set, a missing update or a failed check is not reported to the user.
     */
    @SuppressWarnings("ConstantConditions")
    public void checkForUpdates2(final boolean forceUpdatesDownload) {
        // Runs only when automatic update checks are enabled; otherwise no request is made and
        // nothing is shown. The work runs on the io scheduler. Candidates come from the local
        // database through queryUpdates, and the sort puts the highest version id first, for
        // example 10090300 before 10090200. firstElement passes only that newest entry to
        // showUpdateDialog. An empty list ends at the completion callback, and errors go to
        // onUpdateCheckError.
        if (SettingsManager.getInstance().getUpdateSettings().getAutoCheckUpdates()) {
            updateChecker.checkForUpdates()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(this::queryUpdates)
                    .map(updates -> {
                        // Newest version first.
                        Collections.sort(updates,
                                (first, second) -> second.getVersionId().compareTo(first.getVersionId()));
                        return updates;
                    })
                    .flatMapIterable(updates -> updates)
                    .firstElement()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::showUpdateDialog,
                            throwable -> onUpdateCheckError(forceUpdatesDownload, throwable),
                            () -> h.a.a_2.a("checkForUpdates() completed"));
        }
    }

    /**
     * Sorts the given list in place, newest version id first through compareEntries, and returns
     * the same list object.
     */
    static List filterReleases(List<Update> updates) {
        Collections.sort(updates, MainActivity::compareEntries);
        return updates;
    }

    /**
     * Compares the second argument to the first, giving descending order, so a larger version id
     * sorts earlier.
     */
    static int compareEntries(Update first, Update second) {
        return second.getVersionId().compareTo(first.getVersionId());
    }

    static void initAction() {
        h.a.a_2.a("checkForUpdates() completed");
    }

    void onUpdateReceived(Update available) throws Exception {
        showUpdateDialog(available);
    }

    static void onOkClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Unlike dismiss, cancel also notifies a cancel listener before the dialog is dismissed.
     */
    static void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    static void onLoaded(Object ignored) {
        h.a.a_2.a("Splash screen was hid");
    }

    /**
     * Returns true for any non-null scheme. No scheme value is rejected.
     */
    static boolean isSupportedScheme(String scheme) {
        return scheme != null;
    }

    /**
     * Reads candidates from the local database rather than from the response object. It keeps rows
     * with a version id above 10090102, the fixed flavor string, and no ignored mark.
     */
    List<Update> queryUpdates(ReleaseListResponse updatesListResponse) throws Exception {

        return dbHelper.queryWhere(Update.class,
                DBUpdateDao.Properties.VersionId.gt(10090102),
                DBUpdateDao.Properties.Flavor.eq("com.telvovia.stb.emu.free"),
                DBUpdateDao.Properties.IsIgnored.eq(false));
    }

    /**
     * Show appropriate messages if any updates are available.
     */
    void showUpdateDialog(final Update available) throws Exception {

        // News text is looked up by the update's id and the current update language. The first
        // match is shown, or a not-available text when there are no matches.
        final String language = UpdateManager.getUpdateLanguage();
        final List<UpdateNews> news = dbHelper.queryWhere(UpdateNews.class,
                DBUpdateNewsDao.Properties.UpdateId.eq(available.getId()),
                DBUpdateNewsDao.Properties.Lang.eq(language));
        // Install starts the download, hide marks the update as ignored, and close only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.info_title))
                .setMessage(String.format(getString(R.string.app_update_new_version_available),
                        available.getVersionName(), news.isEmpty() ? getString(R.string.app_update_news_not_available)
                                : news.get(0).getText()))
                .setPositiveButton(getString(R.string.app_update_install_update),
                        (dialog, which) -> installUpdate(available, dialog, which))
                .setNeutralButton(getString(R.string.app_update_hide_update),
                        (dialog, which) -> hideUpdate(available, dialog, which))
                .setNegativeButton(getString(R.string.btn_close), (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * A failed download request is caught and reported, and the dialog closes either way.
     */
    void installUpdate(Update available, DialogInterface dialog, int which) {
        try {
            updateChecker.downloadUpdate(this, available.getId());
        } catch (UpdateException e) {
            h.a.a_2.b(e);
        }
        dialog.dismiss();
    }

    /**
     * Saving the ignored flag makes queryUpdates skip this update on later checks, because it
     * filters on IsIgnored equal to false.
     */
    void hideUpdate(Update available, DialogInterface dialog, int which) {
        available.setIsIgnored(true);
        dbHelper.save(available);
        dialog.dismiss();
    }

    /**
     * With forceCheck set, every error is dropped silently. Otherwise a NoSuchElementException
     * gives a short no-updates toast, and any other error gives an alert.
     */
    void onUpdateCheckError(boolean forceCheck, Throwable throwable) throws Exception {
        if (forceCheck) {
            return;
        }

        if (throwable instanceof NoSuchElementException) { // No updates found.
            Utils.showToast(this, getString(R.string.app_update_no_updates_found));
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.msg_error))
                    .setMessage("Cannot get a list of updates!")
                    .setPositiveButton(getString(R.string.btn_ok), null)
                    .create()
                    .show();
        }
    }

    /**
     * Starts the scheduler service on each call. Android keeps a single instance of a started
     * service, so a repeated start is delivered to the running instance.
     */
    private void startTaskScheduler() {
        Intent intent = new Intent(MainActivity.this, TaskSchedulerService.class);
        startService(intent);
    }

    private void runFirstRunTasks() {
        h.a.a_2.a("Doing first run stuff...");
        h.a.a_2.a("First run stuff done!");
    }

    /**
     * Picks the requested orientation from the current rotation. The first mapping covers a
     * landscape configuration at rotation 0, a portrait configuration at rotation 90, and any 180
     * or 270 rotation; for example, rotation 90 in portrait gives reverse portrait. All other
     * cases, such as rotation 0 in portrait, use the second mapping, where rotation 0 gives
     * portrait and rotation 90 gives landscape.
     */
    private static void applyOrientation(Activity activity) {
        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        final Configuration configuration = activity.getResources().getConfiguration();
        final int rotation = windowManager.getDefaultDisplay().getRotation();
        if ((configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && rotation == Surface.ROTATION_0)
                || rotation == Surface.ROTATION_180
                || (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && rotation == Surface.ROTATION_90)
                || rotation == Surface.ROTATION_270) {

            switch (rotation) {
                case Surface.ROTATION_0:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_90:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case Surface.ROTATION_180:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case Surface.ROTATION_270:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
            }

        } else {

            switch (rotation) {
                case Surface.ROTATION_0:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Surface.ROTATION_90:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_180:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case Surface.ROTATION_270:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        }
    }

    /**
     * Created only once and then reused, so onPause removes the same callback object that onStart
     * added.
     */
    private void initMediaRouter() {
        if (mediaRouter == null) {
            mediaRouter = MediaRouter.getInstance(getApplicationContext());
            mediaRouterCallback = new CastRouteCallback();
        }
    }

    /**
     * Asks a hardware-test class, loaded by reflection and called as a static method, whether the
     * device qualifies. Any reflection failure is reported and leaves the answer false. If the
     * Android id equals a fixed id, the answer becomes true. When the answer is false, the user
     * sees a dialog that cannot be cancelled and whose only button exits the process.
     */
    private boolean verifyMyGicaDevice() {
        Boolean yes = false;

        try {
            // Use reflection to call the static method of the hwtest library.
            yes = (Boolean) Class
                    .forName("com.geniatech.hwtest.hwtest")
                    .getDeclaredMethod("isMyGicaDevice").invoke(null);
        } catch (SecurityException | NoSuchMethodException
                | ClassNotFoundException | InvocationTargetException
                | IllegalAccessException e) {
            h.a.a_2.b(e);
        }

        final String android_id = Utils.getAndroidId(this);
        h.a.a_2.a("device id: " + android_id);

        if ("YOUR_DEBUG_DEVICE_ID".equals(android_id)) {
            h.a.a_2.c("Debug device found. Skipping MyGica device verification");
            yes = true;
        } else if (!yes) {
            h.a.a_2.c("This is not MyGica");
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle(getString(R.string.warning_title));
            builder.setMessage(R.string.mygica_device_is_required);
            builder.setPositiveButton("Exit App", (dialog, which) -> System.exit(0));
            builder.setCancelable(false);
            builder.show();
        } else {
            h.a.a_2.c("This is MyGica");
        }

        return yes;
    }

    @SuppressWarnings("deprecation")
    private void configureCookies() {

        h.a.a_2.a("Cookie configuration...");
        // createInstance must come before CookieSyncManager.getInstance, which throws if no
        // instance exists. Cookies are then accepted and expired and session cookies are removed,
        // so each configuration keeps only persistent cookies.
        CookieSyncManager.createInstance(this);

        try {
            final CookieManager instance = CookieManager.getInstance();
            h.a.a_2.a("Got manager...");
            instance.setAcceptCookie(true);
            h.a.a_2.a("Accept...");
            instance.removeExpiredCookie();
            instance.removeSessionCookie();
            instance.hasCookies();
            CookieSyncManager.getInstance().sync();
        } catch (RuntimeException e) {
            h.a.a_2.b(e);
        } catch (Exception e) {
            h.a.a_2.b(e);

            final int messageResId = e instanceof PackageManager.NameNotFoundException
                    ? R.string.error_webview_package_not_found
                    : R.string.error_cannot_create_cookie_manager;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.msg_error)
                    .setMessage(messageResId)
                    .setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }

        h.a.a_2.a("Cookie configured");
    }

    /**
     * The D-pad center key is consumed on key up only. Its key down still goes through onKeyDown
     * to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        h.a.a_2.a("key up:" + keyCode + ", event:" + event);

        boolean result;
        // Swallow the D-Pad center button.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            h.a.a_2.a("Ignoring key event");
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        h.a.a_2.a("keyCode: " + keyCode + ", event: " + event);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles only request code 1002, the external player returning. JavaScript is re-enabled
     * first. If the current player is the external one, is fullscreen and is not paused, the
     * profile may request a key to be sent to the top input handler. Runtime errors on this path
     * are caught and reported.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        h.a.a_2.a("requestCode: %d, resultCode: %d, data: %s", requestCode, resultCode, data);

        // This is the result from external player
        if (requestCode == 1002) {

            try {

                playerController.setJavaScriptEnabled(true);

                final ConfigNode player = playerManager.getCurrentPlayer();

                if (player instanceof ExternalVideoPlayer) {

                    DBProfile currentProfile = (DBProfile) appSettings.getProfile();

                    if (player.isFullScreen() && !player.isPaused()) {

                        final boolean doSendEvent = currentProfile.getExternalPlayerSendKeyEvent();
                        h.a.a_2.a("doSendEvent: " + doSendEvent);

                        if (doSendEvent) {
                            h.a.a_2.a("external player event enabled");
                            final int action;
                            // The order of the checks sets the priority: back over home over
                            // enter. For example, if both back and enter are set, KEYCODE_BACK is
                            // sent.
                            if (currentProfile.getExternalPlayerSendBackKeyEvent()) {
                                action = KeyEvent.KEYCODE_BACK;
                            } else if (currentProfile.getExternalPlayerSendExitKeyEvent()) {
                                action = KeyEvent.KEYCODE_HOME;
                            } else if (currentProfile.getExternalPlayerSendOkKeyEvent()) {
                                action = KeyEvent.KEYCODE_ENTER;
                            } else {
                                action = 0;
                            }

                            h.a.a_2.a("external player action " + action);
                            // 0 means no key was chosen. When there is no top input handler,
                            // ifPresent skips the call.
                            if (action > 0) {
                                playerController.getTopInputHandler()
                                        .ifPresent(sender -> sender.runKeyAction(action));
                            }
                        }
                    } else {
                        h.a.a_2.b("Video player is not fullscreen or on front");
                    }
                }
            } catch (RuntimeException e) {
                h.a.a_2.b(e);
            }
        }
    }

    /**
     * Overwrites the new configuration's orientation field from the setting before super runs:
     * reverse_landscape gets the reverse value and everything else the landscape value. The locale
     * is applied again, then drawerToggle is updated, which requires initSideMenu to have run.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        h.a.a_2.a("Configuration changed! " + newConfig.toString());
        final String screenOrientation = appSettings.getSettings().getScreenOrientation();
        h.a.a_2.a("Screen orientation:" + screenOrientation);

        switch (screenOrientation) {
            case "reverse_landscape":
                newConfig.orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case "landscape":
            default:
                newConfig.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
        }

        App.getInstance().applyLocale();
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Always returns true, so loadPortal never stops at this check.
     */
    private boolean checkTimeLimit2() {

        h.a.a_2.a("checkTimeLimit()");

        return true;
    }

    private boolean verifyDeviceIfNeeded() {

        if ("googleplay".equals("mygica")) {
            h.a.a_2.a("This is mygica flavour. Checking if we're running on MyGica device...");

            if (!verifyMyGicaDevice()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reload current portal.
     */
    public void reload() {
        // Same as loadPortal(true). saveEditedUrl calls it after storing an edited URL.
        loadPortal(true);
    }

    /**
     * Loads portal defined in current profile.
     *
     * @param fullLoad Currently unused.
     */
    public void loadPortal(final boolean fullLoad) {

        h.a.a_2.a("INIT=====================");

        if (!checkTimeLimit2()) {
            return;
        }

        GuiController.getInstance().hideOverlay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Launching with the skip_reload extra set to 1 leaves the current page in place. The
        // overlay and orientation changes above still apply.
        final String skipReload = getIntent().getStringExtra("skip_reload");
        if (skipReload != null && "1".equals(skipReload)) {
            return;
        }

        SettingsManager.getInstance().loadActiveProfile();
        final DBProfile settings = (DBProfile) appSettings.getProfile();
        final String cleanUrl = settings.getPortalUrl().trim();
        final String urlWithFileScheme = cleanUrl.startsWith("/") ? "file://" + cleanUrl : cleanUrl;

        URI uri = null;
        // If URI.create cannot parse the string, the edit dialog opens and this load stops. Saving
        // in that dialog starts a new load.
        try {
            uri = URI.create(urlWithFileScheme);
        } catch (IllegalArgumentException e) {
            h.a.a_2.b(e);
            showIncorrectUrlDialog(settings);
            return;
        }

        // A relative URI has no scheme, so this yields an empty Optional and such a value is not
        // treated as a local file.
        final com.annimon.stream.Optional<String> scheme = com.annimon.stream.Optional.ofNullable(uri)
                .map(URI::getScheme)
                .filter(value -> value != null);
        final boolean isFileSchemeUri = scheme.isPresent() && "file".equals(scheme.get());

        // Local portal files need the storage permission first.
        if (isFileSchemeUri && !StoragePermissionHelper.hasStoragePermissions(this, 1)) {
            // The load stops here. The request-code 1 branch of onRequestPermissionsResult reloads
            // through dependencyInjector once permission is granted.
            return;
        }

        handlePortal2(settings);
        getVideoContainer().bringToFront();

        // The sequence is: destroy all existing web views, inject a newly built firmware component
        // holding the current profile, settings, database session and a new mount table, then
        // select a web view built for the portal URI.
        playerController.destroyAll();

        ((FirmwareController) playerController).inject(DaggerFirmwareComponent.builder()
                .firmwareModule(new FirmwareModule(
                        this, currentProfile, settings, appSettings, playerManager, dbHelper,
                        new MountTable(), (FirmwareController) playerController, new DefaultProviderSource()))
                .build());

        playerController.selectWebView(WebViewManager.buildWebView(this, uri));
        // Playback stops on the old player before the switch to the profile's player id, which
        // then sets up its surface.
        getCurrentPlayer().stopPlayback();
        playerManager.switchPlayerById(settings.getMediaPlayer())
                .initSurface();

        // Show the video surface
        SurfaceView splashView = (SurfaceView) findViewById(R.id.video_surface);
        splashView.setVisibility(View.VISIBLE);
        splashView.forceLayout();

        // Only when the device check passes does the URI go on to analytics on the computation
        // scheduler and the splash hide get scheduled.
        final boolean doLoadPortal = verifyDeviceIfNeeded();
        if (doLoadPortal) {
            rx.Observable.just(uri)
                    .observeOn(rx.schedulers.Schedulers.computation())
                    .subscribe(portalUri -> applyPortalUri(settings, portalUri));
            scheduleSplashHide();
        }
    }

    /**
     * Reports the portal URL, when there is a URI, and the media player to analytics. It is called
     * off the main thread.
     */
    void applyPortalUri(DBProfile settings, URI uri) {

        if (uri != null) {
            final String portalUrl = uri.toString();
            Analytics.getInstance().logPortalUrl(portalUrl);
        }

        Analytics.getInstance().logMediaPlayer();
    }

    /**
     * Builds a vertical layout in code with a message and an editable copy of the stored URL. OK
     * saves the text and reloads, while cancel leaves the profile unchanged.
     */
    private void showIncorrectUrlDialog(final DBProfile settings) {
        LinearLayout view = new LinearLayout(MainActivity.this);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(20, 20, 20, 20);
        final TextView messageView = new TextView(MainActivity.this);
        messageView.setText(R.string.incorrect_portal_url_message);
        final EditText portalUrlInput = new EditText(MainActivity.this);
        portalUrlInput.setText(settings.getPortalUrl());
        view.addView(messageView);
        view.addView(portalUrlInput);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                .setTitle(R.string.msg_error)
                .setView(view)
                .setPositiveButton(R.string.btn_ok,
                        (dialog, which) -> saveEditedUrl(settings, portalUrlInput, dialog, which))
                .setNegativeButton(R.string.btn_cancel, null);
        builder.create().show();
    }

    /**
     * The edited text is saved untrimmed, and loadPortal trims it on the next load. If the text
     * still cannot be parsed, the same dialog opens again.
     */
    void saveEditedUrl(DBProfile settings, EditText portalUrlInput,
                       DialogInterface dialog, int which) {
        settings.setPortalUrl(portalUrlInput.getText().toString());
        dbHelper.save(settings);
        reload();
        dialog.dismiss();
    }

    private void handlePortal2(DBProfile settings) {
        // Intentionally empty.
    }

    /**
     * Shows the built-in keyboard page over the portal; its close hides it again. The layout's
     * size is replaced by the keyboard's own.
     */
    public void showKeyboard2() {
        h.a.a_2.a("showKeyboard()");
        final KeyboardWebView keyboard = findViewById(R.id.keyboard_view);
        // The close callback may run on another thread, so hiding the keyboard is posted to the UI
        // thread.
        keyboard.setKeyboardInterface(() -> runOnUiThread(() -> keyboard.setVisibility(View.GONE)));
        keyboard.updateLayout();
        keyboard.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onResume() {

        h.a.a_2.a("onResume()");
        super.onResume();

        // Runs on the first resume only. Bundle.getLong returns 0 for a missing key, so without a
        // profile-id extra the stored profile is kept. A positive id is saved as the current
        // profile before the reload.
        if (null == resumed) {

            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                final Long profileId = extras.getLong("profile-id");
                if (profileId > 0) {
                    currentProfile.setProfileId(profileId);
                    dbHelper.save(currentProfile);
                }
            }

            dependencyInjector.reload();
        }

        // Resumes the web view and the player only when media is paused in background and this is
        // not the first resume, matching the pause done in onPause.
        if (!firstRun && appSettings.getSettings().getPauseMediaInBackground()) {
            WebViewManager.getInstance().onResume();
            getCurrentPlayer().resume();
        }
        firstRun = false;

        // Started on every resume and paired with stopRemoteControl in onPause.
        lifecycleHelper.start(this);
        resumed = true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onPause() {

        h.a.a_2.a("MainActivity::onPause()");
        super.onPause();
        lifecycleHelper.stopRemoteControl();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // With the pause-in-background setting on, the stored resume time is 5000 ms before the
        // current position, or 0 near the end. For example, with a duration of 60000, position
        // 58000 leaves a gap under 5000 and gives 0, position 20000 gives 15000, and position 3000
        // gives -2000, which the check below keeps from being stored.
        if (appSettings.getSettings().getPauseMediaInBackground()) {
            final long position = getCurrentPlayer().getCurrentPosition();
            final long duration = getCurrentPlayer().getDuration();

            long resumePosition;
            if (duration - position < 5000) {
                resumePosition = 0;
            } else {
                resumePosition = position - 5000;
            }

            getCurrentPlayer().pause();

            if (resumePosition >= 0) {
                ((DBProfile) SettingsManager.getInstance().getProfile()).setVideoResumeTime(resumePosition);
            }

            playerController.onStop();
        }
        resumed = false;

        // Only when finishing: the activity is removed from GuiController, the router callback is
        // removed, the HTTP cache is flushed, and UPnP is unbound through the same application
        // context that bound it.
        if (isFinishing()) {
            GuiController.getInstance().setActivity(null);
            mediaRouter.removeCallback(mediaRouterCallback);
            try {
                Utils.flushHttpCache();
            } catch (NoClassDefFoundError e) {
                h.a.a_2.a(String.valueOf(e));
            }

            getApplicationContext().unbindService(upnpConnection);
        }

        // Runs on every pause, whether or not the activity is finishing.
        this.dbHelper.clearAll();
    }

    @Override
    protected void onDestroy() {
        h.a.a_2.a("onDestroy()");

        // Releases the current player and unregisters the receivers, then tells BackupManager that
        // data changed. Any failure in that notification is caught and reported.
        audioManager = null;

        getCurrentPlayer().release();

        unregisterReceivers();

        try {
            new BackupManager(getApplicationContext()).dataChanged();
        } catch (Exception e) {
            h.a.a_2.b(e);
        }

        super.onDestroy();
    }

    /**
     * A new intent whose action extra is init stops playback and reloads through
     * dependencyInjector. Any other value changes nothing here. The reorder flag is added to the
     * received intent object after delivery.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        h.a.a_2.a("Starting activity MainActivity");
        newIntent.setFlags(newIntent.getFlags() | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        final String intentAction = newIntent.getStringExtra("action");
        h.a.a_2.a("action = " + intentAction);
        if ("init".equals(intentAction)) {
            getCurrentPlayer().stopPlayback();
            dependencyInjector.reload();
        }
    }

    /**
     * Sends ENTER only when the button state is exactly the primary button. Other buttons and
     * plain moves are ignored, and nothing is sent when there is no top input handler.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void sendMouseEventAsKeyboard(MotionEvent event) {
        h.a.a_2.a("sendMouseEventAsKeyboard: " + event);

        if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
            playerController.getTopInputHandler()
                    .ifPresent(sender -> sender.runKeyAction(KeyEvent.KEYCODE_ENTER));
        }
    }

    /**
     * Only ACTION_DOWN is filtered; every other action goes to touchSubject unchanged. A finger
     * counts as a touch screen unless the device type is 2, and a touch screen or mouseMode takes
     * the first branch. There, a press strictly between 0 and the measured height of a visible ads
     * container is kept out of touchSubject: with an ads height of 100, y 50 is held back and y
     * 150 is forwarded. Other pointers become ENTER and keep an active GUI active for 3000 ms.
     * Every event still reaches the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        boolean outsideAds = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            GuiController guiController = GuiController.getInstance();

            final boolean isTouchScreen = event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER
                    && Utils.getDeviceType(this) != 2;

            if (isTouchScreen || mouseMode) {
                // Touches on the visible ads area are not forwarded.
                if (binding.adsContainer.getRoot().getVisibility() == View.VISIBLE) {
                    float touchY = event.getY();
                    final int adsHeight = binding.adsContainer.getRoot().getMeasuredHeight();
                    if (!(touchY > 0) || !(touchY < adsHeight)) {
                        outsideAds = true;
                    }
                } else {
                    outsideAds = true;
                }

                if (outsideAds) {
                    touchSubject.onNext(event);
                }

                if (outsideAds && guiController.isActive()) {
                    guiController.setActive(true);
                }
            } else {
                // Mouse mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    sendMouseEventAsKeyboard(event);
                }

                if (guiController.isActive()) {
                    guiController.activateFor(3000L);
                }
            }

        } else {
            touchSubject.onNext(event);
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * The overlay is shown only when GuiController reports that it is showing. The menu itself is
     * always opened on the screen-buttons fragment.
     */
    public void showMenu() {
        if (GuiController.getInstance().isShowing()) {
            GuiController.getInstance().showOverlay();
        }
        screenButtonsFragment.showMenu();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            h.a.a_2.a("onMenuOpened(" + featureId + ", " + menu + ")");
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        h.a.a_2.a("onPanelClosed(" + featureId + ", " + menu + ")");
        super.onPanelClosed(featureId, menu);
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * Media broadcasts carry file: URIs, so the filter needs the file data scheme to match them.
     * Configuration changes go to a separate receiver that only reports them. This runs on the
     * initServices thread.
     */
    private void registerReceivers() {
        IntentFilter i = new IntentFilter();
        i.addAction(Intent.ACTION_MEDIA_MOUNTED);
        i.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        i.addAction(Intent.ACTION_MEDIA_CHECKING);
        i.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
        i.addAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        i.addAction(Intent.ACTION_MEDIA_SHARED);
        i.addAction(Intent.ACTION_MEDIA_BUTTON);
        i.addAction(Intent.ACTION_MEDIA_EJECT);
        i.addAction(Intent.ACTION_MEDIA_REMOVED);
        i.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        i.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
        i.addAction(Intent.ACTION_MEDIA_NOFS);
        i.addDataScheme("file");
        registerReceiver(mediaReceiver, i);

        i = new IntentFilter();
        i.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        registerReceiver(configurationReceiver, i);
        h.a.a_2.a("Registered USB broadcast receiver");
    }

    /**
     * Each unregister has its own guard because unregisterReceiver throws for a receiver that is
     * not registered. That can happen when the background registration in initServices did not run
     * or failed partway, and the guards let the remaining receivers still be released.
     */
    private void unregisterReceivers() {

        try {
            unregisterReceiver(usbReceiver);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        try {
            unregisterReceiver(mediaReceiver);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        try {
            unregisterReceiver(configurationReceiver);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }

        h.a.a_2.a("Unregistered USB broadcast receiver");
    }

    /**
     * Only markers that are SettableStorage instances are added to the media receiver's listeners;
     * other markers are ignored. unregisterBroadcastListener follows the same rule when removing.
     */
    public void registerBroadcastListener(StorageMarker marker) {
        if (SettableStorage.class.isInstance(marker)) {
            h.a.a_2.a("Trying to bind " + marker.getClass().toString() + " to broadcast receiver");
            mediaReceiver.addListener((SettableStorage) SettableStorage.class.cast(marker));
        }
    }

    public void unregisterBroadcastListener(StorageMarker marker) {
        if (SettableStorage.class.isInstance(marker)) {
            h.a.a_2.a("Trying to unbind " + marker.getClass().toString() + " from broadcast receiver");
            mediaReceiver.removeListener((SettableStorage) SettableStorage.class.cast(marker));
        }
    }

    /**
     * On screens in a size bucket above large, the configuration's screenLayout is temporarily set
     * to large around a menu call and then restored to its saved value. Other screens use the
     * default call.
     */
    @Override
    public void openOptionsMenu() {
        super.openOptionsMenu();
        Configuration config = getResources().getConfiguration();
        if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                > Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int originalScreenLayout = config.screenLayout;
            config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
            super.openOptionsMenu();
            config.screenLayout = originalScreenLayout;
        } else {
            super.openOptionsMenu();
        }
    }

    /**
     * Runs after onStart, so drawerToggle already exists from initSideMenu. syncState matches the
     * toggle icon to the drawer's current state.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Needs screenButtonsFragment from initDisplayControls for its toolbar. The drawer list stays
     * invisible but still gets its adapter and click listener. Opening the drawer shows the GUI
     * overlay and brings the drawer view to the front with focus; closing it hides the overlay.
     */
    private void initSideMenu() {
        showProgress(R.string.splash_screen_progress_configuring_side_menu);
        // Side menu stays hidden for now
        binding.drawerList.setVisibility(View.INVISIBLE);

        binding.drawerList.setAdapter(new DrawerListAdapter(this, R.layout.drawer_list_item));
        binding.drawerList.setOnItemClickListener(new DrawerItemClickListener());

        // A transparent scrim leaves the content behind an open drawer undimmed.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        // ActionBarDrawerToggle ties together the proper interactions
        // between the sliding drawer and the action bar app icon
        drawerToggle = new ActionBarDrawerToggle(
                this, /* host Activity */
                binding.drawerLayout, /* DrawerLayout object */
                screenButtonsFragment.getToolbar(), /* toolbar */
                R.string.drawer_open, /* "open drawer" description for accessibility */
                R.string.drawer_close /* "close drawer" description for accessibility */
        ) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                GuiController.getInstance().hideOverlay();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                GuiController.getInstance().showOverlay();
                // This is necessary to bring sliding menu to foreground
                drawerView.bringToFront();
                drawerView.requestFocus();
            }
        };
        binding.drawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * Closes the drawer list. Every drawer item click ends up here.
     */
    public void openDrawer() {
        binding.drawerLayout.closeDrawer(binding.drawerList);
    }

    public FrameLayout getVideoContainer() {
        return binding.webVideo.videoContainer;
    }

    /**
     * The fragment GuiController currently holds is hidden before a new one is set. For any mode
     * other than 0 or 1, the old fragment stays set in GuiController, yet in every case the
     * controller is then marked active and its overlay hidden.
     */
    public void setControlsMode(int controlsMode, boolean isFirstLaunch) {

        this.controlsMode = controlsMode;
        LifecycleCallbacks toHide = GuiController.getInstance().getCurrentFragment();
        if (toHide != null) {
            // There is saved fragment - hide it
            toHide.hide();
        }

        switch (controlsMode) {
            case 0:
                GuiController.getInstance().setFragment(screenButtonsFragment);
                break;
            case 1:
                GuiController.getInstance().setFragment(touchControlFragment);
                break;
            default:
                h.a.a_2.d("Incorrect controls mode: %d", controlsMode);
                break;
        }

        GuiController.getInstance().setActive(true);
        GuiController.getInstance().hideOverlay();
    }

    /**
     * Depends on initDisplayControls, because screenButtonsFragment is null before that runs.
     */
    public MainMenuHandler getScreenButtons() {
        return screenButtonsFragment.getMenuHandler();
    }

    /**
     * Event handler for the "database broken" event.
     *
     * @param e event
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(BaseMarker e) {
        // we catch database broken exception
        if (!databaseErrorShown) {
            databaseErrorShown = true;
            Toast toast = Toast.makeText(this, R.string.database_broken_message, Toast.LENGTH_LONG);
            new CountDownTimer(6000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    toast.show();
                }

                @Override
                public void onFinish() {
                    toast.cancel();
                }
            }.start();
        }
    }

    public View getTouchView() {
        return binding.webVideo.touchControls.touchView;
    }

    public io.reactivex.subjects.BehaviorSubject<String> getProgressSubject() {
        return progressSubject;
    }

    /**
     * Handles only request code 1, the one loadPortal passes with its local-file check. If every
     * permission was granted, the profile reloads so the local portal can load; otherwise an alert
     * explains that the local file cannot be loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 1: {

                boolean granted = StoragePermissionHelper.allGranted(grantResults);

                h.a.a_2.a("Read/write storage permission granted: " + granted);

                if (granted) {
                    dependencyInjector.reload();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.msg_error)
                            .setMessage(R.string.cannot_load_local_file_permission_denied)
                            .setPositiveButton(R.string.btn_ok, null)
                            .create()
                            .show();
                }
                break;
            }
        }
    }

    /**
     * Registered in registerReceivers for configuration broadcasts. It only reports the context
     * and the intent it receives.
     */
    protected class ConfigurationReceiver extends BroadcastReceiver {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        @Override
        public void onReceive(Context context, Intent intent) {
            h.a.a_2.a("onReceive(%s, %s)", context, intent);
        }
    }

    /**
     * Implementation of the Cast callback
     */
    private class CastRouteCallback extends MediaRouter.Callback {

        /**
         * Selecting a route stores the cast device read from the route's extras and shows a toast.
         * Unselecting a route clears it back to null.
         */
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            castDevice = CastDevice.getFromBundle(info.getExtras());
            Utils.showToast(MainActivity.this, "Chromecast connect");
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            h.a.a_2.a("onRouteUnselected: info=" + info);
            castDevice = null;
        }

    }

    /**
     * Every item click, at any position, calls openDrawer.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            openDrawer();
        }
    }
}
