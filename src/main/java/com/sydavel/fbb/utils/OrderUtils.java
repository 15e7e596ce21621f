package com.sydavel.fbb.utils;

import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.db.record.ApprovalDao;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.basicinfor.AddressDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforDao;
import com.sydavel.fbb.db.record.basicinfor.DriveDao;
import com.sydavel.fbb.db.record.basicinfor.FriendsDao;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.basicinfor.MarriageDao;
import com.sydavel.fbb.db.record.basicinfor.PersonInforDao;
import com.sydavel.fbb.db.record.basicinfor.WorkDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.CarInforDao;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.db.record.product.ProductPlanDao;

import java.util.List;

/**
 * The order being entered: its application number, the order summary (RecordEntry) cached when
 * the order screen loads it, and values the entry screens hand on to each other. Everything here
 * lives in memory; the order's sections themselves are stored through the db wrapper DAOs.
 */
public class OrderUtils {
    private static Long orderId;
    private static RecordEntry recordEntry;
    private static String assessmentFee;
    private static int orderStatus;

    public static Long getOrderId() {
        return orderId;
    }

    public static void setOrderId(Long id) {
        orderId = id;
    }

    public static void setOrderStatus(int status) {
        orderStatus = status;
    }

    public static void cacheRecordEntry(RecordEntry entry) {
        recordEntry = entry;
    }

    public static String getAssessmentFee() {
        return assessmentFee;
    }

    public static void setAssessmentFee(String fee) {
        assessmentFee = fee;
    }

    /**
     * The product type code of the cached order, which the entry screens call the bank type
     * ("1" to "5"). "" when no order is cached, so callers may call equals on it.
     */
    public static String getBankTypeId() {
        return recordEntry == null || recordEntry.productTypeCode == null ? "" : recordEntry.productTypeCode;
    }

    public static String getProductTypeCode() {
        return getBankTypeId();
    }

    public static String getOrderType() {
        return getBankTypeId();
    }

    /**
     * "" when no order is cached, so callers may call equals on it.
     */
    public static String getRentTypeId() {
        return recordEntry == null || recordEntry.rentTypeId == null ? "" : recordEntry.rentTypeId;
    }

    public static String getRentType() {
        return recordEntry == null ? null : recordEntry.rentType;
    }

    /**
     * The first vehicle type of the cached order, or null when there is none.
     */
    public static VehicleTypeBean getVehicleType() {
        if (recordEntry == null) {
            return null;
        }
        List<VehicleTypeBean> types = recordEntry.vehicleTypeList;
        return types == null || types.isEmpty() ? null : types.get(0);
    }

    public static String getUsedCarType() {
        return recordEntry == null ? null : recordEntry.usedCarType;
    }

    public static String getVehicleCategoryCode() {
        return recordEntry == null ? null : recordEntry.vehicleCategoryCode;
    }

    public static String getReservedPhone() {
        return recordEntry == null ? null : recordEntry.reservedPhone;
    }

    public static String getPretrialOrderNumber() {
        return recordEntry == null ? null : recordEntry.pretrialOrderNumber;
    }

    public static String getPermanentRegisterAddress() {
        return recordEntry == null ? null : recordEntry.permanentRegisterAddress;
    }

    public static String getHangUpEnterpriseId() {
        return recordEntry == null ? null : recordEntry.hangUpEnterpriseId;
    }

    public static String getHangUpEnterpriseName() {
        return recordEntry == null ? null : recordEntry.hangUpEnterpriseName;
    }

    /**
     * Whether the vehicle has been transferred (departFlag "1").
     */
    public static boolean isDeparted() {
        return recordEntry != null && "1".equals(recordEntry.departFlag);
    }

    /**
     * The logged-in user's id.
     */
    public static String getUserId() {
        return UserUtils.getUserId();
    }

    /**
     * The logged-in user's name, "" when no user is stored.
     */
    public static String getUserName() {
        UserBean user = UserUtils.getUserInfo();
        return user == null || user.getUser_name() == null ? "" : user.getUser_name();
    }

