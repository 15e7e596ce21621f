/*
 * Static helpers over the shared greenDAO ApprovalMessage table, keyed by application number. Each
 * lookup detaches cached entities first, so it reads the current row from the database, and isDone
 * builds on query.
 */
package com.sydavel.fbb.db.record;

import android.text.TextUtils;

import com.sydavel.fbb.db.ApprovalMessageDao;
import com.sydavel.fbb.global.FbbApplication;

public class ApprovalDao {
    private static ApprovalMessageDao dao = FbbApplication.getDaoInstant().getApprovalMessageDao();

    /**
     * 保存或者更新本地缓存信息
     *
     * @param b 本地缓存信息
     */
    public static void insert(ApprovalMessage b) {
        dao.insertOrReplace(b);
    }

    /**
     * 查询本地审批信息
     *
     * @param id 申请件号
     * @return 本地缓存信息
     */
    public static ApprovalMessage query(Long id) {
        //解决数据更新查询到旧数据的问题
        dao.detachAll();
        return dao.load(id);
    }

    /**
     * 是否完成审批过
     *
     * @param id 申请件号
     * @return 是否完成审批过
     */
    public static boolean isDone(Long id) {
        ApprovalMessage message = query(id);
        // Done means a row exists and both approval content and approval type are non-empty; a row
        // with only one of the two filled counts as not done.
        return message != null && !TextUtils.isEmpty(message.getApprovalContent()) && !TextUtils.isEmpty(message.getApprovalType());
    }

    public static void delete(Long id) {
        dao.deleteByKey(id);
    }
}
