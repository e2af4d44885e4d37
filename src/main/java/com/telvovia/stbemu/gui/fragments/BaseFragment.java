/*
 * Base for remote-control style fragments that wire on-screen buttons to key codes, build the
 * toolbar menu and show the player's play or pause state. initialize drives setup in a fixed
 * order: subclass views, toolbar title and menu, the soft-key check, click binding with the
 * key-code map, then a subscription to the player status stream. A click looks up the view id in
 * keyCodeMap and forwards any code other than -1 to the top web view input handler through
 * KeyEventAction. Player status values are turned into integers by ResultExtractor and written
 * into the subclass's PlayerStateObservable by StateConsumer on the main thread, until
 * onDestroyView disposes the subscription.
 */
package com.telvovia.stbemu.gui.fragments;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.gui.MainMenuHandler;
import com.telvovia.stbemu.gui.data.DataMap;
import com.telvovia.stbemu.player.PlayerManager;
import com.telvovia.stbemu.storage.LifecycleCallbacks;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, LifecycleCallbacks {

    public static final TagLogger LOG = TagLogger.create(BaseFragment.class);

    protected Toolbar toolbar;
    protected MainMenuHandler menuHandler;
    /**
     * Boxed and null until initialize fills it; detectSoftKeys unboxes it, so calling that earlier
     * throws NullPointerException.
     */
    protected Boolean softKeysPresent;
    /**
     * Maps clicked view ids to key codes and is filled by mapKeyCodes; ids never added give the
     * default 0, and the lazy entries are backed by suppliers.
     */
    protected DataMap<Integer, Integer> keyCodeMap = new DataMap<>();

    /**
     * Null until subscribeToPlayerState runs; onDestroyView disposes it only when set.
     */
    protected io.reactivex.disposables.Disposable subscription = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initialize() {
        // setupViews comes first because setToolbarTitle and createToolbarMenu2 dereference
        // toolbar, which nothing in this class assigns, and bindClickListeners needs the views
        // under the binding root.
        setupViews();
        setToolbarTitle();
        createToolbarMenu2();
        // Must be set before detectSoftKeys, which unboxes it.
        softKeysPresent = Utils.hasNavigationBar(getActivity().getWindowManager());
        bindClickListeners(getBinding().getRoot());

        detectSoftKeys();
        subscribeToPlayerState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops StateConsumer from calling updateState after the views are gone; the
        // null check covers a view destroyed before initialize subscribed.
        if (subscription != null) {
            subscription.dispose();
        }
        getBinding().unbind();
    }

    protected void setToolbarTitle() {
        toolbar.setLogo(R.drawable.app_logo);
        toolbar.setTitle(getString(R.string.app_name) + " (googleplay : 10090102)");
    }

    protected void createToolbarMenu2() {
        LOG.debug("createToolbarMenu()");
        getToolbar().inflateMenu(R.menu.main_menu);

        Menu menu = getToolbar().getMenu();

        // Casts the host activity, so this fragment must be attached to a MainActivity or a
        // ClassCastException is thrown.
        menuHandler = new MainMenuHandler((MainActivity) getActivity(), menu);
        toolbar.setOnMenuItemClickListener(menuHandler);

        switch ("googleplay") {
            case "xtreamcodes":
                menu.findItem(R.id.btn_profile_info).setVisible(true);
                break;
            case "orangetech":
                menu.findItem(R.id.btn_about_app).setVisible(true);
                break;
        }
        LOG.debug("menu created");
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public MainMenuHandler getMenuHandler() {
        return menuHandler;
    }

    public void showMenu() {
        // toolbar stays null until a subclass's setupViews sets it, so calling showMenu earlier
        // only logs a warning.
        if (toolbar != null) {
            LOG.debug("Showing menu...");
            toolbar.showOverflowMenu();
            GuiController.getInstance().cancelControlsHide();
        } else {
            LOG.warn("Cannot show menu, toolbar doesn't exist!");
        }
    }

    protected void subscribeToPlayerState() {
        // observeOn moves delivery to the Android main thread because updateState changes an
        // ObservableField that bound views may observe; map turns each PlayerStatus into its
        // integer status before StateConsumer receives it.
        subscription = PlayerManager.getInstance().getStatusSubject()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(ResultExtractor.getInstance())
                .subscribe(StateConsumer.create(this));
    }

    /**
     * Declared to throw Exception so StateConsumer's a method can call it; each value replaces the
     * field's current state, which starts at 4.
     */
    void updateState(Integer state) throws Exception {
        getPlayerState().playerState.set(state);
    }

    protected abstract PlayerStateObservable getPlayerState();

    protected abstract android.databinding.ViewDataBinding getBinding();

    protected abstract void setupViews();

    protected int[] getButtonIds() {
        // Every id here must exist under the binding root, because bindClickListeners calls
        // setOnClickListener on each lookup result without a null check.
        return new int[]{
                R.id.btn_ok,
                R.id.btn_left,
                R.id.btn_right,
                R.id.btn_up,
                R.id.btn_down,
                R.id.btn_channel_plus,
                R.id.btn_channel_minus,
                R.id.btn_PgUp,
                R.id.btn_PgDown,
                R.id.btn_play_pause,
                R.id.btn_backward,
                R.id.btn_forward,
                R.id.btn_back,
                R.id.btn_volume_up,
                R.id.btn_volume_down,
                R.id.btn_red,
                R.id.btn_green,
                R.id.btn_yellow,
                R.id.btn_blue,
                R.id.switch_to_touch
        };
    }

    protected void mapKeyCodes() {
        keyCodeMap.setDefault(0);

        keyCodeMap.add(R.id.btn_ok, KeyEvent.KEYCODE_DPAD_CENTER);
        keyCodeMap.add(R.id.btn_left, KeyEvent.KEYCODE_DPAD_LEFT);
        keyCodeMap.add(R.id.btn_right, KeyEvent.KEYCODE_DPAD_RIGHT);
        keyCodeMap.add(R.id.btn_up, KeyEvent.KEYCODE_DPAD_UP);
        keyCodeMap.add(R.id.btn_down, KeyEvent.KEYCODE_DPAD_DOWN);
        keyCodeMap.add(R.id.btn_channel_plus, KeyEvent.KEYCODE_CHANNEL_UP);
        keyCodeMap.add(R.id.btn_channel_minus, KeyEvent.KEYCODE_CHANNEL_DOWN);
        keyCodeMap.add(R.id.btn_PgUp, KeyEvent.KEYCODE_PAGE_UP);
        keyCodeMap.add(R.id.btn_PgDown, KeyEvent.KEYCODE_PAGE_DOWN);

        keyCodeMap.add(R.id.btn_red, KeyEvent.KEYCODE_PROG_RED);
        keyCodeMap.add(R.id.btn_green, KeyEvent.KEYCODE_PROG_GREEN);
        keyCodeMap.add(R.id.btn_yellow, KeyEvent.KEYCODE_PROG_YELLOW);
        keyCodeMap.add(R.id.btn_blue, KeyEvent.KEYCODE_PROG_BLUE);
        keyCodeMap.add(R.id.btn_play_pause, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        keyCodeMap.add(R.id.btn_backward, KeyEvent.KEYCODE_MEDIA_REWIND);
        keyCodeMap.add(R.id.btn_forward, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);

        keyCodeMap.add(R.id.btn_back, KeyEvent.KEYCODE_HOME);
        keyCodeMap.add(R.id.btn_volume_up, KeyEvent.KEYCODE_VOLUME_UP);
        keyCodeMap.add(R.id.btn_volume_down, KeyEvent.KEYCODE_VOLUME_DOWN);

        // These buttons are handled locally and yield -1, so no key is sent
        keyCodeMap.addLazy(R.id.btn_switch_to_controls, MinusOneSupplier.getInstance());
        keyCodeMap.addLazy(R.id.switch_to_touch, MenuSupplier.create(this));
    }

    /**
     * Package-private so MenuSupplier can call it; returning -1 makes onClick skip forwarding a
     * key for the switch_to_touch button.
     */
    Integer openSettings() {
        ((MainActivity) getActivity()).setControlsMode(1, true);
        return -1;
    }

    protected void bindClickListeners(View rootView) {
        int[] btnIds = getButtonIds();

        for (int id : btnIds) {
            View v = rootView.findViewById(id);
            v.setOnClickListener(this);
        }
        mapKeyCodes();
    }

    protected void detectSoftKeys() {
        if (softKeysPresent) {
            LOG.info("[DETECT] Soft keys detected. Checking for device type.");
            int paddingPixel = 48;
            float density = getResources().getDisplayMetrics().density;
            // Scales 48 by the display density and rounds half up: at density 1.5, 48 * 1.5 + 0.5
            // = 72.5, and the cast gives 72.
            int paddingDp = (int) (paddingPixel * density + 0.5);
            LOG.info(String.format("%sPadding for device %d", "[DETECT] ", paddingDp));

            // Device type 0 logs the phone message, 1 the tablet message, and any other value the
            // TV message; nothing but the log output differs.
            switch (Utils.getDeviceType(getContext())) {
                case 0:
                    LOG.info(String.format("%sPhone detected.", "[DETECT] "));
                    break;
                case 1:
                    LOG.info(String.format("%sTablet detected.", "[DETECT] "));
                    break;
                default:
                    LOG.info(String.format("%sTV or something else.", "[DETECT] "));
                    break;
            }
        } else {
            LOG.info(String.format("%sDevice doesn't have soft buttons. Switching to full screen mode.", "[DETECT] "));
        }
    }

    @Override
    public void onClick(View view) {
        // Unboxes the map value, so keyCodeMap must give a non-null Integer for every clicked id;
        // the default set in mapKeyCodes covers ids that were never added.
        int keyCode = keyCodeMap.get(view.getId());
        if (keyCode != -1) {
            // ifPresent runs KeyEventAction only when a top input handler exists, so a click with
            // no handler sends nothing.
            WebViewManager.getInstance().getTopInputHandler().ifPresent(KeyEventAction.create(keyCode));
        }
    }

    /**
     * Holds the player state as an ObservableField and maps state values to a play or pause
     * drawable; subclasses can override getPlayIcon and getPauseIcon to change the images.
     */
    public class PlayerStateObservable extends android.databinding.BaseObservable {

        /**
         * Starts at 4, which getStateIcon maps to the play icon.
         */
        public ObservableField<Integer> playerState = new ObservableField<Integer>(4);

        protected int getPlayIcon() {
            return R.drawable.player_play_64;
        }

        protected int getPauseIcon() {
            return R.drawable.player_pause_64;
        }

        public Drawable getStateIcon(int state) {
            LOG.debug("Media player state changed: " + state);
            int res;
            // Only 4, 5 and 6 give the play icon; 2, 8, 11, 12 and every other value give pause,
            // so state 3 hits default and returns the pause drawable.
            switch (state) {
                case 2:
                case 8:
                case 11:
                case 12:
                    res = getPauseIcon();
                    break;

                case 4:
                case 5:
                case 6:
                    res = getPlayIcon();
                    break;

                default:
                    res = getPauseIcon();
                    break;
            }
            return ContextCompat.getDrawable(App.getInstance(), res);

        }
    }
}
