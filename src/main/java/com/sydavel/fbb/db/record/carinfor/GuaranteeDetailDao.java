/*
 * Static save, delete and load helpers for GuaranteeDetailBean, working through a DAO fetched from
 * the application at class load.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.GuaranteeDetailBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class GuaranteeDetailDao {

    private static GuaranteeDetailBeanDao dao =
            FbbApplication.getDaoInstant().getGuaranteeDetailBeanDao();

    public static void insert(GuaranteeDetailBean bean) {
        dao.insertOrReplace(bean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static GuaranteeDetailBean query(Long id) {
        // Unlike FinanceDao.query, this calls load without detaching cached entities first.
        return dao.load(id);
    }

}
