/*
 * Maps OrderInputBean objects to and from the eleven-column ORDER_INPUT_BEAN table through
 * greenDAO's AbstractDao. The key is the ordinal-5 property applicationNumber, stored in "_id",
 * not the first column. The attachment list is turned into TEXT by an AttachmentListConvert on
 * write and back into a list on read. Deep loads build one cached SELECT that left-joins the
 * product, record and approval message tables on the shared "_id". loadCurrentDeep then splits
 * each joined row into the order and its three attached objects, with the DaoSession from the
 * two-argument constructor supplying the joined DAOs.
 */
package com.sydavel.fbb.db;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.AttachmentListConvert;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.product.ProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_INPUT_BEAN".
*/
public class OrderInputBeanDao extends AbstractDao<OrderInputBean, Long> {

    public static final String TABLENAME = "ORDER_INPUT_BEAN";

    /**
     * Properties of entity OrderInputBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor index relative to offset and, plus one, the bind index; e.g.
         * ApplicationNumber has ordinal 5, so it is read at offset + 5 and bound at index 6.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property Status = new Property(1, String.class, "status", false, "STATUS");
        public final static Property StatusName = new Property(2, String.class, "statusName", false, "STATUS_NAME");
        public final static Property PretrialOrderNumber = new Property(3, String.class, "pretrialOrderNumber", false, "PRETRIAL_ORDER_NUMBER");
        public final static Property RecordOrderNumber = new Property(4, String.class, "recordOrderNumber", false, "RECORD_ORDER_NUMBER");
        /**
         * The only primary-key property, though sixth in column order; readKey, getKey, hasKey and
         * updateKeyAfterInsert all go through it.
         */
        public final static Property ApplicationNumber = new Property(5, Long.class, "applicationNumber", true, "_id");
        /**
         * Kept as text rather than a boolean, so whatever string the bean holds is stored as is.
         */
        public final static Property IsEdit = new Property(6, String.class, "isEdit", false, "IS_EDIT");
        /**
         * Typed String because the column holds the converter's text form of the attachment list,
         * not the list itself.
         */
        public final static Property RecordSheetEnclosure = new Property(7, String.class, "recordSheetEnclosure", false, "RECORD_SHEET_ENCLOSURE");
        public final static Property RemarksInformation = new Property(8, String.class, "remarksInformation", false, "REMARKS_INFORMATION");
        /**
         * A primitive boolean, so never null: stored as INTEGER 1 or 0 in a NOT NULL column.
         */
        public final static Property IsAttchmentDone = new Property(9, boolean.class, "isAttchmentDone", false, "IS_ATTCHMENT_DONE");
        public final static Property DeleteIds = new Property(10, String.class, "deleteIds", false, "DELETE_IDS");
    }

    /**
     * One converter instance serves every bind and read of RECORD_SHEET_ENCLOSURE.
     */
    private final AttachmentListConvert recordSheetEnclosureConverter = new AttachmentListConvert();
    /**
     * Stays null with the one-argument constructor; getSelectDeep and loadCurrentDeep need it to
     * reach the joined DAOs.
     */
    private DaoSession daoSession;


    public OrderInputBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OrderInputBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, the bind indexes and the read offsets.
        // "_id" sits sixth, so readers cannot assume the key is at offset 0.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_INPUT_BEAN\" (" +
                "\"USER_ID\" TEXT," + // 0: userId
                "\"STATUS\" TEXT," + // 1: status
                "\"STATUS_NAME\" TEXT," + // 2: statusName
                "\"PRETRIAL_ORDER_NUMBER\" TEXT," + // 3: pretrialOrderNumber
                "\"RECORD_ORDER_NUMBER\" TEXT," + // 4: recordOrderNumber
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: applicationNumber
                "\"IS_EDIT\" TEXT," + // 6: isEdit
                "\"RECORD_SHEET_ENCLOSURE\" TEXT," + // 7: recordSheetEnclosure
                "\"REMARKS_INFORMATION\" TEXT," + // 8: remarksInformation
                "\"IS_ATTCHMENT_DONE\" INTEGER NOT NULL ," + // 9: isAttchmentDone
                "\"DELETE_IDS\" TEXT);"); // 10: deleteIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_INPUT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderInputBean entity) {
        // Clearing first makes every null field bind NULL instead of keeping a value from the
        // entity bound before.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
 
        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(3, statusName);
        }
 
        String pretrialOrderNumber = entity.getPretrialOrderNumber();
        if (pretrialOrderNumber != null) {
            stmt.bindString(4, pretrialOrderNumber);
        }
 
        String recordOrderNumber = entity.getRecordOrderNumber();
        if (recordOrderNumber != null) {
            stmt.bindString(5, recordOrderNumber);
        }
 
        // A null applicationNumber leaves "_id" unbound, so SQLite assigns the rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long applicationNumber = entity.getApplicationNumber();
        if (applicationNumber != null) {
            stmt.bindLong(6, applicationNumber);
        }
 
        String isEdit = entity.getIsEdit();
        if (isEdit != null) {
            stmt.bindString(7, isEdit);
        }
 
        // A null list binds NULL; a non-null list, even an empty one, is passed to the converter
        // and stored as the text it returns.
        List<AttachmentBean> recordSheetEnclosure = entity.getRecordSheetEnclosure();
        if (recordSheetEnclosure != null) {
            stmt.bindString(8, recordSheetEnclosureConverter.convertToDatabaseValue(recordSheetEnclosure));
        }
 
        String remarksInformation = entity.getRemarksInformation();
        if (remarksInformation != null) {
            stmt.bindString(9, remarksInformation);
        }
        // Bound on every call because the column is NOT NULL: true gives 1, false gives 0.
        stmt.bindLong(10, entity.getIsAttchmentDone() ? 1L: 0L);
 
        String deleteIds = entity.getDeleteIds();
        if (deleteIds != null) {
            stmt.bindString(11, deleteIds);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderInputBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must stay in step.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
 
        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(3, statusName);
        }
 
        String pretrialOrderNumber = entity.getPretrialOrderNumber();
        if (pretrialOrderNumber != null) {
            stmt.bindString(4, pretrialOrderNumber);
        }
 
        String recordOrderNumber = entity.getRecordOrderNumber();
        if (recordOrderNumber != null) {
            stmt.bindString(5, recordOrderNumber);
        }
 
        Long applicationNumber = entity.getApplicationNumber();
        if (applicationNumber != null) {
            stmt.bindLong(6, applicationNumber);
        }
 
        String isEdit = entity.getIsEdit();
        if (isEdit != null) {
            stmt.bindString(7, isEdit);
        }
 
        List<AttachmentBean> recordSheetEnclosure = entity.getRecordSheetEnclosure();
        if (recordSheetEnclosure != null) {
            stmt.bindString(8, recordSheetEnclosureConverter.convertToDatabaseValue(recordSheetEnclosure));
        }
 
        String remarksInformation = entity.getRemarksInformation();
        if (remarksInformation != null) {
            stmt.bindString(9, remarksInformation);
        }
        stmt.bindLong(10, entity.getIsAttchmentDone() ? 1L: 0L);
 
        String deleteIds = entity.getDeleteIds();
        if (deleteIds != null) {
            stmt.bindString(11, deleteIds);
        }
    }

    @Override
    protected final void attachEntity(OrderInputBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 5, matching ApplicationNumber's ordinal rather than the
        // first column.
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }    

    @Override
    public OrderInputBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order. A
        // NULL attachment column gives a null list without calling the converter, and
        // isAttchmentDone is true for any non-zero value.
        OrderInputBean entity = new OrderInputBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // statusName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pretrialOrderNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recordOrderNumber
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // applicationNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isEdit
            cursor.isNull(offset + 7) ? null : recordSheetEnclosureConverter.convertToEntityProperty(cursor.getString(offset + 7)), // recordSheetEnclosure
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remarksInformation
            cursor.getShort(offset + 9) != 0, // isAttchmentDone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // deleteIds
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderInputBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatusName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPretrialOrderNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRecordOrderNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApplicationNumber(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIsEdit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The converter runs only for non-NULL text, so a stored NULL becomes a null list, not an
        // empty one.
        entity.setRecordSheetEnclosure(cursor.isNull(offset + 7) ? null : recordSheetEnclosureConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setRemarksInformation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAttchmentDone(cursor.getShort(offset + 9) != 0);
        entity.setDeleteIds(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderInputBean entity, long rowId) {
        // Stores the rowid SQLite generated as applicationNumber, so an order inserted without a
        // key has one afterwards.
        entity.setApplicationNumber(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderInputBean entity) {
        if(entity != null) {
            return entity.getApplicationNumber();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderInputBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getApplicationNumber() != null;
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
            // The four column lists go in the same order loadCurrentDeep reads them; changing one
            // order without the other shifts every offset.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getRecordBeanDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getApprovalMessageDao().getAllColumns());
            builder.append(" FROM ORDER_INPUT_BEAN T");
            // Left joins keep orders that lack a product, record or approval row; the missing
            // side's columns then come back NULL.
            builder.append(" LEFT JOIN PRODUCT_BEAN T0 ON T.\"_id\"=T0.\"_id\"");
            builder.append(" LEFT JOIN RECORD_BEAN T1 ON T.\"_id\"=T1.\"_id\"");
            builder.append(" LEFT JOIN APPROVAL_MESSAGE T2 ON T.\"_id\"=T2.\"_id\"");
            // The trailing space lets callers append a clause such as "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected OrderInputBean loadCurrentDeep(Cursor cursor, boolean lock) {
        OrderInputBean entity = loadCurrent(cursor, 0, lock);
        // Example: this table has 11 columns, so product columns start at index 11, record columns
        // at 11 plus the product DAO's column count, and approval columns after both.
        int offset = getAllColumns().length;

        ProductBean productEntry = loadCurrentOther(daoSession.getProductBeanDao(), cursor, offset);
        entity.setProductEntry(productEntry);
        offset += daoSession.getProductBeanDao().getAllColumns().length;

        RecordBean recordData = loadCurrentOther(daoSession.getRecordBeanDao(), cursor, offset);
        entity.setRecordData(recordData);
        offset += daoSession.getRecordBeanDao().getAllColumns().length;

        ApprovalMessage approvalMessage = loadCurrentOther(daoSession.getApprovalMessageDao(), cursor, offset);
        entity.setApprovalMessage(approvalMessage);

        return entity;    
    }

    public OrderInputBean loadDeep(Long key) {
        // Deep loading by key assumes exactly one primary-key column, which here is "_id".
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
            // Runs on every path, including the exception above, so the cursor is always closed.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OrderInputBean objects. */
    public List<OrderInputBean> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // Pre-sized to the row count, so adding rows never grows the list.
        List<OrderInputBean> list = new ArrayList<OrderInputBean>(count);
        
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
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor yields an empty list; this method leaves the cursor open for its caller.
        return list;
    }
    
    /**
     * Closes the cursor whether loading succeeds or throws.
     */
    protected List<OrderInputBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OrderInputBean> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the cached SELECT, so it must start with a keyword such
        // as WHERE and use the aliases T, T0, T1 and T2; selectionArg fills its ? placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
