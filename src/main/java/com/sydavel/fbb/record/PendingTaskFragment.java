/*
 * Home-screen fragment that shows a three-line styled text and opens other screens. The record
 * button opens RecordActivity, the step button opens PreCheckListActivity, and tapping the text
 * opens BasicInformationActivity. It uses no presenter, and all setup happens in initView.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvinia.common_lib.util.DensityUtil;
import com.zalvinia.common_lib.util.SpanUtils;
import com.zalvinia.common_lib.util.StatusBarUtil;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.activity.PreCheckListActivity;
import com.sydavel.fbb.record.basicinfor.BasicInformationActivity;

public class PendingTaskFragment extends BaseFragment {
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.btn_step)
    Button btnStep;
    @BindView(R.id.text_view)
    TextView textView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this fragment only starts other activities.
        return null;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent over the hosting activity.
        StatusBarUtil.initTransparent(activity);
        // The setters after each append style that line: the first line is gold text, and the
        // second has an 18dp font, converted to pixels for the screen, on a gold background. The
        // third line is unstyled.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("我是第一行")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.gold))
                .appendLine()
                .append("我是第二行")
                .setFontSize(DensityUtil.dp2px(activity, 18.0F))
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.gold))
                .appendLine()
                .append("我是第三行")
                .create();
        textView.setText(spannableStringBuilder);
        btnRecord.setOnClickListener(this::openRecord);
        btnStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PreCheckListActivity.class));
            }
        });
        // The text view doubles as a button opening the basic-information screen.
        textView.setOnClickListener(this::openBasicInfo);
    }

    private void openRecord(View view) {
        Intent intent = new Intent(activity, RecordActivity.class);
        startActivity(intent);
    }

    private void openBasicInfo(View view) {
        Intent intent = new Intent(activity, BasicInformationActivity.class);
        startActivity(intent);
    }
}
