/*
 * Loads the shipper company list from DeclarationRepository and shows it in a RecyclerView,
 * swapping in a loading, empty or error placeholder as the request runs. init must run first
 * because it builds the adapter and placeholder views that refreshData and getShipperList use. A
 * ShipperRefreshEvent on the RxBus only sets needRefresh, and the reload happens on the next
 * onResumed, so the list refreshes once the screen is visible again. Tapping a row posts a
 * ReportOrderSenderChangeEvent with that shipper and closes the screen, while the edit icon opens
 * the edit screen for that shipper.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.ActivityShipperListBinding;
import com.welrevan.wyt.event.ReportOrderSenderChangeEvent;
import com.welrevan.wyt.event.ShipperRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShipperListViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity baseMVVMActivity;
    private ActivityShipperListBinding mViewDataBinding;
    ShipperListAdapter mAdapter;
    View mLoadingView;
    View mEmptyView;
    View mErrorView;
    Disposable listDisposable;
    Disposable refreshDisposable;
    /**
     * Set by the bus subscriber and cleared in onResumed, so several refresh events before a
     * resume cause a single reload.
     */
    boolean needRefresh = false;

    public ShipperListViewModel(BaseMVVMActivity context) {
        baseMVVMActivity = context;
    }

    public void init(ActivityShipperListBinding binding) {
        mViewDataBinding = binding;
        // The three placeholders are inflated once and reused as the adapter's empty view, which
        // BaseQuickAdapter shows only while its data list is empty.
        mLoadingView = LayoutInflater.from(baseMVVMActivity).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(baseMVVMActivity).inflate(R.layout.empty_view_declaration, null, false);
        mEmptyView.findViewById(R.id.tv_add).setOnClickListener(view -> goAdd());
        mErrorView = LayoutInflater.from(baseMVVMActivity).inflate(R.layout.error_view, null, false);
        // Tapping the error placeholder retries the full load, placeholder and animator included.
        mErrorView.setOnClickListener(view -> refreshData());

        mAdapter = new ShipperListAdapter(new ArrayList<>());

        mViewDataBinding.list.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(baseMVVMActivity);
        mViewDataBinding.list.setLayoutManager(manager);


        // The subscription is kept so onDestroyed can dispose it; only a non-null event marks the
        // list stale.
        refreshDisposable = RxBusManager.getInstance().registerEvent(ShipperRefreshEvent.class, event -> {
            if (event != null) {
                needRefresh = true;
            }
        }, throwable -> {
            throwable.printStackTrace();
        });


        // The first load starts as soon as the views are wired.
        refreshData();

    }

    public void goAdd() {
        ARouter.getInstance().build("/activity/editShipper")
                .navigation();
    }

    public void refreshData() {
        // Clearing the data first makes the adapter show the loading placeholder instead of stale
        // rows.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        // Any request still in flight is cancelled so an older response cannot overwrite the new
        // one.
        closeListDisposable();
        baseMVVMActivity.startAnimator(false, null);
        getShipperList();
    }

    private void getShipperList() {
        closeListDisposable();
        // The request runs on the io scheduler and its result is handled on the ui scheduler,
        // because the adapter must be touched on the main thread.
        listDisposable = DeclarationRepository.getInstance()
                .declarationCompanyList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> baseMVVMActivity.stopAnimator())
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.companyList != null) {
                        // A result with a company list replaces the rows; if that list is empty,
                        // the empty placeholder set below becomes visible.
                        mAdapter.setNewData(result.data.companyList);
                    } else if (result != null && result.msg != null) {
                        ToastUtils.showShort(result.msg);
                    }
                    // The empty view is set in every success case, so a result without data leaves
                    // the "add" placeholder visible.
                    mAdapter.setEmptyView(mEmptyView);
                }, throwable ->
                {
                    throwable.printStackTrace();
                    // On failure the error placeholder replaces the loading one and offers a retry
                    // by tap.
                    mAdapter.setEmptyView(mErrorView);
                });
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onResumed() {
        // The flag is cleared only after the reload starts, and only when a refresh event arrived
        // while the screen was away.
        if (needRefresh) {
            refreshData();
            needRefresh = false;
        }
    }

    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeRefreshDisposable();
    }

    /**
     * Binds each ShipperBean to item_shipper and attaches the edit and pick click handlers.
     */
    public class ShipperListAdapter extends BaseQuickAdapter<ShipperListResult.ShipperBean, BaseViewHolder> {

        public ShipperListAdapter(List<ShipperListResult.ShipperBean> data) {
            super(R.layout.item_shipper, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShipperListResult.ShipperBean item) {
            helper.setText(R.id.tv_name, item.companyName);

            String name = item.companyLinkName;
            // Name and phone are joined with one space: name "A" and phone "123" give "A 123"; an
            // empty name gives "123" alone.
            name = StringUtils.isEmpty(name) ? "" : name + " ";
            String phone = item.companyLinkPhone;
            phone = StringUtils.isEmpty(phone) ? "" : phone;
            helper.setText(R.id.tv_connact, name + phone);
            // setGone with true makes the view visible, so the contact line is hidden only when
            // both name and phone are empty.
            helper.setGone(R.id.tv_connact, StringUtils.isEmpty(item.companyLinkName) && StringUtils.isEmpty(item.companyLinkPhone) ? false : true);
            // The edit icon is shown only for shippers for which isSelfCreate() returns true.
            helper.setGone(R.id.iv_edit, item.isSelfCreate());

            // Listeners are reassigned on every bind because recycled views otherwise keep the
            // handler of an earlier row.
            helper.getView(R.id.iv_edit).setOnClickListener(view -> {
                EditShipperActivity.ShipperEdit shipperEdit = new EditShipperActivity.ShipperEdit(item.companyId, item.companyName, item.companyLinkName, item.companyLinkPhone);
                ARouter.getInstance().build("/activity/editShipper")
                        .withSerializable("shipper", shipperEdit)
                        .navigation();
            });

            // Picking a row hands the bean to listeners through the bus and then finishes the
            // activity, so this screen acts as a selector.
            helper.itemView.setOnClickListener(view -> {
                RxBusManager.getInstance().post(new ReportOrderSenderChangeEvent(item));
                baseMVVMActivity.finish();
            });
        }
    }
}
