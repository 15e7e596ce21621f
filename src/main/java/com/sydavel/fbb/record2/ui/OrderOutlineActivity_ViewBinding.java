/*
 * Connects the views of the order outline screen to an OrderOutlineActivity. The constructor looks
 * up each view by id in source, stores it in the activity's field and gives sixteen of them a
 * click listener that calls the activity's onViewClicked. The clickable views are also kept in
 * this object's own fields, because unbind needs them to remove the listeners after clearing the
 * activity's fields. The base class binds its own views first, in the constructor's super call,
 * and is released last, in super.unbind. unbind may run only once per binding.
 */
package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class OrderOutlineActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks a binding that
     * has already been released.
     */
    private OrderOutlineActivity target;

    /**
     * Each of these sixteen fields keeps one clickable view, so unbind can still reach it to
     * remove its listener after the activity's matching field has been set to null.
     */
    private View productOptionView;
    private View vehicleInfoView;
    private View customerInfoView;
    private View marriageInfoView;
    private View liveInfoView;
    private View workInfoView;
    private View friendInfoView;
    private View driveInfoView;
    private View gurantorInfoView;
    private View profileExtraView;
    private View financingInfoView;
    private View attachmentInfoView;
    private View remarkView;
    private View approvalView;
    private View approvalRemarkView;
    /**
     * Holds the tv_head_extend view, which the activity never receives as a field; this is the
     * only reference to it here.
     */
    private View extraClickView;

    /**
     * Must run on the main thread because it reads views and sets listeners; if any id below is
     * absent from source or has the wrong class, the lookup throws and the activity is left with
     * only the fields set before that point.
     */
    @UiThread
    public OrderOutlineActivity_ViewBinding(final OrderOutlineActivity target, View source) {
        // Lets BaseActivity_ViewBinding bind the base activity's views before any of this screen's
        // fields are filled.
        super(target, source);

        this.target = target;

        // Reused for each clickable view: it holds the looked-up view just long enough to cast it,
        // store it and attach the listener.
        View view;
        // Looks up and casts in one step; the quoted text only names the field in the exception
        // thrown when the id is missing or the view is not a ModeLinearLayout.
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        // Lookup and cast are split here because the same view is also stored in productOptionView
        // and given a listener; the message names both uses for the error report.
        view = Utils.findRequiredView(source, R.id.lrt_product_option, "field 'lrtProductOption' and method 'onViewClicked'");
        target.lrtProductOption = Utils.castView(view, R.id.lrt_product_option, "field 'lrtProductOption'", LRTextView.class);
        productOptionView = view;
        // The debouncing listener ignores a click that comes before its re-enable, posted to the
        // main thread after the previous click, has run; this also blocks a quick tap on another
        // row, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this constructor calls this same handler with itself as
                // v, so the activity has to tell them apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_vehicle_info, "field 'lrtVehicleInfo' and method 'onViewClicked'");
        target.lrtVehicleInfo = Utils.castView(view, R.id.lrt_vehicle_info, "field 'lrtVehicleInfo'", LRTextView.class);
        vehicleInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_customer_info, "field 'lrtCustomerInfo' and method 'onViewClicked'");
        target.lrtCustomerInfo = Utils.castView(view, R.id.lrt_customer_info, "field 'lrtCustomerInfo'", LRTextView.class);
        customerInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_marriage_info, "field 'lrtMarriageInfo' and method 'onViewClicked'");
        target.lrtMarriageInfo = Utils.castView(view, R.id.lrt_marriage_info, "field 'lrtMarriageInfo'", LRTextView.class);
        marriageInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_live_info, "field 'lrtLiveInfo' and method 'onViewClicked'");
        target.lrtLiveInfo = Utils.castView(view, R.id.lrt_live_info, "field 'lrtLiveInfo'", LRTextView.class);
        liveInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_work_info, "field 'lrtWorkInfo' and method 'onViewClicked'");
        target.lrtWorkInfo = Utils.castView(view, R.id.lrt_work_info, "field 'lrtWorkInfo'", LRTextView.class);
        workInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_friend_info, "field 'lrtFriendInfo' and method 'onViewClicked'");
        target.lrtFriendInfo = Utils.castView(view, R.id.lrt_friend_info, "field 'lrtFriendInfo'", LRTextView.class);
        friendInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_drive_info, "field 'lrtDriveInfo' and method 'onViewClicked'");
        target.lrtDriveInfo = Utils.castView(view, R.id.lrt_drive_info, "field 'lrtDriveInfo'", LRTextView.class);
        driveInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_gurantor_info, "field 'lrtGurantorInfo' and method 'onViewClicked'");
        target.lrtGurantorInfo = Utils.castView(view, R.id.lrt_gurantor_info, "field 'lrtGurantorInfo'", LRTextView.class);
        gurantorInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_profile_extra, "field 'lrtProfileExtra' and method 'onViewClicked'");
        target.lrtProfileExtra = Utils.castView(view, R.id.lrt_profile_extra, "field 'lrtProfileExtra'", LRTextView.class);
        profileExtraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_financing_info, "field 'lrtFinancingInfo' and method 'onViewClicked'");
        target.lrtFinancingInfo = Utils.castView(view, R.id.lrt_financing_info, "field 'lrtFinancingInfo'", LRTextView.class);
        financingInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_attachment_info, "field 'lrtAttachmentInfo' and method 'onViewClicked'");
        target.lrtAttachmentInfo = Utils.castView(view, R.id.lrt_attachment_info, "field 'lrtAttachmentInfo'", LRTextView.class);
        attachmentInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remark EditText is both a field and a click target, so a tap on it also reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onViewClicked'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        remarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_approval, "field 'lrtApproval' and method 'onViewClicked'");
        target.lrtApproval = Utils.castView(view, R.id.lrt_approval, "field 'lrtApproval'", LRTextView.class);
        approvalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like etRemark, the approval remark box also sends its taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_approval_remark, "field 'etApprovalRemark' and method 'onViewClicked'");
        target.etApprovalRemark = Utils.castView(view, R.id.et_approval_remark, "field 'etApprovalRemark'", EditText.class);
        approvalRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound as fields only; they get no listener and so need no entry
        // among the stored clickable views.
        target.llPartnerCheck = Utils.findRequiredViewAsType(source, R.id.ll_partner_check, "field 'llPartnerCheck'", LinearLayout.class);
        target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", TextView.class);
        target.llExpandProfile = Utils.findRequiredViewAsType(source, R.id.ll_expand_profile, "field 'llExpandProfile'", LinearLayout.class);
        // tv_head_extend is bound for its click only: no activity field receives it, so the
        // message names just the method.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        extraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases this binding once: a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled at once, so any later call fails the
        // check while the rest of this method still uses the activity.
        OrderOutlineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all nineteen fields bound in the constructor stops the activity from holding
        // views of a released layout.
        target.llMode = null;
        target.lrtProductOption = null;
        target.lrtVehicleInfo = null;
        target.lrtCustomerInfo = null;
        target.lrtMarriageInfo = null;
        target.lrtLiveInfo = null;
        target.lrtWorkInfo = null;
        target.lrtFriendInfo = null;
        target.lrtDriveInfo = null;
        target.lrtGurantorInfo = null;
        target.lrtProfileExtra = null;
        target.lrtFinancingInfo = null;
        target.lrtAttachmentInfo = null;
        target.etRemark = null;
        target.lrtApproval = null;
        target.etApprovalRemark = null;
        target.llPartnerCheck = null;
        target.tvCheckTitle = null;
        target.llExpandProfile = null;

        // Each listener is an anonymous class that captures target and this binding, so removing
        // it keeps a view that outlives the activity from keeping both reachable; the stored
        // reference is then dropped too.
        productOptionView.setOnClickListener(null);
        productOptionView = null;
        vehicleInfoView.setOnClickListener(null);
        vehicleInfoView = null;
        customerInfoView.setOnClickListener(null);
        customerInfoView = null;
        marriageInfoView.setOnClickListener(null);
        marriageInfoView = null;
        liveInfoView.setOnClickListener(null);
        liveInfoView = null;
        workInfoView.setOnClickListener(null);
        workInfoView = null;
        friendInfoView.setOnClickListener(null);
        friendInfoView = null;
        driveInfoView.setOnClickListener(null);
        driveInfoView = null;
        gurantorInfoView.setOnClickListener(null);
        gurantorInfoView = null;
        profileExtraView.setOnClickListener(null);
        profileExtraView = null;
        financingInfoView.setOnClickListener(null);
        financingInfoView = null;
        attachmentInfoView.setOnClickListener(null);
        attachmentInfoView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        approvalView.setOnClickListener(null);
        approvalView = null;
        approvalRemarkView.setOnClickListener(null);
        approvalRemarkView = null;
        extraClickView.setOnClickListener(null);
        extraClickView = null;

        // The base class is released last, mirroring the constructor, where it was bound first.
        super.unbind();
    }
}
