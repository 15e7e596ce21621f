/*
 * Serves as the hub screen for entering one order. It resolves the current order id, creates any
 * missing record, basic-info and car-info rows, and shows a done or not-done status on each
 * section row by asking that section's DAO. Tapping a row opens the section's editor with its own
 * request code (100 to 1100), and some rows are blocked until the product or vehicle sections are
 * done; onActivityResult then re-runs only the refreshes that section affects. The cached done
 * flags are shared state read by those gates and by isCustomerInfoDone. Going back writes
 * approval, car, basic-info, record and remark state, then finishes with RESULT_OK.
 */
package com.sydavel.fbb.record2.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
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
import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.basicinfor.MarriageDao;
import com.sydavel.fbb.db.record.basicinfor.PersonInforDao;
import com.sydavel.fbb.db.record.basicinfor.WorkDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.CarInforDao;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.record.attachment.ui.activity.AttachmentsActivity;
import com.sydavel.fbb.record.basicinfor.AddressActivity;
import com.sydavel.fbb.record.basicinfor.DriveActivity;
import com.sydavel.fbb.record.basicinfor.FriendContractActivity;
import com.sydavel.fbb.record.basicinfor.GuaranteeActivity;
import com.sydavel.fbb.record.basicinfor.MarriageActivity;
import com.sydavel.fbb.record.basicinfor.MoreInformationActivity;
import com.sydavel.fbb.record.basicinfor.WorkActivity;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class OrderOutlineActivity extends BaseActivity {

    @BindView(R.id.lrt_attachment_info)
    LRTextView lrtAttachmentInfo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.lrt_approval)
    LRTextView lrtApproval;
    @BindView(R.id.et_approval_remark)
    EditText etApprovalRemark;
    @BindView(R.id.ll_partner_check)
    LinearLayout llPartnerCheck;
    @BindView(R.id.lrt_financing_info)
    LRTextView lrtFinancingInfo;
    @BindView(R.id.lrt_gurantor_info)
    LRTextView lrtGurantorInfo;
    @BindView(R.id.lrt_drive_info)
    LRTextView lrtDriveInfo;
    @BindView(R.id.lrt_friend_info)
    LRTextView lrtFriendInfo;
    @BindView(R.id.lrt_work_info)
    LRTextView lrtWorkInfo;
    @BindView(R.id.lrt_live_info)
    LRTextView lrtLiveInfo;
    @BindView(R.id.lrt_marriage_info)
    LRTextView lrtMarriageInfo;
    @BindView(R.id.lrt_vehicle_info)
    LRTextView lrtVehicleInfo;
    @BindView(R.id.lrt_product_option)
    LRTextView lrtProductOption;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrt_profile_extra)
    LRTextView lrtProfileExtra;
    @BindView(R.id.lrt_customer_info)
    LRTextView lrtCustomerInfo;
    @BindView(R.id.ll_expand_profile)
    LinearLayout llExpandProfile;
    @BindView(R.id.tv_check_title)
    TextView tvCheckTitle;
    /**
     * Read once from OrderUtils in initView; every DAO call in this class that uses the field keys
     * on it.
     */
    private Long orderId;
    /**
     * Built once in setupApprovalDialog with two choices, coded "1" and "2".
     */
    private BottomChooseDialog<BottomChooseBean> approvalDialog;
    /**
     * When OrderInputDao reports the order is not editable, the remark box is made read-only.
     */
    private boolean isEdit;
    /**
     * Taken from the "orderStatus" intent extra, default 0. It picks the approval panel and
     * analytics in handleOrderStatus, and decides in onBackPressed whether an approval message is
     * saved.
     */
    private int orderStatus;
    /**
     * Cached rows created in loadInfoRecords if absent; onBackPressed updates carInfor and
     * basicInfor without null checks.
     */
    private RecordBean record;
    private BasicInforBean basicInfor;
    private CarInforBean carInfor;
    private OrderInputBean orderInput;

    /**
     * Set only by the approval dialog and null until a choice is made; onBackPressed stores it
     * only when non-empty.
     */
    private String approvalCode;
    /**
     * Done flags cached by the refresh methods. The click gates and isCustomerInfoDone read them,
     * so they are only as fresh as the last refresh call.
     */
    private boolean isProductDone;
    private boolean isHangUpDone;
    private boolean isCarDetailDone;
    private boolean isWorkDone;
    private boolean isFriendDone;
    private boolean isDriveDone;
    private boolean isGuaranteeDone;
    private boolean isAddressDone;
    private boolean isMarriageDone;
    private boolean isProfileDone;
    private long[] idBuffer = new long[3];

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_outline;
    }

    /**
     * This screen calls DAOs directly, so no presenter is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("录单");
        // Every later step in this method keys on orderId, so it must be read first.
        orderId = OrderUtils.getOrderId();
        isEdit = OrderInputDao.isEdit(orderId);
        orderInput = OrderInputDao.query(orderId);
        // Read-only mode: the remark box cannot take focus, and an empty remark clears the hint so
        // the box shows blank.
        if (!isEdit) {
            etRemark.setFocusable(false);
            etRemark.setFocusableInTouchMode(false);
            String remark = orderInput.getRemarksInformation();
            if (TextUtils.isEmpty(remark)) {
                etRemark.setHint("");
            } else {
                etRemark.setText(remark);
            }
        } else {
            // Edit mode shows the header's extra button; its click goes to onBackPressed, which
            // saves.
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("保存");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        // Sets the remark again whenever an input row exists, in either mode.
        if (orderInput != null) {
            etRemark.setText(orderInput.getRemarksInformation());
        }
        // The default of 0 matches no case in handleOrderStatus, so nothing extra is shown or
        // logged.
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        handleOrderStatus(orderStatus);
        // Runs before loadInfoRecords so that a guarantee row it may insert as done is already
        // there when refreshGuaranteeStatus reads it.
        refreshGuarantorVisibility();
        lrtProfileExtra.setVisibility(isSpecialOrderType() ? View.VISIBLE : View.GONE);
        setupApprovalDialog();
        loadInfoRecords();
        // The customer section starts collapsed, with the arrow pointing right to match.
        llExpandProfile.setVisibility(View.GONE);
        lrtCustomerInfo.setRightIcon(R.mipmap.ic_outline_arrow_right);
    }

    /**
     * Inserts record, basic-info and car-info rows carrying the order id when absent, so
     * onBackPressed can update them without null checks. It then refreshes every section.
     * refreshCustomerStatus combines flags set by the earlier refreshes, so it must stay after
     * them.
     */
    private void loadInfoRecords() {
        record = RecordDao.query(orderId);
        if (record == null) {
            record = new RecordBean();
            record.setId(orderId);
            RecordDao.insert(record);
        }
        basicInfor = BasicInforDao.query(orderId);
        if (basicInfor == null) {
            basicInfor = new BasicInforBean();
            basicInfor.setId(orderId);
            BasicInforDao.insert(basicInfor);
        }

        carInfor = CarInforDao.query(orderId);
        if (carInfor == null) {
            carInfor = new CarInforBean();
            carInfor.setId(orderId);
            CarInforDao.insert(carInfor);
        }
        refreshProductStatus();
        refreshVehicleStatus();
        refreshMarriageStatus();
        refreshAddressStatus();
        refreshWorkStatus();
        refreshFriendStatus();
        refreshDriveStatus();
        refreshGuaranteeStatus();
        refreshProfileStatus();
        refreshCustomerStatus();
        refreshFinancingStatus();
        refreshAttachmentStatus();
    }

    private void refreshAttachmentStatus() {
        // Attachment status is read straight from OrderInputDao and not cached, since no gate
        // needs it.
        boolean isAttachmentDone = OrderInputDao.getIsAttachmentDone(orderId);
        UIUtils.updateStatus(lrtAttachmentInfo, isAttachmentDone);
    }

    private void refreshFinancingStatus() {
        // Financing shows done only when FinanceDao and the record's other-financing check both
        // report done.
        boolean isDoneOtherFinancing = RecordDao.isDoneOtherFinancing(orderId);
        UIUtils.updateStatus(lrtFinancingInfo, FinanceDao.isDone(orderId)
                && isDoneOtherFinancing);
    }

    private void refreshProfileStatus() {
        // Profile status feeds isCustomerInfoDone for order types 3, 4 and 5.
        isProfileDone = PersonInforDao.isDone(orderId);
        UIUtils.updateStatus(lrtProfileExtra, isProfileDone);
    }

    private void refreshGuaranteeStatus() {
        isGuaranteeDone = GuaranteeDao.isDone(orderId);
        UIUtils.updateStatus(lrtGurantorInfo, isGuaranteeDone);
    }

    private void refreshDriveStatus() {
        isDriveDone = DriveDao.isDone(orderId);
        UIUtils.updateStatus(lrtDriveInfo, isDriveDone);
    }

    private void refreshFriendStatus() {
        isFriendDone = FriendsDao.isDone(orderId);
        UIUtils.updateStatus(lrtFriendInfo, isFriendDone);
    }

    private void refreshWorkStatus() {
        isWorkDone = WorkDao.isDone(orderId);
        UIUtils.updateStatus(lrtWorkInfo, isWorkDone);
    }

    private void refreshAddressStatus() {
        isAddressDone = AddressDao.isDone(orderId);
        UIUtils.updateStatus(lrtLiveInfo, isAddressDone);
    }

    private void refreshMarriageStatus() {
        isMarriageDone = MarriageDao.isDone(orderId);
        UIUtils.updateStatus(lrtMarriageInfo, isMarriageDone);
    }

    /**
     * The collapsible customer header shows text and colour chosen here instead of through
     * UIUtils.updateStatus. Its state comes from isCustomerInfoDone, which uses cached flags, so
     * call this after the refreshes that set them.
     */
    private void refreshCustomerStatus() {
        if (isCustomerInfoDone()) {
            lrtCustomerInfo.setRightText(getString(R.string.record_finish));
            lrtCustomerInfo.setRightTextColor(ContextCompat.getColor(context, R.color.textColor_down));
        } else {
            lrtCustomerInfo.setRightText(getString(R.string.start_input));
            lrtCustomerInfo.setRightTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
    }

    /**
     * Vehicle counts as done only when hang-up info and car detail are both done; the two flags
     * also gate most other rows.
     */
    private void refreshVehicleStatus() {
        isHangUpDone = HangUpInfoDao.isDone(orderId);
        isCarDetailDone = CarDetailDao.isDone(orderId);
        UIUtils.updateStatus(lrtVehicleInfo, isHangUpDone && isCarDetailDone);
    }

    private void refreshProductStatus() {
        isProductDone = ProductPlanDao.isDone(orderId);
        UIUtils.updateStatus(lrtProductOption, isProductDone);
    }

    /**
     * Each row opens its editor with a distinct request code that onActivityResult maps back to
     * that section's refreshes. Vehicle and attachments need the product done; the customer
     * sections and financing need the vehicle done; product needs nothing.
     */
    @OnClick({R.id.lrt_product_option, R.id.lrt_vehicle_info, R.id.lrt_marriage_info,
            R.id.lrt_live_info, R.id.lrt_work_info, R.id.lrt_friend_info, R.id.lrt_drive_info,
            R.id.lrt_gurantor_info, R.id.lrt_profile_extra, R.id.lrt_financing_info,
            R.id.lrt_attachment_info, R.id.et_remark, R.id.lrt_approval, R.id.et_approval_remark,
            R.id.tv_head_extend, R.id.lrt_customer_info
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The header's save button saves and closes through onBackPressed.
            case R.id.tv_head_extend:
                onBackPressed();
                break;
            case R.id.lrt_product_option:
                startActivityForResult(new Intent(context, ProductPlanActivity.class), 100);
                break;
            case R.id.lrt_vehicle_info:
                if (isProductInfoMissing()) return;
                startActivityForResult(new Intent(context, VehicleDetailActivity.class), 200);
                break;
            case R.id.lrt_marriage_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, MarriageActivity.class), 300);
                break;
            case R.id.lrt_live_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, AddressActivity.class), 400);
                break;
            case R.id.lrt_work_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, WorkActivity.class), 500);
                break;
            case R.id.lrt_friend_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, FriendContractActivity.class), 600);
                break;
            case R.id.lrt_drive_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, DriveActivity.class), 700);
                break;
            case R.id.lrt_gurantor_info:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, GuaranteeActivity.class), 800);
                break;
            case R.id.lrt_profile_extra:
                if (isVehicleInfoMissing()) return;
                startActivityForResult(new Intent(context, MoreInformationActivity.class), 900);
                break;
            case R.id.lrt_financing_info:
                // Same condition and toast as isVehicleInfoMissing, written inline.
                if (!(isCarDetailDone && isHangUpDone)) {
                    ToastUtils.show("请填写车辆信息");
                    return;
                }
                startActivityForResult(new Intent(context, FinancingActivity.class), 1000);
                break;
            case R.id.lrt_attachment_info:
                if (isProductInfoMissing()) return;
                startActivityForResult(new Intent(context, AttachmentsActivity.class), 1100);
                break;
            case R.id.lrt_approval:
                approvalDialog.show();
                break;
            case R.id.lrt_customer_info:
                // Toggles the customer section, keeping the arrow icon in step with its
                // visibility.
                if (llExpandProfile.getVisibility() == View.VISIBLE) {
                    lrtCustomerInfo.setRightIcon(R.mipmap.ic_outline_arrow_right);
                    llExpandProfile.setVisibility(View.GONE);
                } else {
                    lrtCustomerInfo.setRightIcon(R.mipmap.ic_outline_arrow_down);
                    llExpandProfile.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast and returns true when the cached product flag is false; callers return early,
     * so no editor opens.
     */
    private boolean isProductInfoMissing() {
        if (!isProductDone) {
            ToastUtils.show("请填写产品信息");
            return true;
        }
        return false;
    }

    /**
     * Vehicle gate: both hang-up and car-detail flags must be true, otherwise a toast is shown and
     * true is returned.
     */
    private boolean isVehicleInfoMissing() {
        if (!(isCarDetailDone && isHangUpDone)) {
            ToastUtils.show("请填写车辆信息");
            return true;
        }
        return false;
    }

    /**
     * The loop runs for i = 1 and 2, giving codes "1" and "2". These are the same codes
     * handleOrderStatus maps to labels when it shows a saved message.
     */
    private void setupApprovalDialog() {
        final ArrayList<BottomChooseBean> approvalTypes = new ArrayList<>();
        for (int i = 1; i < 3; i++) {
            BottomChooseBean bean = new BottomChooseBean();
            bean.setDropDownBoxCode(String.valueOf(i));
            bean.setDropDownBoxName(i == 1 ? "同意" : "退回");
            approvalTypes.add(bean);
        }
        BottomChooseAdapter approvalAdapter = new BottomChooseAdapter
                (approvalTypes);
        approvalDialog = new BottomChooseDialog<>(context, approvalAdapter);
        // The lambda captures the list, so the clicked position indexes straight into it.
        approvalAdapter.setOnItemClickListener((adapter, view, position) ->
                onApprovalItemSelected(approvalTypes, adapter, view, position));
    }

    /**
     * Position 0 gives code "1" and position 1 gives code "2". The label and code are only held in
     * memory until onBackPressed saves them.
     */
    private void onApprovalItemSelected(ArrayList<BottomChooseBean> approvalTypes, BaseQuickAdapter
            adapter, View view, int position) {
        BottomChooseBean bean = approvalTypes.get(position);
        lrtApproval.setRightText(bean.getDropDownBoxName());
        approvalCode = bean.getDropDownBoxCode();
        approvalDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers refreshes; any other result leaves every status as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A product change can affect the financing, vehicle and attachment states, so all
                // of them are refreshed. For status 1 the begin event is sent each time the
                // product editor returns OK while the product is done.
                case 100:
                    refreshProductStatus();
                    refreshFinancingStatus();
                    refreshVehicleStatus();
                    refreshAttachmentStatus();
                    if (orderStatus == 1
                            && isProductDone) {
                        reportRecordBegin();
                    }
                    break;
                case 200:
                    // The hang-up detail may have changed, so guarantor visibility is recomputed
                    // first. It may insert a done guarantee row, which refreshGuaranteeStatus then
                    // reads before the customer summary combines the flags.
                    refreshGuarantorVisibility();
                    refreshGuaranteeStatus();
                    refreshCustomerStatus();
                    refreshVehicleStatus();
                    refreshFinancingStatus();
                    break;
                case 300:
                    // Each customer sub-section refreshes its own flag and then the customer
                    // summary that depends on it.
                    refreshMarriageStatus();
                    refreshCustomerStatus();
                    break;
                case 400:
                    refreshAddressStatus();
                    refreshCustomerStatus();
                    break;
                case 500:
                    refreshWorkStatus();
                    refreshCustomerStatus();
                    break;
                case 600:
                    refreshFriendStatus();
                    refreshCustomerStatus();
                    break;
                case 700:
                    refreshDriveStatus();
                    refreshCustomerStatus();
                    break;
                case 800:
                    refreshGuaranteeStatus();
                    refreshCustomerStatus();
                    break;
                case 900:
                    refreshProfileStatus();
                    refreshCustomerStatus();
                    break;
                case 1000:
                    refreshFinancingStatus();
                    break;
                case 1100:
                    refreshAttachmentStatus();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends an analytics event carrying the order id and the current time formatted by TimeUtils,
     * with a value of 0.
     */
    private void reportRecordBegin() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("recordBeginTime", TimeUtils.formatDate(new Date()));
        MobclickAgent.onEventValue(context, "recordBegin", map, 0);
    }

    /**
     * 处理不同的订单状态
     */
    public void handleOrderStatus(int orderStatus) {
        // Statuses 1 and 2 only log an analytics event. Statuses 1000100 and 1000160 show the
        // approval panel with a title that depends on the status, pre-filled from any saved
        // message. Any other status does nothing.
        switch (orderStatus) {
            case 1:
            case 2: {
                MobclickAgent.onEvent(context,"beginOrderInput");
                break;
            }
            case 1000100:
            case 1000160: {
                if (orderStatus == 1000100) {
                    tvCheckTitle.setText("合作商录入审核");
                } else {
                    tvCheckTitle.setText("信贷调查退回审核");
                }
                // approvalCode is not restored from the saved message; onBackPressed keeps the
                // saved type unless a new choice is made.
                ApprovalMessage message = ApprovalDao.query(orderId);
                if (message != null) {
                    if ("1".equals(message.getApprovalType())) {
                        lrtApproval.setRightText("同意");
                    } else if ("2".equals(message.getApprovalType())) {
                        lrtApproval.setRightText("退回");
                    }
                    etApprovalRemark.setText(message.getApprovalContent());
                }
                llPartnerCheck.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public boolean isSpecialOrderType() {
        // True for order types "3", "4" and "5"; these order types need the extra profile section.
        return OrderUtils.getOrderType().equals("3") || OrderUtils.getOrderType().equals("4")
                || OrderUtils.getOrderType().equals("5");
    }

    @Override
    public void onBackPressed() {
        // For the two review statuses, the remark and choice are merged into the saved approval
        // message, and blank inputs keep earlier values. isDone is set true only when both are
        // present after trimming, and is never cleared here.
        if (orderStatus == 1000100
                || orderStatus == 1000160) {
            ApprovalMessage message = ApprovalDao.query(orderId);
            if (message == null) {
                message = new ApprovalMessage();
                message.setId(orderId);
            }
            String content = etApprovalRemark.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                message.setApprovalContent(content);
            }
            if (!TextUtils.isEmpty(approvalCode)) {
                message.setApprovalType(approvalCode);
            }
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(approvalCode)) {
                message.setIsDone(true);
            }
            ApprovalDao.insert(message);
        }
        // The car row is marked done when both vehicle flags are true; it is not reset to false
        // here.
        if (isCarDetailDone && isHangUpDone) {
            carInfor.setIsDone(true);
            CarInforDao.insert(carInfor);
        }
        // Basic-info done is recomputed and written on every exit, true or false.
        basicInfor.setIsDone(isCustomerInfoDone());
        BasicInforDao.insert(basicInfor);
        // The record is done only when basic info (just written), finance, other financing and
        // both vehicle flags all hold. The query relies on the record row inserted by
        // loadInfoRecords.
        if (BasicInforDao.isDone(orderId) && FinanceDao.isDone(orderId)
                && RecordDao.isDoneOtherFinancing(orderId)
                && isCarDetailDone && isHangUpDone) {
            RecordBean r = RecordDao.query(orderId);
            r.setIsDone(true);
            RecordDao.insert(r);
        } else {
            RecordBean r = RecordDao.query(orderId);
            r.setIsDone(false);
            RecordDao.insert(r);
        }
        // The remark is saved trimmed; orderInput is re-queried so the saved row matches the
        // database.
        String remark = etRemark.getText().toString().trim();
        orderInput = OrderInputDao.query(orderId);
        orderInput.setRemarksInformation(remark);
        OrderInputDao.insert(orderInput);
        // RESULT_OK is set on every exit, so the caller can refresh its own view.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * All five sub-items must be done. Without self-guarantee, the order is also done unless it is
     * a special type missing the profile. With self-guarantee, the guarantee must be done, and
     * special types also need the profile. Example: type "3", self-guarantee, profile done,
     * guarantee not done gives false.
     */
    private Boolean isCustomerInfoDone() {
        boolean isDone;
        boolean isAllSubItemDone =
                isMarriageDone && isDriveDone && isAddressDone && isWorkDone && isFriendDone;
        if (!isSelfGuarantee()) {
            if (isSpecialOrderType() && !isProfileDone) {
                isDone = false;
            } else {
                isDone = true;
            }
        } else {
            if (!isSpecialOrderType()) {
                isDone = isGuaranteeDone;
            } else {
                if (isProfileDone && isGuaranteeDone) {
                    isDone = true;
                } else {
                    isDone = false;
                }
            }
        }
        return isDone && isAllSubItemDone;
    }

    public boolean isSelfGuarantee() {
        // Returns true when there is no guarantee-detail row, or when its enterprise id is "0".
        GuaranteeDetailBean bean = GuaranteeDetailDao.query(OrderUtils.getOrderId());
        if (bean == null) {
            return true;
        } else {
            return "0".equals(bean.getGuaranteeEnterpriseId());
        }
    }

    /**
     * Returns early, leaving the row as laid out, when there is no hang-up detail. Whether-id "0"
     * with enterprise "0" shows the required label. Whether-id "0" with any other enterprise hides
     * the row. Any other whether-id shows the optional label.
     */
    public void refreshGuarantorVisibility() {
        // Done state is read once before branching; a guarantee row is inserted only when it is
        // not yet done.
        boolean isDone = GuaranteeDao.isDone(OrderUtils.getOrderId());
        HangUpDetailBean hangUpDetail = HangUpDetailDao.query(OrderUtils.getOrderId());
        if (hangUpDetail == null) {
            return;
        }
        String whetherHangUpId = hangUpDetail.getWhetherHangUpId();
        String hangUpEnterpriseId = hangUpDetail.getHangUpEnterpriseId();
        if ("0".equals(whetherHangUpId)) {
            if ("0".equals(hangUpEnterpriseId)) {
                lrtGurantorInfo.setVisibility(View.VISIBLE);
                lrtGurantorInfo.setLeftText("担保信息");
            } else {
                // Guarantor entry is hidden, so mark it as done
                lrtGurantorInfo.setVisibility(View.GONE);
                if (!isDone) {
                    GuaranteeBean bean = new GuaranteeBean();
                    bean.setId(OrderUtils.getOrderId());
                    bean.setIsDone(true);
                    GuaranteeDao.insert(bean);
                }
            }
        } else {
            // Guarantor entry is optional here, so mark it as done
            lrtGurantorInfo.setVisibility(View.VISIBLE);
            lrtGurantorInfo.setLeftText("担保信息（选填）");
            if (!isDone) {
                GuaranteeBean bean = new GuaranteeBean();
                bean.setId(OrderUtils.getOrderId());
                bean.setIsDone(true);
                GuaranteeDao.insert(bean);
            }
        }
    }
}
