/*
 * Drives the toolbar menu. On construction it gets its collaborators injected, attaches a Cast
 * route selector to the media-route item and makes the profile, media-player, subtitle and
 * audio-language submenus visible. Taps arrive through onMenuItemClick, which first restarts the
 * GUI hide timer and lets the drawer toggle claim the item. It then dispatches by item id to
 * dialogs, settings, the current player, the top web view or the remote controller. The Xtream
 * Codes dialog and saveDomainName form a two-step path that normalises a typed portal address,
 * stores it on the profile and reloads the activity.
 */
package com.telvovia.stbemu.gui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.EditText;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.platform.StbProfile;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;

import net.digitalstb.BuildConfig;
import net.digitalstb.R;

public class MainMenuHandler implements Toolbar.OnMenuItemClickListener {

    private final static TagLogger logger = TagLogger.create(MainMenuHandler.class);
    private final MainActivity activity;
    /**
     * Kept so selectProfile and selectAspectRatio can open submenus through it after construction.
     */
    private Menu menu;

    /**
     * These fields are filled by MainMenuHandlerMembersInjector, field by field, and are null
     * until injection runs.
     */
    protected SettingsManager deviceManager;
    protected ConfigRepository playerController;
    protected Settings2 settingsStore;
    protected DatabaseSession profileRepository;
    protected ChannelLoader remoteController;
    /**
     * Built once in the constructor and handed out by getRouteSelector, so other code uses the
     * same Cast category.
     */
    private MediaRouteSelector routeSelector;

    public MainMenuHandler(MainActivity activity, Menu menu) {
        // Injection must come first: settingsStore is read at the end of this constructor, and
        // click handling uses the other injected fields.
        ComponentHolder.getComponent().inject(this);
        this.activity = activity;
        this.menu = menu;

        routeSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent
                        .categoryForCast("YOUR_CAST_APP_ID"))
                .build();
        // The menu must contain R.id.action_mediaroute with a MediaRouteActionProvider; otherwise
        // the cast throws or setRouteSelector is called on null.
        MediaRouteActionProvider mediaRouteActionProvider = (MediaRouteActionProvider)
                MenuItemCompat.getActionProvider(menu.findItem(R.id.action_mediaroute));
        mediaRouteActionProvider.setRouteSelector(routeSelector);


