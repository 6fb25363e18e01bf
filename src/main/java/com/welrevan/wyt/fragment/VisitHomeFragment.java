/*
 * Shows one visit tab whose content comes from a VisitHomeTabViewModel, chosen by a type integer
 * passed in the fragment arguments. newInstance stores the type, and initAfterView reads it back.
 * initAfterView then gives the view model the fragment, binding, host activity and type, binds it
 * to the layout and registers it for lifecycle callbacks. initData, a LazyFragment hook, passes
 * loading on to the view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentVisitHomeBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.VisitHomeTabViewModel;

public class VisitHomeFragment extends LazyFragment<FragmentVisitHomeBinding, VisitHomeTabViewModel> {

    private VisitHomeTabViewModel visitHomeTabViewModel;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    /**
     * The value goes in under "type", the key initAfterView reads. Because it is stored with
     * setArguments, it is still there when the system recreates the fragment.
     */
    public static VisitHomeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VisitHomeFragment fragment = new VisitHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_visit_home;
    }

    @Override
    protected VisitHomeTabViewModel createViewModel() {
        return new VisitHomeTabViewModel();
    }

    @Override
    protected FragmentVisitHomeBinding bindView(View rootView) {
        return FragmentVisitHomeBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // findOrCreateViewModel reuses a view model held by a child holder fragment when one
        // exists, so the same instance survives recreation.
        visitHomeTabViewModel = findOrCreateViewModel();
        // The cast requires a BaseMVVMActivity host. getArguments() is non-null only when the
        // fragment was built through newInstance.
        visitHomeTabViewModel.init(this, mViewDataBinding, (BaseMVVMActivity) getActivity(), getArguments().getInt("type"));
        mViewDataBinding.setViewmodel(visitHomeTabViewModel);
        setFragmentLifecycle(visitHomeTabViewModel);
    }

    @Override
    protected void initData() {
        visitHomeTabViewModel.initData();

    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
