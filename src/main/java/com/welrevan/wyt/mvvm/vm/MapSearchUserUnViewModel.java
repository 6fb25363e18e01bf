/*
 * Provides a search-as-you-type customer list for a map search screen, bound to an activity's
 * generated binding. Every non-empty edit of the keyword box restarts a first-page request through
 * MapSearchUserRepository, disposing any request still running. Results fill the adapter, and the
 * adapter's empty view is switched between the loading, empty and error views as the request
 * starts, finishes or fails. The shared page counter drives load-more. Tapping a result posts it
 * on the RxBus and closes the activity. init must run before any other method, because every other
 * method uses the binding and adapter it sets up.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MapSearchUserUnAdapter;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnBinding;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 搜索viewModel
 */
public class MapSearchUserUnViewModel implements MapSearchUserUnAdapter.MapSearchUserUnClickListener, SimpleActivityLifecycle {
    /**
     * Next page number to request. refreshData resets it to 1, and each successful response with a
     * list adds one. Example: a new search sends page 1 and leaves it at 2, then load-more sends
     * page 2 and leaves it at 3.
     */
    int page = 1;

    /**
     * Holds the text taken from the edit box by goSearch. It is trimmed only when sent; the
     * adapter receives it untrimmed.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    private ActivityMapSearchUserUnBinding mViewDataBinding;
    /**
     * 加载图片等待动画
     */
    ImageView progressImg;
    AnimationDrawable animation;

    View mEmptyView;
    View mErrorView;
    View mLoadingView;
    MapSearchUserUnAdapter mAdapter;

    Disposable listDisposable;

    private BaseMVVMActivity mContext;
    boolean noRefreshMain;
    boolean noSelBranch;


    public MapSearchUserUnViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    public void init(ActivityMapSearchUserUnBinding binding) {
        mViewDataBinding = binding;
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch", false);
        // The loading, empty and error views are inflated with no parent because the adapter shows
        // them in turn as its empty view.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view2, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        progressImg = mLoadingView.findViewById(R.id.iv_loading);
        animation = (AnimationDrawable) progressImg.getDrawable();

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_data);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_default);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view retries page 1 with the current keyword.
        mErrorView.setOnClickListener(view -> refreshData());

        mAdapter = new MapSearchUserUnAdapter(new ArrayList<>(), this);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mViewDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(mViewDataBinding.etKeyword.getText().toString())) {
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.VISIBLE);
                    // Any non-empty change, including each typed character, starts a fresh page-1
                    // search, and the earlier request is disposed first.
                    goSearch();
                } else {
                    // Clearing the text drops a pending search and empties the list locally
                    // without sending a request.
                    closeListDisposable();
                    // A disposed request never reaches doOnTerminate, so the animation and empty
                    // view are reset here by hand.
                    stopAnimator();
                    mAdapter.setNewData(new ArrayList<>());
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Load-more requests whatever page the counter holds. It is enabled only after a response
        // reports that another page exists.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMapSearchUserUnList(page));

    }

    public void setKeyword(String kw) {
        keyword.set(kw);
    }

    public void cleanKeyword() {
        mViewDataBinding.etKeyword.setText("");
    }

    public void refreshData() {
        // Load-more is turned off until the new first page reports that a next page exists, so an
        // old flag cannot fetch pages of the previous keyword.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setKeyWord(keyword.get());
        mAdapter.setEmptyView(mLoadingView);
        page=1;
        getMapSearchUserUnList(1);
    }

    private void startAnimator() {
        mAdapter.setEmptyView(mLoadingView);
        if (animation != null) animation.start();
    }

    private void stopAnimator() {
        if (animation != null) animation.stop();
        mAdapter.setEmptyView(mEmptyView);
    }

    private void getMapSearchUserUnList(int goPage) {

        closeListDisposable();
        //开始页面动画
        startAnimator();
        // The request always sends the page field, not goPage; goPage only chooses between
        // replacing and appending the list.
        listDisposable = MapSearchUserRepository.getInstance().searchMapSearchUserUn(keyword.get().trim(), page+"", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doOnTerminate(() -> {
                    // Runs on both success and error, so the spinner stops and the refresh
                    // layout's load-more state is finished either way.
                    stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // A response with any null level still shows the empty view, turns load-more
                    // off and leaves the page counter unchanged.
                    if (result != null && result.data != null && result.data.custList != null) {
                        if(goPage == 1){
                            mAdapter.setNewData(result.data.custList);
                        }else{
                            mAdapter.addData(result.data.custList);
                        }
                        page++;
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                    } else {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }
                    mAdapter.setEmptyView(mEmptyView);
                }, e -> {
                    e.printStackTrace();
                    // A failure on a later page keeps the rows already shown and the current
                    // load-more flags; only a first-page failure shows the error view.
                    if(goPage == 1){
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
    }

    public void goSearch() {
        setKeyword(mViewDataBinding.etKeyword.getText().toString());
        // Input from the text watcher is never empty here, but a direct call with an empty box
        // shows a toast instead of searching.
        if (keyword.get() != null && keyword.get().length() > 0) {
            refreshData();
        } else {
            ToastUtils.showShort("查询关键字不能为空");
        }

    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing on destroy stops callbacks from touching the binding after the activity is
        // gone.
        closeListDisposable();
    }

    @Override
    public void clickLocation(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean bean) {
        // The chosen row is sent to listeners as the event payload before the search screen
        // closes.
        RxBusManager.getInstance().post(new MapSearchUserRefreshEvent(bean));
        mContext.finish();
    }


}
