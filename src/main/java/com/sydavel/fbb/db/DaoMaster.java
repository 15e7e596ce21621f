/*
 * Opens the app's SQLite database through greenDAO and wires up the 21 entity DAOs on it. The
 * constructor stores a config per DAO class in one map, and newSession passes that map to a
 * DaoSession, which builds the DAOs. createAllTables and dropAllTables walk the same 21 DAOs in
 * the same order. OpenHelper and DevOpenHelper call them when the file is new or when its stored
 * version is below SCHEMA_VERSION.
 */
package com.sydavel.fbb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Compared with the version stored in the database file on open. A file holding 13 triggers
     * onUpgrade(db, 13, 14), which in DevOpenHelper erases every table. Existing installs only
     * pick up changed table definitions when this value is raised.
     */
    public static final int SCHEMA_VERSION = 14;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig for that class in daoConfigMap. DaoSession looks
        // every entry up by class, so a DAO left out here makes session construction throw.
        registerDaoClass(LoanBeanDao.class);
        registerDaoClass(ApprovalMessageDao.class);
        registerDaoClass(AddressBeanDao.class);
        registerDaoClass(BasicInforBeanDao.class);
        registerDaoClass(DriveBeanDao.class);
        registerDaoClass(FriendsBeanDao.class);
        registerDaoClass(GuaranteeBeanDao.class);
        registerDaoClass(MarriageBeanDao.class);
        registerDaoClass(PersonInforBeanDao.class);
        registerDaoClass(WorkBeanDao.class);
        registerDaoClass(CarDetailBeanDao.class);
        registerDaoClass(CarInforBeanDao.class);
        registerDaoClass(FinanceBeanDao.class);
        registerDaoClass(GuaranteeDetailBeanDao.class);
        registerDaoClass(HangUpDetailBeanDao.class);
        registerDaoClass(HangUpInfoBeanDao.class);
        registerDaoClass(OrderInputBeanDao.class);
        registerDaoClass(ProductBeanDao.class);
        registerDaoClass(RecordBeanDao.class);
        registerDaoClass(ScreenShotDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
    }

    /**
     * Session scope caches loaded entities, so loading the same key twice in one session yields
     * the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * IdentityScopeType.None gives a session that skips that cache and builds a new object on each
     * load.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        LoanBeanDao.createTable(db, ifNotExists);
        ApprovalMessageDao.createTable(db, ifNotExists);
        AddressBeanDao.createTable(db, ifNotExists);
        BasicInforBeanDao.createTable(db, ifNotExists);
        DriveBeanDao.createTable(db, ifNotExists);
        FriendsBeanDao.createTable(db, ifNotExists);
        GuaranteeBeanDao.createTable(db, ifNotExists);
        MarriageBeanDao.createTable(db, ifNotExists);
        PersonInforBeanDao.createTable(db, ifNotExists);
        WorkBeanDao.createTable(db, ifNotExists);
        CarDetailBeanDao.createTable(db, ifNotExists);
        CarInforBeanDao.createTable(db, ifNotExists);
        FinanceBeanDao.createTable(db, ifNotExists);
        GuaranteeDetailBeanDao.createTable(db, ifNotExists);
        HangUpDetailBeanDao.createTable(db, ifNotExists);
        HangUpInfoBeanDao.createTable(db, ifNotExists);
        OrderInputBeanDao.createTable(db, ifNotExists);
        ProductBeanDao.createTable(db, ifNotExists);
        RecordBeanDao.createTable(db, ifNotExists);
        ScreenShotDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables missing from the file are skipped rather than failing, so a
        // partly built schema can still be cleared.
        LoanBeanDao.dropTable(db, ifExists);
        ApprovalMessageDao.dropTable(db, ifExists);
        AddressBeanDao.dropTable(db, ifExists);
        BasicInforBeanDao.dropTable(db, ifExists);
        DriveBeanDao.dropTable(db, ifExists);
        FriendsBeanDao.dropTable(db, ifExists);
        GuaranteeBeanDao.dropTable(db, ifExists);
        MarriageBeanDao.dropTable(db, ifExists);
        PersonInforBeanDao.dropTable(db, ifExists);
        WorkBeanDao.dropTable(db, ifExists);
        CarDetailBeanDao.dropTable(db, ifExists);
        CarInforBeanDao.dropTable(db, ifExists);
        FinanceBeanDao.dropTable(db, ifExists);
        GuaranteeDetailBeanDao.dropTable(db, ifExists);
        HangUpDetailBeanDao.dropTable(db, ifExists);
        HangUpInfoBeanDao.dropTable(db, ifExists);
        OrderInputBeanDao.dropTable(db, ifExists);
        ProductBeanDao.dropTable(db, ifExists);
        RecordBeanDao.dropTable(db, ifExists);
        ScreenShotDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates or opens the file, running onCreate or the dropping onUpgrade
        // first. Each call builds a new helper and master, so callers should keep the returned
        // session.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Left abstract so a subclass chooses how version changes are handled; this class fixes the
     * version and builds tables for a new file.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a file without a schema, so any
            // existing table would make CREATE fail.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * All stored rows are lost: every table is dropped and then recreated through onCreate,
         * and the drop must come first or the CREATE statements would fail.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
