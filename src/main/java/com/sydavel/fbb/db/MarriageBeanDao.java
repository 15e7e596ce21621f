/*
 * Maps MarriageBean entities to rows of the MARRIAGE_BEAN SQLite table for greenDAO's AbstractDao,
 * which drives inserts, updates, loads and key handling through the overridden hooks below. The
 * Properties ordinals, the column order in createTable, the 1-based bind indexes in both
 * bindValues overloads and the cursor offsets in both readEntity methods all describe the same 17
 * columns and must move together: a column with ordinal n is bound at index n+1 and read at
 * offset+n. The long id stays null until insert, when updateKeyAfterInsert copies the SQLite row
 * id back into the entity.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.MarriageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MARRIAGE_BEAN".
 */
public class MarriageBeanDao extends AbstractDao<MarriageBean, Long> {

    /**
     * Must equal the quoted table name written into createTable and dropTable, because those
     * methods hard-code the name instead of reading this constant.
     */
    public static final String TABLENAME = "MARRIAGE_BEAN";

    /**
     * Properties of entity MarriageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps the field id to the column _id,
         * which is declared INTEGER PRIMARY KEY so SQLite uses it as the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The only non-String property: its primitive boolean matches the NOT NULL INTEGER column
         * that stores it as 1 or 0.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        public final static Property CurrentMaritalStatus = new Property(2, String.class, "currentMaritalStatus", false, "CURRENT_MARITAL_STATUS");
        public final static Property CurrentMaritalStatusId = new Property(3, String.class, "currentMaritalStatusId", false, "CURRENT_MARITAL_STATUS_ID");
        public final static Property SpouseName = new Property(4, String.class, "spouseName", false, "SPOUSE_NAME");
        public final static Property SpouseContact = new Property(5, String.class, "spouseContact", false, "SPOUSE_CONTACT");
        public final static Property SpouseIdCardNumber = new Property(6, String.class, "spouseIdCardNumber", false, "SPOUSE_ID_CARD_NUMBER");
        public final static Property SpouseIdCardImagePositive = new Property(7, String.class, "spouseIdCardImagePositive", false, "SPOUSE_ID_CARD_IMAGE_POSITIVE");
        public final static Property SpouseIdCardImageBack = new Property(8, String.class, "spouseIdCardImageBack", false, "SPOUSE_ID_CARD_IMAGE_BACK");
        /**
         * Stored as TEXT, so SQL comparisons and sorting on this column use text order, for
         * example '9' sorts after '10'.
         */
        public final static Property AnnualSalary = new Property(9, String.class, "annualSalary", false, "ANNUAL_SALARY");
        /**
         * Despite the is prefix this is a String in a TEXT column, so it takes any text or null,
         * unlike IsDone.
         */
        public final static Property IsLongTermSpouse = new Property(10, String.class, "isLongTermSpouse", false, "IS_LONG_TERM_SPOUSE");
        public final static Property SpouseIdentityStart = new Property(11, String.class, "spouseIdentityStart", false, "SPOUSE_IDENTITY_START");
        public final static Property SpouseIdentityEnd = new Property(12, String.class, "spouseIdentityEnd", false, "SPOUSE_IDENTITY_END");
        public final static Property SpouseIssuingAuthority = new Property(13, String.class, "spouseIssuingAuthority", false, "SPOUSE_ISSUING_AUTHORITY");
        public final static Property SpouseIdTypeCode = new Property(14, String.class, "spouseIdTypeCode", false, "SPOUSE_ID_TYPE_CODE");
        public final static Property SpouseIdTypeName = new Property(15, String.class, "spouseIdTypeName", false, "SPOUSE_ID_TYPE_NAME");
        /**
         * Ordinal 16 is the last column; adding one means ordinal 17, bind index 18 and cursor
         * offset+17 in every mapping method.
         */
        public final static Property ProductTypeCode = new Property(16, String.class, "productTypeCode", false, "PRODUCT_TYPE_CODE");
    }


    /**
     * Passes only the config to AbstractDao, with no DaoSession.
     */
    public MarriageBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Forwards both the config and the session to AbstractDao.
     */
    public MarriageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "MARRIAGE_BEAN"
        // (...), which does nothing if the table exists; with false an existing table makes
        // execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARRIAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"CURRENT_MARITAL_STATUS\" TEXT," + // 2: currentMaritalStatus
                "\"CURRENT_MARITAL_STATUS_ID\" TEXT," + // 3: currentMaritalStatusId
                "\"SPOUSE_NAME\" TEXT," + // 4: spouseName
                "\"SPOUSE_CONTACT\" TEXT," + // 5: spouseContact
                "\"SPOUSE_ID_CARD_NUMBER\" TEXT," + // 6: spouseIdCardNumber
                "\"SPOUSE_ID_CARD_IMAGE_POSITIVE\" TEXT," + // 7: spouseIdCardImagePositive
                "\"SPOUSE_ID_CARD_IMAGE_BACK\" TEXT," + // 8: spouseIdCardImageBack
                "\"ANNUAL_SALARY\" TEXT," + // 9: annualSalary
                "\"IS_LONG_TERM_SPOUSE\" TEXT," + // 10: isLongTermSpouse
                "\"SPOUSE_IDENTITY_START\" TEXT," + // 11: spouseIdentityStart
                "\"SPOUSE_IDENTITY_END\" TEXT," + // 12: spouseIdentityEnd
                "\"SPOUSE_ISSUING_AUTHORITY\" TEXT," + // 13: spouseIssuingAuthority
                "\"SPOUSE_ID_TYPE_CODE\" TEXT," + // 14: spouseIdTypeCode
                "\"SPOUSE_ID_TYPE_NAME\" TEXT," + // 15: spouseIdTypeName
                "\"PRODUCT_TYPE_CODE\" TEXT);"); // 16: productTypeCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For example ifExists true yields DROP TABLE IF EXISTS "MARRIAGE_BEAN", a no-op on a
        // missing table; when the table exists its rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARRIAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarriageBean entity) {
        // Clearing first matters if the statement is reused: null fields below are skipped rather
        // than bound, and without this they would keep the previous entity's values instead of
        // becoming SQL NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, i.e. NULL, so on insert SQLite assigns a new row
        // id to the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the column is NOT NULL: true becomes 1 and false 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        // Each String field follows this pattern: bound at its ordinal plus one when non-null,
        // left NULL otherwise; an empty string is stored as empty text, not NULL.
        String currentMaritalStatus = entity.getCurrentMaritalStatus();
        if (currentMaritalStatus != null) {
            stmt.bindString(3, currentMaritalStatus);
        }

        String currentMaritalStatusId = entity.getCurrentMaritalStatusId();
        if (currentMaritalStatusId != null) {
            stmt.bindString(4, currentMaritalStatusId);
        }

        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(5, spouseName);
        }

        String spouseContact = entity.getSpouseContact();
        if (spouseContact != null) {
            stmt.bindString(6, spouseContact);
        }

        String spouseIdCardNumber = entity.getSpouseIdCardNumber();
        if (spouseIdCardNumber != null) {
            stmt.bindString(7, spouseIdCardNumber);
        }

        String spouseIdCardImagePositive = entity.getSpouseIdCardImagePositive();
        if (spouseIdCardImagePositive != null) {
            stmt.bindString(8, spouseIdCardImagePositive);
        }

        String spouseIdCardImageBack = entity.getSpouseIdCardImageBack();
        if (spouseIdCardImageBack != null) {
            stmt.bindString(9, spouseIdCardImageBack);
        }

        String annualSalary = entity.getAnnualSalary();
        if (annualSalary != null) {
            stmt.bindString(10, annualSalary);
        }

        String isLongTermSpouse = entity.getIsLongTermSpouse();
        if (isLongTermSpouse != null) {
            stmt.bindString(11, isLongTermSpouse);
        }

        String spouseIdentityStart = entity.getSpouseIdentityStart();
        if (spouseIdentityStart != null) {
            stmt.bindString(12, spouseIdentityStart);
        }

        String spouseIdentityEnd = entity.getSpouseIdentityEnd();
        if (spouseIdentityEnd != null) {
            stmt.bindString(13, spouseIdentityEnd);
        }

        String spouseIssuingAuthority = entity.getSpouseIssuingAuthority();
        if (spouseIssuingAuthority != null) {
            stmt.bindString(14, spouseIssuingAuthority);
        }

        String spouseIdTypeCode = entity.getSpouseIdTypeCode();
        if (spouseIdTypeCode != null) {
            stmt.bindString(15, spouseIdTypeCode);
        }

        String spouseIdTypeName = entity.getSpouseIdTypeName();
        if (spouseIdTypeName != null) {
            stmt.bindString(16, spouseIdTypeName);
        }

        String productTypeCode = entity.getProductTypeCode();
        if (productTypeCode != null) {
            stmt.bindString(17, productTypeCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MarriageBean entity) {
        // Mirror of the DatabaseStatement overload for the raw Android SQLiteStatement; both must
        // bind identical indexes, or rows written through one path would have shifted columns
        // relative to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Same 1/0 encoding as the other overload, matched by the != 0 test when reading.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        String currentMaritalStatus = entity.getCurrentMaritalStatus();
        if (currentMaritalStatus != null) {
            stmt.bindString(3, currentMaritalStatus);
        }

        String currentMaritalStatusId = entity.getCurrentMaritalStatusId();
        if (currentMaritalStatusId != null) {
            stmt.bindString(4, currentMaritalStatusId);
        }

        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(5, spouseName);
        }

        String spouseContact = entity.getSpouseContact();
        if (spouseContact != null) {
            stmt.bindString(6, spouseContact);
        }

        String spouseIdCardNumber = entity.getSpouseIdCardNumber();
        if (spouseIdCardNumber != null) {
            stmt.bindString(7, spouseIdCardNumber);
        }

        String spouseIdCardImagePositive = entity.getSpouseIdCardImagePositive();
        if (spouseIdCardImagePositive != null) {
            stmt.bindString(8, spouseIdCardImagePositive);
        }

        String spouseIdCardImageBack = entity.getSpouseIdCardImageBack();
        if (spouseIdCardImageBack != null) {
            stmt.bindString(9, spouseIdCardImageBack);
        }

        String annualSalary = entity.getAnnualSalary();
        if (annualSalary != null) {
            stmt.bindString(10, annualSalary);
        }

        String isLongTermSpouse = entity.getIsLongTermSpouse();
        if (isLongTermSpouse != null) {
            stmt.bindString(11, isLongTermSpouse);
        }

        String spouseIdentityStart = entity.getSpouseIdentityStart();
        if (spouseIdentityStart != null) {
            stmt.bindString(12, spouseIdentityStart);
        }

        String spouseIdentityEnd = entity.getSpouseIdentityEnd();
        if (spouseIdentityEnd != null) {
            stmt.bindString(13, spouseIdentityEnd);
        }

        String spouseIssuingAuthority = entity.getSpouseIssuingAuthority();
        if (spouseIssuingAuthority != null) {
            stmt.bindString(14, spouseIssuingAuthority);
        }

        String spouseIdTypeCode = entity.getSpouseIdTypeCode();
        if (spouseIdTypeCode != null) {
            stmt.bindString(15, spouseIdTypeCode);
        }

        String spouseIdTypeName = entity.getSpouseIdTypeName();
        if (spouseIdTypeName != null) {
            stmt.bindString(16, spouseIdTypeName);
        }

        String productTypeCode = entity.getProductTypeCode();
        if (productTypeCode != null) {
            stmt.bindString(17, productTypeCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, which lets the entity's columns start
        // later in a wider row; a NULL _id gives null instead of reading a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MarriageBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through the constructor, whose parameter order must match the
        // column offsets; each nullable column is checked so that a NULL cell maps explicitly to
        // null.
        MarriageBean entity = new MarriageBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isDone
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currentMaritalStatus
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currentMaritalStatusId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // spouseName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spouseContact
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spouseIdCardNumber
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spouseIdCardImagePositive
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spouseIdCardImageBack
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // annualSalary
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isLongTermSpouse
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // spouseIdentityStart
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // spouseIdentityEnd
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // spouseIssuingAuthority
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // spouseIdTypeCode
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // spouseIdTypeName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // productTypeCode
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MarriageBean entity, int offset) {
        // Overwrites every field of an existing instance in place instead of allocating, using the
        // same offset mapping as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any non-zero stored value reads as true, so a 2 written by other code would still load
        // as true.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setCurrentMaritalStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentMaritalStatusId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpouseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpouseContact(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpouseIdCardNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpouseIdCardImagePositive(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpouseIdCardImageBack(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnnualSalary(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsLongTermSpouse(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpouseIdentityStart(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSpouseIdentityEnd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpouseIssuingAuthority(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSpouseIdTypeCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpouseIdTypeName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProductTypeCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(MarriageBean entity, long rowId) {
        // Receives the SQLite row id after an insert, which for an INTEGER PRIMARY KEY column
        // equals _id; an insert that gets row 42 sets the entity's id to 42 and returns 42 as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MarriageBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(MarriageBean entity) {
        // Unlike getKey this dereferences entity without a check, so the argument must be
        // non-null; an entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao issue UPDATE statements for this entity keyed by _id.
        return true;
    }

}
