/*
 * Searches leaders' work summaries for a date range, a chosen department and optional salesmen,
 * then shows them page by page with their images. init sets a default last-seven-days range,
 * builds the adapter and PageControl, and subscribes to department-choice events. query resets
 * paging and validates the inputs before calling loadData(true); loadMore reuses the same snapshot
 * of dates for later pages. Department changes, keyword edits and salesman selection in
 * onActivityResult all update supCustId and supCustName, which the next search sends. onDestroyed
 * disposes the shared CompositeDisposable.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.SearchLeaderWorkConclusionActivity;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.WorkSummaryResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivityLeaderSearchWorkConclusionBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SearchLeaderWorkConclusionViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * Set only by StructChoiceEvent; a search or the salesman picker cannot start while it is
     * null.
     */
    private StructureResult.DataBean.TreeListBean mDepartment;


    private BaseQuickAdapter<WorkSummaryResult.DataBean.ListBean, BaseViewHolder> mAdapter;

    private ActivityLeaderSearchWorkConclusionBinding mBinding;

    public String totalPrice;
    public String supCustName;
    /**
     * Editable range, in yyyy-MM-dd form; it is copied into mStartDate and mEndDate only when a
     * new search starts.
     */
    public String startTime, endTime;
    /**
     * Snapshot of the range used by the current search, so later pages keep the same dates even if
     * startTime or endTime change.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Comma-separated supUserId values from the salesman picker, or null when no salesman filter
     * applies.
     */
    private String supCustId;
    private SearchLeaderWorkConclusionActivity activity;

    /**
     * Holds the department subscription and every search request, so a single dispose in
     * onDestroyed ends all of them.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    private LinkageBean<StructureResult.DataBean.TreeListBean> mCurrentStructure;

    private PageControl<WorkSummaryResult.DataBean.ListBean> mPageControl;

    public void init(SearchLeaderWorkConclusionActivity activity, ActivityLeaderSearchWorkConclusionBinding binding) {

        this.activity = activity;
        mBinding = binding;


        // Default range covers seven days including today: endTime is today, startTime is six days
        // earlier.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        endTime = format.format(cal.getTime());
        // The lenient Calendar rolls into the previous month. On the 3rd, the day becomes -3,
        // which lands a few days before the end of the previous month.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE) - 6);
        startTime = format.format(cal.getTime());

        new TimeRangeMediator(mBinding.start, mBinding.end);

        mAdapter = new BaseQuickAdapter<WorkSummaryResult.DataBean.ListBean, BaseViewHolder>(R.layout.item_work_conclusion) {
            @Override
            protected void convert(BaseViewHolder helper, WorkSummaryResult.DataBean.ListBean item) {
                ((TextView) helper.getView(R.id.createTime)).setText(item.createTime);
                ((TextView) helper.getView(R.id.linkMan)).setText(item.linkMan);
                ((TextView) helper.getView(R.id.content)).setText(item.content);

                // Rows are recycled, so the picker is reset before showing this item's images; a
                // row without image URLs stays empty.
                ImagePickerView picker = helper.getView(R.id.imagePickerView);
                picker.reset();

                List<String> list = item.picUrlS;
                if(list != null) {
                    ArrayList<Uri> uris = new ArrayList<>();

                    for(String url : list) {
                        uris.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                    }

                    // Tapping an image opens the browser with all of this row's images, starting
                    // at the tapped index.
                    picker.setOnItemClickListener((i, clickedView, clickedUri) -> ImageBrowseActivity.start(SearchLeaderWorkConclusionViewModel.this.activity, clickedView, picker.getImageUri(), i));

                    picker.add(uris);
                    picker.show();
                }

            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(activity));

        // Refresh and load-more stay off until a search succeeds in starting; loadData then turns
        // load-more on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        mAdapter.bindToRecyclerView(binding.list);

        mPageControl = new PageControl<>(mAdapter, mBinding.list);
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);

        // Choosing a different department clears the salesman filter, since the salesmen picked
        // belong to the old department; choosing the same one keeps it.
        Disposable disposable = RxBusManager.getInstance().registerEvent(StructChoiceEvent.class, structChoiceEvent -> {
            if (mDepartment == null || !TextUtils.equals(mDepartment.id, structChoiceEvent.department.id)) {
                supCustId = null;
                supCustName = null;
                notifyChange();
            }
            mDepartment = structChoiceEvent.department;
            binding.departmentName.setText(mDepartment.supplierName);
        }, Throwable::printStackTrace);

        mCompositeDisposable.add(disposable);

    }

    /**
     * Any edit of the salesman text drops the chosen ids, so a typed name is never sent with stale
     * ids.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        supCustName = null;
        supCustId = null;
        notifyChange();
    }


    public void query() {
        loadData(true);
    }

    /**
     * With first true it snapshots and validates the dates, checks the department, and resets
     * paging; with false it requests the next page with the stored values.
     */
    private void loadData(boolean first) {


        if (first) {

            mStartDate = startTime;
            mEndDate = endTime;

            try {
                // Joda parses the strings as ISO dates; an unparsable string throws
                // IllegalArgumentException and stops the search with a toast.
                if (new DateTime(mStartDate).isAfter(new DateTime(mEndDate))) {

                    ToastUtils.showShort("结束时间不可以比开始时间时间早");
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                ToastUtils.showShort("非法日期");
                return;
            }


            if (mDepartment == null) {
                ToastUtils.showShort("请选择部门");
                return;
            }

            // The loading state and the page reset come before the request, so the first page
            // replaces the old rows.
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);

            mPageControl.pageReset();

            mBinding.refreshLayout.setEnableLoadMore(true);

            activity.startAnimator(false, "搜索关键字");

        }


        // Page index and size are sent as strings, alongside the optional comma-separated salesman
        // ids.
        mCompositeDisposable.add(TaskRepository.getInstance().searchSummaryLeader(mStartDate, mEndDate, mDepartment.id, supCustId, mPageControl.getPageIndex()+"", mPageControl.getPageSize() + "")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    activity.stopAnimator();
                })
                .subscribe(result -> {

                    if (result.code == 1) {
                        mBinding.refreshLayout.finishLoadMore(true);
                        mPageControl.setPageList(result.data.list);
                        // When the server reports no further page, load-more is switched off, so
                        // scrolling stops requesting.
                        if (!result.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mBinding.refreshLayout.finishLoadMore(false);

                        if (first) {
                            setErrorEmptyView();
                        }
                    }


                }, throwable -> {
                    throwable.printStackTrace();
                    if (!first) {
                        mBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }
                }));
    }

    /**
     * The error view retries as a full new search, re-reading and validating the current dates and
     * department.
     */
    private void setErrorEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
            loadData(true);
        });
    }

    public void loadMore() {
        loadData(false);
    }

    public void showStructureDialog(View view) {

        // Passes the current department, possibly null, so the chooser can show what is selected;
        // the result arrives as a StructChoiceEvent.
        ARouter.getInstance().build("/activity/departmentChoice").withSerializable("department_choice", mDepartment).navigation();
    }


    public void toSalesMan() {

        if (mDepartment == null) {
            ToastUtils.showShort("请选择部门");
            return;
        }

        // Opens the salesman picker for the chosen department with request code 1; the selection
        // comes back through onActivityResult.
        ARouter.getInstance()
                .build("/activity/SalesMan")
                .withString("STRUCTURE_ID", mDepartment.id)
                .navigation(activity, 1);
    }

    /**
     * Builds comma-joined names and ids from the returned salesmen. Example: names A and B with
     * ids 3 and 7 give supCustName "A,B" and supCustId "3,7,". An empty or missing list keeps the
     * previous filter.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ArrayList<SalesManResult.SalesmanListBean> list = data.getParcelableArrayListExtra("SUPPLIERS");

        if (list == null || list.isEmpty()) {
            return;
        }


        StringBuilder sb = new StringBuilder();
        StringBuilder ids = new StringBuilder();

        for (SalesManResult.SalesmanListBean bean : list) {
            sb.append(bean.linkMan).append(",");
            ids.append(bean.supUserId).append(",");
        }

        supCustId = ids.toString();
        supCustName = sb.toString();
        // drop the trailing separator
        supCustName = sb.substring(0, sb.length() - 1);
        notifyChange();

    }

    @Override
    public void onDestroyed() {
        // Disposes the department event subscription and any running search requests.
        mCompositeDisposable.dispose();
    }
}
