/*
 * Static helpers over the shared greenDAO RecordBean table, keyed by application number. Each read
 * detaches cached entities first so that it loads the current row, and both done checks build on
 * query.
 */
package com.sydavel.fbb.db.record;

import com.sydavel.fbb.db.RecordBeanDao;
import com.sydavel.fbb.global.FbbApplication;

public class RecordDao {
    private static RecordBeanDao dao = FbbApplication.getDaoInstant().getRecordBeanDao();

    /**
     * 保存或者更新本地缓存信息
     *
     * @param b 本地缓存信息
     */
    public static void insert(RecordBean b) {
        dao.insertOrReplace(b);
    }

    /**
     * 根据主键删除数据
     */
    public static void delete(Long id) {
        dao.deleteByKey(id);
    }

    /**
     * 清除本地数据
     */
    public static void deleteAll() {
        dao.deleteAll();
    }

    /**
     * 查询本地录单信息
     *
     * @return 本地录单信息
     */
    public static RecordBean query(Long id) {
        //解决数据更新查询到旧数据的问题
        dao.detachAll();
        return dao.load(id);
    }


    /**
     * 查询本地录单信息详情
     *
     * @return 本地录单信息
     */
    public static RecordBean queryDeep(Long id) {
        dao.detachAll();
        // Unlike query, loadDeep also loads the record's to-one related entities in the same call.
        return dao.loadDeep(id);
    }

    /**
     * 其他融资信息是否已经完善
     *
     * @param id 申请流水号
     * @return 返回其他融资信息是否已经完善
     */
    public static boolean isDoneOtherFinancing(Long id) {
        RecordBean bean = query(id);
        if (bean == null) {
            return false;
        }
        // Any non-null other-financing list counts as done, even an empty one. A missing row
        // returns false.
        return bean.getOtherFinancingList() != null;
    }

    /**
     * 录单是否已经完善
     */
    public static boolean isDone(Long id) {
        RecordBean b = query(id);
        if (b == null) {
            return false;
        }
        // Returns the stored done flag; a missing row also counts as not done.
        return b.getIsDone();
    }
}
