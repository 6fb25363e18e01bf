/*
 * Embeds the group-buy activity layout inside a lazily loaded fragment. On view creation it
 * obtains the view model, binds it, and initialises it with the host activity and the binding. It
 * then hides the layout's ll_toolbar view. Unlike most other fragments here, the view model is not
 * registered through setFragmentLifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityGroupBuyBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.GroupBuyViewModel;

public class GroupBuyFragment extends LazyFragment<ActivityGroupBuyBinding, GroupBuyViewModel> {

    public static GroupBuyFragment newInstance(){
        Bundle bundle = new Bundle();
        GroupBuyFragment fragment = new GroupBuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GroupBuyViewModel createViewModel() {
        return new GroupBuyViewModel();
    }

    @Override
    protected ActivityGroupBuyBinding bindView(View view) {
        return ActivityGroupBuyBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_group_buy;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private GroupBuyViewModel mGroupBuyViewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGroupBuyViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGroupBuyViewModel);
        // The view model is set on the binding before init runs; the host must be a BaseActivity.
        mGroupBuyViewModel.init((BaseActivity) getActivity(), mViewDataBinding);
        // The layout must contain a view with id ll_toolbar, otherwise findViewById returns null
        // and setVisibility throws.
        mViewDataBinding.getRoot().findViewById(R.id.ll_toolbar).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }
}
