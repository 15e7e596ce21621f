/*
 * Static wrappers around the generated greenDAO DAO for DriveBean rows, keyed by id. They follow
 * the same pattern as the other record DAOs: insert or replace, reads after clearing the identity
 * cache, deletes, and a done check.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.DriveBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 功能：以行驶证归属为关联的一张表（一对一表关系）
 */

public class DriveDao {
    private static DriveBeanDao dao = FbbApplication.getDaoInstant().getDriveBeanDao();

    public static void insert(DriveBean driveBean) {
        dao.insertOrReplace(driveBean);
    }

    public static List<DriveBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static DriveBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static void delete(Long idCardId) {
        dao.deleteByKey(idCardId);
    }

    public static boolean isDone(Long id) {
        DriveBean driveBean = query(id);
        return driveBean != null && driveBean.getIsDone();
    }

    /**
     * Lets callers drop cached entities without reading anything.
     */
    public static void detachAll() {
        dao.detachAll();
    }
}
