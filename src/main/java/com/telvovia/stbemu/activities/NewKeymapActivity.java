/*
 * Edits one key mapping. A mapping ties a key code captured from a remote control to an action
 * picked in a spinner and a long-press flag, and is stored as a RemoteControlKey linked to a
 * RemoteControl record. An existing mapping is loaded from the rc_key_id extra; without that extra
 * the form starts from a blank key. onKeyUp captures the key and its input device, finding or
 * inserting a RemoteControl by device name, and updateViews copies rcKey into the widgets. Saving
 * reads the widgets back into rcKey, writes it through DatabaseSession, resets the WebViewManager
 * input handlers and closes the screen; deleting first asks for confirmation in a dialog.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.webview.WebViewManager;
import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.activities.ActionAdapter;
import com.telvovia.stbemu.gui.activities.ActionItem;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.logging.TagLogger;

import javax.inject.Inject;

import net.digitalstb.R;

public class NewKeymapActivity extends AppCompatActivity {
    public static final TagLogger log = TagLogger.create(NewKeymapActivity.class);

    /**
     * Set by the injection in the constructor, so it is ready before onCreate runs.
     */
    @Inject
    protected DatabaseSession database;

    @BindView(R.id.pressed_key_code)
    TextView mPressedKeyCode;
    @BindView(R.id.pressed_key_name)
    TextView mPressedKeyName;
    @BindView(R.id.remote_control_id_text)
    TextView mRemoteControlIdText;
    @BindView(R.id.long_key_press_checkbox)
    CheckBox mLongPressCheckbox;
    @BindView(R.id.action_list)
    Spinner mActionSpinner;
    @BindView(R.id.save_key_btn)
    Button mSaveKeyButton;
    @BindView(R.id.reset_btn)
    Button mResetButton;
    @BindView(R.id.cancel_btn)
    Button mCancelButton;
    @BindView(R.id.delete_btn)
    View mDeleteButton;

    /**
     * Supplies the spinner items; their names are compared with the action string stored in rcKey.
     */
    private ActionAdapter actionAdapter;
    /**
     * Remote control the key is saved under. It is set from the loaded key or by
     * bindRemoteControl, and saveKeymap writes nothing while it is null.
     */
    private RemoteControl remoteControl = null;
    /**
     * Mapping being edited. A null id means it is not stored yet, which makes saving use the
     * duplicate check and insert and makes delete refuse.
     */
    private RemoteControlKey rcKey = null;

    /**
     * Key code last shown by showPressedKey; saveKeymap copies it into rcKey.
     */
    private int keyCode;
    /**
     * Set by any spinner selection callback or key-up; while false, saveKeymap writes nothing.
     */
    private boolean changed = false;

    /**
     * Injects database before any lifecycle callback runs.
     */
    public NewKeymapActivity() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.appbrain.d_2.a(this);
        setContentView(R.layout.fragment_keymap_add_key);

        ButterKnife.bind(this);
        setTitle(R.string.keymap_key_configuration);

        // The adapter has to be attached before updateViews, which walks its items to select the
        // stored action.
        actionAdapter = new ActionAdapter(this, R.layout.keymap_action_item);
        mActionSpinner.setAdapter(actionAdapter);
        mActionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                changed = true;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
                changed = true;
            }
        });

        // With rc_key_id, the stored key and its remote control are loaded and keyCode is taken
        // from the key; otherwise a blank key is used, with key code 0, an empty action and no id.
        final Intent i = getIntent();
        if (i != null) {
            final Bundle extras = i.getExtras();
            if (extras != null && extras.containsKey("rc_key_id")) {
                final long id = extras.getLong("rc_key_id");
                rcKey = database.loadById(RemoteControlKey.class, id);

                keyCode = rcKey.getKey();
                remoteControl = database.loadById(RemoteControl.class, rcKey.getRemoteControlId());
            } else {
                rcKey = new RemoteControlKey(null, 0, "", false, false, 0L);
            }
        }

        // Rebinding by name shows the stored remote control's name and reloads its record through
        // bindRemoteControl.
        if (remoteControl != null && remoteControl.getId() != null) {
            bindRemoteControl(remoteControl.getName(), remoteControl.getDescriptor());
        }

        updateViews();

        mCancelButton.setOnClickListener(NewKeymapToggleClickListener.create(this));

        mSaveKeyButton.setOnClickListener(NewKeymapResetClickListener.create(this));

        mResetButton.setOnClickListener(NewKeymapSaveClickListener.create(this));

        mDeleteButton.setOnClickListener(NewKeymapClearClickListener.create(this));
    }

    /**
     * These handlers are package-private so that classes in this package can call them.
     */
    void onCancelClick(final View view) {
        finish();
    }

    void onSaveClick(final View view) {
        saveKeymap();
    }

    void onResetClick(final View view) {
        resetEntry();
    }

    void onDeleteClick(final View view) {
        confirmDelete();
    }

    /**
     * showPressedKey also sets keyCode. The spinner moves to the first item whose name equals the
     * stored action and is left unchanged if none matches; the checkbox takes the long-press flag.
     */
    private void updateViews() {
        showPressedKey(rcKey.getKey());

        for (int i = 0; i < actionAdapter.getCount(); i++) {
            final ActionItem actionItem = actionAdapter.getItem(i);

            if (actionItem.getName().equals(rcKey.getAction())) {
                mActionSpinner.setSelection(i);
                break;
            }
        }

        mLongPressCheckbox.setChecked(rcKey.getIsLongPress());
    }

    /**
     * An unsaved key becomes blank again, and a stored one is reread by its id. The bound remote
     * control and the changed flag are left as they are.
     */
    protected void resetEntry() {
        if (rcKey.getId() == null) {
            rcKey = new RemoteControlKey(null, 0, "", false, false, 0L);
        } else {
            rcKey = database.loadById(RemoteControlKey.class, rcKey.getId());
        }

        updateViews();
    }

    /**
     * A key without an id has nothing to delete, so a toast is shown and the screen closes;
     * otherwise deletion waits for OK in the dialog.
     */
    private void confirmDelete() {
        if (rcKey.getId() == null) {
            Utils.showToast(
                this,
                getString(R.string.cannot_delete_keymap_not_found)
            );

            finish();
        } else {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(R.string.warning_title));
            alertDialog.setMessage(getString(R.string.delete_keymap_entry));
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.btn_ok),
                NewKeymapDialogClickListener.create(this)
            );

            alertDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.btn_cancel),
                NewKeymapAlertDialogClickListener.create(alertDialog)
            );
            alertDialog.show();
        }
    }

    /**
     * Deletes the stored key by id, then resets the WebViewManager input handlers, as saveKeymap
     * also does, before closing.
     */
    void onDeleteConfirmed(final DialogInterface di, final int i) {
        database.deleteById(RemoteControlKey.class, rcKey.getId());
        WebViewManager.getInstance().resetInputHandlers();
        finish();
    }

    // Handler of the delete dialog's cancel button
    static void onAlertDialogClick(final AlertDialog alertDialog, final DialogInterface di, final int i) {
        alertDialog.dismiss();
    }

    /**
     * Writes only when something changed and a remote control is bound; otherwise a "not saved"
     * toast is shown. After the write or the toast, the input handlers are reset and the screen
     * finishes.
     */
    private void saveKeymap() {
        if (changed && remoteControl != null) {
            if (rcKey == null) {
                rcKey = new RemoteControlKey();
            }

            // The remote control id comes from the last bound remote control, and a key press
            // rebinds it to the sending device. A loaded key can therefore be saved under a
            // different remote than the one it was loaded with.
            rcKey.setKey(keyCode);
            final ActionItem selectedItem = (ActionItem) mActionSpinner.getSelectedItem();
            rcKey.setAction(selectedItem.getName());
            rcKey.setIsLongPress(mLongPressCheckbox.isChecked());
            rcKey.setRemoteControlId(remoteControl.getId());
            rcKey.setIsDefault(false);

            // An entry that already has an id goes through insertOrReplace; a new one is written only if no
            // entry with the same remote control, long-press flag and key exists.
            if (rcKey.getId() != null) {
                database.insertOrReplace(rcKey);
            } else {
                // Example: key 131 with long-press off on remote 5, when an entry (5, false, 131)
                // already exists, shows the "already exists" toast and writes nothing. An
                // exception from the lookup or the insert is reported to Crashlytics, and the
                // screen still closes.
                try {
                    if (database.loadWhere(RemoteControlKey.class,
                        DBRcKeyDao.Properties.RemoteControlId.eq(rcKey.getRemoteControlId()),
                        DBRcKeyDao.Properties.IsLongPress.eq(rcKey.getIsLongPress()),
                        DBRcKeyDao.Properties.Key.eq(rcKey.getKey())
                    ) == null) {
                        database.insert(rcKey);
                    } else {
                        Utils
                            .showToast(this, getString(R.string.keymap_entry_not_saved_already_exists));
                    }
                } catch (final Exception exception) {
                    Crashlytics.logException(exception);
                    exception.printStackTrace();
                }
            }
        } else {
            Utils.showToast(this, getString(R.string.keymap_entry_not_saved));
            log.debug("Keymap record not changed. Skipping saving.");
        }

        WebViewManager.getInstance().resetInputHandlers();
        finish();
    }

    /**
     * Every key-up marks the form changed. D-pad and Enter return false so they keep their default
     * handling and can move focus through the form. Any other key rebinds the remote control to
     * the sending device and becomes the key that saving stores.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        boolean result = true;
        changed = true;

        switch (event.getKeyCode()) {
            // Navigation keys are left to the default handling
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                result = false;
                break;
            default:
                log.debug("Key pressed: " + keyCode + ", event: " + event);
                // getDescriptor needs API 16 (JELLY_BEAN), so older systems get an empty
                // descriptor. An event with no device binds to a placeholder name.
                final InputDevice device = event.getDevice();

                if (device != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        bindRemoteControl(device.getName(), device.getDescriptor());
                    } else {
                        bindRemoteControl(device.getName(), "");
                    }
                } else {
                    bindRemoteControl("- unknown device -", "");
                }

                // Uses the keyCode parameter, while the switch above tests event.getKeyCode().
                showPressedKey(keyCode);
                log.debug("Key code: " + keyCode);
        }

        return result;
    }

    /**
     * Looks up the RemoteControl by name alone and inserts a new record, with this descriptor,
     * only for a name not yet stored. Devices with the same name therefore share one record, and
     * the descriptor of an existing record is not updated.
     */
    private void bindRemoteControl(final String name, final String descriptor) {
        mRemoteControlIdText.setText(name);

        remoteControl = database.loadWhere(RemoteControl.class,
            DBRemoteControlDao.Properties.Name.eq(name));

        if (remoteControl == null) {
            remoteControl = new RemoteControl();
            remoteControl.setName(name);
            remoteControl.setDescriptor(descriptor);
            database.insert(remoteControl);
        }
    }

    /**
     * keyCodeToString gives a KEYCODE_ name for a known code and the bare number for an unknown
     * one; in the numeric case the parse succeeds and the code line is cleared, because the name
     * already is the number. Example: 4 shows KEYCODE_BACK plus the formatted code, and an unknown
     * 1000 shows "1000" with an empty code line.
     */
    private void showPressedKey(final int keyCode) {
        this.keyCode = keyCode;
        final String keyName = KeyEvent.keyCodeToString(keyCode);

        try {
            Integer.parseInt(keyName);
            mPressedKeyName.setText(keyName);
            mPressedKeyCode.setText("");
        } catch (final NumberFormatException exception) {
            mPressedKeyName.setText(keyName);
            mPressedKeyCode.setText(String.format(getString(R.string.pressed_key_code), keyCode));
        }
    }
}
