/*
 * Shows the branch step of the visit flow, using its own VisitBranchViewModel together with a
 * GoToVisitViewModel shared by the caller. The shared view model arrives through newInstance and
 * is kept only in a field, not in the arguments. initAfterView binds the branch view model and
 * registers the toolbar's status bar placeholder with ImmersionBar.setStatusBarView. It then
 * initialises the branch view model with the host GoToVisitActivity and the shared one, and onBack
 * delegates to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GoToVisitActivity;
import com.welrevan.wyt.databinding.FragmentVisitBranchBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.GoToVisitViewModel;
import com.welrevan.wyt.mvvm.vm.VisitBranchViewModel;

public class VisitBranchFragment extends BaseMVVMFragment<FragmentVisitBranchBinding, VisitBranchViewModel> {
    private VisitBranchViewModel mVisitBranchViewModel;
    private GoToVisitViewModel mGoToVisitViewModel;

    public static VisitBranchFragment newInstance(GoToVisitViewModel goToVisitViewModel) {
        Bundle bundle = new Bundle();
        VisitBranchFragment tabHostFragment = new VisitBranchFragment();
        tabHostFragment.setVisitMainViewModel(goToVisitViewModel);
        tabHostFragment.setArguments(bundle);
        return tabHostFragment;
    }

    @Override
    protected VisitBranchViewModel createViewModel() {
        return new VisitBranchViewModel();
    }

    public void setVisitMainViewModel(GoToVisitViewModel vm) {
        mGoToVisitViewModel = vm;
    }

    @Override
    protected FragmentVisitBranchBinding bindView(View baseView) {
        return FragmentVisitBranchBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Without the shared view model nothing is set up: the binding gets no view model, and
        // onBack does nothing.
        if (mGoToVisitViewModel == null) {
            return;
        }
        mVisitBranchViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mVisitBranchViewModel);
        // The placeholder is looked up inside the custom title layout from getTitleLayout; when it
        // is absent, the status bar step is skipped.
        View view = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (view != null) {
            ImmersionBar.setStatusBarView(getActivity(), view);
        }
        // The host must be a GoToVisitActivity, or the cast throws ClassCastException.
        mVisitBranchViewModel.init(mViewDataBinding, (GoToVisitActivity) getActivity(), mGoToVisitViewModel);
        setFragmentLifecycle(mVisitBranchViewModel);

    }

    /**
     * Passes null as the argument to the view model's onBack, and returns early when initAfterView
     * stopped before creating the view model.
     */
    public void onBack() {
        if (mVisitBranchViewModel == null) {
            return;
        }
        mVisitBranchViewModel.onBack(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_visit_branch;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_visit_level_two;
    }
}
