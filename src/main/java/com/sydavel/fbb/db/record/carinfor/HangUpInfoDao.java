/*
 * Static helpers for HangUpInfoBean rows. Both query methods detach cached entities before
 * loading, and isDone builds on query.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.HangUpInfoBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class HangUpInfoDao {
    private static HangUpInfoBeanDao dao =
            FbbApplication.getDaoInstant().getHangUpInfoBeanDao();

    public static void insert(HangUpInfoBean bean) {
        dao.insertOrReplace(bean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static HangUpInfoBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    public static HangUpInfoBean queryDeep(Long id) {
        dao.detachAll();
        // loadDeep also loads the row's to-one related entities together with the row, whereas
        // query reads only the row itself.
        return dao.loadDeep(id);
    }

    public static boolean isDone(Long id) {
        HangUpInfoBean bean = query(id);
        // A missing row is treated as not done.
        return bean != null && bean.getIsDone();
    }

}
