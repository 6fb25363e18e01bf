/*
 * Backs a customer list screen that loads a first page of search results as soon as `init` runs,
 * then pages by 30 rows on load-more. `setKeyword` reruns the search, and
 * `setMapSearchUserUnListBean` can replace the list with a single row. Every load goes through
 * `refreshData` and `getMapSearchUserUnList`, which keep one request in `listDisposable` and drive
 * the activity's own loading animator. Row clicks open location, detail or other screens through
 * ARouter routes, passing the row's ids as strings.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MapSearchUserUnListAdapter;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnListBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MapSearchUserUnListViewModel implements MapSearchUserUnListAdapter.MapSearchUserUnClickListener, SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityMapSearchUserUnListBinding mViewDataBinding;
    View mLoadingView, mEmptyView, mErrorView;
    MapSearchUserUnListAdapter mAdapter;
    /**
     * Holds only the latest request; it is disposed before each new one and in `onDestroyed`.
     */
    Disposable listDisposable;
    /**
     * Next page to request, reset by `refreshData` and advanced only on a usable response.
     */
    int page = 1;
    boolean noRefreshMain;
    boolean noSelBranch;


    public ObservableField<String> keyword = new ObservableField<>();
    public MapSearchUserUnListViewModel(BaseMVVMActivity context){
        this.mContext = context;
    }

    /**
     * Ends by loading page 1 at once, while `keyword` is still unset unless a caller set it
     * earlier.
     */
    public void init(ActivityMapSearchUserUnListBinding binding) {
        mViewDataBinding = binding;
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain",false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch",false);

        // This loading view has no animation of its own; the spinner comes from the activity's
        // `startAnimator`.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView emptyTxt = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText(R.string.empty_data);
        ImageView emptyImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyImg.setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(view -> refreshData());

        mAdapter = new MapSearchUserUnListAdapter(new ArrayList<>(), this);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for the current `page`, which a successful response has already advanced, so each
        // load-more fetches the next page.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMapSearchUserUnList(page));
        refreshData();
    }

    /**
     * Needs `init` to have run, because it starts a new first-page search through the binding and
     * adapter.
     */
    public void setKeyword(String keyword) {
        this.keyword.set(keyword);
        refreshData();
    }

    /**
     * Shows exactly one given row. It does not cancel an in-flight search, so a response arriving
     * later replaces this row.
     */
    public void setMapSearchUserUnListBean(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean){
        List<MapSearchUserUnResult.DataBean.MapSearchUserUnListBean> list = new ArrayList<>();
        list.add(mapSearchUserUnListBean);
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the rows and disables load-more before the request, so nothing is appended until page
     * 1 returns.
     */
    public void refreshData() {
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        page = 1;
        getMapSearchUserUnList(1);
    }

    /**
     * The keyword is sent as is, untrimmed and possibly null. Disposing comes before
     * `startAnimator` because disposing fires the old request's `doFinally`, whose `stopAnimator`
     * would otherwise cancel the new spinner.
     */
    private void getMapSearchUserUnList(int goPage) {
        closeListDisposable();
        mContext.startAnimator(false, null);
        listDisposable = MapSearchUserRepository.getInstance().searchMapSearchUserUn(keyword.get(),"" + page,"30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.custList != null) {
                        if (goPage == 1) {
                            mAdapter.setNewData(result.data.custList);
                        } else {
                            mAdapter.addData(result.data.custList);
                        }

                        page++;
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                    } else {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }
                    // Set after the data, so an empty first page shows the placeholder rather than
                    // the loading view.
                    mAdapter.setEmptyView(mEmptyView);
                }, e -> {
                    e.printStackTrace();
                    // Errors on later pages keep the loaded rows and leave `page` unchanged, so
                    // the next load-more retries that same page.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeListDisposable();
    }

    /**
     * Opens the route with this activity as context and passes no extras.
     */
    public void onClickRight(View view) {
        ARouter.getInstance()
                .build("/activity/mapSearchUN")
                .navigation(mContext);
    }

    @Override
    public void clickLocation(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean) {
        // The ids are sent as string extras built with string concatenation.
        ARouter.getInstance()
                .build("/activity/mapSearchPosition")
                .withString("supCustId", ""+mapSearchUserUnListBean.getSupCustId())
                .withString("custSurveyId", ""+mapSearchUserUnListBean.getCustSurveyId())
                .navigation();
    }

    @Override
    public void clickCall(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean) {
        //todo 填写搜索结果的回调(电话)
    }

    @Override
    public void clidcInfo(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean) {
        // Copies four fields into a `CustBean` so the detail screen gets the parcelable it expects
        // under `KEY_USER_INFO`; the ids are turned into strings first.
        CustomerMapResult.CustBean custBean = new CustomerMapResult.CustBean();
        custBean.address = mapSearchUserUnListBean.getAddress();
        custBean.custName = mapSearchUserUnListBean.getCustName();
        custBean.custSurveyId = ""+mapSearchUserUnListBean.getCustSurveyId();
        custBean.supCustId = ""+mapSearchUserUnListBean.getSupCustId();
        ARouter.getInstance()
                .build("/activity/userInfo")
                .withParcelable(UserInfoViewModel.KEY_USER_INFO,
                        custBean)
                .navigation();
    }
}
