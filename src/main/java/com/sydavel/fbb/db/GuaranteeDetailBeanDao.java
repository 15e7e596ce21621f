/*
 * Maps GuaranteeDetailBean objects to rows of the GUARANTEE_DETAIL_BEAN SQLite table for
 * greenDAO's AbstractDao. Property ordinals, createTable column order, bind positions (ordinal
 * plus one) and cursor offsets (offset plus ordinal) all follow the same five-column order. The id
 * is a nullable Long that SQLite fills on insert and updateKeyAfterInsert copies back; the four
 * other fields are nullable text.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUARANTEE_DETAIL_BEAN".
*/
public class GuaranteeDetailBeanDao extends AbstractDao<GuaranteeDetailBean, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "GUARANTEE_DETAIL_BEAN";

    /**
     * Properties of entity GuaranteeDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property, stored in "_id" at ordinal 0, which is the offset readKey
         * reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WhetherGuarantee = new Property(1, String.class, "whetherGuarantee", false, "WHETHER_GUARANTEE");
        public final static Property WhetherGuaranteeId = new Property(2, String.class, "whetherGuaranteeId", false, "WHETHER_GUARANTEE_ID");
        public final static Property GuaranteeEnterpriseName = new Property(3, String.class, "guaranteeEnterpriseName", false, "GUARANTEE_ENTERPRISE_NAME");
        public final static Property GuaranteeEnterpriseId = new Property(4, String.class, "guaranteeEnterpriseId", false, "GUARANTEE_ENTERPRISE_ID");
    }


    public GuaranteeDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GuaranteeDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists true adds "IF NOT EXISTS" so an existing table is left alone; "_id" INTEGER
        // PRIMARY KEY is the rowid alias, so a NULL id on insert gets a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARANTEE_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WHETHER_GUARANTEE\" TEXT," + // 1: whetherGuarantee
                "\"WHETHER_GUARANTEE_ID\" TEXT," + // 2: whetherGuaranteeId
                "\"GUARANTEE_ENTERPRISE_NAME\" TEXT," + // 3: guaranteeEnterpriseName
                "\"GUARANTEE_ENTERPRISE_ID\" TEXT);"); // 4: guaranteeEnterpriseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails inside execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARANTEE_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuaranteeDetailBean entity) {
        // Resets all five parameters to NULL first, so the skipped binds for null fields write
        // NULL instead of a previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Strings bind at ordinal plus one, e.g. whetherGuarantee (ordinal 1) to parameter 2; null
        // fields are left unbound.
        String whetherGuarantee = entity.getWhetherGuarantee();
        if (whetherGuarantee != null) {
            stmt.bindString(2, whetherGuarantee);
        }
 
        String whetherGuaranteeId = entity.getWhetherGuaranteeId();
        if (whetherGuaranteeId != null) {
            stmt.bindString(3, whetherGuaranteeId);
        }
 
        String guaranteeEnterpriseName = entity.getGuaranteeEnterpriseName();
        if (guaranteeEnterpriseName != null) {
            stmt.bindString(4, guaranteeEnterpriseName);
        }
 
        String guaranteeEnterpriseId = entity.getGuaranteeEnterpriseId();
        if (guaranteeEnterpriseId != null) {
            stmt.bindString(5, guaranteeEnterpriseId);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload, since either statement type can be
     * used to write these rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GuaranteeDetailBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String whetherGuarantee = entity.getWhetherGuarantee();
        if (whetherGuarantee != null) {
            stmt.bindString(2, whetherGuarantee);
        }
 
        String whetherGuaranteeId = entity.getWhetherGuaranteeId();
        if (whetherGuaranteeId != null) {
            stmt.bindString(3, whetherGuaranteeId);
        }
 
        String guaranteeEnterpriseName = entity.getGuaranteeEnterpriseName();
        if (guaranteeEnterpriseName != null) {
            stmt.bindString(4, guaranteeEnterpriseName);
        }
 
        String guaranteeEnterpriseId = entity.getGuaranteeEnterpriseId();
        if (guaranteeEnterpriseId != null) {
            stmt.bindString(5, guaranteeEnterpriseId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first so a NULL key is returned as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GuaranteeDetailBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+4 in constructor order; offset is nonzero when this
        // entity's columns start later in a wider result row.
        GuaranteeDetailBean entity = new GuaranteeDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // whetherGuarantee
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // whetherGuaranteeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // guaranteeEnterpriseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // guaranteeEnterpriseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GuaranteeDetailBean entity, int offset) {
        // Refreshes an existing object through setters using the same offsets as the constructor
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWhetherGuarantee(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWhetherGuaranteeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGuaranteeEnterpriseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuaranteeEnterpriseId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GuaranteeDetailBean entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates or deletes of this object
        // target the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GuaranteeDetailBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GuaranteeDetailBean entity) {
        // False for an entity that has not been given an id, such as one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class set fields, including the key, on existing GuaranteeDetailBean
        // objects.
        return true;
    }
    
}
