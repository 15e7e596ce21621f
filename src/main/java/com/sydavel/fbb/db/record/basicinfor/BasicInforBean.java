package com.sydavel.fbb.db.record.basicinfor;

import com.sydavel.fbb.db.AddressBeanDao;
import com.sydavel.fbb.db.BasicInforBeanDao;
import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.DriveBeanDao;
import com.sydavel.fbb.db.FriendsBeanDao;
import com.sydavel.fbb.db.GuaranteeBeanDao;
import com.sydavel.fbb.db.MarriageBeanDao;
import com.sydavel.fbb.db.PersonInforBeanDao;
import com.sydavel.fbb.db.WorkBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 功能：客户基本信息主表，各分项以同一订单id一对一关联（一对一表关系）
 */
@Entity
public class BasicInforBean {
    @Id
    private Long id;
    private boolean isDone;
    @ToOne(joinProperty = "id")
    public AddressBean liveInformation;
    @ToOne(joinProperty = "id")
    public DriveBean driversInformation;
    @ToOne(joinProperty = "id")
    public FriendsBean relationFriendsContact;
    @ToOne(joinProperty = "id")
    public MarriageBean maritalStatus;
    @ToOne(joinProperty = "id")
    public PersonInforBean personInformation;
    @ToOne(joinProperty = "id")
    public WorkBean workInformation;
    @ToOne(joinProperty = "id")
    public GuaranteeBean guarantee;

    /**
     * Used to resolve relations
     */
    @Generated
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated
    private transient BasicInforBeanDao myDao;

    @Generated
    public BasicInforBean(Long id, boolean isDone) {
        this.id = id;
        this.isDone = isDone;
    }

    @Generated
    public BasicInforBean() {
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
    private transient Long liveInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public AddressBean getLiveInformation() {
        Long __key = this.id;
        if (liveInformation__resolvedKey == null || !liveInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AddressBeanDao targetDao = daoSession.getAddressBeanDao();
            AddressBean liveInformationNew = targetDao.load(__key);
            synchronized (this) {
                liveInformation = liveInformationNew;
                liveInformation__resolvedKey = __key;
            }
        }
        return liveInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setLiveInformation(AddressBean liveInformation) {
        synchronized (this) {
            this.liveInformation = liveInformation;
            id = liveInformation == null ? null : liveInformation.getId();
            liveInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long driversInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public DriveBean getDriversInformation() {
        Long __key = this.id;
        if (driversInformation__resolvedKey == null || !driversInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DriveBeanDao targetDao = daoSession.getDriveBeanDao();
            DriveBean driversInformationNew = targetDao.load(__key);
            synchronized (this) {
                driversInformation = driversInformationNew;
                driversInformation__resolvedKey = __key;
            }
        }
        return driversInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setDriversInformation(DriveBean driversInformation) {
        synchronized (this) {
            this.driversInformation = driversInformation;
            id = driversInformation == null ? null : driversInformation.getId();
            driversInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long relationFriendsContact__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public FriendsBean getRelationFriendsContact() {
        Long __key = this.id;
        if (relationFriendsContact__resolvedKey == null || !relationFriendsContact__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FriendsBeanDao targetDao = daoSession.getFriendsBeanDao();
            FriendsBean relationFriendsContactNew = targetDao.load(__key);
            synchronized (this) {
                relationFriendsContact = relationFriendsContactNew;
                relationFriendsContact__resolvedKey = __key;
            }
        }
        return relationFriendsContact;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setRelationFriendsContact(FriendsBean relationFriendsContact) {
        synchronized (this) {
            this.relationFriendsContact = relationFriendsContact;
            id = relationFriendsContact == null ? null : relationFriendsContact.getId();
            relationFriendsContact__resolvedKey = id;
        }
    }

    @Generated
    private transient Long maritalStatus__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public MarriageBean getMaritalStatus() {
        Long __key = this.id;
        if (maritalStatus__resolvedKey == null || !maritalStatus__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MarriageBeanDao targetDao = daoSession.getMarriageBeanDao();
            MarriageBean maritalStatusNew = targetDao.load(__key);
            synchronized (this) {
                maritalStatus = maritalStatusNew;
                maritalStatus__resolvedKey = __key;
            }
        }
        return maritalStatus;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setMaritalStatus(MarriageBean maritalStatus) {
        synchronized (this) {
            this.maritalStatus = maritalStatus;
            id = maritalStatus == null ? null : maritalStatus.getId();
            maritalStatus__resolvedKey = id;
        }
    }

    @Generated
    private transient Long personInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public PersonInforBean getPersonInformation() {
        Long __key = this.id;
        if (personInformation__resolvedKey == null || !personInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PersonInforBeanDao targetDao = daoSession.getPersonInforBeanDao();
            PersonInforBean personInformationNew = targetDao.load(__key);
            synchronized (this) {
                personInformation = personInformationNew;
                personInformation__resolvedKey = __key;
            }
        }
        return personInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setPersonInformation(PersonInforBean personInformation) {
        synchronized (this) {
            this.personInformation = personInformation;
            id = personInformation == null ? null : personInformation.getId();
            personInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long workInformation__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public WorkBean getWorkInformation() {
        Long __key = this.id;
        if (workInformation__resolvedKey == null || !workInformation__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WorkBeanDao targetDao = daoSession.getWorkBeanDao();
            WorkBean workInformationNew = targetDao.load(__key);
            synchronized (this) {
                workInformation = workInformationNew;
                workInformation__resolvedKey = __key;
            }
        }
        return workInformation;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setWorkInformation(WorkBean workInformation) {
        synchronized (this) {
            this.workInformation = workInformation;
            id = workInformation == null ? null : workInformation.getId();
            workInformation__resolvedKey = id;
        }
    }

    @Generated
    private transient Long guarantee__resolvedKey;

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated
    public GuaranteeBean getGuarantee() {
        Long __key = this.id;
        if (guarantee__resolvedKey == null || !guarantee__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GuaranteeBeanDao targetDao = daoSession.getGuaranteeBeanDao();
            GuaranteeBean guaranteeNew = targetDao.load(__key);
            synchronized (this) {
                guarantee = guaranteeNew;
                guarantee__resolvedKey = __key;
            }
        }
        return guarantee;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated
    public void setGuarantee(GuaranteeBean guarantee) {
        synchronized (this) {
            this.guarantee = guarantee;
            id = guarantee == null ? null : guarantee.getId();
            guarantee__resolvedKey = id;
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
        myDao = daoSession != null ? daoSession.getBasicInforBeanDao() : null;
    }
}
