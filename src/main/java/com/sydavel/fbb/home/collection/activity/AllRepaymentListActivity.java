/*
 * Shows a paged list of collection records that can be narrowed by search text, a date and a
 * status, and reloads from page 0 whenever any filter changes. initData builds a date picker and
 * two bottom dialogs. Their option handlers write selectedDate or selectedStatusCode, update the
 * MenuView2 titles and call requestData, which passes the trimmed search text, both filters and
 * the paging values to the presenter. The date dialog and the picker share the allDatesSelected
 * flag, so the date arrow stays highlighted while the picker is open and goes back to normal once
 * it closes.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.TimeUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.cuishou.AllRepaymentListBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.AllRepaymentListAdapter;
import com.sydavel.fbb.home.collection.contract.AllRepaymentListContract;
import com.sydavel.fbb.home.collection.presenter.AllRepaymentListPresenter;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.MenuView2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 所有收款记录
 */
@CuishouActivity
public class AllRepaymentListActivity extends BaseListActivity<AllRepaymentListBean, AllRepaymentListContract.View, AllRepaymentListContract.Presenter> implements AllRepaymentListContract.View {
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.mv_date)
    MenuView2 mvDate;
    @BindView(R.id.mv_status)
    MenuView2 mvStatus;
    private BottomChooseDialog<BottomChooseBean> dateDialog;
    private BottomChooseDialog<BottomChooseBean> statusDialog;
    private TimePickerView datePicker;
    //为false时表示正在选择特定日期
    private boolean allDatesSelected = true;
    /**
     * Both start as null. Choosing the all-dates option sets selectedDate to an empty string, and
     * the status option "全部" sets selectedStatusCode to an empty string; either form is passed to
     * the presenter unchanged.
     */
    private String selectedDate, selectedStatusCode;

    @Override
    protected void initData() {
        tvHeadTitle.setText("收款记录");
        // Overrides the page size that requestData sends, so each request passes 15.
        pageSize = 15;
        initDatePicker();
        initStatusDialog();
        initDateDialog();
    }

    private void initDatePicker() {
        datePicker = new TimePickerBuilder(this, this::onDatePicked)
                .setRangDate(null, Calendar.getInstance())
                .build();
        // Any dismissal of the picker resets the arrow and takes the date menu out of picking
        // mode.
        datePicker.setOnDismissListener(this::resetDateIcon);
    }

    private void onDatePicked(Date date, View v) {
        selectedDate = TimeUtils.formatDate(date, TimeUtils.DEFAULT_FORMAT);
        mvDate.setTitle(selectedDate);
        stateLayout.showLoadingView();
        // Resetting currentPage to 0 restarts paging, so results for the new date are requested
        // from the first page instead of from the page reached under the old filter.
        currentPage = 0;
        requestData();
    }

    private void resetDateIcon(Object v) {
        mvDate.setImageResource(R.drawable.icon_arrow_normal);
        allDatesSelected = true;
    }

    private void initDateDialog() {
        List<BottomChooseBean> datas = new ArrayList<>();
        datas.add(new BottomChooseBean("选择全部日期", "0"));
        datas.add(new BottomChooseBean("选择特定日期", "1"));
        BottomChooseAdapter adapter = new BottomChooseAdapter(datas);
        dateDialog = new BottomChooseDialog<>(context, adapter);
        adapter.setOnItemClickListener((quickAdapter, view, pos) -> {
            onDateOptionClick(datas, quickAdapter, view, pos);
        });
        dateDialog.setOnDismissListener(this::onDateDialogDismiss);
    }

    private void onDateOptionClick(List<BottomChooseBean> datas, BaseQuickAdapter quickAdapter, View view, int pos) {
        dateDialog.dismiss();
        switch (datas.get(pos).getDropDownBoxCode()) {
            case "0":
                // An empty string clears the date filter; the title goes back to the plain label
                // and the list reloads from page 0.
                selectedDate = "";
                mvDate.setTitle("日期");
                stateLayout.showLoadingView();
                currentPage = 0;
                requestData();
                break;
            case "1":
                // Clearing the flag tells onDateDialogDismiss to leave the selected arrow in place
                // while the picker is open; resetDateIcon sets the flag back to true when the
                // picker closes.
                allDatesSelected = false;
                datePicker.show();
                mvDate.setImageResource(R.drawable.icon_arrow_selected);
                break;
        }
    }

    private void onDateDialogDismiss(DialogInterface dialog) {
        // Closing this dialog restores the normal arrow only when no picker is pending.
        if (allDatesSelected) {
            mvDate.setImageResource(R.drawable.icon_arrow_normal);
        }
    }

    private void initStatusDialog() {
        List<BottomChooseBean> datas = new ArrayList<>();
        // An empty code means no status filter; "1" and "2" each select a single outcome.
        datas.add(new BottomChooseBean("全部", ""));
        datas.add(new BottomChooseBean("收款成功", "1"));
        datas.add(new BottomChooseBean("收款失败", "2"));
        BottomChooseAdapter adapter = new BottomChooseAdapter(datas);
        statusDialog = new BottomChooseDialog<>(context, adapter);
        adapter.setOnItemClickListener((quickAdapter, view, pos) -> onStatusOptionClick(datas, quickAdapter, view, pos));
        statusDialog.setOnDismissListener(this::onStatusDialogDismiss);
    }

    private void onStatusOptionClick(List<BottomChooseBean> datas, BaseQuickAdapter quickAdapter, View view, int pos) {
        BottomChooseBean dropdownItem = datas.get(pos);
        selectedStatusCode = dropdownItem.getDropDownBoxCode();
        mvStatus.setTitle(dropdownItem.getDropDownBoxName());
        statusDialog.dismiss();
        stateLayout.showLoadingView();
        currentPage = 0;
        requestData();
    }

    private void onStatusDialogDismiss(DialogInterface dialog) {
        // Runs on every close, whether an option was picked or the dialog was cancelled, so the
        // arrow highlighted in onViewClicked is cleared either way.
        mvStatus.setImageResource(R.drawable.icon_arrow_normal);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView v, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            stateLayout.showLoadingView();
            currentPage = 0;
            requestData();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search starts.
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter(List datas) {
        return new AllRepaymentListAdapter(datas);
    }

    @Override
    public void requestData() {
        // Trimming sends a query made only of spaces as an empty string.
        presenter.loadAllRepayments(etSearch.getText().toString().trim(),
                selectedDate, selectedStatusCode, currentPage, pageSize);
    }

    @Override
    protected AllRepaymentListContract.Presenter createPresenter() {
        return initRecycler();
    }

    protected AllRepaymentListContract.Presenter initRecycler() {
        return new AllRepaymentListPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_repayment_list;
    }

    @OnClick({R.id.mv_date, R.id.mv_status, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mv_date:
                // The arrow is highlighted as the dialog opens, and the dialog's dismiss listener
                // resets it.
                mvDate.setImageResource(R.drawable.icon_arrow_selected);
                dateDialog.show();
                break;
            case R.id.mv_status:
                mvStatus.setImageResource(R.drawable.icon_arrow_selected);
                statusDialog.show();
                break;
            case R.id.iv:
                // The iv control reruns the current query with every filter kept, starting again
                // from page 0.
                stateLayout.showLoadingView();
                currentPage = 0;
                requestData();
                break;
        }
    }
}
