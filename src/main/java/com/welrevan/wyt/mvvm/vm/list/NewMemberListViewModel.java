/*
 * Drives a paged, pull-to-refresh list of registration applications fetched from AccountRepository
 * and shown with item_new_member rows. init wires pull-to-refresh to query, starts the first load,
 * and subscribes to RefreshNewMemberState events on RxBusManager. Those events let another screen
 * patch a row's audit state in place without reloading the list. getList checks each server result
 * before its rows are used, and also decides whether the "no more" footer is shown. onDestroyed
 * disposes the bus subscription.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.NewMemberListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityNewMemberListBinding;
import com.welrevan.wyt.databinding.ItemNewMemberBinding;
import com.welrevan.wyt.event.RefreshNewMemberState;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewMemberListViewModel extends ViewBindingListViewModel<NewMemberListResult.SupUserRegister, NewMemberListResult.DataBean, NewMemberListResult, ItemNewMemberBinding, ActivityNewMemberListBinding> implements SimpleActivityLifecycle {

    /**
     * Inflated once in init, so getList can add and remove this one footer instance instead of
     * inflating a new one per page.
     */
    private View footerView;
    Disposable disposable;
    Disposable checkDisposable;
    /**
     * Holds the same binding that super.init receives; init reaches the refresh layout through it.
     */
    ActivityNewMemberListBinding viewDataBinding;

    public void init(BaseActivity baseActivity, ActivityNewMemberListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        this.viewDataBinding = viewDataBinding;
        // The adapter's footer layout is passed only to supply layout params (attachToRoot is
        // false). mAdapter must already exist, so this has to run after super.init.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, mAdapter.getFooterLayout(), false);
        // A pull-to-refresh calls the same query as the initial load below; the two calls differ
        // only in the third flag.
        this.viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> query(true, false, false));
        this.viewDataBinding.refreshLayout.setEnableRefresh(true);
        query(true, false, true);

        // The subscription is kept in disposable so onDestroyed can dispose it. Errors in the
        // event stream are only printed.
        disposable = RxBusManager.getInstance().registerEvent(RefreshNewMemberState.class, o -> {
            // Null events are ignored.
            if (o != null) {
                updateState(o.supUserRegistApplyId, o.auditState);
            }
        }, Throwable::printStackTrace);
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

    @Override
    protected List<NewMemberListResult.SupUserRegister> getList(NewMemberListResult result) {
        // On a failed result the server message is toasted and an exception is thrown, so this
        // result's rows are never returned to the caller.
        if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
            throw new IllegalStateException(result.data.message);
        }
        // On the last page the footer is added only if none is attached yet, so repeated last
        // pages never stack duplicate footers. While more pages remain, every footer is removed.
        if (!result.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }

        return result.data.supUserRegisterList;
    }



    @Override
    protected BaseQuickAdapter<NewMemberListResult.SupUserRegister, BaseBindingViewHolder<ItemNewMemberBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_new_member);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemNewMemberBinding> helper, NewMemberListResult.SupUserRegister item) {

    }

    @Override
    protected Observable<NewMemberListResult> getObservable(PageControl<NewMemberListResult.SupUserRegister> mPageControl) {
        // Page index and page size both come from the base class's PageControl.
        return AccountRepository.getInstance().getRegistApplyList(mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<NewMemberListResult.SupUserRegister, BaseBindingViewHolder<ItemNewMemberBinding>> adapter, View view, int position) {
        // Opens the detail screen for the tapped row, passing its application id.
        ARouter.getInstance().build("/activity/NewMemberDetail")
                .withString("supUserRegistApplyId", adapter.getItem(position).supUserRegistApplyId)
                .navigation(mBaseActivity);
    }

    /**
     * Scans every adapter item and sets the new audit state on each one whose id matches, so
     * duplicate ids are all updated. It then redraws the whole list even when nothing matched. A
     * null adapter or a null id makes the call do nothing.
     */
    private void updateState(String supUserRegistApplyId, int auditState) {
        if (mAdapter != null && supUserRegistApplyId != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i ++) {
                NewMemberListResult.SupUserRegister item = mAdapter.getItem(i);
                if (item != null && supUserRegistApplyId.equals(item.supUserRegistApplyId)) {
                    item.auditState = auditState;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }



    private void closeDisposable() {
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeCheckDisposable(){
        if(checkDisposable != null && !checkDisposable.isDisposed()){
            checkDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeCheckDisposable();
    }
}
