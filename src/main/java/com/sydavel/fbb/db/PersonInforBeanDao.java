/*
 * Maps PersonInforBean objects to and from the eight-column PERSON_INFOR_BEAN table through
 * greenDAO's AbstractDao. AbstractDao calls bindValues to write an entity and readKey or
 * readEntity to build or refresh one from a cursor. Every non-key field except isDone is a
 * nullable string, while isDone is a primitive boolean kept as INTEGER 1 or 0. The class keeps no
 * DaoSession field and offers no joined loads.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.PersonInforBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSON_INFOR_BEAN".
*/
public class PersonInforBeanDao extends AbstractDao<PersonInforBean, Long> {

    public static final String TABLENAME = "PERSON_INFOR_BEAN";

    /**
     * Properties of entity PersonInforBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor index relative to offset and, plus one, the bind index; Id is
         * the only primary-key property, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean, so never null: stored as INTEGER 1 or 0 in a NOT NULL column.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * Kept as text rather than a boolean; the DAO stores whatever string the bean holds.
         */
        public final static Property IsLongTerm = new Property(2, String.class, "isLongTerm", false, "IS_LONG_TERM");
        /**
         * Both identity fields are stored as plain text, and this DAO does no parsing or checking
         * of their contents.
         */
        public final static Property IdentityStart = new Property(3, String.class, "identityStart", false, "IDENTITY_START");
        public final static Property IdentityEnd = new Property(4, String.class, "identityEnd", false, "IDENTITY_END");
        public final static Property IssuingAuthority = new Property(5, String.class, "issuingAuthority", false, "ISSUING_AUTHORITY");
        public final static Property NationName = new Property(6, String.class, "nationName", false, "NATION_NAME");
        public final static Property NationCode = new Property(7, String.class, "nationCode", false, "NATION_CODE");
    }


    public PersonInforBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; attachEntity is not overridden, so entities are not
     * given the session here.
     */
    public PersonInforBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, the bind indexes and the cursor
        // offsets; "_id" as INTEGER PRIMARY KEY is filled with the rowid when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON_INFOR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"IS_LONG_TERM\" TEXT," + // 2: isLongTerm
                "\"IDENTITY_START\" TEXT," + // 3: identityStart
                "\"IDENTITY_END\" TEXT," + // 4: identityEnd
                "\"ISSUING_AUTHORITY\" TEXT," + // 5: issuingAuthority
                "\"NATION_NAME\" TEXT," + // 6: nationName
                "\"NATION_CODE\" TEXT);"); // 7: nationCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON_INFOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonInforBean entity) {
        // Clearing first makes each null field bind NULL instead of keeping a value from the
        // entity bound before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound on every call because the column is NOT NULL: true gives 1, false gives 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        // Each nullable string is bound only when present, so a null leaves its slot cleared and
        // stores NULL.
        String isLongTerm = entity.getIsLongTerm();
        if (isLongTerm != null) {
            stmt.bindString(3, isLongTerm);
        }
 
        String identityStart = entity.getIdentityStart();
        if (identityStart != null) {
            stmt.bindString(4, identityStart);
        }
 
        String identityEnd = entity.getIdentityEnd();
        if (identityEnd != null) {
            stmt.bindString(5, identityEnd);
        }
 
        String issuingAuthority = entity.getIssuingAuthority();
        if (issuingAuthority != null) {
            stmt.bindString(6, issuingAuthority);
        }
 
        String nationName = entity.getNationName();
        if (nationName != null) {
            stmt.bindString(7, nationName);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(8, nationCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonInforBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String isLongTerm = entity.getIsLongTerm();
        if (isLongTerm != null) {
            stmt.bindString(3, isLongTerm);
        }
 
        String identityStart = entity.getIdentityStart();
        if (identityStart != null) {
            stmt.bindString(4, identityStart);
        }
 
        String identityEnd = entity.getIdentityEnd();
        if (identityEnd != null) {
            stmt.bindString(5, identityEnd);
        }
 
        String issuingAuthority = entity.getIssuingAuthority();
        if (issuingAuthority != null) {
            stmt.bindString(6, issuingAuthority);
        }
 
        String nationName = entity.getNationName();
        if (nationName != null) {
            stmt.bindString(7, nationName);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(8, nationCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, matching Id's ordinal; a NULL "_id" yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PersonInforBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order;
        // isDone is true for any non-zero value.
        PersonInforBean entity = new PersonInforBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isLongTerm
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // identityStart
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // identityEnd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // issuingAuthority
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nationName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // nationCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PersonInforBean entity, int offset) {
        // Overwrites every field of the given entity from the cursor, so fields whose columns are
        // NULL become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setIsLongTerm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentityStart(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdentityEnd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIssuingAuthority(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNationName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNationCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PersonInforBean entity, long rowId) {
        // Stores the rowid SQLite generated, so an entity inserted with a null id has its key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PersonInforBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PersonInforBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
