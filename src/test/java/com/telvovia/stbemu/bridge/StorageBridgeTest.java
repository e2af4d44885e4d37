package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.host.Host;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;
import org.robolectric.shadows.ShadowLooper;

/** The portal's stbStorage object: a key/value store kept per profile. */
@RunWith(RobolectricTestRunner.class)
public class StorageBridgeTest {

    @Test
    public void portalStoresReadsListsRemovesAndClearsItems() throws Exception {
        startPortal();
        StorageBridge storage = storage();
        assertEquals("1", storage.getItem("window.portal.id"));

        storage.setItem("volume", "70");
        storage.setItem("lang", "en");
        storage.setItem("volume", "75");
        assertEquals("75", storage.getItem("volume"));
        assertEquals(new HashSet<>(Arrays.asList("volume", "lang")), new HashSet<>(Arrays.asList(storage.key(0), storage.key(1))));
        assertNull(storage.key(2));

        storage.removeItem("volume");
        assertEquals("", storage.getItem("volume"));
        assertEquals("lang", storage.key(0));

        storage.clear();
        assertEquals("", storage.getItem("lang"));
        assertNull(storage.key(0));
    }

    @Test
    public void eachProfileKeepsItsOwnItems() throws Exception {
        MainActivity activity = startPortal();
        storage().setItem("lang", "en");
        DBProfile first = (DBProfile) SettingsManager.getInstance().getProfile();
        DBProfile other = SettingsManager.getInstance().createProfile("other");
        other.setPortalUrl(first.getPortalUrl());
        ComponentHolder.getComponent().provideDatabaseComponent().insert(other);

        choose(activity, "other");
        assertEquals("", storage().getItem("lang"));
        storage().setItem("lang", "de");

        choose(activity, first.getName());
        assertEquals("en", storage().getItem("lang"));
    }

    private static MainActivity startPortal() throws Exception {
        MainActivity activity = Host.startPortal(Host.portalPage("portal"));
        return activity;
    }

    private static void choose(MainActivity activity, String profile) {
        RoboSubMenu menu = new RoboSubMenu(activity);
        new ProfileListActionProvider(activity).onPrepareSubMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (profile.contentEquals(menu.getItem(i).getTitle())) ((RoboMenuItem) menu.getItem(i)).click();
        }
        ShadowLooper.idleMainLooper();
    }

    private static StorageBridge storage() {
        return Host.js("stbStorage");
    }
}
