/*
 * Static helpers over one CarInforBeanDao fetched from FbbApplication.getDaoInstant() at class
 * initialization, so that call must work before first use. Each read calls detachAll before
 * loading.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.CarInforBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class CarInforDao {
    private static CarInforBeanDao dao = FbbApplication.getDaoInstant().getCarInforBeanDao();

    public static void insert(CarInforBean carInforBean) {
        dao.insertOrReplace(carInforBean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static CarInforBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    /**
     * Same steps as query except that loadDeep takes the place of load; isDone below uses the
     * plain query.
     */
    public static CarInforBean queryDeep(Long id) {
        dao.detachAll();
        return dao.loadDeep(id);
    }

    /**
     * 车辆信息是否完成
     */
    public static boolean isDone(Long id) {
        CarInforBean carInforBean = query(id);
        // A missing row gives false without calling getIsDone; otherwise the stored flag is
        // returned.
        return carInforBean != null && carInforBean.getIsDone();
    }
}
