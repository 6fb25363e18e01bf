/*
 * Shows one page of the plan-versus-actual visit rate screen, selected by a position index in the
 * arguments. initAfterView gets or reuses the view model and gives it the host activity, binding,
 * that position and the fragment. It then binds the view model to the layout and registers it for
 * lifecycle callbacks. initData starts the view model's loading.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.VisitPlanRealityRateActivity;
import com.welrevan.wyt.databinding.FragmentVisitPlanRealityRateBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.VisitPlanRealityRateFragmentViewModel;

public class VisitPlanRealityRateFragment extends LazyFragment<FragmentVisitPlanRealityRateBinding, VisitPlanRealityRateFragmentViewModel> {

    private VisitPlanRealityRateFragmentViewModel mViewModel;

    /**
     * The position is saved under "type", the same key initAfterView reads back.
     */
    public static VisitPlanRealityRateFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        VisitPlanRealityRateFragment fragment = new VisitPlanRealityRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_visit_plan_reality_rate;
    }

    @Override
    protected VisitPlanRealityRateFragmentViewModel createViewModel() {
        return new VisitPlanRealityRateFragmentViewModel();
    }

    @Override
    protected FragmentVisitPlanRealityRateBinding bindView(View rootView) {
        return FragmentVisitPlanRealityRateBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        // The cast requires a VisitPlanRealityRateActivity host. The arguments exist only when the
        // fragment was built with newInstance.
        mViewModel.init((VisitPlanRealityRateActivity) getActivity(), mViewDataBinding, getArguments().getInt("type"),this);
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

}
