/*
 * Shows visit recommendations for a week plan. newInstance stores four values in the arguments
 * Bundle, and initAfterView reads them back and passes them to the view model's init. show and
 * hide leave the display to the view model, while isRecVisible reads the root view's actual
 * visibility.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentCustofWeekplanRecBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel;

public class CustOfWeekPlanRecFragment extends BaseMVVMFragment<FragmentCustofWeekplanRecBinding, CustOfWeekPlanRecViewModel> {

    private CustOfWeekPlanRecViewModel mViewModel;

    /**
     * The Bundle keys here must match the ones read in initAfterView. Note that mRobotType is
     * stored under the key "robotType".
     */
    public static CustOfWeekPlanRecFragment newInstance(boolean mTemPlan, String dayStr, int custType, int mRobotType) {
        Bundle bundle = new Bundle();
        CustOfWeekPlanRecFragment fragment = new CustOfWeekPlanRecFragment();
        bundle.putBoolean("mTemPlan", mTemPlan);
        bundle.putString("dayStr", dayStr);
        bundle.putInt("custType", custType);
        bundle.putInt("robotType", mRobotType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CustOfWeekPlanRecViewModel createViewModel() {
        return new CustOfWeekPlanRecViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_custof_weekplan_rec;
    }

    @Override
    protected FragmentCustofWeekplanRecBinding bindView(View mRoot) {
        return FragmentCustofWeekplanRecBinding.bind(mRoot);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        // Assumes the arguments are non-null, which means the fragment was created through
        // newInstance. A missing key reads as false, null or 0.
        mViewModel.init((BaseActivity) getActivity(), mViewDataBinding, getArguments().getBoolean("mTemPlan"),getArguments().getString("dayStr"),getArguments().getInt("custType"),getArguments().getInt("robotType"));
        setFragmentLifecycle(mViewModel);
    }

    /**
     *  展示 拜访推荐
     */
    public void show(boolean isReRec) {
        // Makes the fragment visible first, then asks for recommendations. isReRec is passed
        // through unchanged.
        mViewModel.show();
        mViewModel.showRec(isReRec);
    }
    /**
     *  隐藏拜访推荐
     */
    public void hide() {
        mViewModel.hide();
    }

    /**
     *  拜访推荐状态
     */
    public boolean isRecVisible() {
        // Needs the view to be bound. It checks the root view itself rather than any flag in the
        // view model.
        return mViewDataBinding.getRoot().getVisibility() == View.VISIBLE;
    }
}
