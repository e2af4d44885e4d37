package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.activities.ActionItem;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.StbWebView;
import com.telvovia.stbemu.webview.WebViewManager;

import java.util.List;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowInputEvent;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The keymap editor, opened from the main screen's drawer: list, add, edit and delete key mappings. */
@RunWith(RobolectricTestRunner.class)
public class KeymapActivityTest {

    /**
     * The name of the fake input device. The editor shows it as the remote, and keys are unique
     * per remote.
     */
    private static final String REMOTE = "test remote";

    private MainActivity main;
    private ActivityController<KeymapActivity> keymaps;

    @Before
    public void openKeymapsFromTheDrawer() throws Exception {
        main = Host.startPortal(Host.portalPage("portal"));
        Host.forgetStartedActivities(main);

        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        // The drawer row is found by its visible title, which must equal this string resource.
        clickRow(drawer, main.getString(R.string.keymaps_menu_item_title), R.id.drawer_item_title);
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(KeymapActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records started activities. The keymap screen is built here from the
        // intent the drawer sent.
        keymaps = Robolectric.buildActivity(KeymapActivity.class, opened).setup();
    }

    /**
     * Builds each row with getView and matches its text. It fails with an AssertionError when no
     * row matches.
     */
    private static void clickRow(ListView list, String text, int textId) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView shown = (TextView) row.findViewById(textId);
            if (shown != null && text.equals(shown.getText().toString())) {
                // performClick returns false when the row has no click listener of its own. The
                // list's item click handles it then.
                if (!row.performClick()) {
                    list.performItemClick(row, i, adapter.getItemId(i));
                }
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static KeyEvent onRemote(int action, int code) {
        long now = SystemClock.uptimeMillis();
        // Device id 0 here. The shadow below gives the event the named REMOTE device instead.
        KeyEvent event = new KeyEvent(now, now, action, code, 0, 0, 0, 0, KeyEvent.FLAG_FROM_SYSTEM);
        ((ShadowInputEvent) Shadow.extract(event)).setDevice(ShadowInputDevice.makeInputDeviceNamed(REMOTE));
        return event;
    }

    private void add(int key, String action) {
        keymaps.get().findViewById(R.id.add_key_to_keymap).performClick();
        edit(key, action);
    }

    /** Opens the editor the list started, presses the key on the remote (if any), picks the action and saves. */
    private void edit(Integer key, String action) {
        Intent opened = Shadows.shadowOf(keymaps.get()).getNextStartedActivity();
        assertEquals(NewKeymapActivity.class.getName(), opened.getComponent().getClassName());
        NewKeymapActivity editor = Robolectric.buildActivity(NewKeymapActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // A null key edits an existing mapping and keeps its key. Only the action changes.
        if (key != null) {
            editor.dispatchKeyEvent(onRemote(KeyEvent.ACTION_DOWN, key));
            editor.dispatchKeyEvent(onRemote(KeyEvent.ACTION_UP, key));
            assertEquals(KeyEvent.keyCodeToString(key), ((TextView) editor.findViewById(R.id.pressed_key_name)).getText().toString());
            assertEquals(REMOTE, ((TextView) editor.findViewById(R.id.remote_control_id_text)).getText().toString());
        }
        Spinner actions = (Spinner) editor.findViewById(R.id.action_list);
        // No break, so the last item with that name is selected. If no item matches, the current
        // selection stays.
        for (int i = 0; i < actions.getCount(); i++) {
            if (action.equals(((ActionItem) actions.getAdapter().getItem(i)).getName())) {
                actions.setSelection(i);
            }
        }
        editor.findViewById(R.id.save_key_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The editor finishing proves the save went through and closed it.
        assertTrue(editor.isFinishing());
        // Pausing and resuming the list makes it show what the editor stored.
        keymaps.pause().resume();
    }

    private List<RemoteControlKey> storedKeys(int key) {
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        // Clears greenDAO's cached entities, so the query reads the rows as stored now.
        db.getSession().getDao(RemoteControlKey.class).detachAll();
        return db.queryWhere(RemoteControlKey.class, DBRcKeyDao.Properties.Key.eq(key));
    }

    private ListView list() {
        return (ListView) keymaps.get().findViewById(R.id.keymap_list);
    }

    /** What the portal gets for a key from the remote, once the app has reloaded its keymaps. */
    private String portalGets(int key) throws InterruptedException {
        StbWebView web = (StbWebView) WebViewManager.getInstance().getTopWebView().get();
        KeyEvent down = onRemote(KeyEvent.ACTION_DOWN, key);
        // The app reloads keymaps in the background. This waits at most 5 s (100 × 50 ms) for the
        // key to be mapped.
        for (int i = 0; i < 100 && !web.getInputHandler().hasMapping(key, down); i++) {
            Thread.sleep(50);
        }
        // Sets the last evaluated script to "", so a script from an earlier key cannot pass.
        web.evaluateJavascript("", null);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // The key is dispatched only when the client claims it.
        if (client.shouldOverrideKeyEvent(web, down)) {
            down.dispatch(web, web.getKeyDispatcherState(), web);
        }
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void keyAddedInTheEditorIsListedAndReachesThePortal() throws Exception {
        // No custom keys are stored yet, and default keys are hidden.
        assertEquals(0, list().getAdapter().getCount());
        add(KeyEvent.KEYCODE_BUTTON_1, "BTN_INFO");

        // One added key gives two rows, with the key at index 1.
        assertEquals(2, list().getAdapter().getCount());
        View row = list().getAdapter().getView(1, null, list());
        assertEquals(KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_1), ((TextView) row.findViewById(R.id.key_id)).getText().toString());
        assertEquals("BTN_INFO", ((TextView) row.findViewById(R.id.key_action)).getText().toString());
        // BTN_INFO reaches the portal as keyCode 89. BTN_RED reaches it as keyCode 112.
        assertTrue(portalGets(KeyEvent.KEYCODE_BUTTON_1).contains("\"keyCode\":89"));

        ((CheckBox) keymaps.get().findViewById(R.id.show_default_keys)).setChecked(true);
        // Ticking the box adds the default mappings to the list.
        assertTrue(list().getAdapter().getCount() > 2);
    }

    @Test
    public void listedKeyIsEditedInPlaceAndDeletedAfterConfirming() throws Exception {
        add(KeyEvent.KEYCODE_BUTTON_2, "BTN_INFO");
        clickRow(list(), KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_2), R.id.key_id);
        edit(null, "BTN_RED");
        // Editing replaces the stored action in place. It does not add a second row for the key.
        assertEquals(1, storedKeys(KeyEvent.KEYCODE_BUTTON_2).size());
        assertEquals("BTN_RED", storedKeys(KeyEvent.KEYCODE_BUTTON_2).get(0).getAction());
        assertTrue(portalGets(KeyEvent.KEYCODE_BUTTON_2).contains("\"keyCode\":112"));

        clickRow(list(), KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_2), R.id.key_id);
        NewKeymapActivity editor = Robolectric.buildActivity(NewKeymapActivity.class,
                Shadows.shadowOf(keymaps.get()).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.delete_btn).performClick();
        // Delete only asks first. The row goes only after the positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        assertEquals(0, storedKeys(KeyEvent.KEYCODE_BUTTON_2).size());
    }

    @Test
    public void aKeyMapsOncePerRemoteButOneActionTakesSeveralKeys() throws Exception {
        add(KeyEvent.KEYCODE_BUTTON_3, "BTN_INFO");
        add(KeyEvent.KEYCODE_BUTTON_3, "BTN_RED");
        // A second mapping of the same key on the same remote is refused with a toast.
        assertEquals(main.getString(R.string.keymap_entry_not_saved_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedKeys(KeyEvent.KEYCODE_BUTTON_3).size());

        // The same action on another key is accepted.
        add(KeyEvent.KEYCODE_BUTTON_4, "BTN_INFO");
        assertEquals(1, storedKeys(KeyEvent.KEYCODE_BUTTON_4).size());
    }
}
