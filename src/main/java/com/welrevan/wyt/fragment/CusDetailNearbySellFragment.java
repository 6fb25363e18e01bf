/*
 * Lazy tab that lists nearby sales around a customer. newInstance packs the branch, the customer
 * id, the centre longitude and latitude as strings, the customer name, erpId and sourceType into
 * the arguments. initAfterView hands them all, with the host activity and this fragment, to a view
 * model obtained through findOrCreateViewModel. The model is bound to the layout before init and
 * registered for the fragment lifecycle, and initData forwards the base class's load call to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCusDetailNearbySellBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.CusDetailNearbySellFragmentViewModel;

public class CusDetailNearbySellFragment extends LazyFragment<FragmentCusDetailNearbySellBinding, CusDetailNearbySellFragmentViewModel> {
    private CusDetailNearbySellFragmentViewModel mViewModel;

    public static CusDetailNearbySellFragment newInstance(String branchId, String custId, String centerLon, String centerLat, String custName, String erpId, int sourceType) {
        Bundle args = new Bundle();
        CusDetailNearbySellFragment fragment = new CusDetailNearbySellFragment();
        args.putString("branchId", branchId);
        args.putString("custId", custId);
        // Coordinates are kept as strings and passed on without parsing.
        args.putString("centerLon", centerLon);
        args.putString("centerLat", centerLat);
        args.putString("custName", custName);
        args.putString("erpId", erpId);
        args.putInt("sourceType", sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCusDetailNearbySellBinding bindView(View inflateView) {
        return FragmentCusDetailNearbySellBinding.bind(inflateView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        // The argument order differs from newInstance: this fragment comes before sourceType. A
        // missing sourceType reads as 0, and the host must be a BaseMVVMActivity.
        mViewModel.init(mViewDataBinding, (BaseMVVMActivity) getActivity(), getArguments().getString("branchId"), getArguments().getString("custId"), getArguments().getString("centerLon"), getArguments().getString("centerLat"), getArguments().getString("custName"), getArguments().getString("erpId"), this, getArguments().getInt("sourceType"));
        setFragmentLifecycle(mViewModel);
    }


    @Override
    protected CusDetailNearbySellFragmentViewModel createViewModel() {
        return new CusDetailNearbySellFragmentViewModel();
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cus_detail_nearby_sell;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
