package com.sydavel.fbb.db.record;

import com.sydavel.fbb.db.ApprovalMessageDao;
import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.OrderInputBeanDao;
import com.sydavel.fbb.db.RecordBeanDao;
import com.sydavel.fbb.db.record.product.ProductBean;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 订单录入bean类
 */
@Entity
public class OrderInputBean {
    private String userId;//用户id
    private String status;//状态编号
    private String statusName;//状态说明
    private String pretrialOrderNumber;//前审订单号
    private String recordOrderNumber;//备案订单号
    @Id
    private Long applicationNumber;
    private String isEdit;//是否可编辑 0-不可编辑 1-可编辑
    @Convert(columnType = String.class, converter = AttachmentListConvert.class)
    private List<AttachmentBean> recordSheetEnclosure; //备案材料
    private String remarksInformation;//备注信息
    private boolean isAttchmentDone; //是否完成上传材料了
    private String deleteIds; //被删除的文件ID数组
    @ToOne(joinProperty = "applicationNumber")  //根据applicationNumber查询进件申请信息
    public ProductBean productEntry;
    @ToOne(joinProperty = "applicationNumber")  //根据applicationNumber查询录单信息
    public RecordBean recordData;
    @ToOne(joinProperty = "applicationNumber") //根据applicationNumber查询审批信息
    public ApprovalMessage approvalMessage;

    /**
     * Used to resolve relations
     */
    @Generated
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated
    private transient OrderInputBeanDao myDao;

    @Generated
    public OrderInputBean(String userId, String status, String statusName,
			String pretrialOrderNumber, String recordOrderNumber, Long applicationNumber,
			String isEdit, List<AttachmentBean> recordSheetEnclosure,
			String remarksInformation, boolean isAttchmentDone, String deleteIds) {
        this.userId = userId;
        this.status = status;
        this.statusName = statusName;
        this.pretrialOrderNumber = pretrialOrderNumber;
        this.recordOrderNumber = recordOrderNumber;
        this.applicationNumber = applicationNumber;
        this.isEdit = isEdit;
        this.recordSheetEnclosure = recordSheetEnclosure;
        this.remarksInformation = remarksInformation;
        this.isAttchmentDone = isAttchmentDone;
        this.deleteIds = deleteIds;
    }

    public OrderInputBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPretrialOrderNumber() {
        return pretrialOrderNumber;
    }

    public void setPretrialOrderNumber(String pretrialOrderNumber) {
        this.pretrialOrderNumber = pretrialOrderNumber;
    }

    public String getRecordOrderNumber() {
        return recordOrderNumber;
    }

    public void setRecordOrderNumber(String recordOrderNumber) {
        this.recordOrderNumber = recordOrderNumber;
    }

    public Long getApplicationNumber() {
        return this.applicationNumber;
    }

    public void setApplicationNumber(Long applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public String getIsEdit() {
        return this.isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }


    public List<AttachmentBean> getRecordSheetEnclosure() {
        return recordSheetEnclosure;
    }

    public void setRecordSheetEnclosure(List<AttachmentBean> recordSheetEnclosure) {
        this.recordSheetEnclosure = recordSheetEnclosure;
    }

    public String getRemarksInformation() {
        return remarksInformation;
    }

    public void setRemarksInformation(String remarksInformation) {
        this.remarksInformation = remarksInformation;
    }

    public boolean getIsAttchmentDone() {
        return this.isAttchmentDone;
    }

    public void setIsAttchmentDone(boolean isAttchmentDone) {
        this.isAttchmentDone = isAttchmentDone;
    }

    @Generated(hash = 801538864)
    private transient Long productEntry__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 1301703460)
    public ProductBean getProductEntry() {
        Long __key = this.applicationNumber;
        if (productEntry__resolvedKey == null
				|| !productEntry__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductBean productEntryNew = daoSession.getProductBeanDao().load(__key);
            synchronized (this) {
                productEntry = productEntryNew;
                productEntry__resolvedKey = __key;
            }
        }
        return productEntry;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1806113811)
    public void setProductEntry(ProductBean productEntry) {
        synchronized (this) {
            this.productEntry = productEntry;
            this.applicationNumber = productEntry == null
					? null : productEntry.getId();
            productEntry__resolvedKey = this.applicationNumber;
        }
    }

    @Generated(hash = 1397783790)
    private transient Long recordData__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 1341582715)
    public RecordBean getRecordData() {
        Long __key = this.applicationNumber;
        if (recordData__resolvedKey == null
				|| !recordData__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RecordBeanDao targetDao = daoSession.getRecordBeanDao();
            RecordBean recordDataNew = targetDao.load(__key);
            synchronized (this) {
                recordData = recordDataNew;
                recordData__resolvedKey = __key;
            }
        }
        return recordData;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 749960187)
    public void setRecordData(RecordBean recordData) {
        synchronized (this) {
            this.recordData = recordData;
            this.applicationNumber = recordData == null
					? null : recordData.getId();
            recordData__resolvedKey = this.applicationNumber;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1235929423)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderInputBeanDao() : null;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Generated(hash = 35251374)
    private transient Long approvalMessage__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 526688333)
    public ApprovalMessage getApprovalMessage() {
        Long __key = this.applicationNumber;
        if (approvalMessage__resolvedKey == null
				|| !approvalMessage__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ApprovalMessageDao targetDao = daoSession.getApprovalMessageDao();
            ApprovalMessage approvalMessageNew = targetDao.load(__key);
            synchronized (this) {
                approvalMessage = approvalMessageNew;
                approvalMessage__resolvedKey = __key;
            }
        }
        return approvalMessage;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 868224955)
    public void setApprovalMessage(ApprovalMessage approvalMessage) {
        synchronized (this) {
            this.approvalMessage = approvalMessage;
            this.applicationNumber = approvalMessage == null
					? null : approvalMessage.getId();
            approvalMessage__resolvedKey = this.applicationNumber;
        }
    }


    public String getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(String deleteIds) {
        this.deleteIds = deleteIds;
    }


}
