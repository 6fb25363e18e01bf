/*
 * Hosts the performance screen and keeps one MyPerformanceFrgViewModel across view recreations.
 * The first initAfterView creates and inits it; later calls rebind it and call reInit with the new
 * binding. It also subscribes to RefreshTaskTargetEvent on the RxBus, and each event makes the
 * view model fetch data again. Any old subscription is disposed before subscribing again, and also
 * in onDestroy.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentMyPerformanceBinding;
import com.welrevan.wyt.event.RefreshTaskTargetEvent;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.MyPerformanceFrgViewModel;

import io.reactivex.disposables.Disposable;

public class MyPerformanceFragment extends BaseMVVMFragment<FragmentMyPerformanceBinding, MyPerformanceFrgViewModel> {

    /**
     * Held on the fragment instance instead of coming from findOrCreateViewModel. When the view is
     * rebuilt, a non-null value selects the reInit path below.
     */
    MyPerformanceFrgViewModel viewModel;

    /**
     * The RxBus subscription for RefreshTaskTargetEvent, replaced on each initAfterView.
     */
    Disposable disposable;

    public static MyPerformanceFragment newInstance() {
        Bundle args = new Bundle();
        MyPerformanceFragment fragment = new MyPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyPerformanceFrgViewModel createViewModel() {
        return new MyPerformanceFrgViewModel();
    }

    @Override
    protected FragmentMyPerformanceBinding bindView(View view) {
        return FragmentMyPerformanceBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // First view: create, bind, and init with the child fragment manager. Later views reuse
        // the same object and only rebind it and pass the new binding and manager to reInit.
        if (viewModel == null) {
            viewModel = createViewModel();
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.init(getActivity(), mViewDataBinding, getChildFragmentManager());
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit(getActivity(), mViewDataBinding, getChildFragmentManager());
        }

        // Disposes the subscription left from a previous view before registering again. Without
        // this, repeated initAfterView calls would leave several listeners, each calling getData
        // for a single event.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Null events are ignored, and so are events that arrive while the view model is null.
        // Errors on the event stream are only printed, not rethrown.
        disposable = RxBusManager.getInstance().registerEvent(RefreshTaskTargetEvent.class, event -> {
            if (event != null) {
                if (viewModel != null) {
                    viewModel.getData();
                }
            }
        }, throwable -> throwable.printStackTrace());

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_performance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription when the fragment is destroyed, so later events no longer call
        // getData on this view model.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
