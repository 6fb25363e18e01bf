/*
 * Lists a supplier's products for one branch, page by page, taking supplierNm and branchId from
 * the launching Intent; pull-down refresh is turned off. getList accepts a page only when
 * data.success is true. It then adds or removes the end-of-list footer according to isCanGoNext;
 * on failure it shows a toast and throws instead. After a successful refresh, count shows the
 * total product count through countFormat.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.SalesCreditMerListResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditMerListBinding;
import com.welrevan.wyt.databinding.ItemSalesCreditMerBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;

import io.reactivex.Observable;

import java.util.List;

public class SalesCreditMerListViewModel extends ViewBindingListViewModel<SalesCreditMerListResult.SalesCreditMerBean, SalesCreditMerListResult.DataBean, SalesCreditMerListResult, ItemSalesCreditMerBinding, ActivitySalesCreditMerListBinding> implements SimpleActivityLifecycle {
    ActivitySalesCreditMerListBinding viewDataBinding;
    String branchId;
    String supplierNm;
    /**
     * Bound text that stays empty until the first successful refresh. It is reset to empty when
     * code is not 1 or data is null.
     */
    public ObservableField<String> count = new ObservableField<>("");
    /**
     * For example, a totalSize of 12 produces "共12个品规".
     */
    private String countFormat = "共%s个品规";

    private View footerView;

    @Override
    public void init(BaseActivity activity, ActivitySalesCreditMerListBinding binding) {
        super.init(activity, binding);
        viewDataBinding = binding;
        branchId = activity.getIntent().getStringExtra("branchId");
        supplierNm = activity.getIntent().getStringExtra("supplierNm");
        // Inflated once against the adapter's footer layout with attachToRoot false, so the view
        // gets proper layout params and can be added again later. This needs mAdapter, which is
        // why it comes after super.init.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, mAdapter.getFooterLayout(), false);
        viewDataBinding.refreshLayout.setEnableRefresh(false);
        query(true, false, true);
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
    protected List<SalesCreditMerListResult.SalesCreditMerBean> getList(SalesCreditMerListResult d) {
        if (d.data.success) {
            // If more pages remain, any footer is removed. On the last page the footer is added
            // only when none is present, so repeated last-page loads never stack duplicate
            // footers.
            if (d.data.isCanGoNext) {
                mAdapter.removeAllFooterView();
            } else {
                if (mAdapter.getFooterLayoutCount() == 0) {
                    mAdapter.addFooterView(footerView);
                }
            }
            return d.data.prodList;
        } else {
            ToastUtils.showShort(d.data.message);
            // Throws after the toast so a failed response never returns a list to the caller.
            throw new IllegalStateException(d.data.message);
        }
    }

    @Override
    protected void doAfterCorrectlyRefresh(SalesCreditMerListResult dataBean) {
        super.doAfterCorrectlyRefresh(dataBean);
        if (dataBean.code == 1 && dataBean.data != null) {
            // The "" + turns the numeric totalSize into a string for the %s placeholder.
            count.set(String.format(countFormat, "" + dataBean.data.totalSize));
        } else {
            count.set("");
        }
    }

    @Override
    protected BaseQuickAdapter<SalesCreditMerListResult.SalesCreditMerBean, BaseBindingViewHolder<ItemSalesCreditMerBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_sales_credit_mer);
    }

    @Override
    protected Observable<SalesCreditMerListResult> getObservable(PageControl<SalesCreditMerListResult.SalesCreditMerBean> pageControl) {
        // Page index and size come from the inherited PageControl, so each load-more asks for the
        // next slice.
        return SalesCreditRepository.getInstance().getControlSaleProd(supplierNm, branchId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemSalesCreditMerBinding> holder, SalesCreditMerListResult.SalesCreditMerBean salesCreditMerBean) {
        // The product image URL is built from prodNo by ImageUtils.
        FrescoHelper.fetchMerImage((SimpleDraweeView) holder.getView(R.id.iv_mer), ImageUtils.genImageUrl(salesCreditMerBean.prodNo), true);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<SalesCreditMerListResult.SalesCreditMerBean, BaseBindingViewHolder<ItemSalesCreditMerBinding>> adapter, View view, int position) {

    }
}
