/*
 * Shows customer-clue categories for the local branch, but only while
 * AccountRepository.isInnerBindErpAccount() is false; otherwise it shows the ERP binding tip
 * instead. init sets up the inherited list, runs checkBinding once, and subscribes to
 * ErpAccountNotifyEvent so that every notification runs the check again. Tapping a row maps its
 * custClueType to analytics calls and an ARouter route. onDestroyed disposes the subscription held
 * in mCompositeDisposable.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustClueResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivitySalesChancesListBinding;
import com.welrevan.wyt.databinding.ItemSalesChancesBinding;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SalesChancesListViewModel extends ViewBindingListViewModel<CustClueResult.CustClueBean, CustClueResult.DataBean, CustClueResult, ItemSalesChancesBinding, ActivitySalesChancesListBinding> implements SimpleActivityLifecycle {

    /**
     * Holds the RxBus subscription made in init. Once disposed in onDestroyed, RxJava disposes
     * anything added to it later straight away.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ActivitySalesChancesListBinding viewDataBinding;
    /**
     * Context used by onItemClick when opening the category screens.
     */
    private BaseActivity baseActivity;

    @Override
    public void init(BaseActivity activity, ActivitySalesChancesListBinding binding) {
        // The base setup runs first, because checkBinding may call query on the inherited list.
        super.init(activity, binding);
        viewDataBinding = binding;
        baseActivity = activity;
        checkBinding();
        // Any ERP account notification re-runs the visibility check, so the screen follows account
        // changes while it is open. Errors are only printed.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(ErpAccountNotifyEvent.class, event -> checkBinding(), Throwable::printStackTrace));
    }

    /**
     * Exactly one of the tip and the refresh layout is visible after this runs. The query is
     * issued only in the branch that shows the list, so the tip state makes no request.
     */
    private void checkBinding() {
        if (!AccountRepository.getInstance().isInnerBindErpAccount()) {
            viewDataBinding.erpBindingTip.setVisibility(View.GONE);
            viewDataBinding.refreshLayout.setVisibility(View.VISIBLE);
            query(true, false, true);
        } else {
            viewDataBinding.erpBindingTip.setVisibility(View.VISIBLE);
            viewDataBinding.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected List<CustClueResult.CustClueBean> getList(CustClueResult d) {
        // A new footer is inflated and set on every successful load. Because no parent is given,
        // the layout root's layout params are not applied.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_sales_chances, null);
        mAdapter.setFooterView(view);
        // Reads d.data without a null check, so the response must carry a data object.
        return d.data.custClueList;
    }

    @Override
    protected BaseQuickAdapter<CustClueResult.CustClueBean, BaseBindingViewHolder<ItemSalesChancesBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_sales_chances);
    }

    @Override
    protected Observable<CustClueResult> getObservable(PageControl<CustClueResult.CustClueBean> pageControl) {
        // pageControl is ignored, so every page requests the same branch-wide overview.
        return CustomerRepository.getInstance().getCustClueOverview(BranchForCgiUtils.getLocalBranchId());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<CustClueResult.CustClueBean, BaseBindingViewHolder<ItemSalesChancesBinding>> baseQuickAdapter, View view, int pos) {
        // Types 1 to 5 each send one category label and one dedicated tracking event, then open
        // their own list screen. Any other type does nothing.
        int custClueType = baseQuickAdapter.getItem(pos).custClueType;
        switch (custClueType) {
            case 1:
                UMengTrackingTool.getInstance().pushCustomerClueList("加购未下单");
                UMengTrackingTool.getInstance().pushCustomerClueNoOrderList();
                ARouter.getInstance().build("/activity/AddCartstillCust").navigation(baseActivity);
                break;
            case 2:
                UMengTrackingTool.getInstance().pushCustomerClueList("超周期未采购");
                UMengTrackingTool.getInstance().pushCustomerClueOutTimeList();
                ARouter.getInstance().build("/activity/overdueUserList").navigation(baseActivity);
                break;
            case 3:
                UMengTrackingTool.getInstance().pushCustomerClueList("登记缺货");
                UMengTrackingTool.getInstance().pushCustomerClueNoStockList();
                ARouter.getInstance().build("/activity/stockoutUserList").navigation(baseActivity);
                break;
            case 4:
                UMengTrackingTool.getInstance().pushCustomerClueList("浏览未下单");
                UMengTrackingTool.getInstance().pushCustomerClueOnlineVisit();
                ARouter.getInstance().build("/activity/onlineBrowsedUserList").navigation(baseActivity);
                break;
            case 5:
                UMengTrackingTool.getInstance().pushCustomerClueList("到货未下单");
                UMengTrackingTool.getInstance().pushCustomerArriveWithOutOrderList();
                ARouter.getInstance().build("/activity/arrivalNoOrderUserList").navigation(baseActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Navigates without passing a context, unlike the routes in onItemClick.
     */
    public void goBindErp() {
        ARouter.getInstance().build("/activity/BindingErpAccount").navigation();
    }

    @Override
    public void onDestroyed() {
        // The null and isDisposed checks make a repeated onDestroyed call harmless.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemSalesChancesBinding> holder, CustClueResult.CustClueBean customerBean) {
        super.doAfterItemConvert(holder, customerBean);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Both branches set all four margins because recycled holders keep their old params. For
        // example, row 0 gets 10dp on the left, top and right, while later rows get 10dp on the
        // sides and 0 on top, so the top gap appears once above the list.
        if (holder.getAdapterPosition() == 0) {
            mlp.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), 0);
        } else {
            mlp.setMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        }
    }
}
