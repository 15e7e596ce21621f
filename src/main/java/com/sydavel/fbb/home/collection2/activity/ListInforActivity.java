/*
 * Shows one section of a customer's information as a list without pull-to-refresh, for the appcode
 * and type received through routing. requestData hands both values to ListInforPresenter, and
 * ListInforAdapter displays the rows. The routed title fills the header. Rows have no click
 * handling here.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.collection2.ListInforBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.ListInforAdapter;
import com.sydavel.fbb.home.collection2.contract.ListInforContract;
import com.sydavel.fbb.home.collection2.presenter.ListInforPresenter;

import java.util.List;

@Route(path = "/customerInfo/customerInfoDetail")
@CuishouActivity
public class ListInforActivity extends BaseListNoRefreshActivity<ListInforBean, ListInforContract.View, ListInforContract.Presenter> implements
    ListInforContract.View {

  @Autowired(name = "appcode")
  String appcode;
  @Autowired(name = "type")
  String type;
  @Autowired(name = "title")
  String title;

  @Override
  protected ListInforContract.Presenter createPresenter() {
    return initRecycler();
  }


  @Override
  protected void initData() {
    tvHeadTitle.setText(title);
  }


  @Override
  public BaseQuickAdapter createAdapter(List list) {
    return new ListInforAdapter(list);
  }

  @Override
  public void requestData() {
    // Both keys are sent exactly as received. No page values are passed, so the section loads in
    // one call.
    presenter.loadListInfor(appcode, type);
  }

  protected ListInforContract.Presenter initRecycler() {
    return new ListInforPresenter();
  }

}
