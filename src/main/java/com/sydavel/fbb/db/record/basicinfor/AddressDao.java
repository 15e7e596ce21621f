/*
 * Static wrappers around the generated greenDAO DAO for AddressBean rows, keyed by the Long id.
 * Each read first clears the DAO's identity cache, so it returns rows as they are stored now.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.AddressBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 功能：以永久居住地址为关联的一张表（一对一表关系）
 */

public class AddressDao {
    /**
     * Fetched once, when the class is first used, so the application's DAO session must exist by
     * then.
     */
    private static AddressBeanDao dao = FbbApplication.getDaoInstant().getAddressBeanDao();

    public static void insert(AddressBean addressBean) {
        dao.insertOrReplace(addressBean);
    }

    public static List<AddressBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    public static AddressBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static void delete(Long idCardId) {
        dao.deleteByKey(idCardId);
    }

    /**
     * A missing row, where load returns null, counts as not done.
     */
    public static boolean isDone(Long id) {
        AddressBean addressBean = query(id);
        return addressBean != null && addressBean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }
}
