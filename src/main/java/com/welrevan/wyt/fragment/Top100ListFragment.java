/*
 * Shows a top-100 list whose content is driven by a Top100ListViewModel. After binding and
 * initialising the view model, initAfterView asks the host activity, which must implement
 * ITop100RequestQuery, to run its query. Filter values given through queryParams are passed
 * unchanged to the view model: customer type, sales order type and time.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentTop100ListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.ITop100Query;
import com.welrevan.wyt.inter.ITop100RequestQuery;
import com.welrevan.wyt.mvvm.vm.Top100ListViewModel;

public class Top100ListFragment extends BaseMVVMFragment<FragmentTop100ListBinding, Top100ListViewModel> implements ITop100Query {
    private Top100ListViewModel mTop100ListViewModel;

    public static Top100ListFragment newInstance() {
        Bundle bundle = new Bundle();
        Top100ListFragment baseMVVMFragment = new Top100ListFragment();
        baseMVVMFragment.setArguments(bundle);
        return baseMVVMFragment;
    }

    @Override
    protected Top100ListViewModel createViewModel() {
        return new Top100ListViewModel();
    }

    @Override
    protected FragmentTop100ListBinding bindView(View baseView) {
        return FragmentTop100ListBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model is initialised and attached before the activity's query is triggered, so
        // any queryParams call that follows finds it ready. A host that does not implement
        // ITop100RequestQuery makes the cast throw ClassCastException.
        mTop100ListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mTop100ListViewModel);
        mTop100ListViewModel.init((BaseActivity) getActivity(), mViewDataBinding);
        setFragmentLifecycle(mTop100ListViewModel);
        ((ITop100RequestQuery) getActivity()).query();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_top_100_list;
    }

    @Override
    public void queryParams(String custType, String salesOrderType, String time) {
        mTop100ListViewModel.queryParams(custType, salesOrderType, time);
    }
}
