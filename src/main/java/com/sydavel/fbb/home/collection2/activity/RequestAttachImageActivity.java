/*
 * Shows a three-column grid of images whose URLs arrive in the "images" intent extra, with the
 * "title" extra as the header text. initView reads the intent before building the grid, because
 * the adapter is created with that list. Click wiring comes last because it needs the adapter.
 * Tapping an image opens PhotoDetailActivity with the tapped position and the full URL list.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.collection.activity.PhotoDetailActivity;
import com.sydavel.fbb.home.collection2.adapter.RequestAttachImageAdapter;

import java.util.ArrayList;

public class RequestAttachImageActivity extends BaseActivity {

  @BindView(R.id.rv)
  RecyclerView rv;

  private RequestAttachImageAdapter imageAdapter;
  private ArrayList<String> images;

  @Override
  protected void initView() {
    readIntent();
    initRecyclerView();
    initListeners();
  }

  private void readIntent() {
    // Null if the launching intent carried no "images" list. The same reference is handed to the
    // adapter and to the detail screen.
    images = getIntent().getStringArrayListExtra("images");
    String from = getIntent().getStringExtra("title");
    tvHeadTitle.setText(from);
  }

  private void initListeners() {
    imageAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(context, PhotoDetailActivity.class);
      intent.putExtra("photo_pos", position);
      intent.putExtra("photo_urls", images);
      startActivity(intent);
    });
  }

  private void initRecyclerView() {
    rv.setHasFixedSize(true);
    // Three images per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    rv.setLayoutManager(gridLayoutManager);
    imageAdapter = new RequestAttachImageAdapter(images);
    rv.setAdapter(imageAdapter);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_request_attach_image;
  }

  @Override
  protected BasePresenter createPresenter() {
    // This screen has no presenter and works from the intent data alone.
    return null;
  }
}
