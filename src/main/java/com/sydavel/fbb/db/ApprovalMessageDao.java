/*
 * greenDAO mapping between ApprovalMessage objects and the APPROVAL_MESSAGE table. Properties
 * fixes each field's ordinal, and that ordinal is used in three ways that must agree: as the
 * column order in createTable, as the 1-based bind index minus one in bindValues, and as the
 * cursor offset in readEntity. The id is a nullable Long backed by an INTEGER PRIMARY KEY, so
 * inserting with a null id lets SQLite pick the row id, which updateKeyAfterInsert then writes
 * back into the entity.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.ApprovalMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APPROVAL_MESSAGE".
*/
public class ApprovalMessageDao extends AbstractDao<ApprovalMessage, Long> {

    public static final String TABLENAME = "APPROVAL_MESSAGE";

    /**
     * Properties of entity ApprovalMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; a column added or reordered here must be matched in createTable,
         * in both bindValues and in both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The boolean maps to an INTEGER NOT NULL column that holds 1 or 0.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        public final static Property ApprovalContent = new Property(2, String.class, "approvalContent", false, "APPROVAL_CONTENT");
        public final static Property ProcessState = new Property(3, String.class, "processState", false, "PROCESS_STATE");
        public final static Property ApprovalType = new Property(4, String.class, "approvalType", false, "APPROVAL_TYPE");
        public final static Property Submitter = new Property(5, String.class, "submitter", false, "SUBMITTER");
        public final static Property OperateTime = new Property(6, String.class, "operateTime", false, "OPERATE_TIME");
    }


    public ApprovalMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ApprovalMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APPROVAL_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"APPROVAL_CONTENT\" TEXT," + // 2: approvalContent
                "\"PROCESS_STATE\" TEXT," + // 3: processState
                "\"APPROVAL_TYPE\" TEXT," + // 4: approvalType
                "\"SUBMITTER\" TEXT," + // 5: submitter
                "\"OPERATE_TIME\" TEXT);"); // 6: operateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPROVAL_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApprovalMessage entity) {
        // Clearing first matters because null fields are skipped below; without it, a value bound
        // for a previous entity would stay in that slot. Example: id null, isDone true,
        // approvalContent "a" and the rest null bind NULL, 1 and "a", then NULL for slots 4 to 7.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String approvalContent = entity.getApprovalContent();
        if (approvalContent != null) {
            stmt.bindString(3, approvalContent);
        }
 
        String processState = entity.getProcessState();
        if (processState != null) {
            stmt.bindString(4, processState);
        }
 
        String approvalType = entity.getApprovalType();
        if (approvalType != null) {
            stmt.bindString(5, approvalType);
        }
 
        String submitter = entity.getSubmitter();
        if (submitter != null) {
            stmt.bindString(6, submitter);
        }
 
        String operateTime = entity.getOperateTime();
        if (operateTime != null) {
            stmt.bindString(7, operateTime);
        }
    }

    /**
     * Same bindings for the raw Android statement; any change to one overload must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ApprovalMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String approvalContent = entity.getApprovalContent();
        if (approvalContent != null) {
            stmt.bindString(3, approvalContent);
        }
 
        String processState = entity.getProcessState();
        if (processState != null) {
            stmt.bindString(4, processState);
        }
 
        String approvalType = entity.getApprovalType();
        if (approvalType != null) {
            stmt.bindString(5, approvalType);
        }
 
        String submitter = entity.getSubmitter();
        if (submitter != null) {
            stmt.bindString(6, submitter);
        }
 
        String operateTime = entity.getOperateTime();
        if (operateTime != null) {
            stmt.bindString(7, operateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApprovalMessage readEntity(Cursor cursor, int offset) {
        // Builds the entity through its constructor in Property order; a short read as 0 becomes
        // false and any other value true, while SQL NULL text columns become null.
        ApprovalMessage entity = new ApprovalMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // approvalContent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // processState
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // approvalType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // submitter
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // operateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ApprovalMessage entity, int offset) {
        // Refills the given entity in place, reading the same offsets as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setApprovalContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProcessState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setApprovalType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubmitter(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ApprovalMessage entity, long rowId) {
        // Copies the SQLite row id into the entity so that a later update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ApprovalMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ApprovalMessage entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update calls for this entity.
        return true;
    }
    
}
