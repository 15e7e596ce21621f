/*
 * Wires AddressActivity to its layout the way Butter Knife bindings do. The constructor looks up
 * each required view and stores it in the activity's fields. For the six clickable views it also
 * installs a debouncing listener that forwards to onViewClicked. unbind reverses all of this and
 * may run only once, because a second call throws IllegalStateException. The six clicked views are
 * kept in fields so their listeners can be detached later.
 */
package com.sydavel.fbb.record.basicinfor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class AddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * unbind clears this field, and a null value here marks the binding as already released.
     */
    private AddressActivity target;

    /**
     * These fields exist only so unbind can remove the click listeners. submitView is the header
     * button, which has no matching field in the activity.
     */
    private View liveAddressView;
    private View livePropertyView;
    private View registerAddressView;
    private View liveYearsView;
    private View houseAddressView;
    private View submitView;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is of another type.
        target.lrtPermanentAddress = Utils.findRequiredViewAsType(source, R.id.lrt_permanent_address, "field 'lrtPermanentAddress'", LRTextView.class);
        View view;
        // Each clickable row is found once and then cast, so the same View serves as both the
        // activity field and the owner of the listener.
        view = Utils.findRequiredView(source, R.id.lrt_live_address, "field 'lrtLiveAddress' and method 'onViewClicked'");
        target.lrtLiveAddress = Utils.castView(view, R.id.lrt_live_address, "field 'lrtLiveAddress'", LRTextView.class);
        liveAddressView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrt_address_detail, "field 'lrtAddressDetail'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_live_property, "field 'lrtLiveProperty' and method 'onViewClicked'");
        target.lrtLiveProperty = Utils.castView(view, R.id.lrt_live_property, "field 'lrtLiveProperty'", LRTextView.class);
        livePropertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lrt_register_address, "field 'lrtRegisterAddress' and method 'onViewClicked'");
        target.lrtRegisterAddress = Utils.castView(view, R.id.lrt_register_address, "field 'lrtRegisterAddress'", LRTextView.class);
        registerAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_live_years, "field 'lrtLiveYears' and method 'onViewClicked'");
        target.lrtLiveYears = Utils.castView(view, R.id.lrt_live_years, "field 'lrtLiveYears'", LRTextView.class);
        liveYearsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtLiveArea = Utils.findRequiredViewAsType(source, R.id.lrt_live_area, "field 'lrtLiveArea'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_house_address, "field 'lrtHouseAddress' and method 'onViewClicked'");
        target.lrtHouseAddress = Utils.castView(view, R.id.lrt_house_address, "field 'lrtHouseAddress'", LRTextView.class);
        houseAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtHouseAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrt_house_address_detail, "field 'lrtHouseAddressDetail'", LRTextView.class);
        // Only the click of the title bar's tv_head_extend is bound here.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target and then nulling the field makes any later unbind call throw.
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to its views after
        // unbinding.
        target.lrtPermanentAddress = null;
        target.lrtLiveAddress = null;
        target.lrtAddressDetail = null;
        target.lrtLiveProperty = null;
        target.llMode = null;
        target.lrtRegisterAddress = null;
        target.lrtLiveYears = null;
        target.lrtLiveArea = null;
        target.lrtHouseAddress = null;
        target.lrtHouseAddressDetail = null;

        // Each listener is removed before its reference is cleared, so the views no longer point
        // back to the activity through this binding.
        liveAddressView.setOnClickListener(null);
        liveAddressView = null;
        livePropertyView.setOnClickListener(null);
        livePropertyView = null;
        registerAddressView.setOnClickListener(null);
        registerAddressView = null;
        liveYearsView.setOnClickListener(null);
        liveYearsView = null;
        houseAddressView.setOnClickListener(null);
        houseAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
