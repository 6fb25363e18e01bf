/*
 * Shows a filter panel for the customer list. A caller-supplied int type is stored in the
 * arguments and, once the view exists, handed to MyCustomersFilterViewModel.setValues together
 * with the activity and binding. show then passes a FilterParams holder of four
 * MyCustomersViewModel choices to the view model. Calls must come in this order: newInstance, then
 * initAfterView, then show.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentMyCustomersFilterBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;

public class MyCustomerFiltersFragment extends BaseMVVMFragment<FragmentMyCustomersFilterBinding, MyCustomersFilterViewModel> {

    private MyCustomersFilterViewModel mMyCustomersFilterViewModel;

    /**
     * The type is written under "type", and initAfterView reads it back with getInt from the same
     * key.
     */
    public static MyCustomerFiltersFragment newInstance(int type) {
        Bundle args = new Bundle();
        MyCustomerFiltersFragment fragment = new MyCustomerFiltersFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyCustomersFilterViewModel createViewModel() {
        return new MyCustomersFilterViewModel();
    }

    @Override
    protected FragmentMyCustomersFilterBinding bindView(View view) {
        return FragmentMyCustomersFilterBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mMyCustomersFilterViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mMyCustomersFilterViewModel);
        // newInstance always sets a bundle, so this is non-null for fragments built through it.
        // getInt returns 0 if the "type" key is absent.
        Bundle arguments = MyCustomerFiltersFragment.this.getArguments();
        // The host must be a BaseActivity, otherwise the cast throws ClassCastException.
        mMyCustomersFilterViewModel.setValues((BaseActivity) getActivity(), mViewDataBinding, arguments.getInt("type"));
        setFragmentLifecycle(mMyCustomersFilterViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_customers_filter;
    }

    /**
     * The holder is forwarded as it is, with no checks; any of its four fields may still be null.
     */
    public void show(FilterParams filterParams) {
        mMyCustomersFilterViewModel.showMultiChoices(filterParams);
    }

    /**
     * A plain mutable holder that groups one value from each of four MyCustomersViewModel types,
     * so show can pass them as a single argument. Every field starts null.
     */
    public static class FilterParams {
        public MyCustomersViewModel.MembershipOfMyCustomers membershipOfMyCustomers;
        public MyCustomersViewModel.StatusOfCertification statusOfCertification;
        public MyCustomersViewModel.StatusOfMyCustomers statusOfMyCustomers;
        public MyCustomersViewModel.StatusOfTargetBalance statusOfTargetBalance;
    }
}
