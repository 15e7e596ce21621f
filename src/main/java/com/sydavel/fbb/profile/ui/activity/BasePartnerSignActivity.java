/*
 * Base for the enterprise-certification step screens. initView sets the header title, builds a
 * one-row indicator of three step labels and highlights the index returned by getCurrentStep, then
 * calls initBody. Because the indicator is built first, stepAdapter is already set when a
 * subclass's initBody runs.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.adapter.StepAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业认证基类Activity
 */
public abstract class BasePartnerSignActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    @BindView(R.id.rv_step)
    RecyclerView rvStep;

    /**
     * Created in setupStepIndicator, so it stays null until initView has run.
     */
    protected StepAdapter stepAdapter;

    @Override
    protected void initView() {
        tvHeadTitle.setText("企业认证");
        setupStepIndicator();
        initBody();
    }

    // 初始化步骤指示器
    protected void setupStepIndicator() {
        List<String> data = new ArrayList<>();
        data.add("提交基本信息");
        data.add("提交认证材料");
        data.add("认证发起完成");
        // The span count equals the label count, here 3, so the three labels sit in one row with
        // one column each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, data.size());
        rvStep.setHasFixedSize(true);
        rvStep.setLayoutManager(gridLayoutManager);
        stepAdapter = new StepAdapter(data);
        rvStep.setAdapter(stepAdapter);
        // The value must index one of the three labels, 0 to 2; the second-step base returns 1,
        // which highlights "提交认证材料".
        stepAdapter.setSelectedPosition(getCurrentStep());
    }

    // 获取当前步骤索引
    protected abstract int getCurrentStep();

    // 初始化主体
    protected abstract void initBody();
}
