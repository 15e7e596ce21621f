/*
 * Maps AddressBean objects to and from rows of the ADDRESS_BEAN SQLite table for greenDAO's
 * AbstractDao. Writing goes from the entity through bindValues into a prepared statement, and
 * reading goes from a cursor row through readKey or readEntity. The Properties ordinals, the
 * column list in createTable, the 1-based bind indexes and the 0-based cursor offsets all follow
 * one fixed order of 30 columns. A column can therefore only be added, removed or moved by
 * changing all of them together. On insert a null id lets SQLite choose the row id, which
 * updateKeyAfterInsert then writes back into the entity.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.AddressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADDRESS_BEAN".
 */
public class AddressBeanDao extends AbstractDao<AddressBean, Long> {

    /**
     * Table name for the generated SQL. createTable and dropTable spell the same name inline
     * instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "ADDRESS_BEAN";

    /**
     * Properties of entity AddressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the statement index used in bindValues; for example, Id is ordinal 0 and bind index
         * 1. Only Id is flagged as the primary key, and it maps to the column _id rather than an
         * upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with primitive boolean, so the entity never holds null here and the column is
         * NOT NULL. It is stored as INTEGER 1 or 0.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * From here through ordinal 29, every property is a nullable String on a TEXT column whose
         * name is the field name in upper snake case.
         */
        public final static Property PermanentAddress = new Property(2, String.class, "permanentAddress", false, "PERMANENT_ADDRESS");
        public final static Property LiveProvinceAddress = new Property(3, String.class, "liveProvinceAddress", false, "LIVE_PROVINCE_ADDRESS");
        public final static Property LiveProvinceAddressCode = new Property(4, String.class, "liveProvinceAddressCode", false, "LIVE_PROVINCE_ADDRESS_CODE");
        public final static Property LiveCityAddress = new Property(5, String.class, "liveCityAddress", false, "LIVE_CITY_ADDRESS");
        public final static Property LiveCityAddressCode = new Property(6, String.class, "liveCityAddressCode", false, "LIVE_CITY_ADDRESS_CODE");
        public final static Property LiveCountyAddress = new Property(7, String.class, "liveCountyAddress", false, "LIVE_COUNTY_ADDRESS");
        public final static Property LiveCountyAddressCode = new Property(8, String.class, "liveCountyAddressCode", false, "LIVE_COUNTY_ADDRESS_CODE");
        public final static Property LiveDetailAddress = new Property(9, String.class, "liveDetailAddress", false, "LIVE_DETAIL_ADDRESS");
        public final static Property LiveProperty = new Property(10, String.class, "liveProperty", false, "LIVE_PROPERTY");
        public final static Property LivePropertyId = new Property(11, String.class, "livePropertyId", false, "LIVE_PROPERTY_ID");
        public final static Property ResideYearsCode = new Property(12, String.class, "resideYearsCode", false, "RESIDE_YEARS_CODE");
        public final static Property ResideYearsName = new Property(13, String.class, "resideYearsName", false, "RESIDE_YEARS_NAME");
        public final static Property RegisterTypeCode = new Property(14, String.class, "registerTypeCode", false, "REGISTER_TYPE_CODE");
        public final static Property RegisterTypeName = new Property(15, String.class, "registerTypeName", false, "REGISTER_TYPE_NAME");
        public final static Property RegisterProvinceCode = new Property(16, String.class, "registerProvinceCode", false, "REGISTER_PROVINCE_CODE");
        public final static Property RegisterProvinceName = new Property(17, String.class, "registerProvinceName", false, "REGISTER_PROVINCE_NAME");
        public final static Property RegisterCityCode = new Property(18, String.class, "registerCityCode", false, "REGISTER_CITY_CODE");
        public final static Property RegisterCityName = new Property(19, String.class, "registerCityName", false, "REGISTER_CITY_NAME");
        public final static Property RegisterCountyCode = new Property(20, String.class, "registerCountyCode", false, "REGISTER_COUNTY_CODE");
        public final static Property RegisterCountyName = new Property(21, String.class, "registerCountyName", false, "REGISTER_COUNTY_NAME");
        public final static Property LivingSpace = new Property(22, String.class, "livingSpace", false, "LIVING_SPACE");
        public final static Property HouseProvinceCode = new Property(23, String.class, "houseProvinceCode", false, "HOUSE_PROVINCE_CODE");
        public final static Property HouseProvinceName = new Property(24, String.class, "houseProvinceName", false, "HOUSE_PROVINCE_NAME");
        public final static Property HouseCityCode = new Property(25, String.class, "houseCityCode", false, "HOUSE_CITY_CODE");
        public final static Property HouseCityName = new Property(26, String.class, "houseCityName", false, "HOUSE_CITY_NAME");
        public final static Property HouseCountyCode = new Property(27, String.class, "houseCountyCode", false, "HOUSE_COUNTY_CODE");
        public final static Property HouseCountyName = new Property(28, String.class, "houseCountyName", false, "HOUSE_COUNTY_NAME");
        /**
         * Ordinal 29 is the last one, so the table has 30 columns. This matches the 30 bind
         * indexes and the cursor offsets 0 through 29 used below.
         */
        public final static Property HouseDetailAddress = new Property(29, String.class, "houseDetailAddress", false, "HOUSE_DETAIL_ADDRESS");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session. The base class takes its table and
     * column metadata from that config.
     */
    public AddressBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes the owning DaoSession on to the base class.
     */
    public AddressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Runs a CREATE TABLE whose column order defines the positions used everywhere else in
        // this class. With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so
        // calling it on a database that already has the table does nothing. With false, a second
        // call raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it in
        // when an insert supplies NULL. IS_DONE is the only NOT NULL column, and no column has a
        // default value.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"PERMANENT_ADDRESS\" TEXT," + // 2: permanentAddress
                "\"LIVE_PROVINCE_ADDRESS\" TEXT," + // 3: liveProvinceAddress
                "\"LIVE_PROVINCE_ADDRESS_CODE\" TEXT," + // 4: liveProvinceAddressCode
                "\"LIVE_CITY_ADDRESS\" TEXT," + // 5: liveCityAddress
                "\"LIVE_CITY_ADDRESS_CODE\" TEXT," + // 6: liveCityAddressCode
                "\"LIVE_COUNTY_ADDRESS\" TEXT," + // 7: liveCountyAddress
                "\"LIVE_COUNTY_ADDRESS_CODE\" TEXT," + // 8: liveCountyAddressCode
                "\"LIVE_DETAIL_ADDRESS\" TEXT," + // 9: liveDetailAddress
                "\"LIVE_PROPERTY\" TEXT," + // 10: liveProperty
                "\"LIVE_PROPERTY_ID\" TEXT," + // 11: livePropertyId
                "\"RESIDE_YEARS_CODE\" TEXT," + // 12: resideYearsCode
                "\"RESIDE_YEARS_NAME\" TEXT," + // 13: resideYearsName
                "\"REGISTER_TYPE_CODE\" TEXT," + // 14: registerTypeCode
                "\"REGISTER_TYPE_NAME\" TEXT," + // 15: registerTypeName
                "\"REGISTER_PROVINCE_CODE\" TEXT," + // 16: registerProvinceCode
                "\"REGISTER_PROVINCE_NAME\" TEXT," + // 17: registerProvinceName
                "\"REGISTER_CITY_CODE\" TEXT," + // 18: registerCityCode
                "\"REGISTER_CITY_NAME\" TEXT," + // 19: registerCityName
                "\"REGISTER_COUNTY_CODE\" TEXT," + // 20: registerCountyCode
                "\"REGISTER_COUNTY_NAME\" TEXT," + // 21: registerCountyName
                "\"LIVING_SPACE\" TEXT," + // 22: livingSpace
                "\"HOUSE_PROVINCE_CODE\" TEXT," + // 23: houseProvinceCode
                "\"HOUSE_PROVINCE_NAME\" TEXT," + // 24: houseProvinceName
                "\"HOUSE_CITY_CODE\" TEXT," + // 25: houseCityCode
                "\"HOUSE_CITY_NAME\" TEXT," + // 26: houseCityName
                "\"HOUSE_COUNTY_CODE\" TEXT," + // 27: houseCountyCode
                "\"HOUSE_COUNTY_NAME\" TEXT," + // 28: houseCountyName
                "\"HOUSE_DETAIL_ADDRESS\" TEXT);"); // 29: houseDetailAddress
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops ADDRESS_BEAN together with all its rows. With ifExists true a missing table is not
        // an error; with false the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. It must stay identical to the SQLiteStatement overload below, because either may be
     * called depending on how the statement was obtained. Parameter indexes are 1-based, one more
     * than the Properties ordinals; for example, houseDetailAddress at ordinal 29 binds to index
     * 30.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressBean entity) {
        // Statements are reused across entities, so earlier values must be cleared first. Null
        // fields are simply skipped below, so without this a field that is null now would keep the
        // previous entity's value.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, that is NULL, which lets SQLite assign a new row id on
        // insert. A non-null id is written as is, so a plain insert with an id that already exists
        // conflicts with the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // isDone is always bound, as 1 for true and 0 for false, because its column is NOT NULL.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        // Each String field follows the same pattern: it is bound at ordinal plus one when
        // non-null and stays NULL after clearBindings when null. An empty string is not null, so
        // it is stored as empty text and reads back as empty, not as null.
        String permanentAddress = entity.getPermanentAddress();
        if (permanentAddress != null) {
            stmt.bindString(3, permanentAddress);
        }

        String liveProvinceAddress = entity.getLiveProvinceAddress();
        if (liveProvinceAddress != null) {
            stmt.bindString(4, liveProvinceAddress);
        }

        String liveProvinceAddressCode = entity.getLiveProvinceAddressCode();
        if (liveProvinceAddressCode != null) {
            stmt.bindString(5, liveProvinceAddressCode);
        }

        String liveCityAddress = entity.getLiveCityAddress();
        if (liveCityAddress != null) {
            stmt.bindString(6, liveCityAddress);
        }

        String liveCityAddressCode = entity.getLiveCityAddressCode();
        if (liveCityAddressCode != null) {
            stmt.bindString(7, liveCityAddressCode);
        }

        String liveCountyAddress = entity.getLiveCountyAddress();
        if (liveCountyAddress != null) {
            stmt.bindString(8, liveCountyAddress);
        }

        String liveCountyAddressCode = entity.getLiveCountyAddressCode();
        if (liveCountyAddressCode != null) {
            stmt.bindString(9, liveCountyAddressCode);
        }

        String liveDetailAddress = entity.getLiveDetailAddress();
        if (liveDetailAddress != null) {
            stmt.bindString(10, liveDetailAddress);
        }

        String liveProperty = entity.getLiveProperty();
        if (liveProperty != null) {
            stmt.bindString(11, liveProperty);
        }

        String livePropertyId = entity.getLivePropertyId();
        if (livePropertyId != null) {
            stmt.bindString(12, livePropertyId);
        }

        String resideYearsCode = entity.getResideYearsCode();
        if (resideYearsCode != null) {
            stmt.bindString(13, resideYearsCode);
        }

        String resideYearsName = entity.getResideYearsName();
        if (resideYearsName != null) {
            stmt.bindString(14, resideYearsName);
        }

        String registerTypeCode = entity.getRegisterTypeCode();
        if (registerTypeCode != null) {
            stmt.bindString(15, registerTypeCode);
        }

        String registerTypeName = entity.getRegisterTypeName();
        if (registerTypeName != null) {
            stmt.bindString(16, registerTypeName);
        }

        String registerProvinceCode = entity.getRegisterProvinceCode();
        if (registerProvinceCode != null) {
            stmt.bindString(17, registerProvinceCode);
        }

        String registerProvinceName = entity.getRegisterProvinceName();
        if (registerProvinceName != null) {
            stmt.bindString(18, registerProvinceName);
        }

        String registerCityCode = entity.getRegisterCityCode();
        if (registerCityCode != null) {
            stmt.bindString(19, registerCityCode);
        }

        String registerCityName = entity.getRegisterCityName();
        if (registerCityName != null) {
            stmt.bindString(20, registerCityName);
        }

        String registerCountyCode = entity.getRegisterCountyCode();
        if (registerCountyCode != null) {
            stmt.bindString(21, registerCountyCode);
        }

        String registerCountyName = entity.getRegisterCountyName();
        if (registerCountyName != null) {
            stmt.bindString(22, registerCountyName);
        }

        // livingSpace is text like its neighbours and is stored without any numeric conversion.
        String livingSpace = entity.getLivingSpace();
        if (livingSpace != null) {
            stmt.bindString(23, livingSpace);
        }

        String houseProvinceCode = entity.getHouseProvinceCode();
        if (houseProvinceCode != null) {
            stmt.bindString(24, houseProvinceCode);
        }

        String houseProvinceName = entity.getHouseProvinceName();
        if (houseProvinceName != null) {
            stmt.bindString(25, houseProvinceName);
        }

        String houseCityCode = entity.getHouseCityCode();
        if (houseCityCode != null) {
            stmt.bindString(26, houseCityCode);
        }

        String houseCityName = entity.getHouseCityName();
        if (houseCityName != null) {
            stmt.bindString(27, houseCityName);
        }

        String houseCountyCode = entity.getHouseCountyCode();
        if (houseCountyCode != null) {
            stmt.bindString(28, houseCountyCode);
        }

        String houseCountyName = entity.getHouseCountyName();
        if (houseCountyName != null) {
            stmt.bindString(29, houseCountyName);
        }

        // Index 30 is the highest parameter. The statement must list the 30 columns of createTable
        // in the same order for these indexes to land in the right columns.
        String houseDetailAddress = entity.getHouseDetailAddress();
        if (houseDetailAddress != null) {
            stmt.bindString(30, houseDetailAddress);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement. Any
     * change to column order, null handling or the boolean encoding has to be made in both
     * methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressBean entity) {
        // Clears values left by the previous entity bound to this reused statement, so skipped
        // null fields really end up as NULL.
        stmt.clearBindings();

        // As in the other overload, leaving index 1 unbound when id is null makes SQLite generate
        // the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Encodes the boolean as 1L or 0L, matching how readEntity decodes it with a non-zero
        // test.
        stmt.bindLong(2, entity.getIsDone() ? 1L : 0L);

        String permanentAddress = entity.getPermanentAddress();
        if (permanentAddress != null) {
            stmt.bindString(3, permanentAddress);
        }

        String liveProvinceAddress = entity.getLiveProvinceAddress();
        if (liveProvinceAddress != null) {
            stmt.bindString(4, liveProvinceAddress);
        }

        String liveProvinceAddressCode = entity.getLiveProvinceAddressCode();
        if (liveProvinceAddressCode != null) {
            stmt.bindString(5, liveProvinceAddressCode);
        }

        String liveCityAddress = entity.getLiveCityAddress();
        if (liveCityAddress != null) {
            stmt.bindString(6, liveCityAddress);
        }

        String liveCityAddressCode = entity.getLiveCityAddressCode();
        if (liveCityAddressCode != null) {
            stmt.bindString(7, liveCityAddressCode);
        }

        String liveCountyAddress = entity.getLiveCountyAddress();
        if (liveCountyAddress != null) {
            stmt.bindString(8, liveCountyAddress);
        }

        String liveCountyAddressCode = entity.getLiveCountyAddressCode();
        if (liveCountyAddressCode != null) {
            stmt.bindString(9, liveCountyAddressCode);
        }

        String liveDetailAddress = entity.getLiveDetailAddress();
        if (liveDetailAddress != null) {
            stmt.bindString(10, liveDetailAddress);
        }

        String liveProperty = entity.getLiveProperty();
        if (liveProperty != null) {
            stmt.bindString(11, liveProperty);
        }

        String livePropertyId = entity.getLivePropertyId();
        if (livePropertyId != null) {
            stmt.bindString(12, livePropertyId);
        }

        String resideYearsCode = entity.getResideYearsCode();
        if (resideYearsCode != null) {
            stmt.bindString(13, resideYearsCode);
        }

        String resideYearsName = entity.getResideYearsName();
        if (resideYearsName != null) {
            stmt.bindString(14, resideYearsName);
        }

        String registerTypeCode = entity.getRegisterTypeCode();
        if (registerTypeCode != null) {
            stmt.bindString(15, registerTypeCode);
        }

        String registerTypeName = entity.getRegisterTypeName();
        if (registerTypeName != null) {
            stmt.bindString(16, registerTypeName);
        }

        String registerProvinceCode = entity.getRegisterProvinceCode();
        if (registerProvinceCode != null) {
            stmt.bindString(17, registerProvinceCode);
        }

        String registerProvinceName = entity.getRegisterProvinceName();
        if (registerProvinceName != null) {
            stmt.bindString(18, registerProvinceName);
        }

        String registerCityCode = entity.getRegisterCityCode();
        if (registerCityCode != null) {
            stmt.bindString(19, registerCityCode);
        }

        String registerCityName = entity.getRegisterCityName();
        if (registerCityName != null) {
            stmt.bindString(20, registerCityName);
        }

        String registerCountyCode = entity.getRegisterCountyCode();
        if (registerCountyCode != null) {
            stmt.bindString(21, registerCountyCode);
        }

        String registerCountyName = entity.getRegisterCountyName();
        if (registerCountyName != null) {
            stmt.bindString(22, registerCountyName);
        }

        String livingSpace = entity.getLivingSpace();
        if (livingSpace != null) {
            stmt.bindString(23, livingSpace);
        }

        String houseProvinceCode = entity.getHouseProvinceCode();
        if (houseProvinceCode != null) {
            stmt.bindString(24, houseProvinceCode);
        }

        String houseProvinceName = entity.getHouseProvinceName();
        if (houseProvinceName != null) {
            stmt.bindString(25, houseProvinceName);
        }

        String houseCityCode = entity.getHouseCityCode();
        if (houseCityCode != null) {
            stmt.bindString(26, houseCityCode);
        }

        String houseCityName = entity.getHouseCityName();
        if (houseCityName != null) {
            stmt.bindString(27, houseCityName);
        }

        String houseCountyCode = entity.getHouseCountyCode();
        if (houseCountyCode != null) {
            stmt.bindString(28, houseCountyCode);
        }

        String houseCountyName = entity.getHouseCountyName();
        if (houseCountyName != null) {
            stmt.bindString(29, houseCountyName);
        }

        // Last parameter, index 30; it pairs with cursor offset 29 in readEntity.
        String houseDetailAddress = entity.getHouseDetailAddress();
        if (houseDetailAddress != null) {
            stmt.bindString(30, houseDetailAddress);
        }
    }

    /**
     * Returns the primary key of the row the cursor is on, read from the first of this entity's
     * columns at offset. The offset lets these columns start later in a cursor that carries other
     * columns before them. isNull is checked first so that a NULL _id yields null rather than a
     * number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AddressBean readEntity(Cursor cursor, int offset) {
        // Builds a new AddressBean from the current cursor row through its 30-argument
        // constructor, whose parameter order must match the column order: argument n comes from
        // cursor column offset plus n. Each text column is tested with isNull first, so NULL
        // becomes a Java null. isDone is read as a short and any non-zero value becomes true, so a
        // stored 1 or 2 gives true and 0 gives false. With offset 0 and a NULL
        // HOUSE_DETAIL_ADDRESS, the last argument reads column 29 and yields null.
        AddressBean entity = new AddressBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isDone
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // permanentAddress
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // liveProvinceAddress
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // liveProvinceAddressCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // liveCityAddress
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // liveCityAddressCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // liveCountyAddress
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // liveCountyAddressCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // liveDetailAddress
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // liveProperty
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // livePropertyId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // resideYearsCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // resideYearsName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // registerTypeCode
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // registerTypeName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // registerProvinceCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // registerProvinceName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // registerCityCode
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // registerCityName
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // registerCountyCode
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // registerCountyName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // livingSpace
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // houseProvinceCode
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // houseProvinceName
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // houseCityCode
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // houseCityName
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // houseCountyCode
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // houseCountyName
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // houseDetailAddress
        );
        // The returned entity is a fresh object. The cursor stays on the same row and is not
        // closed here.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AddressBean entity, int offset) {
        // Overwrites every field of an existing entity with the current cursor row, using the same
        // offsets and null handling as the constructing readEntity. Fields that are NULL in the
        // row become null in the object instead of keeping their old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No null check here because IS_DONE is NOT NULL; any non-zero value reads as true.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setPermanentAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLiveProvinceAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLiveProvinceAddressCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLiveCityAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLiveCityAddressCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLiveCountyAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLiveCountyAddressCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLiveDetailAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLiveProperty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLivePropertyId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setResideYearsCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setResideYearsName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRegisterTypeCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRegisterTypeName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegisterProvinceCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRegisterProvinceName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRegisterCityCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRegisterCityName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRegisterCountyCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRegisterCountyName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLivingSpace(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHouseProvinceCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHouseProvinceName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHouseCityCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHouseCityName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHouseCountyCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHouseCountyName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Offset plus 29 is the last column read, so the cursor must have at least offset plus 30
        // columns.
        entity.setHouseDetailAddress(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AddressBean entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Because _id is INTEGER PRIMARY
        // KEY, that row id is the key, so it is written into the entity and returned. For example,
        // an insert that gets row id 7 leaves getId() at 7 even if the id was null before.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AddressBean entity) {
        // Returns null both for a null entity and for an entity that has no id yet, so the result
        // cannot tell those two cases apart.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressBean entity) {
        // Unlike getKey, this reads the id without checking the entity for null, so the entity
        // must not be null. True only means an id is set, not that a row with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking AddressBean as mutable so its setters may be used after creation.
        // Both updateKeyAfterInsert and the in-place readEntity depend on those setters.
        return true;
    }

}
