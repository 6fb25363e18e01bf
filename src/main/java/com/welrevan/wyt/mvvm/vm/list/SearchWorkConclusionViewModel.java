/*
 * Shows work summaries submitted within a date range as a paged, pull-to-refresh list. It defaults
 * the range to the last 30 days and reloads from the first page when a summary-submitted event
 * arrives or a valid new range is applied. The public startTime/endTime fields hold the range
 * being edited, while mStartDate/mEndDate hold the accepted range that every page request reads. A
 * "no more" footer is shown only while the server reports no next page, and the event subscription
 * is disposed when the activity is destroyed.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivitySearchWorkConclusionBinding;
import com.welrevan.wyt.databinding.ItemDynamicBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.WorkSummarySubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SearchWorkConclusionViewModel extends ViewBindingListViewModel<DynamicListResult.DynamicBean,
        DynamicListResult.DataBean, DynamicListResult, ItemDynamicBinding, ActivitySearchWorkConclusionBinding> implements SimpleActivityLifecycle {
    /**
     * Editable range in yyyy-MM-dd form; it reaches requests only through refresh().
     */
    public String startTime;
    public String endTime;
    private Disposable eventDisposable;
    /**
     * Last accepted range, read by getObservable for every page, including load-more pages.
     */
    private String mStartDate, mEndDate;
    /**
     * A single footer instance, reused so getList can add and remove it on each response.
     */
    private View footerView;


    public void init(ActivitySearchWorkConclusionBinding binding, BaseActivity baseActivity) {
        super.init(baseActivity, binding);
        // initView must run before query(true) because getObservable reads mStartDate and
        // mEndDate, which initView sets.
        initView();
        initEvent();
        query(true);

    }

    private void initEvent() {
        // Any submitted summary triggers a reload from the first page; errors on the bus are only
        // printed.
        eventDisposable = RxBusManager.getInstance().registerEvent(WorkSummarySubmitedNotifyEvent.class, event -> {
                    query(true);
                },
                Throwable::printStackTrace);
    }

    private void initView() {
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar currentCal = Calendar.getInstance();
        Date currentDate = currentCal.getTime();
        endTime = sdf.format(currentDate);
        // Going back 29 days gives a 30-day inclusive window; the lenient Calendar normalizes a
        // day-of-month below 1, so on the 10th, -19 rolls back into the previous month.
        currentCal.set(Calendar.DAY_OF_MONTH, currentCal.get(Calendar.DAY_OF_MONTH) - 29);
        Date staartDate = currentCal.getTime();
        startTime = sdf.format(staartDate);
        TimeRangeMediator timeRangeMediator = new TimeRangeMediator(mDataBinding.start,
                mDataBinding.end);
        mStartDate = startTime;
        mEndDate = endTime;
    }

    public void refresh() {
        // The public fields are checked first and copied into the query fields only when valid,
        // so every later page load uses the last accepted range.
        try {
            // Joda parses the ISO date strings and throws IllegalArgumentException if one is
            // malformed. Equal dates pass because isAfter is strict.
            if (new DateTime(startTime).isAfter(new DateTime(endTime))) {
                ToastUtils.showShort("结束时间不可以比开始时间时间早");
                return;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtils.showShort("非法日期");
            return;
        }
        mStartDate = startTime;
        mEndDate = endTime;
        query(true);
    }


    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemDynamicBinding> holder, DynamicListResult.DynamicBean item) {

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
    protected List<DynamicListResult.DynamicBean> getList(DynamicListResult dynamicListResult) {
        // The toast informs the user, and the exception then fails this load instead of returning
        // an empty page.
        if (!dynamicListResult.data.success) {
            ToastUtils.showShort(dynamicListResult.data.message);
            throw new IllegalStateException(dynamicListResult.data.message);
        }
        if (!dynamicListResult.data.isCanGoNext) {
            // Checking the footer count keeps repeated last-page responses from adding the same
            // footer twice.
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            // More pages exist, so any earlier "no more" footer is removed.
            mAdapter.removeAllFooterView();
        }
        return dynamicListResult.data.userWorkReportlist;
    }

    @Override
    protected BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> getAdapter() {
        return new DynamicListAdapter(mBaseActivity, 4, false);
    }

    @Override
    protected Observable<DynamicListResult> getObservable(PageControl<DynamicListResult.DynamicBean> pageControl) {
        // The page index and size are sent as strings, built by concatenation.
        return TaskRepository.getInstance().searchSummaryNew(mStartDate, mEndDate
                , "" + pageControl.getPageIndex(), "" + pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> adapter, View view, int position) {
        DynamicListResult.DynamicBean item = adapter.getItem(position);
        // Opens the summary detail for the tapped item's workReportId, with modification shown and
        // comments hidden.
        ARouter.getInstance().build("/activity/WorkSummaryDetail")
                .withBoolean("showModify", true)
                .withBoolean("isShowComment", false)
                .withString("id", item.workReportId)
                .navigation();

    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Disposing stops the bus callback from calling query after the screen is gone.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }
}
