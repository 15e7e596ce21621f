/*
 * Stores and loads CarDetailBean objects as rows of one SQLite table through greenDAO's
 * AbstractDao, which calls the overridden methods here whenever it inserts, updates, queries or
 * refreshes entities. Each of the 33 fields has one position that must agree everywhere: Property
 * ordinal n is the column's place in createTable, the parameter index n + 1 in both bindValues
 * overloads, and the cursor column offset + n in both readEntity overloads. Writing goes entity
 * getters → bindValues → statement, and reading goes cursor → readEntity → constructor or setters.
 * The Long key lives in the "_id" column and is copied back into the entity after an insert.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.carinfor.CarDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAR_DETAIL_BEAN".
 */
public class CarDetailBeanDao extends AbstractDao<CarDetailBean, Long> {

    /**
     * Only readable as a constant: createTable and dropTable spell the same table name as
     * literals, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "CAR_DETAIL_BEAN";

    /**
     * Properties of entity CarDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key and mapped to "_id", the column name Android's
         * CursorAdapter requires; it is a boxed Long so an unsaved entity can carry null and let
         * SQLite choose the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive boolean, so it cannot be null; it is stored as an INTEGER NOT NULL column
         * holding 1 or 0, and every writer and reader here converts it explicitly.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * Every property from here to the end is a nullable String stored as TEXT; for example
         * VehicleTypeId has ordinal 2, so it is read from cursor column offset + 2 and bound to
         * statement parameter 3.
         */
        public final static Property VehicleTypeId = new Property(2, String.class, "vehicleTypeId", false, "VEHICLE_TYPE_ID");
        public final static Property VehicleType = new Property(3, String.class, "vehicleType", false, "VEHICLE_TYPE");
        public final static Property CarBrand = new Property(4, String.class, "carBrand", false, "CAR_BRAND");
        public final static Property CarBrandId = new Property(5, String.class, "carBrandId", false, "CAR_BRAND_ID");
        public final static Property CarSystem = new Property(6, String.class, "carSystem", false, "CAR_SYSTEM");
        public final static Property CarSystemId = new Property(7, String.class, "carSystemId", false, "CAR_SYSTEM_ID");
        public final static Property CarModel = new Property(8, String.class, "carModel", false, "CAR_MODEL");
        public final static Property CarModelId = new Property(9, String.class, "carModelId", false, "CAR_MODEL_ID");
        public final static Property ActualTradingMode = new Property(10, String.class, "actualTradingMode", false, "ACTUAL_TRADING_MODE");
        public final static Property ActualTradingModeId = new Property(11, String.class, "actualTradingModeId", false, "ACTUAL_TRADING_MODE_ID");
        /**
         * Halfway check of the numbering: CarFrameNumber has ordinal 12, is declared as the
         * thirteenth column in createTable, and is bound at index 13.
         */
        public final static Property CarFrameNumber = new Property(12, String.class, "carFrameNumber", false, "CAR_FRAME_NUMBER");
        public final static Property FirstRegistrationDate = new Property(13, String.class, "firstRegistrationDate", false, "FIRST_REGISTRATION_DATE");
        public final static Property TravelMileage = new Property(14, String.class, "travelMileage", false, "TRAVEL_MILEAGE");
        public final static Property TradingProvinceAddress = new Property(15, String.class, "tradingProvinceAddress", false, "TRADING_PROVINCE_ADDRESS");
        public final static Property TradingProvinceAddressCode = new Property(16, String.class, "tradingProvinceAddressCode", false, "TRADING_PROVINCE_ADDRESS_CODE");
        public final static Property TradingCityAddress = new Property(17, String.class, "tradingCityAddress", false, "TRADING_CITY_ADDRESS");
        public final static Property TradingCityAddressCode = new Property(18, String.class, "tradingCityAddressCode", false, "TRADING_CITY_ADDRESS_CODE");
        public final static Property TradingCountyAddress = new Property(19, String.class, "tradingCountyAddress", false, "TRADING_COUNTY_ADDRESS");
        public final static Property TradingCountyAddressCode = new Property(20, String.class, "tradingCountyAddressCode", false, "TRADING_COUNTY_ADDRESS_CODE");
        public final static Property HistoricalAccountNumber = new Property(21, String.class, "historicalAccountNumber", false, "HISTORICAL_ACCOUNT_NUMBER");
        public final static Property OperationMode = new Property(22, String.class, "operationMode", false, "OPERATION_MODE");
        public final static Property OperationModeId = new Property(23, String.class, "operationModeId", false, "OPERATION_MODE_ID");
        public final static Property PurchAutUsageCode = new Property(24, String.class, "purchAutUsageCode", false, "PURCH_AUT_USAGE_CODE");
        public final static Property PurchAutUsageName = new Property(25, String.class, "purchAutUsageName", false, "PURCH_AUT_USAGE_NAME");
        public final static Property VehicleConditionName = new Property(26, String.class, "vehicleConditionName", false, "VEHICLE_CONDITION_NAME");
        public final static Property VehicleConditionCode = new Property(27, String.class, "vehicleConditionCode", false, "VEHICLE_CONDITION_CODE");
        public final static Property MortgageProvince = new Property(28, String.class, "mortgageProvince", false, "MORTGAGE_PROVINCE");
        public final static Property MortgageProvinceCode = new Property(29, String.class, "mortgageProvinceCode", false, "MORTGAGE_PROVINCE_CODE");
        public final static Property MortgageCity = new Property(30, String.class, "mortgageCity", false, "MORTGAGE_CITY");
        public final static Property MortgageCityCode = new Property(31, String.class, "mortgageCityCode", false, "MORTGAGE_CITY_CODE");
        /**
         * The highest ordinal is 32, which gives 33 columns in all; a new property needs ordinal
         * 33, a new column at the end of createTable, bind index 34 in both bindValues, and a new
         * constructor argument and setter in readEntity.
         */
        public final static Property LatestTransferTimes = new Property(32, String.class, "latestTransferTimes", false, "LATEST_TRANSFER_TIMES");
    }


    /**
     * Builds a DAO that has only its table configuration and is not tied to a DaoSession.
     */
    public CarDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO that is also linked to a DaoSession, which AbstractDao keeps for session-level
     * work such as identity scope handling.
     */
    public CarDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running createTable against a database that already has the table
        // does nothing; without it, SQLite raises an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here matches the Property ordinals and the bind indexes. Declaring "_id" as
        // INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting with a NULL id gets a new
        // unique key. IS_DONE is the only NOT NULL column, and every TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_DETAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"VEHICLE_TYPE_ID\" TEXT," + // 2: vehicleTypeId
                "\"VEHICLE_TYPE\" TEXT," + // 3: vehicleType
                "\"CAR_BRAND\" TEXT," + // 4: carBrand
                "\"CAR_BRAND_ID\" TEXT," + // 5: carBrandId
                "\"CAR_SYSTEM\" TEXT," + // 6: carSystem
                "\"CAR_SYSTEM_ID\" TEXT," + // 7: carSystemId
                "\"CAR_MODEL\" TEXT," + // 8: carModel
                "\"CAR_MODEL_ID\" TEXT," + // 9: carModelId
                "\"ACTUAL_TRADING_MODE\" TEXT," + // 10: actualTradingMode
                "\"ACTUAL_TRADING_MODE_ID\" TEXT," + // 11: actualTradingModeId
                "\"CAR_FRAME_NUMBER\" TEXT," + // 12: carFrameNumber
                "\"FIRST_REGISTRATION_DATE\" TEXT," + // 13: firstRegistrationDate
                "\"TRAVEL_MILEAGE\" TEXT," + // 14: travelMileage
                "\"TRADING_PROVINCE_ADDRESS\" TEXT," + // 15: tradingProvinceAddress
                "\"TRADING_PROVINCE_ADDRESS_CODE\" TEXT," + // 16: tradingProvinceAddressCode
                "\"TRADING_CITY_ADDRESS\" TEXT," + // 17: tradingCityAddress
                "\"TRADING_CITY_ADDRESS_CODE\" TEXT," + // 18: tradingCityAddressCode
                "\"TRADING_COUNTY_ADDRESS\" TEXT," + // 19: tradingCountyAddress
                "\"TRADING_COUNTY_ADDRESS_CODE\" TEXT," + // 20: tradingCountyAddressCode
                "\"HISTORICAL_ACCOUNT_NUMBER\" TEXT," + // 21: historicalAccountNumber
                "\"OPERATION_MODE\" TEXT," + // 22: operationMode
                "\"OPERATION_MODE_ID\" TEXT," + // 23: operationModeId
                "\"PURCH_AUT_USAGE_CODE\" TEXT," + // 24: purchAutUsageCode
                "\"PURCH_AUT_USAGE_NAME\" TEXT," + // 25: purchAutUsageName
                "\"VEHICLE_CONDITION_NAME\" TEXT," + // 26: vehicleConditionName
                "\"VEHICLE_CONDITION_CODE\" TEXT," + // 27: vehicleConditionCode
                "\"MORTGAGE_PROVINCE\" TEXT," + // 28: mortgageProvince
                "\"MORTGAGE_PROVINCE_CODE\" TEXT," + // 29: mortgageProvinceCode
                "\"MORTGAGE_CITY\" TEXT," + // 30: mortgageCity
                "\"MORTGAGE_CITY_CODE\" TEXT," + // 31: mortgageCityCode
                "\"LATEST_TRANSFER_TIMES\" TEXT);"); // 32: latestTransferTimes
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that does not exist is a no-op instead of an SQLite
        // error; in both cases every stored car detail row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a compiled insert or update statement through greenDAO's own
     * statement wrapper; the parameter for field ordinal n is always n + 1, because SQLite
     * parameters start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarDetailBean entity) {
        // greenDAO reuses compiled statements across entities, so bindings must be cleared first;
        // otherwise a field that is null in this entity would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, which means NULL; on insert SQLite then assigns
        // the next rowid, and updateKeyAfterInsert stores it back on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, even to false, because the column is NOT NULL; true becomes 1 and false
        // becomes 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        // From here on each string is bound only when it is non-null; skipping it leaves the
        // cleared parameter NULL, so a null field is stored as NULL and not as the text "null".
        String vehicleTypeId = entity.getVehicleTypeId();
        if (vehicleTypeId != null) {
            stmt.bindString(3, vehicleTypeId);
        }

        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(4, vehicleType);
        }

        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(5, carBrand);
        }

        String carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindString(6, carBrandId);
        }

        String carSystem = entity.getCarSystem();
        if (carSystem != null) {
            stmt.bindString(7, carSystem);
        }

        String carSystemId = entity.getCarSystemId();
        if (carSystemId != null) {
            stmt.bindString(8, carSystemId);
        }

        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(9, carModel);
        }

        String carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindString(10, carModelId);
        }

        String actualTradingMode = entity.getActualTradingMode();
        if (actualTradingMode != null) {
            stmt.bindString(11, actualTradingMode);
        }

        String actualTradingModeId = entity.getActualTradingModeId();
        if (actualTradingModeId != null) {
            stmt.bindString(12, actualTradingModeId);
        }

        // Example of the index rule: carFrameNumber has ordinal 12, so it goes to parameter 13,
        // matching the thirteenth column in createTable.
        String carFrameNumber = entity.getCarFrameNumber();
        if (carFrameNumber != null) {
            stmt.bindString(13, carFrameNumber);
        }

        String firstRegistrationDate = entity.getFirstRegistrationDate();
        if (firstRegistrationDate != null) {
            stmt.bindString(14, firstRegistrationDate);
        }

        String travelMileage = entity.getTravelMileage();
        if (travelMileage != null) {
            stmt.bindString(15, travelMileage);
        }

        String tradingProvinceAddress = entity.getTradingProvinceAddress();
        if (tradingProvinceAddress != null) {
            stmt.bindString(16, tradingProvinceAddress);
        }

        String tradingProvinceAddressCode = entity.getTradingProvinceAddressCode();
        if (tradingProvinceAddressCode != null) {
            stmt.bindString(17, tradingProvinceAddressCode);
        }

        String tradingCityAddress = entity.getTradingCityAddress();
        if (tradingCityAddress != null) {
            stmt.bindString(18, tradingCityAddress);
        }

        String tradingCityAddressCode = entity.getTradingCityAddressCode();
        if (tradingCityAddressCode != null) {
            stmt.bindString(19, tradingCityAddressCode);
        }

        String tradingCountyAddress = entity.getTradingCountyAddress();
        if (tradingCountyAddress != null) {
            stmt.bindString(20, tradingCountyAddress);
        }

        String tradingCountyAddressCode = entity.getTradingCountyAddressCode();
        if (tradingCountyAddressCode != null) {
            stmt.bindString(21, tradingCountyAddressCode);
        }

        String historicalAccountNumber = entity.getHistoricalAccountNumber();
        if (historicalAccountNumber != null) {
            stmt.bindString(22, historicalAccountNumber);
        }

        String operationMode = entity.getOperationMode();
        if (operationMode != null) {
            stmt.bindString(23, operationMode);
        }

        String operationModeId = entity.getOperationModeId();
        if (operationModeId != null) {
            stmt.bindString(24, operationModeId);
        }

        // The getter names differ in word order (Code before Name) from the property list, but
        // what counts is the index: purchAutUsageCode is ordinal 24 → parameter 25 and
        // purchAutUsageName is ordinal 25 → parameter 26.
        String purchAutUsageCode = entity.getPurchAutUsageCode();
        if (purchAutUsageCode != null) {
            stmt.bindString(25, purchAutUsageCode);
        }

        String purchAutUsageName = entity.getPurchAutUsageName();
        if (purchAutUsageName != null) {
            stmt.bindString(26, purchAutUsageName);
        }

        String vehicleConditionName = entity.getVehicleConditionName();
        if (vehicleConditionName != null) {
            stmt.bindString(27, vehicleConditionName);
        }

        String vehicleConditionCode = entity.getVehicleConditionCode();
        if (vehicleConditionCode != null) {
            stmt.bindString(28, vehicleConditionCode);
        }

        String mortgageProvince = entity.getMortgageProvince();
        if (mortgageProvince != null) {
            stmt.bindString(29, mortgageProvince);
        }

        String mortgageProvinceCode = entity.getMortgageProvinceCode();
        if (mortgageProvinceCode != null) {
            stmt.bindString(30, mortgageProvinceCode);
        }

        String mortgageCity = entity.getMortgageCity();
        if (mortgageCity != null) {
            stmt.bindString(31, mortgageCity);
        }

        String mortgageCityCode = entity.getMortgageCityCode();
        if (mortgageCityCode != null) {
            stmt.bindString(32, mortgageCityCode);
        }

        // The last parameter, 33, matches ordinal 32; any change to the columns has to be repeated
        // identically in the SQLiteStatement overload below.
        String latestTransferTimes = entity.getLatestTransferTimes();
        if (latestTransferTimes != null) {
            stmt.bindString(33, latestTransferTimes);
        }
    }

    /**
     * Does the same job as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
     * the two bodies must stay identical, or rows would be written differently depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarDetailBean entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // keep stale values for this entity's null fields.
        stmt.clearBindings();

        // As above, a null id leaves parameter 1 NULL so SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Written as 1 or 0 on every call because IS_DONE rejects NULL.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        // Null strings are skipped so that their parameters stay NULL after clearBindings; the
        // index is the property ordinal plus one.
        String vehicleTypeId = entity.getVehicleTypeId();
        if (vehicleTypeId != null) {
            stmt.bindString(3, vehicleTypeId);
        }

        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(4, vehicleType);
        }

        String carBrand = entity.getCarBrand();
        if (carBrand != null) {
            stmt.bindString(5, carBrand);
        }

        String carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindString(6, carBrandId);
        }

        String carSystem = entity.getCarSystem();
        if (carSystem != null) {
            stmt.bindString(7, carSystem);
        }

        String carSystemId = entity.getCarSystemId();
        if (carSystemId != null) {
            stmt.bindString(8, carSystemId);
        }

        String carModel = entity.getCarModel();
        if (carModel != null) {
            stmt.bindString(9, carModel);
        }

        String carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindString(10, carModelId);
        }

        String actualTradingMode = entity.getActualTradingMode();
        if (actualTradingMode != null) {
            stmt.bindString(11, actualTradingMode);
        }

        String actualTradingModeId = entity.getActualTradingModeId();
        if (actualTradingModeId != null) {
            stmt.bindString(12, actualTradingModeId);
        }

        String carFrameNumber = entity.getCarFrameNumber();
        if (carFrameNumber != null) {
            stmt.bindString(13, carFrameNumber);
        }

        String firstRegistrationDate = entity.getFirstRegistrationDate();
        if (firstRegistrationDate != null) {
            stmt.bindString(14, firstRegistrationDate);
        }

        String travelMileage = entity.getTravelMileage();
        if (travelMileage != null) {
            stmt.bindString(15, travelMileage);
        }

        String tradingProvinceAddress = entity.getTradingProvinceAddress();
        if (tradingProvinceAddress != null) {
            stmt.bindString(16, tradingProvinceAddress);
        }

        String tradingProvinceAddressCode = entity.getTradingProvinceAddressCode();
        if (tradingProvinceAddressCode != null) {
            stmt.bindString(17, tradingProvinceAddressCode);
        }

        String tradingCityAddress = entity.getTradingCityAddress();
        if (tradingCityAddress != null) {
            stmt.bindString(18, tradingCityAddress);
        }

        String tradingCityAddressCode = entity.getTradingCityAddressCode();
        if (tradingCityAddressCode != null) {
            stmt.bindString(19, tradingCityAddressCode);
        }

        String tradingCountyAddress = entity.getTradingCountyAddress();
        if (tradingCountyAddress != null) {
            stmt.bindString(20, tradingCountyAddress);
        }

        String tradingCountyAddressCode = entity.getTradingCountyAddressCode();
        if (tradingCountyAddressCode != null) {
            stmt.bindString(21, tradingCountyAddressCode);
        }

        String historicalAccountNumber = entity.getHistoricalAccountNumber();
        if (historicalAccountNumber != null) {
            stmt.bindString(22, historicalAccountNumber);
        }

        String operationMode = entity.getOperationMode();
        if (operationMode != null) {
            stmt.bindString(23, operationMode);
        }

        String operationModeId = entity.getOperationModeId();
        if (operationModeId != null) {
            stmt.bindString(24, operationModeId);
        }

        String purchAutUsageCode = entity.getPurchAutUsageCode();
        if (purchAutUsageCode != null) {
            stmt.bindString(25, purchAutUsageCode);
        }

        String purchAutUsageName = entity.getPurchAutUsageName();
        if (purchAutUsageName != null) {
            stmt.bindString(26, purchAutUsageName);
        }

        String vehicleConditionName = entity.getVehicleConditionName();
        if (vehicleConditionName != null) {
            stmt.bindString(27, vehicleConditionName);
        }

        String vehicleConditionCode = entity.getVehicleConditionCode();
        if (vehicleConditionCode != null) {
            stmt.bindString(28, vehicleConditionCode);
        }

        String mortgageProvince = entity.getMortgageProvince();
        if (mortgageProvince != null) {
            stmt.bindString(29, mortgageProvince);
        }

        String mortgageProvinceCode = entity.getMortgageProvinceCode();
        if (mortgageProvinceCode != null) {
            stmt.bindString(30, mortgageProvinceCode);
        }

        String mortgageCity = entity.getMortgageCity();
        if (mortgageCity != null) {
            stmt.bindString(31, mortgageCity);
        }

        String mortgageCityCode = entity.getMortgageCityCode();
        if (mortgageCityCode != null) {
            stmt.bindString(32, mortgageCityCode);
        }

        // Parameter 33 closes the list, the same as in the DatabaseStatement overload.
        String latestTransferTimes = entity.getLatestTransferTimes();
        if (latestTransferTimes != null) {
            stmt.bindString(33, latestTransferTimes);
        }
    }

    /**
     * Reads only the primary key. offset is the index of this entity's first column in the cursor;
     * it is 0 for a plain query and larger when the entity's columns come after other columns, as
     * in joined results.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" gives a null key, not 0, because getLong alone could not tell NULL apart
        // from a real key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row by passing all 33 values, in ordinal order, to
     * CarDetailBean's all-fields constructor; the order of the arguments must match that
     * constructor's parameter order.
     */
    @Override
    public CarDetailBean readEntity(Cursor cursor, int offset) {
        // Each string column is tested with isNull before getString so that a NULL column becomes
        // a null field. isDone is read as a short and counts as true for any non-zero value, which
        // agrees with the 1/0 that bindValues writes.
        CarDetailBean entity = new CarDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isDone
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vehicleTypeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vehicleType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // carBrand
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // carBrandId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carSystem
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // carSystemId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carModel
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carModelId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // actualTradingMode
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // actualTradingModeId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // carFrameNumber
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // firstRegistrationDate
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // travelMileage
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tradingProvinceAddress
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // tradingProvinceAddressCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tradingCityAddress
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // tradingCityAddressCode
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // tradingCountyAddress
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // tradingCountyAddressCode
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // historicalAccountNumber
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // operationMode
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // operationModeId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // purchAutUsageCode
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // purchAutUsageName
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // vehicleConditionName
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // vehicleConditionCode
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // mortgageProvince
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // mortgageProvinceCode
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // mortgageCity
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // mortgageCityCode
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // latestTransferTimes
        );
        // The returned object holds only what was in the row; the isNull checks keep nullable
        // columns as nulls and never turn them into empty strings.
        return entity;
    }

    /**
     * Refreshes an existing entity in place instead of allocating a new one. Every field is
     * overwritten, so a field whose column is NULL in the row becomes null, even if the object had
     * a value before.
     */
    @Override
    public void readEntity(Cursor cursor, CarDetailBean entity, int offset) {
        // The id is overwritten too, so after this call the entity refers to the row that was
        // read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same non-zero-means-true rule as the constructor path, which keeps the two readEntity
        // overloads consistent.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setVehicleTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVehicleType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCarBrand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCarBrandId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarSystem(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCarSystemId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarModel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarModelId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setActualTradingMode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActualTradingModeId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCarFrameNumber(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFirstRegistrationDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTravelMileage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTradingProvinceAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTradingProvinceAddressCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTradingCityAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTradingCityAddressCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTradingCountyAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTradingCountyAddressCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHistoricalAccountNumber(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOperationMode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOperationModeId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPurchAutUsageCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPurchAutUsageName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setVehicleConditionName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVehicleConditionCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMortgageProvince(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMortgageProvinceCode(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMortgageCity(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMortgageCityCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // The last setter reads column offset + 32; new columns must be added here and in the
        // constructor call above, or refreshed entities would lose them.
        entity.setLatestTransferTimes(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
    }

    /**
     * Runs after an insert with the rowid SQLite returned. Because "_id" is an INTEGER PRIMARY
     * KEY, that rowid is the key, so storing it on the entity lets later update and delete calls
     * find the row. For example, inserting an entity with a null id into an empty table usually
     * yields rowId 1, and the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(CarDetailBean entity, long rowId) {
        entity.setId(rowId);
        // The same value is returned, boxed, as the key AbstractDao uses for this entity from now
        // on.
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity not yet inserted, since both have no
     * usable key.
     */
    @Override
    public Long getKey(CarDetailBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not check for a null entity and dereferences it directly; a
     * non-null entity counts as keyed only when its id has been set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(CarDetailBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO that entities of this type may be changed with update calls,
     * which use bindValues with the existing "_id".
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
