/*
 * Customer credit detail fragment whose view model is created once, bound, and initialised with
 * the host activity. Callers then start loading through load, which forwards branch, danwNm and
 * customer name to loadData.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentCustCreditBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.CustCreditViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 客户信用详情页
 */
public class CustCreditFragment extends BaseMVVMFragment<FragmentCustCreditBinding, CustCreditViewModel> {

    public CustCreditFragment() {
    }


    @Override
    protected CustCreditViewModel createViewModel() {
        return new CustCreditViewModel();
    }

    @Override
    protected FragmentCustCreditBinding bindView(@NotNull View rootView) {
        return FragmentCustCreditBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        // A model kept from an earlier view setup is reused as is.
        if (viewModel == null) {
            viewModel = createViewModel();
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.init(getActivity(), mViewDataBinding);
        }
    }

    /**
     * Must be called after initAfterView; before that, viewModel is null and this throws
     * NullPointerException.
     */
    public void load(String branchId, String danwNm, String custName) {
        viewModel.loadData(branchId, danwNm, custName);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cust_credit;
    }

    CustCreditViewModel viewModel;

}
