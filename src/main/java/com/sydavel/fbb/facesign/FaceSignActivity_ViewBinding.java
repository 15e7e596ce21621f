/*
 * Wires FaceSignActivity's annotated fields and click handler to views found under the source
 * view. The constructor looks up each required view, casts it into the target's field and, for the
 * two photo views and the confirm button, installs a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps those three views so unbind can detach their listeners; unbind may run
 * only once and clears the target's fields before handing off to the base binding.
 */
package com.sydavel.fbb.facesign;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

/**
 * @Desc 视频面签
 */

public class FaceSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private FaceSignActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewIvFront;

  private View viewIvBack;

  private View viewBtnSure;

  @UiThread
  public FaceSignActivity_ViewBinding(FaceSignActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the field and method so a missing view reports what needed it;
    // findRequiredView fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    viewIvFront = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap does not open the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
    target.lrtApplyNum = Utils.findRequiredViewAsType(source, R.id.lrt_apply_num, "field 'lrtApplyNum'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceSignActivity target = this.target;
    // Setting this.target to null before anything else makes a second unbind call throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFront = null;
    target.ivBack = null;
    target.lrtName = null;
    target.lrtIdNum = null;
    target.lrtApplyNum = null;
    target.btnSure = null;

    // The listeners are removed from the saved views as well as the fields being nulled, so those
    // views no longer call into the activity.
    viewIvFront.setOnClickListener(null);
    viewIvFront = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
