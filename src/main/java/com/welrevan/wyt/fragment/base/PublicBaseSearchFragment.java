/*
 * Base for search screens that share one search-box layout; subclasses only fix the view model
 * type and implement createViewModel. initAfterView binds the view model, then calls its init with
 * the fragment, host activity, binding, child fragment manager and three argument values. It then
 * registers the view model for lifecycle callbacks. hideSearch and isSearchVisible pass through to
 * the same view model, so they work only after the view has been created.
 */
package com.welrevan.wyt.fragment.base;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentPublicSearchBinding;
import com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel;

/**
 * <p/>
 * 此类封装了公共搜索框，以及交互。<p/>
 * <p/>
 * 此类直接继承使用<p/>
 */

public abstract class PublicBaseSearchFragment<VM extends PublicSearchBaseViewModel>
        extends BaseMVVMFragment<FragmentPublicSearchBinding, VM> {


    protected VM mPublicSearchViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_public_search;
    }

    @Override
    protected FragmentPublicSearchBinding bindView(View rootView) {

        return FragmentPublicSearchBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mPublicSearchViewModel = findOrCreateViewModel();
        // The binding is set before init, so the layout already refers to the view model while
        // init runs.
        mViewDataBinding.setViewmodel(mPublicSearchViewModel);
        // Reads "type", "searchType" and "isOpenAssociatedSearch" from the arguments set by the
        // creator. Missing keys give 0, null and false.
        mPublicSearchViewModel.init(this,
                (BaseActivity) getActivity(),
                mViewDataBinding,
                getArguments().getInt("type"),
                getChildFragmentManager(),
                getArguments().getString("searchType"),
                getArguments().getBoolean("isOpenAssociatedSearch")
                );
        setFragmentLifecycle(mPublicSearchViewModel);
    }

    public void hideSearch() {
        // Valid only after initAfterView has assigned mPublicSearchViewModel.
        mPublicSearchViewModel.closeSearch();
    }

    public boolean isSearchVisible() {
        return mPublicSearchViewModel.isSearchVisible();
    }

}
