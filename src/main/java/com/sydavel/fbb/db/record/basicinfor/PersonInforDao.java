/*
 * Keeps personal-information records in a greenDAO table through static methods that share one
 * DAO; query and queryAll detach all cached entities first, and isDone builds on query.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.PersonInforBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 个人信息
 */

public class PersonInforDao {
    /**
     * Resolved from the application's DAO session at class initialization, so that session must
     * exist before any call here.
     */
    private static PersonInforBeanDao dao = FbbApplication.getDaoInstant().getPersonInforBeanDao();

    public static void insert(PersonInforBean bean) {
        dao.insertOrReplace(bean);
    }

    public static List<PersonInforBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static PersonInforBean query(Long id) {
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
    public static boolean isDone(Long id){
        PersonInforBean bean = query(id);
        return bean == null ? false : bean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }
}
