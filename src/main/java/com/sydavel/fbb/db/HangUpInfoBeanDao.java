/*
 * Maps HangUpInfoBean objects to and from the two-column HANG_UP_INFO_BEAN table through
 * greenDAO's AbstractDao, which calls bindValues on insert and update and readKey or readEntity
 * when reading a cursor. Besides plain loads it offers deep loads. getSelectDeep builds one cached
 * SELECT that left-joins the hang-up detail and guarantee detail tables on the shared "_id".
 * loadCurrentDeep then splits each joined row back into the main entity and its two attached
 * objects. Deep loading and attachEntity both rely on the DaoSession given to the two-argument
 * constructor.
 */
package com.sydavel.fbb.db;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HANG_UP_INFO_BEAN".
*/
public class HangUpInfoBeanDao extends AbstractDao<HangUpInfoBean, Long> {

    public static final String TABLENAME = "HANG_UP_INFO_BEAN";

    /**
     * Properties of entity HangUpInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor index relative to offset and, plus one, the statement bind
         * index; this is the only primary-key property, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean, so it is never null: it is kept as INTEGER 1 or 0 in a NOT NULL
         * column.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
    }

    /**
     * Stays null when the one-argument constructor is used; getSelectDeep and loadCurrentDeep then
     * have no session from which to fetch the joined DAOs.
     */
    private DaoSession daoSession;


    public HangUpInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HangUpInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, the bind indexes and the cursor
        // offsets below. Because "_id" is INTEGER PRIMARY KEY, SQLite fills it with the rowid when
        // no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"HANG_UP_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL);"); // 1: isDone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HANG_UP_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HangUpInfoBean entity) {
        // Clearing first matters because a statement can be reused: a null id must bind NULL, not
        // keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HangUpInfoBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(HangUpInfoBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HangUpInfoBean readEntity(Cursor cursor, int offset) {
        HangUpInfoBean entity = new HangUpInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0 // isDone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HangUpInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HangUpInfoBean entity, long rowId) {
        // Copies the rowid SQLite generated into the entity, so an entity inserted with a null id
        // has its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HangUpInfoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HangUpInfoBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Built once on first use, then reused for every deep query.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The three column lists go in the same order loadCurrentDeep reads them; reordering
            // one without the other shifts every offset.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getHangUpDetailBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getGuaranteeDetailBeanDao().getAllColumns());
            builder.append(" FROM HANG_UP_INFO_BEAN T");
            // Left joins keep info rows that have no detail or guarantee row; the missing side's
            // columns then come back NULL.
            builder.append(" LEFT JOIN HANG_UP_DETAIL_BEAN T0 ON T.\"_id\"=T0.\"_id\"");
            builder.append(" LEFT JOIN GUARANTEE_DETAIL_BEAN T1 ON T.\"_id\"=T1.\"_id\"");
            // The trailing space lets callers append a clause such as "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected HangUpInfoBean loadCurrentDeep(Cursor cursor, boolean lock) {
        HangUpInfoBean entity = loadCurrent(cursor, 0, lock);
        // Example: this table has 2 columns, so hang-up detail columns start at index 2 and
        // guarantee columns at 2 plus the detail DAO's column count.
        int offset = getAllColumns().length;

        HangUpDetailBean hangUpDetail = loadCurrentOther(daoSession.getHangUpDetailBeanDao(), cursor, offset);
        entity.setHangUpDetail(hangUpDetail);
        offset += daoSession.getHangUpDetailBeanDao().getAllColumns().length;

        GuaranteeDetailBean guaranteeDetail = loadCurrentOther(daoSession.getGuaranteeDetailBeanDao(), cursor, offset);
        entity.setGuaranteeDetail(guaranteeDetail);

        return entity;    
    }

    public HangUpInfoBean loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Copies the cached prefix so appending the WHERE clause never changes selectDeep.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // With the single key column this appends T."_id"=?, filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row makes the result ambiguous, so an
            // IllegalStateException reports the count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no identity-scope lock is held, unlike in
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new HangUpInfoBean objects. */
    public List<HangUpInfoBean> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<HangUpInfoBean> list = new ArrayList<HangUpInfoBean>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized to count, so each row
            // is loaded with lock false.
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
        // An empty cursor yields an empty list; this method leaves the cursor open for its caller.
        return list;
    }
    
    protected List<HangUpInfoBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<HangUpInfoBean> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the cached SELECT, so it must start with a keyword such
        // as WHERE and use the aliases T, T0 and T1; the cursor is closed before returning.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
