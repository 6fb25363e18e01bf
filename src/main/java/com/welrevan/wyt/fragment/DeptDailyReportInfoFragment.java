/*
 * Department daily-report detail page. newInstance packs the date, node, role and self flag into
 * the arguments. initAfterView builds a fresh view model, passes it the whole arguments Bundle
 * together with the host activity, binds it, tints the status bar and finally registers the view
 * model through setFragmentLifecycle. The host must be a DailyReportStatisticsActivity, since the
 * activity is cast to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.DailyReportStatisticsActivity;
import com.welrevan.wyt.databinding.FragmentDeptReportInfoBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.mvvm.vm.list.DeptDailyReportInfoViewModel;

import org.joda.time.DateTime;

public class DeptDailyReportInfoFragment extends BaseMVVMFragment<FragmentDeptReportInfoBinding, DeptDailyReportInfoViewModel> implements SimpleFragmentLifecycle {

    public static DeptDailyReportInfoFragment newInstance(DateTime dateTime, String nodeId, String nodeType, int roleType, boolean isSelf) {
        Bundle args = new Bundle();
        DeptDailyReportInfoFragment fragment = new DeptDailyReportInfoFragment();
        // The view model receives this Bundle as is, so these keys must match the ones it reads;
        // the DateTime goes in as a Serializable.
        args.putSerializable("dateTime", dateTime);
        args.putString("nodeId", nodeId);
        args.putString("nodeType", nodeType);
        args.putInt("roleType", roleType);
        args.putBoolean("isSelf", isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    private DeptDailyReportInfoViewModel mDeptDailyReportInfoViewModel;

    @Override
    protected DeptDailyReportInfoViewModel createViewModel() {
        return new DeptDailyReportInfoViewModel();
    }

    @Override
    protected FragmentDeptReportInfoBinding bindView(View view) {
        return FragmentDeptReportInfoBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        mDeptDailyReportInfoViewModel = createViewModel();
        mDeptDailyReportInfoViewModel.init(this, mViewDataBinding, (DailyReportStatisticsActivity) getActivity(), getArguments());
        mViewDataBinding.setViewmodel(mDeptDailyReportInfoViewModel);

        // The status-bar spacer is looked up inside the toolbar from the title layout given by
        // getTitleLayout. When it is missing the immersion setup is skipped, and any exception
        // from that setup is only printed, so the rest of initAfterView still runs.
        View v = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (v != null) {
            try {
                ImmersionBar.setStatusBarView(getActivity(), v);
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setFragmentLifecycle(mDeptDailyReportInfoViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_dept_report_info;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_daily_report_fragment;
    }
}
