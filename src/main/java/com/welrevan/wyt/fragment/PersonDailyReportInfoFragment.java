/*
 * Shows one person's daily report, configured through arguments: a date, a node id and name, a
 * flag, and a list of nodes. initAfterView passes the whole argument Bundle to the view model's
 * init, then binds the view model. It also styles the status bar for the title layout included
 * from title_daily_report_fragment.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.databinding.FragmentPersonReportInfoBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.list.PersonDailyReportInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 *
 * 个人工作24小时日报
 */
public class PersonDailyReportInfoFragment extends BaseMVVMFragment<FragmentPersonReportInfoBinding, PersonDailyReportInfoViewModel> {

    private PersonDailyReportInfoViewModel mPersonDailyReportInfoViewModel;

    /**
     * The Bundle carries these values under the keys shown, not under the parameter names. userId
     * goes to "nodeId", name to "nodeDes", and ifHaveSonNode to "isSelf".
     */
    public static PersonDailyReportInfoFragment newInstance(DateTime currentDateTime, String userId, String name, boolean ifHaveSonNode, List<DeptDailyReportInfoHeadResult.DataBean.Note> nodeList) {
        Bundle args = new Bundle();
        PersonDailyReportInfoFragment fragment = new PersonDailyReportInfoFragment();
        args.putSerializable("dateTime",currentDateTime);
        args.putString("nodeId",userId);
        args.putString("nodeDes",name);
        args.putBoolean("isSelf",ifHaveSonNode);
        // The raw cast requires nodeList to be an ArrayList. Any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("nodeList", (ArrayList) nodeList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PersonDailyReportInfoViewModel createViewModel() {
        return new PersonDailyReportInfoViewModel();
    }

    @Override
    protected FragmentPersonReportInfoBinding bindView(View view) {
        return FragmentPersonReportInfoBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model comes from createViewModel rather than findOrCreateViewModel, so each run
        // of initAfterView works with a new instance.
        mPersonDailyReportInfoViewModel = createViewModel();
        mPersonDailyReportInfoViewModel.init(PersonDailyReportInfoFragment.this,mViewDataBinding, (BaseMVVMActivity) getActivity(), getArguments());
        mViewDataBinding.setViewmodel(mPersonDailyReportInfoViewModel);
        View llToolbar = mViewDataBinding.llToolbar;
        View vSb = llToolbar.findViewById(R.id.v_sb);
        if (vSb != null) {
            // Failures in either status bar call are caught and printed. This way
            // setFragmentLifecycle below still runs.
            try {
                ImmersionBar.setStatusBarView(getActivity(), vSb);
                // This switches the status bar to dark font for this fragment. 0.2f is passed to
                // ImmersionBar for the case where dark font is not supported.
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        setFragmentLifecycle(mPersonDailyReportInfoViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_person_report_info;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_daily_report_fragment;
    }
}
