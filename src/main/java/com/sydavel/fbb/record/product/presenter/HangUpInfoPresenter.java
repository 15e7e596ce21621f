/*
 * Edits the hang-up and guarantee details of the current order. It restores saved choices from
 * HangUpInfoDao into presenter fields, lets the view replace them through the setters, and on save
 * validates them and writes them back. These fields are the only state kept between load and save,
 * so loadApplicationId must run before loading or saving. needsEnterprise decides from a dropdown
 * code whether a choice requires an enterprise. Saving checks everything before writing anything,
 * then inserts the guarantee detail when one was built, the hang-up detail and a done
 * HangUpInfoBean, all under the order id.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.record.product.contract.HangUpInfoContract;
import com.sydavel.fbb.utils.OrderUtils;

public class HangUpInfoPresenter extends AbsPresenter<HangUpInfoContract.View>
        implements HangUpInfoContract.Presenter {

    /**
     * Set by loadApplicationId and used as the id of every bean saved.
     */
    private Long applicationId;

    /**
     * Current dropdown choices; null until loaded or set by the view, and saving refuses a null
     * hang-up choice.
     */
    private BottomChooseBean hangUpChoice;
    private BottomChooseBean guaranteeChoice;

    /**
     * Selected enterprises; saveHangUpInfo requires each one only when its related condition
     * holds.
     */
    private HangUpEnterpriseBean hangUpEnterprise;
    private HangUpEnterpriseBean guaranteeEnterprise;
    private HangUpEnterpriseBean associateCp;

    @Override
    public void loadApplicationId() {
        applicationId = OrderUtils.getOrderId();
    }

    @Override
    public void loadHangUpInfo() {
        // Rebuilds the presenter fields from stored data so that saving without edits passes the
        // same checks; a missing record leaves every field untouched.
        HangUpInfoBean hangUpInfo = HangUpInfoDao.query(applicationId);
        if (hangUpInfo == null) {
            return;
        }
        HangUpDetailBean hangUpDetail = hangUpInfo.getHangUpDetail();
        if (hangUpDetail != null) {
            hangUpChoice = new BottomChooseBean()
                    .setDropDownBoxName(hangUpDetail.getWhetherHangUp())
                    .setDropDownBoxCode(hangUpDetail.getWhetherHangUpId());
            // The stored enterprise is restored only when the stored choice code is "0", the same
            // case in which saveHangUpInfo writes it.
            if (needsEnterprise(hangUpChoice)) {
                hangUpEnterprise = new HangUpEnterpriseBean()
                        .setEnterpriseName(hangUpDetail.getHangUpEnterpriseName())
                        .setEnterpriseId(hangUpDetail.getHangUpEnterpriseId());
            }
            // The associate CP is restored only while the view shows it, which is also the
            // condition under which saving requires it.
            if (getView().isAssociateCpShown()) {
                associateCp = new HangUpEnterpriseBean()
                        .setEnterpriseName(hangUpDetail.getAssociateCpName())
                        .setEnterpriseId(hangUpDetail.getAssociateCpId());
            }
            getView().showHangUpDetail(hangUpDetail);
        }
        GuaranteeDetailBean guaranteeDetail = hangUpInfo.getGuaranteeDetail();
        if (guaranteeDetail != null) {
            guaranteeChoice = new BottomChooseBean()
                    .setDropDownBoxName(guaranteeDetail.getWhetherGuarantee())
                    .setDropDownBoxCode(guaranteeDetail.getWhetherGuaranteeId());
            if (needsEnterprise(guaranteeChoice)) {
                guaranteeEnterprise = new HangUpEnterpriseBean()
                        .setEnterpriseName(guaranteeDetail.getGuaranteeEnterpriseName())
                        .setEnterpriseId(guaranteeDetail.getGuaranteeEnterpriseId());
            }
            getView().showGuaranteeDetail(guaranteeDetail);
        }
    }

    @Override
    public void setHangUpChoice(BottomChooseBean choice) {
        hangUpChoice = choice;
    }

    @Override
    public void setGuaranteeChoice(BottomChooseBean choice) {
        guaranteeChoice = choice;
    }

    @Override
    public void setHangUpEnterprise(HangUpEnterpriseBean enterprise) {
        hangUpEnterprise = enterprise;
    }

    @Override
    public void setGuaranteeEnterprise(HangUpEnterpriseBean enterprise) {
        guaranteeEnterprise = enterprise;
    }

    @Override
    public void setAssociateCp(HangUpEnterpriseBean enterprise) {
        associateCp = enterprise;
    }

    /**
     * Checks run in this order: hang-up choice, its enterprise, then, unless the order rent type
     * is "1", the guarantee choice, its enterprise and the cross-check, and finally the associate
     * CP. Each failure shows a message and returns before any insert.
     */
    @Override
    public void saveHangUpInfo() {
        if (applicationId == null) {
            return;
        }
        HangUpDetailBean hangUpDetail;
        GuaranteeDetailBean guaranteeDetail = null;
        // 装载数据
        if (hangUpChoice == null) {
            getView().showMessage("请选择是否挂靠");
            return;
        }
        hangUpDetail = new HangUpDetailBean();
        hangUpDetail.setId(applicationId);
        hangUpDetail.setWhetherHangUp(hangUpChoice.getDropDownBoxName());
        hangUpDetail.setWhetherHangUpId(hangUpChoice.getDropDownBoxCode());
        if (needsEnterprise(hangUpChoice)) {
            if (hangUpEnterprise == null) {
                getView().showMessage("请选择挂靠企业");
                return;
            }
            hangUpDetail.setHangUpEnterpriseName(hangUpEnterprise.getEnterpriseName());
            hangUpDetail.setHangUpEnterpriseId(hangUpEnterprise.getEnterpriseId());
        }
        // For rent type "1" no guarantee detail is built, so guaranteeDetail stays null and is not
        // written.
        if (!"1".equals(OrderUtils.getRentTypeId())) {
            if (guaranteeChoice == null) {
                getView().showMessage("请选择是否担保");
                return;
            }
            guaranteeDetail = new GuaranteeDetailBean();
            guaranteeDetail.setId(applicationId);
            guaranteeDetail.setWhetherGuarantee(guaranteeChoice.getDropDownBoxName());
            guaranteeDetail.setWhetherGuaranteeId(guaranteeChoice.getDropDownBoxCode());
            if (needsEnterprise(guaranteeChoice)) {
                if (guaranteeEnterprise == null) {
                    getView().showMessage("请选择担保企业");
                    return;
                }
                guaranteeDetail.setGuaranteeEnterpriseName(guaranteeEnterprise.getEnterpriseName());
                guaranteeDetail.setGuaranteeEnterpriseId(guaranteeEnterprise.getEnterpriseId());
            }
            // 校验挂靠与担保信息
            if (needsEnterprise(hangUpChoice)) {
                if (!needsEnterprise(guaranteeChoice)) {
                    getView().showMessage("有挂靠企业时须选择担保企业");
                    return;
                } else {
                    // 两处的企业ID必须一致
                    if (!hangUpEnterprise.getEnterpriseId().equals(guaranteeEnterprise.getEnterpriseId())) {
                        getView().showMessage("挂靠企业必须和担保企业保持一致");
                        return;
                    }
                }
            }
        }
        if (getView().isAssociateCpShown()) {
            if (associateCp == null) {
                getView().showMessage("请选择关联CP");
                return;
            }
            hangUpDetail.setAssociateCpId(associateCp.getEnterpriseId());
            hangUpDetail.setAssociateCpName(associateCp.getEnterpriseName());
        }
        if (guaranteeDetail != null) {
            GuaranteeDetailDao.insert(guaranteeDetail);
        }
        HangUpDetailDao.insert(hangUpDetail);
        // A fresh HangUpInfoBean marked done is written under the same id, after its details.
        HangUpInfoBean hangUpInfo = new HangUpInfoBean();
        hangUpInfo.setId(applicationId);
        hangUpInfo.setIsDone(true);
        HangUpInfoDao.insert(hangUpInfo);
        getView().finishWithResult();
    }

    /**
     * True only when the choice's dropdown code is exactly "0"; a null code gives false.
     */
    public boolean needsEnterprise(BottomChooseBean choice) {
        return "0".equals(choice.getDropDownBoxCode());
    }
}
