/*
 * Launches the app through Device and checks what start-up leaves behind. With nobody logged in,
 * the launcher forwards to LoginActivity, and the app's base URL points at the host server. The
 * upgrade activity is declared with a translucent theme, and the database holds every DAO table at
 * the schema version. Each test assigns its own Device, which close shuts after the test.
 */
package com.sydavel.fbb;

import android.content.ComponentName;
import android.database.Cursor;

import com.sydavel.fbb.db.DaoMaster;
import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.profile.ui.activity.LoginActivity;
import com.tencent.bugly.beta.ui.BetaActivity;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts as Android starts it: the application, then the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    @Test
    public void launcherLeadsToLoginWhenNobodyIsLoggedIn() {
        device = Device.launch();
        assertTrue(device.top() instanceof LoginActivity);
        // Tying the app's base URL to the host server's URL is what lets every later request in
        // these tests reach the fake backend.
        assertEquals(HostApplication.server.url(), FbbApplication.getBaseUrl());
        assertTrue(device.screen(), device.screen().contains("btn_login"));
    }

    @Test
    public void buglyUpgradeScreenIsDeclared() throws Exception {
        device = Device.launch();
        // getActivityInfo reads the declared manifest entry and throws when the activity is not
        // declared, which is why the test declares Exception.
        assertEquals(android.R.style.Theme_Translucent, device.top().getPackageManager()
                .getActivityInfo(new ComponentName(device.top(), BetaActivity.class), 0).theme);
    }

    @Test
    public void databaseOpensWithEveryTable() {
        device = Device.launch();
        Set<String> tables = new HashSet<>();
        try (Cursor cursor = FbbApplication.getDaoInstant().getDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (AbstractDao<?, ?> dao : FbbApplication.getDaoInstant().getAllDaos()) {
            assertTrue(dao.getTablename() + " missing from " + tables, tables.contains(dao.getTablename()));
        }
        // getVersion reads SQLite's user version, which the open helper sets to the version it was
        // built with, so it must equal DaoMaster's schema version.
        assertEquals(DaoMaster.SCHEMA_VERSION, ((android.database.sqlite.SQLiteDatabase)
                FbbApplication.getDaoInstant().getDatabase().getRawDatabase()).getVersion());
    }
}
