/*
 * Holds one DAO per entity class for a single unit of work over the database opened by DaoMaster.
 * The constructor takes the master's config map and copies each DAO's config, giving each copy an
 * identity scope of the requested type. It then builds each DAO on its copy with this session and
 * registers the DAO under its entity class. All 21 DAOs share this session's database but keep
 * caches apart from other sessions; clear empties those caches, and the getters return the same
 * DAO instances for the session's lifetime.
 */
package com.sydavel.fbb.db;

import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.basicinfor.AddressBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.basicinfor.DriveBean;
import com.sydavel.fbb.db.record.basicinfor.FriendsBean;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;
import com.sydavel.fbb.db.record.basicinfor.MarriageBean;
import com.sydavel.fbb.db.record.basicinfor.PersonInforBean;
import com.sydavel.fbb.db.record.basicinfor.WorkBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoBean;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.screen.ScreenShot;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's identity scope,
     * which clear empties later.
     */
    private final DaoConfig loanBeanDaoConfig;
    private final DaoConfig approvalMessageDaoConfig;
    private final DaoConfig addressBeanDaoConfig;
    private final DaoConfig basicInforBeanDaoConfig;
    private final DaoConfig driveBeanDaoConfig;
    private final DaoConfig friendsBeanDaoConfig;
    private final DaoConfig guaranteeBeanDaoConfig;
    private final DaoConfig marriageBeanDaoConfig;
    private final DaoConfig personInforBeanDaoConfig;
    private final DaoConfig workBeanDaoConfig;
    private final DaoConfig carDetailBeanDaoConfig;
    private final DaoConfig carInforBeanDaoConfig;
    private final DaoConfig financeBeanDaoConfig;
    private final DaoConfig guaranteeDetailBeanDaoConfig;
    private final DaoConfig hangUpDetailBeanDaoConfig;
    private final DaoConfig hangUpInfoBeanDaoConfig;
    private final DaoConfig orderInputBeanDaoConfig;
    private final DaoConfig productBeanDaoConfig;
    private final DaoConfig recordBeanDaoConfig;
    private final DaoConfig screenShotDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;

    /**
     * Built once in the constructor and final, so each getter always returns the same DAO for this
     * session.
     */
    private final LoanBeanDao loanBeanDao;
    private final ApprovalMessageDao approvalMessageDao;
    private final AddressBeanDao addressBeanDao;
    private final BasicInforBeanDao basicInforBeanDao;
    private final DriveBeanDao driveBeanDao;
    private final FriendsBeanDao friendsBeanDao;
    private final GuaranteeBeanDao guaranteeBeanDao;
    private final MarriageBeanDao marriageBeanDao;
    private final PersonInforBeanDao personInforBeanDao;
    private final WorkBeanDao workBeanDao;
    private final CarDetailBeanDao carDetailBeanDao;
    private final CarInforBeanDao carInforBeanDao;
    private final FinanceBeanDao financeBeanDao;
    private final GuaranteeDetailBeanDao guaranteeDetailBeanDao;
    private final HangUpDetailBeanDao hangUpDetailBeanDao;
    private final HangUpInfoBeanDao hangUpInfoBeanDao;
    private final OrderInputBeanDao orderInputBeanDao;
    private final ProductBeanDao productBeanDao;
    private final RecordBeanDao recordBeanDao;
    private final ScreenShotDao screenShotDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    /**
     * The map must hold an entry for every DAO class used below. For a missing one, get returns
     * null and the clone call throws NullPointerException before any DAO is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning leaves the master's map entry untouched, so the identity scope set next belongs
        // to this session's copy only and is not shared with sessions made from the same master.
        loanBeanDaoConfig = daoConfigMap.get(LoanBeanDao.class).clone();
        // With IdentityScopeType.Session, an entity loaded twice by the same key through this DAO
        // comes back as the same object; with None, each load builds a new one.
        loanBeanDaoConfig.initIdentityScope(type);

        approvalMessageDaoConfig = daoConfigMap.get(ApprovalMessageDao.class).clone();
        approvalMessageDaoConfig.initIdentityScope(type);

        addressBeanDaoConfig = daoConfigMap.get(AddressBeanDao.class).clone();
        addressBeanDaoConfig.initIdentityScope(type);

        basicInforBeanDaoConfig = daoConfigMap.get(BasicInforBeanDao.class).clone();
        basicInforBeanDaoConfig.initIdentityScope(type);

        driveBeanDaoConfig = daoConfigMap.get(DriveBeanDao.class).clone();
        driveBeanDaoConfig.initIdentityScope(type);

        friendsBeanDaoConfig = daoConfigMap.get(FriendsBeanDao.class).clone();
        friendsBeanDaoConfig.initIdentityScope(type);

        guaranteeBeanDaoConfig = daoConfigMap.get(GuaranteeBeanDao.class).clone();
        guaranteeBeanDaoConfig.initIdentityScope(type);

        marriageBeanDaoConfig = daoConfigMap.get(MarriageBeanDao.class).clone();
        marriageBeanDaoConfig.initIdentityScope(type);

        personInforBeanDaoConfig = daoConfigMap.get(PersonInforBeanDao.class).clone();
        personInforBeanDaoConfig.initIdentityScope(type);

        workBeanDaoConfig = daoConfigMap.get(WorkBeanDao.class).clone();
        workBeanDaoConfig.initIdentityScope(type);

        carDetailBeanDaoConfig = daoConfigMap.get(CarDetailBeanDao.class).clone();
        carDetailBeanDaoConfig.initIdentityScope(type);

        carInforBeanDaoConfig = daoConfigMap.get(CarInforBeanDao.class).clone();
        carInforBeanDaoConfig.initIdentityScope(type);

        financeBeanDaoConfig = daoConfigMap.get(FinanceBeanDao.class).clone();
        financeBeanDaoConfig.initIdentityScope(type);

        guaranteeDetailBeanDaoConfig = daoConfigMap.get(GuaranteeDetailBeanDao.class).clone();
        guaranteeDetailBeanDaoConfig.initIdentityScope(type);

        hangUpDetailBeanDaoConfig = daoConfigMap.get(HangUpDetailBeanDao.class).clone();
        hangUpDetailBeanDaoConfig.initIdentityScope(type);

        hangUpInfoBeanDaoConfig = daoConfigMap.get(HangUpInfoBeanDao.class).clone();
        hangUpInfoBeanDaoConfig.initIdentityScope(type);

        orderInputBeanDaoConfig = daoConfigMap.get(OrderInputBeanDao.class).clone();
        orderInputBeanDaoConfig.initIdentityScope(type);

        productBeanDaoConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productBeanDaoConfig.initIdentityScope(type);

        recordBeanDaoConfig = daoConfigMap.get(RecordBeanDao.class).clone();
        recordBeanDaoConfig.initIdentityScope(type);

        screenShotDaoConfig = daoConfigMap.get(ScreenShotDao.class).clone();
        screenShotDaoConfig.initIdentityScope(type);

        // A DAO added to the schema needs this copy-and-scope pair, plus a construction line and a
        // registerDao line below, matching its registerDaoClass entry in DaoMaster.
        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        // All configs are fully scoped before any DAO is built, because each DAO reads its table
        // details and identity scope from the config it is given; passing this ties each DAO to
        // the session that owns it.
        loanBeanDao = new LoanBeanDao(loanBeanDaoConfig, this);
        approvalMessageDao = new ApprovalMessageDao(approvalMessageDaoConfig, this);
        addressBeanDao = new AddressBeanDao(addressBeanDaoConfig, this);
        basicInforBeanDao = new BasicInforBeanDao(basicInforBeanDaoConfig, this);
        driveBeanDao = new DriveBeanDao(driveBeanDaoConfig, this);
        friendsBeanDao = new FriendsBeanDao(friendsBeanDaoConfig, this);
        guaranteeBeanDao = new GuaranteeBeanDao(guaranteeBeanDaoConfig, this);
        marriageBeanDao = new MarriageBeanDao(marriageBeanDaoConfig, this);
        personInforBeanDao = new PersonInforBeanDao(personInforBeanDaoConfig, this);
        workBeanDao = new WorkBeanDao(workBeanDaoConfig, this);
        carDetailBeanDao = new CarDetailBeanDao(carDetailBeanDaoConfig, this);
        carInforBeanDao = new CarInforBeanDao(carInforBeanDaoConfig, this);
        financeBeanDao = new FinanceBeanDao(financeBeanDaoConfig, this);
        guaranteeDetailBeanDao = new GuaranteeDetailBeanDao(guaranteeDetailBeanDaoConfig, this);
        hangUpDetailBeanDao = new HangUpDetailBeanDao(hangUpDetailBeanDaoConfig, this);
        hangUpInfoBeanDao = new HangUpInfoBeanDao(hangUpInfoBeanDaoConfig, this);
        orderInputBeanDao = new OrderInputBeanDao(orderInputBeanDaoConfig, this);
        productBeanDao = new ProductBeanDao(productBeanDaoConfig, this);
        recordBeanDao = new RecordBeanDao(recordBeanDaoConfig, this);
        screenShotDao = new ScreenShotDao(screenShotDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);

        // Keys each DAO by entity class, so the session's generic calls such as insert or load on
        // an entity object find the right DAO. An entity class not registered here cannot go
        // through those calls.
        registerDao(LoanBean.class, loanBeanDao);
        registerDao(ApprovalMessage.class, approvalMessageDao);
        registerDao(AddressBean.class, addressBeanDao);
        registerDao(BasicInforBean.class, basicInforBeanDao);
        registerDao(DriveBean.class, driveBeanDao);
        registerDao(FriendsBean.class, friendsBeanDao);
        registerDao(GuaranteeBean.class, guaranteeBeanDao);
        registerDao(MarriageBean.class, marriageBeanDao);
        registerDao(PersonInforBean.class, personInforBeanDao);
        registerDao(WorkBean.class, workBeanDao);
        registerDao(CarDetailBean.class, carDetailBeanDao);
        registerDao(CarInforBean.class, carInforBeanDao);
        registerDao(FinanceBean.class, financeBeanDao);
        registerDao(GuaranteeDetailBean.class, guaranteeDetailBeanDao);
        registerDao(HangUpDetailBean.class, hangUpDetailBeanDao);
        registerDao(HangUpInfoBean.class, hangUpInfoBeanDao);
        registerDao(OrderInputBean.class, orderInputBeanDao);
        registerDao(ProductBean.class, productBeanDao);
        registerDao(RecordBean.class, recordBeanDao);
        registerDao(ScreenShot.class, screenShotDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
    }

    /**
     * Empties the identity scope of all 21 DAOs, so later loads read rows from the database again
     * instead of returning cached objects. Entity objects callers already hold are left as they
     * are, but the session no longer tracks them.
     */
    public void clear() {
        loanBeanDaoConfig.clearIdentityScope();
        approvalMessageDaoConfig.clearIdentityScope();
        addressBeanDaoConfig.clearIdentityScope();
        basicInforBeanDaoConfig.clearIdentityScope();
        driveBeanDaoConfig.clearIdentityScope();
        friendsBeanDaoConfig.clearIdentityScope();
        guaranteeBeanDaoConfig.clearIdentityScope();
        marriageBeanDaoConfig.clearIdentityScope();
        personInforBeanDaoConfig.clearIdentityScope();
        workBeanDaoConfig.clearIdentityScope();
        carDetailBeanDaoConfig.clearIdentityScope();
        carInforBeanDaoConfig.clearIdentityScope();
        financeBeanDaoConfig.clearIdentityScope();
        guaranteeDetailBeanDaoConfig.clearIdentityScope();
        hangUpDetailBeanDaoConfig.clearIdentityScope();
        hangUpInfoBeanDaoConfig.clearIdentityScope();
        orderInputBeanDaoConfig.clearIdentityScope();
        productBeanDaoConfig.clearIdentityScope();
        recordBeanDaoConfig.clearIdentityScope();
        screenShotDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; entities loaded through it stay in this session's
     * cache until clear is called.
     */
    public LoanBeanDao getLoanBeanDao() {
        return loanBeanDao;
    }

    public ApprovalMessageDao getApprovalMessageDao() {
        return approvalMessageDao;
    }

    public AddressBeanDao getAddressBeanDao() {
        return addressBeanDao;
    }

    public BasicInforBeanDao getBasicInforBeanDao() {
        return basicInforBeanDao;
    }

    public DriveBeanDao getDriveBeanDao() {
        return driveBeanDao;
    }

    public FriendsBeanDao getFriendsBeanDao() {
        return friendsBeanDao;
    }

    public GuaranteeBeanDao getGuaranteeBeanDao() {
        return guaranteeBeanDao;
    }

    public MarriageBeanDao getMarriageBeanDao() {
        return marriageBeanDao;
    }

    /**
     * The returned DAO writes through the Database held in its cloned config, which is the same
     * one every other DAO of this session uses.
     */
    public PersonInforBeanDao getPersonInforBeanDao() {
        return personInforBeanDao;
    }

    public WorkBeanDao getWorkBeanDao() {
        return workBeanDao;
    }

    public CarDetailBeanDao getCarDetailBeanDao() {
        return carDetailBeanDao;
    }

    public CarInforBeanDao getCarInforBeanDao() {
        return carInforBeanDao;
    }

    public FinanceBeanDao getFinanceBeanDao() {
        return financeBeanDao;
    }

    public GuaranteeDetailBeanDao getGuaranteeDetailBeanDao() {
        return guaranteeDetailBeanDao;
    }

    public HangUpDetailBeanDao getHangUpDetailBeanDao() {
        return hangUpDetailBeanDao;
    }

    public HangUpInfoBeanDao getHangUpInfoBeanDao() {
        return hangUpInfoBeanDao;
    }

    public OrderInputBeanDao getOrderInputBeanDao() {
        return orderInputBeanDao;
    }

    public ProductBeanDao getProductBeanDao() {
        return productBeanDao;
    }

    /**
     * Like every getter here, returns the single instance built at construction, so keeping the
     * DAO beyond the session's use also keeps its cache alive.
     */
    public RecordBeanDao getRecordBeanDao() {
        return recordBeanDao;
    }

    public ScreenShotDao getScreenShotDao() {
        return screenShotDao;
    }

    /**
     * SearchHistoryBean is not among the imports, so its class is resolved from this package,
     * unlike the other entity classes.
     */
    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

}
