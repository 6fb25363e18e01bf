/*
 * Drives the screen that lists customers found around a centre point, optionally filtered by a
 * keyword, and lets the user add each one to, or remove it from, their own customers. init reads
 * the centre from the launching intent. If either coordinate is missing, it starts a location
 * lookup, and actionAfterLocation then triggers the first load. refreshData resets to page 1,
 * getData fetches 30 rows per page, and updateUi applies each result to the adapter and to the
 * load-more flags of the refresh layout. These methods share the page counter and the adapter, and
 * onDestroyed disposes pending requests and the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.AddCustByExternalAdapter;
import com.welrevan.wyt.cgi.data.SearchCustomersResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityAddCustByExternalBinding;
import com.welrevan.wyt.event.VisitSubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 拜访首页-添加客户-来源
 */
public class AddCustByExternalViewModel extends BaseLocationViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityAddCustByExternalBinding mBinding;

    private AddCustByExternalAdapter mAdapter;

    private CompositeDisposable mCompositeDisposable;
    /**
     * Subscription to VisitSubmitedNotifyEvent; every event reloads the list from page 1 until
     * closeEventDisposable disposes it.
     */
    private Disposable mVisitHomeRefreshEventDisposable;
    /**
     * 1-based page counter read by updateUi to choose between replacing and appending rows;
     * refreshData resets it to 1.
     */
    private int page = 1;

    /**
     * The loading, empty and error views are swapped in as the adapter's empty view: loading
     * before the first response, empty when no rows remain, error when page 1 fails.
     */
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    private boolean hasLocation;//是否有进入列表页时传过来的经纬度
    private String mCenterLat;//中心点lat
    private String mCenterLng;//中心点lng


    /**
     * Keyword sent with every page request; only search sets it, so it is null until a search runs
     * and is reused by later refreshes.
     */
    private String mKeyword;

    /**
     * True until the first refreshData, which is the only call that clears the list and shows the
     * loading view.
     */
    private boolean isFirst;

    public boolean hasAlter;//是否添加或移除过客户

    /**
     * 初始化view(布局初始化、获取数据)
     */
    public void init(ActivityAddCustByExternalBinding mBinding, BaseMVVMActivity mContext) {
        super.init(mContext);

        this.mContext = mContext;
        this.mBinding = mBinding;
        // Locating is skipped only when both coordinates are non-empty; otherwise the first load
        // waits for actionAfterLocation, and notObtainedLocation closes the screen.
        mCenterLat = mContext.getIntent().getStringExtra("mCenterLat");
        mCenterLng = mContext.getIntent().getStringExtra("mCenterLng");
        if (!TextUtils.isEmpty(mCenterLat) && !TextUtils.isEmpty(mCenterLng)) {
            hasLocation = true;
        } else {
            hasLocation = false;
            startLocation();//定位
        }
        // Only the keyboard's search action runs a search; returning false leaves other actions to
        // default handling.
        mBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });


        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_search_str);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_search);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view retries from page 1 with the same keyword and centre.
        mErrorView.setOnClickListener(v -> refreshData());

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new AddCustByExternalAdapter(new ArrayList<>());
        // The row's isMyCustFlag chooses between deleteMyCust and addMyCust, both keyed by the
        // model's erpId.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerModel model = (CustomerModel) adapter.getData().get(position);
            //已是我的客户则点击移除
            if (model.isMyCustFlag) {
                // A new remove request disposes any earlier one still pending, so only the latest
                // tap's response is applied.
                if (deleteCustDisposable != null && !deleteCustDisposable.isDisposed()) {
                    deleteCustDisposable.dispose();
                }
                deleteCustDisposable = CustomerRepository.getInstance().deleteMyCust(model.erpId)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(result -> {
                            // code 1 means the call went through; the flag flips and the row
                            // redraws only when data.success is true, while data.message is
                            // toasted either way. Errors are only printed and the row stays as it
                            // was.
                            if (result.code == 1) {
                                if (result.data != null) {
                                    if (result.data.success) {
                                        hasAlter = true;
                                        model.isMyCustFlag = !model.isMyCustFlag;
                                        adapter.notifyItemChanged(position);
                                    }
                                    ToastUtils.showShort(result.data.message);
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }, e -> {
                            e.printStackTrace();
                        });
            } else { //否则点击添加
                if (addCustDisposable != null && !addCustDisposable.isDisposed()) {
                    addCustDisposable.dispose();
                }
                // Same flow as removal, but add and remove requests are tracked in separate
                // fields, so an add does not cancel a pending remove.
                addCustDisposable = CustomerRepository.getInstance().addMyCust(model.erpId)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(result -> {
                            if (result.code == 1) {
                                if (result.data != null) {
                                    if (result.data.success) {
                                        hasAlter = true;
                                        model.isMyCustFlag = !model.isMyCustFlag;
                                        adapter.notifyItemChanged(position);
                                    }
                                    ToastUtils.showShort(result.data.message);
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }, e -> {
                            e.printStackTrace();
                        });
            }
        });
        mBinding.list.setAdapter(mAdapter);
        // page is advanced before the request and stepped back if that page fails to load.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getData(++page));

        // Set before any load so that the first refreshData shows the loading view.
        isFirst = true;
        mBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text; cleanKeyword hides it
                // through this callback too.
                if (!"".equals(mBinding.etKeyword.getText().toString())) {
                    mBinding.ivCancelkeyword.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivCancelkeyword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With a centre from the intent the list loads now; otherwise loading starts when the
        // location arrives.
        initEvents();
        if (hasLocation) {
            refreshData();
        }
    }

    /**
     * 初始化eventbus事件
     */
    private void initEvents() {
        // Errors from the event stream are only printed, and the subscription is not
        // re-registered.
        mVisitHomeRefreshEventDisposable = RxBusManager.getInstance().registerEvent(VisitSubmitedNotifyEvent.class, event -> {
            refreshData();
        }, e -> e.printStackTrace());
    }

    //刷新列表数据
    private void refreshData() {

        // Load-more stays off until updateUi learns from isCanGoNext whether another page exists,
        // so no load-more fires while page 1 is in flight.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (isFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        // Clearing the composite disposes any in-flight page request, so a late result of an older
        // query is not applied after the counter is reset.
        unSubscribe();
        page = 1;
        getData(page);
    }

    //查询搜索到的人
    @SuppressLint("CheckResult")
    private void getData(int page) {
        // Only the first page shows the activity's loading animation; later pages use the refresh
        // layout's footer.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }
        // doFinally stops the animation and ends the load-more state on success and on failure
        // alike.
        addSubscribe(CustomerRepository.getInstance().getAddCustByExternalData(page, 30, mKeyword, mCenterLat, mCenterLng)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, error -> {
                    error.printStackTrace();
                    // Here page is the parameter, while this.page is the shared field. A failed
                    // page 1 shows the error view with load-more off; a failed page 3 leaves the
                    // counter at 2, so the next load-more asks for page 3 again.
                    if (page == 1) {
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        this.page--;
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * Applies one response using the field page: page 1 replaces the rows, later pages append
     * them. A null result only disables load-more. isCanGoNext both enables further loading and
     * picks the footer: the no-more footer when false, all footers removed when true. The empty
     * view is set last, so it appears only when the adapter holds no rows after the update.
     */
    private void updateUi(SearchCustomersResult searchCustomersResult) {
        if (searchCustomersResult == null) {
            mBinding.refreshLayout.setEnableLoadMore(false);
            mBinding.refreshLayout.setEnableAutoLoadMore(false);
            return;
        }
        // When data fails the ObjectUtils.isNotEmpty check, the response's msg is toasted if
        // present and the list is emptied.
        if (ObjectUtils.isNotEmpty(searchCustomersResult.data)) {
            if (searchCustomersResult.data.custList != null) {
                if (page == 1) {
                    mAdapter.setNewData(searchCustomersResult.data.custList);
                } else {
                    mAdapter.addData(searchCustomersResult.data.custList);
                }
                mBinding.refreshLayout.setEnableLoadMore(searchCustomersResult.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(searchCustomersResult.data.isCanGoNext);
            } else {
                mAdapter.setNewData(searchCustomersResult.data.custList);
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else {
            if (searchCustomersResult.msg != null) {
                ToastUtils.showShort(searchCustomersResult.msg);
            }
            mAdapter.setNewData(new ArrayList<>());
            mBinding.refreshLayout.setEnableLoadMore(false);
            mBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        // The footer is handled apart from the branch above, so non-null data that fails the
        // emptiness check still sets or removes the footer.
        if (searchCustomersResult.data != null) {

            if (!searchCustomersResult.data.isCanGoNext) {
                View foView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(foView);
            } else {
                mAdapter.removeAllFooterView();
            }
        }
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }

    }

    /**
     * Add and remove requests are kept outside the composite, so unSubscribe in refreshData leaves
     * them running; only onDestroyed disposes them.
     */
    private Disposable deleteCustDisposable;
    private Disposable addCustDisposable;

    /**
     * The composite is created on first use, and unSubscribe only clears it rather than disposing
     * it, so it keeps accepting new page requests.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        if (deleteCustDisposable != null && !deleteCustDisposable.isDisposed()) {
            deleteCustDisposable.dispose();
        }
        if (addCustDisposable != null && !addCustDisposable.isDisposed()) {
            addCustDisposable.dispose();
        }
        closeEventDisposable();
        unSubscribe();
    }

    @Override
    protected void actionAfterLocation(LatLng latLng, BDLocation bdLocation) {
        // Coordinates are stored as decimal strings, the same type as the intent extras, and the
        // list then loads from page 1.
        mCenterLat = latLng.latitude + "";
        mCenterLng = latLng.longitude + "";
        refreshData();
    }

    @Override
    protected void notObtainedLocation() {
        // Without a location there is no centre to search around, so the screen is closed.
        mContext.finish();
    }

    private void closeEventDisposable() {
        if (mVisitHomeRefreshEventDisposable != null && !mVisitHomeRefreshEventDisposable.isDisposed()) {
            mVisitHomeRefreshEventDisposable.dispose();
        }
    }


    public void search() {
        // The text is stored before the check, so an empty search replaces the kept keyword with
        // an empty one without reloading; later refreshes then send it.
        mKeyword = mBinding.etKeyword.getText().toString();
        if (TextUtils.isEmpty(mKeyword)) {
            ToastUtils.showShort("搜索关键词不能为空");
            return;
        }
        refreshData();
    }

    /**
     * Only clears the field; mKeyword and the list stay unchanged until the next search.
     */
    public void cleanKeyword(View view) {
        mBinding.etKeyword.setText("");
    }
}
