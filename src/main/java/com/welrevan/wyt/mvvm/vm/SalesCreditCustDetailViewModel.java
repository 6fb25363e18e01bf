/*
 * Drives a customer credit detail screen. It reads customer and supplier ids from the launching
 * intent, then loads a header record and a paged receivables list, each as its own request. The
 * list is flattened into date-header rows and bill rows for one adapter, and two success flags
 * decide whether the error view shows. Refresh comes from pull-to-refresh, the error view or a bus
 * event, and reloads both parts. init must run first, the credit, navigation and item-click code
 * needs a loaded header in mData, and onDestroyed disposes every subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SalesCreditAccountsReceivableAdapter;
import com.welrevan.wyt.cgi.data.SalesCreditAccountsReceivableResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditCustDetailBinding;
import com.welrevan.wyt.event.RefreshAfterWeChatEvent;
import com.welrevan.wyt.event.SalesCreditCustStateChangEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * onDestroyed is the only lifecycle callback overridden here, and it cancels all pending requests
 * and the bus subscription.
 */
public class SalesCreditCustDetailViewModel implements SimpleActivityLifecycle {
    private ActivitySalesCreditCustDetailBinding mBinding;
    private BaseMVVMActivity mContext;

    /**
     * These ids are filled from intent extras in initData and passed unchanged to every repository
     * call and navigation, so each is null if its extra is absent.
     */
    private String mSupplierNm;
    private String mSupplierName;
    private String mBranchId;
    private String mSupplierBh;
    private String mDanwNm;

    /**
     * getList disposes the previous list request before starting a new one, so at most one list
     * request is pending at a time.
     */
    private Disposable mListDisposable;//列表请求生命周期
    private Disposable mHeadDisposable;//头部请求生命周期
    private Disposable opDisposable;//撤销授信、授信请求生命周期
    private Disposable refreshDisposable;//刷新事件订阅

    private SalesCreditAccountsReceivableAdapter mAdapter;
    private View mEmptyView;

    /**
     * Last requested page: load-more increments it before requesting, refresh resets it to 1, and
     * updateList reads it to choose between replacing and appending rows.
     */
    private int page = 1;

    /**
     * isError is cleared only by whichever request succeeds second, once both flags are true;
     * either failure sets it again.
     */
    public ObservableField<Boolean> isHeadSuccess=new ObservableField<>(false);
    public ObservableField<Boolean> isListSuccess=new ObservableField<>(false);
    public ObservableField<Boolean> isError=new ObservableField<>(false);
    /**
     * Header bean; the credit, navigation and item-click code dereference mData.get() directly, so
     * they require a header response to have arrived.
     */
    public ObservableField<SalesCreditCustDetailResult.DataBean> mData=new ObservableField<>();

    /**
     * initView must run before initData, because getList uses the adapter and refresh layout that
     * initView sets up.
     */
    public void init(ActivitySalesCreditCustDetailBinding binding, BaseMVVMActivity mContext) {
        this.mContext=mContext;
        this.mBinding=binding;
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // A refresh event expands the app bar, clears the rows and reloads both header and list.
        refreshDisposable= RxBusManager.getInstance().registerEvent(RefreshAfterWeChatEvent.class, event -> {
            if(event!=null){
                mBinding.appbarLayout.setExpanded(true);
                mAdapter.setNewData(new ArrayList<>());
                refreshAllData();
            }
        },Throwable::printStackTrace);
    }

    private void initData() {
        // Extras are read before the first requests because getHeadData and getList pass these
        // fields.
        mSupplierNm = mContext.getIntent().getStringExtra("supplierNm");
        mBranchId = mContext.getIntent().getStringExtra("branchId");
        mDanwNm = mContext.getIntent().getStringExtra("danwNm");
        mSupplierBh=mContext.getIntent().getStringExtra("supplierBh");
        mSupplierName=mContext.getIntent().getStringExtra("supplierName");

        getHeadData();
        getList(page);
    }

