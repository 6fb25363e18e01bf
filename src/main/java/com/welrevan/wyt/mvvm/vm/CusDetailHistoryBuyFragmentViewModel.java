/*
 * Runs a customer's purchase-history tab: a chart child fragment plus a paged list of product rows
 * with month columns. initView builds two empty views, adds the chart fragment, and wires the
 * load-more listener and adapter. initData either loads the chart and page 1, or for an unopened
 * account shows an empty header and blocks paging. loadhistory fetches one page at a time and
 * cancels any request still running, and disposeData turns the response into rows: page 1 replaces
 * the list with a month header row plus products, and later pages append. The adapter calls
 * loadSort through IMapHistoryOperation to reload page 1 sorted, while curPage, isLoading and
 * isCanGoNext decide whether load-more may fire.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MapCustHistoryAdapterNew;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.FragmentCusDetailHistoryBuyBinding;
import com.welrevan.wyt.fragment.CusDetailHistoryBuyFragment;
import com.welrevan.wyt.fragment.StatisticalChartFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IMapHistoryOperation;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CusDetailHistoryBuyFragmentViewModel implements SimpleFragmentLifecycle, IMapHistoryOperation {
    private FragmentCusDetailHistoryBuyBinding mBinding;
    private BaseMVVMActivity mContext;
    private CusDetailHistoryBuyFragment mFragment;
    private MapCustHistoryAdapterNew simpleAdapter;
    private StatisticalChartFragment statisticalChartFragment;
    private String branchId;
    /**
     * Compared with the AccountUnopened state in initData to pick between loading and the empty
     * header.
     */
    private int custStatus;
    private String danwNm;
    /**
     * Updated only in disposeData after a successful page, so a failed load-more asks for the same
     * next page again.
     */
    private int curPage = 1;
    private Disposable historyDisposable;
    /**
     * True from the start of a request until doFinally; it keeps load-more from starting a second
     * request.
     */
    private boolean isLoading = false;
    private boolean isCanGoNext = true;
    private String sortItem;
    private String sortOrder;
    private View mEmptyView;
    private View mEmptyViewFoot;

    /**
     * Must be called before initData; mFragment is set before initView because initView uses its
     * child fragment manager.
     */
    public void init(FragmentCusDetailHistoryBuyBinding binding, BaseMVVMActivity context, String branchId, String danwNm, int custStatus, CusDetailHistoryBuyFragment fragment) {
        this.mContext = context;
        this.mBinding = binding;
        this.branchId = branchId;
        this.danwNm = danwNm;
        this.custStatus = custStatus;
        mFragment = fragment;
        initView();
    }

    public void initData(){
        if (custStatus != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()){
            //图表
            statisticalChartFragment.load(branchId, danwNm);

            // Clearing the sort means a full reload drops any sort chosen earlier; page size is
            // always "30".
            curPage = 1;
            sortItem = "";
            sortOrder = "";
            loadhistory(branchId, danwNm, 1, "30", "", "");
            simpleAdapter.setCustInfo(branchId, danwNm);
        }else {
            // An unopened account gets the empty view as header, no rows, and paging blocked.
            simpleAdapter.setHeaderView(mEmptyView);
            simpleAdapter.setNewData(new ArrayList<>());
            isCanGoNext = false;
        }
    }

    public void initView(){
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_wkh, null, false);
        TextView tvEmpty = mEmptyView.findViewById(R.id.empty_view_txt);
        // The header empty view shows no text, while the footer one below shows a string resource.
        tvEmpty.setText("");
        ImageView ivEmpty = mEmptyView.findViewById(R.id.empty_view_img);
        ivEmpty.setImageResource(R.drawable.imgnokh);

        mEmptyViewFoot = LayoutInflater.from(mContext).inflate(R.layout.empty_view_wkh, null, false);
        TextView tvFootEmpty = mEmptyViewFoot.findViewById(R.id.empty_view_txt);
        tvFootEmpty.setText(R.string.empty_str);
        ImageView ivFootEmpty = mEmptyViewFoot.findViewById(R.id.empty_view_img);
        ivFootEmpty.setImageResource(R.drawable.empty_default);

        mEmptyView.setClickable(false);
        mEmptyView.setFocusable(false);

        FragmentManager childFragmentManager = mFragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        statisticalChartFragment = StatisticalChartFragment.newInstance(1);
        transaction.replace(R.id.fl_chart, statisticalChartFragment);
        transaction.commit();

        mBinding.list.setClickable(false);
        mBinding.list.setFocusable(false);

        // Load-more stays off until a successful page reports that more pages exist.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after curPage using the current sort, only when no request is
            // running and more pages exist.
            if (!isLoading && isCanGoNext){
                loadhistory(branchId, danwNm, curPage+1, "30", sortItem, sortOrder);
            }
        });
        // Passing this lets the adapter call loadSort and back.
        simpleAdapter = new MapCustHistoryAdapterNew(new ArrayList<>(), this);
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.list.setAdapter(simpleAdapter);
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    private void unSubscribe() {
        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }
    }

    @Override
    public void loadSort(String sortItem, String sortOrder) {
        this.sortItem = sortItem;
        this.sortOrder = sortOrder;
        loadhistory(branchId, danwNm, 1, "30", sortItem, sortOrder);
    }

    @Override
    public void back() {

    }

    private void loadhistory(String branchId, String danwNm, int curPage, String pageSize, String sortItem, String sortOrder) {
        // supplierId and the inner-account flag are read from the current account on every
        // request.
        String supplierId = AccountRepository.getInstance().getCurrentAccount().supplierId;
        int innerAccountFlag = AccountRepository.getInstance().getCurrentAccount().innerAccountFlag;
        // Disposing the running request triggers its doFinally, which clears isLoading and stops
        // the animator, so both are set again after this call.
        unSubscribe();
        isLoading = true;
        mContext.startAnimator(false, null);
        // Page number and page size are sent as strings.
        historyDisposable = MapSearchUserRepository.getInstance().searchMapCustHirstory("---null", supplierId, branchId, danwNm, curPage+"", pageSize+"", sortItem, sortOrder, innerAccountFlag)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    isLoading = false;
                    mBinding.refreshLayout.finishLoadMore();
                    mContext.stopAnimator();

                })
                .subscribe(
                        historyResult -> {
                            // Code 1 is handled as success; any other code only toasts msg and
                            // leaves the list unchanged.
                            if (historyResult.code==1){
                                mFragment.finishFirstLoad();
                                if (historyResult.data != null) {
                                    simpleAdapter.setmMapCustHistoryResult(historyResult.data);
                                    disposeData(historyResult.data, curPage);
                                    isCanGoNext = historyResult.data.isCanGoNext;
                                }
                                else {
                                    isCanGoNext = false;
                                }
                                // Load-more is switched on or off to match whether another page
                                // exists.
                                mBinding.refreshLayout.setEnableAutoLoadMore(isCanGoNext);
                                mBinding.refreshLayout.setEnableLoadMore(isCanGoNext);
                                // The no-more footer is added only when paging ended, the list has
                                // rows and no footer is present; after an empty page 1 the empty
                                // footer is already there, so none is added.
                                if (!isCanGoNext && simpleAdapter.getFooterLayoutCount() == 0 && ObjectUtils.isNotEmpty(simpleAdapter.getData())) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                                    simpleAdapter.setFooterView(view);
                                }

                            }else {
                                ToastUtils.showShort(historyResult.msg);
                            }
                        }
                        , throwable -> {
                            // Errors are only printed, leaving the list, curPage and paging flags
                            // as they were.
                            throwable.printStackTrace();
                        }
                );
    }

    private void disposeData(MapCustHistoryResult.DataBean data, int curPage) {
        List<MapCustHistoryResult.DataBean.SaleListBean> saleListBeanList = new ArrayList<>();
        // Page 1 always starts with a month header row, so the list is never empty after it.
        if (curPage == 1) {
            // item type 1 is the month header row, 0 a product row
            if (ObjectUtils.isEmpty(data.monthList)) {
                // Four blank months keep the header row's shape when the response has none.
                List<String> months = new ArrayList<>();
                months.add("");
                months.add("");
                months.add("");
                months.add("");
                saleListBeanList.add(new MapCustHistoryResult.DataBean.SaleListBean(1, months));
            } else {
                saleListBeanList.add(new MapCustHistoryResult.DataBean.SaleListBean(1, data.monthList));
            }

            // Footers are removed first so an empty or no-more footer from an earlier load does
            // not remain.
            simpleAdapter.removeAllFooterView();
            if (ObjectUtils.isEmpty(data.salesList)){
                simpleAdapter.addFooterView(mEmptyViewFoot);
            }else {
                for (MapCustHistoryResult.DataBean.SaleListBean bean : data.salesList) {
                    // Each sale is rebuilt as a product row of type 0 from its month values and
                    // product fields.
                    saleListBeanList.add(new MapCustHistoryResult.DataBean.SaleListBean(0, bean.getThreeMonth(), bean.getTwoMonth(), bean.getFirstMonth(), bean.getFourMonth(), bean.getManufacturer(), bean.getProdName(), bean.getProdSpec()));
                }
            }
            simpleAdapter.setNewData(saleListBeanList);
        } else {
            // A later page with no sales appends nothing, yet curPage still advances below.
            if (ObjectUtils.isNotEmpty(data.salesList)) {
                for (MapCustHistoryResult.DataBean.SaleListBean bean : data.salesList) {
                    saleListBeanList.add(new MapCustHistoryResult.DataBean.SaleListBean(0, bean.getThreeMonth(), bean.getTwoMonth(), bean.getFirstMonth(), bean.getFourMonth(), bean.getManufacturer(), bean.getProdName(), bean.getProdSpec()));
                }
                simpleAdapter.addData(saleListBeanList);
            }
        }
        // Example: after page 2 loads, curPage is 2 and the next load-more asks for page 3.
        this.curPage = curPage;
    }
}
