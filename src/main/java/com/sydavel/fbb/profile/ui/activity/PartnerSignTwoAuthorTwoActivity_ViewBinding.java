/*
 * Binds the authorization-letter screen's views and clicks on top of the base signing activity's
 * bindings. The constructor looks up each required view by id and stores it in the activity's
 * fields. It routes the image, submit and retry clicks to the single onViewClicked handler through
 * debouncing listeners. The clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class PartnerSignTwoAuthorTwoActivity_ViewBinding extends BasePartnerSignActivity_ViewBinding {
    private PartnerSignTwoAuthorTwoActivity target;

    private View viewAuthorization;

    private View viewSubmit;

    private View viewRetry;

    @UiThread
    public PartnerSignTwoAuthorTwoActivity_ViewBinding(final PartnerSignTwoAuthorTwoActivity target,
                                                       View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // Utils.findRequiredView throws when the id is missing from the layout, so a renamed or
        // removed view fails at bind time instead of later.
        target.ivAuthorization = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_authorization, "field 'ivAuthorization' and method 'onViewClicked'"), R.id.iv_authorization, "field 'ivAuthorization'", ImageView.class);
        viewAuthorization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The retry label gets no listener, so it is not kept for unbind.
        target.tvAuthorizationRetry = Utils.findRequiredViewAsType(source, R.id.tv_authorization_retry, "field 'tvAuthorizationRetry'", TextView.class);
        viewSubmit = view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewRetry = view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PartnerSignTwoAuthorTwoActivity target = this.target;
        // A second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAuthorization = null;
        target.tvAuthorizationRetry = null;

        viewAuthorization.setOnClickListener(null);
        viewAuthorization = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;

        // Base bindings are released last, after this level's fields and listeners.
        super.unbind();
    }
}
