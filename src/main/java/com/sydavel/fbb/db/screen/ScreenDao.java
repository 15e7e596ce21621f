/*
 * Static helpers over ScreenShotDao, obtained once from the application's DAO session at class
 * load, to save, list, load by id and clear ScreenShot rows.
 */
package com.sydavel.fbb.db.screen;

import com.sydavel.fbb.db.ScreenShotDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

public class ScreenDao {
    private static ScreenShotDao dao = FbbApplication.getDaoInstant().getScreenShotDao();

    public static void insert(ScreenShot screenShot) {
        // insertOrReplace overwrites a row with the same key instead of failing on a duplicate.
        dao.insertOrReplace(screenShot);
    }

    public static List<ScreenShot> queryAll() {
        return dao.loadAll();
    }

    public static ScreenShot query(Long id) {
        // Detaching cached entities first makes load return the stored row rather than a
        // session-held instance.
        dao.detachAll();
        return dao.load(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }
}
