/*
 * Menu screen for one customer. ListInforTabPresenter loads the menu entries for the routed type,
 * and each tapped entry opens by routing to the URL it carries. The appcode is not used for
 * loading. It is passed on to whichever screen the entry opens, together with the entry's name as
 * the title.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.ListInforTabBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.ListInforTabAdapter;
import com.sydavel.fbb.home.collection2.contract.ListInforTabContract;
import com.sydavel.fbb.home.collection2.presenter.ListInforTabPresenter;

import java.util.List;

@Route(path = "/customerInfo/customerInfoList")
@CuishouActivity
public class ListInforTabActivity extends BaseListNoRefreshActivity<ListInforTabBean, ListInforTabContract.View, ListInforTabContract.Presenter> implements
    ListInforTabContract.View {

  @Autowired(name = "appcode")
  String appcode;
  @Autowired(name = "type")
  String type;
  @Autowired(name = "title")
  String title;

  @Override
  protected ListInforTabContract.Presenter createPresenter() {
    return initRecycler();
  }

  protected ListInforTabContract.Presenter initRecycler() {
    return new ListInforTabPresenter();
  }


  @Override
  protected void initListeners() {
    super.initListeners();
    adapter.setOnItemClickListener((adapter, view, position) -> {
      ListInforTabBean bean = dataList.get(position);
      // The destination comes from the loaded data, since the entry's menu URL is parsed as a Uri.
      // The appcode and title extras use the same keys the other customer-info screens read.
      ARouter.getInstance()
          .build(Uri.parse(bean.getMenuUrl()))
          .withString("appcode", appcode)
          .withString("title", bean.getMenuName())
          .navigation();
    });
  }

  @Override
  protected void initData() {
    tvHeadTitle.setText(title);
  }

  @Override
  public BaseQuickAdapter createAdapter(List<ListInforTabBean> list) {
    return new ListInforTabAdapter(list);
  }


  @Override
  public void requestData() {
    // Only type selects the menu, and it is passed as received. Arriving from the search screen,
    // whose route sets no type extra, it is null.
    presenter.loadTabList(type);
  }
}
