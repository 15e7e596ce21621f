/*
 * Lists the attachment types of either an order input sheet or a loan payout, chosen by the
 * "attachmentType" extra, and lets the user open each one to upload pictures. initView reads the
 * extras, builds the list and asks the presenter to load, and the presenter answers through
 * showAttachments. A tapped item opens PicUploadActivity2, and its returned attachment is sent to
 * updateAttachment. Pressing back asks the presenter for a completion check, and onSaveResult then
 * closes the screen, setting RESULT_OK only on success.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.SizeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.home.activity.PicUploadActivity2;
import com.sydavel.fbb.record.attachment.contract.AttachmentContract;
import com.sydavel.fbb.record.attachment.presenter.AttachmentPresenter;
import com.sydavel.fbb.record.attachment.ui.adapter.AttachmentAdapter;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

/**
 * 订单录入 - 附件页面
 */
public class AttachmentsActivity extends BaseActivity implements
        AttachmentContract
                .View {

    @BindView(R.id.rv_attachments)
    RecyclerView mRvAttachments;
    private AttachmentAdapter adapter;

    /**
     * A value of 1 runs the loan payout flow; the default 0 and any other value run the order
     * flow.
     */
    private int attachmentType;

    private AttachmentBean selectedAttachment;
    private String loanModel;
    /**
     * Forwarded unchanged as "isEdit" to the upload screen.
     */
    private boolean loanEdit;


    @Override
    protected void initView() {
        tvHeadTitle.setText(getString(R.string.title_attachment));
        Intent intent = getIntent();
        attachmentType = intent.getIntExtra("attachmentType", 0);
        loanModel = intent.getStringExtra("loanModel");
        loanEdit = intent.getBooleanExtra("loanEdit", false);
        mRvAttachments.setLayoutManager(new LinearLayoutManager(context));
        mRvAttachments.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10.0F))
                .thickness(SizeUtils.dp2px(1.0F))
                .lastLineVisible(false)
                .create());
        // Starts with no data; showAttachments fills it.
        adapter = new AttachmentAdapter(null);
        adapter.setOnItemClickListener(this::onItemClick);
        mRvAttachments.setAdapter(adapter);
        // Runs last because the presenter callbacks write into the adapter created above.
        loadData(attachmentType);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedAttachment = (AttachmentBean) adapter.getData().get(position);
        if (selectedAttachment == null) return;
        Intent intent = new Intent(context, PicUploadActivity2.class);
        intent.putExtra("attachment", selectedAttachment);
        intent.putExtra("attachmentType", attachmentType);
        intent.putExtra("isEdit", loanEdit);
        // The position is used as the request code, but onActivityResult ignores it; the presenter
        // matches the returned attachment by type id instead.
        startActivityForResult(intent, position);
    }

    private void loadData(int type) {
        ((AttachmentContract.Presenter) presenter).initOrderId();
        if (type != 1) {
            ((AttachmentContract.Presenter) presenter).loadProduct();
            ((AttachmentContract.Presenter) presenter).loadAttachmentTypes();
        } else {
            ((AttachmentContract.Presenter) presenter).loadLoanAttachments(loanModel);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected so that a subclass can supply a different presenter.
     */
    protected AttachmentContract.Presenter newPresenter() {
        return new AttachmentPresenter();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showAttachments(List<AttachmentBean> attachments) {
        // Sign flags are set on the beans before the adapter receives the list, so the first bind
        // already sees them.
        for (AttachmentBean attachment : attachments) {
            updateSignIcon(attachment);
        }
        adapter.setNewData(attachments);
    }

    private void updateSignIcon(AttachmentBean attachment) {
        List<UrlImageBean2> files = attachment.getFileList();
        // Sets 1 when every file is marked "0" and 0 otherwise. For example, 3 of 3 files gives 1
        // and 2 of 3 gives 0. Attachments without files keep their current flag.
        if (files != null && files.size() != 0) {
            int count = 0;
            for (UrlImageBean2 file : files) {
                if ("0".equals(file.getIsDeleteAble())) {
                    count++;
                }
            }
            if (count == files.size()) {
                attachment.setShowSignIcon(1);
            } else {
                attachment.setShowSignIcon(0);
            }
        }
    }

    /**
     * super is not called, so the screen stays open until the presenter answers through
     * onSaveResult.
     */
    @Override
    public void onBackPressed() {
        ((AttachmentContract.Presenter) presenter).checkAttachmentsDone(attachmentType);
    }

    @Override
    public void onSaveResult(boolean result) {
        // A false result still closes the screen, only without setting RESULT_OK.
        if (result) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled upload changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            AttachmentBean attachment = data.getParcelableExtra("attachment");
            List<UrlImageBean2> fileList = attachment.getFileList();
            // Only a null first entry is removed before the attachment is handed to the presenter.
            if (fileList.size() > 0 && fileList.get(0) == null) {
                fileList.remove(0);
            }
            ((AttachmentContract.Presenter) presenter).updateAttachment(attachment, attachmentType);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attachments;
    }

}
