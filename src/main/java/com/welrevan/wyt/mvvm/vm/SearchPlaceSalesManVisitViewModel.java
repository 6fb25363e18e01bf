/*
 * Drives a screen that searches customer visit records for a chosen department, an optional set of
 * salesmen and a date range, and shows the results page by page with their photos. init must run
 * first: it sets the default date range, builds the list adapter and subscribes to department
 * choices posted on the RxBus. query loads page 1 and loadMore loads the next page, both through
 * loadData, which checks the department and the date order before calling the repository. The
 * salesman filter comes back through onActivityResult after toSalesMan, and onDestroyed disposes
 * the bus subscription together with any pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.welrevan.wyt.activity.SearchPlaceSalesManVisitActivity;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivitySearchPlaceSalesManVisitBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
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

public class SearchPlaceSalesManVisitViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * Dates are held as yyyy-MM-dd text, are public for the layout binding, and are sent to the
     * server as they are.
     */
    public String startTime;
    public String endTime;

    /**
     * Holds the comma-joined salesman ids from onActivityResult, stays null while none are chosen,
     * and is reset to null whenever a different department is picked.
     */
    private String supUserId;

    public String supCustName;
    public String totalPrice;

    /**
     * Holds the last page that loaded with code 1, and loadMore asks for the page after it, so a
     * page that failed is requested again on the next load.
     */
    private int currentPage;

    private BaseQuickAdapter<CustomerVisitResult.ListBean, BaseViewHolder> mAdapter;
    /**
     * Set only by a StructChoiceEvent; while it is null, query and toSalesMan stop with a toast.
     */
    private StructureResult.DataBean.TreeListBean mDepartment;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private ActivitySearchPlaceSalesManVisitBinding binding;
    private SearchPlaceSalesManVisitActivity activity;

    public void init(SearchPlaceSalesManVisitActivity activity, ActivitySearchPlaceSalesManVisitBinding binding) {
        this.activity = activity;
        this.binding = binding;

        TimeRangeMediator timeRangeMediator = new TimeRangeMediator(binding.start, binding.end);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // default range: the last seven days up to today
        endTime = format.format(calendar.getTime());
        // Subtracting six from DAY_OF_MONTH on a lenient Calendar rolls back across month ends: on
        // March 3 the field becomes -3, which resolves to February 25 in a non-leap year, giving
        // seven days that count today.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6);
        startTime = format.format(calendar.getTime());

        mAdapter = new BaseQuickAdapter<CustomerVisitResult.ListBean, BaseViewHolder>(R.layout.item_customer_visit) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerVisitResult.ListBean item) {
                helper.<TextView>getView(R.id.createTime).setText(item.createTime);
                helper.<TextView>getView(R.id.linkMan).setText(item.linkman);
                helper.<TextView>getView(R.id.shortName).setText(item.shortName);
                helper.<TextView>getView(R.id.custName).setText(item.custName);
                helper.<TextView>getView(R.id.supplierCustId).setText(item.danwBH);
                helper.<TextView>getView(R.id.content).setText(item.content);
                ImagePickerView imagePickerView = helper.getView(R.id.imagePickerView);
                List<String> picUrlS = item.picUrlS;
                // Rows with no picture list only get their recycled images cleared.
                if (picUrlS != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (String picUrl : picUrlS) {
                        Uri uri = Uri.parse(FrescoHelper.valiImageUrl(picUrl));
                        uris.add(uri);
                    }

                    // The listener is set again on each bind so a recycled view opens the current
                    // row's images, passing all of them and the tapped position to the browser.
                    imagePickerView.setOnItemClickListener((position, view, uri) -> {
                        ImageBrowseActivity.start(activity, view, imagePickerView.getImageUri(), position);
                    });

                    imagePickerView.show();
                    // Clearing before adding stops images from the row this view showed before
                    // from staying in the grid.
                    imagePickerView.clear();
                    imagePickerView.add(uris);
                } else {
                    imagePickerView.clear();
                }
            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(activity));

        binding.refreshLayout.setEnableAutoLoadMore(true);

        // Pull-to-refresh stays off and load-more starts off; loadData turns load-more on only
        // when the server reports another page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        mAdapter.bindToRecyclerView(binding.list);
        // The empty view is hidden during each request by isUseEmpty(false), so it shows only
        // after a response or an error has come back.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);

        Disposable disposable = RxBusManager.getInstance().registerEvent(
                StructChoiceEvent.class,
                structChoiceEvent -> {
                    // On a first pick or a different department id, the chosen salesmen are
                    // dropped and notifyChange refreshes the bound fields, including the salesman
                    // name; picking the same department again keeps them.
                    if (mDepartment == null || !TextUtils.equals(mDepartment.id, structChoiceEvent.department.id)) {
                        supUserId = null;
                        supCustName = null;
                        notifyChange();
                    }
                    this.mDepartment = structChoiceEvent.department;
                    binding.departmentName.setText(mDepartment.supplierName);
                },
                Throwable::printStackTrace
        );

        mCompositeDisposable.add(disposable);
    }

    public void query(){
        loadData(1);
    }

    private void loadData(int page) {
        if( mDepartment == null ){
            ToastUtils.showShort("请选择部门");
            return;
        }

        // Joda parses the ISO date strings, and equal dates pass, so a one-day range is allowed.
        if (new DateTime(startTime).isAfter(new DateTime(endTime))) {
            ToastUtils.showShort("结束时间不可以比开始时间时间早");
            return;
        }

        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();

        activity.startAnimator(false, null);
        mCompositeDisposable.add(CustomerRepository.getInstance()
                .searchCustVisitLeader(mDepartment.id, supUserId, startTime, endTime, String.valueOf(page), "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        bean -> {
                            // Only code 1 moves currentPage; page 1 replaces the list and scrolls
                            // to the top, while later pages are appended.
                            if( bean.code == 1 ){
                                currentPage = page;
                                if (page == 1) {
                                    mAdapter.replaceData(bean.data.list);
                                    binding.list.scrollToPosition(0);
                                } else {
                                    mAdapter.addData(bean.data.list);
                                }
                            } else{
                                ToastUtils.showShort(bean.msg);
                            }

                            binding.refreshLayout.finishLoadMore();
                            // isCanGoNext decides whether reaching the end of the list calls
                            // loadMore again.
                            binding.refreshLayout.setEnableLoadMore(bean.data.isCanGoNext);

                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            activity.stopAnimator();
                            binding.refreshLayout.finishLoadMore();

                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                            ToastUtils.showShort("加载失败");
                        },
                        () -> {
                            // The loading animator is stopped on completion or on error, not when
                            // each result arrives.
                            activity.stopAnimator();
                            binding.refreshLayout.finishLoadMore();

                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                        }
                ));
    }


    /**
     * Before any successful load currentPage is 0, so this asks for page 1.
     */
    public void loadMore() {
        loadData(currentPage + 1);
    }


    /**
     * The current department, possibly null, is handed to the choice screen, and the pick comes
     * back as a StructChoiceEvent on the RxBus, not as an activity result.
     */
    public void showStructureDialog( View view ) {
            ARouter.getInstance()
                    .build("/activity/departmentChoice")
                    .withSerializable(
                            "department_choice",
                            mDepartment
                    )
                    .navigation();
    }

    public void toSalesMan(){
        if( mDepartment == null ){
            ToastUtils.showShort("请选择部门");
            return;
        }

        // Request code 1 opens the salesman screen, and the chosen salesmen arrive in
        // onActivityResult.
        ARouter.getInstance()
                .build("/activity/SalesMan")
                .withString("STRUCTURE_ID", mDepartment.id)
                .navigation(activity, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<SalesManResult.SalesmanListBean> salesmen = data
                .getParcelableArrayListExtra("SUPPLIERS");
        // A null or empty selection leaves the previous filter in place.
        if (null != salesmen && !salesmen.isEmpty()) {
            StringBuilder name = new StringBuilder();
            StringBuilder userId = new StringBuilder();
            for (SalesManResult.SalesmanListBean bean : salesmen) {
                name.append(bean.linkMan).append(",");
                userId.append(bean.supUserId).append(",");
            }

            // Each loop pass adds a trailing comma that the substring removes: ids 12 and 34 build
            // "12,34," and end as "12,34", and names are joined the same way.
            supUserId = userId.toString();
            supUserId = supUserId.substring(0, supUserId.length() - 1);
            supCustName = name.toString();
            supCustName = supCustName.substring(0, supCustName.length() - 1);
            notifyChange();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing the composite ends the department subscription and any request still running,
        // and anything added to it afterwards is disposed at once.
        mCompositeDisposable.dispose();
    }
}
