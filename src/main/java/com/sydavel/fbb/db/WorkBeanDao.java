/*
 * Maps WorkBean objects to and from the SQLite table WORK_BEAN through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues methods copy an entity's fields
 * into statement parameters 1 to 20, readKey and both readEntity methods read them back from a
 * cursor, and updateKeyAfterInsert stores the generated row id in the entity. One column order is
 * shared by the Properties ordinals, the CREATE TABLE text, the bind indices (ordinal plus one)
 * and the cursor positions (offset plus ordinal), so adding, removing or reordering a column means
 * changing all of them together. The boolean isDone is stored as an integer 0 or 1, and a null
 * string field becomes a SQL NULL.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.WorkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_BEAN".
*/
public class WorkBeanDao extends AbstractDao<WorkBean, Long> {

    /**
     * The same name is also written into the SQL strings of createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "WORK_BEAN";

    /**
     * Properties of entity WorkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at offset + 0 and bound at parameter 1; the true flag marks it as the
         * primary key, and it maps to the "_id" column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean, so it can never be null; it pairs with the INTEGER NOT NULL column
         * and is stored as 1 or 0.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * Each String property from here on maps to a nullable TEXT column; ordinal n is read at
         * cursor offset + n and bound at parameter n + 1, so CompanyName (ordinal 2) is read at
         * offset + 2 and bound at index 3.
         */
        public final static Property CompanyName = new Property(2, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property EnterpriseProperty = new Property(3, String.class, "enterpriseProperty", false, "ENTERPRISE_PROPERTY");
        public final static Property EnterprisePropertyId = new Property(4, String.class, "enterprisePropertyId", false, "ENTERPRISE_PROPERTY_ID");
        public final static Property CompanyProvinceAddress = new Property(5, String.class, "companyProvinceAddress", false, "COMPANY_PROVINCE_ADDRESS");
        public final static Property CompanyProvinceAddressCode = new Property(6, String.class, "companyProvinceAddressCode", false, "COMPANY_PROVINCE_ADDRESS_CODE");
        public final static Property CompanyCityAddress = new Property(7, String.class, "companyCityAddress", false, "COMPANY_CITY_ADDRESS");
        public final static Property CompanyCityAddressCode = new Property(8, String.class, "companyCityAddressCode", false, "COMPANY_CITY_ADDRESS_CODE");
        public final static Property CompanyCountyAddress = new Property(9, String.class, "companyCountyAddress", false, "COMPANY_COUNTY_ADDRESS");
        public final static Property CompanyCountyAddressCode = new Property(10, String.class, "companyCountyAddressCode", false, "COMPANY_COUNTY_ADDRESS_CODE");
        public final static Property CompanyDetailAddress = new Property(11, String.class, "companyDetailAddress", false, "COMPANY_DETAIL_ADDRESS");
        public final static Property CompanyPhone = new Property(12, String.class, "companyPhone", false, "COMPANY_PHONE");
        public final static Property AnnualSalary = new Property(13, String.class, "annualSalary", false, "ANNUAL_SALARY");
        public final static Property Post = new Property(14, String.class, "post", false, "POST");
        public final static Property PostId = new Property(15, String.class, "postId", false, "POST_ID");
        public final static Property Education = new Property(16, String.class, "education", false, "EDUCATION");
        public final static Property EducationId = new Property(17, String.class, "educationId", false, "EDUCATION_ID");
        public final static Property OnJobYearsCode = new Property(18, String.class, "onJobYearsCode", false, "ON_JOB_YEARS_CODE");
        /**
         * Ordinal 19 is the last one, giving 20 columns in all and a highest bind index of 20.
         */
        public final static Property OnJobYearsName = new Property(19, String.class, "onJobYearsName", false, "ON_JOB_YEARS_NAME");
    }


