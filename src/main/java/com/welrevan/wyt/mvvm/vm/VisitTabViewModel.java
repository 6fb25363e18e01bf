/*
 * Builds the visit screen from its layout binding: init picks the first of the user's teams, sets
 * up three paged tabs with a tab strip, and starts counting unread visit messages. The strip and
 * the pager are linked here, so tapping a title pages to it, and tapping the current title posts a
 * refresh event. Team changes from the selection dialog go through chooseTeam, which updates the
 * shown name and the shared currentTeam. Every Rx subscription goes into one CompositeDisposable,
 * which onDestroyed releases.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityVisitTabHomeBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.event.VisitMsgRefreshCountEvent;
import com.welrevan.wyt.fragment.VisitHomeFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;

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

/**
 * Visit feed with one tab per visit list type (1 all, 2 subordinates, 3 mine; the type is the
 * tab's position + 1). Its currentTeam is read by every tab; the right title shows the unread
 * visit-message count and opens the message list.
 */
public class VisitTabViewModel implements SimpleActivityLifecycle {
    private static final String[] TITLES = {"全部", "下属", "我的"};

    /**
     * Stays null when the user has no teams; onClickRight then passes a null supUserId.
     */
    public TeamModel currentTeam;
    private ActivityVisitTabHomeBinding binding;
    private BaseMVVMActivity activity;
    private TextView right;
    private PagerAdapter mPagerAdapter;
    /**
     * Holds the event subscription and every unread-count request, so one dispose in onDestroyed
     * ends them all.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Must run before any other method, because chooseTeam writes binding.teamName and
     * setUpViewPager reads activity. That is why the fields are assigned first.
     */
    public void init(ActivityVisitTabHomeBinding binding, BaseMVVMActivity activity, TextView right) {
        this.binding = binding;
        this.activity = activity;
        this.right = right;

        List<TeamModel> teams = LocalUserManager.Companion.getShared().getUserInfo().supplierList;
        if (teams != null && !teams.isEmpty()) {
            // The first team is the default; with a null or empty list, currentTeam stays null.
            chooseTeam(teams.get(0));
        }
        // A selector is offered only for two or more teams; otherwise the arrow is hidden and the
        // row gets no click listener.
        if (teams == null || teams.size() <= 1) {
            binding.teamArrow.setVisibility(View.GONE);
        } else {
            binding.teamArrow.setVisibility(View.VISIBLE);
            // The dialog's first callback argument indexes the same teams list whose names it
            // shows, so picking the third name selects teams.get(2).
            binding.teamRow.setOnClickListener(view -> DialogUtils.showSelections(activity,
                    (i, i1, i2, tvItem) -> chooseTeam(teams.get(i)), 0, Tools.getTeamsNames(teams), "请选择团队"));
        }
        // Runs after the default team is chosen, so currentTeam is already set when the tab
        // fragments are built.
        setUpViewPager();

        // The message list posts this event when it closes, after marking messages read.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(VisitMsgRefreshCountEvent.class,
                event -> loadUnreadCount(), Throwable::printStackTrace));
        // Fills the badge once at start; later updates come only from the event subscription
        // above.
        loadUnreadCount();
    }

    /**
     * currentTeam is assigned before the event is emitted because the tabs read it when they
     * reload.
     */
    private void chooseTeam(TeamModel teamModel) {
        currentTeam = teamModel;
        binding.teamName.setText(teamModel.getSupplierName());
        SharedFlowBus.withJavaKey("VisitTabChooseTeam");
    }

    private void setUpViewPager() {
        // TITLES gives the page count and the titles for both the pager and the strip.
        mPagerAdapter = new PagerAdapter(activity.getSupportFragmentManager(), TITLES);
        MagicIndicator magicIndicator = binding.tabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mPagerAdapter.getPageTitle(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#F67000"));
                // Tapping the selected tab again scrolls its list to the top and refreshes it.
                titleView.setOnClickListener(view -> {
                    // Read before paging, since afterwards it always equals index.
                    int oldIndex = binding.viewPager.getCurrentItem();
                    binding.viewPager.setCurrentItem(index);
                    if (oldIndex == index) {
                        // The event carries the 0-based position, not the list type, so the second
                        // tab posts 1.
                        RxBusManager.getInstance().post(new VisitMomentEvent(index));
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#F67000"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5f));
                indicator.setLineWidth(UIUtil.dip2px(context, 16d));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(mPagerAdapter);
        // With three titles this keeps the other two pages alive, so switching tabs does not
        // rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
        // Keeps the strip's selected title and indicator following the pager as it scrolls.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }

    private void loadUnreadCount() {
        // Each call adds another disposable. The request runs on the io scheduler, and the result
        // arrives on the ui scheduler, where the TextView may be changed.
        mCompositeDisposable.add(VisitManageRepository.getInstance().getVisitMsgUnreadCount()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // A missing result or missing data counts as zero, which clears the badge
                    // text.
                    int count = result != null && result.data != null ? result.data.unreadCount : 0;
                    if (right != null) {
                        // Capped at two digits: 150 shows "99+"; none shows the icon alone.
                        right.setText(count > 0 ? (count > 99 ? "99+" : String.valueOf(count)) : "");
                    }
                }, Throwable::printStackTrace));
    }

    public void onClickRight(View view) {
        ARouter.getInstance().build("/activity/visitMsgList")
                .withString("supUserId", currentTeam != null ? currentTeam.getSupUserId() : null)
                .navigation(activity);
    }

    @Override
    public void onDestroyed() {
        // Ends the bus subscription and any pending request; RxJava disposes at once anything
        // added to the composite after this.
        mCompositeDisposable.dispose();
    }

    /**
     * getItem builds the VisitHomeFragment of the tab, whose list type is position + 1.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Shared with the strip: its length is the page count and each entry is a page title.
         */
        private final String[] titles;

        public PagerAdapter(FragmentManager fragmentManager, String[] titles) {
            super(fragmentManager);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return VisitHomeFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
