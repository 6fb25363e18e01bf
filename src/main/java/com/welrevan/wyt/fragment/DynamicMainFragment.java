/*
 * Main dynamics page whose view model is made once and reused when the view is rebuilt; the
 * fragment wires the empty, error and shortcut views. The two shortcut links open other screens by
 * route and set isUpdate, so on return onResume posts RefreshDynamicEvent(0) once. Tapping the
 * error view posts the same event straight away. showEmpty and showError toggle their panel and
 * hide the tab layout while that panel is shown.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentDynamicMainBinding;
import com.welrevan.wyt.event.RefreshDynamicEvent;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.DynamicMainFrgViewModel;

public class DynamicMainFragment extends BaseMVVMFragment<FragmentDynamicMainBinding, DynamicMainFrgViewModel> {

    public static DynamicMainFragment newInstance() {
        Bundle args = new Bundle();
        DynamicMainFragment fragment = new DynamicMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    DynamicMainFrgViewModel viewModel;
    private boolean isUserVisibleHint;
    private boolean isResume;
    private boolean isFirstChange;
    /**
     * Set just before navigating away; onResume posts the refresh and clears it, so the refresh
     * fires once per trip and not on every resume.
     */
    boolean isUpdate = false;

    @Override
    protected DynamicMainFrgViewModel createViewModel() {
        return new DynamicMainFrgViewModel();
    }

    @Override
    protected FragmentDynamicMainBinding bindView(View view) {
        return FragmentDynamicMainBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = findOrCreateViewModel();
            // First creation calls init before binding; on later view re-creation the kept
            // instance is bound first and reInit receives the new binding.
            viewModel.init(getActivity(), mViewDataBinding, this);
            mViewDataBinding.setViewmodel(viewModel);
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit(getActivity(), mViewDataBinding, this);
        }
        mViewDataBinding.clEmpty.setOnClickListener(v -> {
        });

        mViewDataBinding.tvGoDaily.setOnClickListener(v -> {
            isUpdate = true;
            ARouter.getInstance()
                    .build("/activity/WorkSummary")
                    .navigation();
        });

        mViewDataBinding.tvGoVisit.setOnClickListener(v -> {
            isUpdate = true;
            ARouter.getInstance()
                    .build("/activity/weekPlan")
                    .navigation();
        });

        mViewDataBinding.llError.setOnClickListener(v -> {
            RxBusManager.getInstance().post(new RefreshDynamicEvent(0));
        });
    }

    public void showEmpty(boolean show) {
        mViewDataBinding.clEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        hintTab(!show);
    }

    /**
     * True makes the tab layout visible and false sets it GONE; showEmpty and showError pass the
     * inverse of their own flag.
     */
    public void hintTab(boolean hint) {
        mViewDataBinding.tabLayout.setVisibility(hint ? View.VISIBLE : View.GONE);
    }

    public void showError(boolean show) {
        mViewDataBinding.llError.setVisibility(show ? View.VISIBLE : View.GONE);
        hintTab(!show);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_dynamic_main;
    }

    public boolean isUserVisibleHint() {
        return isUserVisibleHint;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUpdate) {
            RxBusManager.getInstance().post(new RefreshDynamicEvent(0));
            isUpdate = false;
        }
    }

}
