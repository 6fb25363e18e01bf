/*
 * Shows a paged list of customers for one visit-coverage type, using the date range and analysis
 * filters held by the hosting VisitCoverageActivity. init stores the type and fragment and builds
 * a reusable footer; initData starts the first load. Each page comes from getObservable through
 * the global transformer and map function. getList then rejects unsuccessful responses and keeps
 * the "no more" footer in step with isCanGoNext. For each row, doAfterItemConvert builds the
 * customer name with icon spans and then switches the detail views according to the type.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.VisitCoverageActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentVisitCoverageBinding;
import com.welrevan.wyt.databinding.ItemVisitCoverageVisitedBinding;
import com.welrevan.wyt.fragment.VisitCoverageFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;

import java.util.List;

public class VisitCoverageFragmentViewModel
        extends ViewBindingListViewModel<VisitCoverageResult.VisitCustDetailListBean,
        VisitCoverageResult.DataBean, VisitCoverageResult,
        ItemVisitCoverageVisitedBinding,
        FragmentVisitCoverageBinding> implements SimpleFragmentLifecycle {
    private VisitCoverageFragment mFragment;
    private int mType;
    /**
     * Inflated once and reused, so that the footer count check below can keep at most one copy
     * attached.
     */
    private View footerView;

    public void init(BaseActivity baseActivity, FragmentVisitCoverageBinding fragmentVisitCoverageBinding, int type, VisitCoverageFragment fragment) {
        super.init(baseActivity, fragmentVisitCoverageBinding);
        mType = type;
        mFragment = fragment;
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
    }

    public void initData() {
        query(true);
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
    protected List<VisitCoverageResult.VisitCustDetailListBean> getList(VisitCoverageResult result) {
        // A response flagged unsuccessful shows its message as a toast and then throws, so none of
        // its rows are returned.
        if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
            throw new IllegalStateException(result.data.message);
        }
        // The footer is added only when there are no more pages and none is attached yet, and it
        // is removed again whenever more pages exist.
        if (!result.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }
        return result.data.visitCustDetailList;
    }

    @Override
    protected BaseQuickAdapter<VisitCoverageResult.VisitCustDetailListBean,
            BaseBindingViewHolder<ItemVisitCoverageVisitedBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_visit_coverage_visited);
    }

    @Override
    protected Observable<VisitCoverageResult> getObservable(PageControl<VisitCoverageResult.VisitCustDetailListBean> pageControl) {
        // The filters are read from the activity on every request, so a re-query picks up changed
        // dates or roles; hosting this model in any other activity fails with a
        // ClassCastException.
        return ApiServiceInstance.getInstance().getVisitCoverage(
                pageControl.getPageIndex(),
                pageControl.getPageSize(),
                mType,
                ((VisitCoverageActivity) mBaseActivity).getStartTime(),
                ((VisitCoverageActivity) mBaseActivity).getEndTime(),
                ((VisitCoverageActivity) mBaseActivity).getAnalyzeId(),
                ((VisitCoverageActivity) mBaseActivity).getAnalyzeType(),
                ((VisitCoverageActivity) mBaseActivity).getRoleType(),
                ((VisitCoverageActivity) mBaseActivity).supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected void doAfterCorrectlyRefresh(VisitCoverageResult data) {
        // The base handling runs first, and only then is the fragment told that the first load is
        // done.
        super.doAfterCorrectlyRefresh(data);
        mFragment.finishFirstLoad();
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemVisitCoverageVisitedBinding> helper, VisitCoverageResult.VisitCustDetailListBean item) {
        StringBuilder custNameBuilder = new StringBuilder();
        // For source 1, each icon is added as two trailing spaces whose last space an ImageSpan
        // replaces. For name "AB" with both icons the text is "AB" plus four spaces (length 6):
        // the VIP icon covers index 5 and the target icon covers index 3. With only one icon the
        // text has length 4, and that icon covers index 3.
        if (item.custSource == 1) {
            boolean isVip = (item.vipStatus == 1) ? true : false;
            MyCustomersViewModel.StatusOfTargetBalance statusOfTargetBalance = null;
            //add target status
            if (AccountRepository.getInstance().isNotExternalAccount()) {
                if (MyCustomersViewModel.StatusOfTargetBalance.HighTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.HighTarget;
                } else if (MyCustomersViewModel.StatusOfTargetBalance.MiddleTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.MiddleTarget;
                } else if (MyCustomersViewModel.StatusOfTargetBalance.LowTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.LowTarget;
                } else if (MyCustomersViewModel.StatusOfTargetBalance.TargetFinished.getState() == item.targetStatus) {
                    statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.TargetFinished;
                }
            }
            custNameBuilder.append(TextUtils.checkEmptyReturn__(item.custName));
            if (statusOfTargetBalance != null) {
                custNameBuilder.append("  ");
            }
            if (isVip) {
                custNameBuilder.append("  ");
            }

            SpannableString spannableString = new SpannableString(custNameBuilder);

            if (isVip) {
                Drawable drawable = mBaseActivity.getResources().getDrawable(R.drawable.ic_vip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // This span always takes the last character, so the target icon has to sit two
                // characters earlier.
                spannableString.setSpan(new ImageSpan(drawable), custNameBuilder.length() - 1, custNameBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (statusOfTargetBalance != null) {
                    Drawable drawable_target_status = mBaseActivity.getResources().getDrawable(statusOfTargetBalance.getDrawableRes());
                    drawable_target_status.setBounds(0, 0, drawable_target_status.getMinimumWidth(), drawable_target_status.getMinimumHeight());
                    spannableString.setSpan(new ImageSpan(drawable_target_status), custNameBuilder.length() - 3, custNameBuilder.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                if (statusOfTargetBalance != null) {
                    Drawable drawable_target_status = mBaseActivity.getResources().getDrawable(statusOfTargetBalance.getDrawableRes());
                    drawable_target_status.setBounds(0, 0, drawable_target_status.getMinimumWidth(), drawable_target_status.getMinimumHeight());
                    spannableString.setSpan(new ImageSpan(drawable_target_status), custNameBuilder.length() - 1, custNameBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            helper.setText(R.id.tv_cust_name, spannableString);
        } else if (item.custSource == 2) {
            // For source 2, two spaces are put before the name and the first is replaced by the A,
            // B or C class icon; any other classification falls back to the plain name without the
            // spaces.
            if (!TextUtils.isEmpty(item.classification)) {
                custNameBuilder
                        .append("  ")
                        .append(TextUtils.checkEmptyReturn__(item.custName));

                SpannableString sp = new SpannableString(custNameBuilder);

                Drawable drawable = null;
                if ("A".equals(item.classification)) {
                    drawable = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_a);
                } else if ("B".equals(item.classification)) {
                    drawable = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_b);
                } else if ("C".equals(item.classification)) {
                    drawable = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_c);
                }

                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    sp.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_cust_name, sp);
                } else {
                    helper.setText(R.id.tv_cust_name, TextUtils.checkEmptyReturn__(item.custName));
                }

            } else {
                helper.setText(R.id.tv_cust_name, TextUtils.checkEmptyReturn__(item.custName));
            }
        }
        // Type 1 shows the visited block with the visit count and order-cover rate; type 2 shows
        // only the last-visit line. The two views get opposite setGone flags, and any other type
        // leaves them unchanged.
        if (mType == 1) {
            helper.setGone(R.id.tv_last_visit_time, false);
            helper.setGone(R.id.cl_visited, true);
            helper.setText(R.id.tv_visit_count, item.visitCount);
            helper.setText(R.id.tv_cover_order_rate, item.coverOrderRate);
        } else if (mType == 2) {
            helper.setGone(R.id.tv_last_visit_time, true);
            helper.setGone(R.id.cl_visited, false);
            // An empty lastVisitTime is shown as a fixed "not visited in half a year" message
            // instead of a date.
            helper.setText(R.id.tv_last_visit_time, new StringBuilder().append("最近拜访：").append(TextUtils.isEmpty(item.lastVisitTime) ? "近半年未拜访" : item.lastVisitTime).toString());
        }
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<VisitCoverageResult.VisitCustDetailListBean, BaseBindingViewHolder<ItemVisitCoverageVisitedBinding>> adapter, View view, int position) {

    }

}
