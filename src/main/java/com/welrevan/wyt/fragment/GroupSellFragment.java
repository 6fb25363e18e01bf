/*
 * Embeds the group-sell activity layout inside a lazily loaded fragment. On view creation it
 * obtains the view model, binds it to the layout, and initialises it with the host activity and
 * the binding. It then hides the ll_toolbar view. The view model is not registered through
 * setFragmentLifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityGroupSellBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.GroupSellViewModel;

public class GroupSellFragment extends LazyFragment<ActivityGroupSellBinding, GroupSellViewModel> {

    public static GroupSellFragment newInstance() {
        Bundle bundle = new Bundle();
        GroupSellFragment fragment = new GroupSellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GroupSellViewModel createViewModel() {
        return new GroupSellViewModel();
    }

    @Override
    protected ActivityGroupSellBinding bindView(View view) {
        return ActivityGroupSellBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_group_sell;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private GroupSellViewModel mGroupSellViewModel;
    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGroupSellViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGroupSellViewModel);
        // Binding happens before init, so init sees the layout variable already set; the host must
        // be a BaseActivity.
        mGroupSellViewModel.init((BaseActivity) getActivity(),mViewDataBinding);
        // Requires a view with id ll_toolbar in this layout, or the lookup returns null and the
        // call throws.
        mViewDataBinding.getRoot().findViewById(R.id.ll_toolbar).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }
}
