/*
 * Static helpers over one WorkBeanDao taken from FbbApplication.getDaoInstant() when the class
 * initializes, so that call must already succeed before any method here is first used. Each read
 * calls detachAll and then loads.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.WorkBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

public class WorkDao {
    private static WorkBeanDao dao = FbbApplication.getDaoInstant().getWorkBeanDao();

    public static void insert(WorkBean workBean) {
        dao.insertOrReplace(workBean);
    }

    public static List<WorkBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static WorkBean query(Long id) {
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
     * 工作信息是否完成
     */
    public static boolean isDone(Long id) {
        WorkBean workBean = query(id);
        // A missing record and a record with the flag unset both give false; an id with no row
        // returns false without calling getIsDone.
        return workBean != null && workBean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }
}
