/*
 * Drives a customer's account statement screen: a list of bills filtered by date range and bill
 * type, sale and receipt totals, and a panel that exports the same query by email. init reads
 * branch, unit and customer name from the intent and defaults the range to the first of the
 * current month through today. It sets up the adapter, refresh layout and placeholder views,
 * subscribes to date-picker events on the RxBus, then calls refreshData. refreshData resets paging
 * and totals and loads page 1. Load-more fetches the next page, and every range or type change
 * goes back through refreshData. onDestroyed disposes the list, export and event subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityCustBillBinding;
import com.welrevan.wyt.event.CusBillTimeSelectorEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustBillViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityCustBillBinding mViewDataBinding;

    public ObservableField<String> dateRange = new ObservableField<>();

    Disposable dateDisposable;
    String branchId;
    String danwNm;
    String custName;
    /**
     * Both are held as yyyy-MM-dd strings, and these exact strings are sent with the list and
     * export requests.
     */
    String startTime,endTime;
    Disposable listDisposable;
    /**
     * The last page loaded successfully; it advances only when a later page arrives, so a failed
     * load-more asks for the same page number again.
     */
    int page = 1;
    int invoicesType = 1;//1--- 全部，2--- 销售出库，3--- 销售开票结算，4--- 销售退回单，5--- 销售退补价单
    CustBillAdapter mAdapter;
    /**
     * Swapped into the adapter's empty slot: loading while page 1 is pending, empty after any
     * response, error after a failed page 1.
     */
    View mLoadingView,mEmptyView,mErrorView;
    public ObservableField<String> saleTotal = new ObservableField<>();
    public ObservableField<String> receiveTotal = new ObservableField<>();

    public ObservableField<Boolean> showExport = new ObservableField<>(false);
    public ObservableField<String> exportType = new ObservableField<>("全部");
    /**
     * While true, show and hide calls are ignored, so taps during the 250 ms animations cannot
     * overlap.
     */
    private boolean isAnim = false;
    Disposable exportDisposable;

    /**
     * Used with loginName prepended, so each account remembers its own address; with no current
     * account loginName is null and Java string concatenation makes the key start with "null".
     */
    public static final String F_SP_CUSTBILL_EMAIL_KEY = "sp_custbill_email_key";
    private String loginName;


    public void init(ActivityCustBillBinding dataBinding, BaseMVVMActivity context){
        mViewDataBinding = dataBinding;
        mContext = context;



        // With no current account, loginName stays null.
        if(AccountRepository.getInstance().getCurrentAccount() != null){
            loginName = AccountRepository.getInstance().getCurrentAccount().loginName;
        }



        branchId = mContext.getIntent().getStringExtra("branchId");
        danwNm = mContext.getIntent().getStringExtra("danwNm");
        custName = mContext.getIntent().getStringExtra("custName");


        // endTime is later parsed with the yyyy-MM-dd pattern, so DateUtils.createDate must
        // produce that form.
        endTime = DateUtils.createDate();

        //输入框过滤emoji
        mViewDataBinding.etExportMail.setFilters(new InputFilter[]{new EmojiFilter(),new InputFilter.LengthFilter(500)});


        final Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // The range starts on day 1 of the current month; for example on the 17th the default
        // range covers the 1st through the 17th.
        c.set(Calendar.DAY_OF_MONTH,1);
        startTime = TimeUtils.date2String(c.getTime(),new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        // Only the display string uses the year-month-day pattern with a dash between the ends;
        // the request fields keep the yyyy-MM-dd form.
        dateRange.set(TimeUtils.date2String(TimeUtils.string2Date(startTime,new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA)),new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA))
                +"—"+TimeUtils.date2String(TimeUtils.string2Date(endTime,new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA)),new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA)));


        mAdapter = new CustBillAdapter(new ArrayList<>());
        mViewDataBinding.rvList.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvList.setLayoutManager(manager);

        // Load-more starts off and is only switched on by a response whose isCanGoNext is true.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for page+1 without changing page; getList increments page only when that page
        // succeeds.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(page+1);
        });

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view,null,false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view,null,false);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view,null,false);
        // Tapping the error view reloads from page 1.
        mErrorView.setOnClickListener(v -> refreshData());


        dateDisposable = RxBusManager.getInstance().registerEvent(CusBillTimeSelectorEvent.class, cusBillTimeSelectorEvent -> {
            // The picker event carries dates in the display pattern, so they are turned back into
            // yyyy-MM-dd for comparison and requests.
            String newStart = TimeUtils.date2String(TimeUtils.string2Date(cusBillTimeSelectorEvent.startTime,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA));
            String newEnd = TimeUtils.date2String(TimeUtils.string2Date(cusBillTimeSelectorEvent.endTime,new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA)),new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA));
            // Picking the same range again causes no reload.
            if (newStart.equals(startTime) && newEnd.equals(endTime)) {
                return;
            }

            dateRange.set(cusBillTimeSelectorEvent.startTime+"—"+cusBillTimeSelectorEvent.endTime);
            startTime = newStart;
            endTime = newEnd;

            refreshData();
        }, throwable -> throwable.printStackTrace());


        refreshData();
    }

    /**
     * Bound to the radio buttons' checked-change callback. Switching buttons also fires an
     * unchecked callback for the old button, and that callback returns early, so each switch
     * reloads once.
     */
    public void toggleState(CompoundButton buttonView, boolean isChecked){
        if(isChecked && buttonView != null){
            // Each button sets invoicesType to its code from the field's list and sets exportType
            // to the label shown in the export panel.
            switch (buttonView.getId()){
                case R.id.rb_qb:
                    invoicesType = 1;
                    exportType.set("全部");
                    break;
                case R.id.rb_ck:
                    invoicesType = 2;
                    exportType.set("销售出库单");
                    break;
                case R.id.rb_js:
                    invoicesType = 3;
                    exportType.set("销售开票结算单");
                    break;
                case R.id.rb_th:
                    invoicesType = 4;
                    exportType.set("销售退回单");
                    break;
                case R.id.rb_tbj:
                    invoicesType = 5;
                    exportType.set("销售退补价单");
                    break;
            }
        }else{
            return;
        }

        refreshData();
    }

    /**
     * Reset order: page back to 1, rows cleared behind the loading view, footer removed, totals
     * zeroed and load-more disabled before the request, so old rows and totals never mix with the
     * new query.
     */
    public void refreshData(){
        page = 1;
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        saleTotal.set(" 0.00");
        receiveTotal.set(" 0.00");
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

        mContext.startAnimator(false,null);
        getList(page);
    }

    /**
     * i is the page to fetch, with 30 rows per page; page 1 replaces rows and totals, and any
     * other page appends.
     */
    public void getList(int i){
        // A new request cancels the pending one; for example a range change during load-more stops
        // that page from being added to the new list.
        closeListDisposable();
        listDisposable = MapSearchUserRepository.getInstance().getCustInvoicesInfo(branchId,danwNm,startTime,endTime,invoicesType,i,30)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // A response without a list turns off further paging but keeps the rows
                    // already shown.
                    if(result == null || result.data ==  null || result.data.invoicesList == null){
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }else{
                        if(i == 1){
                            mAdapter.setNewData(result.data.invoicesList);
                            saleTotal.set(" "+(StringUtils.isEmpty(result.data.sellAmount)?"0.00":result.data.sellAmount));
                            receiveTotal.set(" "+(StringUtils.isEmpty(result.data.returnedAmount)?"0.00":result.data.returnedAmount));
                        }else{
                            // page goes up only here; for example page 1, then load-more asks for
                            // 2, success sets page to 2, and the next request asks for 3.
                            page++;
                            mAdapter.addData(result.data.invoicesList);
                        }
                        // The server's isCanGoNext decides both load-more and whether the
                        // end-of-list footer can appear.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    }
                    // Set after any response, but it only shows when the adapter holds no rows.
                    mAdapter.setEmptyView(mEmptyView);

                }, throwable -> {
                    // A failed later page leaves rows and paging as they were; only a failed page
                    // 1 shows the error view and stops paging.
                    if(i == 1){
                        mAdapter.setEmptyView(mErrorView);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }

                    throwable.printStackTrace();

                });
    }

    public void clickBlank(){

    }

    public void chooseDate() {
        // The chosen range comes back as a CusBillTimeSelectorEvent handled by the subscription
        // made in init.
        ARouter.getInstance().build("/activity/custMapBillTimeSel").navigation(mContext);
    }

    public void alertExport(){
        if(isAnim){
            return;
        }

        // Prefills the last address saved for this login, or empty text if none is saved.
        mViewDataBinding.etExportMail.setText(SPUtils.getInstance().getString(loginName+ F_SP_CUSTBILL_EMAIL_KEY ,""));

        showExport.set(true);
        isAnim = true;
        YoYo.with(Techniques.FadeIn).duration(250).playOn(mViewDataBinding.vBg);
        // isAnim is cleared when the slide ends; the fade runs alongside it for the same 250 ms.
        YoYo.with(Techniques.SlideInUp).duration(250).onEnd(animator -> isAnim = false).playOn(mViewDataBinding.clExport);
    }

    public void hideExport(){
        if(isAnim){
            return;
        }

        isAnim = true;
        YoYo.with(Techniques.FadeOut).duration(250).playOn(mViewDataBinding.vBg);
        // showExport turns false only after the slide-out ends, so the panel stays visible while
        // it moves.
        YoYo.with(Techniques.SlideOutDown).duration(250).onEnd(animator -> {
            isAnim = false;
            showExport.set(false);
        }).playOn(mViewDataBinding.clExport);
    }

    public void submitExport() {
        String email = mViewDataBinding.etExportMail.getText().toString().trim();
        // Each of the three checks rejects with the same toast and sends no request.
        if(TextUtils.isEmpty(email)){
            ToastUtils.showShort("请输入正确的邮箱格式");
            return;
        }
        if(!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("请输入正确的邮箱格式");
            return;
        }
        if(RegexUtils.isContainZh(email)){
            ToastUtils.showShort("请输入正确的邮箱格式");
            return;
        }

        mContext.startAnimator(false,null);
        // The address is saved before the request, so it is remembered even if the export fails.
        SPUtils.getInstance().put(loginName+ F_SP_CUSTBILL_EMAIL_KEY ,email);
        closeExportDisposable();
        // Export sends the same branch, unit, range and type as the list, but no page.
        exportDisposable = MapSearchUserRepository.getInstance().custInvoicesInfoExport(branchId,danwNm,startTime,endTime,invoicesType,email)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                }).subscribe(result -> {
                    if(result == null || result.code != 1 || result.data == null){
                        ToastUtils.showShort(result.msg);
                    }else{
                        ToastUtils.showShort(result.data.message);
                        // Sets showExport directly instead of calling hideExport, so a successful
                        // export closes the panel without the slide-out animation.
                        if(result.data.success){
                            showExport.set(false);
                        }
                    }
                },throwable -> {
                    // Errors are only printed; doFinally still stops the loader.
                    throwable.printStackTrace();
                });
    }

    private void closeExportDisposable(){
        if(exportDisposable != null && !exportDisposable.isDisposed()){
            exportDisposable.dispose();
        }
    }

    private void closeListDisposable(){
        if(listDisposable != null && !listDisposable.isDisposed()){
            listDisposable.dispose();
        }
    }
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeExportDisposable();
        // Unregisters the date event so later picker results no longer reach this model.
        if(dateDisposable != null && !dateDisposable.isDisposed()){
            dateDisposable.dispose();
        }
    }

    public class CustBillAdapter extends BaseQuickAdapter<MapCustBillResult.ListBean, BaseViewHolder> {

        /**
         * Mirrors the server's isCanGoNext and decides whether the end-of-list footer may be
         * shown.
         */
        boolean hasMore = false;

        /**
         * Inflated once with the application context; this same view is added and removed.
         */
        View footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.cust_bill_footer_nomore, getFooterLayout(), false);


        public CustBillAdapter(List<MapCustBillResult.ListBean> list) {
            super(R.layout.item_cust_bill, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapCustBillResult.ListBean item) {
            // Rows alternate colour by adapter position: even positions get the light grey literal
            // and odd positions the white resource.
            helper.itemView.setBackgroundColor(helper.getAdapterPosition()%2 == 0 ? 0xfffcfcfc : mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.tv_date,item.invoicesDate);
            // Type 3 rows show plain text and do nothing on click; the other types are underlined
            // because a click opens their detail.
            if(item.invoicesType == 3){
                helper.setText(R.id.tv_type,item.invoicesTypeDes);
            }else {
                helper.setText(R.id.tv_type,Html.fromHtml("<u>"+item.invoicesTypeDes+"</u>"));
            }

            helper.setText(R.id.tv_sale,item.sellMoney);
            helper.setText(R.id.tv_receive,item.returnedMoney);
            helper.setText(R.id.tv_should,item.receivablesMoney);

            helper.itemView.setOnClickListener(v -> {
                if(item.invoicesType != 3){
                    // The custName and branchId extras are the values CustBillDetailViewModel.init
                    // reads from its intent.
                    ARouter.getInstance().build("/activity/custMapBillDetail").withString("custName",custName).withString("branchId",branchId).withSerializable("detail",item).navigation(mContext);
                }
            });
        }

        public void setHasMore(boolean bool){
            hasMore = bool;

            refreshFooterView();
        }

        private void refreshFooterView() {
            // The footer is added only when no more pages remain, no footer is attached yet and
            // the list has rows; in every other case it is removed.
            if(hasMore || (getFooterLayoutCount() != 0 || getData().size() <= 0)){
                removeFooterView(footerView);
            }else {
                addFooterView(footerView);
            }

            // Redraws the whole list after the footer change.
            notifyDataSetChanged();
        }
    }
}
