/*
 * Lists the attachments of one customer record, loaded by CustomerAttachmentPresenter for the
 * appcode received through routing, and uses the routed title as the header text. Tapping a row
 * collects the URLs of its files in order. It then starts RequestAttachImageActivity with that
 * list and the attachment's type name as the title.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.CustomerAttachAdapter;
import com.sydavel.fbb.home.collection2.contract.CustomerAttachmentContract;
import com.sydavel.fbb.home.collection2.presenter.CustomerAttachmentPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customerInfo/attachment")
@CuishouActivity
public class CustomerAttachmentActivity extends BaseListNoRefreshActivity<AttachmentBean, CustomerAttachmentContract.View, CustomerAttachmentContract.Presenter> implements
    CustomerAttachmentContract.View {

  /**
   * Filled from the "appcode" extra. requestData passes it unchanged to the presenter, with no
   * paging values.
   */
  @Autowired(name = "appcode")
  String appcode;
  @Autowired(name = "title")
  String title;

  @Override
  protected CustomerAttachmentContract.Presenter createPresenter() {
    return initRecycler();
  }

  @Override
  protected void initData() {
    tvHeadTitle.setText(title);
  }

  @Override
  public BaseQuickAdapter createAdapter(List<AttachmentBean> list) {
    return new CustomerAttachAdapter(list);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    adapter.setOnItemClickListener((adapter, view, position) -> {
      AttachmentBean bean = dataList.get(position);
      List<UrlImageBean2> fileList = bean.getFileList();
      // An attachment with a null or empty file list opens nothing, so the image screen is never
      // started with an empty list.
      if (fileList == null || fileList.size() == 0) {
        return;
      }
      // Built as an ArrayList of strings so the receiving screen can read it back with
      // getStringArrayListExtra. The URL order follows fileList.
      ArrayList<String> images = new ArrayList<>();
      for (UrlImageBean2 item : fileList) {
        images.add(item.getUrl());
      }
      Intent intent = new Intent(context, RequestAttachImageActivity.class);
      intent.putExtra("images", images);
      intent.putExtra("title", bean.getEnclosureTypeName());
      startActivity(intent);
    });
  }

  @Override
  public void requestData() {
    presenter.loadAttachments(appcode);
  }

  protected CustomerAttachmentContract.Presenter initRecycler() {
    return new CustomerAttachmentPresenter();
  }
}
