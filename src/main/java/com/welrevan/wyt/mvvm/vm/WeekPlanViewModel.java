/*
 * Runs the week-plan screen: init picks the user's first team and, when there are several, lets a
 * dialog switch between them. Every switch updates the team label and sends "WeekPlanChooseTeam"
 * so each week page reloads with currentTeam. getWeekData loads the list of weeks and setPager
 * builds one tab per week, opening on the current week. A first-use tip is shown on the current
 * week's page until hideTip records that it was seen.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.WeekPlanActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitWeekResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityWeekPlanBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TabUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WeekPlanViewModel implements SimpleActivityLifecycle {
    /**
     * Bound to the tip overlay. It is true only on the current week's page while "hasShowTip" is
     * unset in SPUtils.
     */
    public ObservableField<Boolean> showTip = new ObservableField<>(false);
    private WeekPlanActivity.PagerAdapter pagerAdapter;
    private BaseActivity context;
    Disposable disposable;
    private ActivityWeekPlanBinding binding;
    /**
     * Read by each week page through WeekPlanActivity.viewModel when it builds requests.
     */
    public TeamModel currentTeam;

    public WeekPlanViewModel() {

    }

    /**
     * Index of the week flagged currentWeekEnable. It stays 0 if no week has the flag, and because
     * it is a field it keeps its value across reloads.
     */
    int currWeekPosition = 0;

    public void init(BaseActivity context, ActivityWeekPlanBinding b) {
        this.context = context;
        this.binding = b;

        // The user must have at least one team, since get(0) throws on an empty list.
        List<TeamModel> teams = LocalUserManager.Companion.getShared().getUserInfo().supplierList;
        chooseTeam(teams.get(0));
        if (teams.size() == 1) {
            b.teamArrow.setVisibility(View.GONE);
        } else {
            b.teamArrow.setVisibility(View.VISIBLE);
            // The dialog's first index maps straight onto the teams list.
            b.teamRow.setOnClickListener(view -> {
                DialogUtils.showSelections(context, (i, i1, i2, tvItem) -> {
                    chooseTeam(teams.get(i));
                }, 0, Tools.getTeamsNames(teams), "请选择团队");
            });
        }

        getWeekData();
    }

    /**
     * Changing the team only sets the field and signals. Each listening week page then refetches
     * with the new supUserId.
     */
    private void chooseTeam(TeamModel teamModel) {
        this.currentTeam = teamModel;
        binding.teamName.setText(currentTeam.getSupplierName());
        SharedFlowBus.withJavaKey("WeekPlanChooseTeam");
    }

    /**
     * Hides the error view, cancels any earlier load, then fetches the weeks and rebuilds the
     * pager.
     */
    public void getWeekData() {
        closeDisposable();
        showTip.set(false);
        binding.error.setVisibility(View.GONE);
        context.startAnimator(false, null);
        disposable = ApiServiceInstance.getInstance()
                .loadWeekListInfo()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> context.stopAnimator())
                .subscribe(result -> {
                    if (result != null) {
                        // Only a non-empty week list builds the pager. Other responses leave the
                        // screen unchanged.
                        if (result.code == 1 && result.data != null && result.data.visitWeekPlanList != null && result.data.visitWeekPlanList.size() > 0) {
                            setPager(result.data.visitWeekPlanList);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // On failure the error view replaces the content.
                    binding.error.setVisibility(View.VISIBLE);
                });
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void setPager(List<VisitWeekResult.WeekBean> visitWeekPlanList) {
        // Stops at the first non-null week with currentWeekEnable set.
        for (int i = 0; i < visitWeekPlanList.size(); i++) {
            if (visitWeekPlanList.get(i) != null && visitWeekPlanList.get(i).currentWeekEnable) {
                currWeekPosition = i;
                break;
            }
        }

        pagerAdapter = new WeekPlanActivity.PagerAdapter(context.getSupportFragmentManager(), visitWeekPlanList, currWeekPosition);
        setUpViewPager(binding.viewPager, binding.tabLayout, pagerAdapter);
        // ViewPager treats limits below 1 as 1, so neighbouring weeks are still built ahead of
        // time.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tip's position is recomputed on every page change, since the title may not
                // have been laid out at first.
                setTipMargin();
                if (position == currWeekPosition) {
                    showTip.set(!SPUtils.getInstance().getBoolean("hasShowTip", false));
                } else {
                    showTip.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered before this call so the initial selection can reach
        // onPageSelected. Page 0 is already selected, so that case is applied here directly.
        binding.viewPager.setCurrentItem(currWeekPosition);
        if (currWeekPosition == 0) {
            setTipMargin();
            showTip.set(!SPUtils.getInstance().getBoolean("hasShowTip", false));
        }
    }

    /**
     * Screen position of the title view, cached once both coordinates are non-zero.
     */
    int[] location = new int[2];

    private void setTipMargin() {
        // A zero coordinate means the title has not been measured yet, so the work is retried on
        // the next call.
        if (location[0] == 0 || location[1] == 0) {
            View titleView = context.findViewById(R.id.activity_title);
            if (titleView != null) {
                titleView.getLocationOnScreen(location);
                if (location[0] != 0 && location[1] != 0) {
                    if (titleView.getHeight() != 0) {
                        // 距离
                        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(binding.llTip.getLayoutParams());
                        // Places the tip just below the title. Example: a title at y = 72 with
                        // height 48 and 2dp = 6px gives a top margin of 126.
                        rllp.setMargins(0, location[1] + titleView.getHeight() + SizeUtils.dp2px(2), 0, 0);
                        binding.llTip.setLayoutParams(rllp);

                        // 箭头位置
                        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(binding.flTip.getLayoutParams());
                        lllp.gravity = Gravity.LEFT;
                        // Lines the tip's arrow up with the title's left edge on screen.
                        lllp.setMargins(location[0], 0, 0, 0);
                        binding.flTip.setLayoutParams(lllp);
                    }
                }
            }
        }
    }

    private void setUpViewPager(ViewPager vp, TabLayout tl, WeekPlanActivity.PagerAdapter adapter) {
        vp.setAdapter(adapter);
        tl.setupWithViewPager(vp);

        TabUtils.setIndicatorFixedWeekplan(tl, SizeUtils.dp2px(16.f));
    }


    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * Saving the flag keeps the tip hidden on later visits too.
     */
    public void hideTip() {
        showTip.set(false);
        SPUtils.getInstance().put("hasShowTip", true);
    }
}
