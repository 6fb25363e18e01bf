/*
 * Shows the supply tab and keeps its view model across view recreations, calling init the first
 * time and reInit afterwards. It also subscribes on the app's RxBus to four event types: branch
 * selection, supplier selection, account change and cart count change. Each event is forwarded to
 * a refresh on the view model. The subscriptions sit in a CompositeDisposable that is created
 * lazily and cleared and dropped in onDetach, so a reattached fragment subscribes again.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentGxxtMainSupplyBinding;
import com.welrevan.wyt.event.GXXTAccountChangedEvent;
import com.welrevan.wyt.event.GXXTBranchSelEvent;
import com.welrevan.wyt.event.GXXTCartNumChangedEvent;
import com.welrevan.wyt.event.GXXTSupplierSelEvent;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.GXXTMainSupplyFrgViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class GXXTMainSupplyFragment extends LazyImmersionFragment<FragmentGxxtMainSupplyBinding, GXXTMainSupplyFrgViewModel> {
    public static GXXTMainSupplyFragment newInstance() {
        Bundle bundle = new Bundle();
        GXXTMainSupplyFragment fragment = new GXXTMainSupplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GXXTMainSupplyFrgViewModel createViewModel() {
        return new GXXTMainSupplyFrgViewModel();
    }

    @Override
    protected FragmentGxxtMainSupplyBinding bindView(View view) {
        return FragmentGxxtMainSupplyBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_gxxt_main_supply;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    GXXTMainSupplyFrgViewModel viewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, .2f)
                    .init();
        }
        // First view: init, then bind to the layout. Later views: bind the existing view model
        // first, then reInit it against the new binding.
        if (null == viewModel) {
            viewModel = findOrCreateViewModel();
            viewModel.init(getActivity(), mViewDataBinding);
            mViewDataBinding.setViewmodel(viewModel);
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit(getActivity(), mViewDataBinding);
        }
        setFragmentLifecycle(viewModel);
        // This is called on every view creation. The null check inside registers the subscriptions
        // only once per attachment.
        initRxBus();
    }

    @Override
    protected void initData() {

    }

    /**
     * Null means no RxBus subscriptions are active for this attachment; non-null means all four
     * are registered.
     */
    CompositeDisposable mCompositeDisposable;

    private void initRxBus() {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();

            // Every handler skips work while no view model is held; every error handler only
            // prints the stack trace, so the subscription ends without any further handling.
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTBranchSelEvent.class, event -> {
                if (null != viewModel) viewModel.refreshBranch();
            }, e -> {
                e.printStackTrace();
            }));

            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTSupplierSelEvent.class, event -> {
                if (null != viewModel) viewModel.refreshSupplier(event.supplierBean);
            }, e -> {
                e.printStackTrace();
            }));

            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTAccountChangedEvent.class, event -> {
                // Only account events whose type equals 3 refresh the supplier, using the event's
                // account; all other types are ignored.
                if (null != viewModel && event.type == 3) {
                    viewModel.refreshSupplier(event.account);
                }
            }, e -> {
                e.printStackTrace();
            }));

            // A cart count change triggers a new cart number fetch rather than using a value from
            // the event.
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTCartNumChangedEvent.class, event -> {
                if (null != viewModel) viewModel.getCartNum();
            }, e -> {
                e.printStackTrace();
            }));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear() disposes every subscription; the field is then set to null so the next initRxBus
        // builds a new container and registers again.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