    /**
     * Builds the DAO from its configuration alone, with no session passed to the base class.
     */
    public WorkBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class.
     */
    public WorkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS \"WORK_BEAN\"";
        // with false, running it against an existing table makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is declared INTEGER PRIMARY KEY, SQLite treats it as the rowid, so an
        // insert that leaves it NULL gets a new id assigned, which updateKeyAfterInsert then
        // copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"COMPANY_NAME\" TEXT," + // 2: companyName
                "\"ENTERPRISE_PROPERTY\" TEXT," + // 3: enterpriseProperty
                "\"ENTERPRISE_PROPERTY_ID\" TEXT," + // 4: enterprisePropertyId
                "\"COMPANY_PROVINCE_ADDRESS\" TEXT," + // 5: companyProvinceAddress
                "\"COMPANY_PROVINCE_ADDRESS_CODE\" TEXT," + // 6: companyProvinceAddressCode
                "\"COMPANY_CITY_ADDRESS\" TEXT," + // 7: companyCityAddress
                "\"COMPANY_CITY_ADDRESS_CODE\" TEXT," + // 8: companyCityAddressCode
                "\"COMPANY_COUNTY_ADDRESS\" TEXT," + // 9: companyCountyAddress
                "\"COMPANY_COUNTY_ADDRESS_CODE\" TEXT," + // 10: companyCountyAddressCode
                "\"COMPANY_DETAIL_ADDRESS\" TEXT," + // 11: companyDetailAddress
                "\"COMPANY_PHONE\" TEXT," + // 12: companyPhone
                "\"ANNUAL_SALARY\" TEXT," + // 13: annualSalary
                "\"POST\" TEXT," + // 14: post
                "\"POST_ID\" TEXT," + // 15: postId
                "\"EDUCATION\" TEXT," + // 16: education
                "\"EDUCATION_ID\" TEXT," + // 17: educationId
                "\"ON_JOB_YEARS_CODE\" TEXT," + // 18: onJobYearsCode
                "\"ON_JOB_YEARS_NAME\" TEXT);"); // 19: onJobYearsName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent; with true,
        // dropping a missing table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkBean entity) {
        // Resets every parameter to NULL first, so each field skipped below for being null ends up
        // NULL instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and so stays NULL, which on insert lets SQLite choose the row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Written as 1 or 0; readEntity turns it back with getShort != 0, so the two sides must
        // agree on this encoding.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String companyName = entity.getCompanyName();
        // Each null string is skipped rather than bound, and relies on the clearBindings call
        // above to become NULL.
        if (companyName != null) {
            stmt.bindString(3, companyName);
        }
 
        String enterpriseProperty = entity.getEnterpriseProperty();
        if (enterpriseProperty != null) {
            stmt.bindString(4, enterpriseProperty);
        }
 
        String enterprisePropertyId = entity.getEnterprisePropertyId();
        if (enterprisePropertyId != null) {
            stmt.bindString(5, enterprisePropertyId);
        }
 
        String companyProvinceAddress = entity.getCompanyProvinceAddress();
        if (companyProvinceAddress != null) {
            stmt.bindString(6, companyProvinceAddress);
        }
 
        String companyProvinceAddressCode = entity.getCompanyProvinceAddressCode();
        if (companyProvinceAddressCode != null) {
            stmt.bindString(7, companyProvinceAddressCode);
        }
 
        String companyCityAddress = entity.getCompanyCityAddress();
        if (companyCityAddress != null) {
            stmt.bindString(8, companyCityAddress);
        }
 
        String companyCityAddressCode = entity.getCompanyCityAddressCode();
        if (companyCityAddressCode != null) {
            stmt.bindString(9, companyCityAddressCode);
        }
 
        String companyCountyAddress = entity.getCompanyCountyAddress();
        if (companyCountyAddress != null) {
            stmt.bindString(10, companyCountyAddress);
        }
 
        String companyCountyAddressCode = entity.getCompanyCountyAddressCode();
        if (companyCountyAddressCode != null) {
            stmt.bindString(11, companyCountyAddressCode);
        }
 
        String companyDetailAddress = entity.getCompanyDetailAddress();
        if (companyDetailAddress != null) {
            stmt.bindString(12, companyDetailAddress);
        }
 
        String companyPhone = entity.getCompanyPhone();
        if (companyPhone != null) {
            stmt.bindString(13, companyPhone);
        }
 
        String annualSalary = entity.getAnnualSalary();
        if (annualSalary != null) {
            stmt.bindString(14, annualSalary);
        }
 
        String post = entity.getPost();
        if (post != null) {
            stmt.bindString(15, post);
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(16, postId);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        String educationId = entity.getEducationId();
        if (educationId != null) {
            stmt.bindString(18, educationId);
        }
 
        String onJobYearsCode = entity.getOnJobYearsCode();
        if (onJobYearsCode != null) {
            stmt.bindString(19, onJobYearsCode);
        }
 
        String onJobYearsName = entity.getOnJobYearsName();
        if (onJobYearsName != null) {
            // Index 20 is the last parameter, one above ordinal 19 of OnJobYearsName.
            stmt.bindString(20, onJobYearsName);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version but for Android's SQLiteStatement; both must
     * bind the same indices or the two paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkBean entity) {
        // Cleared for the same reason as in the other bindValues, so that skipped null fields bind
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(3, companyName);
        }
 
        String enterpriseProperty = entity.getEnterpriseProperty();
        if (enterpriseProperty != null) {
            stmt.bindString(4, enterpriseProperty);
        }
 
        String enterprisePropertyId = entity.getEnterprisePropertyId();
        if (enterprisePropertyId != null) {
            stmt.bindString(5, enterprisePropertyId);
        }
 
        String companyProvinceAddress = entity.getCompanyProvinceAddress();
        if (companyProvinceAddress != null) {
            stmt.bindString(6, companyProvinceAddress);
        }
 
        String companyProvinceAddressCode = entity.getCompanyProvinceAddressCode();
        if (companyProvinceAddressCode != null) {
            stmt.bindString(7, companyProvinceAddressCode);
        }
 
        String companyCityAddress = entity.getCompanyCityAddress();
        if (companyCityAddress != null) {
            stmt.bindString(8, companyCityAddress);
        }
 
        String companyCityAddressCode = entity.getCompanyCityAddressCode();
        if (companyCityAddressCode != null) {
            stmt.bindString(9, companyCityAddressCode);
        }
 
        String companyCountyAddress = entity.getCompanyCountyAddress();
        if (companyCountyAddress != null) {
            stmt.bindString(10, companyCountyAddress);
        }
 
        String companyCountyAddressCode = entity.getCompanyCountyAddressCode();
        if (companyCountyAddressCode != null) {
            stmt.bindString(11, companyCountyAddressCode);
        }
 
        String companyDetailAddress = entity.getCompanyDetailAddress();
        if (companyDetailAddress != null) {
            stmt.bindString(12, companyDetailAddress);
        }
 
        String companyPhone = entity.getCompanyPhone();
        if (companyPhone != null) {
            stmt.bindString(13, companyPhone);
        }
 
        String annualSalary = entity.getAnnualSalary();
        if (annualSalary != null) {
            stmt.bindString(14, annualSalary);
        }
 
        String post = entity.getPost();
        if (post != null) {
            stmt.bindString(15, post);
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(16, postId);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        String educationId = entity.getEducationId();
        if (educationId != null) {
            stmt.bindString(18, educationId);
        }
 
        String onJobYearsCode = entity.getOnJobYearsCode();
        if (onJobYearsCode != null) {
            stmt.bindString(19, onJobYearsCode);
        }
 
        String onJobYearsName = entity.getOnJobYearsName();
        if (onJobYearsName != null) {
            stmt.bindString(20, onJobYearsName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at position offset, returning null for a NULL value so a row
        // without an id yields no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WorkBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the WorkBean constructor's
        // parameters; offset allows the row's columns to start partway through the cursor, and any
        // non-zero isDone value reads as true.
        WorkBean entity = new WorkBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // enterpriseProperty
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // enterprisePropertyId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // companyProvinceAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // companyProvinceAddressCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyCityAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyCityAddressCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // companyCountyAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // companyCountyAddressCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // companyDetailAddress
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // companyPhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // annualSalary
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // post
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // postId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // education
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // educationId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // onJobYearsCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // onJobYearsName
        );
        // The entity is newly built from the row, with each NULL string column giving a null
        // field.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WorkBean entity, int offset) {
        // Fills an existing instance using the same column positions as the constructor path;
        // every field is overwritten, so a NULL column clears a value the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any non-zero stored value becomes true, matching the 1/0 written by bindValues.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setCompanyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnterpriseProperty(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnterprisePropertyId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyProvinceAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyProvinceAddressCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyCityAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyCityAddressCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompanyCountyAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompanyCountyAddressCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompanyDetailAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompanyPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAnnualSalary(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPost(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPostId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEducation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEducationId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOnJobYearsCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOnJobYearsName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WorkBean entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity and returns it as the key; for
        // example, inserting an entity with a null id that SQLite stores as row 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WorkBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WorkBean entity) {
        // True once the entity has an id, for instance after updateKeyAfterInsert; entity must be
        // non-null here because getId is called on it directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so the base class treats WorkBean rows as updatable.
        return true;
    }
    
}
