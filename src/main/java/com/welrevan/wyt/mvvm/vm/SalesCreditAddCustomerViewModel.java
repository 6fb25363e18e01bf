/*
 * Drives a screen for finding customers to grant or revoke sales credit for: once the device
 * location arrives it loads nearby customers, and a non-empty keyword switches the query to a text
 * search without coordinates. Results come in pages of 30 from an RxJava search run on the io
 * scheduler and applied on the UI scheduler, with page shared by load-more, retry and the text
 * watcher. Tapping a row's action opens a confirmation dialog, then a save call flips that
 * customer's credit flag locally and posts a change event over RxBus. init must run first, because
 * every handler reads the binding and activity it stores.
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
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SalesCreditCustomerAdapter;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditAddCustomerBinding;
import com.welrevan.wyt.event.SalesCreditCustStateChangEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 新增授信客户
 */
public class SalesCreditAddCustomerViewModel extends BaseLocationViewModel implements SimpleActivityLifecycle, SalesCreditCustomerAdapter.OpClickListener {

    private ActivitySalesCreditAddCustomerBinding mViewDataBinding;

    private BaseMVVMActivity mContext;

    private SalesCreditCustomerAdapter salesCreditCustomerAdapter;

    private String supplierNm;
    private String branchId;
    private String supplierBh;
    /**
     * Both coordinates stay null until actionAfterLocation runs, and are sent only while
     * showNearby is true.
     */
    private String centerLng;//经度
    private String centerLat;//纬度
    /**
     * One-based page index: load-more increments it before requesting, and failed or empty-guarded
     * responses roll it back so the next load-more asks for the same page again.
     */
    private int page = 1;

    //是否是 附近的 数据
    public ObservableField<Boolean> showNearby = new ObservableField<>(true);

    /**
     * Disposed only when a page-1 query starts, so an older search cannot overwrite a newer
     * keyword's results; load-more requests replace the reference without disposing.
     */
    private Disposable searchDisposable;
    private Disposable opDisposable;

    private View mErrorView;

    /**
     * Kept as one shared instance so onDestroyed can remove every pending post of it from the
     * keyword field.
     */
    private final Runnable reloadRunnable = () -> {
        page = 1;
        getData();
    };

    /**
     * The binding and activity are stored before initData, initView and initListener, since all
     * three read them.
     */
    public void init(ActivitySalesCreditAddCustomerBinding viewDataBinding, BaseMVVMActivity activity) {
        mViewDataBinding = viewDataBinding;
        mContext = activity;
        init(mContext, false, true);

        initData();
        initView();
        initListener();

        // The focus listener is already installed, so this also turns the cursor on; onResumed
        // later shows the keyboard while the field keeps focus.
        mViewDataBinding.etKeyword.requestFocus();

        // The loading state stays until actionAfterLocation calls getData or one of the
        // no-location hooks switches to the empty state.
        showLoading();
        startLocation();
    }

    @Override
    protected void actionAfterLocation(LatLng point,BDLocation location) {
        // String concatenation of the double, so a longitude of 116.4 is sent as "116.4".
        centerLng = point.longitude + "";
        centerLat = point.latitude + "";
        //获得数据
        getData();
    }

    @Override
    protected void notObtainedLocation() {
        //展示-无数据
        showEmpty();
    }

    @Override
    protected void showNoLocationDialog() {
        //展示-无数据
        showEmpty();
    }

    @Override
    protected void showBadLocationDialog() {
        //展示-无数据
        showEmpty();
    }

    private void initData() {
        // Each extra is null when the launching intent did not set it, and is passed to the
        // repository as is.
        supplierNm = mContext.getIntent().getStringExtra("supplierNm");
        branchId = mContext.getIntent().getStringExtra("branchId");
        supplierBh = mContext.getIntent().getStringExtra("supplierBh");
    }

    private void initView() {
        // Inflated with no parent because it is handed to the adapter as its empty view after a
        // failed page-1 query.
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);

