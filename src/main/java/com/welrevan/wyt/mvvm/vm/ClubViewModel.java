/*
 * Backs the club screen. It sets up a two-tab ViewPager with a MagicIndicator tab strip, a
 * year-month date range label and a branch drop-down popup, and turns the user's choices into
 * query broadcasts. init must run first: it fills the dates, builds the popup, wires the header
 * clicks, creates the pager adapter, subscribes to the time-selector event and then binds the
 * pager. Picking a branch, receiving a matching date-range event or calling query() all end in a
 * ClubQueryEvent posted on RxBusManager that carries the current tab's id. The chosen branch and
 * dates stay in public fields. onDestroyed drops the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.ClubActivity;
import com.welrevan.wyt.activity.CustomTimeSelectorActivityOfYearMonth;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityClubBinding;
import com.welrevan.wyt.event.ClubQueryEvent;
import com.welrevan.wyt.event.CusTimeSelectorYMEvent;
import com.welrevan.wyt.fragment.ClubFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ClubViewModel implements SimpleActivityLifecycle {

    private ActivityClubBinding mBinding;
    /**
     * Used by query() and by the tab navigator; it stays null until init reaches initAdapter.
     */
    public PagerAdapter mAdapter;
    private ClubActivity mActivity;
    /**
     * Created in initEvent and disposed in onDestroyed.
     */
    private Disposable timeSelectorEventDisposable;
    /**
     * Bound range label, rewritten by formatDate whenever mStartDate or mEndDate change.
     */
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> mKeyword = new ObservableField<>();


    /**
     * Holds two tabs in pager order, at positions 0 and 1. Each text is the tab label, and the id
     * of the selected tab is what query() sends.
     */
    private final List<State> tabTitles = Arrays.asList(new State("0", "进行中"), new State("1", "已结束"));
    private BaseMVVMActivity  mContext;
    public ObservableField<String> mBranchName = new ObservableField<>("全部");
    private PopupWindow mPopupWindow;
    /**
     * Index 0 holds the mock entry added in initBranchPop, followed by the current account's
     * branches. BranchAdapter is built on this same list.
     */
    public List<BranchModel> branchList = new ArrayList<>();
    /**
     * Empty until a branch is picked in the popup, then that branch's branchId.
     */
    public String mBranch = "";
    public String mStartDate;
    public String mEndDate;
    private String mHelpPath = "";

    @Override
    public void onResumed() {

    }

    @Override
    public void onDestroyed() {
        // Skips disposal when no subscription exists or it is already disposed.
        if (timeSelectorEventDisposable != null && !timeSelectorEventDisposable.isDisposed()) {
            timeSelectorEventDisposable.dispose();
        }
    }


    public void init(ActivityClubBinding binding, ClubActivity context) {
        mContext = context;
        mActivity = context;
        mBinding = binding;
        // Both ends start at the current month in the year-month pattern, so the initial range
        // covers a single month.
        mEndDate = TimeUtils.date2String(new Date(), CustomTimeSelectorActivityOfYearMonth.FORMAT_YYYY_MM);
        mStartDate = TimeUtils.date2String(new Date(), CustomTimeSelectorActivityOfYearMonth.FORMAT_YYYY_MM);
        formatDate();
        initBranchPop();
        initListeners();
        // initAdapter must run before initEvent and setUpViewPager. The event handler calls
        // query(), which reads mAdapter, and setUpViewPager hands mAdapter to the pager and the
        // navigator.
        initAdapter();
        initEvent();
        setUpViewPager();
    }

    private void initEvent() {
        timeSelectorEventDisposable = RxBusManager.getInstance().registerEvent(CusTimeSelectorYMEvent.class, t -> {
            // The tag is the simple class name plus hashCode, the same string selectTime passes as
            // the "activity" extra. Only events whose className equals this instance's tag change
            // the range.
            if (!(mActivity.getClass().getSimpleName() + mActivity.hashCode()).equals(t.className)) {
                return;
            }
            // The new range replaces the old one and the label is reformatted before the query is
            // broadcast, so the label and the query agree.
            mStartDate = t.startTime;
            mEndDate = t.endTime;
            formatDate();
            query();
        }, t -> {
            // Errors in the event stream are only logged.
            t.printStackTrace();
        });
    }

    private void initAdapter() {
        mAdapter = new PagerAdapter(mContext.getSupportFragmentManager());
    }


    private void initListeners() {
        mBinding.include2.findViewById(R.id.back).setOnClickListener(v -> mActivity.finish());
        mBinding.include2.findViewById(R.id.title).setOnClickListener(v -> help());
        mBinding.include2.findViewById(R.id.help).setOnClickListener(v -> help());
        mBinding.tvBranchName.setOnClickListener(v -> {
            if (mPopupWindow == null) return;
            // The negative 10dp y offset pulls the popup up over the bottom of the branch label.
            mPopupWindow.showAsDropDown(mBinding.tvBranchName, 0, SizeUtils.dp2px(-10f));
        });
    }

    private void help() {
        ARouter.getInstance().build("/activity/webview")
                .withString("url", URLs.CLUB_HELP)
                .withString("title","帮助说明")
                .navigation();
    }

    public void query() {
        // Maps the pager position to the tab id, so position 1 sends "1". The branch and dates are
        // not part of the event; they stay in mBranch, mStartDate and mEndDate.
        String id = mAdapter.getCurrentId(mBinding.viewPager.getCurrentItem());
        RxBusManager.getInstance().post(new ClubQueryEvent(id));
    }

    public void selectTime() {
        // Sends the same instance tag that initEvent matches against, plus the current range, so
        // the selector opens on it.
        ARouter.getInstance().build("/activity/CustomTimeSelectorActivityOfYearMonth")
                .withString("activity", mActivity.getClass().getSimpleName() + mActivity.hashCode())
                .withString("startTime", mStartDate)
                .withString("endTime", mEndDate)
                .navigation();
    }

    /**
     * Joins start and end with a dash, so start S and end E give "S — E".
     */
    private String ss_month_area = "%s — %s";

    private void formatDate() {
        date.set(String.format(ss_month_area, mStartDate, mEndDate));
    }

    /**
     * The page count and titles come from tabTitles, and each page is a ClubFragment built from
     * its position.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for
            // the position yet.
            return ClubFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        public String getCurrentId(int position) {
            return tabTitles.get(position).id;
        }

        /**
         * The override leaves out the superclass call, so pages that leave the offscreen range
         * keep their fragments attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    private void setUpViewPager() {
        MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title's text color moves from gray to black as its page becomes selected.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    int currentItem = mBinding.viewPager.getCurrentItem();
                    // Tapping a title jumps the pager to that tab. The indicator follows through
                    // the ViewPagerHelper binding below.
                    mBinding.viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                // Wrap-content mode sizes the underline to the title text. The accelerate start
                // and decelerate end make the line's two edges move at different rates while it
                // slides.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(Color.BLACK);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return linePagerIndicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mAdapter);
        // Relays pager scroll and selection callbacks to the tab strip so the indicator tracks
        // swipes.
        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }

    private class State {
        String id;
        String text;

        State(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    private void initBranchPop() {
        // The mock entry always sits at index 0. With no current account, the list holds only that
        // entry.
        branchList.add(0, BranchModel.Companion.mockAll());
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            branchList.addAll(AccountRepository.getInstance().getCurrentAccount().branchList);
        }
        mPopupWindow = new PopupWindow();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_list_bonuspoints_branch, null);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setWidth(SizeUtils.dp2px(160));
        // More than six entries, counting the mock one, caps the height at 250dp so the list
        // scrolls. Six branches give 7 entries and the fixed height; five give 6 entries and wrap
        // content.
        mPopupWindow.setHeight(branchList != null && branchList.size() > 6 ? SizeUtils.dp2px(250) : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // A focusable popup with a background drawable closes on an outside touch or back press.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        ((RecyclerView) mPopupWindow.getContentView().findViewById(R.id.list))
                .setLayoutManager(manager);
        ((RecyclerView) mPopupWindow.getContentView().findViewById(R.id.list)).setAdapter(new BranchAdapter(branchList));
    }


    /**
     * Rows show branchName, and tapping a row applies that branch.
     */
    public class BranchAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {

        public BranchAdapter(List<BranchModel> data) {
            super(R.layout.item_pop_list_bonuspoints_branch, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BranchModel item) {
            helper.setText(R.id.tv_branch_name, item.branchName);
            helper.itemView.setOnClickListener(v -> {
                if (mPopupWindow == null) return;
                // Closes the popup, stores the branch id and label, then broadcasts a query so the
                // choice applies to the current tab.
                mPopupWindow.dismiss();
                mBranch = item.branchId;
                mBranchName.set(item.branchName);
                query();
            });
        }
    }
}
