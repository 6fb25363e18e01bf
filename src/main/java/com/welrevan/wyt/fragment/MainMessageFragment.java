/*
 * Shows the main message screen and keeps its message count current. A MainMessageFrgViewModel is
 * created, initialised with the host activity and binding, set on the layout and registered with
 * setFragmentLifecycle. An RxBus subscription then feeds the count bean of each
 * DynamicMessageCountChangedEvent into that view model, from the first view creation until
 * onDetach.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentMainMessageBinding;
import com.welrevan.wyt.event.DynamicMessageCountChangedEvent;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.MainMessageFrgViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class MainMessageFragment extends BaseMVVMFragment<FragmentMainMessageBinding, MainMessageFrgViewModel> {


    /**
     * Written in initAfterView and read by the bus handler when each event arrives, so after the
     * view is recreated, events go to the view model stored most recently.
     */
    MainMessageFrgViewModel viewModel;

    CompositeDisposable mCompositeDisposable;

    public static MainMessageFragment newInstance() {
        Bundle args = new Bundle();
        MainMessageFragment fragment = new MainMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MainMessageFrgViewModel createViewModel() {
        return new MainMessageFrgViewModel();
    }

    @Override
    protected FragmentMainMessageBinding bindView(View root) {
        return FragmentMainMessageBinding.bind(root);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        viewModel = findOrCreateViewModel();
        // The host must be a BaseMVVMActivity, otherwise this cast throws ClassCastException.
        viewModel.init((BaseMVVMActivity) getActivity(), mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);

        // Registers the bus subscription once per attachment, even when the view is recreated.
        // onDetach clears it and drops the field, so a later attach registers it again.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
            // Errors raised on this subscription are only printed, and the screen keeps running.
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(DynamicMessageCountChangedEvent.class, event -> {
                        if (viewModel != null) {
                            viewModel.setCountBean(event.dynamicMessageCountBean);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_main_message;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
