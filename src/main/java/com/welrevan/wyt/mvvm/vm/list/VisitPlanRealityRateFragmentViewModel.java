/*
 * Fills one tab of the visit plan achievement screen with a paged customer list, its type value
 * choosing between visited and not-visited customers. The fragment calls init with its binding,
 * type and itself, then initData to start loading. Each page request reads the date range and
 * analysis filters from the host activity, which must therefore be a VisitPlanRealityRateActivity.
 * getList rejects responses whose data is not successful and otherwise keeps one shared no-more
 * footer in step with isCanGoNext, while each row shows the customer name with inline icons and
 * type-dependent count or last-visit columns. A finished refresh is reported back to the fragment.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.VisitPlanRealityRateActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitPlanRealityRateResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentVisitPlanRealityRateBinding;
import com.welrevan.wyt.databinding.ItemVisitPlanRealityRateVisitedBinding;
import com.welrevan.wyt.fragment.VisitPlanRealityRateFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel.StatusOfTargetBalance;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文件描述：拜访计划达成率 拜访情况列表<br>
 */
public class VisitPlanRealityRateFragmentViewModel extends ViewBindingListViewModel<VisitPlanRealityRateResult.VisitPlanRealityRateListBean, VisitPlanRealityRateResult.DataBean, VisitPlanRealityRateResult, ItemVisitPlanRealityRateVisitedBinding, FragmentVisitPlanRealityRateBinding> implements SimpleFragmentLifecycle {
    /**
     * Tab type given by the fragment; it is sent as a query parameter and also picks how the row
     * columns are filled, where only 1 and 2 fill them.
     */
    private int mType;
    private VisitPlanRealityRateFragment mFragment;
    private View footerView;

    public void init(BaseActivity mBaseActivity, FragmentVisitPlanRealityRateBinding rateBinding, int type, VisitPlanRealityRateFragment fragment) {
        super.init(mBaseActivity, rateBinding);
        this.mType = type;
        mFragment = fragment;
        // Inflated once with the application context and no parent, then reused; getList adds it
        // only when the adapter holds no footer, so the same view is never added twice.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
    }

