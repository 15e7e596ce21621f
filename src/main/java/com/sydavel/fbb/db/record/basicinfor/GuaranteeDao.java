/*
 * Static wrapper over the greenDAO guarantor table: writes replace by key, and each read detaches
 * cached entities first, so the object returned is freshly loaded from the database.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.GuaranteeBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 担保人信息
 */

public class GuaranteeDao {
    /**
     * Taken from the application's DAO session when this class is first used.
     */
    private static GuaranteeBeanDao dao = FbbApplication.getDaoInstant().getGuaranteeBeanDao();

    public static void insert(GuaranteeBean bean) {
        dao.insertOrReplace(bean);
    }

    public static List<GuaranteeBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static GuaranteeBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    /**
     * Returns false when no row has this id.
     */
    public static boolean isDone(Long id) {
        GuaranteeBean bean = query(id);
        return bean != null && bean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }
}
