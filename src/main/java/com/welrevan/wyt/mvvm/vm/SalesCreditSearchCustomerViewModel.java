/*
 * View-model for a screen that searches one supplier's credit-controlled customers by keyword,
 * loading them 30 at a time, and lets the user grant or revoke credit for each row. init must run
 * first: it reads the intent extras, builds the list and error view, wires the listeners, loads
 * page 1 and subscribes to state-change events. Keyword edits, error-view taps and most bus events
 * set page to 1 and call getData; load-more increments page first. getData fetches on the io
 * scheduler, and updateUI or its error handler shows the loading, empty, content or footer state,
 * stepping page back when a later page fails. onDestroyed removes the pending reload and disposes
 * all three subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SalesCreditDetailCustAdapter;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditSearchCustomerBinding;
import com.welrevan.wyt.event.SalesCreditCustStateChangEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SalesCreditSearchCustomerViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivitySalesCreditSearchCustomerBinding mViewDataBinding;

    private SalesCreditDetailCustAdapter salesCreditCustomerAdapter;
    private String supplierNm;
    private String branchId;
    /**
     * One-based page number shared by every loader; it is decremented when a page after the first
     * fails, so the next load-more asks for the same page again.
     */
    private int page = 1;

    /**
     * In-flight list request; only a page-1 load disposes it before starting a new one.
     */
    private Disposable searchDisposable;
    /**
     * In-flight grant or revoke request, disposed before a new one starts and in onDestroyed.
     */
    private Disposable opDisposable;
    /**
     * Event-bus subscription from initEvent, kept only so onDestroyed can dispose it.
     */
    private Disposable refreshDisposable;

    private View mErrorView;

    private String supplierBh;
    private String supplierName;

    /**
     * Held in a field so the same instance can be posted by the text watcher and removed by
     * removeCallbacks in onDestroyed.
     */
    private final Runnable reloadRunnable = () -> {
        page = 1;
        getData();
    };

    /**
     * Order matters: initData fills the supplier and branch fields that getData sends, and
     * initView creates mErrorView before initListener attaches its click listener, which would
     * otherwise throw on a null view.
     */
    public void init(ActivitySalesCreditSearchCustomerBinding mViewDataBinding, BaseMVVMActivity mContext) {
        this.mViewDataBinding = mViewDataBinding;
        this.mContext = mContext;
        initData();
        initView();
        initListener();
        mViewDataBinding.etKeyword.requestFocus();
        //加载第一页
        getData();
        initEvent();
    }

    private void initEvent() {
        refreshDisposable = RxBusManager.getInstance()
                .registerEvent(SalesCreditCustStateChangEvent.class, event -> {
                    // Type 2 is the event this class posts after changing credit, and it already
                    // updated that row in place, so only other events reload from page 1.
                    if(event != null && event.notChangePageType != 2){
                        page = 1;
                        getData();
                    }
                }, e -> e.printStackTrace());
    }

    private void initData() {
        // Missing extras come back as null and are passed unchanged to the repository calls and
        // the detail route.
        supplierNm = mContext.getIntent().getStringExtra("supplierNm");
        branchId = mContext.getIntent().getStringExtra("branchId");
        supplierBh = mContext.getIntent().getStringExtra("supplierBh");
        supplierName = mContext.getIntent().getStringExtra("supplierName");
    }

    private void initView() {
        // Inflated with no parent; it becomes the adapter's empty view when the first page fails,
        // and tapping it retries.
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null,false);

        //列表
        salesCreditCustomerAdapter = new SalesCreditDetailCustAdapter(new ArrayList<>());
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.list.setAdapter(salesCreditCustomerAdapter);
        // Child click toggles credit. A creditFlag of 0 offers revoke and sends 1; any other value
        // offers grant and sends 0, so flag 0 becomes 1 on success and flag 1 becomes 0.
        salesCreditCustomerAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            SalesCreditCustomerListResult.SalesCreditCustomerBean customerBean = salesCreditCustomerAdapter.getData().get(i);
            UMengTrackingTool.getInstance().pushControlManagementCredit("控销授信_授信", "control_management_credit", "搜索客户", customerBean.creditFlag == 0 ? "撤销授信" : "授信");
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = customerBean.creditFlag == 0 ? "确定撤销授信？" : "确定授信？";
            dialogParams.negative = "取消";
            dialogParams.positive = "确定";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    // Drops any earlier save so that only the latest request can update the row
                    // and show a toast.
                    closeOpDisposable();
                    mContext.startAnimator(false, null);
                    opDisposable = SalesCreditRepository.getInstance()
                            .saveAboutCreditCust(supplierNm,customerBean.erpCustId, customerBean.creditFlag == 0 ? 1 : 0, branchId,customerBean.danwNm,supplierBh)
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .doFinally(() -> mContext.stopAnimator())
                            .subscribe(result -> {
                                // Code 1 with a data body is the success envelope; data.success
                                // then decides between updating the row and toasting the server
                                // message.
                                if (result.code == 1 && result.data != null) {
                                    if (result.data.success) {
                                        // Flips the local bean and redraws instead of refetching,
                                        // then posts type 2 so that other subscribers refresh
                                        // while initEvent here skips it.
                                        customerBean.creditFlag = customerBean.creditFlag == 0 ? 1 : 0;
                                        salesCreditCustomerAdapter.notifyDataSetChanged();
                                        RxBusManager.getInstance().post(new SalesCreditCustStateChangEvent(2));
                                    }else{
                                        ToastUtils.showShort(result.data.message);
                                    }
                                } else {
                                    ToastUtils.showShort(result.msg);
                                }
                            },e -> {
                                e.printStackTrace();
                                ToastUtils.showShort("操作失败，请稍后重试");
                            });
                }
            };
            DialogUtils.openDialog(mContext, dialogParams);
        });
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every scroll state change, including returning to idle, hides the keyboard.
                hideSoftKeyBoard();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //详情
        salesCreditCustomerAdapter.setOnItemClickListener((adapter, view, i) -> {
            SalesCreditCustomerListResult.SalesCreditCustomerBean customerBean = salesCreditCustomerAdapter.getData().get(i);
            // The detail screen gets the tapped row's danwNm together with this screen's supplier
            // and branch extras.
            ARouter.getInstance().build("/activity/SalesCreditCustDetailActivity")
                    .withString("supplierNm", supplierNm)
                    .withString("branchId", branchId)
                    .withString("danwNm", customerBean.danwNm)
                    .withString("supplierBh", supplierBh)
                    .withString("supplierName", supplierName)
                    .navigation();
        });
    }

    private void initListener() {
        mViewDataBinding.etKeyword.setOnEditorActionListener((view, i, event) -> {
            // The search key only hides the keyboard and consumes the action; the request itself
            // comes from the text watcher.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mContext);
                return true;
            }
            return false;
        });

        mViewDataBinding.etKeyword.setOnFocusChangeListener((view, hasfocus) -> {
            // Cursor is shown only while focused, so clearFocus in hideSoftKeyBoard also hides it.
            mViewDataBinding.etKeyword.setCursorVisible(hasfocus); //让光标显示
        });

        mErrorView.setOnClickListener(view -> {
            page = 1;
            getData();
        });

        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the fetch; getData and updateUI step it back if this page
            // fails.
            page += 1;
            getData();
        });

        mViewDataBinding.tvSearch.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(mContext);
        });

        mViewDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change schedules a page-1 reload 400 ms later; the request reads the
                // trimmed keyword when it runs, not the text at the time of this edit.
                mViewDataBinding.etKeyword.postDelayed(reloadRunnable, 400);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * For page 1 the running search is disposed so results for an older keyword cannot arrive
     * after the new ones, and the loading view replaces the list.
     */
    private void getData(){
        if(page == 1){
            closeSearchDisposable();
            showLoading();
        }
        searchDisposable = SalesCreditRepository.getInstance()
                .getSalesCreditCustList(page,  30,  supplierNm, null, mViewDataBinding.etKeyword.getText().toString().trim(),branchId, null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(this::updateUI, e -> {
                    showContent();
                    if(page == 1){
                        salesCreditCustomerAdapter.setEmptyView(mErrorView);
                    }else{
                        page -= 1;
                        mViewDataBinding.refreshLayout.finishLoadMore(false);
                    }
                });

    }

    private void updateUI(SalesCreditCustomerListResult salesCreditResult) {
        // The load-more indicator is finished first, whatever the outcome.
        mViewDataBinding.refreshLayout.finishLoadMore();
        // A missing body or list is treated as failure: page steps back unless it is 1, and both
        // the envelope msg and data.message are toasted when present.
        if (salesCreditResult == null || salesCreditResult.data == null || salesCreditResult.data.controlSaleCustList == null) {
            showContent();
            if(page != 1){
                page -= 1;
            }
            if(salesCreditResult != null && salesCreditResult.msg != null){
                ToastUtils.showShort(salesCreditResult.msg);
            }
            if(salesCreditResult != null && salesCreditResult.data != null && salesCreditResult.data.message != null){
                ToastUtils.showShort(salesCreditResult.data.message);
            }
            return ;
        }
        // Page 1 replaces the data and scrolls to the top, or shows the empty state for an empty
        // list; later pages append.
        if (page == 1) {
            if (ObjectUtils.isEmpty(salesCreditResult.data.controlSaleCustList)) {
                showEmpty();
            } else {
                showContent();
                salesCreditCustomerAdapter.setNewData(salesCreditResult.data.controlSaleCustList);
                mViewDataBinding.list.scrollToPosition(0);
            }
        } else {
            salesCreditCustomerAdapter.addData(salesCreditResult.data.controlSaleCustList);
        }
        // isCanGoNext drives both manual and automatic load-more, so a last page stops further
        // requests.
        mViewDataBinding.refreshLayout.setEnableLoadMore(salesCreditResult.data.isCanGoNext); // 如果有下一页设置 可以上拉加载
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(salesCreditResult.data.isCanGoNext);
        if (salesCreditResult.data != null) {
            if (!salesCreditResult.data.isCanGoNext) { // 如果没有下一页 设置 没有跟多数据视图（上拉视图，底部视图）
                // On the last page a fresh no-more footer is inflated; otherwise footers are
                // removed so the list can keep loading.
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                salesCreditCustomerAdapter.setFooterView(view);
            }else{
                salesCreditCustomerAdapter.removeAllFooterView();
            }
        }
    }

    /**
     * Only hides the keyboard, because typing already triggers the search.
     */
    public void search() {
        hideSoftKeyBoard();
    }

    private void hideSoftKeyBoard() {
        mViewDataBinding.etKeyword.clearFocus();
        KeyboardUtils.hideSoftInput(mContext);
    }

    private void showContent() {
        mViewDataBinding.clLoading.setVisibility(View.GONE);
        mViewDataBinding.clEmpty.setVisibility(View.GONE);
        mViewDataBinding.refreshLayout.setVisibility(View.VISIBLE);
        // Cancels the rotation started by showLoading, if one is still attached.
        if (mViewDataBinding.ivLoading.getAnimation() != null) {
            mViewDataBinding.ivLoading.getAnimation().cancel();
        }
    }

    private void showLoading() {
        mViewDataBinding.clLoading.setVisibility(View.VISIBLE);
        mViewDataBinding.clEmpty.setVisibility(View.GONE);
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        // The animation is loaded anew on each page-1 load and cancelled by showContent or
        // showEmpty.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.structuree_search_loading_anim);
        mViewDataBinding.ivLoading.startAnimation(animation);
    }

    private void showEmpty() {
        mViewDataBinding.clLoading.setVisibility(View.GONE);
        mViewDataBinding.clEmpty.setVisibility(View.VISIBLE);
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        if (mViewDataBinding.ivLoading.getAnimation() != null) {
            mViewDataBinding.ivLoading.getAnimation().cancel();
        }
        mViewDataBinding.tvEmpty.setText("抱歉，没有找到相关结果");
    }


    @Override
    public void onResumed() {
        // Waits 500 ms, then skips a finishing activity and opens the keyboard only if the keyword
        // field still has the focus requested in init.
        new Handler().postDelayed(() -> {
            if (mContext.isFinishing()) return;
            if (mViewDataBinding.etKeyword.hasFocus()) {
                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);

            }
        }, 500);
    }

    private void closeSearchDisposable(){
        // Each close helper ignores a null or already disposed subscription, so it can be called
        // more than once.
        if(searchDisposable != null && !searchDisposable.isDisposed()){
            searchDisposable.dispose();
        }
    }

    private void closeOpDisposable(){
        if(opDisposable != null && !opDisposable.isDisposed()){
            opDisposable.dispose();
        }
    }

    private void closeRefreshDisposable(){
        if(refreshDisposable != null && !refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Removes any pending debounced reload so getData cannot run after the screen is
        // destroyed.
        mViewDataBinding.etKeyword.removeCallbacks(reloadRunnable);
        closeSearchDisposable();
        closeOpDisposable();
        closeRefreshDisposable();
    }
}
