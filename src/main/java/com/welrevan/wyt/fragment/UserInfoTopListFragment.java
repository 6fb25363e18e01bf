/*
 * Shows a ranking list for one customer from a RankDataBean supplied at creation. The bean travels
 * as a Parcelable argument, so it survives fragment recreation. initAfterView reads it back and
 * hands it, with the binding and the host activity, to the view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.databinding.FragmentTopListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel;

public class UserInfoTopListFragment extends BaseMVVMFragment<FragmentTopListBinding, UserInfoTopListViewModel> {
    public static UserInfoTopListFragment newInstance(CustInfoResult.DataBean.RankDataBean rankDataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(UserInfoTopListViewModel.KEY_TOP_LIST_DATA, rankDataBean);
        UserInfoTopListFragment baseMVVMFragment = new UserInfoTopListFragment();
        baseMVVMFragment.setArguments(bundle);
        return baseMVVMFragment;
    }

    @Override
    protected UserInfoTopListViewModel createViewModel() {
        return new UserInfoTopListViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_top_list;
    }

    @Override
    protected FragmentTopListBinding bindView(View baseView) {
        return FragmentTopListBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        UserInfoTopListViewModel userInfoTopListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(userInfoTopListViewModel);
        // If the fragment has no arguments, null is passed as the rank data. The view model is
        // kept only in a local variable, so this class makes no further calls on it.
        userInfoTopListViewModel.init(mViewDataBinding, (BaseActivity) getActivity(), getArguments() == null ? null : (CustInfoResult.DataBean.RankDataBean) getArguments().getParcelable(UserInfoTopListViewModel.KEY_TOP_LIST_DATA));
    }
}
