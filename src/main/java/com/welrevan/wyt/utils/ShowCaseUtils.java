/*
 * Shows one-time guided-tour overlays that darken the screen around chosen views, using the
 * MaterialShowcaseView library. startShowCase highlights a single view. The sequential methods
 * turn a list of TipItem into a MaterialShowcaseSequence whose steps follow the list order. Each
 * overlay or sequence is given a string key, built from a class name plus the caller's id, so the
 * library shows it only once per key. TipListener adapts the sequence's shown and dismissed
 * callbacks to one method.
 */
package com.welrevan.wyt.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.welrevan.b2b.platform.kit.util.SizeUtils;

import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * 描述: materialShowCaseView工具类
 */
public class ShowCaseUtils {

    private ShowCaseUtils() {
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     * 开始引导单个组件
     * @param activity 当前activity
     * @param target 想要展示的组件
     * @param optionalId 通常为customerNo 避免新用户进来到该页面看不到提示
     */
    public static void startShowCase(Activity activity, View target, String optionalId) {
        // A missing or empty id stops the tip entirely. The sequential methods below have no such
        // check, and a null id simply becomes the text "null" in their key.
        if (activity == null || target == null || TextUtils.isEmpty(optionalId)) return;
        // Fixed orange tooltip with white text, placed below the highlighted view.
        ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                .corner(50)
                .arrowWidth(20)
                .arrowHeight(20)
                .arrowTargetMargin(30)
                .distanceWithView(30)
                .padding(100, 50, 100, 50)
                .color(Color.parseColor("#ff6f21"))
                .textColor(Color.parseColor("#ffffff"))
                .text("点击查看客户详情")
                .position(ShowcaseTooltip.Position.BOTTOM);

        MaterialShowcaseView.Builder showcaseBuilder = new MaterialShowcaseView.Builder(activity)
                .setTarget(target)
                .setGravity(Gravity.CENTER)
                .setMaskColour(Color.parseColor("#99000000"))
                .setDismissOnTouch(true)
                .setDismissStyle(Typeface.DEFAULT_BOLD)
                .setFadeDuration(666)
                .renderOverNavigationBar()
                .withRectangleShape()
                .setToolTip(tooltip)
                .setDelay(200)
                .singleUse(target.getClass().getSimpleName() + optionalId);

        showcaseBuilder.show();
    }

    /**
     * 按顺序引导多个组件
     * @param activity 当前activity
     * @param itemList 组件集合
     * @param optionalId 通常为customerNo 避免新用户进来到该页面看不到提示
     */
    public static void startSequentialShowCase(Activity activity, List<TipItem> itemList, String optionalId) {
        // A finishing activity, or a null or empty list, starts no sequence.
        if (activity == null || activity.isFinishing() || itemList == null || itemList.isEmpty()) return;
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        // The sequence key is the activity class name plus the id, so each id gets its own
        // one-time tour per screen.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, activity.getClass().getSimpleName() + optionalId);
        sequence.setConfig(config);

        int index = 0;
        for (TipItem info : itemList) {
            ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                    .corner(50)
                    .arrowWidth(20)
                    .arrowHeight(20)
                    .arrowTargetMargin(30)
                    .distanceWithView(30)
                    .padding(100, 50, 100, 50)
                    .color(Color.parseColor("#ff6f21"))
                    .textColor(Color.parseColor("#ffffff"))
                    .text(info.tip)
                    .onDisplay(info.displayListener)
                    .position(info.gravity);

            MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(info.target)
                    .setMaskColour(Color.parseColor("#99000000"))
                    .setDismissOnTouch(true)
                    .setDismissStyle(Typeface.DEFAULT_BOLD)
                    .setFadeDuration(333)
                    .renderOverNavigationBar()
                    .withRectangleShape()
                    .setToolTip(tooltip)
                    .setDelay(index == 0 ? 200 : 0)
                    .build();

            sequence.addSequenceItem(showcaseView);

            index++;
        }

        // Steps appear in list order, each dismissed by a touch.
        sequence.start();
    }

    /**
     * 按顺序引导多个组件
     * @param activity 当前activity
     * @param itemList 组件集合
     * @param optionalId 通常为customerNo 避免新用户进来到该页面看不到提示
     * @param listener 消失的listener，执行
     */
    public static void startSequentialShowCase(Activity activity, List<TipItem> itemList, String optionalId, MaterialShowcaseSequence.OnSequenceItemDismissedListener listener) {
        if (activity == null || activity.isFinishing() || itemList == null || itemList.isEmpty()) return;
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, activity.getClass().getSimpleName() + optionalId);
        // Same tour as the overload above, plus a callback each time a step is dismissed; a null
        // listener is passed straight through.
        sequence.setOnItemDismissedListener(listener);
        sequence.setConfig(config);

        int index = 0;
        for (TipItem info : itemList) {
            ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                    .corner(50)
                    .arrowWidth(20)
                    .arrowHeight(20)
                    .arrowTargetMargin(30)
                    .distanceWithView(30)
                    .padding(100, 50, 100, 50)
                    .color(Color.parseColor("#ff6f21"))
                    .textColor(Color.parseColor("#ffffff"))
                    .text(info.tip)
                    .onDisplay(info.displayListener)
                    .position(info.gravity);

            MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(info.target)
                    .setMaskColour(Color.parseColor("#99000000"))
                    .setDismissOnTouch(true)
                    .setDismissStyle(Typeface.DEFAULT_BOLD)
                    .setFadeDuration(333)
                    .renderOverNavigationBar()
                    .withRectangleShape()
                    .setToolTip(tooltip)
                    .setDelay(index == 0 ? 200 : 0)
                    .build();

            sequence.addSequenceItem(showcaseView);

            index++;
        }

        sequence.start();
    }

