/*
 * Shows a list of live rooms that never scrolls by itself, loaded page by page from
 * AccountRepository.getRoomList with the id, branchId and b2blive values taken from the launching
 * intent. init reads those extras, turns off pull-to-refresh and starts the first query. getList
 * checks each response, keeps at most one no-more footer and returns the rooms. The empty and
 * error results set isEmpty and a top padding on the list. Each row's share button goes through a
 * storage-permission check before a LiveShareFragment is added.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.LiveListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityLiveListBinding;
import com.welrevan.wyt.databinding.ItemLiveRoomBinding;
import com.welrevan.wyt.fragment.LiveShareFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;

import io.reactivex.Observable;

import java.util.List;

public class LiveListViewModel extends ViewBindingListViewModel<LiveListResult.LiveRoomBean, LiveListResult.DataBean, LiveListResult, ItemLiveRoomBinding, ActivityLiveListBinding> implements SimpleActivityLifecycle {
    /**
     * Set to true when a refresh brings no rooms or the network fails, and to false when at least
     * one room arrives; as an ObservableField it updates the bound views.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    String id, branchId;
    boolean b2blive;
    /**
     * A single footer view is inflated once in init, so getList can add the same view again
     * instead of building a new one for each page.
     */
    private View footerView;
    ActivityLiveListBinding viewDataBinding;

    @Override
    public void init(BaseActivity activity, ActivityLiveListBinding dataBinding) {
        super.init(activity, dataBinding);
        viewDataBinding = dataBinding;
        id = activity.getIntent().getStringExtra("id");
        branchId = activity.getIntent().getStringExtra("branchId");
        b2blive = activity.getIntent().getBooleanExtra("b2blive", false);
        // The footer is inflated against the adapter's footer layout with attachToRoot false, so
        // it gets that parent's layout params but is only attached when getList adds it.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.cust_bill_footer_nomore, mAdapter.getFooterLayout(), false);
        // Pull-to-refresh is off, so the list loads only through this first query and later
        // paging.
        viewDataBinding.refreshLayout.setEnableRefresh(false);
        query(true, false, true);
    }

    @Override
    protected void doAfterInit() {
        mPageControl.initAllEmptyViews(R.layout.loading_view, R.layout.empty_view, R.layout.error_view_half);
    }

    @Override
    protected RecyclerView.LayoutManager getLinearLayoutManager() {
        // Returning false from canScrollVertically stops the RecyclerView from scrolling
        // vertically by itself.
        return new LinearLayoutManager(mBaseActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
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
    protected void onItemClick(BaseQuickAdapter<LiveListResult.LiveRoomBean, BaseBindingViewHolder<ItemLiveRoomBinding>> adapter, View view, int position) {

    }

    @Override
    protected String getEmptyText() {
        return "暂无可分享直播";
    }

    @Override
    protected List<LiveListResult.LiveRoomBean> getList(LiveListResult result) {
        // A response with success false shows its message as a toast and then throws, so the load
        // counts as failed and no list is returned.
        if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
            throw new IllegalStateException(result.data.message);
        }
        // When the server reports no next page, the footer is added only if none is present, so
        // repeated last-page loads never stack copies; when more pages exist, every footer is
        // removed.
        if (!result.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }

        return result.data.roomList;
    }

    @Override
    protected void doAfterCorrectlyRefresh(LiveListResult value) {
        // The result counts as non-empty only when code is 1 and roomList has at least one entry;
        // for example, code 1 with an empty roomList still takes the else branch, sets isEmpty and
        // pushes the list down by 100dp.
        if (value.code == 1 && value.data != null && value.data.roomList != null && value.data.roomList.size() > 0) {
            isEmpty.set(false);
            mDataBinding.list.setPadding(0, 0, 0, 0);
        } else {
            isEmpty.set(true);
            mDataBinding.list.setPadding(0, SizeUtils.dp2px(100), 0, 0);
        }
        // The flag and padding are set before the base class handles the result.
        super.doAfterCorrectlyRefresh(value);
    }

    @Override
    protected void doAfterNetError() {
        // A network error also marks the list empty, but with a smaller 40dp top offset than the
        // empty-result case.
        isEmpty.set(true);
        mDataBinding.list.setPadding(0, SizeUtils.dp2px(40), 0, 0);
    }

    @Override
    protected int getEmptyDrawable() {
        return R.drawable.empty_live;
    }

    @Override
    protected BaseQuickAdapter<LiveListResult.LiveRoomBean, BaseBindingViewHolder<ItemLiveRoomBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_live_room);
    }

    @Override
    protected Observable<LiveListResult> getObservable(PageControl<LiveListResult.LiveRoomBean> pageControl) {
        return AccountRepository.getInstance().getRoomList(id, branchId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemLiveRoomBinding> helper, LiveListResult.LiveRoomBean item) {
        // Loads the row's shareImg, with live_img_def as the fallback; the share listener is set
        // again on every bind, so it always points at the item the row currently shows.
        FrescoHelper.fetchImage(helper.getView(R.id.iv_live), item.shareImg, false, 0, R.drawable.live_img_def);
        helper.getView(R.id.tv_share).setOnClickListener(view -> clickShare(item));
    }


    /**
     * Holds the room picked for sharing across a permission request; share uses it once and then
     * clears it.
     */
    LiveListResult.LiveRoomBean shareItem;

    /**
     * Shares at once if write-external-storage is already granted; otherwise asks for it with
     * request code 2 and leaves shareItem set, so a later share() call can finish the job.
     */
    void clickShare(LiveListResult.LiveRoomBean item) {
        shareItem = item;
        if (ContextCompat.checkSelfPermission(mBaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            share();
        } else {
            ActivityCompat.requestPermissions(mBaseActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    public void share() {
        // Does nothing when no item is waiting, and clears shareItem after adding the fragment, so
        // a second call cannot add another share fragment.
        if (shareItem != null) {
            LiveShareFragment fragment = LiveShareFragment.newInstance(shareItem, b2blive);
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, with the risk that the added fragment is lost on restore.
            mBaseActivity.getSupportFragmentManager().beginTransaction().add(fragment, "liveShareFragment").commitAllowingStateLoss();
            shareItem = null;
        }
    }
}
