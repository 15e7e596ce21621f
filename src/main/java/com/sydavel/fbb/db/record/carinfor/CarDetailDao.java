/*
 * Static helpers over one CarDetailBeanDao fetched from FbbApplication.getDaoInstant() at class
 * initialization, so that call must work before first use. Saving only goes through
 * insertOrReplace, and query calls detachAll before load.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.CarDetailBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class CarDetailDao {
    private static CarDetailBeanDao dao = FbbApplication.getDaoInstant().getCarDetailBeanDao();

    public static void insert(CarDetailBean carDetailBean) {
        dao.insertOrReplace(carDetailBean);
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static CarDetailBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    /**
     * 车辆详细信息是否完成
     */
    public static boolean isDone(Long id) {
        CarDetailBean carDetailBean = query(id);
        // Gives false both when no row exists for the id and when the stored flag is false.
        return carDetailBean != null && carDetailBean.getIsDone();
    }
}
