/*
 * Maps HangUpDetailBean objects to the HANG_UP_DETAIL_BEAN table for greenDAO: an id plus six
 * nullable text fields, with no boolean column. The bind methods turn a bean into statement
 * parameters, leaving null strings unbound so they are stored as NULL. readKey and both readEntity
 * forms read a row back from a given cursor offset, turning NULL columns into null fields.
 * updateKeyAfterInsert copies a generated rowid back into the bean.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HANG_UP_DETAIL_BEAN".
*/
public class HangUpDetailBeanDao extends AbstractDao<HangUpDetailBean, Long> {

    public static final String TABLENAME = "HANG_UP_DETAIL_BEAN";

    /**
     * Properties of entity HangUpDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at offset+0 and bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 to 6 are all String properties over nullable TEXT columns, bound at indexes 2
         * to 7.
         */
        public final static Property WhetherHangUp = new Property(1, String.class, "whetherHangUp", false, "WHETHER_HANG_UP");
        public final static Property WhetherHangUpId = new Property(2, String.class, "whetherHangUpId", false, "WHETHER_HANG_UP_ID");
        public final static Property HangUpEnterpriseName = new Property(3, String.class, "hangUpEnterpriseName", false, "HANG_UP_ENTERPRISE_NAME");
        public final static Property HangUpEnterpriseId = new Property(4, String.class, "hangUpEnterpriseId", false, "HANG_UP_ENTERPRISE_ID");
        public final static Property AssociateCpId = new Property(5, String.class, "associateCpId", false, "ASSOCIATE_CP_ID");
        public final static Property AssociateCpName = new Property(6, String.class, "associateCpName", false, "ASSOCIATE_CP_NAME");
    }


    public HangUpDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HangUpDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class; no field stores it here.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, no column has a constraint, so a row may hold NULL in every text field.
        db.execSQL("CREATE TABLE " + constraint + "\"HANG_UP_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WHETHER_HANG_UP\" TEXT," + // 1: whetherHangUp
                "\"WHETHER_HANG_UP_ID\" TEXT," + // 2: whetherHangUpId
                "\"HANG_UP_ENTERPRISE_NAME\" TEXT," + // 3: hangUpEnterpriseName
                "\"HANG_UP_ENTERPRISE_ID\" TEXT," + // 4: hangUpEnterpriseId
                "\"ASSOCIATE_CP_ID\" TEXT," + // 5: associateCpId
                "\"ASSOCIATE_CP_NAME\" TEXT);"); // 6: associateCpName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HANG_UP_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HangUpDetailBean entity) {
        // Clearing is required because a reused statement keeps earlier values, and an unbound
        // parameter must mean NULL for this entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // No id leaves index 1 as NULL, and SQLite then allocates the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String whetherHangUp = entity.getWhetherHangUp();
        // Bound only when set; index 2 holds ordinal 1, and the same offset-by-one rule holds for
        // each field below.
        if (whetherHangUp != null) {
            stmt.bindString(2, whetherHangUp);
        }
 
        String whetherHangUpId = entity.getWhetherHangUpId();
        if (whetherHangUpId != null) {
            stmt.bindString(3, whetherHangUpId);
        }
 
        String hangUpEnterpriseName = entity.getHangUpEnterpriseName();
        if (hangUpEnterpriseName != null) {
            stmt.bindString(4, hangUpEnterpriseName);
        }
 
        String hangUpEnterpriseId = entity.getHangUpEnterpriseId();
        if (hangUpEnterpriseId != null) {
            stmt.bindString(5, hangUpEnterpriseId);
        }
 
        String associateCpId = entity.getAssociateCpId();
        if (associateCpId != null) {
            stmt.bindString(6, associateCpId);
        }
 
        String associateCpName = entity.getAssociateCpName();
        if (associateCpName != null) {
            // Index 7 is the last parameter, matching the seventh column, ASSOCIATE_CP_NAME.
            stmt.bindString(7, associateCpName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HangUpDetailBean entity) {
        // Same indexes as the DatabaseStatement overload; both must change when a column is added
        // or moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String whetherHangUp = entity.getWhetherHangUp();
        if (whetherHangUp != null) {
            stmt.bindString(2, whetherHangUp);
        }
 
        String whetherHangUpId = entity.getWhetherHangUpId();
        if (whetherHangUpId != null) {
            stmt.bindString(3, whetherHangUpId);
        }
 
        String hangUpEnterpriseName = entity.getHangUpEnterpriseName();
        if (hangUpEnterpriseName != null) {
            stmt.bindString(4, hangUpEnterpriseName);
        }
 
        String hangUpEnterpriseId = entity.getHangUpEnterpriseId();
        if (hangUpEnterpriseId != null) {
            stmt.bindString(5, hangUpEnterpriseId);
        }
 
        String associateCpId = entity.getAssociateCpId();
        if (associateCpId != null) {
            stmt.bindString(6, associateCpId);
        }
 
        String associateCpName = entity.getAssociateCpName();
        if (associateCpName != null) {
            stmt.bindString(7, associateCpName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, wherever offset places them in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HangUpDetailBean readEntity(Cursor cursor, int offset) {
        // Every field after the id is read through an isNull check, so a NULL column gives a null
        // string instead of empty text.
        HangUpDetailBean entity = new HangUpDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // whetherHangUp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // whetherHangUpId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hangUpEnterpriseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hangUpEnterpriseId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // associateCpId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // associateCpName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HangUpDetailBean entity, int offset) {
        // Overwrites every field of the given bean, including ones whose columns are NULL, which
        // become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWhetherHangUp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWhetherHangUpId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHangUpEnterpriseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHangUpEnterpriseId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAssociateCpId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Offset+6 is the last of the seven columns.
        entity.setAssociateCpName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HangUpDetailBean entity, long rowId) {
        // The rowid returned by the insert becomes the bean's id, so a later update or delete can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HangUpDetailBean entity) {
        // A null bean gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HangUpDetailBean entity) {
        // Requires a non-null entity; a bean whose id was never set or assigned returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
