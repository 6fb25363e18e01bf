/*
 * Drives the week-plan customer picker screen: it binds the layout, loads the customer list page
 * by page from the visit repository and lets the user add or remove each customer from the chosen
 * day's plan. setBinding must run first. It wires the search, recommendation and filter fragments,
 * registers RxBus listeners and then calls refresh, which resets state and requests page 1 through
 * getData. WeekPlanCustAdapter renders rows and posts RefreshWeekPlanNumEvent after each add or
 * remove; the view model listens for it to update the counters. The static select_num and
 * robotCustCount are the counters they share.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.WeekPlanCustSearchActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.ActivityWeekplanCustSearchBinding;
import com.welrevan.wyt.event.CustomerFilterEvent;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.event.RecShowEvent;
import com.welrevan.wyt.event.RefreshWeekPlanCustEvent;
import com.welrevan.wyt.event.RefreshWeekPlanNumEvent;
import com.welrevan.wyt.fragment.CustOfWeekPlanRecFragment;
import com.welrevan.wyt.fragment.CustomersOfWeekPlanFragment;
import com.welrevan.wyt.fragment.MyCustomerFiltersFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.ShowCaseUtils;
import com.welrevan.wyt.widget.FlowLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WeekPlanCustViewModel implements SimpleActivityLifecycle {
    /**
     * Holds the RxBus subscriptions and every list request; onDestroyed disposes all of them
     * together.
     */
    CompositeDisposable   compositeDisposable = new CompositeDisposable();
    BaseActivity                  mContext;
    ActivityWeekplanCustSearchBinding        mViewDataBinding;
    WeekPlanCustAdapter           mAdapter;
    View                          mLoadingView;
    View                          mEmptyView;
    View                          mErrorView;
    /**
     * Last page loaded. A load-more only moves it forward after that page comes back successfully,
     * so a failed load-more retries the same page number.
     */
    int page = 1;
    /**
     * Carries the day, customer type and plan mode set in setBinding. getData writes the four
     * filter states into it before each request, and showSearch hands a copy to the search
     * fragment.
     */
    ISearchCustomersQuery.QueryParams queryParams;
    String dayStr;

    /**
     * Bound to the layout through setViewmodel. It is set true only when the bottom button is
     * allowed and page 1 returned at least one customer, and reset to false at the start of each
     * page-1 load and on any page-1 failure.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    //角色1代表普通渠道商账号，类型2代表总经销商账号
    private int cust_type = 1;//标识是否是渠道商进入该页面
    private boolean mTemPlan;//是否是临时计划入口进入的
    private boolean mIsTomorrow; //是否是明天拜访点进入本页面

    /**
     * These four filter values start at All. setStatus replaces them from filter events, and
     * getData sends their states as request parameters.
     */
    private MyCustomersViewModel.MembershipOfMyCustomers mMembershipOfMyCustomers = MyCustomersViewModel.MembershipOfMyCustomers.All;
    private MyCustomersViewModel.StatusOfMyCustomers mStatusOfMyCustomers = MyCustomersViewModel.StatusOfMyCustomers.All;
    private MyCustomersViewModel.StatusOfCertification mStatusOfCertification = MyCustomersViewModel.StatusOfCertification.All;
    private MyCustomersViewModel.StatusOfTargetBalance mStatusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.All;

    private MyCustomerFiltersFragment  mMyCustomerFiltersFragment;//筛选
    private CustomersOfWeekPlanFragment  mCustomersSearchFragment;//拜访顶部的筛选
    private CustOfWeekPlanRecFragment mCustOfWeekPlanRecFragment;//机器人推荐的fragment
    private PopupWindow mPopupWindow;

    private boolean isInnerSupplier;//是否是内部供应商
    /**
     * Lets setRecIcon open the recommendation panel by itself only once per setBinding, on the
     * first temporary-plan load that has recommendations.
     */
    public boolean isFirstShowTemPlanRec;//是否是第一次展示临时计划推荐的浮窗
    public boolean isRecShow;//推荐浮窗是否展示
    private boolean isShowBottom;//底部完成按钮是否展示
    /**
     * Text shown under the empty list when no binding link is offered. After the first filtered
     * load it switches to the no-results message and stays that way.
     */
    private String emptyStr = "找不到您负责的客户，可以手动搜索其他客户";
    /**
     * Set by the first filter event and never cleared, so later empty results keep the no-results
     * wording.
     */
    private boolean isFiltered;
    /**
     * Set whenever the recommendation count is updated and passed to the recommendation fragment
     * by showRecommended, which then clears it.
     */
    private boolean mIsReRec;

    /**
     * Static, so every instance of this view model and every adapter reads and writes the same
     * counters. getData resets them from the server on each page-1 load; operateCust raises or
     * lowers them by one per change.
     */
    public static int select_num;
    public static int robotCustCount;

    /**
     * 2 when entered for tomorrow's visits, 1 for a temporary plan, null otherwise; tomorrow wins
     * when both extras are true. Sent with every list request and passed as 0 to the
     * recommendation fragment when null.
     */
    private Integer mRobotType;

    /**
     * Must run once before any other method here. It reads account type and intent extras, sets up
     * fragments, adapter, refresh layout and state views, subscribes to events and starts the
     * first load.
     */
    public void setBinding(ActivityWeekplanCustSearchBinding binding, BaseActivity context, String dayStr) {
        cust_type = AccountRepository.getInstance().isGeneralAgency() ? 2 : 1;
        isFirstShowTemPlanRec = true;
        isInnerSupplier = AccountRepository.getInstance().isInnerAccount();
        mViewDataBinding = binding;
        mContext = context;
        this.dayStr = dayStr;
        mTemPlan = mContext.getIntent().getBooleanExtra("temPlan", false);
        mIsTomorrow = mContext.getIntent().getBooleanExtra("tomorrowEnable", false);
        if (mIsTomorrow){
            //机器人推荐入口
            mRobotType = 2;
        }else if (mTemPlan){
            //紧急计划
            mRobotType = 1;
        }
        queryParams = new ISearchCustomersQuery.QueryParams();
        queryParams.dayStr = dayStr;
        queryParams.cust_type = cust_type;
        queryParams.tempPlan = mTemPlan;
        //重置客户数量状态
        select_num = 0;
        mMembershipOfMyCustomers = MyCustomersViewModel.MembershipOfMyCustomers.All;
        mStatusOfMyCustomers = MyCustomersViewModel.StatusOfMyCustomers.All;
        mStatusOfCertification = MyCustomersViewModel.StatusOfCertification.All;
        mStatusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.All;
        // The bottom done button, and therefore hasData, is only allowed outside the
        // temporary-plan entry.
        if (!mTemPlan) {
            isShowBottom = true;
        }
        setShowFilter();
        //设置返回键
        mContext.getView(R.id.back).setOnClickListener(v -> {
            mContext.finish();
        });

        mPopupWindow = new PopupWindow(mContext);
        //推荐浮标点击
        mViewDataBinding.flVisitRec.setOnClickListener(v -> {
            // With recommendations available the panel opens; with none, a short tip popup appears
            // next to the icon instead.
            if (robotCustCount > 0) {
                showRecommended();
            } else {
                showPopup();
            }
        });

        // Looks up each fragment in the fragment manager first and only creates and adds one when
        // none is found, so a recreated activity reuses the fragment it already has.
        mCustomersSearchFragment = (CustomersOfWeekPlanFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), CustomersOfWeekPlanFragment.class);
        if (mCustomersSearchFragment == null) {
            mCustomersSearchFragment = CustomersOfWeekPlanFragment.newInstance(7);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mCustomersSearchFragment, R.id.search_container);
        }

        mCustOfWeekPlanRecFragment = (CustOfWeekPlanRecFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), CustOfWeekPlanRecFragment.class);
        if (mCustOfWeekPlanRecFragment == null) {
            mCustOfWeekPlanRecFragment = CustOfWeekPlanRecFragment.newInstance(
                    mTemPlan,
                    dayStr,
                    cust_type,
                    mRobotType==null?0:mRobotType);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mCustOfWeekPlanRecFragment, R.id.recommended_container);
        }

        mMyCustomerFiltersFragment = (MyCustomerFiltersFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), MyCustomerFiltersFragment.class);
        if (mMyCustomerFiltersFragment == null) {
            mMyCustomerFiltersFragment = MyCustomerFiltersFragment.newInstance(11);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mMyCustomerFiltersFragment, R.id.filter_container);
        }
        // The adapter is built for this screen: not from search, not from the recommendation page,
        // stars shown and no update listener.
        mAdapter = new WeekPlanCustAdapter(new ArrayList<>(), mTemPlan, isInnerSupplier, dayStr, mContext,false, false, true,null, "拜访推荐首页");

        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mViewDataBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Load-more asks for the page after the last loaded one. It stays disabled here and is
        // only enabled by getData when the server reports isCanGoNext.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getData(page + 1);
        });
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ImageView iv_empty_view = mEmptyView.findViewById(R.id.empty_view_img);
        iv_empty_view.setImageResource(R.drawable.empty_cus_map);
        // Fills the empty-view text once now; getData refills it on each page-1 success, because
        // both the account's binding state and emptyStr can change.
        handle(mEmptyView.findViewById(R.id.empty_view_txt));

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view reloads from page 1 with the loading animation.
        mErrorView.setOnClickListener(v -> {
            refresh(true);
        });
        mViewDataBinding.bottom.setOnClickListener(v -> mContext.finish());
        //注册事件
        compositeDisposable.add(RxBusManager.getInstance().registerEvent(RefreshWeekPlanNumEvent.class, event -> {
            setSelectedNum(event.num);
            setRecNum(event.robotCustCount);
        }, throwable -> {
            throwable.printStackTrace();
        }));
        //筛选事件监听
        Disposable disposable = RxBusManager.getInstance().registerEvent(CustomerFilterEvent.class, event -> {
            isFiltered = true;
            setStatus(event.filterParams);
        }, throwable -> {
            throwable.printStackTrace();
        });
        //显示推荐图标
        Disposable disposable1 = RxBusManager.getInstance().registerEvent(RecShowEvent.class, o -> {
            if (o.isHint){
                mViewDataBinding.flVisitRec.setVisibility(View.GONE);
            }else {
                mViewDataBinding.flVisitRec.setVisibility(isRecShow ? View.VISIBLE : View.GONE);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
        //ERP账号变化后，对筛选框进行刷新
        Disposable disposable2 = RxBusManager.getInstance().registerEvent(ErpAccountNotifyEvent.class, erpAccountNotifyEvent -> {
            isInnerSupplier = AccountRepository.getInstance().isInnerAccount();
            setShowFilter();
        }, throwable -> {
            throwable.printStackTrace();
        });
        compositeDisposable.add(disposable2);
        compositeDisposable.add(disposable1);
        compositeDisposable.add(disposable);
        //标签展开与闭合
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_open_label){
                    VisitCustomerResult.CustBean custBean = (VisitCustomerResult.CustBean) adapter.getItem(position);
                    if (custBean!=null){
                        custBean.isExpandTag = !custBean.isExpandTag;
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        // Exposes this object to the layout's data binding before the first load starts.
        mViewDataBinding.setViewmodel(this);
        refresh(true);
    }
    //显示选完的数量
    private void setSelectedNum(int num) {
        // For example num 3 shows "选完了（3）"; zero or less shows the bare label.
        mViewDataBinding.selectNum.setText(num > 0 ? String.format("选完了（%d）", num) : "选完了");
    }
    //显示推荐客户的数量
    private void setRecNum(int num) {
        // Any count change marks the next panel opening as a re-recommendation.
        mIsReRec = true; //置重新推荐标识为true
        if (num > 0) {
            mViewDataBinding.tvVisitRecCount.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the badge, so 120 shows "99+".
            mViewDataBinding.tvVisitRecCount.setText(num > 99 ? "99+" : num + "");
        } else {
            mViewDataBinding.tvVisitRecCount.setVisibility(View.GONE);
        }
    }

    /**
     * Compares each of the four incoming filter values with the current one and keeps the new
     * value. The filter icon is always restyled, but the list reloads only when at least one value
     * differed.
     */
    private void setStatus(MyCustomerFiltersFragment.FilterParams newFilterFilterParams) {
        boolean isChanged = false;
        if (mMembershipOfMyCustomers != newFilterFilterParams.membershipOfMyCustomers) {
            mMembershipOfMyCustomers = newFilterFilterParams.membershipOfMyCustomers;
            isChanged = true;
        }
        if (mStatusOfMyCustomers != newFilterFilterParams.statusOfMyCustomers) {
            mStatusOfMyCustomers = newFilterFilterParams.statusOfMyCustomers;
            isChanged = true;
        }
        if (mStatusOfCertification != newFilterFilterParams.statusOfCertification) {
            mStatusOfCertification = newFilterFilterParams.statusOfCertification;
            isChanged = true;
        }
        if (mStatusOfTargetBalance != newFilterFilterParams.statusOfTargetBalance) {
            mStatusOfTargetBalance = newFilterFilterParams.statusOfTargetBalance;
            isChanged = true;
        }
        // True only when all four filters are back at All, which gives the icon its default look.
        boolean isAllDefault = (mStatusOfCertification == MyCustomersViewModel.StatusOfCertification.All)
                && (mStatusOfTargetBalance == MyCustomersViewModel.StatusOfTargetBalance.All)
                && (mMembershipOfMyCustomers == MyCustomersViewModel.MembershipOfMyCustomers.All)
                && (mStatusOfMyCustomers == MyCustomersViewModel.StatusOfMyCustomers.All);
        changeFilterState(isAllDefault);
        if (!isChanged) return;

        refresh(true);
    }

    private void changeFilterState(boolean isDefault) {
        TextView textView = (TextView) mContext.getView(R.id.filter_txt);
        // Grey text and the plain icon for default filters; orange text and the chosen icon when
        // any filter is active.
        textView.setTextColor(Color.parseColor(isDefault ? "#333333" : "#FF6F21"));
        ImageView imageView = (ImageView) mContext.getView(R.id.filter_img);
        imageView.setImageResource(isDefault ? R.drawable.my_customers_filter : R.drawable.my_customers_chosen_filter);
    }

    //筛选
    private void onFilterClick(View v) {
        // Passes the current selections to the filter fragment so it opens with them preselected.
        MyCustomerFiltersFragment.FilterParams currentFilterParams;
        currentFilterParams = new MyCustomerFiltersFragment.FilterParams();
        currentFilterParams.membershipOfMyCustomers = mMembershipOfMyCustomers;
        currentFilterParams.statusOfTargetBalance = mStatusOfTargetBalance;
        currentFilterParams.statusOfMyCustomers = mStatusOfMyCustomers;
        currentFilterParams.statusOfCertification = mStatusOfCertification;
        mMyCustomerFiltersFragment.show(currentFilterParams);
    }

    //显示推荐的内容
    private void showRecommended() {
        // Tells the panel whether the count changed since it was last opened, then clears the flag
        // so repeated openings without a new count are not treated as fresh.
        mCustOfWeekPlanRecFragment.show(mIsReRec);
        mIsReRec = false;
    }

    public void hideRecommended() {
        mCustOfWeekPlanRecFragment.hide();
    }

    /**
     * For an account that can still bind a linked account, shows left-aligned text ending in an
     * orange, non-underlined "去设置" link that routes to the binding screen; otherwise shows
     * emptyStr centred.
     */
    private void handle(TextView textView) {
        if (AccountRepository.getInstance().isInnerBindErpAccount()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("找不到您负责的客户，可以手动搜索其他客户，或者去绑定ERP系统账号，");
            // Start index of the link text, so the span covers exactly the appended "去设置".
            int start = ssb.length();
            ssb.append("去设置");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance()
                            .build("/activity/BindingErpAccount")
                            .navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#ff6f21"));
                }
            }, start, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
            textView.setGravity(Gravity.LEFT);
            textView.setPadding(60, 0, 60, 0);
            // Without this movement method the TextView would not deliver taps to the
            // ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setGravity(Gravity.CENTER);
            textView.setText(emptyStr);
        }
    }

    /**
     * Clears the list, resets the selected count and page, shows the loading view, disables
     * load-more and requests page 1.
     */
    public void refresh(boolean isShowAnimation) {
        select_num = 0;
        mAdapter.setNewData(new ArrayList<VisitCustomerResult.CustBean>());
        mAdapter.setEmptyView(mLoadingView);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (isShowAnimation) mContext.startAnimator(false, null);
        page = 1;
        getData(1);
    }

    /**
     * Shows the filter entry only for a normal channel account that is an inner supplier. The
     * click listener is attached at the same time.
     */
    public void setShowFilter() {
        if (cust_type == 1 && isInnerSupplier) {
            mContext.getView(R.id.ll_right_filter).setVisibility(View.VISIBLE);
            mContext.getView(R.id.ll_right_filter).setOnClickListener(this::onFilterClick);
        }
    }

    /**
     * Syncs one customer's plan flag from another screen: modifyType 1 marks it added, 2 removed.
     * Any other positive type only redraws the list; zero or negative, or a missing adapter, does
     * nothing. Every row with a matching custId is updated.
     */
    public void modifyCustState(String custId, int modifyType) {
        if (mAdapter != null && modifyType > 0) {
            for (int index = 0; index < mAdapter.getItemCount(); index++) {
                VisitCustomerResult.CustBean custBean = mAdapter.getItem(index);
                if (custBean != null && custBean.custId != null && custBean.custId.equals(custId)){
                    if (modifyType == 1){
                        mAdapter.getItem(index).addDayPlan = true;
                    }else if (modifyType == 2){
                        mAdapter.getItem(index).addDayPlan = false;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //goPage为1时表示刷新
    private void getData(int goPage) {
        if (goPage == 1) {
            hasData.set(false);
            mContext.startAnimator(false, "");
        }
        // Each filter is sent as its enum's state value, so the request always matches the current
        // filter selection.
        queryParams.custStatus = mStatusOfMyCustomers.getState();
        queryParams.vipStatus = mMembershipOfMyCustomers.getState();
        queryParams.creditStatus = mStatusOfCertification.getState();
        queryParams.targetStatus = mStatusOfTargetBalance.getState();
        Disposable disposable = VisitRepository.getInstance().myCustInfo(
                queryParams.custStatus,
                queryParams.vipStatus,
                queryParams.creditStatus,
                queryParams.targetStatus,
                goPage + "",
                30 + "",
                dayStr,
                mRobotType)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after both success and error, so the load-more footer never stays
                    // spinning.
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    mContext.stopAnimator();
                    // Only code 1 with a non-null body counts as success. Anything else shows the
                    // server message if present and turns load-more off.
                    if (data != null && data.code == 1 && data.data != null) {
                        if (data.data.list != null) {
                            for (VisitCustomerResult.CustBean bean : data.data.list) {
                                // Stamps each row with the account type so the multi-type adapter
                                // picks the matching layout.
                                bean.itemType = cust_type;
                            }
                        }
                        // On page 1 the server's added count and recommendation count replace the
                        // static counters, and the list, label and recommendation icon are
                        // rebuilt. On later pages only page moves forward and rows are appended.
                        if (goPage == 1) {
                            select_num = data.data.hasAddCount;
                            robotCustCount = data.data.robotCustCount;
                            if (isFiltered) {
                                emptyStr = "无筛选结果，换个条件试试";
                            }
                            handle(mEmptyView.findViewById(R.id.empty_view_txt));
                            mAdapter.setNewData(data.data.list);
                            setSelectedNum(data.data.hasAddCount);
                            setRecIcon(data.data.robotCustCount);
                            // For example a non-temporary plan with 5 returned customers sets
                            // hasData true; an empty page 1 leaves it false.
                            if (isShowBottom && data.data.list != null && data.data.list.size() > 0) {
                                hasData.set(true);
                            }
                        } else {
                            page = goPage;
                            mAdapter.addData(data.data.list);
                        }

                        // The server's isCanGoNext flag decides whether another page can be
                        // requested.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(data.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(data.data.isCanGoNext);
                    } else {
                        if (data != null && data.msg != null) {
                            ToastUtils.showShort(data.msg);
                        }
                        if (goPage == 1) {
                            hasData.set(false);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }
                    // Swaps the loading placeholder for the empty view; it only shows when the
                    // adapter has no rows.
                    mAdapter.setEmptyView(mEmptyView);
                }, throwable -> {
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                    if (goPage == 1) {
                        hasData.set(false);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
        compositeDisposable.add(disposable);
    }

    //显示推荐图标
    public void showRecIcon() {
        if (isRecShow) {
            mViewDataBinding.flVisitRec.setVisibility(View.VISIBLE);
        }
    }

    //刷新机器人推荐的图标样式
    private void setRecIcon(int recSize) {
        boolean innerAndBindErp = AccountRepository.getInstance().isInnerAndBindErp();    //是否是内部供应商并且绑定ERP
        if (cust_type == 1 && innerAndBindErp //在普通渠道角色，并且绑定ERP之后
                && !isSearchVisible()) {//搜索框没有打开
            if (mIsTomorrow){
                isRecShow = true;
                showRecIcon();
                setRecNum(recSize);
            }else if (mTemPlan && recSize > 0) {
                isRecShow = true;
                showRecIcon();
                setRecNum(recSize);
                if (isFirstShowTemPlanRec) { //第一次进来的时候显示
                    showRecommended();
                    isFirstShowTemPlanRec = false;
                }
            } else {    //其余情况隐藏推荐浮标
                mViewDataBinding.flVisitRec.setVisibility(View.GONE);
                isRecShow = false;
            }
            // The top recommendation bar appears for either the tomorrow entry or the
            // temporary-plan entry once the outer conditions pass. Nothing here hides it again.
            if (mRobotType != null && (mRobotType == 1 || mRobotType == 2)){
                mViewDataBinding.llRecTop.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isSearchVisible() {
        return mCustomersSearchFragment.isSearchVisible();
    }

    public boolean isRecVisible() {
        return mCustOfWeekPlanRecFragment.isRecVisible();
    }

    public void hideSearch() {
        mCustomersSearchFragment.hideSearch();
    }

    public void showSearch() {
        // Hands the search fragment a copy built from the current query, including the filter
        // states written by the last getData.
        mCustomersSearchFragment.showSearch(queryParams.copyVisitCustomerInstance());
    }

    public void showHelp() {
        DialogUtils.buildTipDialog(mContext, "排序说明", R.layout.dialog_rec_tip).show();
    }

    @Override
    public void onDestroyed() {
        compositeDisposable.dispose();
    }

    /**
     * Shows a tip popup just right of the icon, lifted by half the icon's height plus 15dp, and
     * dismisses it after 2000 ms or when tapped. For a 40px-high icon the vertical offset is -20px
     * minus 15dp in pixels.
     */
    private void showPopup() {
        mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_weekplan_cust_tips, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background drawable, so only the inflated tip content is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.getContentView().setOnClickListener(v -> mPopupWindow.dismiss());
        mPopupWindow.showAsDropDown(mViewDataBinding.flVisitRec,
                mViewDataBinding.flVisitRec.getWidth(),
                -mViewDataBinding.flVisitRec.getHeight() / 2 - SizeUtils.dp2px(15));
        new Handler().postDelayed(() -> mPopupWindow.dismiss(), 2000);
    }


    //推荐的客户列表的引导
    public void startShowGuide() {
        // Runs the guide at most once, tracked by a stored flag. It is skipped while the
        // recommendation icon is hidden, and in that case the flag stays unset, so a later call
        // can still show it.
        if (!SPUtils.getInstance().getBoolean("isRecShowedGuide", false) && mViewDataBinding.flVisitRec.getVisibility() == View.VISIBLE) {
            SPUtils.getInstance().put("isRecShowedGuide", true);
            List<ShowCaseUtils.TipItem> guideItem = new ArrayList<>();
            guideItem.add(new ShowCaseUtils.TipItem(mViewDataBinding.flVisitRec, "根据您选择的客户，推荐附近优质拜访客户"));
            // The timestamp makes the sequence key new on each call.
            ShowCaseUtils.startSequentialShowCase(mContext, guideItem, "RecGuide" + System.currentTimeMillis());
        }
    }

    /**
     * Builds row tags in a fixed order: target tag, license tag, credit tag, then server business
     * tags. For example an inner account with targetStatus 4, licenseStatus -1, custCreditStatus 2
     * and a tag list ["A"] gives "目标达成", "证照超期", "资信超期" and "A".
     */
    public static List<FlowLayout.CustomTags> transferTag(int licenseStatus,
                                                          boolean isInnerAccount,
                                                          int targetStatus,
                                                          int custCreditStatus,
                                                          List<String> tagsList) {
        List<FlowLayout.CustomTags> customTagsList = new ArrayList<>();
        // Target tags appear only for inner accounts. Values 1 to 5 map to one tag each, and any
        // other positive value adds nothing.
        if (isInnerAccount && targetStatus > 0) {
            switch (targetStatus) {
                case 1:
                    customTagsList.add(new FlowLayout.CustomTags("高目标差", Color.parseColor("#FF6F21"), R.drawable.target_bg_negative, true));
                    break;
                case 2:
                    customTagsList.add(new FlowLayout.CustomTags("中目标差", Color.parseColor("#FF6F21"), R.drawable.target_bg_negative, true));
                    break;
                case 3:
                    customTagsList.add(new FlowLayout.CustomTags("低目标差", Color.parseColor("#FF6F21"), R.drawable.target_bg_negative, true));
                    break;
                case 4:
                    customTagsList.add(new FlowLayout.CustomTags("目标达成", Color.parseColor("#1B3167"), R.drawable.target_bg_positive, true));
                    break;
                case 5:
                    customTagsList.add(new FlowLayout.CustomTags("未定目标", Color.parseColor("#FF6F21"), R.drawable.target_bg_negative, true));
                    break;
            }
        }
        // The sign alone decides the license tag: negative means expired, positive means expiring
        // soon, zero adds none.
        if (licenseStatus < 0) {
            customTagsList.add(new FlowLayout.CustomTags("证照超期", Color.parseColor("#FA0200"), R.drawable.border_bg_red));
        } else if (licenseStatus > 0) {
            customTagsList.add(new FlowLayout.CustomTags("证照即将超期", Color.parseColor("#FA0200"), R.drawable.border_bg_red));
        }
        // Credit status 1, 2 or 3 maps to one red tag; any other value adds none.
        if (custCreditStatus == 1 || custCreditStatus == 2 || custCreditStatus == 3) {
            String tag;
            if (custCreditStatus == 1) {
                tag = "资信超额";
            } else if (custCreditStatus == 2){
                tag = "资信超期";
            } else {
                tag = "资信超期超额";
            }
            customTagsList.add(new FlowLayout.CustomTags(tag, Color.parseColor("#FA0200"), R.drawable.border_bg_red));
        }
        // A null or empty list adds nothing; each entry becomes its own red tag.
        if (tagsList!=null && tagsList.size()>0){
            for (String str : tagsList) {
                customTagsList.add(new FlowLayout.CustomTags(str, Color.parseColor("#FA0200"), R.drawable.border_bg_red));
            }
        }
        return customTagsList;
    }

    /**
     * Multi-type row adapter shared by this screen, search and recommendation pages. The
     * constructor flags decide whether a row offers a visit button or an add or remove toggle, and
     * whether it shows stars, distance and change notifications.
     */
    public static class WeekPlanCustAdapter extends BaseMultiItemQuickAdapter<VisitCustomerResult.CustBean, BaseViewHolder> {
        public static final int TYPE_NORMAL          = 1;
        public static final int TYPE_GENERAL_AGENCY  = 2;
        private boolean temPlan;
        private boolean isInnerSupplier;
        private String  source;
        private String  dayStr;
        private BaseActivity baseActivity;
        private String ZhuGeDayStr;
        private boolean isFromSearch;//搜索进入
        private boolean isFromRec;//推荐页
        private boolean isShowStar;//星级展示
        private OnClickRecListener recListener;//当前页面添加或者移除客户记录

        public WeekPlanCustAdapter(List<VisitCustomerResult.CustBean> data,
                                    boolean temPlan,
                                    boolean isInnerSupplier,
                                    String dayStr,
                                    BaseActivity baseActivity,
                                    boolean isFromSearch,
                                    boolean isFromRec,
                                    boolean isShowStar,
                                    OnClickRecListener recListener,
                                    String source) {
            super(data);
            // View types match cust_type values stamped by getData: 1 uses the selectable customer
            // row, 2 the general-agency row.
            addItemType(TYPE_NORMAL, R.layout.item_select_customer);
            addItemType(TYPE_GENERAL_AGENCY, R.layout.item_weekplan_cust);
            this.temPlan = temPlan;
            this.isInnerSupplier = isInnerSupplier;
            this.dayStr = dayStr;
            this.baseActivity = baseActivity;
            this.isFromSearch = isFromSearch;
            this.isShowStar = isShowStar;
            this.recListener = recListener;
            this.isFromRec = isFromRec;
            this.source = source;
        }

        @Override
        protected void convert(BaseViewHolder helper, VisitCustomerResult.CustBean item) {
            // In temporary-plan mode the add button is hidden and a visit button is shown. A
            // customer already in today's plan gets an alert; otherwise a PlanItem is built from
            // the activity's "dayPlan" extra and the visit screen opens.
            if (temPlan) {
                helper.setGone(R.id.ll_btn, false);
                helper.setGone(R.id.visit_btn, true);
                helper.getView(R.id.visit_btn).setOnClickListener(v -> {
                    if (item.addDayPlan) {
                        DialogUtils.alert(mContext, "提示", "当前客户已在本日的计划中，请返回客户拜访界面进行拜访", "我知道了");
                    } else {
                        // Reads the day plan from the hosting activity's intent, so that activity
                        // must have been started with a "dayPlan" extra.
                        VisitWeekPlanResult.DayPlanBean singleDayPlan = (VisitWeekPlanResult.DayPlanBean)baseActivity.getIntent().getSerializableExtra("dayPlan");
                        PlanItem p_item = new PlanItem(item, singleDayPlan.handleEnable, singleDayPlan.todayEnable, singleDayPlan.dayPlanTime);
                        //进入去拜访界面
                        ARouter.getInstance()
                                .build("/activity/goToWholeVisit")
                                .withSerializable("plan", p_item)
                                .navigation(mContext);
                    }
                });
            } else {
                // Outside temporary-plan mode, the row shows "移除" on a selected background when
                // the customer is planned and "+计划" otherwise.
                helper.setText(R.id.tv_btn, item.addDayPlan ? "移除" : "+计划");
                helper.setBackgroundRes(R.id.ll_btn, item.addDayPlan ? R.drawable.week_plan_sel_bg : R.drawable.week_plan_bg);
                helper.setTextColor(R.id.tv_btn, item.addDayPlan ? mContext.getResources().getColor(R.color.item_desc) : mContext.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_btn).setOnClickListener(v -> {
                    ((WeekPlanCustSearchActivity) baseActivity).startShowGuide();
                    // Passes the one-based row position along with the customer and the adapter's
                    // source.
                    operateCust(item, recListener, source, dayStr, helper.getAdapterPosition() + 1);
                });
            }
            //本月拜访次数
            if (!StringUtils.isEmpty(item.visitCountCurMonth) && !"0".equals(item.visitCountCurMonth)) {
                helper.setGone(R.id.tv_visit_count, true);
                helper.setText(R.id.tv_visit_count, String.format(mContext.getResources().getString(R.string.visit_count_curmonth), item.visitCountCurMonth));
            } else {
                helper.setGone(R.id.tv_visit_count, false);
            }

            helper.setGone(R.id.iv_btn_close, item.addDayPlan);

            // Layout-specific binding chosen by the itemType that getData stamped on the bean.
            switch (helper.getItemViewType()) {
                case TYPE_NORMAL:
                    //是否显示距已选客户 item.robotDistanceStr
                    helper.setGone(R.id.ll_distance,isFromRec);
                    helper.setText(R.id.tv_distance, "距已选客户 " + item.robotDistanceStr);

                    helper.setText(R.id.address, item.address);
                    helper.setText(R.id.cust_name, CustomerUtils.transferCustomerName(item.custName, item.custStatusNew));
                    FlowLayout flowLayout = helper.getView(R.id.flowLayout);
                    flowLayout.setCustomTags(transferTag(item.licenseStatus, isInnerSupplier, item.targetStatus, item.custCreditStatus, item.businessTagList));
                    // Posted so the line check runs after the FlowLayout has laid out its tags;
                    // the expand arrow stays hidden when all tags fit on one line.
                    flowLayout.post(()->{
                        helper.setGone(R.id.iv_open_label, !flowLayout.isSingleLine());
                    });
                    ImageView iv_open_label = helper.getView(R.id.iv_open_label);
                    if (!item.isExpandTag){
                        // Collapsed rows show one tag line with a down arrow; expanded rows allow
                        // up to nine lines with an up arrow.
                        flowLayout.setMaxLine(1, true);
                        iv_open_label.setImageResource(R.drawable.ic_arrows_down_white_type_2);
                    }else {
                        flowLayout.setMaxLine(9, true);
                        iv_open_label.setImageResource(R.drawable.ic_arrows_up_white_type_2);
                    }
                    // Routes arrow taps to the item-child listener set in setBinding, which flips
                    // isExpandTag.
                    helper.addOnClickListener(R.id.iv_open_label);
                    if (isShowStar){
                        helper.setGone(R.id.ll_star, true);
                        // Star levels 1 to 3 pick the matching image; any other level hides the
                        // star area.
                        switch (item.starLevel) {
                            case 3:
                                helper.setImageResource(R.id.iv_star, R.drawable.ic_star_3);
                                break;
                            case 2:
                                helper.setImageResource(R.id.iv_star, R.drawable.ic_star_2);
                                break;
                            case 1:
                                helper.setImageResource(R.id.iv_star, R.drawable.ic_star_1);
                                break;
                            default:
                                helper.setGone(R.id.ll_star, false);
                        }
                    }else {
                        helper.setGone(R.id.ll_star,false);
                    }
                    CustomerUtils.transferPriceWithArrow(helper.getView(R.id.ll_purchase),
                            null,
                            helper.getView(R.id.tv_purchase2),
                            helper.getView(R.id.tv_purchase3),
                            helper.getView(R.id.tv_purchase4),
                            null,
                            item.lastMonthPurchaseAmount,
                            item.currentMonthPurchaseAmount,
                            item.currentGrowthRate,
                            null, null, null, null,
                            item.targetStatus,
                            null, null, isInnerSupplier);

                    // Tapping a row opens the map detail screen centred on the row's coordinates,
                    // with fromType 4 and the customer's map info.
                    helper.itemView.setOnClickListener(v -> {
                        ARouter.getInstance().build("/activity/custMapDetail")
                                .withInt("fromType", 4)
                                .withString("centerLat", item.centerLat)
                                .withString("centerLng", item.centerLng)
                                .withBoolean("showAnchored", true)
                                .withParcelable("cus", item.generateMapCustInfo())
                                .navigation();
                    });
                    break;
                case TYPE_GENERAL_AGENCY:
                    helper.setText(R.id.tv_name, item.custName);
                    helper.setText(R.id.tv_branch, item.branchName);
                    helper.setText(R.id.tv_danw_bh, item.danwBh);
                    helper.setText(R.id.tv_connact_name, item.linkMan);
                    helper.setGone(R.id.ll_connact, !StringUtils.isEmpty(item.linkMan));
                    // Source "1" labels the contact as a contact person; any other source labels
                    // it as a salesperson.
                    helper.setText(R.id.tv_connact_title, "1".equals(item.custSource) ? "联系人" : "业务员");
                    if (!StringUtils.isEmpty(item.fdCustType)) {
                        helper.setGone(R.id.tv_cust_type, true);
                        helper.setText(R.id.tv_cust_type, item.fdCustType);
                    } else {
                        helper.setGone(R.id.tv_cust_type, false);
                    }
                    break;
            }
        }
        //添加或移除客户
        private void operateCust(VisitCustomerResult.CustBean item, OnClickRecListener recListener, String source, String dayStr, int pos) {

            baseActivity.startAnimator(false, null);
            ApiServiceInstance.getInstance()
                    .modifyWeekPlan(item.custId, dayStr, item.addDayPlan ? "0" : "1", item.custSource, null)
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> baseActivity.stopAnimator())
                    .subscribe(data -> {
                        if (data != null && data.code == 1 && data.data != null) {
                            if (data.data.success) {
                                // Flips the plan flag and redraws, then hands the changed bean to
                                // the listener when one was supplied.
                                item.addDayPlan = !item.addDayPlan;
                                notifyDataSetChanged();
                                if (recListener!=null) {
                                    recListener.updateCust(item);
                                }
                                // Both static counters move with the change and are clamped at
                                // zero. For example removing when select_num is 0 leaves it 0. The
                                // event then updates this screen's label and badge.
                                if (item.addDayPlan) {
                                    select_num++;
                                    robotCustCount++;
                                } else {
                                    select_num--;
                                    robotCustCount--;
                                }
                                if (select_num < 0) {
                                    select_num = 0;
                                }
                                if (robotCustCount < 0) {
                                    robotCustCount = 0;
                                }
                                RxBusManager.getInstance().post(new RefreshWeekPlanNumEvent(select_num, robotCustCount));
                                //点击之后 刷新数量，同时通知客户列表中的数据样式
                                if (isFromSearch || isFromRec) {
                                    RxBusManager.getInstance().post(new RefreshWeekPlanCustEvent(item.custId, item.addDayPlan ? 1 : 2));
                                }
                            } else {
                                ToastUtils.showShort(data.data.msg);
                            }
                        } else {
                            if (data != null && data.msg != null) {
                                ToastUtils.showShort(data.msg);
                            } else {
                                ToastUtils.showShort("操作失败");
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
        /**
         * Callback for a host page that needs to know after a customer has been added or removed.
         */
        public interface OnClickRecListener{
            void updateCust(VisitCustomerResult.CustBean bean);
        }
    }
}
