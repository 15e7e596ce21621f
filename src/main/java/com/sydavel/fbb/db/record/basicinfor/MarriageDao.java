/*
 * Saves and reads marriage records through one static greenDAO DAO; reads clear the identity cache
 * first, so unsaved changes made to earlier returned objects are not seen in what comes back.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.MarriageBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 婚姻信息
 */

public class MarriageDao {
    private static MarriageBeanDao dao = FbbApplication.getDaoInstant().getMarriageBeanDao();

    /**
     * A bean with the same id overwrites the stored row.
     */
    public static void insert(MarriageBean bean) {
        dao.insertOrReplace(bean);
    }

    public static List<MarriageBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static MarriageBean query(Long id) {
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
     * A missing row counts as not done.
     */
    public static boolean isDone(Long id){
        MarriageBean bean = query(id);
        return bean == null ? false : bean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }
}
