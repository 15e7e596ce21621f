/*
 * Paged repayment schedule for one application. RepaymentConsultPresenter loads rows by applyNum,
 * currentPage and pageSize, and calls back showHead with summary values. Two header views sit
 * above the rows, a summary block and a menu bar. Once the list scrolls past the menu bar, its
 * inner ll_menu view moves out into llOut so it stays visible, and it moves back when the list
 * scrolls above that point. Scroll tracking runs only while the window has focus.
 */
package com.sydavel.fbb.home.collection2.activity;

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
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.RepaymentConsultBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.RepaymentConsultAdapter;
import com.sydavel.fbb.home.collection2.contract.RepaymentConsultContract;
import com.sydavel.fbb.home.collection2.presenter.RepaymentConsultPresenter;

import java.util.List;

@Route(path = "/customerInfo/repaymentPlan")
@CuishouActivity
public class RepaymentConsultActivity extends BaseListActivity<RepaymentConsultBean.RepaymentConsultListBean, RepaymentConsultContract.View, RepaymentConsultContract.Presenter> implements
    RepaymentConsultContract.View {

  /**
   * Container outside the list that holds the sticky menu while it is detached from its header.
   */
  @BindView(R.id.ll_out)
  protected LinearLayout llOut;


  @Autowired(name = "appcode")
  String applyNum;
  @Autowired(name = "title")
  String title;
  private TextView monthlyRentView;
  private TextView collectionDateView;
  private LinearLayout headerMenuLayout, stickyMenuLayout;
  /**
   * Running total of vertical scroll since menuTop was captured, summed from the onScrolled dy
   * values.
   */
  private int scrollOffset;
  /**
   * Top of the menu header within the list, captured on the first focused scroll event. A value of
   * 0 means not yet captured.
   */
  private int menuTop;
  /**
   * Set in onWindowFocusChanged. Scroll events are ignored while it is false.
   */
  private boolean windowFocused;

  @Override
  protected RepaymentConsultContract.Presenter createPresenter() {
    return initRecycler();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_repayment_consult;
  }

  @Override
  protected void initData() {
    tvHeadTitle.setText(title);
    pageSize = 20;
    // Inflated with rv as parent but not attached, so the views get list layout params without
    // being added to rv directly.
    View headView = LayoutInflater.from(this)
        .inflate(R.layout.listitem_repayment_consult_head, rv, false);
    headerMenuLayout = (LinearLayout) LayoutInflater.from(this)
        .inflate(R.layout.listitem_repayment_consult_menu, rv, false);
    // The part that sticks is the child ll_menu. headerMenuLayout stays in the list as the slot
    // the menu returns to.
    stickyMenuLayout = (LinearLayout) headerMenuLayout.findViewById(R.id.ll_menu);
    monthlyRentView = headView.findViewById(R.id.tv_monthly_rent);
    collectionDateView = headView.findViewById(R.id.tv_collection_date);
    
    // Order matters: the summary header is added first and the menu header second, so the menu
    // sits below the summary.
    adapter.addHeaderView(headView);
    adapter.addHeaderView(headerMenuLayout);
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
        // The first focused scroll event only records the position. Its dy is not added to
        // scrollOffset.
        if (menuTop == 0) {
          //get position of stickymenu
          menuTop = headerMenuLayout.getTop();
          Log.e("hehe", "---menuTop:" + headerMenuLayout.getTop());
        } else {
          scrollOffset += dy;
          Log.e("hehe", "scollY:" + scrollOffset);
          // Example: with menuTop 300 and scroll steps of 120, the offset goes 120, 240, 360. At
          // 360 the menu moves into llOut, and once the offset drops below 300 it returns to the
          // header.
          if (scrollOffset >= menuTop) {
            // The parent check keeps the move from repeating on every scroll event while the menu
            // is already in place.
            if (stickyMenuLayout.getParent() != llOut) {
              // Removing the view comes before addView, which throws if the view still has a
              // parent.
              headerMenuLayout.removeView(stickyMenuLayout);
              llOut.addView(stickyMenuLayout);
            }
          } else {
            if (stickyMenuLayout.getParent() != headerMenuLayout) {
              llOut.removeView(stickyMenuLayout);
              headerMenuLayout.addView(stickyMenuLayout);
            }
          }
        }
      }
    });
  }

  @Override
  public BaseQuickAdapter createAdapter(List list) {
    return new RepaymentConsultAdapter(list);
  }

  @Override
  public void requestData() {
    // Uses the same paging state as the base list. The head values arrive separately through
    // showHead.
    presenter
        .loadRepaymentConsult(applyNum, currentPage, pageSize);

  }

  protected RepaymentConsultContract.Presenter initRecycler() {
    return new RepaymentConsultPresenter();
  }


  @Override
  public void showHead(RepaymentConsultBean.RepaymentConsultHeadBean bean) {
    // The head bean's strings go straight into the text views found in initData, so showHead
    // relies on initData having run.
    monthlyRentView.setText(bean.getMonthlyRent());
    collectionDateView.setText(bean.getCollectionDate());
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    windowFocused = hasFocus;
    if (hasFocus) {
      Log.e("hehe", "menuTop:" + headerMenuLayout.getTop());
    }
  }
}
