/*
 * Static wrapper over ProductBeanDao, fetched once when the class loads, for saving, loading and
 * deleting ProductBean rows by id, plus a done check built on top of load.
 */
package com.sydavel.fbb.db.record.product;

import com.sydavel.fbb.db.ProductBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class ProductPlanDao {
    private static ProductBeanDao dao = FbbApplication.getDaoInstant().getProductBeanDao();

    public static void insert(ProductBean productBean) {
        dao.insertOrReplace(productBean);
    }

    public static ProductBean query(Long id) {
        // Detaching all cached entities first makes load read the bean from the table rather than
        // return an instance the session already holds.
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
     * Done means a row exists for id and its productProgrammeId is non-null; a missing row gives
     * false.
     */
    public static boolean isDone(long id) {
        ProductBean bean = query(id);
        return bean != null && bean.getProductProgrammeId() != null;
    }
}
