/*
 * Edits the two friend or relative contacts (name, phone, relationship) for the current order and
 * saves them locally. initView fills the fields from any stored FriendsBean for
 * OrderUtils.getOrderId(), or starts from an empty bean. It then attaches text watchers that copy
 * each trimmed edit into that same bean. Relationship rows open a picker whose options are fetched
 * through the MenuContract presenter on first use and cached once showMenu delivers them. The
 * header confirm action validates the bean, inserts it and finishes with RESULT_OK.
 */
package com.sydavel.fbb.record.basicinfor;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.FriendsBean;
import com.sydavel.fbb.db.record.basicinfor.FriendsDao;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.contract.MenuContract;
import com.sydavel.fbb.record.presenter.MenuPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.List;

/**
 * 亲友联系方式
 */
public class FriendContractActivity extends BaseActivity implements MenuContract.View {
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrt_first_name)
    LRTextView lrtFirstName;
    @BindView(R.id.lrt_first_phone)
    LRTextView lrtFirstPhone;
    @BindView(R.id.lrt_second_name)
    LRTextView lrtSecondName;
    @BindView(R.id.lrt_second_phone)
    LRTextView lrtSecondPhone;
    @BindView(R.id.lrt_relation_1)
    LRTextView lrtRelation1;
    @BindView(R.id.lrt_relation_2)
    LRTextView lrtRelation2;

    /**
     * Built once in initRelationPicker; its option list is supplied again each time just before
     * show.
     */
    private OptionsPickerView<BottomChooseBean> relationPicker;
    /**
     * Null until showMenu delivers the relationship menu, and a null value is what makes a click
     * start a load; after a failed load it stays null, so the next tap retries.
     */
    private List<BottomChooseBean> relationOptions;
    /**
     * The one bean that the watchers, the picker callback and submit all share; loadFriends sets
     * it before any of them can run.
     */
    private FriendsBean friendsBean;
    /**
     * Holds "relation_1" or "relation_2", set by the click before the picker is shown or loaded.
     * The asynchronous showMenu and the select callback use it to find the row to fill.
     */
    private String pendingRelationField;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friend_contract;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMenuPresenter();
    }

    /**
     * Protected so it can be overridden, but whatever it returns must implement
     * MenuContract.Presenter, because onViewClicked casts presenter to that interface.
     */
    protected MenuContract.Presenter createMenuPresenter() {
        return new MenuPresenter();
    }

    @Override
    protected void initView() {
        // loadFriends runs before bindInputListeners, so friendsBean exists by the time any
        // watcher that uses it is attached.
        initHeader();
        loadFriends();
        initRelationPicker();
        bindInputListeners();
    }

    private void initRelationPicker() {
        relationPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes relationOptions, the same list passed to setPicker; picking the
                // third entry gives options1 = 2.
                switch (pendingRelationField) {
                    case "relation_1": {
                        // Both name and code go into the bean: submit checks only the code, while
                        // loadFriends shows the name on a later visit.
                        BottomChooseBean relation = relationOptions.get(options1);
                        lrtRelation1.setRightText(relation.getDropDownBoxName());
                        friendsBean.setFirstIndvAndLesseeRelaName(relation.getDropDownBoxName());
                        friendsBean.setFirstIndvAndLesseeRelaCode(relation.getDropDownBoxCode());
                        break;
                    }
                    case "relation_2": {
                        BottomChooseBean relation = relationOptions.get(options1);
                        lrtRelation2.setRightText(relation.getDropDownBoxName());
                        friendsBean.setSecondIndvAndLesseeRelaName(relation.getDropDownBoxName());
                        friendsBean.setSecondIndvAndLesseeRelaCode(relation.getDropDownBoxCode());
                        break;
                    }
                }
            }
        }).build();
    }

    private void initHeader() {
        // The confirm view stays GONE outside edit mode, so submit can only be reached while
        // editing.
        boolean isEdit = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(isEdit);
        tvHeadTitle.setText("亲友联系方式");
        tvHeadExtend.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));
    }

    private void bindInputListeners() {
        // Each watcher writes the trimmed text on every change, so submit reads the bean rather
        // than the views.
        lrtFirstName.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                friendsBean.setFirstFullName(s.toString().trim());
            }
        });
        lrtFirstPhone.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                friendsBean.setFirstPhoneNumber(s.toString().trim());
            }
        });
        lrtSecondName.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                friendsBean.setSecondFullName(s.toString().trim());
            }
        });
        lrtSecondPhone.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                friendsBean.setSecondPhoneNumber(s.toString().trim());
            }
        });
    }

    private void loadFriends() {
        // Looked up by the current order id; null means nothing has been saved for this order yet.
        friendsBean = FriendsDao.query(OrderUtils.getOrderId());
        if (friendsBean != null) {
            lrtFirstName.setEditText(friendsBean.getFirstFullName());
            lrtFirstPhone.setEditText(friendsBean.getFirstPhoneNumber());
            lrtSecondName.setEditText(friendsBean.getSecondFullName());
            lrtSecondPhone.setEditText(friendsBean.getSecondPhoneNumber());
            // Only the relationship names are shown; the codes stay in the bean as loaded.
            lrtRelation1.setRightText(friendsBean.getFirstIndvAndLesseeRelaName());
            lrtRelation2.setRightText(friendsBean.getSecondIndvAndLesseeRelaName());
        } else {
            // A fresh bean gets its id only in submit, just before it is inserted.
            friendsBean = new FriendsBean();
        }
    }

    @OnClick({R.id.tv_head_extend, R.id.lrt_relation_1, R.id.lrt_relation_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_relation_1: {
                KeyboardUtils.hideSoftInput(this);
                pendingRelationField = "relation_1";
                // The first tap shows loading and requests the "Indv_And_Lessee_Rela" menu, and
                // showMenu opens the picker later; after that the cached list is shown at once.
                if (relationOptions == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Indv_And_Lessee_Rela");
                } else {
                    relationPicker.setPicker(relationOptions);
                    relationPicker.show();
                }
                break;
            }
            case R.id.lrt_relation_2: {
                KeyboardUtils.hideSoftInput(this);
                pendingRelationField = "relation_2";
                if (relationOptions == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Indv_And_Lessee_Rela");
                } else {
                    relationPicker.setPicker(relationOptions);
                    relationPicker.show();
                }
                break;
            }
            case R.id.tv_head_extend:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order, and the first one that fails shows a toast and returns without
        // saving.
        if (TextUtils.isEmpty(friendsBean.getFirstFullName())) {
            ToastUtils.show("请输入联系人1的姓名");
            return;
        }
        String firstPhone = friendsBean.getFirstPhoneNumber();
        // A phone must be non-empty, start with "1" and have at least 11 characters. For example,
        // "1380000000" (10 characters) fails and "13800000000" passes.
        if (TextUtils.isEmpty(firstPhone) || !firstPhone.startsWith("1") || firstPhone.length() < 11) {
            ToastUtils.show("请输入正确的联系人1手机号");
            return;
        }
        if (TextUtils.isEmpty(friendsBean.getFirstIndvAndLesseeRelaCode())) {
            ToastUtils.show("请选择联系人1与承租人关系");
            return;
        }
        if (TextUtils.isEmpty(friendsBean.getSecondFullName())) {
            ToastUtils.show("请输入联系人2的姓名");
            return;
        }
        String secondPhone = friendsBean.getSecondPhoneNumber();
        if (TextUtils.isEmpty(secondPhone) || !secondPhone.startsWith("1") || secondPhone.length() < 11) {
            ToastUtils.show("请输入正确的联系人2手机号");
            return;
        }
        if (TextUtils.isEmpty(friendsBean.getSecondIndvAndLesseeRelaCode())) {
            ToastUtils.show("请选择联系人2与承租人关系");
            return;
        }
        // Both phones are non-empty by this point and were trimmed by the watchers, so an exact
        // match rejects duplicates.
        if (firstPhone.equals(secondPhone)) {
            ToastUtils.show("亲友联系人手机号不能相同");
            return;
        }
        // Keying the record by order id lets FriendsDao.query in loadFriends find it again; the
        // done flag is set on every successful save.
        friendsBean.setId(OrderUtils.getOrderId());
        friendsBean.setIsDone(true);
        FriendsDao.insert(friendsBean);
        LogUtils.log(logTag, JsonUtils.toJson(friendsBean));
        KeyboardUtils.hideSoftInput(this);
        // Only a full pass reaches this point; every earlier return leaves the screen open.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(int type, String msg) {
        // relationOptions is left null, so tapping a relation row again repeats the request.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showMenu(String item, List<BottomChooseBean> beans) {
        hideLoading();
        // Caches the list, then opens the picker for the row recorded in pendingRelationField by
        // the click that started the load.
        relationOptions = beans;
        relationPicker.setPicker(relationOptions);
        relationPicker.show();
    }
}
