/*
 * Shows a paged repayment plan for one application. Pages of RepaymentListBean rows are loaded
 * through the presenter with the routed applyNum, and showRepaymentHead fills a summary header. A
 * scroll listener moves the menu row between its slot in the list header and the llOut container,
 * so it stays pinned once the list scrolls past it. Pinning starts only after the window first
 * gains focus. The first scroll after that measures the menu's top, and later scrolls compare the
 * summed vertical offset against it.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.cuishou.RepaymentBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.RepaymentPlanAdapter;
import com.sydavel.fbb.home.collection.contract.RepaymentPlanContract;
import com.sydavel.fbb.home.collection.presenter.RepaymentPlanPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/repaymentPlan")
public class RepaymentPlanActivity extends BaseListActivity<RepaymentBean.RepaymentListBean, RepaymentPlanContract.View, RepaymentPlanContract.Presenter>
        implements RepaymentPlanContract.View {
    @Autowired
    public String applyNum;
    @BindView(R.id.ll_out)
    protected LinearLayout llOut;

    private TextView headAmountView, headTitleView;
    private LinearLayout headMenuLayout, stickyMenuLayout;
    /**
     * Set when the window first gains focus and never cleared, so scroll tracking begins only
     * after the layout has happened.
     */
    private boolean windowFocused;
    /**
     * Running sum of every dy seen after menuTopOffset was captured, used as the list's distance
     * from its top.
     */
    private int scrollOffset;
    /**
     * Top of headMenuLayout inside the list, read on the first focused scroll; while it is 0, each
     * scroll re-reads it instead of adding to scrollOffset.
     */
    private int menuTopOffset;

    @Override
    protected RepaymentPlanContract.Presenter createPresenter() {
        // The presenter comes from initRecycler, which builds a new RepaymentPlanPresenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("还款计划");
        // Each requestData call asks the presenter for 20 rows.
        pageSize = 20;
        // Both headers get rv as parent for their layout params but are not attached; the adapter
        // then shows the summary first and the menu below it.
        View header=LayoutInflater.from(this).inflate(R.layout.layout_repayment_head, rv,false);
        headMenuLayout=(LinearLayout)LayoutInflater.from(this).inflate(R.layout.layout_all_repayment,rv,false);
        // Only this inner row moves; headMenuLayout stays in the list and keeps its place.
        stickyMenuLayout=(LinearLayout)headMenuLayout.findViewById(R.id.ll_menu);
        headAmountView=header.findViewById(R.id.tv_amount);
        headTitleView=header.findViewById(R.id.tv_amount_title);
        adapter.addHeaderView(header);
        adapter.addHeaderView(headMenuLayout);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!windowFocused) {
                    return;
                }
                // The event that records the top does not add its dy, so that first movement is
                // not counted.
                if (menuTopOffset == 0) {
                    menuTopOffset = headMenuLayout.getTop();
                    Log.e("hehe", "---menuTop:" + headMenuLayout.getTop());
                } else {
                    // Pin the menu into llOut once the list has scrolled past its header position
                    scrollOffset = scrollOffset + dy;
                    Log.e("hehe", "scollY:" + scrollOffset);
                    // Example: with menuTopOffset 300, scrolls of 200 and 150 give 350, and the
                    // menu moves to llOut. Scrolling back up 100 gives 250, and it returns to the
                    // header.
                    if(scrollOffset>=menuTopOffset) {
                        // A view can have only one parent, so the parent check avoids re-adding it
                        // on every event, which Android rejects with IllegalStateException.
                        if (stickyMenuLayout.getParent() != llOut) {
                            headMenuLayout.removeView(stickyMenuLayout);
                            llOut.addView(stickyMenuLayout);
                        }
                    }else{
                        if(stickyMenuLayout.getParent()!=headMenuLayout){
                            llOut.removeView(stickyMenuLayout);
                            headMenuLayout.addView(stickyMenuLayout);
                        }

                    }
                }

            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter(List list) {
        return new RepaymentPlanAdapter(list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repayment_plan;
    }

    @Override
    public void requestData() {
        // currentPage comes from the base list class; applyNum must already be injected.
        presenter.loadRepaymentPlan(applyNum, currentPage, pageSize);
    }

    protected RepaymentPlanContract.Presenter initRecycler() {
        return new RepaymentPlanPresenter();
    }

    @Override
    public void showRepaymentHead(RepaymentBean.RepaymentHeadBean headBean) {
        // Writes into the header views made in initData, so the header must be built before the
        // presenter reports.
        headAmountView.setText(headBean.getAmount());
        headTitleView.setText(headBean.getTitle());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The OR keeps the flag true after focus is later lost.
        windowFocused = windowFocused || hasFocus;
        if (hasFocus) {
            Log.e("hehe", "menuTop:" + headMenuLayout.getTop());
        }
    }
}
