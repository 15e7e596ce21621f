/*
 * Maps FinanceBean objects to and from rows of the FINANCE_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long held in the _id column. One 26-column order is shared by
 * four places: the Property ordinals, the CREATE TABLE column list, the bind indexes (ordinal + 1)
 * and the cursor positions (offset + ordinal). Adding, removing or reordering a field therefore
 * means changing all four together. On write, a statement is cleared and filled by bindValues, and
 * updateKeyAfterInsert stores the new row id back into the object. On read, readKey or readEntity
 * turns cursor columns into values, with SQL NULL becoming Java null, and the boolean isDone
 * stored as 0 or 1.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.carinfor.FinanceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FINANCE_BEAN".
*/
public class FinanceBeanDao extends AbstractDao<FinanceBean, Long> {

    /**
     * Must match the table name written as a literal in createTable and dropTable, so renaming the
     * table means editing all three.
     */
    public static final String TABLENAME = "FINANCE_BEAN";

    /**
     * Properties of entity FinanceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column readKey and readEntity read at offset + 0 and bindValues fills
         * at index 1. The true flag marks it as the primary key, and its column is _id rather than
         * the upper-case pattern used by the other fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with primitive boolean.class, so the column is NOT NULL, bindValues always
         * binds it, and readEntity never yields null for it.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        public final static Property TermOfFinancing = new Property(2, String.class, "termOfFinancing", false, "TERM_OF_FINANCING");
        public final static Property TermOfFinancingId = new Property(3, String.class, "termOfFinancingId", false, "TERM_OF_FINANCING_ID");
        public final static Property VehicleSalesPrice = new Property(4, String.class, "vehicleSalesPrice", false, "VEHICLE_SALES_PRICE");
        public final static Property DownPaymentRatio = new Property(5, String.class, "downPaymentRatio", false, "DOWN_PAYMENT_RATIO");
        public final static Property DownPayment = new Property(6, String.class, "downPayment", false, "DOWN_PAYMENT");
        public final static Property WhetherGpsThawing = new Property(7, String.class, "whetherGpsThawing", false, "WHETHER_GPS_THAWING");
        public final static Property WhetherGpsThawingId = new Property(8, String.class, "whetherGpsThawingId", false, "WHETHER_GPS_THAWING_ID");
        public final static Property GpsManufacturer = new Property(9, String.class, "gpsManufacturer", false, "GPS_MANUFACTURER");
        public final static Property GpsManufacturerId = new Property(10, String.class, "gpsManufacturerId", false, "GPS_MANUFACTURER_ID");
        public final static Property CableProductScheme = new Property(11, String.class, "cableProductScheme", false, "CABLE_PRODUCT_SCHEME");
        public final static Property CableProductSchemeId = new Property(12, String.class, "cableProductSchemeId", false, "CABLE_PRODUCT_SCHEME_ID");
        public final static Property CableProductSchemeCode = new Property(13, String.class, "cableProductSchemeCode", false, "CABLE_PRODUCT_SCHEME_CODE");
        public final static Property WirelessProductScheme = new Property(14, String.class, "wirelessProductScheme", false, "WIRELESS_PRODUCT_SCHEME");
        public final static Property WirelessProductSchemeId = new Property(15, String.class, "wirelessProductSchemeId", false, "WIRELESS_PRODUCT_SCHEME_ID");
        public final static Property WirelessProductSchemeCode = new Property(16, String.class, "wirelessProductSchemeCode", false, "WIRELESS_PRODUCT_SCHEME_CODE");
        public final static Property WirelessNum = new Property(17, String.class, "wirelessNum", false, "WIRELESS_NUM");
        /**
         * Ordinal 18 maps to column GPS_PRICE_MIX, bind index 19 and cursor position offset + 18;
         * the name is used exactly as the entity's getter and setter spell it.
         */
        public final static Property GpsPriceMix = new Property(18, String.class, "gpsPriceMix", false, "GPS_PRICE_MIX");
        public final static Property GpsPriceMax = new Property(19, String.class, "gpsPriceMax", false, "GPS_PRICE_MAX");
        public final static Property SaleAdviserId = new Property(20, String.class, "saleAdviserId", false, "SALE_ADVISER_ID");
        public final static Property SaleAdviserName = new Property(21, String.class, "saleAdviserName", false, "SALE_ADVISER_NAME");
        public final static Property IntenFinancing = new Property(22, String.class, "intenFinancing", false, "INTEN_FINANCING");
        public final static Property AssessmentFee = new Property(23, String.class, "assessmentFee", false, "ASSESSMENT_FEE");
        public final static Property GpsFee = new Property(24, String.class, "gpsFee", false, "GPS_FEE");
        /**
         * Ordinal 25 is the last one, so a row has 26 columns and every insert or update statement
         * needs 26 parameters.
         */
        public final static Property GpsManagerFee = new Property(25, String.class, "gpsManagerFee", false, "GPS_MANAGER_FEE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the base class.
     */
    public FinanceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to AbstractDao.
     */
    public FinanceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts CREATE TABLE IF NOT EXISTS "FINANCE_BEAN", so
        // running it against an existing table does nothing instead of failing. With false, an
        // existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so in SQLite it aliases the rowid and gets a fresh
        // value when inserted as NULL. Every column except _id and IS_DONE is TEXT and nullable,
        // so amounts such as VEHICLE_SALES_PRICE compare as strings in SQL, for example '9' sorts
        // after '10'.
        db.execSQL("CREATE TABLE " + constraint + "\"FINANCE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"TERM_OF_FINANCING\" TEXT," + // 2: termOfFinancing
                "\"TERM_OF_FINANCING_ID\" TEXT," + // 3: termOfFinancingId
                "\"VEHICLE_SALES_PRICE\" TEXT," + // 4: vehicleSalesPrice
                "\"DOWN_PAYMENT_RATIO\" TEXT," + // 5: downPaymentRatio
                "\"DOWN_PAYMENT\" TEXT," + // 6: downPayment
                "\"WHETHER_GPS_THAWING\" TEXT," + // 7: whetherGpsThawing
                "\"WHETHER_GPS_THAWING_ID\" TEXT," + // 8: whetherGpsThawingId
                "\"GPS_MANUFACTURER\" TEXT," + // 9: gpsManufacturer
                "\"GPS_MANUFACTURER_ID\" TEXT," + // 10: gpsManufacturerId
                "\"CABLE_PRODUCT_SCHEME\" TEXT," + // 11: cableProductScheme
                "\"CABLE_PRODUCT_SCHEME_ID\" TEXT," + // 12: cableProductSchemeId
                "\"CABLE_PRODUCT_SCHEME_CODE\" TEXT," + // 13: cableProductSchemeCode
                "\"WIRELESS_PRODUCT_SCHEME\" TEXT," + // 14: wirelessProductScheme
                "\"WIRELESS_PRODUCT_SCHEME_ID\" TEXT," + // 15: wirelessProductSchemeId
                "\"WIRELESS_PRODUCT_SCHEME_CODE\" TEXT," + // 16: wirelessProductSchemeCode
                "\"WIRELESS_NUM\" TEXT," + // 17: wirelessNum
                "\"GPS_PRICE_MIX\" TEXT," + // 18: gpsPriceMix
                "\"GPS_PRICE_MAX\" TEXT," + // 19: gpsPriceMax
                "\"SALE_ADVISER_ID\" TEXT," + // 20: saleAdviserId
                "\"SALE_ADVISER_NAME\" TEXT," + // 21: saleAdviserName
                "\"INTEN_FINANCING\" TEXT," + // 22: intenFinancing
                "\"ASSESSMENT_FEE\" TEXT," + // 23: assessmentFee
                "\"GPS_FEE\" TEXT," + // 24: gpsFee
                "\"GPS_MANAGER_FEE\" TEXT);"); // 25: gpsManagerFee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, execSQL fails instead of silently doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FINANCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FinanceBean entity) {
        // The same compiled statement can be bound again for another entity, so this reset is what
        // turns a null field into SQL NULL. Without it, a field that is null now would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound and so inserted as NULL, which lets SQLite pick the next
        // rowid. That rowid then reaches updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive field, always bound: true becomes 1 and false becomes 0. readEntity reverses
        // this by testing for non-zero.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        // From here on, each String field is bound at its Property ordinal + 1, because statement
        // parameters count from 1. For example, termOfFinancing has ordinal 2 and binds at 3. A
        // null value is skipped, so the column is stored as NULL thanks to clearBindings above.
        String termOfFinancing = entity.getTermOfFinancing();
        if (termOfFinancing != null) {
            stmt.bindString(3, termOfFinancing);
        }
 
        String termOfFinancingId = entity.getTermOfFinancingId();
        if (termOfFinancingId != null) {
            stmt.bindString(4, termOfFinancingId);
        }
 
        String vehicleSalesPrice = entity.getVehicleSalesPrice();
        if (vehicleSalesPrice != null) {
            stmt.bindString(5, vehicleSalesPrice);
        }
 
        String downPaymentRatio = entity.getDownPaymentRatio();
        if (downPaymentRatio != null) {
            stmt.bindString(6, downPaymentRatio);
        }
 
        String downPayment = entity.getDownPayment();
        if (downPayment != null) {
            stmt.bindString(7, downPayment);
        }
 
        String whetherGpsThawing = entity.getWhetherGpsThawing();
        if (whetherGpsThawing != null) {
            stmt.bindString(8, whetherGpsThawing);
        }
 
        String whetherGpsThawingId = entity.getWhetherGpsThawingId();
        if (whetherGpsThawingId != null) {
            stmt.bindString(9, whetherGpsThawingId);
        }
 
        String gpsManufacturer = entity.getGpsManufacturer();
        if (gpsManufacturer != null) {
            stmt.bindString(10, gpsManufacturer);
        }
 
        // gpsManufacturerId has ordinal 10 and binds at 11; the index must follow the CREATE TABLE
        // order, not the order of the getters.
        String gpsManufacturerId = entity.getGpsManufacturerId();
        if (gpsManufacturerId != null) {
            stmt.bindString(11, gpsManufacturerId);
        }
 
        String cableProductScheme = entity.getCableProductScheme();
        if (cableProductScheme != null) {
            stmt.bindString(12, cableProductScheme);
        }
 
        String cableProductSchemeId = entity.getCableProductSchemeId();
        if (cableProductSchemeId != null) {
            stmt.bindString(13, cableProductSchemeId);
        }
 
        String cableProductSchemeCode = entity.getCableProductSchemeCode();
        if (cableProductSchemeCode != null) {
            stmt.bindString(14, cableProductSchemeCode);
        }
 
        String wirelessProductScheme = entity.getWirelessProductScheme();
        if (wirelessProductScheme != null) {
            stmt.bindString(15, wirelessProductScheme);
        }
 
        String wirelessProductSchemeId = entity.getWirelessProductSchemeId();
        if (wirelessProductSchemeId != null) {
            stmt.bindString(16, wirelessProductSchemeId);
        }
 
        String wirelessProductSchemeCode = entity.getWirelessProductSchemeCode();
        if (wirelessProductSchemeCode != null) {
            stmt.bindString(17, wirelessProductSchemeCode);
        }
 
        String wirelessNum = entity.getWirelessNum();
        if (wirelessNum != null) {
            stmt.bindString(18, wirelessNum);
        }
 
        // gpsPriceMix has ordinal 18 and binds at 19; swapping this index with gpsPriceMax's 20
        // would store each value in the other's column without any error.
        String gpsPriceMix = entity.getGpsPriceMix();
        if (gpsPriceMix != null) {
            stmt.bindString(19, gpsPriceMix);
        }
 
        String gpsPriceMax = entity.getGpsPriceMax();
        if (gpsPriceMax != null) {
            stmt.bindString(20, gpsPriceMax);
        }
 
        String saleAdviserId = entity.getSaleAdviserId();
        if (saleAdviserId != null) {
            stmt.bindString(21, saleAdviserId);
        }
 
        String saleAdviserName = entity.getSaleAdviserName();
        if (saleAdviserName != null) {
            stmt.bindString(22, saleAdviserName);
        }
 
        String intenFinancing = entity.getIntenFinancing();
        if (intenFinancing != null) {
            stmt.bindString(23, intenFinancing);
        }
 
        String assessmentFee = entity.getAssessmentFee();
        if (assessmentFee != null) {
            stmt.bindString(24, assessmentFee);
        }
 
        // gpsFee has ordinal 24 and binds at 25.
        String gpsFee = entity.getGpsFee();
        if (gpsFee != null) {
            stmt.bindString(25, gpsFee);
        }
 
        String gpsManagerFee = entity.getGpsManagerFee();
        if (gpsManagerFee != null) {
            // Index 26 is the highest, matching ordinal 25 for gpsManagerFee and the last column
            // of the table.
            stmt.bindString(26, gpsManagerFee);
        }
    }