    public void initData() {
        // Starts loading this tab; call it only after init, because the page request reads mType
        // and the host activity set there.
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
    protected List<VisitPlanRealityRateResult.VisitPlanRealityRateListBean> getList(VisitPlanRealityRateResult response) {
        // A response whose data.success is false shows its message as a toast and throws instead
        // of returning rows, so nothing from it reaches the list; what the screen then shows is up
        // to whoever handles the exception.
        if (!response.data.success) {
            ToastUtils.showShort(response.data.message);
            throw new IllegalStateException(response.data.message);
        } else {
            // Trace: pages 1 and 2 with isCanGoNext true keep the footer removed, page 3 with
            // false adds it once, and a later refresh whose page 1 reports true removes it again.
            if (!response.data.isCanGoNext) { //不能跳转下一页时，加入footerView
                if (mAdapter.getFooterLayoutCount() == 0) {
                    mAdapter.addFooterView(footerView);
                }
            } else {
                mAdapter.removeAllFooterView();
            }
            return response.data.visitCustPlanDetailList;
        }
    }

    @Override
    protected BaseQuickAdapter<VisitPlanRealityRateResult.VisitPlanRealityRateListBean, BaseBindingViewHolder<ItemVisitPlanRealityRateVisitedBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_visit_plan_reality_rate_visited);
    }

    @Override
    protected Observable<VisitPlanRealityRateResult> getObservable(PageControl<VisitPlanRealityRateResult.VisitPlanRealityRateListBean> pageControl) {
        // Every filter is read from the host activity when the request is built, so a changed
        // filter takes effect on the next query; under any other activity class the cast throws
        // ClassCastException.
        return ApiServiceInstance.getInstance().getVisitPlanRealityRate(pageControl.getPageIndex(), pageControl.getPageSize(),
                mType, ((VisitPlanRealityRateActivity) mBaseActivity).getStartTime(), ((VisitPlanRealityRateActivity) mBaseActivity).getEndTime(), ((VisitPlanRealityRateActivity) mBaseActivity).getAnalyzeId(), ((VisitPlanRealityRateActivity) mBaseActivity).getAnalyzeType(), ((VisitPlanRealityRateActivity) mBaseActivity).getRoleType(), ((VisitPlanRealityRateActivity) mBaseActivity).supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected void doAfterCorrectlyRefresh(VisitPlanRealityRateResult response) {
        // The inherited refresh handling runs first, then the fragment is told its load has
        // finished.
        super.doAfterCorrectlyRefresh(response);
        mFragment.finishFirstLoad();
    }

    /**
     * Tapping a row does nothing on this screen.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter<VisitPlanRealityRateResult.VisitPlanRealityRateListBean, BaseBindingViewHolder<ItemVisitPlanRealityRateVisitedBinding>> adapter, View view, int position) {
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemVisitPlanRealityRateVisitedBinding> helper, VisitPlanRealityRateResult.VisitPlanRealityRateListBean item) {
        super.doAfterItemConvert(helper, item);
        StringBuilder stringBuilder = new StringBuilder();
        // Customers with custSource 1 get trailing icons: the name is padded with two spaces per
        // icon, and each icon takes over one of those spaces as an ImageSpan while the other space
        // leaves a gap.
        if (item.custSource == 1) {
            boolean isShowVIP = item.vipStatus == 1;
            StatusOfTargetBalance statusOfTargetBalance = null;
            //只有内部账号才显示目标平衡状态
            if (AccountRepository.getInstance().isNotExternalAccount()) {
                // targetStatus is compared with the four StatusOfTargetBalance states in turn; a
                // value matching none of them leaves no target icon.
                if (StatusOfTargetBalance.HighTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = StatusOfTargetBalance.HighTarget;
                } else if (StatusOfTargetBalance.MiddleTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = StatusOfTargetBalance.MiddleTarget;
                } else if (StatusOfTargetBalance.LowTarget.getState() == item.targetStatus) {
                    statusOfTargetBalance = StatusOfTargetBalance.LowTarget;
                } else if (StatusOfTargetBalance.TargetFinished.getState() == item.targetStatus) {
                    statusOfTargetBalance = StatusOfTargetBalance.TargetFinished;
                }
            }
            stringBuilder.append(TextUtils.checkEmptyReturn__(item.custName));
            if (statusOfTargetBalance != null) {
                stringBuilder.append("  ");
            }
            if (isShowVIP) {
                stringBuilder.append("  ");
            }

            SpannableString spannableString = new SpannableString(stringBuilder);
            // 设置Span范围
            if (isShowVIP) {
                Drawable drawableVIP = mBaseActivity.getResources().getDrawable(R.drawable.ic_vip);
                drawableVIP.setBounds(0, 0, drawableVIP.getMinimumWidth(), drawableVIP.getMinimumHeight());
                // 创建ImageSpan
                ImageSpan imageSpanVIP = new ImageSpan(drawableVIP);
                // Trace with the name "abc" and both icons: the text is "abc" plus four spaces,
                // length 7, so the VIP span covers index 6 and the target span below covers index
                // 4, placing the target icon before the VIP icon with a space ahead of each.
                spannableString.setSpan(imageSpanVIP,
                        stringBuilder.length() - 1,
                        stringBuilder.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (statusOfTargetBalance != null) {
                    Drawable drawableTarget = mBaseActivity.getResources().getDrawable(statusOfTargetBalance.getDrawableRes());
                    drawableTarget.setBounds(0, 0, drawableTarget.getMinimumWidth(), drawableTarget.getMinimumHeight());
                    // 创建ImageSpan
                    ImageSpan imageSpanTarget = new ImageSpan(drawableTarget);
                    spannableString.setSpan(imageSpanTarget,
                            stringBuilder.length() - 3,
                            stringBuilder.length() - 2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                if (statusOfTargetBalance != null) {
                    Drawable drawableTarget = mBaseActivity.getResources().getDrawable(statusOfTargetBalance.getDrawableRes());
                    drawableTarget.setBounds(0, 0, drawableTarget.getMinimumWidth(), drawableTarget.getMinimumHeight());
                    // 创建ImageSpan
                    ImageSpan imageSpanTarget = new ImageSpan(drawableTarget);
                    // With only the target icon the text is the name plus two spaces, and the span
                    // covers the last space, which is index 4 for "abc".
                    spannableString.setSpan(imageSpanTarget,
                            stringBuilder.length() - 1,
                            stringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            helper.setText(R.id.tv_cust_name, spannableString);
        } else if (item.custSource == 2) {
            if (!TextUtils.isEmpty(item.classification)) { //有分类时在名称前显示分类图标
                stringBuilder.append("  ").append(TextUtils.checkEmptyReturn__(item.custName));
                SpannableString spannableString = new SpannableString(stringBuilder);
                Drawable drawableVIP = null;
                // Only A, B or C maps to an icon, which takes index 0 of the two leading spaces;
                // any other non-empty classification falls back to the plain name without padding.
                if ("A".equals(item.classification)) {
                    drawableVIP = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_a);
                } else if ("B".equals(item.classification)) {
                    drawableVIP = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_b);
                } else if ("C".equals(item.classification)) {
                    drawableVIP = mBaseActivity.getResources().getDrawable(R.drawable.ic_class_c);
                }
                if (drawableVIP != null) {
                    drawableVIP.setBounds(0, 0, drawableVIP.getMinimumWidth(), drawableVIP.getMinimumHeight());
                    // 创建ImageSpan
                    ImageSpan imageSpanVIP = new ImageSpan(drawableVIP);
                    spannableString.setSpan(imageSpanVIP,
                            0,
                            1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_cust_name, spannableString);
                } else {
                    helper.setText(R.id.tv_cust_name, TextUtils.checkEmptyReturn__(item.custName));
                }
            } else {
                helper.setText(R.id.tv_cust_name, TextUtils.checkEmptyReturn__(item.custName));
            }
        }

        // Both types show the planned visit count and share the count-or-time column, and they
        // pass opposite setGone flags for tv_title_3; any other mType leaves these views unchanged
        // here.
        if (mType == 1) { //已拜访
            helper.setText(R.id.tv_plan_visit_count, item.planVisitCount);
            helper.setText(R.id.tv_title_2, "实际拜访");
            helper.setGone(R.id.tv_title_3, true);
            helper.setText(R.id.tv_visit_count_or_visit_time, item.visitCount);
        } else if (mType == 2) { //未拜访
            helper.setText(R.id.tv_plan_visit_count, item.planVisitCount);
            helper.setText(R.id.tv_title_2, "最近拜访");
            helper.setGone(R.id.tv_title_3, false);
            // An empty lastVisitTime shows a fixed note that the customer has not been visited in
            // nearly half a year instead of a time.
            helper.setText(R.id.tv_visit_count_or_visit_time, TextUtils.isEmpty(item.lastVisitTime) ? "近半年未拜访" : item.lastVisitTime);
        }
    }
}
