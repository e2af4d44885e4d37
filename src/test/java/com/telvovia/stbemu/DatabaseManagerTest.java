package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.Update;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();

    @Test
    public void profileStoredBySaveReadsBackByKeyInEveryColumn() throws Exception {
        DBProfile profile = new DBProfile();
        int i = 0;
        for (Field f : columns()) {
            i++;
            Class<?> t = f.getType();
            f.set(profile, t == String.class ? "v" + i : t == Integer.class ? (Object) (1000 + i)
                    : t == Long.class ? (Object) (100000L + i) : (Object) (i % 2 == 0));
        }
        db.save(profile);
        assertNotNull(profile.getId());
        forget();

        DBProfile read = db.loadById(DBProfile.class, profile.getId());
        for (Field f : columns()) {
            assertEquals(f.getName(), f.get(profile), f.get(read));
        }
        db.delete(read);
        forget();
        assertNull(db.loadById(DBProfile.class, profile.getId()));
    }

    @Test
    public void updateRowKeepsStringBooleanAndLongAndDeleteAllRemovesIt() {
        db.save(new Update(null, 10090103, "1.9.1", "hash-1", 2048, "googleplay", "arm,x86", true, 1500000000123L));
        forget();

        List<Update> rows = db.queryWhere(Update.class, DBUpdateDao.Properties.Hash.eq("hash-1"));
        assertEquals(1, rows.size());
        Update u = rows.get(0);
        assertEquals("1.9.1", u.getVersionName());
        assertEquals("arm,x86", u.getPlatforms());
        assertTrue(u.getIsIgnored());
        assertEquals(Long.valueOf(1500000000123L), u.getCreatedAt());
        assertEquals(Integer.valueOf(2048), u.getUpdateSize());

        db.deleteAll(rows);
        assertTrue(db.queryWhere(Update.class, DBUpdateDao.Properties.Hash.eq("hash-1")).isEmpty());
    }

    private void forget() {
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : db.getSession().getAllDaos()) {
            dao.detachAll();
        }
    }

    private static java.util.ArrayList<Field> columns() {
        java.util.ArrayList<Field> list = new java.util.ArrayList<>();
        for (Field f : DBProfile.class.getDeclaredFields()) {
            int m = f.getModifiers();
            Class<?> t = f.getType();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.getName().equals("id")
                    && (t == String.class || t == Boolean.class || t == boolean.class || t == Integer.class || t == Long.class)) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
