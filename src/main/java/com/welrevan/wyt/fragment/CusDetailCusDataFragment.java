/*
 * Lazy tab that shows customer data. The CustomerModel given to newInstance travels in the
 * arguments bundle as a Serializable. initAfterView reads it back and passes it to a newly created
 * view model, together with the binding, the host activity and this fragment. Data is fetched only
 * when the base class calls initData, which forwards to the view model and so relies on
 * initAfterView having run first.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCusDetailCusDataBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel;

/**
 * Use the {@link CusDetailCusDataFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CusDetailCusDataFragment extends LazyFragment<FragmentCusDetailCusDataBinding, CusDetailCusDataFragmentViewModel> {


    public CusDetailCusDataFragment() {
        // Required empty public constructor
    }

    public static CusDetailCusDataFragment newInstance(CustomerModel mapCustInfoResult) {

        Bundle args = new Bundle();
        CusDetailCusDataFragment fragment = new CusDetailCusDataFragment();
        // CustomerModel must be Serializable to go into the bundle, and initAfterView reads it
        // under this same key.
        args.putSerializable("mapCustInfoResult", mapCustInfoResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCusDetailCusDataBinding bindView(View inflateView) {
        return FragmentCusDetailCusDataBinding.bind(inflateView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = createViewModel();
        // The host must be a BaseMVVMActivity, and getSerializable returns null if the key is
        // absent.
        mViewModel.init(mViewDataBinding, (BaseMVVMActivity)getActivity(), (CustomerModel) getArguments().getSerializable("mapCustInfoResult"), this);
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
    }

    @Override
    protected CusDetailCusDataFragmentViewModel createViewModel() {
        return new CusDetailCusDataFragmentViewModel();
    }

    private CusDetailCusDataFragmentViewModel mViewModel;

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cus_detail_cus_data;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
