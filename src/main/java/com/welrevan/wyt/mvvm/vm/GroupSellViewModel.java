/*
 * Runs a paged search over group sales records and shows the results in a list. init first asks
 * the account repository for a token for the current flow account, and updateUi either stores that
 * token or shows an empty panel when the account cannot be used. query checks the bound filter
 * fields, copies them into a snapshot and loads page 1. loadMore then fetches further pages over
 * HTTP, sending the stored token as the Authorization header. Company and region filters arrive
 * either as picker activity results or as bus events tagged with source 1, and both paths rewrite
 * the same fields and call notifyChange. Every subscription is collected so that onDestroyed can
 * drop them all.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.os.Parcelable;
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
import com.welrevan.wyt.cgi.data.GroupSellResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityGroupSellBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.BranchOrgDocEvent;
import com.welrevan.wyt.event.RefreshBindFlowAccountEvent;
import com.welrevan.wyt.event.RegionBeanEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Data-binding view model for the group sales screen. Its public fields are read and written by
 * the layout's bindings, and notifyChange refreshes every bound field at once after a picker
 * changes a value. Of the lifecycle callbacks it receives, only onDestroyed is handled.
 */
public class GroupSellViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * Request codes passed when the pickers are launched. onActivityResult treats only the region
     * tree code as a region result; any other code is handled as a company result.
     */
    private static final int REQUEST_CODE_BRANCH_ORG = 0x01;
    private static final int REQUEST_CODE_REGION_TREE = 0x02;

    //region 输入框部分

    public String startTime;
    /**
     * Both dates use the yyyy-MM-dd form. init sets them to the first day of the current month and
     * to today, and query parses both to reject a start date later than the end date.
     */
    public String endTime;

    /**
     * Comma-joined codes of the chosen companies, built from mBranchOrgDocBeanList. query will not
     * run while this is empty.
     */
    public String branchorgCode;
    public String branchorgName;

    /**
     * Set together with division by the region picker, but only division is sent with a query.
     */
    private String regionCode; //区域代码

    public String division; // 区域

    public String productName; //商品名称

    public String customerName; //客户名称

    public String factory; //生产企业

    public String batchNumber; //批号


    /**
     * The last company selection, sent back to the company picker so it can show the current
     * choice. It is cast to ArrayList when passed, so it must hold an ArrayList instance.
     */
    private List<BranchOrgDocResult.BranchOrgDocBean> mBranchOrgDocBeanList;

    //endregion

    private int currentPage;

    /**
     * Snapshot of the filters taken by query. loadData reads only these, so load-more pages keep
     * the filters of the last query even if the user has edited the inputs since.
     */
    private String queryStartTime;
    private String queryEndTime;
    private String queryBranchorgCode;
    private String queryProductName;
    private String queryCustomerName;
    private String queryFactory;
    private String queryBatchNumber;

    /**
     * Holds division, which is sent as the area parameter.
     */
    private String queryRranchorgName;
    /**
     * Token returned by getEsbToken, sent as the Authorization header for page requests and handed
     * to both pickers. It stays null until a token call returns a code other than 6 or 61.
     */
    public String mToken;
    private ActivityGroupSellBinding binding;
    private BaseActivity activity;
    private BaseQuickAdapter<GroupSellResult.DataBean, BaseViewHolder> mAdapter;
    /**
     * The latest page request, kept so that query can drop it before starting over. It is also
     * held in the composite, so onDestroyed disposes it too.
     */
    private Disposable disposable;
    /**
     * Subscription to the rebind event. It is kept outside the composite and is disposed
     * separately in unSubscribe.
     */
    private Disposable evevtDisposable;
    private CompositeDisposable mCompositeDisposable;


    private int pageSize = 30;
    /**
     * Shown when the token call fails; tapping it runs checkFlowUser again.
     */
    private View mErrorView;

    public String totalNum;

    public String totalPrice;

    /**
     * Must be called before query, loadMore or either picker method, because it sets the activity,
     * binding and adapter they use and starts the token check that fills mToken.
     */
    public void init(BaseActivity activity, final ActivityGroupSellBinding binding) {
        this.activity = activity;
        this.binding = binding;

        endTime = new DateTime().toString("yyyy-MM-dd");
        startTime = new DateTime().withDayOfMonth(1).toString("yyyy-MM-dd");

        new TimeRangeMediator(binding.start, binding.end);

        mAdapter = new BaseQuickAdapter<GroupSellResult.DataBean, BaseViewHolder>(R.layout.item_group_sell_list) {

            @Override
            protected void convert(BaseViewHolder helper, GroupSellResult.DataBean item) {
                // Keeps only the text before the first space of sellDate, so a date-and-time value
                // shows as the date alone. The bean itself is modified, so binding the same row
                // again finds no space and leaves the value unchanged.
                String[] dateArr = item.sellDate.split(" ");
                if (dateArr.length > 0) {
                    item.sellDate = dateArr[0];
                }

                // Formats with at least one integer digit and up to four decimals, dropping
                // trailing zeros: 12.5 shows as 12.5, 3.0 as 3, and 0.123456 rounds to 0.1235.
                DecimalFormat df = new DecimalFormat("##0.####");
                ((TextView) helper.getView(R.id.sellDateAndbranchorgName))
                        .setText(String.format("%s %s", item.sellDate, item.branchorgName));
                ((TextView) helper.getView(R.id.customerCodeAndArea))
                        .setText(String.format("%s  区域：%s", item.customerCode, ObjectUtils.isNotEmpty(item.area) ? item.area : ""));
                ((TextView) helper.getView(R.id.customerName)).setText(item.customerName);
                ((TextView) helper.getView(R.id.productCodeAndName))
                        .setText(String.format("%s  %s", item.productCode, item.productName));
                ((TextView) helper.getView(R.id.productInfo))
                        .setText(String.format("%s/%s  批号：%s", item.specification, item.unit, item.batchNumber));
                ((TextView) helper.getView(R.id.factory))
                        .setText(String.format("生产厂家：%s", item.factory));
                ((TextView) helper.getView(R.id.quantity)).setText(String.format("%s", item.quantity));
                ((TextView) helper.getView(R.id.price)).setText(String.format("¥%s", df.format(item.price)));
                ((TextView) helper.getView(R.id.amount)).setText(String.format("¥%s", df.format(item.amount)));
                ((TextView) helper.getView(R.id.kpy)).setText(String.format("开票员：%s", item.biller));
            }
        };


        binding.list.setLayoutManager(new LinearLayoutManager(activity));

        // Refresh is off and load-more starts off. loadData turns load-more on only after a page
        // comes back with rows, and auto load-more then calls loadMore when the list reaches its
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        // The adapter's own load-more stays off, so paging is driven only by the refresh layout's
        // listener.
        mAdapter.bindToRecyclerView(binding.list);
        mAdapter.setEnableLoadMore(false);


        // The flow account is read once here and captured by both the error view click and the add
        // button.
        String flowAccount = AccountRepository.getInstance().getCurrentAccount().flowAccount;
        mErrorView = binding.error;
        mErrorView.setOnClickListener(v -> checkFlowUser(flowAccount));

        //设置一个默认的空布局
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        // The adapter shows this empty view only while isUseEmpty is true. query switches it off
        // so it stays hidden while the first page loads.
        mAdapter.setEmptyView(emptyView);

        // The add button in the invalid-account panel calls custFlowBind for the flow account. A
        // result code of 1 with a successful payload clears the stored flow account and opens the
        // binding screen with FLAG 2. Any other outcome shows the server message, and a thrown
        // error is only printed.
        binding.empty.findViewById(R.id.tv_add)
                .setOnClickListener(v -> addSubscribe(AccountRepository.getInstance().custFlowBind("1", flowAccount)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(dataBeanOperationResult -> {
                            if (dataBeanOperationResult.code == 1) {
                                if ((dataBeanOperationResult.data).success) {
                                    AccountRepository.getInstance().getCurrentAccount().flowAccount = "";
                                    ARouter.getInstance().build("/activity/FlowAccountBinding")
                                            .withString("FLAG", "2")
                                            .navigation();
                                } else {
                                    ToastUtils.showShort((dataBeanOperationResult.data).msg);
                                }
                            } else {
                                ToastUtils.showShort(dataBeanOperationResult.msg);
                            }
                        }, throwable -> throwable.printStackTrace()))
                );

        // The token check starts immediately, so mToken may still be null if query runs before the
        // check returns.
        checkFlowUser(flowAccount);
        initEvent();
    }

    private void initEvent() {
        // After a rebind event the list is emptied and the token check repeats with the current
        // account's flow account, which picks up a newly bound account.
        evevtDisposable = RxBusManager.getInstance().registerEvent(RefreshBindFlowAccountEvent.class,
                refreshBindFlowAccountEvent -> {
                    if (AccountRepository.getInstance().getCurrentAccount() != null) {
                        mAdapter.setNewData(new ArrayList<>());
                        checkFlowUser(AccountRepository.getInstance().getCurrentAccount().flowAccount);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

        addSubscribe(RxBusManager.getInstance().registerEvent(RegionBeanEvent.class, regionBeanEvent -> {
            // Only events tagged with source 1, the value this screen passes to both pickers, are
            // accepted; picks made for other screens are ignored.
            if (regionBeanEvent.source != 1) {
                return;
            }
            regionCode = regionBeanEvent.item.regionCode;
            division = regionBeanEvent.item.division;
            notifyChange();
        }, throwable -> throwable.printStackTrace()));

        addSubscribe(RxBusManager.getInstance().registerEvent(BranchOrgDocEvent.class, branchOrgDocBeanEvent -> {
            if (branchOrgDocBeanEvent.source != 1) {
                return;
            }
            // Joins the list the same way as the company branch of onActivityResult: beans with
            // codes A1 and B2 give "A1,B2,", and cutting the last character leaves "A1,B2". An
            // empty or null list keeps the earlier code and name, although the list field itself
            // is replaced.
            mBranchOrgDocBeanList = branchOrgDocBeanEvent.list;
            if (ObjectUtils.isNotEmpty(mBranchOrgDocBeanList)) {
                branchorgCode = "";
                branchorgName = "";

                for (BranchOrgDocResult.BranchOrgDocBean branchOrgDocBean : mBranchOrgDocBeanList) {
                    branchorgCode += (branchOrgDocBean.branchorgCode + ",");
                    branchorgName += (branchOrgDocBean.branchorgName + ",");
                }
                if (!TextUtils.isEmpty(branchorgName)) {
                    branchorgName = branchorgName.substring(0, branchorgName.length() - 1);
                }
                if (!TextUtils.isEmpty(branchorgCode)) {
                    branchorgCode = branchorgCode.substring(0, branchorgCode.length() - 1);
                }
            }
            notifyChange();
        }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Starts the progress animation, then requests a token for the given flow account; doFinally
     * stops the animation whether the call succeeds or fails. A failure only reveals the error
     * view and leaves the panel and the stored token unchanged.
     */
    private void checkFlowUser(String flowAccount) {
        activity.startAnimator(false, null);
        addSubscribe(AccountRepository.getInstance().getEsbToken(flowAccount)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    activity.stopAnimator();
                })
                .subscribe(dataBean -> {
                    updateUi(dataBean);
                }, throwable -> {
                    throwable.printStackTrace();
                    mErrorView.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Code 6 shows the invalid-account panel with the add button, and code 61 shows the blocked
     * panel without it. Any other code stores the token and hides the panel. In the first two
     * cases mToken is not cleared, so an earlier token stays in place.
     */
    private void updateUi(EsbTokenResult.DataBean dataBean) {
        mErrorView.setVisibility(View.GONE);
        if (dataBean.code == 6) {
            // 流向账号已经失效
            binding.empty.setVisibility(View.VISIBLE);
            binding.empty.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
            ((ImageView) binding.empty.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_flow_out_of_dete);
            ((TextView) binding.empty.findViewById(R.id.empty_view_txt)).setText("流向账号已失效，\n请联系万药通采购员维护账号\n或绑定其他有效账号");
        } else if (dataBean.code == 61) {
            //流向账号所有者已禁止查看
            binding.empty.setVisibility(View.VISIBLE);
            binding.empty.findViewById(R.id.tv_add).setVisibility(View.GONE);
            ((ImageView) binding.empty.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_flow_forbidden);
            ((TextView) binding.empty.findViewById(R.id.empty_view_txt)).setText("流向账号所有者已禁止您查看流向数据，\n请联系流向账号所有者开启权限");
        } else {
            mToken = dataBean.token;
            binding.empty.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the composite on first use, so subscriptions can be added from any method regardless
     * of call order.
     */
    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * clear disposes every held subscription but leaves the composite usable. The rebind
     * subscription is not in the composite, so it is disposed separately.
     */
    private void unSubscribe() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
        if (!(null == evevtDisposable || evevtDisposable.isDisposed())) {
            evevtDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    public void query() {

        // new DateTime parses the ISO form held in the fields. If the start is later than the end,
        // or no company is chosen, the user sees a toast and no request is made.
        DateTime startDate = new DateTime(startTime);
        DateTime endDate = new DateTime(endTime);
        if (startDate.isAfter(endDate)) {
            ToastUtils.showShort("开始时间不能晚于结束时间");
            return;
        }
        if (TextUtils.isEmpty(branchorgCode)) {
            // 公司代码不能为空
            ToastUtils.showShort("请选择公司");
            return;
        }

        // Hides the adapter's empty view while the new search runs; both result paths in loadData
        // switch it back on.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();

        // From here on, paging reads these copies rather than the live inputs.
        queryStartTime = startTime;
        queryEndTime = endTime;
        queryBatchNumber = batchNumber;
        queryProductName = productName;
        queryCustomerName = customerName;
        queryFactory = factory;
        queryBranchorgCode = branchorgCode;
        queryRranchorgName = division;

        // An earlier page request that is still running is dropped, and the first page is
        // requested with the new filters.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        activity.startAnimator(false, null);
        loadData(1);
    }

    /**
     * Fetches one page with the snapshot filters. On success, page 1 replaces the rows and scrolls
     * to the top, while later pages are appended, and an empty later page adds a no-more footer.
     * currentPage advances only on success, so after a failure loadMore asks for the same page
     * again.
     */
    private void loadData(final int pageIndex) {

        String flowAccount = AccountRepository.getInstance().getCurrentAccount().flowAccount;

        disposable = GetGroupSellByPage(mToken, flowAccount, queryStartTime, queryEndTime, queryBranchorgCode
                , queryProductName, queryCustomerName, queryFactory, queryBatchNumber, queryRranchorgName, pageIndex, pageSize)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(groupSellResult -> {
                    mAdapter.isUseEmpty(true);
                    if (null != groupSellResult) {
                        if ((groupSellResult).success) {
                            List<GroupSellResult.DataBean> dataBeans = groupSellResult.data;
                            // Removed before each page so a no-more footer from an earlier empty
                            // page does not stay under new rows.
                            mAdapter.removeAllFooterView();

                            if (pageIndex == 1) {
                                mAdapter.replaceData(dataBeans);
                                binding.list.scrollToPosition(0);
                            } else {
                                mAdapter.addData(dataBeans);
                                if (dataBeans.isEmpty()) {
                                    View emptyView = LayoutInflater.from(activity).inflate(R.layout.nomore_visit, null);
                                    mAdapter.setFooterView(emptyView);
                                }
                            }
                            // A page of 30 rows enables load-more and a page of 0 rows disables
                            // it. A short page of 12 rows still enables it, so the next request
                            // returns the empty page that adds the footer.
                            binding.refreshLayout.setEnableLoadMore(!dataBeans.isEmpty());
                            currentPage = pageIndex;
                        } else {
                            if (!TextUtils.isEmpty(groupSellResult.msg)) {
                                ToastUtils.showLong(groupSellResult.msg);
                            }
                        }
                    }
                    binding.refreshLayout.finishLoadMore();
                    activity.stopAnimator();
                }, error -> {
                    if (error instanceof HttpException) {
                        HttpException httpError = (HttpException) error;

                        if (httpError.getCode() == 6) {
                            // 流向账号已经失效
                            binding.empty.setVisibility(View.VISIBLE);
                            binding.empty.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
                            ((ImageView) binding.empty.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_flow_out_of_dete);
                            ((TextView) binding.empty.findViewById(R.id.empty_view_txt)).setText("流向账号已失效，\n请联系万药通采购员维护账号\n或绑定其他有效账号");
                        } else if (httpError.getCode() == 61) {
                            //流向账号所有者已禁止查看
                            binding.empty.setVisibility(View.VISIBLE);
                            binding.empty.findViewById(R.id.tv_add).setVisibility(View.GONE);
                            ((ImageView) binding.empty.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_flow_forbidden);
                            ((TextView) binding.empty.findViewById(R.id.empty_view_txt)).setText("流向账号所有者已禁止您查看流向数据，\n请联系流向账号所有者开启权限");
                        }

                    } else {
                        binding.empty.setVisibility(View.GONE);
                    }
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.finishLoadMore();
                    activity.stopAnimator();
                });
        // Also added to the composite, so onDestroyed cancels a page request that is still
        // running.
        addSubscribe(disposable);
    }

    /**
     * Builds the POST JSON body: the filters and paging fields go at the top level. A nested
     * busiParams object carries the current account's contact name, phone and login name when an
     * account exists, plus the device's ANDROID_ID under imei and the device model. The response
     * is converted to GroupSellResult.
     */
    private Observable<GroupSellResult> GetGroupSellByPage(String Authorization, String loginName,
                                                           String begin, String end, String branchorgCode,
                                                           String productName, String customerName,
                                                           String factory, String batchNumber, String area,
                                                           int pageIndex, int pageSize) {
        HttpParams params = new HttpParams();

        HttpParams busiParams = new HttpParams();

        params.put("loginName", loginName);
        params.put("begin", begin);
        params.put("end", end);
        params.put("branchorgCode", branchorgCode);
        params.put("productName", productName);
        params.put("customerName", customerName);
        params.put("factory", factory);
        params.put("batchNumber", batchNumber);
        params.put("area", area);

        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            busiParams.put("linkMan", AccountRepository.getInstance().getCurrentAccount().linkMan);
            busiParams.put("linkPhone", AccountRepository.getInstance().getCurrentAccount().linkPhone);
            busiParams.put("zytLoginName", AccountRepository.getInstance().getCurrentAccount().loginName);
        }
        busiParams.put("imei", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        busiParams.put("model", DeviceUtils.getModel());

        params.put("busiParams", busiParams);

        HttpRequest request = new HttpRequest.Builder()
                .url("https://api.example/flowmb/groupSellByPage")
                .header("Accept", "application/json")
                .header("Authorization", Authorization)
                .postJsonBody(params)
                .build();
        return HttpClient.getINSTANCE().submitRequest(request, new Converter<GroupSellResult>() {
        });
    }

    /**
     * Asks for the page after the last one that loaded. If no page has loaded yet, currentPage is
     * 0 and this asks for page 1.
     */
    public void loadMore() {
        loadData(currentPage + 1);
    }

    /**
     * Opens the region picker with the token and source 1. The choice comes back through
     * onActivityResult or a RegionBeanEvent.
     */
    public void showStructureDialog(View view) {
        ARouter.getInstance()
                .build("/activity/RegionTree")
                .withString("token", mToken)
                .withInt("source", 1)
                .navigation(activity, REQUEST_CODE_REGION_TREE);
    }

    /**
     * Opens the company picker with the token, source 1 and the current selection.
     */
    public void toBranchOrgDoc(View view) {
        ARouter.getInstance()
                .build("/activity/BranchOrgDocList")
                .withString("token", mToken)
                .withInt("source", 1)
                .withParcelableArrayList("BRANCH_ORG_DOC_LIST", (ArrayList<? extends Parcelable>) mBranchOrgDocBeanList)
                .navigation(activity, REQUEST_CODE_BRANCH_ORG);
    }

    /**
     * A region result first resets regionCode and division, so a null Intent clears the region
     * filter. For a company result, a null Intent changes nothing, and a non-empty list is joined
     * as in the BranchOrgDocEvent handler. resultCode is never checked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_REGION_TREE) {
            regionCode = "";
            division = "";
            if (data != null) {
                regionCode = data.getStringExtra("RegionCode");
                division = data.getStringExtra("Division");
            }
            notifyChange();
        } else {
            if (data != null) {
                mBranchOrgDocBeanList = data.getParcelableArrayListExtra("BRANCH_ORG_DOC");
                if (ObjectUtils.isNotEmpty(mBranchOrgDocBeanList)) {
                    branchorgCode = "";
                    branchorgName = "";

                    for (BranchOrgDocResult.BranchOrgDocBean branchOrgDocBean : mBranchOrgDocBeanList) {
                        branchorgCode += (branchOrgDocBean.branchorgCode + ",");
                        branchorgName += (branchOrgDocBean.branchorgName + ",");
                    }
                    if (!TextUtils.isEmpty(branchorgName)) {
                        branchorgName = branchorgName.substring(0, branchorgName.length() - 1);
                    }
                    if (!TextUtils.isEmpty(branchorgCode)) {
                        branchorgCode = branchorgCode.substring(0, branchorgCode.length() - 1);
                    }
                }
            }
            notifyChange();
        }
    }
}
