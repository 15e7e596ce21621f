/*
 * Maps GuaranteeBean objects to and from rows of the SQLite table GUARANTEE_BEAN through
 * greenDAO's AbstractDao, keyed by a nullable Long id. The nested Properties list 37 columns with
 * ordinals 0 to 36. createTable builds the columns in that same order, bindValues writes an
 * entity's fields into statement parameters at ordinal plus one, and both readEntity methods read
 * cursor columns at offset plus ordinal. Because these layouts are positional, adding, removing or
 * reordering a column means changing Properties, createTable, both bindValues overloads and both
 * readEntity methods together. After an insert without an id, updateKeyAfterInsert copies the new
 * row id into the entity so that getKey and hasKey see it.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUARANTEE_BEAN".
*/
public class GuaranteeBeanDao extends AbstractDao<GuaranteeBean, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which spell the name
     * out instead of using this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "GUARANTEE_BEAN";

    /**
     * Properties of entity GuaranteeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, mapped to SQLite's conventional _id column and flagged as the primary key by
         * the true argument. It is the only property flagged that way, and its Long type lets an
         * entity that has not been saved yet carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive boolean, so unlike every other property it can never be null. It is stored in
         * an INTEGER NOT NULL column, written as 1 or 0 and read back as true for any nonzero
         * value.
         */
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * From here on every property is a nullable String in a TEXT column. The first constructor
         * argument is the ordinal from which bind and read positions are computed, and the fourth
         * argument is false because none of these columns is a key.
         */
        public final static Property UnitName = new Property(2, String.class, "unitName", false, "UNIT_NAME");
        public final static Property CreditCode = new Property(3, String.class, "creditCode", false, "CREDIT_CODE");
        public final static Property Header = new Property(4, String.class, "header", false, "HEADER");
        public final static Property ConnectNum = new Property(5, String.class, "connectNum", false, "CONNECT_NUM");
        public final static Property RegisterProvince = new Property(6, String.class, "registerProvince", false, "REGISTER_PROVINCE");
        public final static Property RegisterProvinceName = new Property(7, String.class, "registerProvinceName", false, "REGISTER_PROVINCE_NAME");
        public final static Property RegisterCity = new Property(8, String.class, "registerCity", false, "REGISTER_CITY");
        public final static Property RegisterCityName = new Property(9, String.class, "registerCityName", false, "REGISTER_CITY_NAME");
        public final static Property RegisterCountry = new Property(10, String.class, "registerCountry", false, "REGISTER_COUNTRY");
        public final static Property RegisterCountryName = new Property(11, String.class, "registerCountryName", false, "REGISTER_COUNTRY_NAME");
        public final static Property RegisterAddr = new Property(12, String.class, "registerAddr", false, "REGISTER_ADDR");
        public final static Property GuaranteeFullName = new Property(13, String.class, "guaranteeFullName", false, "GUARANTEE_FULL_NAME");
        public final static Property GuaranteeIdCardNumber = new Property(14, String.class, "guaranteeIdCardNumber", false, "GUARANTEE_ID_CARD_NUMBER");
        public final static Property GuaranteePhoneNumber = new Property(15, String.class, "guaranteePhoneNumber", false, "GUARANTEE_PHONE_NUMBER");
        public final static Property GuaranteeIdentificationBack = new Property(16, String.class, "guaranteeIdentificationBack", false, "GUARANTEE_IDENTIFICATION_BACK");
        public final static Property GuaranteeIdentificationFront = new Property(17, String.class, "guaranteeIdentificationFront", false, "GUARANTEE_IDENTIFICATION_FRONT");
        public final static Property IdTypeCode = new Property(18, String.class, "idTypeCode", false, "ID_TYPE_CODE");
        public final static Property IdTypeName = new Property(19, String.class, "idTypeName", false, "ID_TYPE_NAME");
        public final static Property BirthDate = new Property(20, String.class, "birthDate", false, "BIRTH_DATE");
        public final static Property SexCode = new Property(21, String.class, "sexCode", false, "SEX_CODE");
        public final static Property SexName = new Property(22, String.class, "sexName", false, "SEX_NAME");
        public final static Property LiveProvinceAddress = new Property(23, String.class, "liveProvinceAddress", false, "LIVE_PROVINCE_ADDRESS");
        public final static Property LiveProvinceAddressCode = new Property(24, String.class, "liveProvinceAddressCode", false, "LIVE_PROVINCE_ADDRESS_CODE");
        public final static Property LiveCityAddress = new Property(25, String.class, "liveCityAddress", false, "LIVE_CITY_ADDRESS");
        public final static Property LiveCityAddressCode = new Property(26, String.class, "liveCityAddressCode", false, "LIVE_CITY_ADDRESS_CODE");
        public final static Property LiveCountyAddress = new Property(27, String.class, "liveCountyAddress", false, "LIVE_COUNTY_ADDRESS");
        public final static Property LiveCountyAddressCode = new Property(28, String.class, "liveCountyAddressCode", false, "LIVE_COUNTY_ADDRESS_CODE");
        public final static Property LiveDetailAddress = new Property(29, String.class, "liveDetailAddress", false, "LIVE_DETAIL_ADDRESS");
        public final static Property CompanyProvinceAddress = new Property(30, String.class, "companyProvinceAddress", false, "COMPANY_PROVINCE_ADDRESS");
        public final static Property CompanyProvinceAddressCode = new Property(31, String.class, "companyProvinceAddressCode", false, "COMPANY_PROVINCE_ADDRESS_CODE");
        public final static Property CompanyCityAddress = new Property(32, String.class, "companyCityAddress", false, "COMPANY_CITY_ADDRESS");
        public final static Property CompanyCityAddressCode = new Property(33, String.class, "companyCityAddressCode", false, "COMPANY_CITY_ADDRESS_CODE");
        public final static Property CompanyCountyAddress = new Property(34, String.class, "companyCountyAddress", false, "COMPANY_COUNTY_ADDRESS");
        public final static Property CompanyCountyAddressCode = new Property(35, String.class, "companyCountyAddressCode", false, "COMPANY_COUNTY_ADDRESS_CODE");
        /**
         * The highest ordinal is 36, so the table has 37 columns and bindValues fills parameter
         * positions 1 through 37.
         */
        public final static Property CompanyDetailAddress = new Property(36, String.class, "companyDetailAddress", false, "COMPANY_DETAIL_ADDRESS");
    }


    /**
     * Hands the config to AbstractDao without a DaoSession. The config must describe the columns
     * listed in Properties, because every position used below assumes that layout.
     */
    public GuaranteeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form, but also passes the DaoSession this DAO belongs to on to
     * AbstractDao.
     */
    public GuaranteeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the call can be repeated on a database that may already hold the table
        // without raising an error. With false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here mirrors the Properties ordinals noted in the trailing comments.
        // Declaring _id as INTEGER PRIMARY KEY makes SQLite use it as the row id. Only IS_DONE is
        // NOT NULL, which matches the one primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARANTEE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"UNIT_NAME\" TEXT," + // 2: unitName
                "\"CREDIT_CODE\" TEXT," + // 3: creditCode
                "\"HEADER\" TEXT," + // 4: header
                "\"CONNECT_NUM\" TEXT," + // 5: connectNum
                "\"REGISTER_PROVINCE\" TEXT," + // 6: registerProvince
                "\"REGISTER_PROVINCE_NAME\" TEXT," + // 7: registerProvinceName
                "\"REGISTER_CITY\" TEXT," + // 8: registerCity
                "\"REGISTER_CITY_NAME\" TEXT," + // 9: registerCityName
                "\"REGISTER_COUNTRY\" TEXT," + // 10: registerCountry
                "\"REGISTER_COUNTRY_NAME\" TEXT," + // 11: registerCountryName
                "\"REGISTER_ADDR\" TEXT," + // 12: registerAddr
                "\"GUARANTEE_FULL_NAME\" TEXT," + // 13: guaranteeFullName
                "\"GUARANTEE_ID_CARD_NUMBER\" TEXT," + // 14: guaranteeIdCardNumber
                "\"GUARANTEE_PHONE_NUMBER\" TEXT," + // 15: guaranteePhoneNumber
                "\"GUARANTEE_IDENTIFICATION_BACK\" TEXT," + // 16: guaranteeIdentificationBack
                "\"GUARANTEE_IDENTIFICATION_FRONT\" TEXT," + // 17: guaranteeIdentificationFront
                "\"ID_TYPE_CODE\" TEXT," + // 18: idTypeCode
                "\"ID_TYPE_NAME\" TEXT," + // 19: idTypeName
                "\"BIRTH_DATE\" TEXT," + // 20: birthDate
                "\"SEX_CODE\" TEXT," + // 21: sexCode
                "\"SEX_NAME\" TEXT," + // 22: sexName
                "\"LIVE_PROVINCE_ADDRESS\" TEXT," + // 23: liveProvinceAddress
                "\"LIVE_PROVINCE_ADDRESS_CODE\" TEXT," + // 24: liveProvinceAddressCode
                "\"LIVE_CITY_ADDRESS\" TEXT," + // 25: liveCityAddress
                "\"LIVE_CITY_ADDRESS_CODE\" TEXT," + // 26: liveCityAddressCode
                "\"LIVE_COUNTY_ADDRESS\" TEXT," + // 27: liveCountyAddress
                "\"LIVE_COUNTY_ADDRESS_CODE\" TEXT," + // 28: liveCountyAddressCode
                "\"LIVE_DETAIL_ADDRESS\" TEXT," + // 29: liveDetailAddress
                "\"COMPANY_PROVINCE_ADDRESS\" TEXT," + // 30: companyProvinceAddress
                "\"COMPANY_PROVINCE_ADDRESS_CODE\" TEXT," + // 31: companyProvinceAddressCode
                "\"COMPANY_CITY_ADDRESS\" TEXT," + // 32: companyCityAddress
                "\"COMPANY_CITY_ADDRESS_CODE\" TEXT," + // 33: companyCityAddressCode
                "\"COMPANY_COUNTY_ADDRESS\" TEXT," + // 34: companyCountyAddress
                "\"COMPANY_COUNTY_ADDRESS_CODE\" TEXT," + // 35: companyCountyAddressCode
                "\"COMPANY_DETAIL_ADDRESS\" TEXT);"); // 36: companyDetailAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail. With true, that
        // case does nothing and the table's rows are lost only if it exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARANTEE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared statement's parameters. Positions are 1-based while
     * ordinals start at 0, so ordinal n goes to parameter n+1: for example, creditCode at ordinal
     * 3 binds to 4, and companyDetailAddress at ordinal 36 binds to 37.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GuaranteeBean entity) {
        // Clearing first resets every parameter to NULL, and each null field skipped below relies
        // on that. Without it, binding the same statement for a second entity would leave the
        // earlier entity's value in any field that is now null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound and therefore NULL. In an INSERT, SQLite then
        // assigns a fresh row id to the INTEGER PRIMARY KEY column, and that id comes back through
        // updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, because the column is NOT NULL and the getter returns a primitive: true
        // becomes 1 and false becomes 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        // Every String field follows the same rule. A non-null value is bound as text, and a null
        // one is skipped so the cleared parameter stays NULL. An empty string is not null, so it
        // is stored as empty TEXT rather than NULL.
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(3, unitName);
        }
 
        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(4, creditCode);
        }
 
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }
 
        String connectNum = entity.getConnectNum();
        if (connectNum != null) {
            stmt.bindString(6, connectNum);
        }
 
        // registerProvince and registerProvinceName are bound independently at positions 7 and 8,
        // so a row can hold a code without a name or the reverse. The city pair (9, 10) and the
        // country pair (11, 12) behave the same way.
        String registerProvince = entity.getRegisterProvince();
        if (registerProvince != null) {
            stmt.bindString(7, registerProvince);
        }
 
        String registerProvinceName = entity.getRegisterProvinceName();
        if (registerProvinceName != null) {
            stmt.bindString(8, registerProvinceName);
        }
 
        String registerCity = entity.getRegisterCity();
        if (registerCity != null) {
            stmt.bindString(9, registerCity);
        }
 
        String registerCityName = entity.getRegisterCityName();
        if (registerCityName != null) {
            stmt.bindString(10, registerCityName);
        }
 
        String registerCountry = entity.getRegisterCountry();
        if (registerCountry != null) {
            stmt.bindString(11, registerCountry);
        }
 
        String registerCountryName = entity.getRegisterCountryName();
        if (registerCountryName != null) {
            stmt.bindString(12, registerCountryName);
        }
 
        String registerAddr = entity.getRegisterAddr();
        if (registerAddr != null) {
            stmt.bindString(13, registerAddr);
        }
 
        String guaranteeFullName = entity.getGuaranteeFullName();
        if (guaranteeFullName != null) {
            stmt.bindString(14, guaranteeFullName);
        }
 
        // The ID card and phone numbers are bound as plain text parameters exactly as the entity
        // holds them. Nothing here checks their format or length.
        String guaranteeIdCardNumber = entity.getGuaranteeIdCardNumber();
        if (guaranteeIdCardNumber != null) {
            stmt.bindString(15, guaranteeIdCardNumber);
        }
 
        String guaranteePhoneNumber = entity.getGuaranteePhoneNumber();
        if (guaranteePhoneNumber != null) {
            stmt.bindString(16, guaranteePhoneNumber);
        }
 
        String guaranteeIdentificationBack = entity.getGuaranteeIdentificationBack();
        if (guaranteeIdentificationBack != null) {
            stmt.bindString(17, guaranteeIdentificationBack);
        }
 
        String guaranteeIdentificationFront = entity.getGuaranteeIdentificationFront();
        if (guaranteeIdentificationFront != null) {
            stmt.bindString(18, guaranteeIdentificationFront);
        }
 
        // idTypeCode and idTypeName (positions 19 and 20), and sexCode and sexName (22 and 23),
        // are also independent pairs. Nothing in this method keeps a code consistent with its
        // name.
        String idTypeCode = entity.getIdTypeCode();
        if (idTypeCode != null) {
            stmt.bindString(19, idTypeCode);
        }
 
        String idTypeName = entity.getIdTypeName();
        if (idTypeName != null) {
            stmt.bindString(20, idTypeName);
        }
 
        String birthDate = entity.getBirthDate();
        if (birthDate != null) {
            stmt.bindString(21, birthDate);
        }
 
        String sexCode = entity.getSexCode();
        if (sexCode != null) {
            stmt.bindString(22, sexCode);
        }
 
        String sexName = entity.getSexName();
        if (sexName != null) {
            stmt.bindString(23, sexName);
        }
 
        // The live address group fills positions 24 to 30 and the company group fills 31 to 37.
        // Each group runs province, province code, city, city code, county, county code, then the
        // detail line.
        String liveProvinceAddress = entity.getLiveProvinceAddress();
        if (liveProvinceAddress != null) {
            stmt.bindString(24, liveProvinceAddress);
        }
 
        String liveProvinceAddressCode = entity.getLiveProvinceAddressCode();
        if (liveProvinceAddressCode != null) {
            stmt.bindString(25, liveProvinceAddressCode);
        }
 
        String liveCityAddress = entity.getLiveCityAddress();
        if (liveCityAddress != null) {
            stmt.bindString(26, liveCityAddress);
        }
 
        String liveCityAddressCode = entity.getLiveCityAddressCode();
        if (liveCityAddressCode != null) {
            stmt.bindString(27, liveCityAddressCode);
        }
 
        String liveCountyAddress = entity.getLiveCountyAddress();
        if (liveCountyAddress != null) {
            stmt.bindString(28, liveCountyAddress);
        }
 
        String liveCountyAddressCode = entity.getLiveCountyAddressCode();
        if (liveCountyAddressCode != null) {
            stmt.bindString(29, liveCountyAddressCode);
        }
 
        String liveDetailAddress = entity.getLiveDetailAddress();
        if (liveDetailAddress != null) {
            stmt.bindString(30, liveDetailAddress);
        }
 
        String companyProvinceAddress = entity.getCompanyProvinceAddress();
        if (companyProvinceAddress != null) {
            stmt.bindString(31, companyProvinceAddress);
        }
 
        String companyProvinceAddressCode = entity.getCompanyProvinceAddressCode();
        if (companyProvinceAddressCode != null) {
            stmt.bindString(32, companyProvinceAddressCode);
        }
 
        String companyCityAddress = entity.getCompanyCityAddress();
        if (companyCityAddress != null) {
            stmt.bindString(33, companyCityAddress);
        }
 
        String companyCityAddressCode = entity.getCompanyCityAddressCode();
        if (companyCityAddressCode != null) {
            stmt.bindString(34, companyCityAddressCode);
        }
 
        String companyCountyAddress = entity.getCompanyCountyAddress();
        if (companyCountyAddress != null) {
            stmt.bindString(35, companyCountyAddress);
        }
 
        String companyCountyAddressCode = entity.getCompanyCountyAddressCode();
        if (companyCountyAddressCode != null) {
            stmt.bindString(36, companyCountyAddressCode);
        }
 
        // This is the last parameter, 37. A column appended to Properties at ordinal 37 would need
        // its own block binding position 38, here and in the SQLiteStatement overload.
        String companyDetailAddress = entity.getCompanyDetailAddress();
        if (companyDetailAddress != null) {
            stmt.bindString(37, companyDetailAddress);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly. The two overloads must bind identical positions, or rows saved through one of them
     * would read back with fields shifted into the wrong properties.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GuaranteeBean entity) {
        // Needed here for the same reason: the null fields skipped below must start out as NULL
        // instead of keeping values bound for an earlier entity.
        stmt.clearBindings();
 
        // Key handling matches the other overload. An absent id stays NULL, and SQLite picks the
        // row id when the row is inserted.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindLong takes a long, so the boolean is turned into 1L or 0L. Both readEntity methods
        // reverse this with getShort(...) != 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(3, unitName);
        }
 
        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(4, creditCode);
        }
 
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }
 
        String connectNum = entity.getConnectNum();
        if (connectNum != null) {
            stmt.bindString(6, connectNum);
        }
 
        String registerProvince = entity.getRegisterProvince();
        if (registerProvince != null) {
            stmt.bindString(7, registerProvince);
        }
 
        String registerProvinceName = entity.getRegisterProvinceName();
        if (registerProvinceName != null) {
            stmt.bindString(8, registerProvinceName);
        }
 
        String registerCity = entity.getRegisterCity();
        if (registerCity != null) {
            stmt.bindString(9, registerCity);
        }
 
        String registerCityName = entity.getRegisterCityName();
        if (registerCityName != null) {
            stmt.bindString(10, registerCityName);
        }
 
        String registerCountry = entity.getRegisterCountry();
        if (registerCountry != null) {
            stmt.bindString(11, registerCountry);
        }
 
        String registerCountryName = entity.getRegisterCountryName();
        if (registerCountryName != null) {
            stmt.bindString(12, registerCountryName);
        }
 
        String registerAddr = entity.getRegisterAddr();
        if (registerAddr != null) {
            stmt.bindString(13, registerAddr);
        }
 
        String guaranteeFullName = entity.getGuaranteeFullName();
        if (guaranteeFullName != null) {
            stmt.bindString(14, guaranteeFullName);
        }
 
        String guaranteeIdCardNumber = entity.getGuaranteeIdCardNumber();
        if (guaranteeIdCardNumber != null) {
            stmt.bindString(15, guaranteeIdCardNumber);
        }
 
        String guaranteePhoneNumber = entity.getGuaranteePhoneNumber();
        if (guaranteePhoneNumber != null) {
            stmt.bindString(16, guaranteePhoneNumber);
        }
 
        String guaranteeIdentificationBack = entity.getGuaranteeIdentificationBack();
        if (guaranteeIdentificationBack != null) {
            stmt.bindString(17, guaranteeIdentificationBack);
        }
 
        String guaranteeIdentificationFront = entity.getGuaranteeIdentificationFront();
        if (guaranteeIdentificationFront != null) {
            stmt.bindString(18, guaranteeIdentificationFront);
        }
 
        String idTypeCode = entity.getIdTypeCode();
        if (idTypeCode != null) {
            stmt.bindString(19, idTypeCode);
        }
 
        String idTypeName = entity.getIdTypeName();
        if (idTypeName != null) {
            stmt.bindString(20, idTypeName);
        }
 
        String birthDate = entity.getBirthDate();
        if (birthDate != null) {
            stmt.bindString(21, birthDate);
        }
 
        String sexCode = entity.getSexCode();
        if (sexCode != null) {
            stmt.bindString(22, sexCode);
        }
 
        String sexName = entity.getSexName();
        if (sexName != null) {
            stmt.bindString(23, sexName);
        }
 
        // From here on, positions 24 to 37 repeat the address layout of the other overload
        // exactly. A change to one group's order has to be made in both places.
        String liveProvinceAddress = entity.getLiveProvinceAddress();
        if (liveProvinceAddress != null) {
            stmt.bindString(24, liveProvinceAddress);
        }
 
        String liveProvinceAddressCode = entity.getLiveProvinceAddressCode();
        if (liveProvinceAddressCode != null) {
            stmt.bindString(25, liveProvinceAddressCode);
        }
 
        String liveCityAddress = entity.getLiveCityAddress();
        if (liveCityAddress != null) {
            stmt.bindString(26, liveCityAddress);
        }
 
        String liveCityAddressCode = entity.getLiveCityAddressCode();
        if (liveCityAddressCode != null) {
            stmt.bindString(27, liveCityAddressCode);
        }
 
        String liveCountyAddress = entity.getLiveCountyAddress();
        if (liveCountyAddress != null) {
            stmt.bindString(28, liveCountyAddress);
        }
 
        String liveCountyAddressCode = entity.getLiveCountyAddressCode();
        if (liveCountyAddressCode != null) {
            stmt.bindString(29, liveCountyAddressCode);
        }
 
        String liveDetailAddress = entity.getLiveDetailAddress();
        if (liveDetailAddress != null) {
            stmt.bindString(30, liveDetailAddress);
        }
 
        String companyProvinceAddress = entity.getCompanyProvinceAddress();
        if (companyProvinceAddress != null) {
            stmt.bindString(31, companyProvinceAddress);
        }
 
        String companyProvinceAddressCode = entity.getCompanyProvinceAddressCode();
        if (companyProvinceAddressCode != null) {
            stmt.bindString(32, companyProvinceAddressCode);
        }
 
        String companyCityAddress = entity.getCompanyCityAddress();
        if (companyCityAddress != null) {
            stmt.bindString(33, companyCityAddress);
        }
 
        String companyCityAddressCode = entity.getCompanyCityAddressCode();
        if (companyCityAddressCode != null) {
            stmt.bindString(34, companyCityAddressCode);
        }
 
        String companyCountyAddress = entity.getCompanyCountyAddress();
        if (companyCountyAddress != null) {
            stmt.bindString(35, companyCountyAddress);
        }
 
        String companyCountyAddressCode = entity.getCompanyCountyAddressCode();
        if (companyCountyAddressCode != null) {
            stmt.bindString(36, companyCountyAddressCode);
        }
 
        // companyDetailAddress, at ordinal 36, takes the final position 37 in both overloads.
        String companyDetailAddress = entity.getCompanyDetailAddress();
        if (companyDetailAddress != null) {
            stmt.bindString(37, companyDetailAddress);
        }
    }

    /**
     * Reads only the key column at the row's offset and returns null when _id is NULL. The offset
     * lets this work when this table's columns do not start at cursor column 0: for example,
     * offset 5 reads the key from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GuaranteeBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, so their order must follow GuaranteeBean's
        // constructor parameters. Each column is read at offset plus its ordinal: with offset 0,
        // companyDetailAddress comes from column 36, and with offset 10, from column 46. isDone
        // has no NULL check because its column is NOT NULL, and any nonzero value such as 1 reads
        // as true.
        GuaranteeBean entity = new GuaranteeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unitName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creditCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // header
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // connectNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // registerProvince
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // registerProvinceName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // registerCity
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // registerCityName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // registerCountry
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // registerCountryName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // registerAddr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // guaranteeFullName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // guaranteeIdCardNumber
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // guaranteePhoneNumber
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // guaranteeIdentificationBack
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // guaranteeIdentificationFront
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // idTypeCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // idTypeName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // birthDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sexCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sexName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // liveProvinceAddress
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // liveProvinceAddressCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // liveCityAddress
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // liveCityAddressCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // liveCountyAddress
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // liveCountyAddressCode
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // liveDetailAddress
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // companyProvinceAddress
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // companyProvinceAddressCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // companyCityAddress
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // companyCityAddressCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // companyCountyAddress
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // companyCountyAddressCode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // companyDetailAddress
        );
        // A new object is built for every call. Two reads of the same row give two separate
        // instances unless the caller arranges otherwise.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GuaranteeBean entity, int offset) {
        // Refreshes an existing object in place instead of building a new one. Every setter runs,
        // so a NULL column writes null over whatever the entity held before, and no stale field
        // survives the read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No NULL check is needed because the column is NOT NULL. getShort(...) != 0 maps 0 to
        // false and any other stored value to true.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setUnitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreditCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeader(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConnectNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRegisterProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRegisterProvinceName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegisterCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegisterCityName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRegisterCountry(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRegisterCountryName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegisterAddr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGuaranteeFullName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGuaranteeIdCardNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGuaranteePhoneNumber(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGuaranteeIdentificationBack(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGuaranteeIdentificationFront(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIdTypeCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIdTypeName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBirthDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSexCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSexName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Offsets 23 to 29 read the live address group and offsets 30 to 36 read the company
        // group, in the same name-then-code order used when binding.
        entity.setLiveProvinceAddress(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLiveProvinceAddressCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLiveCityAddress(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLiveCityAddressCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLiveCountyAddress(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLiveCountyAddressCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLiveDetailAddress(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCompanyProvinceAddress(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCompanyProvinceAddressCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCompanyCityAddress(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCompanyCityAddressCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCompanyCountyAddress(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCompanyCountyAddressCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // This is the last column, at offset + 36. The order read here must match the CREATE TABLE
        // order, the bind positions minus one, and the constructor call in the other readEntity.
        entity.setCompanyDetailAddress(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GuaranteeBean entity, long rowId) {
        // Stores the row id SQLite assigned into the entity and returns it as the Long key. For
        // example, an entity inserted with a null id that lands in row 42 then has id 42, and
        // hasKey returns true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GuaranteeBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GuaranteeBean entity) {
        // Unlike getKey, this dereferences entity without a check, so the caller must not pass
        // null. An entity read from the table always has a non-null id, because the INTEGER
        // PRIMARY KEY column cannot hold NULL. A freshly built entity without an id returns false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type may be updated. This DAO adds no
        // restriction of its own on updates.
        return true;
    }
    
}
