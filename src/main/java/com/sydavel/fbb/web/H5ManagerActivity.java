/*
 * Shows a web page with a progress bar and uses the page's title as the screen title. initView
 * reads the url and returnUrl extras, turns on JavaScript, installs both clients and then loads
 * url. The WebViewClient closes the screen when a navigation begins with returnUrl, and the back
 * button closes it as well.
 */
package com.sydavel.fbb.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;

/**
 * H5 page: loads the "url" extra in its WebView. When the page goes on to the "returnUrl" extra
 * (the signing page's way back), the screen closes.
 */
@Route(path = "/app/web")
public class H5ManagerActivity extends BaseActivity {
    @BindView(R.id.y_webview)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar pb;

    private String returnUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h5_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        returnUrl = getIntent().getStringExtra("returnUrl");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A prefix match, so returnUrl with extra query parameters still closes the
                // screen; an empty or missing returnUrl never matches, and returning false lets
                // the WebView load every other URL itself.
                if (!TextUtils.isEmpty(returnUrl) && url.startsWith(returnUrl)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The bar is hidden at 100 and shows again when the next page reports progress
                // below 100.
                pb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvHeadTitle.setText(title);
            }
        });
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.btn_back)
    void finshActivity() {
        finish();
    }
}