    /**
     * Android SQLiteStatement overload with the same index layout as the DatabaseStatement version
     * above. Both must be changed together, or rows written through one path will differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FinanceBean entity) {
        // Cleared for the same reason as in the other overload: a skipped null field must not
        // inherit an earlier entity's binding.
        stmt.clearBindings();
 
        // As above, a null id is left unbound so that SQLite assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound as 1 or 0, because the column is NOT NULL.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        // Bind index is ordinal + 1, the same rule as the DatabaseStatement overload; null strings
        // are left unbound and stored as NULL.
        String termOfFinancing = entity.getTermOfFinancing();
        if (termOfFinancing != null) {
            stmt.bindString(3, termOfFinancing);
        }
 
        String termOfFinancingId = entity.getTermOfFinancingId();
        if (termOfFinancingId != null) {
            stmt.bindString(4, termOfFinancingId);
        }
 
        String vehicleSalesPrice = entity.getVehicleSalesPrice();
        if (vehicleSalesPrice != null) {
            stmt.bindString(5, vehicleSalesPrice);
        }
 
        String downPaymentRatio = entity.getDownPaymentRatio();
        if (downPaymentRatio != null) {
            stmt.bindString(6, downPaymentRatio);
        }
 
        String downPayment = entity.getDownPayment();
        if (downPayment != null) {
            stmt.bindString(7, downPayment);
        }
 
        String whetherGpsThawing = entity.getWhetherGpsThawing();
        if (whetherGpsThawing != null) {
            stmt.bindString(8, whetherGpsThawing);
        }
 
        String whetherGpsThawingId = entity.getWhetherGpsThawingId();
        if (whetherGpsThawingId != null) {
            stmt.bindString(9, whetherGpsThawingId);
        }
 
        String gpsManufacturer = entity.getGpsManufacturer();
        if (gpsManufacturer != null) {
            stmt.bindString(10, gpsManufacturer);
        }
 
        String gpsManufacturerId = entity.getGpsManufacturerId();
        if (gpsManufacturerId != null) {
            stmt.bindString(11, gpsManufacturerId);
        }
 
        String cableProductScheme = entity.getCableProductScheme();
        if (cableProductScheme != null) {
            stmt.bindString(12, cableProductScheme);
        }
 
        String cableProductSchemeId = entity.getCableProductSchemeId();
        if (cableProductSchemeId != null) {
            stmt.bindString(13, cableProductSchemeId);
        }
 
        String cableProductSchemeCode = entity.getCableProductSchemeCode();
        if (cableProductSchemeCode != null) {
            stmt.bindString(14, cableProductSchemeCode);
        }
 
        String wirelessProductScheme = entity.getWirelessProductScheme();
        if (wirelessProductScheme != null) {
            stmt.bindString(15, wirelessProductScheme);
        }
 
        String wirelessProductSchemeId = entity.getWirelessProductSchemeId();
        if (wirelessProductSchemeId != null) {
            stmt.bindString(16, wirelessProductSchemeId);
        }
 
        String wirelessProductSchemeCode = entity.getWirelessProductSchemeCode();
        if (wirelessProductSchemeCode != null) {
            stmt.bindString(17, wirelessProductSchemeCode);
        }
 
        String wirelessNum = entity.getWirelessNum();
        if (wirelessNum != null) {
            stmt.bindString(18, wirelessNum);
        }
 
        // gpsPriceMix binds at 19 here as well; both overloads must agree on every index.
        String gpsPriceMix = entity.getGpsPriceMix();
        if (gpsPriceMix != null) {
            stmt.bindString(19, gpsPriceMix);
        }
 
        String gpsPriceMax = entity.getGpsPriceMax();
        if (gpsPriceMax != null) {
            stmt.bindString(20, gpsPriceMax);
        }
 
        String saleAdviserId = entity.getSaleAdviserId();
        if (saleAdviserId != null) {
            stmt.bindString(21, saleAdviserId);
        }
 
        String saleAdviserName = entity.getSaleAdviserName();
        if (saleAdviserName != null) {
            stmt.bindString(22, saleAdviserName);
        }
 
        String intenFinancing = entity.getIntenFinancing();
        if (intenFinancing != null) {
            stmt.bindString(23, intenFinancing);
        }
 
        String assessmentFee = entity.getAssessmentFee();
        if (assessmentFee != null) {
            stmt.bindString(24, assessmentFee);
        }
 
        String gpsFee = entity.getGpsFee();
        if (gpsFee != null) {
            stmt.bindString(25, gpsFee);
        }
 
        // Index 26 is the last parameter, matching gpsManagerFee at ordinal 25.
        String gpsManagerFee = entity.getGpsManagerFee();
        if (gpsManagerFee != null) {
            stmt.bindString(26, gpsManagerFee);
        }
    }

    /**
     * offset is the cursor position of this entity's first column, so the key is always read at
     * offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so that a NULL _id becomes null rather than the 0 that getLong would
        // return. For example, with offset 0 and column 0 holding 7, the key is 7L.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FinanceBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the order of FinanceBean's constructor parameters, and cursor
        // position offset + i holds ordinal i. For example, with offset 3, isDone is read at
        // column 4 and gpsManagerFee at column 28. isDone uses getShort != 0, so a stored 1 gives
        // true and 0 gives false; each String column yields null when NULL.
        FinanceBean entity = new FinanceBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // termOfFinancing
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // termOfFinancingId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vehicleSalesPrice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // downPaymentRatio
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // downPayment
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // whetherGpsThawing
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // whetherGpsThawingId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gpsManufacturer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gpsManufacturerId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cableProductScheme
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cableProductSchemeId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cableProductSchemeCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wirelessProductScheme
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wirelessProductSchemeId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // wirelessProductSchemeCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // wirelessNum
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gpsPriceMix
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gpsPriceMax
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // saleAdviserId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // saleAdviserName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // intenFinancing
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // assessmentFee
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // gpsFee
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // gpsManagerFee
        );
        // A new object is returned on every call; the three-argument readEntity is the variant
        // that fills an existing object in place.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FinanceBean entity, int offset) {
        // Overwrites every field of the given object from the cursor, including setting fields to
        // null where the column is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Decoded the same way as in the constructor path: non-zero means true.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setTermOfFinancing(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTermOfFinancingId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVehicleSalesPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownPaymentRatio(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDownPayment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWhetherGpsThawing(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWhetherGpsThawingId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGpsManufacturer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGpsManufacturerId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCableProductScheme(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCableProductSchemeId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // cableProductSchemeCode sits at offset + 13, the same position as its Property ordinal;
        // these offsets must stay aligned with the two-argument readEntity.
        entity.setCableProductSchemeCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWirelessProductScheme(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWirelessProductSchemeId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWirelessProductSchemeCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWirelessNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGpsPriceMix(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGpsPriceMax(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSaleAdviserId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSaleAdviserName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIntenFinancing(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAssessmentFee(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGpsFee(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // offset + 25 is the last column this entity uses; a cursor holding other columns after it
        // must start them at offset + 26.
        entity.setGpsManagerFee(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FinanceBean entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row, which is the _id value because _id is
        // INTEGER PRIMARY KEY. Storing it on the entity makes hasKey true afterwards, so later
        // updates and deletes find this row.
        entity.setId(rowId);
        // Returned boxed, so the same value that was written to the entity is also reported to the
        // caller.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FinanceBean entity) {
        // A null entity yields a null key instead of throwing; a non-null entity with no id also
        // yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FinanceBean entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument. It
        // returns false for an object that has not been inserted yet and whose id was never set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that FinanceBean objects may be changed in place, which is what
        // updateKeyAfterInsert and the three-argument readEntity do through the entity's setters.
        return true;
    }
    
}
