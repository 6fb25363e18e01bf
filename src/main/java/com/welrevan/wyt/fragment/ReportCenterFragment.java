/*
 * Report center screen with its own title layout and an immersive status bar. initAfterView first
 * sizes the status-bar placeholder view and switches to dark status-bar text. It then obtains the
 * view model, initializes it with the host activity and the binding, binds it to the layout and
 * ties it to the fragment lifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentReportCenterBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.ReportCenterFrgViewModel;

public class ReportCenterFragment extends BaseMVVMFragment<FragmentReportCenterBinding, ReportCenterFrgViewModel> {

    ReportCenterFrgViewModel viewModel;
    public static ReportCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        ReportCenterFragment fragment = new ReportCenterFragment();
        // An empty arguments Bundle is attached; nothing is read from it in this class.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_report_center;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_circle_business;
    }

    @Override
    protected ReportCenterFrgViewModel createViewModel() {
        return new ReportCenterFrgViewModel();
    }

    @Override
    protected FragmentReportCenterBinding bindView(View view) {
        return FragmentReportCenterBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        // ImmersionBar gives vSb the height of the status bar, so the content below it is not
        // covered.
        ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
        // Requests dark status-bar text. On devices that cannot show dark icons, ImmersionBar
        // applies the 0.2f alpha to the status bar instead.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        viewModel = findOrCreateViewModel();
        // The host must be a BaseMVVMActivity, or the cast fails here.
        viewModel.init((BaseMVVMActivity) getActivity(), mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);
    }
}
