/*
 * Stores RecordBean rows in RECORD_BEAN, keeping only the id, the isDone flag and the
 * other-financing list, which a converter turns into one text column and back. BasicInforBean,
 * CarInforBean and FinanceBean rows live in their own tables under the same "_id" value. The
 * deep-load methods fetch all four in one LEFT JOIN query and split each result row by the column
 * count of each DAO. Those deep paths and attachEntity rely on the DaoSession, so they need a DAO
 * built with the session constructor.
 */
package com.sydavel.fbb.db;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceListConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_BEAN".
*/
public class RecordBeanDao extends AbstractDao<RecordBean, Long> {

    public static final String TABLENAME = "RECORD_BEAN";

    /**
     * Properties of entity RecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * The list is held as a String column and converted on every bind and read.
         */
        public final static Property OtherFinancingList = new Property(2, String.class, "otherFinancingList", false, "OTHER_FINANCING_LIST");
    }

    /**
     * One converter instance serves every bind and read call made through this DAO.
     */
    private final OtherFinanceListConvert otherFinancingListConverter = new OtherFinanceListConvert();
    /**
     * Set only by the two-argument constructor; the deep queries use it to reach the other three
     * DAOs, and attachEntity passes it to each entity.
     */
    private DaoSession daoSession;


    public RecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only three columns live here; the related objects are rows of their own tables, linked
        // by sharing this row's "_id".
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"OTHER_FINANCING_LIST\" TEXT);"); // 2: otherFinancingList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound because IS_DONE is NOT NULL: true is stored as 1 and false as 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        List<OtherFinanceBean> otherFinancingList = entity.getOtherFinancingList();
        // A null list leaves the column NULL, so the converter is never called with null; an empty
        // list is still passed to the converter.
        if (otherFinancingList != null) {
            stmt.bindString(3, otherFinancingListConverter.convertToDatabaseValue(otherFinancingList));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, using Android's own
     * SQLiteStatement; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        List<OtherFinanceBean> otherFinancingList = entity.getOtherFinancingList();
        if (otherFinancingList != null) {
            stmt.bindString(3, otherFinancingListConverter.convertToDatabaseValue(otherFinancingList));
        }
    }

    /**
     * Runs when AbstractDao attaches an entity to this DAO and gives the entity the session. With
     * the one-argument constructor, the session it receives is null.
     */
    @Override
    protected final void attachEntity(RecordBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecordBean readEntity(Cursor cursor, int offset) {
        // A NULL list column yields a null list without calling the converter, matching how
        // bindValues writes a null list.
        RecordBean entity = new RecordBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : otherFinancingListConverter.convertToEntityProperty(cursor.getString(offset + 2)) // otherFinancingList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setOtherFinancingList(cursor.isNull(offset + 2) ? null : otherFinancingListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    /**
     * Builds a SELECT once and caches it in selectDeep. It lists this table's columns under alias
     * T, then the basic-info, car-info and finance columns under T0, T1 and T2, each LEFT JOINed
     * on equal "_id". The LEFT JOIN keeps records that lack a related row, with those columns
     * NULL. The string ends with a space so a WHERE clause can be appended directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getBasicInforBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCarInforBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getFinanceBeanDao().getAllColumns());
            builder.append(" FROM RECORD_BEAN T");
            builder.append(" LEFT JOIN BASIC_INFOR_BEAN T0 ON T.\"_id\"=T0.\"_id\"");
            builder.append(" LEFT JOIN CAR_INFOR_BEAN T1 ON T.\"_id\"=T1.\"_id\"");
            builder.append(" LEFT JOIN FINANCE_BEAN T2 ON T.\"_id\"=T2.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Splits one joined row into its objects. The record's columns come first, then each related
     * DAO's block in the same order getSelectDeep lists them, with offset advancing by each DAO's
     * column count. For example, with this table's three columns the basic-info block starts at
     * index 3. Reordering the joins without reordering these reads would put columns into the
     * wrong objects.
     */
    protected RecordBean loadCurrentDeep(Cursor cursor, boolean lock) {
        RecordBean entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        BasicInforBean basicInformation = loadCurrentOther(daoSession.getBasicInforBeanDao(), cursor, offset);
        entity.setBasicInformation(basicInformation);
        offset += daoSession.getBasicInforBeanDao().getAllColumns().length;

        CarInforBean carInformation = loadCurrentOther(daoSession.getCarInforBeanDao(), cursor, offset);
        entity.setCarInformation(carInformation);
        offset += daoSession.getCarInforBeanDao().getAllColumns().length;

        FinanceBean finance = loadCurrentOther(daoSession.getFinanceBeanDao(), cursor, offset);
        entity.setFinance(finance);

        return entity;    
    }

    /**
     * Loads one record with its related objects by primary key. assertSinglePk fails unless the
     * entity has exactly one key column, and a null key returns null without running a query.
     */
    public RecordBean loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=?, so the key goes in as a bound argument, passed as its decimal string.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load does not already hold the identity scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new RecordBean objects. */
    public List<RecordBean> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes both the result list and the identity scope reservation below.
        int count = cursor.getCount();
        List<RecordBean> list = new ArrayList<RecordBean>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole cursor and reserves room for count
            // entries, so each row loads with lock false. The finally block releases the lock even
            // if a row fails to load, and an empty cursor returns an empty list without locking.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even if loading throws, so callers hand over ownership of the cursor.
     */
    protected List<RecordBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<RecordBean> queryDeep(String where, String... selectionArg) {
        // where is appended right after the trailing space of the deep select, so it must start
        // with a keyword such as WHERE and name columns through the aliases T, T0, T1 or T2.
        // selectionArg fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
