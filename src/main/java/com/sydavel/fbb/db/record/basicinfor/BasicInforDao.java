/*
 * Static wrappers around the generated greenDAO DAO for BasicInforBean rows, keyed by the Long id.
 * Reads clear the DAO's identity cache before loading, so callers get rows as stored now rather
 * than entity instances handed out earlier. queryDeep also loads the related rows through joins.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.BasicInforBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 功能：以个人信息为主表的相关表存取（一对一表关系）
 */

public class BasicInforDao {
    /**
     * Fetched once, when the class is first used, so the application's DAO session must be set up
     * before then.
     */
    private static BasicInforBeanDao dao = FbbApplication.getDaoInstant().getBasicInforBeanDao();

    /**
     * 插入数据库
     * @param basicInforBean
     */
    public static void insert(BasicInforBean basicInforBean) {
        // Inserts a new row, or overwrites every column of the row with the same id.
        dao.insertOrReplace(basicInforBean);
    }

    /**
     * 查询整个表
     * @return
     */
    public static List<BasicInforBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    /**
     * 按主健ID查询一条数据
     * @param id
     * @return
     */
    public static BasicInforBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    /**
     * 查询包含所有从表在内的数据
     * @param id
     * @return
     */
    public static BasicInforBean queryDeep(Long id) {
        dao.detachAll();
        return dao.loadDeep(id);
    }

    /**
     * 删除所有数据
     */
    public static void deleteAll() {
        dao.deleteAll();
    }

    /**
     * 按主健ID删除一条数据
     * @param id
     */
    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    /**
     * 查询是否完成
     * @param id
     * @return
     */
    public static boolean isDone(Long id) {
        BasicInforBean basicInforBean = query(id);
        // A missing row, where load returns null, counts as not done.
        return basicInforBean != null && basicInforBean.getIsDone();
    }

}
