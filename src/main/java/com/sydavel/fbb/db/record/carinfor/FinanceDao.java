/*
 * Static helpers that save, delete and read FinanceBean rows through one DAO, fetched from the
 * application when this class first loads. isDone builds on query.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.FinanceBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class FinanceDao {

    private static FinanceBeanDao dao =
            FbbApplication.getDaoInstant().getFinanceBeanDao();

    public static void insert(FinanceBean bean) {
        dao.insertOrReplace(bean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static FinanceBean query(Long id) {
        // Detaches cached entities first, so load returns the stored row rather than an earlier
        // in-memory instance.
        dao.detachAll();
        return dao.load(id);
    }

    public static boolean isDone(Long id) {
        FinanceBean bean = query(id);
        // A missing row counts as not done.
        return bean != null && bean.getIsDone();
    }

}
