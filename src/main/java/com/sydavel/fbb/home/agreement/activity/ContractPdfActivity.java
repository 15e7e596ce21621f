/*
 * Downloads a contract PDF into Constants.FILE_SAVE_PATH, shows it in a PDFView and lets the user
 * share the saved file. initView reads the source and title from "pdf_path" and "pdf_title" and
 * starts the download. Only the completion callback makes the share button visible and loads the
 * file. Sharing sends an ACTION_SEND chooser that points at the same pdfFile.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.utils.DownloadUtils;
import com.sydavel.fbb.view.SimpleDownloadListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * 合同浏览
 */

public class ContractPdfActivity extends BaseActivity {

	@BindView(R.id.ll_root)
	LinearLayout llRoot;
	@BindView(R.id.pdf_view)
	PDFView pdfView;

	private String pdfPath;
	private String pdfTitle;
	private File pdfFile;


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_contract;
	}

	@Override
	protected BasePresenter createPresenter() {
		// There is no presenter; this screen works only through DownloadUtils and its own views.
		return null;
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		pdfPath = intent.getStringExtra("pdf_path");
		pdfTitle = intent.getStringExtra("pdf_title");
		tvHeadTitle.setText(pdfTitle);

		tvHeadExtend.setText("分享");
		tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.f_main_color));

		downloadPdf();
	}

	private void downloadPdf() {
		showLoading();

		// The title names the local file: a title of "Loan" gives "Loan.pdf" in FILE_SAVE_PATH.
		// pdfFile points at that same path, so viewing and sharing read what the task wrote, and
		// two contracts with the same title use one file.
		String fileName = String.format("%s.pdf", pdfTitle);
		pdfFile = new File(Constants.FILE_SAVE_PATH, fileName);
		DownloadUtils.createDownloadTask(pdfPath, Constants.FILE_SAVE_PATH, fileName).enqueue(new SimpleDownloadListener() {
			@Override
			protected void completed(@NonNull DownloadTask task) {
				hideLoading();
				tvHeadExtend.setVisibility(View.VISIBLE);
				pdfView.fromFile(pdfFile)
						.enableAnnotationRendering(true)
						.load();
			}

			// On failure, only the loading view is hidden and a toast shown; the PDF view stays
			// empty and nothing here shows the share button.
			@Override
			protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
				hideLoading();
				ToastUtils.show("文件加载失败");
			}

			// Progress updates are ignored; the loading view is the only sign of a running
			// download.
			@Override
			public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
			}
		});
	}

	@OnClick(R.id.tv_head_extend)
	public void onViewClicked(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		Uri path;
		if (Build.VERSION.SDK_INT >= 24) {
			path = FileProvider.getUriForFile(context, getApplicationInfo().packageName + ".fileProvider", pdfFile);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			path = Uri.fromFile(pdfFile);
		}

		intent.putExtra(Intent.EXTRA_STREAM, path);
		// The wildcard type lets any app that accepts a stream appear in the chooser, not only PDF
		// handlers.
		intent.setType("*/*");
		startActivity(Intent.createChooser(intent, "分享到："));
	}
}
