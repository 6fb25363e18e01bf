/*
 * Backs a customer search screen in which typing in the keyword box searches the repository, 30
 * rows a page, and tapping a row posts that customer on the RxBus and closes the screen. `init`
 * wires the box, the list and the refresh layout and must run first, since every other method uses
 * the binding and adapter it stores. Text changes go through `goSearch` and `refreshData` to
 * `getMapSearchUserAlList`, which holds at most one request in `listDisposable`. It swaps a
 * loading, empty or error view into the adapter's empty slot as the request moves along.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MapSearchUserAlAdapter;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityMapSearchUserAlBinding;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MapSearchUserAlViewModel implements MapSearchUserAlAdapter.MapSearchUserAlClickListener, SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityMapSearchUserAlBinding mViewDataBinding;
    /**
     * Inflated once in `init` and reused; only one of them sits in the adapter's empty slot at a
     * time.
     */
    View mLoadingView, mEmptyView, mErrorView;
    MapSearchUserAlAdapter mAdapter;
    /**
     * The single in-flight search; it is replaced on every request and disposed in `onDestroyed`.
     */
    Disposable listDisposable;
    /**
     * Next page to ask the server for. It is reset to 1 by `refreshData` and raised only after a
     * successful response.
     */
    int page = 1;
    ImageView progressImg;
    AnimationDrawable animation;
    /**
     * Both flags come from intent extras and are false when the extra is absent.
     */
    boolean noRefreshMain;
    boolean noSelBranch;

    /**
     * Filled from the edit text by `goSearch`, trimmed when sent, and also handed to the adapter
     * on each refresh.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    public MapSearchUserAlViewModel(BaseMVVMActivity context){
        this.mContext = context;
    }

    public void init(ActivityMapSearchUserAlBinding binding) {
        mViewDataBinding = binding;
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain",false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch",false);

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view2, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        progressImg = mLoadingView.findViewById(R.id.iv_loading);
        // The loading layout's image must hold an AnimationDrawable, or this cast throws when
        // `init` runs.
        animation = (AnimationDrawable) progressImg.getDrawable();

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView emptyTxt = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText(R.string.empty_data);
        ImageView emptyImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyImg.setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view reruns the search from page 1 with the current keyword.
        mErrorView.setOnClickListener(view -> refreshData());

        mAdapter = new MapSearchUserAlAdapter(new ArrayList<>(), this);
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

        mViewDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke that leaves text starts a new search. Each request first
                // disposes the previous one, so only the latest keyword's results reach the list.
                // Clearing the box drops a pending search and empties the list without sending a
                // request.
                if ("".equals(mViewDataBinding.etKeyword.getText().toString())){
                    closeListDisposable();
                    stopAnimator();
                    mAdapter.setNewData(new ArrayList<>());
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.GONE);
                }else {
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.VISIBLE);
                    goSearch();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Load-more stays off until a response reports `isCanGoNext`; the listener asks for
        // whatever `page` holds at that moment.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMapSearchUserAlList(page));
    }

    public void setKeyword(String keyword) {
        this.keyword.set(keyword);
    }

    public void cleanKeyword(){
        mViewDataBinding.etKeyword.setText("");
    }

    /**
     * Starts a fresh first-page search: it clears the rows and blocks load-more so a stale page
     * cannot be appended while the new one loads.
     */
    public void refreshData() {
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setKeyWord(keyword.get());
        mAdapter.setEmptyView(mLoadingView);
        page = 1;
        getMapSearchUserAlList(1);
    }

    private void startAnimator(){
        mAdapter.setEmptyView(mLoadingView);
        if (animation != null){
            animation.start();
        }
    }

    /**
     * Always ends by putting the empty view in place, so callers that want the error view must set
     * it afterwards.
     */
    private void stopAnimator(){
        if (animation != null){
            animation.stop();
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * The request sends the `page` field, not `goPage`; `goPage` only picks replace or append. For
     * example, `refreshData` sends "1" and the list is replaced, then `page` becomes 2, and
     * load-more calls with 2, sends "2" and appends.
     */
    private void getMapSearchUserAlList(int goPage) {
        // Dispose before starting the animator, so the old request's end cannot stop the
        // animation and swap in the empty view over the new loading state.
        closeListDisposable();
        startAnimator();
        listDisposable = MapSearchUserRepository.getInstance().searchMapSearchUserAl(keyword.get().trim(),"" + page,"30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doOnTerminate(() -> {
                    // Runs as the request ends, before the error handler below, so the error view
                    // that a failed first page sets is not replaced by the empty view.
                    stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // A response lacking `data` or `custList` counts as a finished search:
                    // load-more is turned off and `page` is not advanced.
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
                    // Set after the rows, so a page with zero customers shows the empty
                    // placeholder.
                    mAdapter.setEmptyView(mEmptyView);
                }, e -> {
                    e.printStackTrace();
                    // Only a failed first page shows the error view. A failed later page keeps the
                    // loaded rows and leaves `page` unchanged, so loading more asks for the same
                    // page again.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
    }

    /**
     * Reads the box and searches only when it is non-empty; otherwise it shows a short toast and
     * leaves the list as it is.
     */
    public void goSearch() {
        setKeyword(mViewDataBinding.etKeyword.getText().toString());
        if (keyword.get() != null && keyword.get().length() > 0) {
            refreshData();
        } else {
            ToastUtils.showShort("查询关键字不能为空");
        }
    }

    /**
     * Does nothing when no request exists or the last one already ended.
     */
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
     * Sends the chosen row out as a `CusMapChooseEvent` before closing, so subscribers get the
     * choice as the screen finishes.
     */
    @Override
    public void clickCus(MapSearchUserAlResult.DataBean.MapSearchUserAlListBean mapSearchUserAlListBean) {
        RxBusManager.getInstance().post(new CusMapChooseEvent(mapSearchUserAlListBean));
        mContext.finish();
    }
}