        initProfileMenu(menu);
        initMediaPlayerMenu(menu);
        initSubtitleMenu(menu);
        initAudioLangMenu(menu);
        // With showToast false, setAspectRatio leaves the player alone, so this call only reads
        // the stored ratio.
        setAspectRatio(settingsStore.getVideoAspectRatio(), false);
    }

    /**
     * Each init method looks up its submenu by id and makes the submenu's own item visible; the
     * subtitle and audio menus also get icons.
     */
    private void initProfileMenu(Menu m) {
        m.findItem(R.id.menu_select_profile).getSubMenu().getItem().setVisible(true);
    }

    private void initMediaPlayerMenu(Menu m) {
        m.findItem(R.id.menu_select_media_player).getSubMenu().getItem().setVisible(true);
    }

    private void initSubtitleMenu(Menu m) {
        SubMenu subMenu = m.findItem(R.id.menu_select_subtitle).getSubMenu();
        subMenu.setIcon(R.drawable.subtitles);
        subMenu.getItem().setVisible(true);
    }

    private void initAudioLangMenu(Menu m) {
        SubMenu subMenu = m.findItem(R.id.menu_select_audio_lang).getSubMenu();
        subMenu.setIcon(R.drawable.audio_lang);
        subMenu.getItem().setVisible(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays true for every handled id; only extra_buttons and unknown ids set it to false, so
        // the return value reports them as not handled.
        boolean handled = true;

        logger.debug("onMenuItemClick: " + item);
        // Any menu interaction restarts the auto-hide timer, even when the drawer toggle consumes
        // the item.
        GuiController.getInstance().restartHideTimer();
        // The drawer toggle gets first claim; when it handles the item, nothing in the switch
        // runs.
        if (activity.getDrawerToggle().onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.btn_show_mac_address:
                showMacAddress();
                break;

            case R.id.key_iptv_provider_web_site:
                openProviderWebSite();
                break;

            case R.id.preferences:
                Utils.openSettings(activity);
                break;

            case R.id.btn_reload_portal:
                Utils.runOnActivity(activity);
                break;

            case R.id.btn_about_app:
                showAbout();
                break;
            // The six aspect-ratio buttons map to ids 0 to 5 in the order auto, fit horizontal,
            // fit vertical, fill, 16:9, 4:3; passing true makes setAspectRatio apply them.
            case R.id.btn_aspect_ratio_auto:
                setAspectRatio(0, true);
                break;
            case R.id.btn_aspect_ratio_fit_horizontal:
                setAspectRatio(1, true);
                break;
            case R.id.btn_aspect_ratio_fit_vertical:
                setAspectRatio(2, true);
                break;
            case R.id.btn_aspect_ratio_fill:
                setAspectRatio(3, true);
                break;
            case R.id.btn_aspect_ratio_16_9:
                setAspectRatio(4, true);
                break;
            case R.id.btn_aspect_ratio_4_3:
                setAspectRatio(5, true);
                break;
            case R.id.btn_keyboard:
                // The stored keyboard type picks the keyboard: 0 opens the remote controller's
                // keyboard with false, 1 calls the activity's showKeyboard2, and any other value
                // is only logged.
                int keyboard = settingsStore.getKeyboardType();
                switch (keyboard) {
                    case 0:
                        remoteController.showKeyboard(false);
                        break;
                    case 1:
                        activity.showKeyboard2();
                        break;
                    default:
                        logger.debug("Unknown keyboard selected: " + keyboard);
                        break;
                }

                break;

            case R.id.extra_buttons:
                // ignore
                handled = false;
                break;

            // The web view is optional; buttons are only sent when it is present
            case R.id.btn_stb_exit:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_EXIT));
                break;
            case R.id.btn_stb_service:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_SERVICE));
                break;
            case R.id.btn_stb_info:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_INFO));
                break;
            case R.id.btn_stb_menu:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_MENU));
                break;
            case R.id.btn_stb_app:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_APP));
                break;
            // Unlike the btn_aspect_ratio_* ids, this one sends StbProfile.BTN_FRAME to the top
            // web view instead of calling the player.
            case R.id.btn_change_aspect_ratio:
                remoteController.getTopWebView().ifPresent(webView -> webView.sendButton(StbProfile.BTN_FRAME));
                break;
            case R.id.btn_profile_info:
                showProfileInfo();
                break;

            case R.id.btn_exit:
                Utils.exitApp();
                break;

            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Applies the id to the current player only when showToast is true; with false the call has no
     * effect. Ids follow the 0 to 5 mapping in onMenuItemClick.
     */
    private void setAspectRatio(int aspectRatioId, boolean showToast) {
        if (showToast) {
            playerController.getCurrentPlayer().setAspectRatio(aspectRatioId);
        }
    }

    /**
     * Acts only for the "orangetech" build flavor, where it shows the MAC address dialog; other
     * flavors do nothing.
     */
    private void showAbout() {
        String flavor = BuildConfig.FLAVOR;
        switch (flavor) {
            case "orangetech":
                showMacAddress();
                break;
        }
    }

    /**
     * Only the "xtreamcodes" flavor opens the portal-address dialog; other flavors do nothing.
     */
    private void showProfileInfo() {
        String flavor = BuildConfig.FLAVOR;
        switch (flavor) {
            case "xtreamcodes":
                showXtreamCodesHostDialog();
                break;
        }
    }

    /**
     * Shows a non-cancelable dialog. Its text field is pre-filled with the profile's current
     * portal URL and its message includes the profile's MAC address; OK hands the field to
     * saveDomainName. The profile must be a DBProfile, or the cast throws ClassCastException.
     */
    public void showXtreamCodesHostDialog() {

        logger.debug("showXTreamCodesHostDialog()");
        final DBProfile profile = (DBProfile) deviceManager.getProfile();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.loading_page));
        builder.setCancelable(false);
        builder.setMessage(String.format(activity.getString(R.string.enter_domain_name), profile.getMacAddress()));
        final EditText text = new EditText(activity);
        text.setText(profile.getPortalUrl());
        builder.setView(text);
        builder.setPositiveButton(activity.getString(R.string.btn_ok), (dialog, which) -> saveDomainName(text, profile, dialog, which));
        builder.setCancelable(false);
        builder.show();
    }

    void saveDomainName(EditText text, DBProfile profile, DialogInterface dialog, int which) {
        // Trimming first means input of only spaces counts as empty.
        String str = text.getText().toString().trim();
        if (str.isEmpty()) {
            // Blank input clears the URL; only the non-empty branch passes the profile to
            // profileRepository.insertOrReplace.
            profile.setPortalUrl("");
        } else {
            String url;
            if (str.startsWith("http://") || str.startsWith("https://")) {
                url = str;
            } else {
                url = "http://" + str;
            }

            if (!url.endsWith("/c/") && !url.endsWith("/c/index.html")) {
                url += "/c/index.html";
            }
            profile.setPortalUrl(url);
            profileRepository.insertOrReplace(profile);
        }
        // The reload runs on both branches, so the activity picks up the new or cleared URL.
        activity.reload();
    }

    /**
     * Formats the current profile's MAC address alias into the message string resource.
     */
    private void showMacAddress() {
        Utils.showMessage(activity, activity.getString(R.string.mac_address_title), String.format(activity.getString(R.string.mac_address_message), deviceManager.getProfile().getMacAddressAlias()));
    }

    /**
     * Opens the provider site from a string resource with a generic VIEW intent; startActivity
     * throws ActivityNotFoundException if no app can handle it.
     */
    private void openProviderWebSite() {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(activity.getString(R.string.iptv_provider_web_site_url)));
        activity.startActivity(viewIntent);
    }

    /**
     * Opens the profile submenu as if its item were tapped, by performing the action of the
     * submenu's own item id with flags 0.
     */
    public void selectProfile() {
        final SubMenu subMenu = menu.findItem(R.id.menu_select_profile).getSubMenu();
        this.menu.performIdentifierAction(subMenu.getItem().getItemId(), 0);
    }

    /**
     * Same approach for the btn_stb_aspect_ratio submenu.
     */
    public void selectAspectRatio() {
        final SubMenu subMenu = menu.findItem(R.id.btn_stb_aspect_ratio).getSubMenu();
        this.menu.performIdentifierAction(subMenu.getItem().getItemId(), 0);
    }

    public MediaRouteSelector getRouteSelector() { return routeSelector; }
}
