/*
 * A view model for one feed type drives a paged, pull-to-refresh list of entries, loaded from
 * VisitManageRepository, and reports how each refresh went to a parent DynamicMainFragment. init
 * or reInit must run first. It stores the fragment and type, sets the refresh listener and
 * subscribes to two RxBus events. initData then starts the first query. Taps on a row or on its
 * comment or like view open a detail screen or send a like request, and events posted from
 * elsewhere either reload the list or patch one row by position. onDestroyed disposes of the like
 * requests and both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentDynamicBinding;
import com.welrevan.wyt.databinding.ItemDynamicBinding;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.event.RefreshDynamicEvent;
import com.welrevan.wyt.fragment.DynamicFragment;
import com.welrevan.wyt.fragment.DynamicMainFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DynamicFragmentViewModel extends ViewBindingListViewModel<DynamicListResult.DynamicBean, DynamicListResult.DataBean, DynamicListResult,
        ItemDynamicBinding, FragmentDynamicBinding> implements SimpleFragmentLifecycle {

    private DynamicFragment mFragment;

    /**
     * Read once in init from the current account and sent with every page request; reInit keeps
     * the earlier value.
     */
    private int mRoleType;
    /**
     * Selects the feed, is sent with each page request, is passed to detail screens as dynamicType
     * and must match an event's dynamicType for that event to act.
     */
    private int mType;

    /**
     * Inflated once in init and shown as the list footer only while the server reports there is no
     * further page.
     */
    private View footerView;

    /**
     * Refers only to the most recent like request, and mPraiseItem is the row it was sent for.
     */
    private Disposable mPraiseDisposable;
    private DynamicListResult.DynamicBean mPraiseItem;
    /**
     * Collects every like request, so onDestroyed can dispose of older ones that mPraiseDisposable
     * no longer refers to.
     */
    private final CompositeDisposable mPraiseDisposables = new CompositeDisposable();
    private Disposable mRefreshItemEvent;
    public Disposable mRefreshEvent;

    public boolean isFirstLoad = true;

    /**
     * super.init runs before initListeners because the listener is set on mSmartRefreshLayout,
     * which the base class takes from the binding handed to it.
     */
    public void init(BaseActivity activity, FragmentDynamicBinding binding, DynamicFragment fragment, int type) {
        super.init(activity, binding);
        mFragment = fragment;
        mType = type;
        mRoleType = AccountRepository.getInstance().getCurrentAccount().roleType;

        // Inflated with the application context and no parent, so the view is built without a
        // container until the adapter adds it.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);

        initListeners();
        initEvent();
    }

    /**
     * Rebinds to a new binding and fragment, passing true to the base init. It reuses the role
     * type and footer from the first init, and the close calls inside initEvent stop the event
     * subscriptions from doubling.
     */
    public void reInit(BaseActivity activity, FragmentDynamicBinding binding, DynamicFragment fragment, int type) {
        super.init(activity, binding, true);
        mFragment = fragment;
        mType = type;

        initListeners();
        initEvent();
    }

    private void initListeners() {
        // A pull-to-refresh runs the same first-page query as initData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> query(true));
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

    /**
     * Only for type 0 under a DynamicMainFragment parent, a network error also calls
     * hintTab(false) on that parent.
     */
    @Override
    protected void doAfterNetError() {
        super.doAfterNetError();
        if (mFragment.getParentFragment() != null && mType == 0) {
            if (mFragment.getParentFragment() instanceof DynamicMainFragment) {
                ((DynamicMainFragment) mFragment.getParentFragment()).hintTab(false);
            }
        }
    }

    /**
     * A response flagged as failed shows its message and throws, so no list is returned for that
     * page. The footer is added only when none is present, so repeated last-page responses don't
     * stack footers, and it is removed once more pages exist.
     */
    @Override
    protected List<DynamicListResult.DynamicBean> getList(DynamicListResult result) {
        if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
            throw new IllegalStateException(result.data.message);
        }
        if (!result.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }
        return result.data.cicleList;
    }

    @Override
    protected BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> getAdapter() {
        return new DynamicListAdapter(mBaseActivity, 1, true);
    }

    @Override
    protected void initAdapter() {
        // After the base setup, change animations are turned off so that notifyItemChanged from
        // likes and events redraws the row in place. The cast needs the list's animator to be a
        // SimpleItemAnimator.
        super.initAdapter();

        ((SimpleItemAnimator) mDataBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);

        // Dispatches on the clicked child's id: comment and like are handled, and any other id
        // does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicListResult.DynamicBean item = (DynamicListResult.DynamicBean) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.tv_comment) {
                doComment(item, position);
            } else if (id == R.id.tv_praise) {
                doPraise(item, position);
            }
        });
    }

    //评论
    private void doComment(DynamicListResult.DynamicBean item, int position) {
        // bizType "1" opens visit details and "2" opens the work summary detail; any other bizType
        // does nothing. Unlike onItemClick, this adds scrollToCommentOrPraise 1, and the row
        // position goes along so the detail screen can identify the row later.
        if ("1".equals(item.bizType)) {
            ARouter.getInstance().build("/activity/visitDetails")
                    .withString("visitInfoId", item.bizId)
                    .withBoolean("isShowComment", true)
                    .withInt("scrollToCommentOrPraise", 1)
                    .withInt("visitHomeCommentPosition", position)
                    .withInt("dynamicType", mType)
                    .withString("source", "拜访动态")
                    .navigation();
        } else if ("2".equals(item.bizType)) {
            ARouter.getInstance().build("/activity/WorkSummaryDetail")
                    .withBoolean("showModify", false)
                    .withBoolean("isShowComment", true)
                    .withString("id", item.bizId)
                    .withInt("scrollToCommentOrPraise", 1)
                    .withInt("visitHomeCommentPosition", position)
                    .withInt("dynamicType", mType)
                    .withString("source", "日报动态")
                    .navigation();
        }
    }

    //点赞
    private void doPraise(DynamicListResult.DynamicBean item, int position) {
        // The state is captured before the request. The server is asked for the opposite state,
        // and on success the count moves one step the other way; for example, liked with 5 likes
        // sends an unlike, and success sets it unliked with 4.
        boolean isMySmile = item.isMySmile;
        if ("1".equals(item.bizType)) {
            UMengTrackingTool.getInstance().pushDynamicLike((isMySmile ? "取消赞" : "点赞"), "拜访动态");
        } else if ("2".equals(item.bizType)) {
            UMengTrackingTool.getInstance().pushDynamicLike((isMySmile ? "取消赞" : "点赞"), "日报动态");
        }

        // Drops a pending like request for the same item, so only its latest tap's result updates it.
        if (item == mPraiseItem) {
            closePraiseDisposable();
        }
        mPraiseItem = item;
        mPraiseDisposable = VisitManageRepository.getInstance()
                .like(!isMySmile, item.bizType, item.bizId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                            // The row changes only when code is 1, data is present and
                            // data.success is true. Code 1 with null data changes nothing, and
                            // stream errors are only printed.
                            if (result.code == 1) {
                                if (result.data != null) {
                                    if (result.data.success) {
                                        item.isMySmile = !isMySmile;
                                        if (isMySmile) {
                                            item.smileCount--;
                                        } else {
                                            item.smileCount++;
                                        }
                                        mAdapter.notifyItemChanged(position);
                                    } else {
                                        ToastUtils.showShort(result.data.message);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }
                        , Throwable::printStackTrace);
        // Every request is added here, including ones later disposed through
        // closePraiseDisposable.
        mPraiseDisposables.add(mPraiseDisposable);
    }

    /**
     * Does nothing when there is no request or it is already disposed, so it can be called
     * repeatedly.
     */
    private void closePraiseDisposable() {
        if (mPraiseDisposable != null && !mPraiseDisposable.isDisposed()) {
            mPraiseDisposable.dispose();
        }
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<DynamicListResult.DynamicBean, BaseBindingViewHolder<ItemDynamicBinding>> adapter, View view, int position) {
        // Opens the same detail screens as doComment for bizType "1" and "2", without
        // scrollToCommentOrPraise.
        DynamicListResult.DynamicBean item = adapter.getData().get(position);

        if ("1".equals(item.bizType)) {
            ARouter.getInstance().build("/activity/visitDetails")
                    .withString("visitInfoId", item.bizId)
                    .withBoolean("isShowComment", true)
                    .withInt("visitHomeCommentPosition", position)
                    .withInt("dynamicType", mType)
                    .withString("source", "拜访动态")
                    .navigation();
        } else if ("2".equals(item.bizType)) {//日报
            ARouter.getInstance().build("/activity/WorkSummaryDetail")
                    .withBoolean("showModify", false)
                    .withBoolean("isShowComment", true)
                    .withString("id", item.bizId)
                    .withInt("visitHomeCommentPosition", position)
                    .withInt("dynamicType", mType)
                    .withString("source", "日报动态")
                    .navigation();
        }
    }

    @Override
    protected Observable<DynamicListResult> getObservable(PageControl<DynamicListResult.DynamicBean> pageControl) {
        // The page index and size come from pageControl, while type and role filter the feed.
        return VisitManageRepository.getInstance()
                .getDynamic(pageControl.getPageIndex(), pageControl.getPageSize(), mType, mRoleType);
    }

    @Override
    protected void doAfterCorrectlyRefresh(DynamicListResult result) {
        // finishFirstLoad and clearing isFirstLoad happen on every successful refresh, even one
        // whose data reports failure. Parent updates follow only when data.success is true. The
        // parent shows its empty state only for type 0 with an empty or missing list; for example,
        // type 0 with no entries calls showEmpty(true), and type 1 with no entries calls
        // showEmpty(false).
        super.doAfterCorrectlyRefresh(result);

        mFragment.finishFirstLoad();
        isFirstLoad = false;

        if (result.data.success) {
            if (mFragment.getParentFragment() != null) {
                if (mFragment.getParentFragment() instanceof DynamicMainFragment) {
                    ((DynamicMainFragment) mFragment.getParentFragment()).showError(false);

                    if (mType == 0) {
                        if (ObjectUtils.isEmpty(result.data.cicleList)) {
                            ((DynamicMainFragment) mFragment.getParentFragment()).showEmpty(true);
                        } else {
                            ((DynamicMainFragment) mFragment.getParentFragment()).showEmpty(false);
                        }
                    } else {
                        ((DynamicMainFragment) mFragment.getParentFragment()).showEmpty(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyed() {
        // Closes the latest like request, disposes of every collected one, then drops both event
        // subscriptions.
        closePraiseDisposable();
        mPraiseDisposables.dispose();
        closeRefreshItemEvent();
        closeRefreshEvent();
    }

    //刷新动态
    public void initRefreshEvent() {
        // Disposes of any earlier subscription first, so repeated calls leave exactly one. Null
        // events and events for another type are ignored, and a match reloads from the first page.
        closeRefreshEvent();
        mRefreshEvent = RxBusManager.getInstance().registerEvent(RefreshDynamicEvent.class, event -> {
            if (event != null) {
                if (event.dynamicType == mType) {//刷新对应type
                    initData();
                }
            }
        }, Throwable::printStackTrace);
    }

    //详情页消费刷新点赞评论状态
    private void initEvent() {
        initRefreshEvent();

        closeRefreshItemEvent();
        // event.position is used directly as an index into the adapter's current data, and the
        // like state, like count and comment count at that index are replaced by the event's
        // values.
        mRefreshItemEvent = RxBusManager.getInstance().registerEvent(CloseDynamicDetailRefreshItemEvent.class, event -> {
            if (event.dynamicType == mType) {//刷新对应type
                mAdapter.getData().get(event.position).isMySmile = event.isMySmile;
                mAdapter.getData().get(event.position).smileCount = event.smileCount;
                mAdapter.getData().get(event.position).commentCount = event.commentCount;
                mAdapter.notifyItemChanged(event.position);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    private void closeRefreshItemEvent() {
        if (mRefreshItemEvent != null && !mRefreshItemEvent.isDisposed()) {
            mRefreshItemEvent.dispose();
        }
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    private void closeRefreshEvent() {
        if (mRefreshEvent != null && !mRefreshEvent.isDisposed()) {
            mRefreshEvent.dispose();
        }
    }
}
