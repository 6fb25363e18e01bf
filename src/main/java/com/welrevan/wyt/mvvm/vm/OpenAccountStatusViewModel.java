/*
 * Builds an account-status screen whose pager has one list fragment per open-status tab, with date
 * and customer-name fields bound to the layout. init must run first: it sets a default date range,
 * attaches the adapter, links the tabs and selects the tab index from the intent. query posts an
 * event with no data on the shared bus, and the IFetchData getters return the current filter
 * values.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityAccountStateBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.AccountStatusListDateChangedEvent;
import com.welrevan.wyt.fragment.OpenAccountStatusListFragment;
import com.welrevan.wyt.inter.IFetchData;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.TabUtils;

import java.util.Arrays;
import java.util.List;

public class OpenAccountStatusViewModel implements IFetchData {

    public final ObservableField<String> sTime = new ObservableField<>();
    public final ObservableField<String> eTime = new ObservableField<>();
    public final ObservableField<String> custName = new ObservableField<>();

    private ActivityAccountStateBinding mBinding;
    private BaseActivity mBaseActivity;
    private PagerAdapter mPagerAdapter;

    public void init(BaseActivity activity, ActivityAccountStateBinding binding) {
        mBaseActivity = activity;
        mBinding = binding;

        mPagerAdapter = new PagerAdapter(mBaseActivity.getSupportFragmentManager());
        //拿到跳转过来的页码
        final int page = activity.getIntent().getIntExtra("curr_page", 4);

        // The start value is created with an offset of -6, and the end value is created with no
        // argument.
        sTime.set(DateUtils.createDate(-6));
        eTime.set(DateUtils.createDate());
        // The adapter must be attached before setCurrentItem, because ViewPager ignores that call
        // while it has no adapter.
        setUpViewPager(mBinding.viewPager, mBinding.tabLayout, mPagerAdapter);
        // Without a "curr_page" extra the page defaults to 4, the last tab, whose status code is
        // empty.
        mBinding.viewPager.setCurrentItem(page);

        new TimeRangeMediator(mBinding.start, mBinding.end);
    }

    private void setUpViewPager(ViewPager viewPager, TabLayout tabLayout, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The tab titles come from getPageTitle, so TabUtils styles tabs that already exist.
        tabLayout.setupWithViewPager(viewPager);
        TabUtils.setIndicator(tabLayout);
    }

    public void query() {
        // Listeners get no values in the event and must read dates and name back through the
        // getters.
        RxBusManager.getInstance().post(new AccountStatusListDateChangedEvent());
    }

    @Override
    public String getStartTime() {
        return sTime.get();
    }

    @Override
    public String getEndTime() {
        return eTime.get();
    }

    @Override
    public String getCustomerName() {
        return custName.get();
    }

    public static class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * List order fixes tab positions, so changing it shifts the page numbers callers pass in
         * the intent.
         */
        private static final List<OpenAccountState> tabTitles = Arrays.asList(
                new OpenAccountState("30", "已开户"),
                new OpenAccountState("10", "审核中"),
                new OpenAccountState("20", "未通过"),
                new OpenAccountState("11", "开户中"),
                new OpenAccountState("", "全部")
        );

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only when a page needs a fresh fragment, so each call returns
            // a new instance bound to that tab's code.
            return OpenAccountStatusListFragment.newInstance(tabTitles.get(position).id);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        /**
         * An index outside 0 to 4 throws from List.get.
         */
        public String getCurrentId(int currentPageIndex) {
            return tabTitles.get(currentPageIndex).id;
        }
    }

    /**
     * Pairs the status code sent to the fragment with the tab label shown.
     */
    static class OpenAccountState {
        String id;
        String text;

        public OpenAccountState(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }
}
