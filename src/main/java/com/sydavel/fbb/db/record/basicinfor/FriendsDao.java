/*
 * Static wrappers around the generated greenDAO DAO for FriendsBean rows, keyed by id. isDone
 * reads the row through query and returns false when no row exists.
 */
package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.FriendsBeanDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

/**
 * 功能：以互访人为关联的一张表（一对一表关系）
 */

public class FriendsDao {
    private static FriendsBeanDao dao = FbbApplication.getDaoInstant().getFriendsBeanDao();

    public static void insert(FriendsBean friendsBean) {
        dao.insertOrReplace(friendsBean);
    }

    public static List<FriendsBean> queryAll() {
        dao.detachAll();
        return dao.loadAll();
    }

    /**
     * Clearing the cache first makes load read the database instead of returning an instance
     * handed out earlier.
     */
    public static FriendsBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    public static void deleteAll() {
        dao.deleteAll();
    }

    public static void delete(Long idCardId) {
        dao.deleteByKey(idCardId);
    }

    public static boolean isDone(Long id) {
        FriendsBean friendsBean = query(id);
        return friendsBean != null && friendsBean.getIsDone();
    }

    public static void detachAll() {
        dao.detachAll();
    }

}
