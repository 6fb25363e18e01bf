/*
 * Shows the header row of the task section: a three-tab indicator with waiting, in-progress and
 * overdue counts, a link to the full task screen, and empty-state texts. setNewData stores the
 * counts; each bind copies them into MyTaskNavigatorAdapter and chooses which of the tabs, the "no
 * data" text and the "this tab is empty" text is visible. Tapping a tab moves the indicator and
 * calls setCurrIndex, which stores the index, informs the listener and rebinds. The row exists
 * only while isShow is true.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MainMyTaskResult;
import com.welrevan.wyt.utils.UMengTrackingTool;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyTaskTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public int currIndex = 0;
    public boolean isShow = false;
    public boolean isLoaded = false;
    /**
     * Navigator adapter kept from onCreateViewHolder so binds can update its counts.
     */
    MyTaskNavigatorAdapter adapter;

    MyTaskTitleSelListener listener;
    MainMyTaskResult.DataBean myTaskData;

    public MyTaskTitleAdapter(Context context, LayoutHelper layoutHelper, MyTaskTitleSelListener listener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_mytask_title,
                viewGroup, false));

        viewHolder.getView(R.id.tv_jump).setOnClickListener(v -> goTaskList());

        MagicIndicator tabLayout = viewHolder.getView(R.id.tabLayout);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The navigator adapter gets this outer adapter so tab taps can call setCurrIndex. The
        // indicator is then moved to currIndex, so a newly created holder shows the current tab
        // and not always the first.
        commonNavigator.setAdapter(adapter = new MyTaskNavigatorAdapter(tabLayout, this));
        tabLayout.setNavigator(commonNavigator);
        tabLayout.onPageSelected(currIndex);
        tabLayout.onPageScrolled(currIndex, 0, 0);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int pos) {
        if (adapter != null && myTaskData != null) {
            // Counts are copied on every bind; notifyDataSetChanged on the navigator rebuilds the
            // titles so getTitleView reads the new numbers.
            adapter.preCount = myTaskData.waitingNumber;
            adapter.ingCount = myTaskData.processNumber;
            adapter.undoCount = myTaskData.unfinishNumber;
            adapter.notifyDataSetChanged();
        }
        // If all counts are zero, the tabs are hidden and tv_nodata is shown. tv_nodata_state
        // appears only when some tab has tasks but the current one has none. Example: counts 0, 2,
        // 0 with currIndex 0 show the tabs and tv_nodata_state, and hide tv_nodata.
        viewHolder.getView(R.id.tabLayout).setVisibility(getTotalCount() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.getView(R.id.tv_nodata).setVisibility(getTotalCount() > 0 ? View.GONE : View.VISIBLE);
        viewHolder.getView(R.id.tv_nodata_state).setVisibility(isCurrIndexEmpty() && getTotalCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Null data or an index outside 0 to 2 counts as not empty.
     */
    private boolean isCurrIndexEmpty() {
        if (null != myTaskData) {
            if (0 == currIndex) {
                return myTaskData.waitingNumber == 0 ? true : false;
            } else if (1 == currIndex) {
                return myTaskData.processNumber == 0 ? true : false;
            } else if (2 == currIndex) {
                return myTaskData.unfinishNumber == 0 ? true : false;
            }
        }
        return false;
    }

    /**
     * Sum of the three counts, or 0 when no data has been set.
     */
    private int getTotalCount() {
        if (null != myTaskData) {
            return myTaskData.waitingNumber + myTaskData.processNumber + myTaskData.unfinishNumber;
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        return isShow ? 1 : 0;
    }

    public void setNewData(MainMyTaskResult.DataBean myTaskData) {
        this.myTaskData = myTaskData;
        notifyDataSetChanged();
    }

    public MainMyTaskResult.DataBean getData() {
        return myTaskData;
    }

    private void goTaskList() {
        UMengTrackingTool.getInstance().pushMissionClick();
        ARouter.getInstance().build("/activity/TaskManagement")
                .navigation();
    }

    /**
     * The listener is told before the rebind, so it sees the new index while this row is
     * refreshed.
     */
    public void setCurrIndex(int index) {
        this.currIndex = index;
        if (listener != null) {
            listener.selMyTaskTitle(index);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 91;
    }

    public interface MyTaskTitleSelListener {
        void selMyTaskTitle(int index);
    }

    /**
     * Inner class holding the indicator it drives and the title adapter whose setCurrIndex it
     * calls on tap.
     */
    public class MyTaskNavigatorAdapter extends CommonNavigatorAdapter {

        private MagicIndicator magicIndicator;
        MyTaskTitleAdapter adapter;

        public int preCount = 0;
        public int ingCount = 0;
        public int undoCount = 0;

        public MyTaskNavigatorAdapter(MagicIndicator magicIndicator, MyTaskTitleAdapter adapter) {
            this.magicIndicator = magicIndicator;
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            // Always three tabs; getTitleView builds text only for indices 0, 1 and 2.
            return 3;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
            if (index == 0) {
                colorTransitionPagerTitleView.setText("待处理" + getCountStr(preCount) + " ");
            } else if (index == 1) {
                colorTransitionPagerTitleView.setText(" 跟进中" + getCountStr(ingCount) + " ");
            } else if (index == 2) {
                colorTransitionPagerTitleView.setText(" 超时未完成" + getCountStr(undoCount));
            }
            colorTransitionPagerTitleView.setTextSize(15);
            int leftPadding = UIUtil.dip2px(context, 13);
            colorTransitionPagerTitleView.setPadding(leftPadding, 0, leftPadding, UIUtil.dip2px(context, 2));
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6F21"));
            // The code shown here connects no pager to the indicator, so a tap reports the
            // selection and a zero-offset scroll to it by hand before updating the title adapter.
            colorTransitionPagerTitleView.setOnClickListener(v -> {
                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0, 0);
                }
                if (adapter != null) {
                    adapter.setCurrIndex(index);
                }
            });
            return colorTransitionPagerTitleView;
        }

        /**
         * Formats a tab count: 150 gives " 99+", 7 gives " 7", and 0 or a negative value gives "",
         * so the title shows no number.
         */
        private String getCountStr(int count) {
            if (count > 99) {
                return " 99+";
            } else if (count > 0) {
                return " " + count;
            } else {
                return "";
            }
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Draws a fixed 14dp-wide, 3dp-high rounded orange line under the selected tab.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(UIUtil.dip2px(context, 14));
            indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setColors(Color.parseColor("#FF6F21"));
            indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
            return indicator;
        }
    }
}
