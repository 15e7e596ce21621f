/*
 * Maps BasicInforBean objects to and from the BASIC_INFOR_BEAN table through greenDAO's
 * AbstractDao, which calls the bind methods when writing and the read methods when turning cursor
 * rows into beans. It also offers deep loading. getSelectDeep builds one SELECT that left-joins
 * seven related tables on the shared _id, and loadCurrentDeep walks each joined row by column
 * offset, attaching every related bean to the basic one. The join text and the offset walk must
 * list the related DAOs in the same order. Both read those DAOs from the stored DaoSession, so
 * they need the two-argument constructor.
 */
package com.sydavel.fbb.db;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.AddressBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.basicinfor.DriveBean;
import com.sydavel.fbb.db.record.basicinfor.FriendsBean;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;
import com.sydavel.fbb.db.record.basicinfor.MarriageBean;
import com.sydavel.fbb.db.record.basicinfor.PersonInforBean;
import com.sydavel.fbb.db.record.basicinfor.WorkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BASIC_INFOR_BEAN".
*/
public class BasicInforBeanDao extends AbstractDao<BasicInforBean, Long> {

    public static final String TABLENAME = "BASIC_INFOR_BEAN";

    /**
     * Properties of entity BasicInforBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column index and, plus one, the bind index; "_id" is declared
         * INTEGER PRIMARY KEY in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SQLite has no boolean type, so this is kept as INTEGER 0 or 1.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
    }

    /**
     * Only the two-argument constructor sets this; with the one-argument constructor it stays
     * null, and the deep-load methods then have no session to reach the related DAOs.
     */
    private DaoSession daoSession;


    public BasicInforBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BasicInforBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists makes SQLite raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of the rowid, so an insert that leaves it NULL
        // lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"BASIC_INFOR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL);"); // 1: isDone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASIC_INFOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicInforBean entity) {
        // A reused statement keeps its old bindings, so without clearing them a null id would
        // carry over the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which is NULL, so SQLite assigns the rowid and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are one-based, so column ordinal 1 binds at index 2; true is written as 1
        // and false as 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicInforBean entity) {
        // Binds the same values as the DatabaseStatement overload; when a column changes, both
        // overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(BasicInforBean entity) {
        // The base class registers the entity first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a joined row where this table's columns do not
        // start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BasicInforBean readEntity(Cursor cursor, int offset) {
        // The arguments follow column order: offset+0 is the id and offset+1 the done flag.
        BasicInforBean entity = new BasicInforBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0 // isDone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BasicInforBean entity, int offset) {
        // Fills an existing bean in place instead of building a new one, reading the same columns
        // in the same order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any non-zero value reads as true, not only 1.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BasicInforBean entity, long rowId) {
        // rowId is the _id that SQLite assigned, so an insert that returns 5 leaves getId() at 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BasicInforBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicInforBean entity) {
        // Dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Holds the deep SELECT text once getSelectDeep has built it; later calls reuse it without
     * touching daoSession.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This order is what loadCurrentDeep relies on: this table's columns first, then each
            // related table's under the aliases T0 to T6.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getAddressBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getDriveBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getFriendsBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getMarriageBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getPersonInforBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T5", daoSession.getWorkBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T6", daoSession.getGuaranteeBeanDao().getAllColumns());
            builder.append(" FROM BASIC_INFOR_BEAN T");
            // A left join keeps the basic row even when a related table has no row with the same
            // _id; that table's columns then come back NULL.
            builder.append(" LEFT JOIN ADDRESS_BEAN T0 ON T.\"_id\"=T0.\"_id\"");
            builder.append(" LEFT JOIN DRIVE_BEAN T1 ON T.\"_id\"=T1.\"_id\"");
            builder.append(" LEFT JOIN FRIENDS_BEAN T2 ON T.\"_id\"=T2.\"_id\"");
            builder.append(" LEFT JOIN MARRIAGE_BEAN T3 ON T.\"_id\"=T3.\"_id\"");
            builder.append(" LEFT JOIN PERSON_INFOR_BEAN T4 ON T.\"_id\"=T4.\"_id\"");
            builder.append(" LEFT JOIN WORK_BEAN T5 ON T.\"_id\"=T5.\"_id\"");
            builder.append(" LEFT JOIN GUARANTEE_BEAN T6 ON T.\"_id\"=T6.\"_id\"");
            // The trailing space lets callers append a clause directly, as loadDeep and queryDeep
            // do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected BasicInforBean loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this table's columns from index 0; lock tells the base class whether to take the
        // identity-scope lock for this row.
        BasicInforBean entity = loadCurrent(cursor, 0, lock);
        // Related columns start after this table's two columns, so AddressBean's first column is
        // at index 2.
        int offset = getAllColumns().length;

        AddressBean liveInformation = loadCurrentOther(daoSession.getAddressBeanDao(), cursor, offset);
        entity.setLiveInformation(liveInformation);
        // Each step advances past the bean just read, so the next one starts at its own first
        // column, in the order the SELECT lists them.
        offset += daoSession.getAddressBeanDao().getAllColumns().length;

        DriveBean driversInformation = loadCurrentOther(daoSession.getDriveBeanDao(), cursor, offset);
        entity.setDriversInformation(driversInformation);
        offset += daoSession.getDriveBeanDao().getAllColumns().length;

        FriendsBean relationFriendsContact = loadCurrentOther(daoSession.getFriendsBeanDao(), cursor, offset);
        entity.setRelationFriendsContact(relationFriendsContact);
        offset += daoSession.getFriendsBeanDao().getAllColumns().length;

        MarriageBean maritalStatus = loadCurrentOther(daoSession.getMarriageBeanDao(), cursor, offset);
        entity.setMaritalStatus(maritalStatus);
        offset += daoSession.getMarriageBeanDao().getAllColumns().length;

        PersonInforBean personInformation = loadCurrentOther(daoSession.getPersonInforBeanDao(), cursor, offset);
        entity.setPersonInformation(personInformation);
        offset += daoSession.getPersonInforBeanDao().getAllColumns().length;

        WorkBean workInformation = loadCurrentOther(daoSession.getWorkBeanDao(), cursor, offset);
        entity.setWorkInformation(workInformation);
        offset += daoSession.getWorkBeanDao().getAllColumns().length;

        // This is the last joined table, so the offset is not advanced afterwards.
        GuaranteeBean guarantee = loadCurrentOther(daoSession.getGuaranteeBeanDao(), cursor, offset);
        entity.setGuarantee(guarantee);

        return entity;    
    }

    public BasicInforBean loadDeep(Long key) {
        // The WHERE clause built below tests a single key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on alias T's key column with a placeholder, so the key is passed
        // as an argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no entity with this key, which returns null; more than one row is
            // rejected with an exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Only one row is read here, so that row takes the lock itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new BasicInforBean objects. */
    public List<BasicInforBean> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<BasicInforBean> list = new ArrayList<BasicInforBean>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, with room reserved for
                // count entries, so each row is read with lock set to false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Releasing the lock in finally keeps a failing row from leaving the scope
                    // locked.
                    identityScope.unlock();
                }
            }
        }
        // The cursor is left open; loadDeepAllAndCloseCursor is the variant that closes it.
        return list;
    }
    
    protected List<BasicInforBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<BasicInforBean> queryDeep(String where, String... selectionArg) {
        // where follows the SELECT's trailing space directly, so it must carry its own WHERE
        // keyword; selectionArg fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
