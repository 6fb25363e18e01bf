/*
 * Runs a paged list of announcements for the id passed in the fragment arguments, filling the hook
 * methods of ViewBindingListViewModel. Pages come from CustomerRepository.proclamationList with
 * the index and size from PageControl; getList adds a "no more" footer when the server reports no
 * next page, and clearList removes it. An RxBus subscription to ProclamationReadEvent flips
 * matching items from state 0 to 1, and onDestroyView disposes it. Tapping an item sends a
 * tracking event and opens the announcement in the web view route.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.ProclamationListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentProclamationListBinding;
import com.welrevan.wyt.databinding.ItemProclamationBinding;
import com.welrevan.wyt.event.ProclamationReadEvent;
import com.welrevan.wyt.fragment.ProclamationListFragment;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProclamationListViewModel extends ViewBindingListViewModel<ProclamationListResult.DataBean.ItemBean, ProclamationListResult.DataBean, ProclamationListResult, ItemProclamationBinding, FragmentProclamationListBinding> {


    private ProclamationListFragment mProclamationListFragment;
    private String mId;

    /**
     * Holds the RxBus subscription; once disposed in onDestroyView, anything later added to it is
     * disposed at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void init(ProclamationListFragment proclamationListFragment, BaseActivity baseActivity, FragmentProclamationListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        mProclamationListFragment = proclamationListFragment;
        // The fragment must have arguments; a null Bundle throws here.
        mId = proclamationListFragment.getArguments().getString("id");
        // The error view shows what is behind it.
        mPageControl.getStatusView(PageControl.EmptyType.Error).setBackgroundColor(Color.TRANSPARENT);
        Disposable disposable = RxBusManager.getInstance().registerEvent(ProclamationReadEvent.class, event -> {
            handleReadEvent(event);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(disposable);
    }

    private void handleReadEvent(ProclamationReadEvent proclamationReadEvent) {
        for (ProclamationListResult.DataBean.ItemBean itemBean : mAdapter.getData()) {
            // Items with a null id are skipped, and only items still at state 0 change; the
            // adapter is notified once per matching item.
            if (itemBean.supInformationId != null && itemBean.supInformationId.equals(proclamationReadEvent.supInformationId) && itemBean.state == 0) {
                itemBean.state = 1;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void initData() {
        query(true);
    }

    @Override
    protected void doAfterCorrectlyRefresh(ProclamationListResult result) {
        // Runs after a successful refresh so the fragment knows its first load has finished.
        mProclamationListFragment.finishFirstLoad();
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
    protected void clearList() {
        // Footers are removed after the base clear so a fresh first page does not keep the
        // previous "no more" footer.
        super.clearList();
        mAdapter.removeAllFooterView();
    }

    @Override
    protected List<ProclamationListResult.DataBean.ItemBean> getList(ProclamationListResult result) {
        // result.data must be non-null; when isCanGoNext is false, the last page gets the "no
        // more" footer.
        if (!result.data.isCanGoNext) {
            mAdapter.addFooterView(LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_daily_report, null, false));
        }
        return result.data.informationList;
    }

    @Override
    protected BaseQuickAdapter<ProclamationListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemProclamationBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_proclamation);
    }

    @Override
    protected Observable<ProclamationListResult> getObservable(PageControl<ProclamationListResult.DataBean.ItemBean> pageControl) {
        return CustomerRepository.getInstance().proclamationList(mId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<ProclamationListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemProclamationBinding>> adapter, View view, int position) {
        ProclamationListResult.DataBean.ItemBean item = adapter.getItem(position);
        // A position with no item is ignored.
        if (item == null)
            return;
        // The query carries the id and current state; for example id "A1" with state 0 gives
        // INFORMATION + "?supInformationId=A1&state=0".
        String urlPath = WebViewActivity.INFORMATION + "?supInformationId=" + item.supInformationId + "&state=" + item.state;

        UMengTrackingTool.getInstance().pushAnnouncement(item.informationTypeName, item.informationTitle, item.informationAuthor, item.supInformationId, urlPath, "列表");
        ARouter.getInstance().build("/activity/webview").withString("TYPE", "7").withString("url", urlPath).withString("title", "公告资讯明细").navigation();
    }

    @Override
    public void onDestroyView() {
        // Only the RxBus subscription is disposed here; the base class's onDestroyView is not
        // called.
        mCompositeDisposable.dispose();
    }
}