    /**
     * 按顺序引导多个组件
     * @param activity 当前activity
     * @param itemList 组件集合
     * @param optionalId 通常为customerNo 避免新用户进来到该页面看不到提示
     * @param shownListener 显示的listener
     * @param listener 消失的listener，执行
     * @param isFirst 是否是第一步
     */
    public static void startMainSequentialShowCase(Activity activity, List<TipItem> itemList, String optionalId, MaterialShowcaseSequence.OnSequenceItemShownListener shownListener, MaterialShowcaseSequence.OnSequenceItemDismissedListener listener, boolean isFirst) {
        if (activity == null || activity.isFinishing() || itemList == null || itemList.isEmpty()) return;
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, activity.getClass().getSimpleName() + optionalId);
        sequence.setOnItemDismissedListener(listener);
        // The shown-step listener is optional and only set when given. The dismissed listener is
        // always passed on, even when null.
        if (shownListener != null) {
            sequence.setOnItemShownListener(shownListener);
        }
        sequence.setConfig(config);

        int index = 0;
        for (TipItem info : itemList) {
            ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                    .corner(SizeUtils.dp2px(10))
                    .arrowSourceMargin(-20)
                    .arrowWidth(20)
                    .arrowHeight(20)
                    .arrowTargetMargin(30)
                    .distanceWithView(SizeUtils.dp2px(10))
                    .padding(SizeUtils.dp2px(25), SizeUtils.dp2px(4), SizeUtils.dp2px(25), SizeUtils.dp2px(4))
                    .color(Color.parseColor("#ff6f21"))
                    .textColor(Color.parseColor("#ffffff"))
                    .text(info.tip + " " + (isFirst || index != itemList.size() - 1 ? "下一步" : "完成"))
                    .onDisplay(info.displayListener)
                    .position(info.gravity);

            MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(info.target)
                    .setMaskColour(Color.parseColor("#99000000"))
                    .setDismissOnTouch(true)
                    .setFadeDuration(333)
                    .renderOverNavigationBar()
                    .withRectangleShape()
                    .setToolTip(tooltip)
                    .setDelay(isFirst && index == 0 ? 0 : 200)
                    .build();

            sequence.addSequenceItem(showcaseView);

            index++;
        }
        sequence.start();
    }

    /**
     * Called with the step's view and position, both when a step shows and when it is dismissed,
     * whichever of the two it is handed to.
     */
    public interface TipListener extends MaterialShowcaseSequence.OnSequenceItemShownListener, MaterialShowcaseSequence.OnSequenceItemDismissedListener {
        /**
         * This is the only abstract method, since the two overrides below are defaults, so a
         * lambda can implement the whole listener.
         */
        void onShow(View view, int position);

        @Override
        default void onShow(MaterialShowcaseView itemView, int position) {
            // The cast to View selects the abstract onShow(View, int) overload instead of calling
            // this default method again.
            onShow((View) itemView, position);
        }

        @Override
        default void onDismiss(MaterialShowcaseView itemView, int position) {
            // Dismissal is routed to the same method, so an implementation cannot tell showing
            // from dismissing except by the arguments.
            onShow((View) itemView, position);
        }
    }

    /**
     * One tour step: the view to highlight, the tip text, the tooltip position (below the view
     * unless set otherwise) and an optional display callback passed to the tooltip's onDisplay.
     */
    public static class TipItem {
        public View target;
        public String tip;
        public ShowcaseTooltip.Position gravity = ShowcaseTooltip.Position.BOTTOM;
        public ShowcaseTooltip.ListenerDisplay displayListener = null;

        public TipItem(View target, String tip) {
            this.target = target;
            this.tip = tip;
        }

        public TipItem(View target, String tip, ShowcaseTooltip.Position gravity) {
            this.target = target;
            this.tip = tip;
            this.gravity = gravity;
        }

        public TipItem(View target, String tip, ShowcaseTooltip.Position gravity, ShowcaseTooltip.ListenerDisplay displayListener) {
            this.target = target;
            this.tip = tip;
            this.gravity = gravity;
            this.displayListener = displayListener;

        }
    }
}
