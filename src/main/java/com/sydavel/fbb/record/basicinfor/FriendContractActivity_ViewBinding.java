/*
 * Connects FriendContractActivity's view fields to views found in source, after the base binding
 * runs. It routes clicks on both relation rows and on the header confirm view to onViewClicked.
 * unbind undoes this: it nulls the activity's fields, removes the three click listeners and then
 * calls the base unbind. A second call throws IllegalStateException because target has already
 * been cleared.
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

public class FriendContractActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendContractActivity target;

  /**
   * These view references are kept so unbind can remove the click listeners.
   */
  private View viewRelation1;

  private View viewRelation2;

  private View viewHeadExtend;

  @UiThread
  public FriendContractActivity_ViewBinding(final FriendContractActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has the wrong type; the quoted
    // description names the field in that error.
    target.lrtFirstName = Utils.findRequiredViewAsType(source, R.id.lrt_first_name, "field 'lrtFirstName'", LRTextView.class);
    target.lrtFirstPhone = Utils.findRequiredViewAsType(source, R.id.lrt_first_phone, "field 'lrtFirstPhone'", LRTextView.class);
    target.lrtSecondName = Utils.findRequiredViewAsType(source, R.id.lrt_second_name, "field 'lrtSecondName'", LRTextView.class);
    target.lrtSecondPhone = Utils.findRequiredViewAsType(source, R.id.lrt_second_phone, "field 'lrtSecondPhone'", LRTextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lrt_relation_1, "field 'lrtRelation1' and method 'onViewClicked'");
    target.lrtRelation1 = Utils.castView(view, R.id.lrt_relation_1, "field 'lrtRelation1'", LRTextView.class);
    viewRelation1 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_relation_2, "field 'lrtRelation2' and method 'onViewClicked'");
    target.lrtRelation2 = Utils.castView(view, R.id.lrt_relation_2, "field 'lrtRelation2'", LRTextView.class);
    viewRelation2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click listener is set here; no field of the activity is assigned.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    viewHeadExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FriendContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtFirstName = null;
    target.lrtFirstPhone = null;
    target.lrtSecondName = null;
    target.lrtSecondPhone = null;
    target.llMode = null;
    target.lrtRelation1 = null;
    target.lrtRelation2 = null;

    viewRelation1.setOnClickListener(null);
    viewRelation1 = null;
    viewRelation2.setOnClickListener(null);
    viewRelation2 = null;
    viewHeadExtend.setOnClickListener(null);
    viewHeadExtend = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