    /**
     * The logged-in user's type as a number (1 is a cooperating dealer), 0 when unknown.
     */
    public static int getUserRole() {
        UserBean user = UserUtils.getUserInfo();
        if (user == null || user.getUser_type() == null) {
            return 0;
        }
        try {
            return Integer.parseInt(user.getUser_type().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stores an order and every section it carries under the given application number. Sections
     * are written before the records that join them, and the order row last.
     */
    public static void saveOrder(OrderInputBean order, Long id) {
        if (order == null) {
            return;
        }
        RecordBean record = order.recordData;
        if (record != null) {
            BasicInforBean basic = record.basicInformation;
            if (basic != null) {
                if (basic.liveInformation != null) {
                    basic.liveInformation.setId(id);
                    AddressDao.insert(basic.liveInformation);
                }
                if (basic.driversInformation != null) {
                    basic.driversInformation.setId(id);
                    DriveDao.insert(basic.driversInformation);
                }
                if (basic.relationFriendsContact != null) {
                    basic.relationFriendsContact.setId(id);
                    FriendsDao.insert(basic.relationFriendsContact);
                }
                if (basic.maritalStatus != null) {
                    basic.maritalStatus.setId(id);
                    MarriageDao.insert(basic.maritalStatus);
                }
                if (basic.personInformation != null) {
                    basic.personInformation.setId(id);
                    PersonInforDao.insert(basic.personInformation);
                }
                if (basic.workInformation != null) {
                    basic.workInformation.setId(id);
                    WorkDao.insert(basic.workInformation);
                }
                if (basic.guarantee != null) {
                    basic.guarantee.setId(id);
                    GuaranteeDao.insert(basic.guarantee);
                }
                basic.setId(id);
                BasicInforDao.insert(basic);
            }
            CarInforBean car = record.carInformation;
            if (car != null) {
                if (car.carDetail != null) {
                    car.carDetail.setId(id);
                    CarDetailDao.insert(car.carDetail);
                }
                HangUpInfoBean hangUp = car.hangUpInfo;
                if (hangUp != null) {
                    if (hangUp.hangUpDetail != null) {
                        hangUp.hangUpDetail.setId(id);
                        HangUpDetailDao.insert(hangUp.hangUpDetail);
                    }
                    if (hangUp.guaranteeDetail != null) {
                        hangUp.guaranteeDetail.setId(id);
                        GuaranteeDetailDao.insert(hangUp.guaranteeDetail);
                    }
                    hangUp.setId(id);
                    HangUpInfoDao.insert(hangUp);
                }
                car.setId(id);
                CarInforDao.insert(car);
            }
            if (record.finance != null) {
                record.finance.setId(id);
                FinanceDao.insert(record.finance);
            }
            record.setId(id);
            RecordDao.insert(record);
        }
        if (order.productEntry != null) {
            order.productEntry.setId(id);
            ProductPlanDao.insert(order.productEntry);
        }
        ApprovalMessage approval = order.approvalMessage;
        if (approval != null) {
            approval.setId(id);
            ApprovalDao.insert(approval);
        }
        order.setApplicationNumber(id);
        OrderInputDao.insert(order);
    }

    /**
     * Deletes the locally stored sections of an order. With deleteOrderInput the order row itself
     * goes too; without it the row (edit flag, attachments) stays.
     */
    public static void deleteOrder(Long id, boolean deleteOrderInput) {
        AddressDao.delete(id);
        DriveDao.delete(id);
        FriendsDao.delete(id);
        MarriageDao.delete(id);
        PersonInforDao.delete(id);
        WorkDao.delete(id);
        GuaranteeDao.delete(id);
        BasicInforDao.delete(id);
        CarDetailDao.delete(id);
        HangUpDetailDao.delete(id);
        GuaranteeDetailDao.delete(id);
        HangUpInfoDao.delete(id);
        CarInforDao.delete(id);
        FinanceDao.delete(id);
        RecordDao.delete(id);
        ProductPlanDao.delete(id);
        ApprovalDao.delete(id);
        if (deleteOrderInput) {
            OrderInputDao.delete(id);
        }
    }
}
