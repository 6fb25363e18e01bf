/*
 * Lazily loading fragment for a customer's online behaviour list. newInstance packs the customer
 * id, name, branch id, type and cart flag into the arguments. initAfterView builds the view model
 * and passes it the whole Bundle along with this fragment, the binding and the host activity.
 * Loading is deferred to the initData hook of the lazy base class.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel;

public class CustomerOnlineBehaviorsFragment extends LazyFragment<FragmentCustomerOnlineBehaviorsBinding, CustomerOnlineBehaviorsFragmentViewModel> {
    private CustomerOnlineBehaviorsFragmentViewModel mProductNewRecommendationFragmentViewModel;

    public static CustomerOnlineBehaviorsFragment newInstance(String custId, String custName, String branchId, int type, boolean isShowCart) {
        Bundle bundle = new Bundle();
        bundle.putString("custId", custId);
        bundle.putString("custName", custName);
        bundle.putString("branchId", branchId);
        bundle.putInt("type", type);
        bundle.putBoolean("isShowCart", isShowCart);

        CustomerOnlineBehaviorsFragment fragment = new CustomerOnlineBehaviorsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_customer_online_behaviors;
    }

    @Override
    protected CustomerOnlineBehaviorsFragmentViewModel createViewModel() {
        return new CustomerOnlineBehaviorsFragmentViewModel();
    }

    @Override
    protected FragmentCustomerOnlineBehaviorsBinding bindView(View mRoot) {
        return FragmentCustomerOnlineBehaviorsBinding.bind(mRoot);
    }

    /**
     * The override is empty, so this fragment sets no default title.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // This calls createViewModel directly instead of findOrCreateViewModel, so every call to
        // initAfterView creates a new instance.
        mProductNewRecommendationFragmentViewModel = createViewModel();
        // The host activity must be a BaseMVVMActivity, or this cast throws ClassCastException.
        mProductNewRecommendationFragmentViewModel.init(this, mViewDataBinding, (BaseMVVMActivity) getActivity(), getArguments());
        mViewDataBinding.setViewmodel(mProductNewRecommendationFragmentViewModel);

        setFragmentLifecycle(mProductNewRecommendationFragmentViewModel);
    }

    @Override
    protected void initData() {
        // Uses the view model assigned in initAfterView, so this must run after it.
        mProductNewRecommendationFragmentViewModel.initData();
    }

}
