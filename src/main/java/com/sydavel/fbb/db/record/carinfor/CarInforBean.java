package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.CarDetailBeanDao;
import com.sydavel.fbb.db.CarInforBeanDao;
import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.HangUpInfoBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 车辆信息：车辆详情与挂靠信息，以同一订单id一对一关联
 */
@Entity
public class CarInforBean {
    @Id
    private Long id;
    private boolean isDone;
    @ToOne(joinProperty = "id")
    public CarDetailBean carDetail;
    @ToOne(joinProperty = "id")
    public HangUpInfoBean hangUpInfo;

    /**
     * Used to resolve relations
     */
    @Generated
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated
    private transient CarInforBeanDao myDao;

    @Generated
    public CarInforBean(Long id, boolean isDone) {
        this.id = id;
        this.isDone = isDone;
    }

    @Generated
    public CarInforBean() {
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

    @Generated
    private transient Long carDetail__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public CarDetailBean getCarDetail() {
        Long __key = this.id;
        if (carDetail__resolvedKey == null || !carDetail__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CarDetailBeanDao targetDao = daoSession.getCarDetailBeanDao();
            CarDetailBean carDetailNew = targetDao.load(__key);
            synchronized (this) {
                carDetail = carDetailNew;
                carDetail__resolvedKey = __key;
            }
        }
        return carDetail;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setCarDetail(CarDetailBean carDetail) {
        synchronized (this) {
            this.carDetail = carDetail;
            id = carDetail == null ? null : carDetail.getId();
            carDetail__resolvedKey = id;
        }
    }

    @Generated
    private transient Long hangUpInfo__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public HangUpInfoBean getHangUpInfo() {
        Long __key = this.id;
        if (hangUpInfo__resolvedKey == null || !hangUpInfo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HangUpInfoBeanDao targetDao = daoSession.getHangUpInfoBeanDao();
            HangUpInfoBean hangUpInfoNew = targetDao.load(__key);
            synchronized (this) {
                hangUpInfo = hangUpInfoNew;
                hangUpInfo__resolvedKey = __key;
            }
        }
        return hangUpInfo;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setHangUpInfo(HangUpInfoBean hangUpInfo) {
        synchronized (this) {
            this.hangUpInfo = hangUpInfo;
            id = hangUpInfo == null ? null : hangUpInfo.getId();
            hangUpInfo__resolvedKey = id;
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
        myDao = daoSession != null ? daoSession.getCarInforBeanDao() : null;
    }
}
