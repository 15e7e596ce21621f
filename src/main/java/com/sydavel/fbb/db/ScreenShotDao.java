/*
 * Maps ScreenShot objects to the SCREEN_SHOT table through greenDAO's AbstractDao. The user id is
 * the primary key in "_id", the phone number and user name are plain text, and the PageLog list
 * becomes one text column through PageListConvert on write and back on read. The Properties
 * ordinals, createTable, the 1-based bind indexes and the 0-based cursor reads all use the same
 * four-column order.
 */
package com.sydavel.fbb.db;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.screen.PageListConvert;
import com.sydavel.fbb.db.screen.PageLog;
import com.sydavel.fbb.db.screen.ScreenShot;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCREEN_SHOT".
*/
public class ScreenShotDao extends AbstractDao<ScreenShot, Long> {

    public static final String TABLENAME = "SCREEN_SHOT";

    /**
     * Properties of entity ScreenShot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is userId itself, so the table holds at most one row per user id.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property PhoneNum = new Property(1, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property PageLogs = new Property(3, String.class, "pageLogs", false, "PAGE_LOGS");
    }

    /**
     * One converter is shared by both bindValues overloads and both readEntity methods.
     */
    private final PageListConvert pageLogsConverter = new PageListConvert();

    public ScreenShotDao(DaoConfig config) {
        super(config);
    }
    
    public ScreenShotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so it is SQLite's rowid and gets a value from SQLite when
        // none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SCREEN_SHOT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"PHONE_NUM\" TEXT," + // 1: phoneNum
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"PAGE_LOGS\" TEXT);"); // 3: pageLogs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCREEN_SHOT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScreenShot entity) {
        // Clears the reused statement so that a null field becomes NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(2, phoneNum);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        List<PageLog> pageLogs = entity.getPageLogs();
        // A null list leaves the column NULL; the converter only ever receives non-null lists.
        if (pageLogs != null) {
            stmt.bindString(4, pageLogsConverter.convertToDatabaseValue(pageLogs));
        }
    }

    /**
     * Same bindings for Android's own SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScreenShot entity) {
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(2, phoneNum);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        List<PageLog> pageLogs = entity.getPageLogs();
        if (pageLogs != null) {
            stmt.bindString(4, pageLogsConverter.convertToDatabaseValue(pageLogs));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScreenShot readEntity(Cursor cursor, int offset) {
        // A NULL PAGE_LOGS column reads back as a null list without calling the converter.
        ScreenShot entity = new ScreenShot(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : pageLogsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // pageLogs
        );
        return entity;
    }
     
    /**
     * Reloads an existing ScreenShot in place, setting the same fields from the same columns as
     * the constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, ScreenShot entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPageLogs(cursor.isNull(offset + 3) ? null : pageLogsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    /**
     * Writes the row id into userId because that field is the key. When userId was already set,
     * SQLite returns that same value, so an entity inserted with userId 42 gets rowId 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScreenShot entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ScreenShot entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Calls getUserId directly, so the entity must not be null; a null userId means no row has
     * been inserted for it yet.
     */
    @Override
    public boolean hasKey(ScreenShot entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
