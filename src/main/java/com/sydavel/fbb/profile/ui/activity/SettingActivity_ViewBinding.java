/*
 * Binds SettingActivity's six views and click handling. The constructor finds each id in the
 * source view, casts it to the field's type, and attaches debounced listeners that send the
 * version row, cache row and logout entry to onViewClicked. unbind clears the fields and
 * listeners, may run only once, and releases the base binding last.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * References kept only so unbind can detach the three click listeners.
     */
    private View viewSettingVersion;
    private View viewSettingClearCache;
    private View viewSettingLogout;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a view of another type throws IllegalStateException naming the field, so
        // the layout must define all six ids.
        view = Utils.findRequiredView(source, R.id.rl_setting_version, "field 'rlSettingVersion' and method 'onViewClicked'");
        target.rlSettingVersion = Utils.castView(view, R.id.rl_setting_version, "field 'rlSettingVersion'", RelativeLayout.class);
        viewSettingVersion = view;
        // DebouncingOnClickListener drops repeat clicks until its reset runs on the main thread,
        // so a double tap on a row does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
        target.ivSettingCache = Utils.findRequiredViewAsType(source, R.id.iv_setting_cache, "field 'ivSettingCache'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache' and method 'onViewClicked'");
        target.rlSettingClearCache = Utils.castView(view, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache'", RelativeLayout.class);
        viewSettingClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_logout, "field 'tvSettingLogout' and method 'onViewClicked'");
        target.tvSettingLogout = Utils.castView(view, R.id.tv_setting_logout, "field 'tvSettingLogout'", TextView.class);
        viewSettingLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSettingVersion = null;
        target.tvSettingCache = null;
        target.ivSettingCache = null;
        target.rlSettingClearCache = null;
        target.tvSettingLogout = null;
        target.tvSettingVersion = null;

        // Detaching each listener drops its captured reference to the activity.
        viewSettingVersion.setOnClickListener(null);
        viewSettingVersion = null;
        viewSettingClearCache.setOnClickListener(null);
        viewSettingClearCache = null;
        viewSettingLogout.setOnClickListener(null);
        viewSettingLogout = null;

        // The base binding is released only after this screen's fields and listeners are cleared.
        super.unbind();
    }
}
