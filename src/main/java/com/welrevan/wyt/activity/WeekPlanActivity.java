/*
 * Hosts a weekly visit plan screen with a toolbar menu and a pager of one list fragment per week.
 * The view model is created and bound on start. The menu item opens a personal visit page for the
 * view model's current team. The nested adapter turns a week list into pages titled by each week's
 * description.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.VisitWeekResult;
import com.welrevan.wyt.databinding.ActivityWeekPlanBinding;
import com.welrevan.wyt.fragment.WeekPlanListFragment;
import com.welrevan.wyt.mvvm.vm.WeekPlanViewModel;

import java.util.List;

public class WeekPlanActivity extends BaseMVVMActivity<ActivityWeekPlanBinding, WeekPlanViewModel> {

    public WeekPlanViewModel viewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Registered before the view model exists. The handler reads viewModel only when an item
        // is tapped.
        super.setOnToolbarItemClickListener(menuItem -> onToolbarItemClick(menuItem));
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    /**
     * Returns true for every item, so all toolbar clicks count as handled. Only menu_week_plan
     * navigates, passing the current team's supUserId.
     */
    boolean onToolbarItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_week_plan) {
            ARouter.getInstance().build("/activity/personalVisit").withString("supUserId", viewModel.currentTeam.getSupUserId()).navigation(this);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_week_plan, menu);
        return true;
    }

    @Override
    protected WeekPlanViewModel createViewModel() {
        return new WeekPlanViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_week_plan;
    }

    /**
     * One page per week entry. Pages before currWeekPosition get true as the third argument. With
     * currWeekPosition 2, positions 0 and 1 pass true and positions 2 onward pass false.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        int currWeekPosition;
        List<VisitWeekResult.WeekBean> weekList;

        public PagerAdapter(FragmentManager fm, List<VisitWeekResult.WeekBean> weekList, int currWeekPosition) {
            super(fm);
            this.weekList = weekList;
            this.currWeekPosition = currWeekPosition;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so later changes to weekList do not rebuild pages already created.
            return WeekPlanListFragment.newInstance(true, weekList.get(position), position < currWeekPosition);
        }

        @Override
        public int getCount() {
            return weekList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return weekList.get(position).weekDesc;
        }
    }
}
