package com.sydavel.fbb.db.record.carinfor;

import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.GuaranteeDetailBeanDao;
import com.sydavel.fbb.db.HangUpDetailBeanDao;
import com.sydavel.fbb.db.HangUpInfoBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 挂靠信息：挂靠详情与担保详情，以同一订单id一对一关联
 */
@Entity
public class HangUpInfoBean {
    @Id
    private Long id;
    private boolean isDone;
    @ToOne(joinProperty = "id")
    public HangUpDetailBean hangUpDetail;
    @ToOne(joinProperty = "id")
    public GuaranteeDetailBean guaranteeDetail;

    /**
     * Used to resolve relations
     */
    @Generated
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated
    private transient HangUpInfoBeanDao myDao;

    @Generated
    public HangUpInfoBean(Long id, boolean isDone) {
        this.id = id;
        this.isDone = isDone;
    }

    @Generated
    public HangUpInfoBean() {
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
    private transient Long hangUpDetail__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public HangUpDetailBean getHangUpDetail() {
        Long __key = this.id;
        if (hangUpDetail__resolvedKey == null || !hangUpDetail__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HangUpDetailBeanDao targetDao = daoSession.getHangUpDetailBeanDao();
            HangUpDetailBean hangUpDetailNew = targetDao.load(__key);
            synchronized (this) {
                hangUpDetail = hangUpDetailNew;
                hangUpDetail__resolvedKey = __key;
            }
        }
        return hangUpDetail;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setHangUpDetail(HangUpDetailBean hangUpDetail) {
        synchronized (this) {
            this.hangUpDetail = hangUpDetail;
            id = hangUpDetail == null ? null : hangUpDetail.getId();
            hangUpDetail__resolvedKey = id;
        }
    }

    @Generated
    private transient Long guaranteeDetail__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public GuaranteeDetailBean getGuaranteeDetail() {
        Long __key = this.id;
        if (guaranteeDetail__resolvedKey == null || !guaranteeDetail__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GuaranteeDetailBeanDao targetDao = daoSession.getGuaranteeDetailBeanDao();
            GuaranteeDetailBean guaranteeDetailNew = targetDao.load(__key);
            synchronized (this) {
                guaranteeDetail = guaranteeDetailNew;
                guaranteeDetail__resolvedKey = __key;
            }
        }
        return guaranteeDetail;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setGuaranteeDetail(GuaranteeDetailBean guaranteeDetail) {
        synchronized (this) {
            this.guaranteeDetail = guaranteeDetail;
            id = guaranteeDetail == null ? null : guaranteeDetail.getId();
            guaranteeDetail__resolvedKey = id;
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
        myDao = daoSession != null ? daoSession.getHangUpInfoBeanDao() : null;
    }
}
