/*
 * Maps LoanBean objects to rows of the LOAN_BEAN SQLite table through greenDAO's AbstractDao, with
 * the boxed appCode Long as the row key. Writes go through one of the two bindValues methods,
 * which copy each field into a 1-based statement parameter. Reads go the other way through readKey
 * and the two readEntity methods, which take the same fields from 0-based cursor columns counted
 * from an offset. The attachment list is the only field stored in a changed form: the shared
 * payOutEnclosureConverter turns it into a string for PAY_OUT_ENCLOSURE and back again on load.
 * createTable, both bind methods, both read methods and the Properties table all depend on one
 * 37-column order, so a change to any of them must be made in all of them.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.AttachmentListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The only instance field is the converter, so one DAO can bind and read any number of LoanBean
 * rows in turn. Key handling is spread over readKey, getKey, hasKey and updateKeyAfterInsert, and
 * all four use appCode as the key.
 */
public class LoanBeanDao extends AbstractDao<LoanBean, Long> {

    /**
     * The table name is held in this constant, but the SQL strings in createTable and dropTable
     * spell the same name out again, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "LOAN_BEAN";

    /**
     * Shared by both bindValues methods and both readEntity methods, so the text written to
     * PAY_OUT_ENCLOSURE is always decoded by the same converter that encoded it. It is created
     * once per DAO instance and used for every row.
     */
    private final AttachmentListConvert payOutEnclosureConverter = new AttachmentListConvert();

    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public LoanBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a DaoSession, which is passed on to the base class along with the
     * configuration.
     */
    public LoanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates LOAN_BEAN with 37 columns, in the order the bind and read methods expect. With
     * ifNotExists set, a second call does nothing; without it, running against a database that
     * already has the table makes SQLite report an error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is an empty string when ifNotExists is false, so the statement becomes a plain
        // CREATE TABLE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting NULL into _id makes
        // SQLite pick the next id, which updateKeyAfterInsert then copies into appCode. Only
        // IS_DONE and IS_ATTACHMENT_DONE are NOT NULL, which matches the two fields that are
        // always bound; every TEXT column accepts NULL for a missing value.
        db.execSQL("CREATE TABLE " + constraint + "\"LOAN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: appCode
                "\"IS_EDIT\" TEXT," + // 1: isEdit
                "\"ORDER_STATUS_CODE\" TEXT," + // 2: orderStatusCode
                "\"ORDER_STATUS\" TEXT," + // 3: orderStatus
                "\"VEHICLE_TYPE_ID\" TEXT," + // 4: vehicleTypeId
                "\"GPS_INSTALL_STATUS\" TEXT," + // 5: gpsInstallStatus
                "\"THEFT_PROTECTION_STATUS\" TEXT," + // 6: theftProtectionStatus
                "\"CUSTOMER_NAME\" TEXT," + // 7: customerName
                "\"IDNO\" TEXT," + // 8: idno
                "\"POWER_TYPE\" TEXT," + // 9: powerType
                "\"PRODUCT_TYPE_ID\" TEXT," + // 10: productTypeId
                "\"VEHICLE_CATEGORY_ID\" TEXT," + // 11: vehicleCategoryId
                "\"PARTNER_NAME\" TEXT," + // 12: partnerName
                "\"PARTNER_CODE\" TEXT," + // 13: partnerCode
                "\"ACTUAL_SELLER_NAME\" TEXT," + // 14: actualSellerName
                "\"LOAN_MODEL\" TEXT," + // 15: loanModel
                "\"PAYEE_UNIT_NAME\" TEXT," + // 16: payeeUnitName
                "\"SALES_UNIT_NAME\" TEXT," + // 17: salesUnitName
                "\"GPS_CARD_NO\" TEXT," + // 18: gpsCardNo
                "\"THEFT_PROTECTION_CARD_NO\" TEXT," + // 19: theftProtectionCardNo
                "\"PURCHASE_INVOICE_DATE\" TEXT," + // 20: purchaseInvoiceDate
                "\"PURCHASE_INVOICEPRICETAX\" TEXT," + // 21: purchaseInvoicepricetax
                "\"MORTGAGE_NAME\" TEXT," + // 22: mortgageName
                "\"MORTGAGE_REGIST_DATE\" TEXT," + // 23: mortgageRegistDate
                "\"LICENSE_NO\" TEXT," + // 24: licenseNo
                "\"PURCHASE_TAX\" TEXT," + // 25: purchaseTax
                "\"TOTAL_COMMERCIAL_PREMIUM\" TEXT," + // 26: totalCommercialPremium
                "\"TOTALCOMPULSORY_PREMIUM\" TEXT," + // 27: totalcompulsoryPremium
                "\"OPERATE_TYPE\" TEXT," + // 28: operateType
                "\"REMARK\" TEXT," + // 29: remark
                "\"TASK_ID\" TEXT," + // 30: taskId
                "\"AUDIT_DATA_ATTACH_IDS\" TEXT," + // 31: auditDataAttachIds
                "\"LOAN_MODEL_NAME\" TEXT," + // 32: loanModelName
                "\"IS_DONE\" INTEGER NOT NULL ," + // 33: isDone
                "\"IS_ATTACHMENT_DONE\" INTEGER NOT NULL ," + // 34: isAttachmentDone
                "\"DELETE_ATTACHMENT_IDS\" TEXT," + // 35: deleteAttachmentIds
                "\"PAY_OUT_ENCLOSURE\" TEXT);"); // 36: payOutEnclosure
    }

    /**
     * Drops LOAN_BEAN together with all of its rows. With ifExists false, dropping a table that is
     * not there is an SQL error; with ifExists true, the drop is skipped.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The name is quoted the same way as in createTable, so both statements refer to the same
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOAN_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies a LoanBean into an insert or update statement for greenDAO's Database wrapper.
     * Parameters are 1-based, so each field binds one above its column index in createTable:
     * appCode, column 0, binds at 1, and payOutEnclosure, column 36, binds at 37. The
     * SQLiteStatement overload below must bind the same fields at the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoanBean entity) {
        // Clearing first matters when a statement is reused across rows. A field that is null in
        // this entity is not bound at all, so without this call it would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long appCode = entity.getAppCode();
        // A null appCode leaves parameter 1 as NULL, which lets SQLite assign the row id on
        // insert.
        if (appCode != null) {
            stmt.bindLong(1, appCode);
        }

        String isEdit = entity.getIsEdit();
        // Each nullable string follows the same pattern: it is bound when present and otherwise
        // left as the NULL set by clearBindings.
        if (isEdit != null) {
            stmt.bindString(2, isEdit);
        }

        String orderStatusCode = entity.getOrderStatusCode();
        if (orderStatusCode != null) {
            stmt.bindString(3, orderStatusCode);
        }

        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(4, orderStatus);
        }

        String vehicleTypeId = entity.getVehicleTypeId();
        if (vehicleTypeId != null) {
            stmt.bindString(5, vehicleTypeId);
        }

        String gpsInstallStatus = entity.getGpsInstallStatus();
        if (gpsInstallStatus != null) {
            stmt.bindString(6, gpsInstallStatus);
        }

        String theftProtectionStatus = entity.getTheftProtectionStatus();
        if (theftProtectionStatus != null) {
            stmt.bindString(7, theftProtectionStatus);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }

        String idno = entity.getIdno();
        if (idno != null) {
            stmt.bindString(9, idno);
        }

        String powerType = entity.getPowerType();
        if (powerType != null) {
            stmt.bindString(10, powerType);
        }

        String productTypeId = entity.getProductTypeId();
        if (productTypeId != null) {
            stmt.bindString(11, productTypeId);
        }

        String vehicleCategoryId = entity.getVehicleCategoryId();
        if (vehicleCategoryId != null) {
            stmt.bindString(12, vehicleCategoryId);
        }

        String partnerName = entity.getPartnerName();
        if (partnerName != null) {
            stmt.bindString(13, partnerName);
        }

        String partnerCode = entity.getPartnerCode();
        if (partnerCode != null) {
            stmt.bindString(14, partnerCode);
        }

        String actualSellerName = entity.getActualSellerName();
        if (actualSellerName != null) {
            stmt.bindString(15, actualSellerName);
        }

        String loanModel = entity.getLoanModel();
        if (loanModel != null) {
            stmt.bindString(16, loanModel);
        }

        String payeeUnitName = entity.getPayeeUnitName();
        if (payeeUnitName != null) {
            stmt.bindString(17, payeeUnitName);
        }

        String salesUnitName = entity.getSalesUnitName();
        if (salesUnitName != null) {
            stmt.bindString(18, salesUnitName);
        }

        String gpsCardNo = entity.getGpsCardNo();
        if (gpsCardNo != null) {
            stmt.bindString(19, gpsCardNo);
        }

        String theftProtectionCardNo = entity.getTheftProtectionCardNo();
        if (theftProtectionCardNo != null) {
            stmt.bindString(20, theftProtectionCardNo);
        }

        String purchaseInvoiceDate = entity.getPurchaseInvoiceDate();
        if (purchaseInvoiceDate != null) {
            stmt.bindString(21, purchaseInvoiceDate);
        }

        String purchaseInvoicepricetax = entity.getPurchaseInvoicepricetax();
        if (purchaseInvoicepricetax != null) {
            stmt.bindString(22, purchaseInvoicepricetax);
        }

        String mortgageName = entity.getMortgageName();
        if (mortgageName != null) {
            stmt.bindString(23, mortgageName);
        }

        String mortgageRegistDate = entity.getMortgageRegistDate();
        if (mortgageRegistDate != null) {
            stmt.bindString(24, mortgageRegistDate);
        }

        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(25, licenseNo);
        }

        String purchaseTax = entity.getPurchaseTax();
        if (purchaseTax != null) {
            stmt.bindString(26, purchaseTax);
        }

        String totalCommercialPremium = entity.getTotalCommercialPremium();
        if (totalCommercialPremium != null) {
            stmt.bindString(27, totalCommercialPremium);
        }

        String totalcompulsoryPremium = entity.getTotalcompulsoryPremium();
        if (totalcompulsoryPremium != null) {
            stmt.bindString(28, totalcompulsoryPremium);
        }

        String operateType = entity.getOperateType();
        if (operateType != null) {
            stmt.bindString(29, operateType);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(30, remark);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(31, taskId);
        }

        String auditDataAttachIds = entity.getAuditDataAttachIds();
        if (auditDataAttachIds != null) {
            stmt.bindString(32, auditDataAttachIds);
        }

        String loanModelName = entity.getLoanModelName();
        if (loanModelName != null) {
            stmt.bindString(33, loanModelName);
        }
        // The two booleans are never skipped, because their columns are NOT NULL. True is stored
        // as 1 and false as 0, so an entity with isDone true and isAttachmentDone false writes 1
        // to IS_DONE and 0 to IS_ATTACHMENT_DONE.
        stmt.bindLong(34, entity.getIsDone() ? 1L : 0L);
        stmt.bindLong(35, entity.getIsAttachmentDone() ? 1L : 0L);

        String deleteAttachmentIds = entity.getDeleteAttachmentIds();
        if (deleteAttachmentIds != null) {
            stmt.bindString(36, deleteAttachmentIds);
        }

        // The attachment list is stored as one string made by the converter. A null list leaves
        // PAY_OUT_ENCLOSURE as NULL, while an empty list is still passed to the converter and
        // stored as whatever string it returns.
        List<AttachmentBean> payOutEnclosure = entity.getPayOutEnclosure();
        if (payOutEnclosure != null) {
            // convertToDatabaseValue is reached only with a non-null list, and its result is bound
            // as text at the last parameter.
            stmt.bindString(37, payOutEnclosureConverter.convertToDatabaseValue(payOutEnclosure));
        }
    }

    /**
     * Does the same binding as the overload above, but for Android's own SQLiteStatement. Keep the
     * two bodies in step: if one of them binds a field at a different index, that field is written
     * to the wrong column only when that path is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoanBean entity) {
        // Resets every parameter to NULL before binding, for the same reuse reason as in the other
        // overload.
        stmt.clearBindings();

        // As above, a null key leaves parameter 1 as NULL so that SQLite assigns the id.
        Long appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindLong(1, appCode);
        }

        String isEdit = entity.getIsEdit();
        if (isEdit != null) {
            stmt.bindString(2, isEdit);
        }

        String orderStatusCode = entity.getOrderStatusCode();
        if (orderStatusCode != null) {
            stmt.bindString(3, orderStatusCode);
        }

        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(4, orderStatus);
        }

        String vehicleTypeId = entity.getVehicleTypeId();
        if (vehicleTypeId != null) {
            stmt.bindString(5, vehicleTypeId);
        }

        String gpsInstallStatus = entity.getGpsInstallStatus();
        if (gpsInstallStatus != null) {
            stmt.bindString(6, gpsInstallStatus);
        }

        String theftProtectionStatus = entity.getTheftProtectionStatus();
        if (theftProtectionStatus != null) {
            stmt.bindString(7, theftProtectionStatus);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }

        String idno = entity.getIdno();
        if (idno != null) {
            stmt.bindString(9, idno);
        }

        String powerType = entity.getPowerType();
        if (powerType != null) {
            stmt.bindString(10, powerType);
        }

        String productTypeId = entity.getProductTypeId();
        if (productTypeId != null) {
            stmt.bindString(11, productTypeId);
        }

        String vehicleCategoryId = entity.getVehicleCategoryId();
        if (vehicleCategoryId != null) {
            stmt.bindString(12, vehicleCategoryId);
        }

        String partnerName = entity.getPartnerName();
        if (partnerName != null) {
            stmt.bindString(13, partnerName);
        }

        String partnerCode = entity.getPartnerCode();
        if (partnerCode != null) {
            stmt.bindString(14, partnerCode);
        }

        String actualSellerName = entity.getActualSellerName();
        if (actualSellerName != null) {
            stmt.bindString(15, actualSellerName);
        }

        String loanModel = entity.getLoanModel();
        if (loanModel != null) {
            stmt.bindString(16, loanModel);
        }

        String payeeUnitName = entity.getPayeeUnitName();
        if (payeeUnitName != null) {
            stmt.bindString(17, payeeUnitName);
        }

        String salesUnitName = entity.getSalesUnitName();
        if (salesUnitName != null) {
            stmt.bindString(18, salesUnitName);
        }

        String gpsCardNo = entity.getGpsCardNo();
        if (gpsCardNo != null) {
            stmt.bindString(19, gpsCardNo);
        }

        String theftProtectionCardNo = entity.getTheftProtectionCardNo();
        if (theftProtectionCardNo != null) {
            stmt.bindString(20, theftProtectionCardNo);
        }

        String purchaseInvoiceDate = entity.getPurchaseInvoiceDate();
        if (purchaseInvoiceDate != null) {
            stmt.bindString(21, purchaseInvoiceDate);
        }

        String purchaseInvoicepricetax = entity.getPurchaseInvoicepricetax();
        if (purchaseInvoicepricetax != null) {
            stmt.bindString(22, purchaseInvoicepricetax);
        }

        String mortgageName = entity.getMortgageName();
        if (mortgageName != null) {
            stmt.bindString(23, mortgageName);
        }

        String mortgageRegistDate = entity.getMortgageRegistDate();
        if (mortgageRegistDate != null) {
            stmt.bindString(24, mortgageRegistDate);
        }

        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(25, licenseNo);
        }

        String purchaseTax = entity.getPurchaseTax();
        if (purchaseTax != null) {
            stmt.bindString(26, purchaseTax);
        }

        String totalCommercialPremium = entity.getTotalCommercialPremium();
        if (totalCommercialPremium != null) {
            stmt.bindString(27, totalCommercialPremium);
        }

        String totalcompulsoryPremium = entity.getTotalcompulsoryPremium();
        if (totalcompulsoryPremium != null) {
            stmt.bindString(28, totalcompulsoryPremium);
        }

        String operateType = entity.getOperateType();
        if (operateType != null) {
            stmt.bindString(29, operateType);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(30, remark);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(31, taskId);
        }

        String auditDataAttachIds = entity.getAuditDataAttachIds();
        if (auditDataAttachIds != null) {
            stmt.bindString(32, auditDataAttachIds);
        }

        String loanModelName = entity.getLoanModelName();
        if (loanModelName != null) {
            stmt.bindString(33, loanModelName);
        }
        // The booleans are bound as 1 or 0 on this path too, and are never left NULL.
        stmt.bindLong(34, entity.getIsDone() ? 1L : 0L);
        stmt.bindLong(35, entity.getIsAttachmentDone() ? 1L : 0L);

        String deleteAttachmentIds = entity.getDeleteAttachmentIds();
        if (deleteAttachmentIds != null) {
            stmt.bindString(36, deleteAttachmentIds);
        }

        // Uses the same converter instance as the Database overload, so both write paths encode
        // the list the same way.
        List<AttachmentBean> payOutEnclosure = entity.getPayOutEnclosure();
        if (payOutEnclosure != null) {
            stmt.bindString(37, payOutEnclosureConverter.convertToDatabaseValue(payOutEnclosure));
        }
    }

    /**
     * Reads only the key, from the column at offset, and returns null when that column is NULL
     * instead of relying on getLong for a NULL value.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new LoanBean from the current cursor row. offset is the index of this table's first
     * column in the cursor: with offset 0, appCode comes from column 0, and with offset 5, appCode
     * comes from column 5 and payOutEnclosure from column 41. The order of the arguments must
     * match the order of the LoanBean constructor's parameters.
     */
    @Override
    public LoanBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so a stored NULL becomes
        // a null field rather than a default value. The two booleans skip that check because their
        // columns are NOT NULL, and any non-zero short, such as 1, gives true while 0 gives false.
        // PAY_OUT_ENCLOSURE goes through the converter only when it is not NULL, so a NULL column
        // yields a null list and the converter is not called.
        LoanBean entity = new LoanBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // appCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isEdit
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderStatusCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderStatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vehicleTypeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gpsInstallStatus
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // theftProtectionStatus
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customerName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // idno
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // powerType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // productTypeId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // vehicleCategoryId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // partnerName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // partnerCode
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // actualSellerName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // loanModel
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // payeeUnitName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // salesUnitName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gpsCardNo
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // theftProtectionCardNo
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // purchaseInvoiceDate
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // purchaseInvoicepricetax
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // mortgageName
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // mortgageRegistDate
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // licenseNo
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // purchaseTax
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // totalCommercialPremium
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // totalcompulsoryPremium
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // operateType
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // remark
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // taskId
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // auditDataAttachIds
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // loanModelName
                cursor.getShort(offset + 33) != 0, // isDone
                cursor.getShort(offset + 34) != 0, // isAttachmentDone
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // deleteAttachmentIds
                cursor.isNull(offset + 36) ? null : payOutEnclosureConverter.convertToEntityProperty(cursor.getString(offset + 36)) // payOutEnclosure
        );
        return entity;
    }

    /**
     * Refills an existing LoanBean in place from the cursor row, reading the same columns at the
     * same offsets as the constructor-based readEntity above. Every field is overwritten, appCode
     * included, so no value the caller set earlier survives.
     */
    @Override
    public void readEntity(Cursor cursor, LoanBean entity, int offset) {
        // A NULL key column sets appCode back to null.
        entity.setAppCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsEdit(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderStatusCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVehicleTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGpsInstallStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTheftProtectionStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPowerType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProductTypeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVehicleCategoryId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPartnerName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPartnerCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setActualSellerName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLoanModel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPayeeUnitName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSalesUnitName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGpsCardNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTheftProtectionCardNo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPurchaseInvoiceDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPurchaseInvoicepricetax(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMortgageName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMortgageRegistDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLicenseNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPurchaseTax(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTotalCommercialPremium(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTotalcompulsoryPremium(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setOperateType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRemark(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTaskId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAuditDataAttachIds(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setLoanModelName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // These two are read without a NULL check because their columns are declared NOT NULL.
        entity.setIsDone(cursor.getShort(offset + 33) != 0);
        entity.setIsAttachmentDone(cursor.getShort(offset + 34) != 0);
        entity.setDeleteAttachmentIds(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Replaces the entity's list with the converter's result, or sets it to null when the
        // column is NULL.
        entity.setPayOutEnclosure(cursor.isNull(offset + 36) ? null : payOutEnclosureConverter.convertToEntityProperty(cursor.getString(offset + 36)));
    }

    /**
     * Receives the row id that SQLite reported after an insert. Because _id is the rowid, that id
     * is the key, so it is stored in appCode and returned. For example, an entity inserted with
     * appCode null that lands at row 12 leaves with appCode 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoanBean entity, long rowId) {
        entity.setAppCode(rowId);
        return rowId;
    }

    /**
     * Returns the key used to identify an entity; a null entity and an entity without appCode both
     * give null.
     */
    @Override
    public Long getKey(LoanBean entity) {
        if (entity != null) {
            return entity.getAppCode();
        } else {
            return null;
        }
    }

    /**
     * Returns true once appCode is set, either by the caller or by updateKeyAfterInsert after an
     * insert.
     */
    @Override
    public boolean hasKey(LoanBean entity) {
        return entity.getAppCode() != null;
    }

    /**
     * Tells the base DAO that LoanBean objects can be changed, which lets it write values back
     * into them, such as the row id passed to updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column descriptors used to build queries on LOAN_BEAN. Each entry gives the ordinal, the
     * Java type, the field name, whether the column is the primary key, and the column name. The
     * ordinal equals the column index in createTable and the cursor offset in readEntity, so the
     * three must stay aligned.
     */
    public static class Properties {
        /**
         * This is the only entry marked as the primary key, and its column name is _id rather than
         * an upper-case form of the field name.
         */
        public final static Property AppCode = new Property(0, Long.class, "appCode", true, "_id");
        public final static Property IsEdit = new Property(1, String.class, "isEdit", false, "IS_EDIT");
        public final static Property OrderStatusCode = new Property(2, String.class, "orderStatusCode", false, "ORDER_STATUS_CODE");
        public final static Property OrderStatus = new Property(3, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property VehicleTypeId = new Property(4, String.class, "vehicleTypeId", false, "VEHICLE_TYPE_ID");
        public final static Property GpsInstallStatus = new Property(5, String.class, "gpsInstallStatus", false, "GPS_INSTALL_STATUS");
        public final static Property TheftProtectionStatus = new Property(6, String.class, "theftProtectionStatus", false, "THEFT_PROTECTION_STATUS");
        public final static Property CustomerName = new Property(7, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property Idno = new Property(8, String.class, "idno", false, "IDNO");
        public final static Property PowerType = new Property(9, String.class, "powerType", false, "POWER_TYPE");
        public final static Property ProductTypeId = new Property(10, String.class, "productTypeId", false, "PRODUCT_TYPE_ID");
        public final static Property VehicleCategoryId = new Property(11, String.class, "vehicleCategoryId", false, "VEHICLE_CATEGORY_ID");
        public final static Property PartnerName = new Property(12, String.class, "partnerName", false, "PARTNER_NAME");
        public final static Property PartnerCode = new Property(13, String.class, "partnerCode", false, "PARTNER_CODE");
        public final static Property ActualSellerName = new Property(14, String.class, "actualSellerName", false, "ACTUAL_SELLER_NAME");
        public final static Property LoanModel = new Property(15, String.class, "loanModel", false, "LOAN_MODEL");
        public final static Property PayeeUnitName = new Property(16, String.class, "payeeUnitName", false, "PAYEE_UNIT_NAME");
        public final static Property SalesUnitName = new Property(17, String.class, "salesUnitName", false, "SALES_UNIT_NAME");
        public final static Property GpsCardNo = new Property(18, String.class, "gpsCardNo", false, "GPS_CARD_NO");
        public final static Property TheftProtectionCardNo = new Property(19, String.class, "theftProtectionCardNo", false, "THEFT_PROTECTION_CARD_NO");
        public final static Property PurchaseInvoiceDate = new Property(20, String.class, "purchaseInvoiceDate", false, "PURCHASE_INVOICE_DATE");
        public final static Property PurchaseInvoicepricetax = new Property(21, String.class, "purchaseInvoicepricetax", false, "PURCHASE_INVOICEPRICETAX");
        public final static Property MortgageName = new Property(22, String.class, "mortgageName", false, "MORTGAGE_NAME");
        public final static Property MortgageRegistDate = new Property(23, String.class, "mortgageRegistDate", false, "MORTGAGE_REGIST_DATE");
        public final static Property LicenseNo = new Property(24, String.class, "licenseNo", false, "LICENSE_NO");
        public final static Property PurchaseTax = new Property(25, String.class, "purchaseTax", false, "PURCHASE_TAX");
        public final static Property TotalCommercialPremium = new Property(26, String.class, "totalCommercialPremium", false, "TOTAL_COMMERCIAL_PREMIUM");
        public final static Property TotalcompulsoryPremium = new Property(27, String.class, "totalcompulsoryPremium", false, "TOTALCOMPULSORY_PREMIUM");
        public final static Property OperateType = new Property(28, String.class, "operateType", false, "OPERATE_TYPE");
        public final static Property Remark = new Property(29, String.class, "remark", false, "REMARK");
        public final static Property TaskId = new Property(30, String.class, "taskId", false, "TASK_ID");
        public final static Property AuditDataAttachIds = new Property(31, String.class, "auditDataAttachIds", false, "AUDIT_DATA_ATTACH_IDS");
        public final static Property LoanModelName = new Property(32, String.class, "loanModelName", false, "LOAN_MODEL_NAME");
        /**
         * Declared with primitive boolean.class, matching the INTEGER NOT NULL columns that hold 1
         * or 0.
         */
        public final static Property IsDone = new Property(33, boolean.class, "isDone", false, "IS_DONE");
        public final static Property IsAttachmentDone = new Property(34, boolean.class, "isAttachmentDone", false, "IS_ATTACHMENT_DONE");
        public final static Property DeleteAttachmentIds = new Property(35, String.class, "deleteAttachmentIds", false, "DELETE_ATTACHMENT_IDS");
        /**
         * Typed as String.class although the entity field is a list, because the column holds the
         * converter's string. A query condition on this property therefore compares against that
         * stored string, not against items of the list.
         */
        public final static Property PayOutEnclosure = new Property(36, String.class, "payOutEnclosure", false, "PAY_OUT_ENCLOSURE");
    }


}
