package com.sydavel.fbb.db.record;

import com.sydavel.fbb.db.BasicInforBeanDao;
import com.sydavel.fbb.db.CarInforBeanDao;
import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.FinanceBeanDao;
import com.sydavel.fbb.db.RecordBeanDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceListConvert;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 录单信息：基本信息、车辆信息、融资费用明细以同一订单id一对一关联，其他融资方案以json存储
 */
@Entity
public class RecordBean {
    @Id
    private Long id;
    private boolean isDone;
    @Convert(columnType = String.class, converter = OtherFinanceListConvert.class)
    private List<OtherFinanceBean> otherFinancingList;
    @ToOne(joinProperty = "id")
    public BasicInforBean basicInformation;
    @ToOne(joinProperty = "id")
    public CarInforBean carInformation;
    @ToOne(joinProperty = "id")
    public FinanceBean finance;

    /**
     * Used to resolve relations
     */
    @Generated
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated
    private transient RecordBeanDao myDao;

    @Generated
    public RecordBean(Long id, boolean isDone, List<OtherFinanceBean> otherFinancingList) {
        this.id = id;
        this.isDone = isDone;
        this.otherFinancingList = otherFinancingList;
    }

    @Generated
    public RecordBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public List<OtherFinanceBean> getOtherFinancingList() {
        return this.otherFinancingList;
    }

    public void setOtherFinancingList(List<OtherFinanceBean> otherFinancingList) {
        this.otherFinancingList = otherFinancingList;
    }

    @Generated
    private transient Long basicInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public BasicInforBean getBasicInformation() {
        Long __key = this.id;
        if (basicInformation__resolvedKey == null || !basicInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BasicInforBeanDao targetDao = daoSession.getBasicInforBeanDao();
            BasicInforBean basicInformationNew = targetDao.load(__key);
            synchronized (this) {
                basicInformation = basicInformationNew;
                basicInformation__resolvedKey = __key;
            }
        }
        return basicInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setBasicInformation(BasicInforBean basicInformation) {
        synchronized (this) {
            this.basicInformation = basicInformation;
            id = basicInformation == null ? null : basicInformation.getId();
            basicInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long carInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public CarInforBean getCarInformation() {
        Long __key = this.id;
        if (carInformation__resolvedKey == null || !carInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CarInforBeanDao targetDao = daoSession.getCarInforBeanDao();
            CarInforBean carInformationNew = targetDao.load(__key);
            synchronized (this) {
                carInformation = carInformationNew;
                carInformation__resolvedKey = __key;
            }
        }
        return carInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setCarInformation(CarInforBean carInformation) {
        synchronized (this) {
            this.carInformation = carInformation;
            id = carInformation == null ? null : carInformation.getId();
            carInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long finance__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public FinanceBean getFinance() {
        Long __key = this.id;
        if (finance__resolvedKey == null || !finance__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FinanceBeanDao targetDao = daoSession.getFinanceBeanDao();
            FinanceBean financeNew = targetDao.load(__key);
            synchronized (this) {
                finance = financeNew;
                finance__resolvedKey = __key;
            }
        }
        return finance;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setFinance(FinanceBean finance) {
        synchronized (this) {
            this.finance = finance;
            id = finance == null ? null : finance.getId();
            finance__resolvedKey = id;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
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
    @Generated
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
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRecordBeanDao() : null;
    }
}
