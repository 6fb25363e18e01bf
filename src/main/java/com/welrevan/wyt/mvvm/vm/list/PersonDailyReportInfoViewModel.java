/*
 * Shows one person's work-summary report for a chosen date inside a fragment hosted by
 * DailyReportStatisticsActivity. init reads the date, node id and description, self flag and
 * ancestor node list from the arguments, then wires the date picker, breadcrumb tabs, toolbar and
 * pull-to-refresh before the first fetchData. fetchData requests the report for that date and
 * node, and handleResult either shows an empty or unsubmitted page in the animator or builds a
 * WorkSummaryDetailIncludeViewModel for the detail include. Picking a new date fetches again, and
 * onDestroyed disposes the pending request and the detail model.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.PhoneUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.DailyReportStatisticsActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentPersonReportInfoBinding;
import com.welrevan.wyt.fragment.PersonDailyReportInfoFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel;
import com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel;
import com.welrevan.wyt.utils.DateSelectUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

public class PersonDailyReportInfoViewModel implements SimpleFragmentLifecycle, IncludeDateSelectorViewModel.ISelectDate {

    private PersonDailyReportInfoFragment mProductNewRecommendationFragment;
    private FragmentPersonReportInfoBinding mDataBinding;
    /**
     * Placeholder only; init overwrites it from the arguments and falls back to the current time
     * when the argument is absent.
     */
    private DateTime mDateTime = new DateTime();
    private String mNodeId;
    private String mNodeDes;
    private DeptDailyReportInfoViewModel.TabLayoutAdapter mTabLayoutAdapter;
    /**
     * Chooses which empty page handleResult shows (2 for self, 3 for others) and whether the
     * toolbar title is replaced.
     */
    private boolean mIsSelf;
    /**
     * Replaced on each successful result that carries a report; the old instance's soft-input
     * listener is unregistered first.
     */
    private WorkSummaryDetailIncludeViewModel detailIncludeViewModel;
    private DailyReportStatisticsActivity mDailyReportStatisticsActivity;
    /**
     * The request in flight; disposed before each new fetch and in onDestroyed.
     */
    private Disposable mReportDisposable;

    public void init(PersonDailyReportInfoFragment shipMaintainFragment, FragmentPersonReportInfoBinding productNewRecommendationBinding, BaseActivity activity, Bundle arguments) {

        mProductNewRecommendationFragment = shipMaintainFragment;
        // The cast requires the fragment to be attached to DailyReportStatisticsActivity; any
        // other host throws ClassCastException here.
        mDailyReportStatisticsActivity = (DailyReportStatisticsActivity) shipMaintainFragment.getActivity();
        mDataBinding = productNewRecommendationBinding;
        mDateTime = (DateTime) arguments.getSerializable("dateTime");
        mNodeId = arguments.getString("nodeId");
        mNodeDes = arguments.getString("nodeDes");
        mIsSelf = arguments.getBoolean("isSelf");
        if (mDateTime == null) {
            mDateTime = new DateTime();
        }

        DateSelectUtils.configDateSelect(activity, productNewRecommendationBinding.date, mDateTime, this);

        // initTabLayout appends the current node to this list, so the list from the arguments is
        // changed in place.
        initTabLayout(arguments.getParcelableArrayList("nodeList"));

        mDataBinding.llToolbar.findViewById(R.id.back)
                .setOnClickListener(v -> mDailyReportStatisticsActivity.onBackPressed());
        mDataBinding.llToolbar.findViewById(R.id.close)
                .setOnClickListener(v -> mDailyReportStatisticsActivity.finish());

        // consume clicks on the root so they don't reach the views underneath
        mDataBinding.getRoot().setOnClickListener(v -> {
        });
        ((TextView) mDataBinding.error.findViewById(R.id.empty_view_txt))
                .setText("数据获取失败\n请下拉刷新");
        // Both refresh layouts reload with isRefresh true, which keeps the current content visible
        // and skips the full-screen animator.
        mDataBinding.refreshLayout
                .setOnRefreshListener(refreshLayout -> fetchData(true));
        mDataBinding.detail.refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(true));

        // The first load is a full load: content hidden and the activity's animator shown until
        // doFinally stops it.
        fetchData(false);
    }

    private void initTabLayout(List<DeptDailyReportInfoHeadResult.DataBean.Note> tabList) {
        if (tabList == null) {
            tabList = new ArrayList<>();
        }
        // The current node always becomes the last tab; for example two ancestor nodes give three
        // tabs, with this person at index 2.
        tabList.add(new DeptDailyReportInfoHeadResult.DataBean.Note(mNodeId, mNodeDes));
        mDataBinding.tabs.setLayoutManager(new LinearLayoutManager(mDailyReportStatisticsActivity, LinearLayoutManager.HORIZONTAL, false));
        mTabLayoutAdapter = new DeptDailyReportInfoViewModel.TabLayoutAdapter();
        mTabLayoutAdapter.bindToRecyclerView(mDataBinding.tabs);
        mTabLayoutAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the last tab, the page already shown, does nothing.
            if (position == adapter.getItemCount() - 1) return;
            DeptDailyReportInfoHeadResult.DataBean.Note note = (DeptDailyReportInfoHeadResult.DataBean.Note) adapter.getItem(position);
            // Opens the tapped ancestor's page; getListBean gets true only for the first tab.
            mDailyReportStatisticsActivity.getDailyReportStatisticsViewModel().openPage(true, note.getListBean(position == 0));
        });
        mTabLayoutAdapter.setNewData(tabList);
        mDataBinding.tabs.scrollToPosition(mTabLayoutAdapter.getItemCount() - 1);

        // Only the appended tab exists here, so a self view with no ancestors gets the summary
        // title and the report label.
        if (mIsSelf && mTabLayoutAdapter.getItemCount() < 2) {
            ((TextView) mDataBinding.llToolbar.findViewById(R.id.title_name)).setText("工作总结统计");
            mDataBinding.labelReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the report for mDateTime and mNodeId; isRefresh true means a pull-to-refresh, false a
     * full load with the activity animator.
     */
    private void fetchData(boolean isRefresh) {
        // Disposed before the new animator starts: the old request's doFinally stops the animator.
        if (mReportDisposable != null) {
            mReportDisposable.dispose();
        }
        if (!isRefresh) {
            // A full load hides the previous status page and detail so no stale report shows while
            // the animator runs.
            mDataBinding.animator.setVisibility(View.GONE);
            mDataBinding.detail.clContent.setVisibility(View.GONE);
            mDailyReportStatisticsActivity.startAnimator(false, "");
        }
        // The date is sent as year-month-day with dashes, and the response is held 500 ms before
        // it reaches the UI thread.
        mReportDisposable = VisitManageRepository.getInstance().getWorkReportDetail(mDateTime.toString("yyyy-MM-dd"), mNodeId)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    // doFinally also runs on dispose, so a cancelled request still stops the
                    // animator.
                    mDailyReportStatisticsActivity.stopAnimator();
                    // finishRefresh is called only for pull-to-refresh loads, since a full load
                    // did not start either refresh animation.
                    if (isRefresh) {
                        mDataBinding.refreshLayout.finishRefresh();
                    }
                    if (isRefresh) {
                        mDataBinding.detail.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(result -> {
                    // Code 1 is success; any other code shows the server message and animator page
                    // 0.
                    if (result.code == 1) {
                        handleResult(result.data);
                    } else {
                        ToastUtils.showShort(result.msg);
                        // The outer refresh layout is re-enabled so the user can pull to retry on
                        // the status page.
                        mDataBinding.refreshLayout.setEnableRefresh(true);
                        mDataBinding.animator.setVisibility(View.VISIBLE);
                        mDataBinding.animator.setDisplayedChild(0);
                    }
                }, e -> {
                    e.printStackTrace();
                    mDataBinding.refreshLayout.setEnableRefresh(true);
                    mDataBinding.animator.setVisibility(View.VISIBLE);
                    // Page 1 is the error view whose text init set; tapping it hides the animator
                    // and starts a full load again.
                    mDataBinding.animator.setDisplayedChild(1);
                    mDataBinding.error.setOnClickListener(v -> {
                        mDataBinding.animator.setVisibility(View.GONE);
                        fetchData(false);
                    });
                });
    }

    private void handleResult(WorkSummaryDetailResult.DataBean data) {
        // A null workReportVo means no report exists for the date.
        if (data.workReportVo == null) {
            mDataBinding.refreshLayout.setEnableRefresh(true);
            mDataBinding.animator.setVisibility(View.VISIBLE);
            if (mIsSelf) {
                mDataBinding.animator.setDisplayedChild(2);
            } else {
                mDataBinding.animator.setDisplayedChild(3);
                mDataBinding.emptyDeptName.setText(data.structureName);
                mDataBinding.emptyName.setText(data.userName);
                mDataBinding.unSubmittedIcon.setOnClickListener(v -> {
                    // With no phone number stored, a toast replaces the dial action.
                    if (TextUtils.isEmpty(data.linkPhone)) {
                        ToastUtils.showShort("联系人电话未维护");
                    } else {
                        PhoneUtils.dial(data.linkPhone);
                    }
                });
            }
        } else {
            if (detailIncludeViewModel != null) {
                detailIncludeViewModel.unRegisterSoftInputChangedListener();
            }
            // Only the detail's own refresh layout handles pulls while the report is shown; the
            // outer one is turned off so both don't react.
            mDataBinding.refreshLayout.setEnableRefresh(false);
            mDataBinding.detail.refreshLayout.setEnableRefresh(true);
            detailIncludeViewModel = new WorkSummaryDetailIncludeViewModel(mDailyReportStatisticsActivity, mDataBinding.detail, false, true, true, "总结统计");
            detailIncludeViewModel.setData(data);
            mDataBinding.detail.clContent.setVisibility(View.VISIBLE);
            mDataBinding.detail.setViewmodel(detailIncludeViewModel);
        }
    }

    @Override
    public void DateSelected(DateTime dateTime) {
        // A new date replaces mDateTime and does a full load, disposing any request still pending.
        mDateTime = dateTime;
        fetchData(false);
    }

    @Override
    public void onDestroyed() {
        if (mReportDisposable != null) {
            mReportDisposable.dispose();
        }
        if (detailIncludeViewModel != null) {
            detailIncludeViewModel.onDestroyed();
        }
    }

    @Override
    public void onPaused() {
        // Hides the soft keyboard when the fragment pauses so it does not stay open over the next
        // screen.
        KeyboardUtils.hideSoftInput(mDailyReportStatisticsActivity);
    }
}
