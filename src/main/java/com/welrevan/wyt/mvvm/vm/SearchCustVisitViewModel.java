/*
 * Lists customer visits within a date range, loading them page by page from the customer
 * repository into a quick-adapter list. init sets a default seven-day range, builds the adapter
 * and refresh layout, then calls refresh. refresh checks the range and loads page 1. loadMore,
 * triggered by the refresh layout, requests the page after currentPage. Each response replaces or
 * appends rows, and the server's isCanGoNext flag decides whether more pages can be loaded.
 */
package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivitySearchCustVisitBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SearchCustVisitViewModel extends BaseObservable {
    /**
     * These dates are held as yyyy-MM-dd strings and passed as-is to the search request.
     */
    public String startTime;
    public String endTime;
    private BaseActivity activity;
    private ActivitySearchCustVisitBinding binding;
    /**
     * currentPage changes only after a successful response, so a failed loadMore asks for the same
     * next page again.
     */
    private int currentPage;
    private BaseQuickAdapter<CustomerVisitResult.ListBean, BaseViewHolder> mAdapter;

    public void init(ActivitySearchCustVisitBinding mViewDataBinding, BaseActivity activity) {
        binding = mViewDataBinding;
        this.activity = activity;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        endTime = sdf.format(calendar.getTime());
        // Subtracting 6 days gives a seven-day inclusive range: if today is day 10, the start is
        // day 4. Calendar's default lenient handling rolls a negative day back into the previous
        // month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 6);
        startTime = sdf.format(calendar.getTime());

        new TimeRangeMediator(binding.start, binding.end);
        mAdapter = new BaseQuickAdapter<CustomerVisitResult.ListBean, BaseViewHolder>(R.layout.item_customer_visit) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerVisitResult.ListBean item) {
                ((TextView) helper.getView(R.id.createTime)).setText(item.createTime);
                ((TextView) helper.getView(R.id.linkMan)).setText(item.linkman);
                ((TextView) helper.getView(R.id.shortName)).setText(item.shortName);
                ((TextView) helper.getView(R.id.content)).setText(item.content);
                ((TextView) helper.getView(R.id.custName)).setText(item.custName);
                ((TextView) helper.getView(R.id.supplierCustId)).setText(item.danwBH);

                final ImagePickerView imagePickerView = helper.getView(R.id.imagePickerView);
                // Rows are recycled, so the image strip is reset on every bind. Otherwise a row
                // with no pictures would still show images from an earlier item.
                imagePickerView.reset();

                List<String> imgArray = item.picUrlS;
                if (imgArray != null && imgArray.size() > 0) {
                    ArrayList<Uri> userAddedImages = new ArrayList<>();
                    for (String url : imgArray) {
                        userAddedImages.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                    }

                    // A tap opens the image browser with every URI in the strip and starts at the
                    // tapped position.
                    imagePickerView.setOnItemClickListener((pos, view, data) ->
                            ImageBrowseActivity.start(activity, view, imagePickerView.getImageUri(), pos));

                    imagePickerView.show();
                    imagePickerView.add(userAddedImages);
                }
            }
        };
        View empty = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(empty);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // Load-more starts disabled and is turned on only when a response reports isCanGoNext.
        // Pull-to-refresh stays off, so new searches go through refresh().
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        mAdapter.bindToRecyclerView(binding.list);
        refresh();
    }

    public void loadMore() {
        loadData(currentPage+1);
    }

    public void refresh() {
        // Both strings are parsed as ISO dates. The range is rejected only when the start is
        // strictly later than the end, so a single-day range is allowed.
        if (new DateTime(startTime).isAfter(new DateTime(endTime))) {
            ToastUtils.showShort("结束时间不可以比开始时间时间早");
            return;
        }
        activity.startAnimator(false, null);
        loadData(1);
    }

    private void loadData(int page) {
        // The empty view is hidden while a request is in flight, so the empty state does not
        // appear before results arrive. Every exit path below turns it back on.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();

        CustomerRepository.getInstance()
                .searchCustVisit(null, startTime, endTime, String.valueOf(page), "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        // Page 1 replaces the rows and scrolls back to the top for a new search.
                        // Later pages are appended, which relies on currentPage being in step with
                        // the rows shown.
                        currentPage = page;
                        if (page == 1) {
                            mAdapter.replaceData(result.data.list);
                            binding.list.scrollToPosition(0);
                        } else {
                            mAdapter.addData(result.data.list);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    if (result.data != null) {
                        // Load-more is re-enabled or disabled from the server flag only when data
                        // is present. A response without data leaves the previous setting
                        // unchanged.
                        binding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the existing rows and currentPage are kept. The spinner is
                    // finished so the user can try loading more again.
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }, () -> {
                    // The completion callback repeats the same restore steps, so the load-more
                    // spinner also stops when the source completes without emitting a result.
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                });
    }

}