        salesCreditCustomerAdapter = new SalesCreditCustomerAdapter(this);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.list.setAdapter(salesCreditCustomerAdapter);

        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard hides as soon as the
                // user starts dragging the list.
                if (newState == 1) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initListener() {

        mViewDataBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            //软键盘搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(mContext);
                return true;
            }
            return false;
        });

        mViewDataBinding.etKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            mViewDataBinding.etKeyword.setCursorVisible(hasFocus);
        });

        mErrorView.setOnClickListener(v -> {
            // Tapping the error view retries from the first page.
            page = 1;
            getData();
        });

        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; getData and updateUI decrement it again when the
            // page fails.
            page++;
            getData();
        });

        mViewDataBinding.tvSearch.setOnClickListener(v -> KeyboardUtils.hideSoftInput(mContext));

        mViewDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change posts the shared runnable 400 ms later without removing earlier
                // posts, so typing three characters quickly runs three page-1 reloads, each
                // disposing the search before it.
                mViewDataBinding.etKeyword.postDelayed(reloadRunnable, 400);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 查询 数据
     */
    private void getData() {
        // A page-1 query resets the screen and decides nearby mode from the keyword; later pages
        // keep that mode so paging stays consistent.
        if (page == 1) {
            closeSearchDisposable();
            showLoading();
            showNearby.set("".equals(mViewDataBinding.etKeyword.getText().toString().trim()));
        }
        searchDisposable = SalesCreditRepository.getInstance()
                .searchCust4HandleCreditCust(
                        supplierNm,
                        branchId,
                        showNearby.get() ? centerLng : null,
                        showNearby.get() ? centerLat : null,
                        mViewDataBinding.etKeyword.getText().toString().trim(),
                        page,
                        30
                )
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(this::updateUI,
                        throwable -> {
                            // Page 1 failure clears the list and shows the tappable error view; a
                            // load-more failure undoes the page increment and marks the load as
                            // failed.
                            showContent();
                            if (page == 1) {
                                salesCreditCustomerAdapter.setNewData(new ArrayList<>());
                                salesCreditCustomerAdapter.setEmptyView(mErrorView);
                            } else {
                                page--;
                                mViewDataBinding.refreshLayout.finishLoadMore(false);
                            }
                        });

    }

    /**
     * 更新 ui 数据
     */
    private void updateUI(SalesCreditCustomerListResult result) {
        // Called first so the load-more spinner stops on every response, including the guarded
        // early return.
        mViewDataBinding.refreshLayout.finishLoadMore();

        // Any missing level of the response counts as a failed page: the page increment is undone
        // and any server message is toasted.
        if (result == null || result.data == null|| result.data.controlSaleCustList == null) {
            showContent();
            if (page > 1) {
                page--;
            }

            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }

            if (result != null && result.data != null && result.data.message != null) {
                ToastUtils.showShort(result.data.message);
            }

            return;
        }


        if (page == 1) {
            // Distances are shown only for location-based results.
            salesCreditCustomerAdapter.setShowDistance(showNearby.get());
            if (ObjectUtils.isEmpty(result.data.controlSaleCustList)) {
                showEmpty();
            } else {
                showContent();
                salesCreditCustomerAdapter.setNewData(result.data.controlSaleCustList);
                // Scrolls back to the top so a new keyword's results start at the first row.
                mViewDataBinding.list.scrollToPosition(0);
            }
        } else {
            salesCreditCustomerAdapter.addData(result.data.controlSaleCustList);
        }
        // isCanGoNext both enables manual load-more and decides whether the list loads
        // automatically at the bottom.
        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);

        if (result.data != null) {
            // The no-more footer is added on the last page and removed again while more pages
            // exist.
            if (!result.data.isCanGoNext) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                salesCreditCustomerAdapter.setFooterView(view);
            } else {
                salesCreditCustomerAdapter.removeAllFooterView();
            }
        }
    }

    /**
     * Only clears focus and hides the keyboard; no query is started here.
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

        // The loading animation is cancelled only if one is attached.
        if (mViewDataBinding.ivLoading.getAnimation() != null) {
            mViewDataBinding.ivLoading.getAnimation().cancel();
        }
    }

    private void showLoading() {
        mViewDataBinding.clLoading.setVisibility(View.VISIBLE);
        mViewDataBinding.clEmpty.setVisibility(View.GONE);
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);

        // A fresh animation is loaded and started on every call.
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

        // An empty keyword means the empty result came from the nearby search, so the text differs
        // from a failed keyword search.
        if (TextUtils.isEmpty(mViewDataBinding.etKeyword.getText().toString().trim())) {
            mViewDataBinding.tvEmpty.setText("暂未查询到附近的客户，请手动检索");
        } else {
            mViewDataBinding.tvEmpty.setText("抱歉，没有找到相关结果");
        }
    }

    /**
     * 点击 授信 | 撤销授信
     */
    @Override
    public void opSalesCreditCustomer(SalesCreditCustomerListResult.SalesCreditCustomerBean item) {

        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        // A creditFlag of 0 means the customer already has credit, so the dialog asks to revoke
        // it.
        dialogParams.content = item.creditFlag == 0 ? "确定撤销授信？" : "确定授信？";
        dialogParams.globalListener = new DialogUtils.DialogClickListener() {

            @Override
            public void clickNormalPositive() {
                saveAboutCreditCust(item);
            }

            @Override
            public void clickCartPositive(String etSuplierNumber, String etConfirmMold) {
            }

            @Override
            public void clickOrderPositive() {
            }

            @Override
            public void clickNegative() {
            }
        };
        DialogUtils.openDialog(mContext, dialogParams);
    }

    /**
     * 授信、撤销授信
     */
    private void saveAboutCreditCust(SalesCreditCustomerListResult.SalesCreditCustomerBean item) {
        UMengTrackingTool.getInstance().pushControlManagementCredit("控销授信_授信", "control_management_credit",
                "新增授信客户", item.creditFlag == 0 ? "撤销授信" : "授信");

        // Any earlier save still in flight is disposed before a new one starts.
        closeOpDisposable();

        // doFinally below stops this animator whether the save succeeds, fails or is disposed.
        mContext.startAnimator(false, null);

        opDisposable = SalesCreditRepository.getInstance()
                .saveAboutCreditCust(supplierNm, item.erpCustId, item.creditFlag == 0 ? 1 : 0, branchId, item.danwNm, supplierBh)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(result -> {
                    // Only code 1 with data counts as a response the server handled; data.success
                    // then tells whether the change was applied.
                    if (result.code == 1 && result.data != null) {
                        if (result.data.success) {
                            // The flag is flipped locally instead of reloading, and
                            // notifyDataSetChanged redraws the row's button.
                            item.creditFlag = item.creditFlag == 0 ? 1 : 0;
                            salesCreditCustomerAdapter.notifyDataSetChanged();
                            // Lets other subscribers to this event refresh their copy of the
                            // credit list.
                            RxBusManager.getInstance().post(new SalesCreditCustStateChangEvent());
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("操作失败，请重试");
                });
    }


    @Override
    public void onResumed() {
        // Delayed by 500 ms so the keyboard is requested after the activity has resumed; skipped
        // if the activity is finishing.
        new Handler().postDelayed(() -> {
            if (mContext.isFinishing()) {
                return;
            }

            if (mViewDataBinding.etKeyword.hasFocus()) {
                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
            }
        }, 500);
    }

    private void closeSearchDisposable() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    private void closeOpDisposable() {
        if (opDisposable != null && !opDisposable.isDisposed()) {
            opDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Removes every still-pending keyword reload before the two requests are disposed.
        mViewDataBinding.etKeyword.removeCallbacks(reloadRunnable);
        closeSearchDisposable();
        closeOpDisposable();
    }

}
