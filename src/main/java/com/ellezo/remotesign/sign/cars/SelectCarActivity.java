/*
 * Lets the user pick a car by drilling down from brand to series to a specific model, then returns
 * the chosen model name to the caller. Brands are fetched once on creation and kept twice: a full
 * copy in tempList and a displayed list that the search box filters locally. Tapping a brand
 * fetches its series, and tapping a series fetches its models, each through its own request. The
 * series and model panels start one screen width to the right and slide in over the brand list
 * when their data arrives, and any search edit slides them back out. Tapping a model returns its
 * name as "car_name" in a RESULT_OK intent and finishes.
 */
package com.ellezo.remotesign.sign.cars;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.CarBandsResult;
import com.ellezo.remotesign.bean.result.CarSeriesResult;
import com.ellezo.remotesign.bean.result.CarTypesResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.cars.view.CarBrandAdapter;
import com.ellezo.remotesign.sign.cars.view.CarSeriesAdapter;
import com.ellezo.remotesign.sign.cars.view.CarTypeAdapter;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.DeviceScreen;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe : 车品牌选择页面的Controller
 */
public class SelectCarActivity extends BaseActivity {
    /**
     * 汽车品牌列表
     */
    private RecyclerView mBrandsRv;

    /**
     * Panel holding the series list. It is shown and hidden by moving translationX, not by
     * visibility: screenWidth hides it and screenWidth/5 shows it.
     */
    private RelativeLayout mSeriesRl;
    /**
     * 汽车系列列表
     */
    private RecyclerView mSeriesRv;

    /**
     * Panel holding the model list. It opens at screenWidth/5*2, further right than the series
     * panel, so the two overlap and part of the series list stays visible.
     */
    private RelativeLayout mTypesRl;
    /**
     * 具体的车型
     */
    private RecyclerView mTypesRv;

    /**
     * 搜索汽车品牌输入框
     */
    private EditText mSearchBandEt;

    /**
     * Brands currently shown by mCarBrandAdapter. The adapter is built around this exact list, so
     * the code only changes its contents (clear/addAll) and then notifies the adapter, and never
     * assigns a new list.
     */
    private List<CarBandsResult.CarBand> mBrandsList;

    /**
     * Unfiltered brand list from the server, so that doLocalSearch can rebuild mBrandsList from it
     * on every query.
     */
    private List<CarBandsResult.CarBand> tempList;

    /**
     * Shared with mCarSeriesAdapter by reference, like mBrandsList, so it is only cleared and
     * refilled in place.
     */
    private List<CarSeriesResult.CarSeries> mSeriesList;

    /**
     * Shared with mCarTypeAdapter by reference and changed in place only.
     */
    private List<CarTypesResult.CarType> mTypesList;

    private CarBrandAdapter mCarBrandAdapter;

    private CarSeriesAdapter mCarSeriesAdapter;

    private CarTypeAdapter mCarTypeAdapter;

    /**
     * Width in pixels, read once in initView. It is both the hidden X position of the two panels
     * and the base for their open positions.
     */
    private int screenWidth;

