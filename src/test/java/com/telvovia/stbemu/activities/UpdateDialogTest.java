package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void hiddenUpdateStaysStoredAndIsNoLongerOffered() throws Exception {
        Host.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        Update update = new Update(null, 10090200, "1.9.2", "hash-2", 1, "com.telvovia.stb.emu.free", "arm", false, 1L);
        db.save(update);
        assertEquals(1, activity.queryUpdates(null).size());

        activity.showUpdateDialog(update);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();

        List<Update> rows = db.queryWhere(Update.class, DBUpdateDao.Properties.Hash.eq("hash-2"));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getIsIgnored());
        assertTrue(activity.queryUpdates(null).isEmpty());
    }
}
