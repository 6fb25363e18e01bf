/*
 * Shows the message tab as a lazily loaded immersion fragment whose view model is kept in a field
 * and outlives view recreation. When the view is built, it first tints the status bar if the
 * layout has a status bar placeholder. It then reuses the held view model or obtains one, and
 * initialises it with the host activity, the binding and a reuse flag. Finally it binds the view
 * model to the layout and registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentGxxtMainMsgBinding;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel;

public class GXXTMainMsgFragment extends LazyImmersionFragment<FragmentGxxtMainMsgBinding, GXXTMainMsgFrgViewModel> {
    public static GXXTMainMsgFragment newInstance() {
        Bundle bundle = new Bundle();
        GXXTMainMsgFragment fragment = new GXXTMainMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected GXXTMainMsgFrgViewModel createViewModel() {
        return new GXXTMainMsgFrgViewModel();
    }

    @Override
    protected FragmentGxxtMainMsgBinding bindView(View view) {
        return FragmentGxxtMainMsgBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_gxxt_main_msg;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    GXXTMainMsgFrgViewModel viewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The generated binding field is null when the current layout has no view with that id, so
        // the status bar step is skipped in that case.
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, .2f)
                    .init();
        }
        // True on the second and later view creations of the same instance, because the field is
        // only empty the first time; init then learns that the view model already existed.
        boolean needInit = null != viewModel;
        if (!needInit)
            viewModel = findOrCreateViewModel();
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        viewModel.init((BaseActivity) getActivity(), mViewDataBinding, needInit);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected void initData() {

    }
}
