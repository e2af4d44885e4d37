/*
 * Lists updates through an UpdateAdapter shown inside a nested fragment, with a checkbox that
 * reloads the list with or without ignored updates. The activity adds the fragment only on a first
 * start and shows no options menu. The fragment creates one adapter and gives that same adapter to
 * both the item-click listener and the checkbox listener it creates.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.ui.update.UpdateAdapter;
import com.telvovia.stbemu.logging.TagLogger;

import net.digitalstb.R;

public class UpdatesInfoActivity extends AppCompatActivity {
    public final static TagLogger log = TagLogger.create(UpdatesInfoActivity.class);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updates_info);

        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new UpdatesFragment())
                .commit();
        }

        com.appbrain.d_2.a(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // action_settings is reported as handled without doing anything; other items get the
        // default handling.
        final int id = item.getItemId();
        return
            id == R.id.action_settings
                ? true
                : super.onOptionsItemSelected(item)
            ;
    }

    /**
     * Static, so the fragment manager can recreate it without an activity instance.
     */
    public static class UpdatesFragment extends Fragment {
        ListView updateList;
        CheckBox showIgnoredCheckBox;

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_updates_info_main, container, false);
            updateList = (ListView) rootView.findViewById(R.id.update_list);
            // Focus can move to focusable views inside the rows, while the ListView itself takes
            // none.
            updateList.setItemsCanFocus(true);
            updateList.setFocusable(false);
            updateList.setFocusableInTouchMode(false);
            // Clickable is switched off here and back on below, so once the view is returned the
            // list is clickable.
            updateList.setClickable(false);
            final UpdateAdapter updateAdapter = new UpdateAdapter(getContext(), R.layout.update_list_item);
            updateList.setAdapter(updateAdapter);
            updateList.setClickable(true);
            updateList.setOnItemClickListener(UpdatesInfoItemClickListener.create(updateAdapter));

            showIgnoredCheckBox = (CheckBox) rootView.findViewById(R.id.show_ignored_updates_checkBox);
            showIgnoredCheckBox.setOnCheckedChangeListener(UpdatesInfoCheckedChangeListener.create(updateAdapter));

            return rootView;
        }

        // Handler of a click on an update list entry
        static void onItemClick(final UpdateAdapter updateAdapter, final AdapterView adapterView, final View view,
                                      final int position, final long id) {
            final Update item = updateAdapter.getItem(position);
            UpdatesInfoActivity.log.debug("update item clicked " + item);
        }

        // Handler of the "show ignored updates" checkbox
        static void onIgnoredChanged(final UpdateAdapter updateAdapter, final CompoundButton button, final boolean isChecked) {
            updateAdapter.reload(isChecked);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }
}
