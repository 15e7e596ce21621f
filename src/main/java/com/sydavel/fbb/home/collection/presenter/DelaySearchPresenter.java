/*
 * Runs overdue-collection searches in two ways. searchWithCondition first fetches the condition
 * menu, shows those choices on the view, and then searches with the code of the first choice.
 * searchWithConditionCode searches directly with a code the caller already has. Both paths unwrap
 * the DataListBean page for showData and send failures to onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.cuishou.SearchItemBean;
import com.sydavel.fbb.home.collection.contract.DelaySearchContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 逾期 搜索
 */

public class DelaySearchPresenter extends AbsPresenter<DelaySearchContract.View>
        implements DelaySearchContract.Presenter {
    @Override
    public void searchWithCondition(String searchId, int pageNo, int pageSize) {
        // The chain switches threads three times: the menu request runs on io, extractConditions
        // runs on the main thread because it calls showBottomChoices on the view, and the search
        // request is made on io again before ioToMainTransformer delivers the result.
        CommonApi api = ApiManager.getInstance().getApi(CommonApi.class);
        // 先获取搜索条件并展示，再用第一个条件进行搜索
        api.getMenu("collection_Search_condition")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bean -> extractConditions(bean))
                .observeOn(Schedulers.io())
                .flatMap((Function<String, ObservableSource<BaseBean<DataListBean<SearchItemBean>>>>)
                        menuKey -> searchCollectionPage(searchId, pageNo, pageSize, menuKey))
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<SearchItemBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<SearchItemBean>> baseBean) {
                        // Shows only the search page. The bottom choices were already shown during
                        // extractConditions, before the search ran.
                        getView().showData(baseBean.getData().getDataList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }
                });
    }

    /**
     * Casts the menu data to a DataListBean of BottomChooseBean and, if the list is non-empty,
     * shows every choice and returns the first one's drop-down code. For example, with choices
     * coded "a" and "b", both are shown and the search uses "a". If the list is null or empty,
     * nothing is shown and an empty string is returned, but the search still runs.
     */
    private String extractConditions(BaseBean baseBean) throws Exception {
        // If the data is not a DataListBean, the cast throws inside map, and the chain ends on the
        // observer's error path instead of searching.
        DataListBean<BottomChooseBean> bottomChooseBeanDataListBean = (DataListBean<BottomChooseBean>) baseBean.getData();
        List<BottomChooseBean> choices = bottomChooseBeanDataListBean.getDataList();
        if (choices != null && choices.size() > 0) {
            getView().showBottomChoices(choices);
            return choices.get(0).getDropDownBoxCode();
        }
        return "";
    }

    /**
     * Returns the search request as a raw ObservableSource. The lambda cast at the flatMap call
     * gives it the typed page result.
     */
    private static ObservableSource searchCollectionPage(String searchId, int pageNo, int pageSize, String menuKey) throws Exception {
        return ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .searchCollection(searchId, menuKey, pageNo, pageSize);
    }

    /**
     * Makes a single search request with no menu lookup, so showBottomChoices is never called from
     * this path.
     */
    @Override
    public void searchWithConditionCode(String searchId, String conditionCode, int pageNo, int pageSize) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.searchCollection(searchId, conditionCode, pageNo, pageSize)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<SearchItemBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<SearchItemBean>> baseBean) {
                        // As in searchWithCondition, the list is taken from getData without a null
                        // check.
                        getView().showData(baseBean.getData().getDataList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }
                });
    }


}
