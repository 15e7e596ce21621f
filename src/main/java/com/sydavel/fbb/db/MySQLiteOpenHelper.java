/*
 * Opens the app's greenDAO database and, when the schema version rises, migrates the listed tables
 * through MigrationHelper instead of the plain drop-and-recreate that DevOpenHelper performs.
 */
package com.sydavel.fbb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * Passes the database file name and the optional cursor factory straight to DevOpenHelper.
     */
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs when the stored version is lower than the schema version; oldVersion and newVersion are
     * not read, so every upgrade takes the same path.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the DAO classes named here are handed to MigrationHelper.migrate along with the listener.
        // A new DAO class must be added to this list to be included.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            /**
             * 所有表创建
             *
             * @param database  数据库
             */
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                // Forwards ifNotExists so the migration library controls whether creation
                // tolerates tables that already exist.
                DaoMaster.createAllTables(database, ifNotExists);
            }

            /**
             * 所有表删除
             *
             * @param database  数据库
             */
            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                // Likewise forwards ifExists to DaoMaster, which drops the tables it knows about.
                DaoMaster.dropAllTables(database, ifExists);
            }
        }, OrderInputBeanDao.class, ProductBeanDao.class, RecordBeanDao.class, ApprovalMessageDao.class,
                BasicInforBeanDao.class, CarInforBeanDao.class, FinanceBeanDao.class, DriveBeanDao.class,
                FriendsBeanDao.class, AddressBeanDao.class, MarriageBeanDao.class, GuaranteeDetailBeanDao.class,
                WorkBeanDao.class, CarDetailBeanDao.class, HangUpInfoBeanDao.class, HangUpDetailBeanDao.class,
                GuaranteeBeanDao.class, PersonInforBeanDao.class, SearchHistoryBeanDao.class, ScreenShotDao.class,
                LoanBeanDao.class);
    }

}
