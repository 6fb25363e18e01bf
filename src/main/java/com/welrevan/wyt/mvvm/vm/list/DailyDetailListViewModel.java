/*
 * Shows a department's daily work-report feed for one date in three switchable categories, with
 * paging, per-category totals, likes and comment navigation. init reads the department, date,
 * node, role and starting totals from the launching Intent, fills the header, loads the first page
 * and subscribes to an event bus. Each page comes from TaskRepository.getDailyDetailList for the
 * current category, and the total of the active category is refreshed from every response. Likes
 * go straight to VisitManageRepository and update the row in place. The detail screen posts an
 * event back that patches the counts of the row it was opened from. onDestroyed disposes every
 * praise request and the event subscription.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityDailyDetailBinding;
import com.welrevan.wyt.databinding.ItemDynamicBinding;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DailyDetailListViewModel extends ViewBindingListViewModel<DynamicListResult.DynamicBean, DynamicListResult.DataBean, DynamicListResult, ItemDynamicBinding, ActivityDailyDetailBinding>
    implements SimpleActivityLifecycle {
    /**
     * Active category: 1, 2 or 3, defaulting to 1. It selects the request, the total counter
     * updated by getList, and whether a row tap opens the detail screen.
     */
    public ObservableField<Integer> currType = new ObservableField<>(1);
    public String mDepartmentName;
    public String mTime;
    public String mNodeId;
    public int mRoleType;
    /**
     * Displayed totals per category. They are seeded from Intent extras, and an absent extra
     * replaces the "0" default with null.
     */
    public ObservableField<String> totalSizeType1 = new ObservableField<>("0");
    public ObservableField<String> totalSizeType2 = new ObservableField<>("0");
    public ObservableField<String> totalSizeType3 = new ObservableField<>("0");
    /**
     * "No more" footer, inflated once in init and re-added whenever the last page is reached.
     */
    private View footerView;
    private Disposable mPraiseDisposable;
    /**
     * The item whose like request was sent most recently, used to cancel that request if the same
     * item is tapped again.
     */
    private DynamicListResult.DynamicBean mPraiseItem;
    /**
     * Holds every praise subscription so onDestroyed can dispose all of them, including those no
     * longer referenced by mPraiseDisposable.
     */
    private final CompositeDisposable mPraiseDisposables = new CompositeDisposable();
    private Disposable mRefreshItemEvent;

    @Override
    public void init(BaseActivity baseActivity, ActivityDailyDetailBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        mDepartmentName = baseActivity.getIntent().getStringExtra("DepartmentName");
        mTime = baseActivity.getIntent().getStringExtra("time");
        mNodeId = baseActivity.getIntent().getStringExtra("NodeId");
        mRoleType = baseActivity.getIntent().getIntExtra("RoleType", 0);
        totalSizeType1.set(baseActivity.getIntent().getStringExtra("totalSizeType1"));
        totalSizeType2.set(baseActivity.getIntent().getStringExtra("totalSizeType2"));
        totalSizeType3.set(baseActivity.getIntent().getStringExtra("totalSizeType3"));
        initHeaderData();
        // Inflated with the application context and no parent, so the same view can be attached to
        // the adapter and detached again across pages.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
        query(true);
        initEvent();
    }

    private void closeRefreshItemEvent() {
        if (mRefreshItemEvent != null && !mRefreshItemEvent.isDisposed()) {
            mRefreshItemEvent.dispose();
        }
    }

    private void initEvent() {
        // Handles only events of type 2, treating o.position as an index into the current adapter
        // data. That position is the visitHomeCommentPosition sent when opening the detail screen,
        // so it is valid only while the list has not been reloaded in between.
        mRefreshItemEvent = RxBusManager.getInstance().registerEvent(CloseDynamicDetailRefreshItemEvent.class, o -> {
            if (o.type == 2) {
                mAdapter.getData().get(o.position).isMySmile = o.isMySmile;
                mAdapter.getData().get(o.position).smileCount = o.smileCount;
                mAdapter.getData().get(o.position).commentCount = o.commentCount;
                mAdapter.notifyItemChanged(o.position);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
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
    protected List<DynamicListResult.DynamicBean> getList(DynamicListResult data) {
        // A failed response is shown as a toast and then thrown as IllegalStateException, so no
        // rows from that response are returned.
        if (!data.data.success) {
            ToastUtils.showShort(data.data.message);
            throw new IllegalStateException(data.data.message);
        }
        // Writes the server total into the counter of the active category; for example, category 2
        // with totalSize 15 sets totalSizeType2 to "15". Any other category value updates nothing.
        switch (currType.get()) {
            case 1:
                totalSizeType1.set(data.data.totalSize + "");
                break;
            case 2:
                totalSizeType2.set(data.data.totalSize + "");
                break;
            case 3:
                totalSizeType3.set(data.data.totalSize + "");
                break;
        }
        // The footer is added only when none is present, so loading the last page twice does not
        // stack footers; pages with more to come remove it.
        if (!data.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }
        return data.data.userWorkReportlist;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    private void initHeaderData() {
        mDataBinding.tvDepartmentName.setText(mDepartmentName);
        try {
            // Reformats the date passed in the Intent from yyyy-MM-dd into the header pattern. If
            // parsing fails, the error is logged and the header date is left unset.
            mDataBinding.tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(mTime, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)));
        } catch (Exception e) {
            LoggerUtils.e("TAG", "initHeaderData: " + e.getMessage());
        }
    }

    public void switchType(int type) {
        currType.set(type);
        // Resets the pager before querying so the new category starts from its first page instead
        // of continuing the old category's page index.
        mPageControl.pageReset();
        query(true);
    }

    @Override
    protected BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> getAdapter() {
        return new DynamicListAdapter(mBaseActivity, 3, true);
    }

    @Override
    protected Observable<DynamicListResult> getObservable(PageControl<DynamicListResult.DynamicBean> pageControl) {
        return TaskRepository.getInstance().getDailyDetailList(mTime, pageControl.getPageIndex(), mNodeId, currType.get(), mRoleType, pageControl.getPageSize());
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        ((SimpleItemAnimator) mDataBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicListResult.DynamicBean item = (DynamicListResult.DynamicBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_comment:
                    doComment(item, position);
                    break;
                case R.id.tv_praise:
                    doPraise(item, position);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> adapter, View view, int position) {
        // Only categories 1 and 2 open the report detail; taps in category 3 do nothing.
        if (currType.get() == 1 || currType.get() == 2) {
            DynamicListResult.DynamicBean item = adapter.getItem(position);
            ARouter.getInstance().build("/activity/WorkSummaryDetail")
                    .withBoolean("showModify", false)
                    .withBoolean("isShowComment", true)
                    .withString("id", item.workReportId)
                    .withInt("visitHomeCommentPosition", position)
                    .withString("source", "总结统计")
                    .navigation();
        }
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemDynamicBinding> helper, DynamicListResult.DynamicBean item) {
        super.doAfterItemConvert(helper, item);
    }

    private void doComment(DynamicListResult.DynamicBean item, int position) {
        // Same destination as a row tap, plus scrollToCommentOrPraise 1, which the detail screen
        // receives together with the row position.
        ARouter.getInstance().build("/activity/WorkSummaryDetail")
                .withBoolean("showModify", false)
                .withBoolean("isShowComment", true)
                .withString("id", item.workReportId)
                .withInt("scrollToCommentOrPraise", 1)
                .withInt("visitHomeCommentPosition", position)
                .withString("source", "总结统计")
                .navigation();
    }

    private void doPraise(DynamicListResult.DynamicBean item, int position) {
        final boolean isMySmileOld = item.isMySmile;
        // Cancels a praise still in flight for the same item, so only its latest request can change it.
        if (item == mPraiseItem) {
            closePraiseDisposable();
        }
        mPraiseItem = item;
        UMengTrackingTool.getInstance().pushDynamicLike(!isMySmileOld ? "点赞" : "取消赞", "总结统计");
        // Sends the opposite of the current like state. Only code 1 with a successful data block
        // flips the flag and adjusts the count; for example, not liked with smileCount 5 becomes
        // liked with 6. A null data block changes nothing and shows no message.
        mPraiseDisposable = VisitManageRepository.getInstance().like(!isMySmileOld, "2", item.workReportId)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .subscribe(dataResult -> {
                if (dataResult.code == 1) {
                    if (dataResult.data != null) {
                        if (dataResult.data.success) {
                            item.isMySmile = !isMySmileOld;
                            if (isMySmileOld) {
                                item.smileCount--;
                            } else {
                                item.smileCount++;
                            }
                            // Uses the position captured at tap time, so the refreshed row is the
                            // one tapped as long as the list has not changed.
                            mAdapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showShort(dataResult.data.message);
                        }
                    }
                } else {
                    ToastUtils.showShort(dataResult.msg);
                }
            }, throwable -> {
                throwable.printStackTrace();
            });
        mPraiseDisposables.add(mPraiseDisposable);
    }

    /**
     * Cancels only the most recent praise request; older ones stay in mPraiseDisposables until
     * onDestroyed.
     */
    private void closePraiseDisposable() {
        if (mPraiseDisposable != null && !mPraiseDisposable.isDisposed()) {
            mPraiseDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closePraiseDisposable();
        mPraiseDisposables.dispose();
        closeRefreshItemEvent();
    }
}
