/*
 * Shows a paged list of sales credit suppliers, loaded from SalesCreditRepository in pages of 30,
 * with pull-to-refresh, load-more and a popup holding an item's update message. init must run
 * first: it reads the intent extras, then builds views and the adapter (initView), then fills the
 * initial state (initData), then subscribes to customer-state events (initEvent). Every reload
 * goes through refreshData, which resets page to 1 and calls getList; updateUi turns each response
 * into adapter data, footer, empty view and load-more state. Requests are held in
 * mCompositeDisposable, and the event subscription is held apart from them, so a refresh never
 * drops the event listener.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SalesCreditListAdapter;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditListBinding;
import com.welrevan.wyt.event.SalesCreditCustStateChangEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SalesCreditListViewModel implements SimpleActivityLifecycle {
    private SalesCreditListAdapter mAdapter;
    private View mEmptyView;
    private View mErrorView;
    private View mCallEmptyView;
    private PopupWindow mPopupWindow;
    private int popupWidth;
    private int popupHeight;
    /**
     * Reused two-int buffer that getLocationOnScreen fills in showPop.
     */
    private int[] location;
    private TextView mUpdateTime;
    /**
     * One-based number of the last page requested; load-more raises it, refreshData puts it back
     * to 1, and updateUi reads it to decide between replacing and appending data.
     */
    private int page = 1;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Kept outside mCompositeDisposable because refreshData clears that container, which would
     * otherwise cancel this listener too.
     */
    private Disposable refreshDisposable;

    private ActivitySalesCreditListBinding mBinding;
    private BaseMVVMActivity mContext;
    private String mServicePhone;
    private String mCenterServicePhone;
    private String mServiceName;
    private boolean mIsCanGoNext;
    /**
     * Initial list passed in the intent; it is null when the extra is absent, and initData then
     * loads page 1 itself.
     */
    private List<SalesCreditListResult.ControlSaleSupplierListBean> mData;

    /**
     * The intent extras are read before initView because the adapter takes mData and
     * mCenterServicePhone, and load-more is switched on from mIsCanGoNext.
     */
    public void init(ActivitySalesCreditListBinding binding, BaseMVVMActivity context) {
        this.mContext = context;
        this.mBinding = binding;
        mServicePhone = mContext.getIntent().getStringExtra("custServicePhoneNo");
        mCenterServicePhone = mContext.getIntent().getStringExtra("centerServicePhone");
        mServiceName = mContext.getIntent().getStringExtra("custServiceName");
        mIsCanGoNext = mContext.getIntent().getBooleanExtra("isCanGoNext", false);
        mData = mContext.getIntent().getParcelableArrayListExtra("list");
        initView();
        initData();
        initEvent();
    }

    /**
     * Each event that isn't null restarts the list from page 1; errors are only printed, so the
     * subscription stays in place.
     */
    private void initEvent() {
        // 客户状态变化时刷新列表
        refreshDisposable = RxBusManager.getInstance().registerEvent(SalesCreditCustStateChangEvent.class,
                event -> {
                    if (event != null) {
                        refreshData();
                    }
                },
                throwable -> throwable.printStackTrace());
    }

    /**
     * Depends on initView having already created mCallEmptyView and mAdapter. When the name or
     * phone extra is empty, the label and the dial number fall back to fixed text.
     */
    private void initData() {
        TextView textView = mCallEmptyView.findViewById(R.id.tv_cust_service_phone);
                textView.setText(String.format("%s %s", TextUtils.isEmpty(mServiceName) ? "客服" : mServiceName,
                        TextUtils.isEmpty(mServicePhone) ? "客服-姓名-电话" : mServicePhone));
        mCallEmptyView.findViewById(R.id.cl_call).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(String.format("tel:%s",
                    TextUtils.isEmpty(mServicePhone) ? "客服-姓名-电话" : mServicePhone)));
            mContext.startActivity(intent);
        });

        // Opened with no list (a link carries none), the page loads it itself. An empty initial
        // list shows the call-service view and turns off pull-to-refresh. A non-empty list with no
        // next page gets the "no more" footer at once.
        if (mData == null) {
            refreshData();
        } else if (ObjectUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setEmptyView(mCallEmptyView);
            mBinding.refreshLayout.setEnableRefresh(false);
        } else if (!mIsCanGoNext) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
            mAdapter.setFooterView(view);

        }
    }

    /**
     * setPop runs first so the popup and mUpdateTime exist before any child click can call
     * showPop.
     */
    private void initView() {
        setPop();
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SalesCreditListAdapter(mData, mCenterServicePhone);
        mAdapter.bindToRecyclerView(mBinding.list);
        // Load-more asks for the next page without clearing earlier requests, so updateUi appends
        // the result.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getList(page);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(view1 -> refreshData());
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        mCallEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_sales_credit, null, false);

        // Load-more starts out as the intent's isCanGoNext allows; later responses take over this
        // setting in updateUi.
        mBinding.refreshLayout.setEnableLoadMore(mIsCanGoNext);//是否启用上拉加载功能
        mBinding.refreshLayout.setEnableAutoLoadMore(mIsCanGoNext);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SalesCreditListResult.ControlSaleSupplierListBean bean =
                    (SalesCreditListResult.ControlSaleSupplierListBean) adapter.getData().get(position);
            // Opens the detail screen, passing the supplier's name, number and branch.
            if (bean == null) return;
            ARouter.getInstance().build("/activity/SalesCreditDetailActivity")
                    .withString("supplierNm", bean.supplierNm)
                    .withString("supplierBh", bean.supplierBh)
                    .withString("branchId", bean.branchId)
                    .navigation();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalesCreditListResult.ControlSaleSupplierListBean bean =
                    (SalesCreditListResult.ControlSaleSupplierListBean) adapter.getData().get(position);
            // A popup is shown only for items that have an update message.
            if (TextUtils.isEmpty(bean.updateMsg)) return;

            showPop(view, bean.updateMsg);
        });
    }

    /**
     * Load-more stays off until updateUi switches it back on from the response, so a load-more
     * can't fire in the middle of a refresh. Clearing the container cancels page requests still in
     * flight, so a late answer for an old page can't land after the new page 1.
     */
    private void refreshData() {
        mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        page = 1;
        getList(page);
    }

    /**
     * Only page 1 shows the full-screen loading animator; later pages rely on the refresh layout's
     * own footer.
     */
    private void getList(int pageNum) {
        if (pageNum == 1) {
            mContext.startAnimator(false, null);
        }
        addSubscribe(SalesCreditRepository.getInstance().getSalesCreditList(pageNum, 30, null, null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, throwable -> {
                    throwable.printStackTrace();
                    mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    mAdapter.loadMoreFail();
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(mErrorView);
                }));
    }

    /**
     * Only a response with data.success changes the list; a non-success result only shows its
     * message as a toast.
     */
    private void updateUi(SalesCreditListResult result) {
        if (result != null && result.data != null) {
            if (result.data.success) {
                mAdapter.setmCenterServicePhone(result.data.centerServicePhone);

                if (result.data.controlSaleSupplierList != null) {
                    // Page 1 replaces the adapter's contents, for example after a pull-to-refresh;
                    // any later page is appended to them.
                    if (page == 1) {
                        mAdapter.setNewData(result.data.controlSaleSupplierList);
                    } else {
                        mAdapter.addData(result.data.controlSaleSupplierList);
                    }
                    mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);//是否启用上拉加载功能
                    mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                }
                // The "no more" footer is shown only when there are rows and the server reports no
                // next page; in every other case all footers are removed so a stale one doesn't
                // stay.
                if ((mAdapter.getData().size() > 0) && !result.data.isCanGoNext) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                    mAdapter.setFooterView(view);
                } else {
                    mAdapter.removeAllFooterView();
                }
                if (mAdapter.getData().size() == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else {
                ToastUtils.showShort(result.data.message);
            }
        } else {
            // When data is missing, the top-level msg is shown if present, and load-more is turned
            // off so the layout doesn't keep asking for pages.
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            if (result != null && ObjectUtils.isEmpty(result.data)) {
                mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
    }

    /**
     * Creates the container lazily on first use; since refreshData uses clear rather than dispose,
     * the same container keeps taking new requests.
     */
    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    private void unSubscribe() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Cancels the pending list requests and the event subscription when the activity is destroyed.
     */
    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    private void setPop() {
        location = new int[2];
        mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_sales_credit_update_time, null);
        mPopupWindow.setContentView(view);
        //设置窗口的大小
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that tapping outside can close the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.AnimationFade);
        //PopupWindow是否可以获取焦点
        mPopupWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        mUpdateTime = view.findViewById(R.id.tv_update_time);
        // Tapping the popup content closes it as well.
        mPopupWindow.getContentView().setOnClickListener(view1 -> mPopupWindow.dismiss());  //关闭界面。
    }

    private void showPop(View v, String msg) {
        mUpdateTime.setText(msg);
        // A measure spec of 0 is UNSPECIFIED, so the content reports its natural size, which is
        // needed before the offsets below.
        mPopupWindow.getContentView().measure(0, 0);
        //计算要显示位置的x,y坐标；
        popupWidth = mPopupWindow.getContentView().getMeasuredWidth();   //获取测量后的宽度
        popupHeight = mPopupWindow.getContentView().getMeasuredHeight();  //获取测量后的高度
        v.getLocationOnScreen(location); //获取控件显示到屏幕的位置

        int x, y;
        // showAsDropDown places the popup's top-left at the anchor's bottom-left. x lines up the
        // right edges, and y moves the popup up so its vertical centre meets the anchor's.
        // Example: a 200×80 popup on a 40×40 anchor gives x = -160 and y = -(40 + 20) = -60.
        x = -(popupWidth - v.getMeasuredWidth());
        y = -(v.getMeasuredHeight() + (popupHeight - v.getMeasuredHeight()) / 2);

        mPopupWindow.showAsDropDown(v, x, y);
    }

}
