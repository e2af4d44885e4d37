/*
 * Lists the stored profiles by name in a radio-style submenu, checking the one whose id matches
 * the saved setting, and switches profile when one is picked. A pick switches by id through the
 * settings manager, reloads through the profile switcher and deactivates the GUI controller. All
 * four fields come from injection; settings and profileRepository are read while the menu is
 * built, the other two only when a profile is picked.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.DBProfileDao;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.concurrent.atomic.AtomicInteger;

public class ProfileListActionProvider extends ActionProvider {

    protected Settings2 settings;

    protected SettingsManager preferences;

    protected DatabaseSession profileRepository;

    protected ProfileSwitcher profileSwitcher;

    public ProfileListActionProvider(Context context) {
        super(context);

        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        h.a.a_2.a("ProfileListActionProvider::onPrepareSubMenu()");

        // If this returns null, no item is checked, because equals against null is false.
        Long currentProfileId = settings.getProfileId();
        final AtomicInteger counter = new AtomicInteger(1);

        // Rows are ordered by name and then flattened; null rows and rows with a null id are
        // dropped, since addProfileItem compares ids and switchProfile passes the id on.
        profileRepository.buildQuery(DBProfile.class)
                .stream()
                .map(queryBuilder -> queryBuilder.orderAsc(DBProfileDao.Properties.Name))
                .map(queryBuilder -> queryBuilder.list())
                .flatMap(list -> Stream.of(list))
                .filter(profile -> profile != null)
                .filter(profile -> profile.getId() != null)
                .forEach((profile) -> addProfileItem(subMenu, counter, currentProfileId, profile));

        subMenu.setGroupCheckable(100000, true, true);
    }

    void addProfileItem(SubMenu subMenu, AtomicInteger counter, Long currentProfileId, DBProfile profile) {
        MenuItem item = subMenu.add(100000, counter.get() + 100000, 0, profile.getName());

        // Long values are compared with equals rather than ==, so ids outside the boxed cache
        // still match; with ==, two separately boxed 200 values would differ.
        if (profile.getId().equals(currentProfileId))
            item.setChecked(true);

        item.setOnMenuItemClickListener(menuItem -> onProfileSelected(profile, menuItem));

        counter.intValue();
    }

    boolean onProfileSelected(DBProfile profile, MenuItem item) {
        return switchProfile(profile);
    }

    private boolean switchProfile(DBProfile profile) {
        preferences.switchProfile(profile.getId());
        profileSwitcher.reload();

        GuiController.getInstance().setActive(false);

        // Returning false leaves the click unconsumed, so the menu's default item handling still
        // runs.
        return false;
    }
}
