/*
 * Maps ProductBean objects to and from the PRODUCT_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads or refreshes entities.
 * The Properties ordinals, the column order in createTable, the 1-based bind indexes and the
 * 0-based cursor reads all follow the same sequence of nineteen columns. As a result, the field at
 * ordinal n is bound at index n+1 and read from cursor column offset+n. An insert leaves the key
 * unbound when the id is null, then copies the row id SQLite assigns back into the entity.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.product.ProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_BEAN".
*/
public class ProductBeanDao extends AbstractDao<ProductBean, Long> {

    /**
     * Name of the table; createTable and dropTable spell it out literally in their SQL, so
     * changing it here alone does not rename the table they create or drop.
     */
    public static final String TABLENAME = "PRODUCT_BEAN";

    /**
     * Properties of entity ProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable, because the bind and
         * read indexes are derived from it. Id is the key and maps to SQLite's "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * isDone is a primitive boolean, so its column is NOT NULL and holds 0 or 1.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * This and the following properties are nullable strings: a null field becomes SQL NULL
         * and reads back as null.
         */
        public final static Property CarFrameNumber = new Property(2, String.class, "carFrameNumber", false, "CAR_FRAME_NUMBER");
        public final static Property RentType = new Property(3, String.class, "rentType", false, "RENT_TYPE");
        public final static Property RentTypeId = new Property(4, String.class, "rentTypeId", false, "RENT_TYPE_ID");
        public final static Property CarBrand = new Property(5, String.class, "carBrand", false, "CAR_BRAND");
        public final static Property CarBrandId = new Property(6, String.class, "carBrandId", false, "CAR_BRAND_ID");
        public final static Property CarSystem = new Property(7, String.class, "carSystem", false, "CAR_SYSTEM");
        public final static Property CarSystemId = new Property(8, String.class, "carSystemId", false, "CAR_SYSTEM_ID");
        public final static Property CarModel = new Property(9, String.class, "carModel", false, "CAR_MODEL");
        public final static Property CarModelId = new Property(10, String.class, "carModelId", false, "CAR_MODEL_ID");
        public final static Property CarKindCodeId = new Property(11, String.class, "carKindCodeId", false, "CAR_KIND_CODE_ID");
        public final static Property CarKindCode = new Property(12, String.class, "carKindCode", false, "CAR_KIND_CODE");
        public final static Property ProductSetMeal = new Property(13, String.class, "productSetMeal", false, "PRODUCT_SET_MEAL");
        public final static Property ProductSetMealId = new Property(14, String.class, "productSetMealId", false, "PRODUCT_SET_MEAL_ID");
        public final static Property ProductLargeClass = new Property(15, String.class, "productLargeClass", false, "PRODUCT_LARGE_CLASS");
        public final static Property ProductLargeClassId = new Property(16, String.class, "productLargeClassId", false, "PRODUCT_LARGE_CLASS_ID");
        public final static Property ProductProgramme = new Property(17, String.class, "productProgramme", false, "PRODUCT_PROGRAMME");
        public final static Property ProductProgrammeId = new Property(18, String.class, "productProgrammeId", false, "PRODUCT_PROGRAMME_ID");
    }


    /**
     * Builds the DAO without a session; this class keeps no session reference of its own, so reads
     * and writes work the same either way.
     */
    public ProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed only to AbstractDao; no method in this class uses it directly.
     */
    public ProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so an insert that
        // binds no id gets a fresh row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"CAR_FRAME_NUMBER\" TEXT," + // 2: carFrameNumber
                "\"RENT_TYPE\" TEXT," + // 3: rentType
                "\"RENT_TYPE_ID\" TEXT," + // 4: rentTypeId
                "\"CAR_BRAND\" TEXT," + // 5: carBrand
                "\"CAR_BRAND_ID\" TEXT," + // 6: carBrandId
                "\"CAR_SYSTEM\" TEXT," + // 7: carSystem
                "\"CAR_SYSTEM_ID\" TEXT," + // 8: carSystemId
                "\"CAR_MODEL\" TEXT," + // 9: carModel
                "\"CAR_MODEL_ID\" TEXT," + // 10: carModelId
                "\"CAR_KIND_CODE_ID\" TEXT," + // 11: carKindCodeId
                "\"CAR_KIND_CODE\" TEXT," + // 12: carKindCode
                "\"PRODUCT_SET_MEAL\" TEXT," + // 13: productSetMeal
                "\"PRODUCT_SET_MEAL_ID\" TEXT," + // 14: productSetMealId
                "\"PRODUCT_LARGE_CLASS\" TEXT," + // 15: productLargeClass
                "\"PRODUCT_LARGE_CLASS_ID\" TEXT," + // 16: productLargeClassId
                "\"PRODUCT_PROGRAMME\" TEXT," + // 17: productProgramme
                "\"PRODUCT_PROGRAMME_ID\" TEXT);"); // 18: productProgrammeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Statement parameters are 1-based, so
     * each bind index is the Property ordinal plus one; for example, carBrand has ordinal 5 and
     * goes to index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // Statements are reused between entities and keep their bindings until cleared; without
        // this, a null field would carry over the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so SQLite assigns the row id and updateKeyAfterInsert
        // writes it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the column is NOT NULL: true is stored as 1 and false as
        // 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String carFrameNumber = entity.getCarFrameNumber();
        // Each string is bound only when non-null; an index that is skipped stays NULL because of
        // the clearBindings call above.
        if (carFrameNumber != null) {
            stmt.bindString(3, carFrameNumber);
        }
 
        String rentType = entity.getRentType();
        if (rentType != null) {
            stmt.bindString(4, rentType);
        }
 
        String rentTypeId = entity.getRentTypeId();
        if (rentTypeId != null) {
            stmt.bindString(5, rentTypeId);
        }
 
        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(6, carBrand);
        }
 
        String carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindString(7, carBrandId);
        }
 
        String carSystem = entity.getCarSystem();
        if (carSystem != null) {
            stmt.bindString(8, carSystem);
        }
 
        String carSystemId = entity.getCarSystemId();
        if (carSystemId != null) {
            stmt.bindString(9, carSystemId);
        }
 
        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(10, carModel);
        }
 
        String carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindString(11, carModelId);
        }
 
        String carKindCodeId = entity.getCarKindCodeId();
        if (carKindCodeId != null) {
            stmt.bindString(12, carKindCodeId);
        }
 
        String carKindCode = entity.getCarKindCode();
        if (carKindCode != null) {
            stmt.bindString(13, carKindCode);
        }
 
        String productSetMeal = entity.getProductSetMeal();
        if (productSetMeal != null) {
            stmt.bindString(14, productSetMeal);
        }
 
        String productSetMealId = entity.getProductSetMealId();
        if (productSetMealId != null) {
            stmt.bindString(15, productSetMealId);
        }
 
        String productLargeClass = entity.getProductLargeClass();
        if (productLargeClass != null) {
            stmt.bindString(16, productLargeClass);
        }
 
        String productLargeClassId = entity.getProductLargeClassId();
        if (productLargeClassId != null) {
            stmt.bindString(17, productLargeClassId);
        }
 
        String productProgramme = entity.getProductProgramme();
        if (productProgramme != null) {
            stmt.bindString(18, productProgramme);
        }
 
        String productProgrammeId = entity.getProductProgrammeId();
        if (productProgrammeId != null) {
            stmt.bindString(19, productProgrammeId);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but onto Android's own
     * SQLiteStatement. The two must stay identical, or rows written through one statement type
     * would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String carFrameNumber = entity.getCarFrameNumber();
        if (carFrameNumber != null) {
            stmt.bindString(3, carFrameNumber);
        }
 
        String rentType = entity.getRentType();
        if (rentType != null) {
            stmt.bindString(4, rentType);
        }
 
        String rentTypeId = entity.getRentTypeId();
        if (rentTypeId != null) {
            stmt.bindString(5, rentTypeId);
        }
 
        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(6, carBrand);
        }
 
        String carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindString(7, carBrandId);
        }
 
        String carSystem = entity.getCarSystem();
        if (carSystem != null) {
            stmt.bindString(8, carSystem);
        }
 
        String carSystemId = entity.getCarSystemId();
        if (carSystemId != null) {
            stmt.bindString(9, carSystemId);
        }
 
        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(10, carModel);
        }
 
        String carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindString(11, carModelId);
        }
 
        String carKindCodeId = entity.getCarKindCodeId();
        if (carKindCodeId != null) {
            stmt.bindString(12, carKindCodeId);
        }
 
        String carKindCode = entity.getCarKindCode();
        if (carKindCode != null) {
            stmt.bindString(13, carKindCode);
        }
 
        String productSetMeal = entity.getProductSetMeal();
        if (productSetMeal != null) {
            stmt.bindString(14, productSetMeal);
        }
 
        String productSetMealId = entity.getProductSetMealId();
        if (productSetMealId != null) {
            stmt.bindString(15, productSetMealId);
        }
 
        String productLargeClass = entity.getProductLargeClass();
        if (productLargeClass != null) {
            stmt.bindString(16, productLargeClass);
        }
 
        String productLargeClassId = entity.getProductLargeClassId();
        if (productLargeClassId != null) {
            stmt.bindString(17, productLargeClassId);
        }
 
        String productProgramme = entity.getProductProgramme();
        if (productProgramme != null) {
            stmt.bindString(18, productProgramme);
        }
 
        String productProgrammeId = entity.getProductProgrammeId();
        if (productProgrammeId != null) {
            // Index 19 is the last parameter and matches the nineteenth column, productProgrammeId
            // at ordinal 18.
            stmt.bindString(19, productProgrammeId);
        }
    }

    /**
     * Reads the primary key from the first of this entity's columns. offset is where those columns
     * begin in the cursor row, so it is 0 for a plain query and larger when they follow another
     * table's columns. A NULL column gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ProductBean from the cursor row. Column offset+n holds the property with
     * ordinal n, so with offset 0 carBrand comes from column 5. The constructor's argument order
     * must match the ordinals.
     */
    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        // isDone skips the NULL check because its column is NOT NULL, and any nonzero stored value
        // reads as true.
        ProductBean entity = new ProductBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // carFrameNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rentType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rentTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // carBrand
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carBrandId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // carSystem
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carSystemId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carModel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carModelId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // carKindCodeId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // carKindCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // productSetMeal
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // productSetMealId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // productLargeClass
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // productLargeClassId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // productProgramme
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // productProgrammeId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an entity already in memory from the cursor, for reloading it in
     * place. It must set the same fields from the same columns as the constructor path above, or
     * refreshed objects would keep stale values.
     */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setCarFrameNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRentType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRentTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCarBrand(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarBrandId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCarSystem(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarSystemId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarModel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCarModelId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCarKindCodeId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCarKindCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductSetMeal(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProductSetMealId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProductLargeClass(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProductLargeClassId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProductProgramme(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProductProgrammeId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned. Storing it in the entity lets later
     * updates and deletes find the row, and the returned value is the key AbstractDao records for
     * the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has no id yet, so the result alone does
     * not tell those two cases apart.
     */
    @Override
    public Long getKey(ProductBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on the entity directly, so the entity must not be null; a null id means the
     * entity has not been inserted yet.
     */
    @Override
    public boolean hasKey(ProductBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao update stored rows and refresh existing ProductBean
     * instances through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
