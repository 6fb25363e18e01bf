/*
 * Drives a paged, filterable purchase list. init wires the list adapter and the refresh layout,
 * then checkFlowUser fetches a token for the account's flow login; updateUi either stores that
 * token or shows a status panel for codes 6 and 61. query checks the dates and the company
 * selection, copies the editable filters into the query* fields and loads page 1, and loadMore
 * asks for currentPage + 1 with those same copies. A company selection arrives through
 * onActivityResult or a bus event and is joined into comma-separated code and name strings.
 * Subscriptions are collected so onDestroyed can release them.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.DeviceUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.httpclient.HttpException;
import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.cgi.httpclient.HttpRequest;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.BranchOrgDocResult;
import com.welrevan.wyt.cgi.data.EsbTokenResult;
import com.welrevan.wyt.cgi.data.GroupBuyResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityGroupBuyBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.BranchOrgDocEvent;
import com.welrevan.wyt.event.RefreshBindFlowAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Extends BaseObservable so that notifyChange() can tell listeners to re-read the public fields
 * after a company selection changes them.
 */
public class GroupBuyViewModel extends BaseObservable implements
        SimpleActivityLifecycle {
    public String startTime;
    public String endTime;
    public String batchNumber;
    public String productName;
    /**
     * These hold the filters as they were when the last query started. loadMore sends these
     * copies, not the editable fields, so every page of one result set uses the same filters.
     */
    private String queryStartTime;
    private String queryEndTime;
    private String queryBatchNumber;
    private String queryProductName;
    private View mErrorView;
    /**
     * Created lazily by addSubscribe. unSubscribe clears it but does not dispose it, so it can
     * still accept new subscriptions.
     */
    private CompositeDisposable mCompositeDisposable;

    private BaseQuickAdapter<GroupBuyResult.DataBean, BaseViewHolder> mAdapter;


    /**
     * Sent with every page request. Page numbers start at 1.
     */
    private int pageSize = 30;
    private ActivityGroupBuyBinding binding;
    private BaseActivity activity;
    /**
     * Set only after a successful response. After a failed loadMore, the next attempt asks for the
     * same page again.
     */
    private int currentPage;
    /**
     * Holds the most recent page request outside the composite, so that query can check whether
     * one is still running.
     */
    private Disposable disposable;
    /**
     * Stays null until updateUi sees a code other than 6 or 61. It is sent raw as the
     * Authorization header and is also handed to the company picker.
     */
    private String mToken;


    /**
     * The request code used to open the picker. onActivityResult does not check it.
     */
    private static final int REQUEST_CODE_BRANCH_ORG = 1;
    /**
     * Sent to the picker as "source". The bus handler accepts only BranchOrgDocEvents that carry
     * this value.
     */
    private static final int REQUEST_CODE_REGION_TREE = 2;

    public String totalPrice;
    public String totalNum;
    public String branchorgName;
    private String queryBranchorgCode;

    /**
     * The last company selection. It is passed back to the picker each time it opens and is
     * replaced on each result or event.
     */
    private List<BranchOrgDocResult.BranchOrgDocBean> mBranchOrgDocBeanList;
    public String branchorgCode;
    /**
     * The refresh-bind subscription is kept apart from the composite and disposed on its own in
     * unSubscribe.
     */
    private Disposable evevtDisposable;


    /**
     * Must run before query, loadMore or toBranchOrgDoc, because it sets the activity, the binding
     * and the adapter that those methods use.
     */
    public void init(BaseActivity activity, ActivityGroupBuyBinding binding) {
        this.activity = activity;
        this.binding = binding;

        new TimeRangeMediator(binding.start, binding.end);
        endTime = new DateTime().toString("yyyy-MM-dd");
        // The default range runs from the first day of the current month to today. On the 17th,
        // for example, the range is the 1st through the 17th.
        startTime = new DateTime().withDayOfMonth(1).toString("yyyy-MM-dd");
        mAdapter = new BaseQuickAdapter<GroupBuyResult.DataBean, BaseViewHolder>(R.layout.item_group_buy_list) {
            @Override
            protected void convert(BaseViewHolder helper, GroupBuyResult.DataBean dataBean) {
                // Keeps only the text before the first space, so a date-time value shows as its
                // date part. The bean itself is changed, so binding the same row again gives the
                // same text.
                String[] temp = dataBean.buyDate.split(" ");
                if (temp.length > 0) {
                    dataBean.buyDate = temp[0];
                }
                // Prints at least one integer digit and up to four decimals, with trailing zeros
                // dropped: 12.50 shows as "12.5", 3.0 as "3", and 0.123456 as "0.1235".
                DecimalFormat df = new DecimalFormat("##0.####");
                ((TextView) helper.getView(R.id.sellDateAndbranchorgName)).setText(String.format("%s %s", dataBean.buyDate, dataBean.branchorgName));
                ((TextView) helper.getView(R.id.customerCodeAndProductName)).setText(String.format("%s  %s", dataBean.customerCode, dataBean.productName));
                ((TextView) helper.getView(R.id.productInfo)).setText(String.format("%s/%s  批号：%s", dataBean.specification, dataBean.unit, dataBean.batchNumber));
                ((TextView) helper.getView(R.id.factory)).setText(String.format("生产厂家：%s", dataBean.factory));
                ((TextView) helper.getView(R.id.quantity)).setText(String.format("%s", dataBean.quantity));
                ((TextView) helper.getView(R.id.price)).setText(String.format("¥%s", df.format(dataBean.price)));
                ((TextView) helper.getView(R.id.gys)).setText(String.format("供应商：%s", dataBean.customerName));
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // Pull-to-refresh stays off. Load-more stays off until a page comes back non-empty (see
        // loadData).
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        mAdapter.bindToRecyclerView(binding.list);
        // The adapter's own load-more is turned off, because paging is driven only by the refresh
        // layout's listener.
        mAdapter.setEnableLoadMore(false);
        // Read once here, with null becoming "". The bind-button lambda keeps this value even after
        // the account's flowAccount changes later, while the retry reads the current value.
        String flowAccount = AccountRepository.getInstance().getCurrentAccount().flowAccount == null ? "" : AccountRepository.getInstance().getCurrentAccount().flowAccount;
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        mErrorView = binding.error;
        // The retry re-runs the token check for the account's current flow login.
        mErrorView.setOnClickListener(v -> checkFlowUser(AccountRepository.getInstance().getCurrentAccount().flowAccount == null ? "" : AccountRepository.getInstance().getCurrentAccount().flowAccount));
        mAdapter.setEmptyView(emptyView);
        // Binds with type "1". On an outer code of 1 with data.success, it clears the stored flow
        // login and opens the binding screen with FLAG "2". Otherwise it shows the inner or outer
        // message. Errors are only printed.
        binding.empty.findViewById(R.id.tv_add).setOnClickListener(v -> {
            addSubscribe(AccountRepository.getInstance().custFlowBind("1", flowAccount)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(
                            result -> {
                                if (result.code == 1) {
                                    if (result.data.success) {
                                        AccountRepository.getInstance().getCurrentAccount().flowAccount = "";
                                        ARouter.getInstance()
                                                .build("/activity/FlowAccountBinding")
                                                .withString("FLAG", "2").navigation();
                                    } else {
                                        ToastUtils.showShort(result.data.msg);
                                    }
                                } else {
                                    ToastUtils.showShort(result.msg);

                                }
                            }, Throwable::printStackTrace));
        });
        // The token check runs once here. A later RefreshBindFlowAccountEvent repeats it.
        checkFlowUser(flowAccount);
        initEvent();
    }

    private void initEvent() {
        // When a bind refresh event arrives, the visible list is emptied and the token is checked
        // again. Unlike in init, a null flowAccount is passed on unchanged here. Nothing happens
        // when there is no current account.
        evevtDisposable = RxBusManager.getInstance()
                .registerEvent(RefreshBindFlowAccountEvent.class, mRefreshBindFlowAccountEvent -> {
                    if (AccountRepository.getInstance().getCurrentAccount() != null) {
                        mAdapter.setNewData(new ArrayList<>());
                        checkFlowUser(AccountRepository.getInstance().getCurrentAccount().flowAccount);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

        addSubscribe(RxBusManager.getInstance().
                registerEvent(BranchOrgDocEvent.class, mBranchOrgDocEvent -> {
                    // Events posted for other sources are ignored, so another screen's picker
                    // result cannot change this selection.
                    if (mBranchOrgDocEvent.source != REQUEST_CODE_REGION_TREE) {
                        return;
                    }
                    mBranchOrgDocBeanList = mBranchOrgDocEvent.list;
                    // Joins the selected beans in list order. For example, codes A1 and B2 become
                    // "A1,B2", and the names are joined the same way. A null or empty list still
                    // replaces mBranchOrgDocBeanList, but the previous strings are kept.
                    if (ObjectUtils.isNotEmpty(mBranchOrgDocBeanList)) {
                        branchorgCode = "";
                        branchorgName = "";
                        for (BranchOrgDocResult.BranchOrgDocBean mBranchOrgDocBean : mBranchOrgDocBeanList) {
                            branchorgCode += mBranchOrgDocBean.branchorgCode + ",";
                            branchorgName += mBranchOrgDocBean.branchorgName + ",";
                        }
                        // Removes the trailing comma. A non-empty list always adds at least one
                        // comma, so this substring never starts from an empty string.
                        if (!TextUtils.isEmpty(branchorgName))
                            branchorgName = branchorgName.substring(0, branchorgName.length() - 1);
                        if (!TextUtils.isEmpty(branchorgCode))
                            branchorgCode = branchorgCode.substring(0, branchorgCode.length() - 1);
                    }
                    // Runs even when the list was empty, so bound views always re-read the fields.
                    notifyChange();
                }, Throwable::printStackTrace));
    }

    /**
     * The spinner stops in doFinally whether the call succeeds or fails. A failure shows the retry
     * view, and a success goes to updateUi.
     */
    private void checkFlowUser(String loginName) {
        activity.startAnimator(false, null);
        addSubscribe(AccountRepository.getInstance().getEsbToken(loginName)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(this::updateUi, e -> {
                    e.printStackTrace();
                    mErrorView.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Hides the retry view first. Code 6 shows the expired-account panel with its bind button, and
     * code 61 shows the forbidden panel without it. In both of those cases mToken keeps any
     * earlier value. Any other code stores the new token and hides the panel.
     */
    private void updateUi(EsbTokenResult.DataBean result) {
        mErrorView.setVisibility(View.GONE);
        if (result.code == 6) {
            binding.empty.setVisibility(View.VISIBLE);
            binding.empty.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
            ((ImageView) binding.empty.findViewById(R.id.empty_view_img))
                    .setImageResource(R.drawable.empty_flow_out_of_dete);

            ((TextView) binding.empty.findViewById(R.id.empty_view_txt))
                    .setText("流向账号已失效，\n请联系万药通采购员维护账号\n或绑定其他有效账号");
        } else if (result.code == 61) {
            binding.empty.setVisibility(View.VISIBLE);
            binding.empty.findViewById(R.id.tv_add).setVisibility(View.GONE);
            ((ImageView) binding.empty.findViewById(R.id.empty_view_img))
                    .setImageResource(R.drawable.empty_flow_forbidden);
            ((TextView) binding.empty.findViewById(R.id.empty_view_txt))
                    .setText("流向账号所有者已禁止您查看流向数据，\n请联系流向账号所有者开启权限");
        } else {
            mToken = result.token;
            binding.empty.setVisibility(View.GONE);
        }
    }


    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() disposes the collected subscriptions but keeps the composite usable. The event
     * subscription and the page request are disposed separately.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

        if (evevtDisposable != null && !evevtDisposable.isDisposed()) {
            evevtDisposable.dispose();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    /**
     * isAfter is strict, so a start date equal to the end date passes. Both strings are parsed as
     * ISO dates by the DateTime constructor.
     */
    public void query() {
        if (new DateTime(startTime)
                .isAfter(new DateTime(endTime))) {
            ToastUtils.showShort("开始时间不能晚于结束时间");

            return;
        }
        // A null or empty code blocks the query. The code is set only by a non-empty company
        // selection.
        if (TextUtils.isEmpty(branchorgCode)) {
            ToastUtils.showShort("请选择公司");
            return;
        }
        // Ignores the tap while a page request is still running. The copies are taken only when
        // the load runs, so a skipped tap leaves later pages on the previous filters.
        if (disposable == null || disposable.isDisposed()) {
            queryStartTime = startTime;
            queryEndTime = endTime;
            queryBatchNumber = batchNumber;
            queryProductName = productName;
            queryBranchorgCode = branchorgCode;

            // Hides the adapter's empty view while the first page loads, so the placeholder does
            // not show before any result arrives.
            mAdapter.isUseEmpty(false);
            mAdapter.notifyDataSetChanged();
            activity.startAnimator(false, null);
            loadData(1);
        }
    }

    private void loadData(int page) {
        // The flow login is read again for each page, unlike the filters, which come from the
        // query* copies.
        String flowAccount = AccountRepository.getInstance().getCurrentAccount()
                .flowAccount;

        disposable = GetGroupBuyByPage(mToken, flowAccount, queryStartTime, queryEndTime, queryBranchorgCode, queryProductName, queryBatchNumber, page, pageSize)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        groupBuyResult -> {
                            if (groupBuyResult != null) {
                                if (groupBuyResult.success) {
                                    List<GroupBuyResult.DataBean> list = groupBuyResult.data;
                                    // Footers are removed on every success, so the "no more"
                                    // footer appears only after the latest page, and only if that
                                    // page was empty.
                                    mAdapter.removeAllFooterView();
                                    // Page 1 replaces the data and scrolls to the top. Later pages
                                    // are appended, and an empty later page adds the "no more"
                                    // footer.
                                    if (page == 1) {
                                        mAdapter.replaceData(list);
                                        binding.list.scrollToPosition(0);
                                    } else {
                                        mAdapter.addData(list);

                                        if (list.isEmpty()) {
                                            View view = LayoutInflater
                                                    .from(activity)
                                                    .inflate(
                                                            R.layout.nomore_visit,
                                                            null
                                                    );
                                            mAdapter.setFooterView(view);
                                        }
                                    }
                                    mAdapter.isUseEmpty(true);
                                    mAdapter.notifyDataSetChanged();

                                    // Load-more stays on while the last page had rows. For
                                    // example, with 45 rows, page 1 returns 30 and page 2 returns
                                    // 15. Load-more is still on after page 2, so page 3 is
                                    // requested, returns 0 rows, adds the footer and turns
                                    // load-more off.
                                    binding.refreshLayout.setEnableLoadMore(!list.isEmpty());
                                    currentPage = page;
                                } else {
                                    // On an unsuccessful result, the list and currentPage are left
                                    // unchanged and only a non-empty message is shown.
                                    if (!TextUtils.isEmpty(groupBuyResult.msg)) {
                                        ToastUtils.showLong(groupBuyResult.msg);
                                    }
                                }
                            }
                            // Also reached when the result is null, so the spinner and the
                            // load-more indicator always stop.
                            binding.refreshLayout.finishLoadMore();
                            activity.stopAnimator();
                        },
                        throwable -> {
                            // HTTP codes 6 and 61 show the same panels as updateUi. Other HTTP
                            // codes leave the panel as it was, and errors that are not
                            // HttpExceptions hide it.
                            if (throwable instanceof HttpException) {
                                HttpException e = (HttpException) throwable;
                                if (e.getCode() == 6) {
                                    binding.empty.setVisibility(View.VISIBLE);
                                    binding.empty.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
                                    ((ImageView) binding.empty.findViewById(R.id.empty_view_img))
                                            .setImageResource(R.drawable.empty_flow_out_of_dete);

                                    ((TextView) binding.empty.findViewById(R.id.empty_view_txt))
                                            .setText("流向账号已失效，\n请联系万药通采购员维护账号\n或绑定其他有效账号");
                                } else if (e.getCode() == 61) {
                                    binding.empty.setVisibility(View.VISIBLE);
                                    binding.empty.findViewById(R.id.tv_add).setVisibility(View.GONE);
                                    ((ImageView) binding.empty.findViewById(R.id.empty_view_img))
                                            .setImageResource(R.drawable.empty_flow_forbidden);

                                    ((TextView) binding.empty.findViewById(R.id.empty_view_txt))
                                            .setText("流向账号所有者已禁止您查看流向数据，\n请联系流向账号所有者开启权限");
                                }
                            } else {
                                binding.empty.setVisibility(View.GONE);
                            }
                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                            // After any failure, load-more stays off until a new query succeeds.
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.refreshLayout.finishLoadMore();
                            activity.stopAnimator();
                        }
                );
    }

    /**
     * The filters go at the top level of the JSON body. Account contact details and device details
     * are nested under "busiParams", and the token is sent as the Authorization header.
     */
    private Observable<GroupBuyResult> GetGroupBuyByPage(String mToken, String flowAccount, String mStartTime, String mEndTime, String mBranchorgCode, String mProductName, String mBatchNumber, int mPage, int mPageSize) {
        HttpParams params = new HttpParams();
        HttpParams busiParams = new HttpParams();
        params.put("loginName", flowAccount);
        params.put("begin", mStartTime);
        params.put("end", mEndTime);
        params.put("branchorgCode", mBranchorgCode);
        params.put("productName", mProductName);
        params.put("batchNumber", mBatchNumber);
        params.put("pageIndex", mPage);
        params.put("pageSize", mPageSize);
        // The three account fields are added only when there is a current account. The device
        // fields are always added.
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            busiParams.put("linkMan", AccountRepository.getInstance().getCurrentAccount().linkMan);
            busiParams.put("linkPhone", AccountRepository.getInstance().getCurrentAccount().linkPhone);
            busiParams.put("zytLoginName", AccountRepository.getInstance().getCurrentAccount().loginName);

        }
        // The ANDROID_ID value is sent under the key "imei".
        busiParams.put("imei", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        busiParams.put("model", DeviceUtils.getModel());
        params.put("busiParams", busiParams);
        HttpRequest request = new HttpRequest.Builder()
                .url("https://api.example/flowmb/getGroupBuyByPage")
                .header("Accept", "application/json")
                .header("Authorization", mToken)
                .postJsonBody(params)
                .build();
        return HttpClient.getINSTANCE()
                .submitRequest(
                        request,
                        new Converter<GroupBuyResult>() {
                        }
                );
    }

    /**
     * Depends on query having run first to fill the query* copies and set currentPage.
     */
    public void loadMore() {
        loadData(currentPage + 1);
    }


    /**
     * Opens the picker with the token, the source value checked by the bus handler, and the
     * current selection. The result comes back through onActivityResult.
     */
    public void toBranchOrgDoc(View view) {
        ARouter.getInstance()
                .build("/activity/BranchOrgDocList")
                .withString("token", mToken)
                .withInt("source", REQUEST_CODE_REGION_TREE)
                .withParcelableArrayList("BRANCH_ORG_DOC_LIST", (ArrayList<BranchOrgDocResult.BranchOrgDocBean>) mBranchOrgDocBeanList)
                .navigation(activity, REQUEST_CODE_BRANCH_ORG);
    }

    /**
     * Any non-null Intent is applied, whatever the request and result codes. A null Intent changes
     * nothing, but listeners are still notified.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            mBranchOrgDocBeanList = data.getParcelableArrayListExtra("BRANCH_ORG_DOC");
            if (ObjectUtils.isNotEmpty(mBranchOrgDocBeanList)) {
                branchorgCode = "";
                branchorgName = "";
                for (BranchOrgDocResult.BranchOrgDocBean mBranchOrgDocBean : mBranchOrgDocBeanList) {
                    branchorgCode += mBranchOrgDocBean.branchorgCode + ",";
                    branchorgName += mBranchOrgDocBean.branchorgName + ",";
                }
                if (!TextUtils.isEmpty(branchorgName))
                    branchorgName = branchorgName.substring(0, branchorgName.length() - 1);
                if (!TextUtils.isEmpty(branchorgCode))
                    branchorgCode = branchorgCode.substring(0, branchorgCode.length() - 1);
            }
        }
        notifyChange();
    }
}
