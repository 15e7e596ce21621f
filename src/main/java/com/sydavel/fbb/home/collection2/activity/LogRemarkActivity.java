/*
 * Shows the log remarks for one customer record as a list without pull-to-refresh.
 * LogRemarkPresenter loads them by the routed appcode, and LogRemarkAdapter displays them. The
 * routed title becomes the header text.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.collection2.LogRemarkBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.LogRemarkAdapter;
import com.sydavel.fbb.home.collection2.contract.LogRemarkContract;
import com.sydavel.fbb.home.collection2.presenter.LogRemarkPresenter;

import java.util.List;

@Route(path = "/customerInfo/remarks")
@CuishouActivity
public class LogRemarkActivity extends BaseListNoRefreshActivity<LogRemarkBean, LogRemarkContract.View, LogRemarkContract.Presenter> implements
    LogRemarkContract.View {

  @Autowired(name = "appcode")
  String appcode;
  @Autowired(name = "title")
  String title;

  @Override
  protected LogRemarkContract.Presenter createPresenter() {
    return initRecycler();
  }


  @Override
  protected void initData() {
    tvHeadTitle.setText(title);
  }


  @Override
  public BaseQuickAdapter createAdapter(List list) {
    return new LogRemarkAdapter(list);
  }

  @Override
  public void requestData() {
    // Only the appcode is sent. No page values are passed, so all remarks load in one call.
    presenter.loadLogRemarks(appcode);
  }

  protected LogRemarkContract.Presenter initRecycler() {
    return new LogRemarkPresenter();
  }
}
