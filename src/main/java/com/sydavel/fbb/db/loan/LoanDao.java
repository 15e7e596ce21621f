/*
 * Static helpers that save, load and delete LoanBean rows through one shared LoanBeanDao, report
 * the two done flags, and maintain the comma-separated deleteAttachmentIds list. Reads go through
 * query; setDeleteId saves its change, while setAllDeleteId leaves saving to the caller.
 */
package com.sydavel.fbb.db.loan;

import android.text.TextUtils;

import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.db.LoanBeanDao;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.global.FbbApplication;

import java.util.List;

public class LoanDao {

    /**
     * Fetched once when the class is first used, so FbbApplication's DAO session must already
     * exist before any LoanDao call.
     */
    private static LoanBeanDao dao = FbbApplication.getDaoInstant().getLoanBeanDao();

    public static void insert(LoanBean loanBean) {
        // Replaces any row with the same key, so saving an edited bean obtained from query updates
        // that row in place.
        dao.insertOrReplace(loanBean);
    }

    public static LoanBean query(Long appCode) {
        // Detaching first makes load read the row again instead of returning an instance kept from
        // an earlier call. The result is null when no row has this key.
        dao.detachAll();
        return dao.load(appCode);
    }

    public static void delete(LoanBean loanBean) {
        dao.delete(loanBean);
    }

    public static boolean isDone(Long appCode) {
        LoanBean loanBean = query(appCode);
        return loanBean != null && loanBean.getIsDone();
    }

    public static boolean isAttachmentDone(Long appCode) {
        LoanBean loanBean = query(appCode);
        return loanBean != null && loanBean.getIsAttachmentDone();
    }

    // Appends the id to the stored comma-separated list of deleted attachment ids.
    public static void setDeleteId(Long appCode, String fileId) {
        LoanBean loanBean = query(appCode);
        if (loanBean == null) return;
        String deleteId = loanBean.getDeleteAttachmentIds();
        // A null or empty list stores the id alone, which avoids a leading comma. For example, an
        // empty list plus 7 gives "7", and "3,5" plus 9 gives "3,5,9". Duplicates are not checked.
        if (TextUtils.isEmpty(deleteId)) {
            loanBean.setDeleteAttachmentIds(fileId);
            insert(loanBean);
            return;
        }
        loanBean.setDeleteAttachmentIds(deleteId.concat(",").concat(fileId));
        insert(loanBean);
    }

    // Marks every attached file id of the bean as deleted (comma-separated); does not persist.
    public static void setAllDeleteId(LoanBean loanBean) {
        if (loanBean == null) return;
        List<AttachmentBean> list = loanBean.getPayOutEnclosure();
        if (list == null || list.size() == 0) return;
        StringBuilder fileId = new StringBuilder();
        for (int i = 0, size = list.size(); i < size; i++) {
            List<UrlImageBean2> fileList = list.get(i).getFileList();
            if (fileList == null || fileList.size() == 0) continue;
            for (int j = 0, size1 = fileList.size(); j < size1; j++) {
                String id = fileList.get(j).getFileId();
                if (!TextUtils.isEmpty(id)) {
                    fileId.append(id).append(",");
                }
            }
        }
        String s = fileId.toString();
        if (!TextUtils.isEmpty(s)) {
            // Drops the trailing comma: ids a, an empty id and b build "a,b," and store "a,b". If
            // no id was found, the old value is kept rather than cleared.
            loanBean.setDeleteAttachmentIds(s.substring(0, s.length() - 1));
        }
    }
}
