/*
 * Hosts the first level of the go-to-visit screen: a data-bound layout with a custom toolbar title
 * layout, whose behaviour lives in VisitMainViewModel. The owner must call setNeedReload and
 * setGoToVisitViewModel before the view is created. initAfterView passes both values, with the
 * binding and host activity, into the view model's init, so later calls have no effect on it.
 * getFirstLevelItem reads from that view model and works only after initAfterView has run.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GoToVisitActivity;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.databinding.FragmentVisitMainBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.GoToVisitViewModel;
import com.welrevan.wyt.mvvm.vm.VisitMainViewModel;

public class VisitMainFragment extends BaseMVVMFragment<FragmentVisitMainBinding, VisitMainViewModel> {

    /**
     * Defaults to true. It is read once, in initAfterView, so changes made after that never reach
     * the view model.
     */
    private boolean isNeedReload = true;
    private VisitMainViewModel mVisitMainViewModel;
    private GoToVisitViewModel mGoToVisitViewModel;

    public static VisitMainFragment newInstance() {
        Bundle bundle = new Bundle();
        VisitMainFragment fragment = new VisitMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setNeedReload(boolean isNeedReload) {
        this.isNeedReload = isNeedReload;
    }

    public void setGoToVisitViewModel(GoToVisitViewModel mGoToVisitViewModel) {
        this.mGoToVisitViewModel = mGoToVisitViewModel;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_visit_main;
    }

    @Override
    protected int getTitleLayout() {
        // A non-zero id makes BaseFragment.initTitleLayout replace the toolbar's children with
        // this layout.
        return R.layout.title_visit_level_one;
    }

    @Override
    protected VisitMainViewModel createViewModel() {
        return new VisitMainViewModel();
    }

    @Override
    protected FragmentVisitMainBinding bindView(View rootView) {
        return FragmentVisitMainBinding.bind(rootView);
    }

    public GoToVisitResult.FirstLevelItem getFirstLevelItem() {

        return mVisitMainViewModel.getFirstLevelItem();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mVisitMainViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mVisitMainViewModel);
        // v_sb comes from the inflated title layout. Registering it with ImmersionBar sizes it to
        // the status bar, and the step is skipped when the view is absent.
        View view = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (view != null) {
            ImmersionBar.setStatusBarView(getActivity(), view);
        }
        // The cast requires a GoToVisitActivity host. mGoToVisitViewModel is null unless
        // setGoToVisitViewModel was called before this point.
        mVisitMainViewModel.init(mViewDataBinding, (GoToVisitActivity) getActivity(), mGoToVisitViewModel, isNeedReload);
        setFragmentLifecycle(mVisitMainViewModel);
    }
}