    private String selectResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcar);
        // Order matters: initView creates the lists and adapters that the brand callback in
        // initData and the listeners in initEvent use.
        initView();
        initData();
        initEvent();
    }

    private void initView(){
        mBrandsRv = findViewById(R.id.rv_selectcar_brands);

        mSeriesRl = findViewById(R.id.rl_selectcar_series);
        mSeriesRv = findViewById(R.id.rv_selectcar_series);

        mTypesRl = findViewById(R.id.rl_selectcar_types);
        mTypesRv = findViewById(R.id.rv_selectcar_type);

        screenWidth = DeviceScreen.getScreenWidth(this);
        // Both panels start a full screen width to the right, so only the brand list shows at
        // first.
        mSeriesRl.setTranslationX(screenWidth);
        mTypesRl.setTranslationX(screenWidth);

        mSearchBandEt = findViewById(R.id.et_car_search);

        initBrandsRecyclerView();
        initSeriesRecyclerView();
        initTypesRecyclerView();

    }

    private void initBrandsRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBrandsRv.setLayoutManager(linearLayoutManager);
        mBrandsList = new ArrayList<>();
        tempList = new ArrayList<>();
        mCarBrandAdapter = new CarBrandAdapter(mBrandsList,this);
        mBrandsRv.setAdapter(mCarBrandAdapter);
        mBrandsRv.setItemAnimator(new DefaultItemAnimator());
    }

    private void initSeriesRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSeriesRv.setLayoutManager(linearLayoutManager);
        mSeriesList = new ArrayList<>();
        mCarSeriesAdapter = new CarSeriesAdapter(mSeriesList,this);
        mSeriesRv.setAdapter(mCarSeriesAdapter);
        mSeriesRv.setItemAnimator(new DefaultItemAnimator());
    }

    private void initTypesRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mTypesRv.setLayoutManager(linearLayoutManager);
        mTypesList = new ArrayList<>();
        mCarTypeAdapter = new CarTypeAdapter(mTypesList,this);
        mTypesRv.setAdapter(mCarTypeAdapter);
    }

    private void initData(){
        RetrofitHelper.getInstance().create(RequestService.class).getCarBands().enqueue(new Callback<CarBandsResult>() {
            @Override
            public void onResponse(Call<CarBandsResult> call, Response<CarBandsResult> response) {
                CarBandsResult result = response.body();
                // If handleTokenResult returns true, the response counts as handled and this
                // screen shows nothing.
                if(!Commons.handleTokenResult(result)){
                    if(result != null && response.isSuccessful() && "0".equals(result.getCode())){
                        // An empty brand list leaves both lists as they were and shows no error.
                        if(!result.getData().isEmpty()){
                            mBrandsList.clear();
                            tempList.clear();
                            mBrandsList.addAll(result.getData());
                            // Both lists get the same items, so clearing the search shows the full
                            // set again.
                            tempList.addAll(result.getData());
                            mCarBrandAdapter.notifyDataSetChanged();
                        }
                    }else {
                        showErrorInfo(result == null ? getResources().getString(R.string.request_error_default) : result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarBandsResult> call, Throwable t) {
                showErrorInfo(SelectCarActivity.this.getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void initEvent(){
        mSearchBandEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input that is only spaces counts as empty and restores
                // every brand.
                doLocalSearch(s.toString().trim());
            }
        });

        mCarBrandAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the filtered mBrandsList, which is the list on screen, so
                // the id matches the row the user tapped.
                int brandId = mBrandsList.get(position).getBrandId();
                mSeriesList.clear();
                // Old series and their highlight are cleared before the request, so the previous
                // brand's series don't show while loading. The panel itself is only moved once new
                // data arrives.
                mCarSeriesAdapter.clearColor();
                mCarSeriesAdapter.notifyDataSetChanged();
                getCarSeriesByBrandId(brandId + "");
            }
        });

        mCarSeriesAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                int serieId = mSeriesList.get(position).getId();
                // Only the model list is cleared. The models panel stays where it is until the new
                // series' models arrive and slide it in again.
                mTypesList.clear();
                mCarTypeAdapter.notifyDataSetChanged();
                getCarTypesBySeriesId(serieId + "");
            }
        });

        mCarTypeAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the model's display name goes back to the caller, not its id.
                selectResult = mTypesList.get(position).getCarName();
                Intent data = new Intent();
                data.putExtra("car_name",selectResult);
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        });

        findViewById(R.id.fl_selectcar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller gets Android's default
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * 进行車品牌的本地搜索
     * @param name 品牌关键字
     */
    private void doLocalSearch(String name){
        // Any text change resets the brand selection. It also animates both panels back
        // off-screen, each from wherever it currently sits.
        mCarBrandAdapter.cleanSelect();
        setAnimation(mTypesRl,mTypesRl.getTranslationX(),screenWidth);
        setAnimation(mSeriesRl,mSeriesRl.getTranslationX(),screenWidth);
        if(!TextUtils.isEmpty(name)){
            // If brands have not loaded yet, a non-empty query leaves the shown list as it is.
            if(!tempList.isEmpty()){
                mBrandsList.clear();
                for(CarBandsResult.CarBand carBand : tempList){
                    // Case-sensitive substring match. For example, "Au" matches "Audi" but "au"
                    // does not.
                    if(carBand.getBrandName().contains(name)){
                        mBrandsList.add(carBand);
                    }
                }
                mCarBrandAdapter.notifyDataSetChanged();
            }
        }else {
            mBrandsList.clear();
            mBrandsList.addAll(tempList);
            mCarBrandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the series panel and closes the model panel.
     */
    private void showCardSeriesList(){
        float typePos = mTypesRl.getTranslationX();
        // The series panel always starts from screenWidth, even if it is already open, so a second
        // brand tap replays the slide-in. On a 1080 px screen it ends at 216.
        setAnimation(mSeriesRl,screenWidth,screenWidth/5);
        // The model panel slides out from wherever it is, since it may already be open from an
        // earlier series.
        setAnimation(mTypesRl,typePos,screenWidth);
    }

    /**
     * 根据车系列ID获取所有车的类型
     */
    private void getCarTypesBySeriesId(String serieId){
        // The loading dialog stays up until either onResponse or onFailure closes it.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serieId",serieId);
        RetrofitHelper.getInstance().create(RequestService.class).getCarTypes(jsonObject.toJSONString()).enqueue(new Callback<CarTypesResult>() {
            @Override
            public void onResponse(Call<CarTypesResult> call, Response<CarTypesResult> response) {
                dismissLoadingDialog();
                CarTypesResult result = response.body();
                // On any failure the dialog closes with no message and the model panel does not
                // move.
                if(result != null && response.isSuccessful() && "0".equals(result.getCode())){
                    if(!result.getData().isEmpty()){
                        mTypesList.clear();
                        mTypesList.addAll(result.getData());
                        mCarTypeAdapter.notifyDataSetChanged();
                        // Integer division runs first. On a 1080 px screen: 1080/5 = 216, then ×2
                        // = 432, so the model panel stops 216 px to the right of the series panel.
                        setAnimation(mTypesRl,screenWidth,screenWidth/5*2);
                    }
                }
            }

            @Override
            public void onFailure(Call<CarTypesResult> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 根据汽车品牌ID获取所有汽车系列
     * @param brandId 汽车品牌ID
     */
    private void getCarSeriesByBrandId(String brandId){
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("brandId",brandId);
        RetrofitHelper.getInstance().create(RequestService.class).getCarSeries(jsonObject.toJSONString()).enqueue(new Callback<CarSeriesResult>() {
            @Override
            public void onResponse(Call<CarSeriesResult> call, Response<CarSeriesResult> response) {
                dismissLoadingDialog();
                CarSeriesResult result = response.body();
                if(result != null && response.isSuccessful() && "0".equals(result.getCode())){
                    // Empty data leaves the series list cleared and its panel where it is.
                    if(!result.getData().isEmpty()){
                        mSeriesList.clear();
                        mSeriesList.addAll(result.getData());
                        mCarSeriesAdapter.notifyDataSetChanged();
                        showCardSeriesList();
                    }
                }
            }

            @Override
            public void onFailure(Call<CarSeriesResult> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 进入动画帧
     * @param layout 要显示的layout布局
     * @param startX 开始位置
     * @param endX 结束位置
     */
    private void setAnimation(View layout,float startX,float endX){
        // Animates the view's translationX from startX to endX over 500 ms. Callers pass the
        // current translationX as startX when the panel may be mid-screen, to avoid a jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", startX,endX);
        animator.setDuration(500);
        animator.start();
    }
}
