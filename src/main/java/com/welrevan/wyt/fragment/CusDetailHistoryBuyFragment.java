/*
 * Lazy tab for a customer's purchase history. newInstance stores branchId, danwNm and the status
 * under the key custStatus. initAfterView creates the view model, binds it, then passes those
 * values, the host activity and this fragment to it. The model is registered for the fragment
 * lifecycle, and initData forwards the base class's load call to it once it exists.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCusDetailHistoryBuyBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.CusDetailHistoryBuyFragmentViewModel;

public class CusDetailHistoryBuyFragment extends LazyFragment<FragmentCusDetailHistoryBuyBinding, CusDetailHistoryBuyFragmentViewModel> {
    private CusDetailHistoryBuyFragmentViewModel mViewModel;

    public static CusDetailHistoryBuyFragment newInstance(String branchId, String danwNm, int status) {
        Bundle args = new Bundle();
        CusDetailHistoryBuyFragment fragment = new CusDetailHistoryBuyFragment();
        args.putString("branchId",branchId);
        args.putString("danwNm",danwNm);
        // Stored as custStatus, not status, and initAfterView reads the same key.
        args.putInt("custStatus",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCusDetailHistoryBuyBinding bindView(View inflateView) {
        return FragmentCusDetailHistoryBuyBinding.bind(inflateView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = createViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        // A missing custStatus reads as 0 and a missing string reads as null; the host must be a
        // BaseMVVMActivity.
        mViewModel.init(mViewDataBinding, (BaseMVVMActivity)getActivity(),getArguments().getString("branchId"), getArguments().getString("danwNm"),getArguments().getInt("custStatus",0), this);
        setFragmentLifecycle(mViewModel);
    }


    @Override
    protected CusDetailHistoryBuyFragmentViewModel createViewModel() {
        return new CusDetailHistoryBuyFragmentViewModel();
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cus_detail_history_buy;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
