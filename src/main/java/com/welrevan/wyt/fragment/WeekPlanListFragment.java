/*
 * Shows the plan list for one week, described by a VisitWeekResult.WeekBean passed in the
 * arguments along with a lazy switch and a cache flag. initAfterView unpacks those arguments and
 * hands them, with the activity's loading animator, to WeekPlanListViewModel. The lazy base's
 * hooks initData and resetToLoadingLayout map onto the view model's refresh and reset. A pause
 * marks the list for one reload on the next resume, unless the fragment was opened in cache mode.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitWeekResult;
import com.welrevan.wyt.databinding.FragmentWeekPlanListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.WeekPlanListViewModel;

public class WeekPlanListFragment extends LazyFragment<FragmentWeekPlanListBinding, WeekPlanListViewModel> {
    /**
     * Set by onPause and cleared by onResume, so at most one reload happens per pause-resume
     * cycle.
     */
    boolean needRefresh;
    /**
     * Copied from the arguments in initAfterView. While it is true, onResume never refreshes.
     */
    boolean isLoadCache;
    public static final String KEY_WEEK_ID = "week_id";
    public static final String KEY_LOAD_CACHE = "isLoadCache";

    private WeekPlanListViewModel viewModel;

    public static WeekPlanListFragment newInstance(
            boolean lazy_switch,
            VisitWeekResult.WeekBean id,
            boolean isLoadCache
    ) {
        Bundle args = new Bundle();
        args.putBoolean("lazy_switch", lazy_switch);
        args.putBoolean(KEY_LOAD_CACHE, isLoadCache);
        // The WeekBean travels in the Bundle as a Serializable and is read back under the same key
        // in initAfterView.
        args.putSerializable(KEY_WEEK_ID, id);
        WeekPlanListFragment fragment = new WeekPlanListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_week_plan_list;
    }

    @Override
    protected WeekPlanListViewModel createViewModel() {
        return new WeekPlanListViewModel();
    }

    @Override
    protected FragmentWeekPlanListBinding bindView(View rootView) {
        return DataBindingUtil.bind(rootView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        Bundle args = getArguments();
        VisitWeekResult.WeekBean weekBean = (VisitWeekResult.WeekBean) args.getSerializable(KEY_WEEK_ID);
        // The defaults differ: a missing lazy_switch means true, and a missing cache flag means
        // false.
        boolean lazy_switch = args.getBoolean("lazy_switch", true);
        isLoadCache = args.getBoolean(KEY_LOAD_CACHE, false);
        viewModel.init(this, mViewDataBinding, getAnimatorLoading(), lazy_switch, weekBean, isLoadCache);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void initData() {
        viewModel.refresh();

    }

    @Override
    protected void resetToLoadingLayout() {
        viewModel.reset();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needRefresh starts false, so the first resume after creation does not refresh. Example:
        // leaving for another screen sets it in onPause. Returning clears it and, if isLoadCache
        // is false, calls refresh. A second resume without a pause in between does nothing.
        if (needRefresh) {
            needRefresh = false;
            if (!isLoadCache) {
                viewModel.refresh();
            }
        }
    }
}
