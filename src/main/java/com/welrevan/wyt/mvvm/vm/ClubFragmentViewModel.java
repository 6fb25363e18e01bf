/*
 * Loads one status tab of the club list, 20 items per page, and reloads when the screen's filters
 * change. init wires the list, the empty and error views, pull to refresh, load more and the
 * ClubQueryEvent subscription. initData starts page 1 with the loading animation. Each load
 * cancels the request before it and reads the current filter from the activity. show then replaces
 * the rows for page 1 or appends them for a later page, records the page and switches load more on
 * or off from isCanGoNext. onDestroyView cancels every subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClubActivity;
import com.welrevan.wyt.adapter.ClubAdapter;
import com.welrevan.wyt.cgi.data.ClubResult;
import com.welrevan.wyt.cgi.data.source.ActivityRepository;
import com.welrevan.wyt.databinding.FragmentClubBinding;
import com.welrevan.wyt.entity.ClubBean;
import com.welrevan.wyt.event.ClubQueryEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * One status tab of the club screen (type 0 进行中, 1 已结束): the club activities matching the
 * screen's month range, keyword and branch, page by page. A ClubQueryEvent for this tab reloads
 * it; a card opens the activity's detail.
 */
public class ClubFragmentViewModel implements SimpleFragmentLifecycle {
    private static final String PAGE_SIZE = "20";

    private FragmentClubBinding mBinding;
    private ClubActivity mActivity;
    /**
     * Sent as the status of the request and compared as text with the event's type.
     */
    private int type;
    /**
     * The last page that was shown successfully. Load more asks for page + 1.
     */
    private int page = 1;
    private ClubAdapter mAdapter;
    private View mEmptyView, mErrorView;
    private Disposable listDisposable;
    /**
     * Holds the event subscription and every list request, so that onDestroyView cancels all of
     * them at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(FragmentClubBinding binding, ClubActivity activity, int type) {
        mBinding = binding;
        mActivity = activity;
        this.type = type;

        // Inflated once with no parent and reused each time the list turns out empty.
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText("暂无活动");
        mErrorView = LayoutInflater.from(activity).inflate(R.layout.error_view, null, false);
        // Tapping the error view reloads page 1 with the animation showing.
        mErrorView.setOnClickListener(v -> initData());

        mAdapter = new ClubAdapter(new ArrayList<>());
        mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(mBinding.list);
        // The tapped club is passed under "healthClubsBean", which is the extra
        // ClubDetailViewModel reads.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/activity/ClubDetailActivity")
                .withSerializable("healthClubsBean", mAdapter.getItem(position))
                .navigation(mActivity));

        // Load more stays off until a page reports isCanGoNext.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        // Example: after page 2 is shown this asks for page 3. Because page only advances in show,
        // a failed load more asks for page 3 again next time.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> load(page + 1));

        // The screen posts the id of the tab shown ("0" or "1") whenever its filters change.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(ClubQueryEvent.class, event -> {
            // type 1 matches only the event type "1"; events for the other tab are ignored.
            if (String.valueOf(type).equals(event.type)) {
                initData();
            }
        }, Throwable::printStackTrace));
    }

    public void initData() {
        mActivity.startAnimator(false, null);
        load(1);
    }

    private void load(int pageNo) {
        // The previous request is cancelled so that a late response cannot overwrite newer rows,
        // for example when a refresh arrives during a load more.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        // The filter is read on every call, so changes on the screen take effect at the next load.
        ClubBean filter = mActivity.getClubBean();
        listDisposable = ActivityRepository.getInstance()
                .getClub(String.valueOf(type), filter.startTime, filter.endTime, filter.keyword, PAGE_SIZE,
                        String.valueOf(pageNo), filter.branchName)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success, after error or on cancellation, so the animation and
                    // both refresh indicators are always stopped.
                    mActivity.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> show(pageNo, result), e -> {
                    e.printStackTrace();
                    // A failed later page keeps the rows already loaded; only a failed first page
                    // switches to the error view.
                    if (pageNo == 1) {
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
        // Also added to the composite so that onDestroyView cancels it.
        mCompositeDisposable.add(listDisposable);
    }

    private void show(int pageNo, ClubResult result) {
        // The response counts as a failure when code is not 1, when data is missing, or when
        // data.success is false.
        if (result.code != 1 || result.data == null || !result.data.success) {
            // data.message is shown when it exists; otherwise the outer msg is shown.
            ToastUtils.showShort(result.data != null && result.data.message != null ? result.data.message : result.msg);
            if (pageNo == 1) {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(mEmptyView);
            }
            return;
        }
        // page advances only when a page has been applied.
        page = pageNo;
        if (pageNo == 1) {
            // A null list on page 1 is shown as an empty list.
            mAdapter.setNewData(result.data.healthClubs != null ? result.data.healthClubs : new ArrayList<>());
            mBinding.list.scrollToPosition(0);
        } else if (result.data.healthClubs != null) {
            mAdapter.addData(result.data.healthClubs);
        }
        // The empty view is set after both a replace and an append, whenever the adapter ends up
        // with no rows.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(mEmptyView);
        }
        // A page with isCanGoNext false turns load more off until the next successful page turns
        // it back on.
        mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
    }

    @Override
    public void onDestroyView() {
        // Clear cancels every request and the event subscription, and leaves the composite usable
        // if init runs again.
        mCompositeDisposable.clear();
    }
}
