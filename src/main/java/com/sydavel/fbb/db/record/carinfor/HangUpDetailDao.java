/*
 * Static save, delete and load helpers for HangUpDetailBean, working through a DAO taken from the
 * application when the class loads.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.HangUpDetailBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class HangUpDetailDao {
    private static HangUpDetailBeanDao  dao =
            FbbApplication.getDaoInstant().getHangUpDetailBeanDao();

    public static void insert(HangUpDetailBean bean) {
        // Replaces any stored row that has the same id instead of failing on a duplicate key.
        dao.insertOrReplace(bean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static HangUpDetailBean query(Long id) {
        return dao.load(id);
    }
}