    private void initView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new SalesCreditAccountsReceivableAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.list);

        // Pre-increment means the first load-more after page 1 requests page 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshAllData());

        // Inflated once and attached only when a successful list response leaves the adapter
        // empty.
        mEmptyView= LayoutInflater.from(mContext).inflate(R.layout.empty_view_half, null,false);
        TextView emptyTxt=mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无应收账单");
        ImageView img=mEmptyView.findViewById(R.id.empty_view_img);
        img.setImageResource(R.drawable.empty_sales_credit_cust_detail);

        mBinding.errorView.setOnClickListener(v->refreshAllData());

        // Only type 2 rows are bills that open a detail page; type 1 rows are the date headers
        // built by handleData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SalesCreditAccountsReceivableResult.BillListBean billListBean=mAdapter.getData().get(position);
            if(billListBean.type==2){
                UMengTrackingTool.getInstance().pushControlManagementBillDetails("控销授信_查看单据明细","control_management_bill_details",billListBean.billType);
                ARouter.getInstance().build("/activity/SalesCreditOrderDetail")
                        .withString("custName", mData.get().custName)
                        .withInt("billType",billListBean.billType)
                        .withString("billId",billListBean.billId)
                        .withString("billDate",billListBean.billDate)
                        .navigation();
            }
        });
    }

    private void refreshAllData() {
        getHeadData();
        refreshListData();
    }

    private void refreshListData() {
        // Load-more is switched off during the reload so no further page is requested while page
        // resets; updateList re-enables it from the response.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        page=1;
        getList(page);
    }

    /**
     * Runs on the io scheduler and delivers on the ui scheduler, since updateHead and the error
     * handler touch observable fields bound to views.
     */
    private void getHeadData() {
        mHeadDisposable=SalesCreditRepository.getInstance().getSalesCreditCustDetail(mSupplierNm,mDanwNm,mBranchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(this::updateHead,throwable -> {
                    throwable.printStackTrace();
                    isHeadSuccess.set(false);
                    isError.set(true);
                });
    }

    private void updateHead(SalesCreditCustDetailResult result) {
        if(result==null||result.data==null){
            isHeadSuccess.set(false);
            isError.set(true);
        }else {
            // On success the error flag is cleared only if the list has also succeeded; otherwise
            // it is left as it is.
            if(result.data.success){
                isHeadSuccess.set(true);
                if(isListSuccess.get()){
                    isError.set(false);
                }

                if (ObjectUtils.isNotEmpty(result.data))
                    mData.set(result.data);
            }else {
                // A server-side failure shows its message and raises the error flag, while
                // isHeadSuccess keeps its previous value.
                isError.set(true);
                ToastUtils.showShort(result.data.message);
            }
        }
    }

    private void getList(int page){
        if(mListDisposable!=null&&!mListDisposable.isDisposed()){
            mListDisposable.dispose();
        }
        // The full-screen loading animation shows only for page 1; later pages rely on the refresh
        // layout's own footer.
        if(page==1){
            mContext.startAnimator(false,null);
        }

        mListDisposable=SalesCreditRepository.getInstance().getSalesCreditAccountsReceivableList(page,30,mSupplierNm,mDanwNm,mBranchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after success or error, so the animator and both refresh
                    // states always end.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateList,throwable -> {
                    throwable.printStackTrace();
                    isListSuccess.set(false);
                    isError.set(true);

                    // After a failed request load-more stays off until a later successful response
                    // turns it back on.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);

                    mAdapter.loadMoreFail();
                });
    }

    private void updateList(SalesCreditAccountsReceivableResult result) {
        if(result==null||result.data==null){
            isListSuccess.set(false);
            isError.set(true);
            // With no data, the server message is shown if present, and load-more is disabled
            // whenever a result object arrived.
            if(result!=null&&result.msg!=null){
                ToastUtils.showShort(result.msg);
            }
            if(result!=null&& ObjectUtils.isEmpty(result.data)){
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }else {
            if(result.data.success){
                isListSuccess.set(true);
                if(isHeadSuccess.get()){
                    isError.set(false);
                }

                if(result.data.custReceBillList!=null){
                    // This is the field page, not the parameter; handleData runs before setNewData
                    // so it still compares against the rows currently shown, which refreshListData
                    // has already cleared.
                    if(page==1){
                        mAdapter.setNewData(handleData(result.data.custReceBillList));
                    }else {
                        mAdapter.addData(handleData(result.data.custReceBillList));
                    }

                    // isCanGoNext drives both the adapter and the refresh layout, so both agree on
                    // whether more pages exist.
                    mAdapter.setCanGoNext(result.data.isCanGoNext);

                    mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                }else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                }

                // The footer is added only once, when rows exist and no next page follows;
                // otherwise any footer is removed.
                if(mAdapter.getData().size()>0&&!result.data.isCanGoNext){
                    View view= LayoutInflater.from(mContext).inflate(R.layout.nomore_visit,null);
                    if(mAdapter.getFooterLayoutCount()==0){
                        mAdapter.setFooterView(view);
                    }
                }else {
                    mAdapter.removeAllFooterView();
                }

                if(mAdapter.getData().size()==0){
                    mAdapter.setEmptyView(mEmptyView);
                }
            }else {
                isListSuccess.set(false);
                isError.set(true);

                ToastUtils.showShort(result.data.message);
            }
        }
    }

    /**
     * Flattens grouped bills into adapter rows. A group with a non-empty date gets a header row
     * unless its date equals the date of the last row already shown; lastDate is not updated
     * inside the loop. Example: last shown date A, groups A with two bills and B with one bill
     * gives bill, bill, header B, bill, which is four rows.
     */
    private List<SalesCreditAccountsReceivableResult.BillListBean> handleData(List<SalesCreditAccountsReceivableResult.CustReceBillListBean> data){
        String lastDate="";
        List<SalesCreditAccountsReceivableResult.BillListBean> oldList=mAdapter.getData();
        if(ObjectUtils.isNotEmpty(oldList)){
            lastDate=oldList.get(oldList.size()-1).billDateStr;
        }

        List<SalesCreditAccountsReceivableResult.BillListBean> resultList=new ArrayList<>();
        for(SalesCreditAccountsReceivableResult.CustReceBillListBean listBean:data){
            // 1: date group header, 2: bill item
            if(!TextUtils.isEmpty(listBean.billDateStr)&&!ObjectUtils.equals(lastDate,listBean.billDateStr)){
                resultList.add(new SalesCreditAccountsReceivableResult.BillListBean(1,listBean.billDateStr));
            }

            // Each bill row copies its group's billDateStr, so the next page's handleData can read
            // the date back from the last row.
            for(SalesCreditAccountsReceivableResult.BillListBean billListBean:listBean.billList){
                resultList.add(new SalesCreditAccountsReceivableResult.BillListBean(2,listBean.billDateStr,
                        billListBean.billType,billListBean.billTypeDes,billListBean.billId,billListBean.billMoney,
                        billListBean.billMoneyStr,billListBean.balanceLable,billListBean.billDate));
            }
        }
        return resultList;
    }

    /**
     * Cancels list, header, bus and credit-operation subscriptions so no callback touches views
     * after the screen is destroyed.
     */
    private void unSubscribe(){
        if(mListDisposable!=null&&!mListDisposable.isDisposed()){
            mListDisposable.dispose();
        }
        if(mHeadDisposable!=null&&!mHeadDisposable.isDisposed()){
            mHeadDisposable.dispose();
        }
        if(refreshDisposable!=null&&!refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
        closeOpDisposable();
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    /**
     * Public, and also called before each new credit request so an earlier pending operation
     * cannot deliver after a newer one.
     */
    public void closeOpDisposable(){
        if(opDisposable!=null&&!opDisposable.isDisposed()){
            opDisposable.dispose();
        }
    }

    /**
     * creditFlag 0 leads to a revoke prompt and the request sends 1; any other value leads to a
     * grant prompt and the request sends 0.
     */
    public void saveAboutCreditCust(){
        UMengTrackingTool.getInstance().pushControlManagementCredit("控销授信_授信","control_management_credit","客户资信详情页",mData.get().creditFlag==0?"撤销授信":"授信");
        DialogUtils.DialogParams dialogParams=new DialogUtils.DialogParams();
        dialogParams.type= 1;
        dialogParams.title="提示";
        dialogParams.content=mData.get().creditFlag==0?"确定撤销授信？":"确定授信？";
        dialogParams.negative="取消";
        dialogParams.positive="确定";
        dialogParams.globalListener=new SimpleDialogClickListener(){
            @Override
            public void clickNormalPositive() {
                // Only the dialog's positive button starts the request; cancelling sends nothing.
                closeOpDisposable();
                mContext.startAnimator(false,null);
                opDisposable=SalesCreditRepository.getInstance().saveAboutCreditCust(mSupplierNm,mData.get().erpCustId,mData.get().creditFlag==0?1:0,mBranchId,mData.get().danwNm,mSupplierBh)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(() -> mContext.stopAnimator())
                        .subscribe(result -> {
                            // Success needs both code 1 and data.success; anything else shows the
                            // server message.
                            if(result.code==1&&result.data!=null){
                                if(result.data.success){
                                    // The state change event is posted so other subscribers can
                                    // refresh.
                                    RxBusManager.getInstance().post(new SalesCreditCustStateChangEvent());

                                    // The local flag is toggled by hand, and notifyChange is
                                    // required because changing a field inside the held bean does
                                    // not notify ObservableField observers.
                                    mData.get().creditFlag=mData.get().creditFlag==0?1:0;
                                    mData.notifyChange();
                                }else{
                                    ToastUtils.showShort(result.data.message);
                                }
                            }else {
                                ToastUtils.showShort(result.msg);
                            }
                        },throwable -> {
                            throwable.printStackTrace();
                            // Network or parse errors show a fixed retry message and leave
                            // creditFlag untouched.
                            ToastUtils.showShort("操作失败，请稍后重试");
                        });
            }
        };
        DialogUtils.openDialog(mContext,dialogParams);
    }

    public void goToTransactionDetails(){
        UMengTrackingTool.getInstance().pushControlManagementTransactionDetails("控销授信_查看交易明细","control_management_transaction_details");
        // Passes the same customer ids used for the list request, plus the customer name from the
        // loaded header.
        ARouter.getInstance().build("/activity/SalesCreditOrderList")
                .withString("supplierNm",mSupplierNm)
                .withString("branchId",mBranchId)
                .withString("danwNm",mDanwNm)
                .withString("custName",mData.get().custName)
                .navigation();
    }

    public void goToOrderImmediately(){
        // The branch id goes in as storeId and the header's erpCustId as custId.
        ARouter.getInstance().build("/activity/merchandiseList")
                .withString("storeId",mBranchId)
                .withString("custId",mData.get().erpCustId)
                .withString("custName",mData.get().custName)
                .withBoolean("is_continue_to_pay",true)
                .navigation();
    }

    public void goToPayBackMoney(){
        UMengTrackingTool.getInstance().pushControlManagementRepayment("控销授信_客户在线还款","control_management_repayment");
        // Passes the customer's ERP id and name, plus all supplier and branch ids received from
        // the intent.
        ARouter.getInstance().build("/activity/CustomerOnlineRepaying")
                .withString("custId",mData.get().erpCustId)
                .withString("custName",mData.get().custName)
                .withString("branchId",mBranchId)
                .withString("danwNm",mDanwNm)
                .withString("supplierNm",mSupplierNm)
                .withString("supplierName",mSupplierName)
                .navigation();
    }
}
