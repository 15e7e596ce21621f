/*
 * Search screen for customer records. The query typed into etSearch goes to a
 * ColletionSearchPresenter along with the paging values, and the base list activity shows the
 * results through a CollectionSearchAdapter. A search starts either from the keyboard's search
 * action or from a tap on tv_action. Both paths show the loading view, reset currentPage to 0 and
 * call requestData. Tapping a result routes to the customer info list screen and passes on that
 * row's app code.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.SizeUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.CollectionSearchBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.CollectionSearchAdapter;
import com.sydavel.fbb.home.collection2.contract.CollectionContract;
import com.sydavel.fbb.home.collection2.presenter.ColletionSearchPresenter;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

@Route(path = "/app/collectionCustomersInfo")
@CuishouActivity
public class CollectionSearchActivity extends BaseListActivity<CollectionSearchBean, CollectionContract.View, CollectionContract.Presenter> implements
    CollectionContract.View {

  @BindView(R.id.et_search)
  EditText etSearch;

  @Override
  protected CollectionContract.Presenter createPresenter() {
    // The presenter is built by initRecycler, so a subclass can swap it by overriding that one
    // method.
    return initRecycler();
  }

  @Override
  public BaseQuickAdapter createAdapter(List<CollectionSearchBean> list) {
    return new CollectionSearchAdapter(list);
  }

  @Override
  public void requestData() {
    // The query is read at call time and trimmed of surrounding spaces, so any later call for
    // another page reuses whatever text the field holds then. currentPage and pageSize are
    // base-class state.
    presenter
        .searchCustomers(etSearch.getText().toString().trim(), currentPage, pageSize);
  }

  protected CollectionContract.Presenter initRecycler() {
    return new ColletionSearchPresenter();
  }

  @Override
  protected void initData() {
    tvHeadTitle.setText("客户信息查询");
    // This replaces the base page size, so each search asks for 20 rows per page.
    pageSize = 20;
    // Row divider: 1 px thick, inset 14 dp at the start, and also drawn under the last row.
    rv.addItemDecoration(
        new RecyclerViewItemDecoration.Builder(context)
            .color(ContextCompat.getColor(context, R.color.line_color_order_list_default))
            .paddingStart(SizeUtils.dp2px(14.0F))
            .thickness(1)
            .lastLineVisible(true)
            .create());
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        stateLayout.showLoadingView();
        // Resetting to page 0 makes a new query start from its first page instead of continuing
        // the previous query's paging.
        currentPage = 0;
        requestData();
      }
      // Returning false leaves the editor action unconsumed, so the default handling still runs
      // after the search request.
      return false;
    });
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // Only the row's app code and a fixed title are carried to the next screen. No type extra is
      // set on this route.
      CollectionSearchBean bean = dataList.get(position);
      ARouter.getInstance()
          .build("/customerInfo/customerInfoList")
          .withString("appcode", bean.getAppCode())
          .withString("title", "客户信息")
          .navigation();
    });
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_collection_search;
  }

  @OnClick(R.id.tv_action)
  public void onViewClicked(View view) {
    // There is one case, the tv_action id the click is bound to. It repeats the same steps as the
    // keyboard search action.
    switch (view.getId()) {
      case R.id.tv_action:
        stateLayout.showLoadingView();
        currentPage = 0;
        requestData();
        break;
    }
  }
}
