/*
 * Static helpers over the shared greenDAO OrderInputBean table, keyed by application number. Reads
 * go through query, which detaches cached entities so that values come from the database. Most
 * setters here are read-modify-write cycles: they load the row, change one field and write it back
 * with insertOrReplace. queryDeep clears the whole session and queries the related sections before
 * loading the order with its to-one links.
 */
package com.sydavel.fbb.db.record;

import android.text.TextUtils;

import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.db.OrderInputBeanDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforDao;
import com.sydavel.fbb.db.record.carinfor.CarInforDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

public class OrderInputDao {
    private static OrderInputBeanDao dao = FbbApplication.getDaoInstant().getOrderInputBeanDao();

    /**
     * 保存或者更新本地缓存信息
     *
     * @param b 本地缓存信息
     */
    public static void insert(OrderInputBean b) {
        dao.insertOrReplace(b);
    }

    /**
     * 查询所有信息
     *
     * @return 本地缓存信息列表
     */
    public static List<OrderInputBean> queryAll() {
        return dao.loadAll();
    }

    /**
     * 查询详情信息
     *
     * @return 本地订单信息
     */
    public static OrderInputBean queryDeep(Long id) {
        //清空greenDao的所有缓存，保证查询到的是最新数据
        FbbApplication.getDaoInstant().clear();

        // The return values of these section queries are discarded; the order and its linked
        // records returned below come from loadDeep.
        HangUpInfoDao.queryDeep(id);
        BasicInforDao.queryDeep(id);
        CarInforDao.queryDeep(id);
        RecordDao.queryDeep(id);

        OrderInputBean bean = dao.loadDeep(id);
        if (bean == null) {
            return null;
        }
        bean.setApplicationNumber(id);
        return bean;
    }

    /**
     * 查询订单信息
     *
     * @param id 申请件号
     * @return 本地订单信息
     */
    public static OrderInputBean query(Long id) {
        dao.detachAll();
        return dao.load(id);
    }

    /**
     * 是否编辑
     *
     * @param id 申请件号
     * @return 是否编辑
     */
    public static boolean isEdit(Long id) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            // A missing row counts as editable. For an existing row only isEdit "1" allows
            // editing, so null or "0" do not.
            return true;
        }

        return "1".equals(bean.getIsEdit());
    }

    /**
     * 清除本地数据
     */
    public static void deleteAll() {
        dao.deleteAll();
    }


    /**
     * 根据用户id清除本地数据
     */
    public static void deleteAll(String userId) {
        // Only the given user's rows are selected, and they are then deleted together in one
        // transaction.
        List<OrderInputBean> beans = dao.queryBuilder().where(OrderInputBeanDao.Properties.UserId.eq(userId)).list();
        dao.deleteInTx(beans);
    }

    /**
     * 根据主键删除数据
     */
    public static void delete(Long key) {
        dao.deleteByKey(key);
    }

    /**
     * 设置是否已完成附件编辑
     */
    public static boolean setIsAttachmentDone(Long id, boolean isDone) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            // Returns false without writing anything when no row exists, so callers can tell that
            // the flag was not stored.
            return false;
        }
        bean.setIsAttchmentDone(isDone);
        insert(bean);
        return true;
    }

    /**
     * 获取是否已完成附件编辑
     */
    public static boolean getIsAttachmentDone(Long id) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            return false;
        }
        return bean.getIsAttchmentDone();
    }

    /**
     * 获取备注信息
     */
    public static String getRemark(Long id) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            // A missing row gives an empty string, but the remark of an existing row may still be
            // null.
            return "";
        }
        return bean.getRemarksInformation();
    }

    /**
     * 获取备案单号
     */
    public static String getRecordNum(Long id) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            return null;
        }
        return bean.getRecordOrderNumber();
    }

    /**
     * 获取需要删除的文件id
     */
    public static String getDeleteIds(Long id) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            return null;
        }
        return bean.getDeleteIds();
    }

    /**
     * 设置需要删除的文件id
     */
    public static void setDeleteId(Long id, String deleteFileId) {
        OrderInputBean bean = query(id);
        if (bean == null) {
            return;
        }
        String deleteId = bean.getDeleteIds();
        // The first id is stored bare and later ids are appended after a comma, e.g. "a" then "b"
        // gives "a,b". Duplicates are not filtered out.
        if (TextUtils.isEmpty(deleteId)) {
            bean.setDeleteIds(deleteFileId);
            insert(bean);
            return;
        }

        bean.setDeleteIds(deleteId.concat(",").concat(deleteFileId));
        insert(bean);
    }

    /**
     * 将所有图片的id都设为删除标志，因为这些被标记的都为修改前的id，修改后会变更为新传上去的id，以服务器上的为主
     *
     * @param bean 订单信息
     */
    public static void setAllDeleteId(OrderInputBean bean) {
        // This replaces deleteIds with every non-empty file id from all attachment groups. It
        // changes only the passed bean and saves nothing, so the caller must insert the bean
        // afterwards.
        if (bean == null) {
            return;
        }

        List<AttachmentBean> attachmentBeans = bean.getRecordSheetEnclosure();
        if (attachmentBeans == null || attachmentBeans.size() == 0) {
            return;
        }

        StringBuilder deleteIdsBuilder = new StringBuilder();
        int size = attachmentBeans.size();
        for (int i = 0; i < size; i++) {
            AttachmentBean b = attachmentBeans.get(i);
            List<UrlImageBean2> urlImageBeans = b.getFileList();
            if (urlImageBeans == null || urlImageBeans.size() == 0) {
                continue;
            }
            int childSize = urlImageBeans.size();
            for (int j = 0; j < childSize; j++) {
                String fileId = urlImageBeans.get(j).getFileId();
                if (!TextUtils.isEmpty(fileId)) {
                    deleteIdsBuilder.append(fileId).append(",");
                }
            }
        }

        String deleteIds = deleteIdsBuilder.toString();
        if (TextUtils.isEmpty(deleteIds)) {
            return;
        }

        // Drops the trailing comma left by the loop, e.g. files "11" and "12" build "11,12," and
        // store "11,12". If no id was found, deleteIds keeps its previous value.
        bean.setDeleteIds(deleteIds.substring(0, deleteIds.length() - 1));
    }
}
