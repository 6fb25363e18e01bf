/*
 * Shows one page-by-page list of tasks for a single status and renders each row from its status,
 * type and tags. The hosting fragment passes the status in through its arguments. init stores that
 * status and subscribes to task-update events. initData then starts the first load. The base list
 * model pages through the repository using getObservable, takes rows from getList, and calls
 * doAfterItemConvert for every bound row. The event subscription lives in a composite disposable,
 * which onDestroyView disposes.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MainMyTaskResult;
import com.welrevan.wyt.cgi.data.TaskListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentTaskListBinding;
import com.welrevan.wyt.databinding.ItemTaskBinding;
import com.welrevan.wyt.event.TaskUpdateEvent;
import com.welrevan.wyt.fragment.TaskListFragment;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskListViewModel
        extends ViewBindingListViewModel<MainMyTaskResult.MyTaskListBean, TaskListResult.DataBean, TaskListResult, ItemTaskBinding, FragmentTaskListBinding> {
    /**
     * Told when the first successful refresh completes.
     */
    private TaskListFragment mTaskListFragment;
    /**
     * Status filter sent with every page request; it also decides whether update events reload
     * this list.
     */
    private int mStatus;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(TaskListFragment taskListFragment,
                     BaseActivity baseActivity,
                     FragmentTaskListBinding fragmentTaskListBinding) {
        super.init(baseActivity, fragmentTaskListBinding);
        mTaskListFragment = taskListFragment;
        // The fragment must have arguments; a missing "status" key gives 0, because that is
        // Bundle.getInt's default.
        mStatus = taskListFragment.getArguments().getInt("status");
        mPageControl.getStatusView(PageControl.EmptyType.Error).setBackgroundColor(Color.TRANSPARENT);
        // Only the lists for status 1 and 2 reload on a TaskUpdateEvent, and they do so through
        // query(true); lists for other statuses ignore the event.
        Disposable disposable = RxBusManager.getInstance().registerEvent(TaskUpdateEvent.class, taskUpdateEvent -> {
            if (mStatus == 1 || mStatus == 2) {
                query(true);
            }
        }, Throwable::printStackTrace);
        // Kept so that onDestroyView can end the subscription along with the view.
        mCompositeDisposable.add(disposable);
    }

    public void initData() {
        query(true);
    }

    @Override
    protected void doAfterCorrectlyRefresh(TaskListResult data) {
        mTaskListFragment.finishFirstLoad();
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
    protected List<MainMyTaskResult.MyTaskListBean> getList(TaskListResult data) {
        // When the server reports no further page, a "no more" footer is added here; this method
        // never removes a footer.
        if (!data.data.isCanGoNext) {
            mAdapter.addFooterView(LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null, false));
        }
        return data.data.taskDetailList;
    }

    @Override
    protected BaseQuickAdapter<MainMyTaskResult.MyTaskListBean, BaseBindingViewHolder<ItemTaskBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_task);
    }

    @Override
    protected Observable<TaskListResult> getObservable(PageControl<MainMyTaskResult.MyTaskListBean> pageControl) {
        // The page index and size come from the pager, so the same call serves the first load and
        // each later page.
        return CustomerRepository.getInstance().getTaskList(mStatus, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected String getEmptyText() {
        return "暂无任务";
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<MainMyTaskResult.MyTaskListBean, BaseBindingViewHolder<ItemTaskBinding>> adapter, View view, int position) {
        MainMyTaskResult.MyTaskListBean item = adapter.getItem(position);
        // Opens the task detail screen with this row's taskDetailId, plus a fixed source label
        // naming this list.
        ARouter.getInstance().build("/activity/TaskDetail").withString("taskId", item.taskDetailId).withString("source", "任务列表").navigation();
    }


    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemTaskBinding> helper, MainMyTaskResult.MyTaskListBean item) {
        // True only for status 31 and 32, the two finished states; it greys the task and customer
        // text and skips the tags below.
        boolean isOverTime;
        String statusDesc = "";
        String statusDescColor = "#666666";
        switch (item.status) {
            case 1:
                isOverTime = false;
                statusDesc = "待处理";
                statusDescColor = "#FF6F21";
                break;
            case 2:
                isOverTime = false;
                statusDesc = "跟进中";
                statusDescColor = "#0F990F";
                break;
            case 31:
                isOverTime = true;
                statusDesc = "按时完成";
                statusDescColor = "#999999";
                break;
            case 32:
                isOverTime = true;
                statusDesc = "超时完成";
                statusDescColor = "#999999";
                break;
            case 41:
                isOverTime = false;
                statusDesc = "超时未处理";
                statusDescColor = "#FA0200";
                break;
            case 42:
                isOverTime = false;
                statusDesc = "超时未完成";
                statusDescColor = "#FA0200";
                break;
            default:
                isOverTime = false;
                statusDesc = "未知";
                statusDescColor = "#999999";
                break;
        }
        helper.getBinding().statusTxt.setText(statusDesc);
        helper.getBinding().statusTxt.setTextColor(Color.parseColor(statusDescColor));
        helper.getBinding().labelTask.setText(item.taskName);
        helper.getBinding().descDate.setText(item.taskTimeDesc);
        helper.getBinding().labelTask.setTextColor(Color.parseColor(isOverTime ? "#999999" : "#666666"));
        helper.getBinding().customerName.setTextColor(Color.parseColor(isOverTime ? "#999999" : "#333333"));
        // The tips and the instruction are reset on every bind because row views are recycled, and
        // a reused row would otherwise keep the previous task's tags.
        helper.getBinding().tip1.setVisibility(View.INVISIBLE);
        helper.getBinding().tip2.setVisibility(View.INVISIBLE);

        helper.getBinding().tvMytaskInstruction.setVisibility(View.GONE);
        // Task type 3 describes a product, so merchandiseType must be non-null here; its date line
        // is hidden once the status is 31 or 32.
        if (item.taskBaseType == 3) {
            helper.getBinding().customerName.setText(item.merchandiseType.prodName);
            helper.getBinding().tip1.setVisibility(View.VISIBLE);
            helper.getBinding().tip1.setText(item.merchandiseType.prodSpecification + "/" + item.merchandiseType.prodManufacture);
            helper.getBinding().tvMytaskInstruction.setVisibility(View.VISIBLE);
            helper.getBinding().tvMytaskInstruction.setText(item.merchandiseType.taskInstruction);
            if (item.status == 31 || item.status == 32) {
                helper.getBinding().descDate.setVisibility(View.GONE);
            } else {
                helper.getBinding().descDate.setVisibility(View.VISIBLE);
            }
        } else {
            helper.getBinding().descDate.setVisibility(View.VISIBLE);
            //customer_name
            helper.getBinding().customerName.setText(CustomerUtils.transferCustomerName(item.custName, item.danwBh));
            helper.getBinding().tvMytaskInstruction.setVisibility(View.GONE);
            // Finished non-product tasks stop here, so both tips stay invisible.
            if (isOverTime) {
                //"按时完成"  "超时完成"
                return;
            }
            TextView tip1 = helper.getBinding().tip1;
            TextView tip2 = helper.getBinding().tip2;
            List<MainMyTaskResult.MyTaskTagBean> tagList = item.tagList;
            handleTags(tip1, tip2, tagList);
        }
    }

    /**
     * 标签处理
     */
    public static void handleTags(TextView tip1, TextView tip2, List<MainMyTaskResult.MyTaskTagBean> tagList) {
        // Fills at most two tag views in list order; a null or empty list, a null tag or a tag
        // with empty text leaves its view as the caller set it. Every occurrence of subText inside
        // text is wrapped in a red font tag before HTML parsing. For example, text "due in 2 days"
        // with subText "2" renders as "due in <font color='#F00A00'>2</font> days".
        if (tagList == null || tagList.isEmpty()) {
            return;
        }
        int tipCount = 2;
        for (int i = 0; i < tagList.size() && i < tipCount; i++) {
            TextView tv = null;
            switch (i) {
                case 0:
                    tv = tip1;
                    break;
                case 1:
                    tv = tip2;
                    break;
            }
            if (tv == null) {
                return;
            }

            MainMyTaskResult.MyTaskTagBean tag = tagList.get(i);
            if (tag == null || TextUtils.isEmpty(tag.text)) {
                continue;
            }
            tv.setVisibility(View.VISIBLE);
            String html = tag.text;
            if (!TextUtils.isEmpty(tag.subText)) {
                html = tag.text.replace(tag.subText, String.format("<font color='#F00A00'>%s</font>", tag.subText));
            }
            // The tag text is parsed as HTML even when there is no subText, so markup inside it
            // takes effect.
            tv.setText(Html.fromHtml(html));
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the update-event subscription; after dispose the composite also disposes anything
        // added to it later.
        mCompositeDisposable.dispose();
    }

}
