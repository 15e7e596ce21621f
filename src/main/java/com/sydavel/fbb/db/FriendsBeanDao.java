/*
 * Maps FriendsBean objects to rows of the FRIENDS_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads and queries. The Properties list,
 * the column order in createTable, the bind positions in both bindValues overloads and the cursor
 * offsets in readKey and both readEntity methods share one ordering: property ordinal n is cursor
 * column offset+n and statement parameter n+1. An entity inserted with a null id gets its key from
 * SQLite, and updateKeyAfterInsert writes that key back into the object. isDone is stored as an
 * integer 0 or 1, and every other field except the id is nullable text.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.FriendsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIENDS_BEAN".
*/
public class FriendsBeanDao extends AbstractDao<FriendsBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "FRIENDS_BEAN";

    /**
     * Properties of entity FriendsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, mapped to the "_id" column; its ordinal
         * 0 is the cursor offset readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean cannot be null, so its column is NOT NULL and bindValues binds it
         * every time rather than skipping it like the string fields.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        public final static Property FirstFullName = new Property(2, String.class, "firstFullName", false, "FIRST_FULL_NAME");
        public final static Property FirstPhoneNumber = new Property(3, String.class, "firstPhoneNumber", false, "FIRST_PHONE_NUMBER");
        public final static Property SecondFullName = new Property(4, String.class, "secondFullName", false, "SECOND_FULL_NAME");
        public final static Property SecondPhoneNumber = new Property(5, String.class, "secondPhoneNumber", false, "SECOND_PHONE_NUMBER");
        public final static Property FirstFullId = new Property(6, String.class, "firstFullId", false, "FIRST_FULL_ID");
        public final static Property SecondFullId = new Property(7, String.class, "secondFullId", false, "SECOND_FULL_ID");
        public final static Property FirstIndvAndLesseeRelaCode = new Property(8, String.class, "firstIndvAndLesseeRelaCode", false, "FIRST_INDV_AND_LESSEE_RELA_CODE");
        public final static Property FirstIndvAndLesseeRelaName = new Property(9, String.class, "firstIndvAndLesseeRelaName", false, "FIRST_INDV_AND_LESSEE_RELA_NAME");
        public final static Property SecondIndvAndLesseeRelaCode = new Property(10, String.class, "secondIndvAndLesseeRelaCode", false, "SECOND_INDV_AND_LESSEE_RELA_CODE");
        public final static Property SecondIndvAndLesseeRelaName = new Property(11, String.class, "secondIndvAndLesseeRelaName", false, "SECOND_INDV_AND_LESSEE_RELA_NAME");
    }


    public FriendsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FriendsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" declared INTEGER PRIMARY KEY is SQLite's rowid alias, so inserting NULL there
        // makes SQLite assign the id; the column order here must follow the Property ordinals
        // because readEntity reads by position.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIENDS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"FIRST_FULL_NAME\" TEXT," + // 2: firstFullName
                "\"FIRST_PHONE_NUMBER\" TEXT," + // 3: firstPhoneNumber
                "\"SECOND_FULL_NAME\" TEXT," + // 4: secondFullName
                "\"SECOND_PHONE_NUMBER\" TEXT," + // 5: secondPhoneNumber
                "\"FIRST_FULL_ID\" TEXT," + // 6: firstFullId
                "\"SECOND_FULL_ID\" TEXT," + // 7: secondFullId
                "\"FIRST_INDV_AND_LESSEE_RELA_CODE\" TEXT," + // 8: firstIndvAndLesseeRelaCode
                "\"FIRST_INDV_AND_LESSEE_RELA_NAME\" TEXT," + // 9: firstIndvAndLesseeRelaName
                "\"SECOND_INDV_AND_LESSEE_RELA_CODE\" TEXT," + // 10: secondIndvAndLesseeRelaCode
                "\"SECOND_INDV_AND_LESSEE_RELA_NAME\" TEXT);"); // 11: secondIndvAndLesseeRelaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIENDS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendsBean entity) {
        // Clearing resets all 12 parameters to NULL, so on a reused statement a value left over
        // from the previous entity cannot land in a field that is null now; every skipped bind
        // below relies on this.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which is how a new entity gets a key assigned by
        // SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true binds 1 and false binds 0, matching the "!= 0" test used when reading it back.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        // Each string goes to its property ordinal plus one, e.g. firstFullName (ordinal 2) to
        // parameter 3; a null value is simply not bound and stays NULL.
        String firstFullName = entity.getFirstFullName();
        if (firstFullName != null) {
            stmt.bindString(3, firstFullName);
        }
 
        String firstPhoneNumber = entity.getFirstPhoneNumber();
        if (firstPhoneNumber != null) {
            stmt.bindString(4, firstPhoneNumber);
        }
 
        String secondFullName = entity.getSecondFullName();
        if (secondFullName != null) {
            stmt.bindString(5, secondFullName);
        }
 
        String secondPhoneNumber = entity.getSecondPhoneNumber();
        if (secondPhoneNumber != null) {
            stmt.bindString(6, secondPhoneNumber);
        }
 
        String firstFullId = entity.getFirstFullId();
        if (firstFullId != null) {
            stmt.bindString(7, firstFullId);
        }
 
        String secondFullId = entity.getSecondFullId();
        if (secondFullId != null) {
            stmt.bindString(8, secondFullId);
        }
 
        String firstIndvAndLesseeRelaCode = entity.getFirstIndvAndLesseeRelaCode();
        if (firstIndvAndLesseeRelaCode != null) {
            stmt.bindString(9, firstIndvAndLesseeRelaCode);
        }
 
        String firstIndvAndLesseeRelaName = entity.getFirstIndvAndLesseeRelaName();
        if (firstIndvAndLesseeRelaName != null) {
            stmt.bindString(10, firstIndvAndLesseeRelaName);
        }
 
        String secondIndvAndLesseeRelaCode = entity.getSecondIndvAndLesseeRelaCode();
        if (secondIndvAndLesseeRelaCode != null) {
            stmt.bindString(11, secondIndvAndLesseeRelaCode);
        }
 
        String secondIndvAndLesseeRelaName = entity.getSecondIndvAndLesseeRelaName();
        if (secondIndvAndLesseeRelaName != null) {
            stmt.bindString(12, secondIndvAndLesseeRelaName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter; both must be changed
     * together or rows written through one statement type would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String firstFullName = entity.getFirstFullName();
        if (firstFullName != null) {
            stmt.bindString(3, firstFullName);
        }
 
        String firstPhoneNumber = entity.getFirstPhoneNumber();
        if (firstPhoneNumber != null) {
            stmt.bindString(4, firstPhoneNumber);
        }
 
        String secondFullName = entity.getSecondFullName();
        if (secondFullName != null) {
            stmt.bindString(5, secondFullName);
        }
 
        String secondPhoneNumber = entity.getSecondPhoneNumber();
        if (secondPhoneNumber != null) {
            stmt.bindString(6, secondPhoneNumber);
        }
 
        String firstFullId = entity.getFirstFullId();
        if (firstFullId != null) {
            stmt.bindString(7, firstFullId);
        }
 
        String secondFullId = entity.getSecondFullId();
        if (secondFullId != null) {
            stmt.bindString(8, secondFullId);
        }
 
        String firstIndvAndLesseeRelaCode = entity.getFirstIndvAndLesseeRelaCode();
        if (firstIndvAndLesseeRelaCode != null) {
            stmt.bindString(9, firstIndvAndLesseeRelaCode);
        }
 
        String firstIndvAndLesseeRelaName = entity.getFirstIndvAndLesseeRelaName();
        if (firstIndvAndLesseeRelaName != null) {
            stmt.bindString(10, firstIndvAndLesseeRelaName);
        }
 
        String secondIndvAndLesseeRelaCode = entity.getSecondIndvAndLesseeRelaCode();
        if (secondIndvAndLesseeRelaCode != null) {
            stmt.bindString(11, secondIndvAndLesseeRelaCode);
        }
 
        String secondIndvAndLesseeRelaName = entity.getSecondIndvAndLesseeRelaName();
        if (secondIndvAndLesseeRelaName != null) {
            stmt.bindString(12, secondIndvAndLesseeRelaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column at offset is read; isNull is checked first so a NULL key comes back
        // as null rather than whatever getLong returns for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendsBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain load;
        // columns offset+0 to offset+11 feed the constructor in ordinal order, and isDone is true
        // for any nonzero stored value, so 1 gives true and 0 gives false.
        FriendsBean entity = new FriendsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // firstFullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstPhoneNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // secondFullName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // secondPhoneNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // firstFullId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // secondFullId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // firstIndvAndLesseeRelaCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // firstIndvAndLesseeRelaName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // secondIndvAndLesseeRelaCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // secondIndvAndLesseeRelaName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendsBean entity, int offset) {
        // Same positional reads as the constructor version, but written through setters into an
        // existing object so that object is refreshed in place rather than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setFirstFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstPhoneNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondFullName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSecondPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFirstFullId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSecondFullId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFirstIndvAndLesseeRelaCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFirstIndvAndLesseeRelaName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSecondIndvAndLesseeRelaCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSecondIndvAndLesseeRelaName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FriendsBean entity, long rowId) {
        // rowId is the id SQLite reported for the insert; storing it in the entity lets later
        // updates and deletes of this same object find its row, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FriendsBean entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendsBean entity) {
        // False means the entity has no id yet, as with an object that was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class this entity's fields, its key included, may be set
        // after construction, which the setter-based readEntity and updateKeyAfterInsert depend
        // on.
        return true;
    }
    
}
