/*
 * Hosts a list of key mappings in a single fragment. The fragment attaches a KeymapAdapter to its
 * list and reloads it on every resume and whenever the show-default-keys box changes. The box's
 * checked state is passed to the adapter's load. Clicking a key row opens NewKeymapActivity with
 * that row's id under "rc_key_id". The add button opens it with no extra.
 */
package com.telvovia.stbemu.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.gui.activities.KeymapAdapter;
import com.telvovia.stbemu.gui.activities.ListItem;

import net.digitalstb.R;

public class KeymapActivity extends AppCompatActivity {
    public static final TagLogger log = TagLogger.create(KeymapActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_keymap);
        this.setTitle(R.string.keymap_activity_title);

        // Added only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new KeymapFragment())
                    .commit();
        }

        com.appbrain.d_2.a(this);
    }

    public static class KeymapFragment extends Fragment {

        Button addKeyButton;
        CheckBox showDefaultKeys;
        ListView keymapList;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_keymap, container, false);

            this.addKeyButton = (Button) rootView.findViewById(R.id.add_key_to_keymap);
            this.showDefaultKeys = (CheckBox) rootView.findViewById(R.id.show_default_keys);
            this.showDefaultKeys.setOnCheckedChangeListener(KeymapCheckedChangeListener.create(this));


            this.keymapList = (ListView) rootView.findViewById(R.id.keymap_list);
            // Loading is left to onResume, which runs after this view exists, and to later
            // checkbox changes.
            KeymapAdapter adapter = new KeymapAdapter(this.getContext(), R.layout.keymap_record_item);

            this.keymapList.setAdapter(adapter);
            this.keymapList.setClickable(true);
            this.keymapList.setOnItemClickListener(KeymapItemClickListener.create(this, adapter));
            this.addKeyButton.setOnClickListener(KeymapClickListener.create(this));

            return rootView;
        }

        /**
         * Reloads the whole adapter with the new box state; buttonView is not used.
         */
        void onShowDefaultKeysChanged(CompoundButton buttonView, boolean isChecked) {
            KeymapAdapter adapter = (KeymapAdapter) this.keymapList.getAdapter();
            adapter.load(isChecked);
        }

        void onKeymapItemClick(KeymapAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
            ListItem listItem = adapter.getItem(position);
            // Only key rows open the editor; rows of any other ListItem type are logged and
            // ignored.
            if (!(listItem instanceof KeymapAdapter.KeyItem)) {
                log.debug("Item is not an instance of KeymapListAdapter.KeymapKeyItem: " + listItem);
                return;
            }

            log.debug("row.onClickListener");

            Intent intent = new Intent(this.getContext(), NewKeymapActivity.class);
            // The row's id tells NewKeymapActivity which existing key to open.
            intent.putExtra("rc_key_id", listItem.getId());

            this.startActivity(intent);
        }

        /**
         * Starts the editor with no "rc_key_id" extra, unlike a row click.
         */
        void onAddKeyClick(View v) {
            Intent intent = new Intent(this.getContext(), NewKeymapActivity.class);
            this.startActivity(intent);
        }

        @Override
        public void onResume() {
            super.onResume();

            // Reloading on every resume shows keys added or changed in NewKeymapActivity once the
            // user returns.
            KeymapAdapter adapter = (KeymapAdapter) this.keymapList.getAdapter();
            adapter.load(this.showDefaultKeys.isChecked());
        }
    }
}
