/*
 * Runs a two-level visit screen inside one activity container. init finds or creates the main
 * fragment and links it back to this object. openSecondLevel saves the main fragment's instance
 * state and swaps in a branch fragment bound to this object, and onBack restores that state and
 * swaps the main fragment back with reverse animations. The step data, customer header and
 * phone/notes footer held here are what both fragments reach through this object, and when the
 * activity reports destruction the answered steps are packed into a history record. The touch
 * listener lets a multi-line text field scroll inside an outer scrolling parent.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.databinding.ActivityGoToVisitBinding;
import com.welrevan.wyt.fragment.VisitBranchFragment;
import com.welrevan.wyt.fragment.VisitMainFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import java.util.HashMap;

public class GoToVisitViewModel implements SimpleActivityLifecycle {
    private ActivityGoToVisitBinding mActivityGoToVisitBinding;
    private BaseActivity mBaseActivity;
    private VisitMainFragment mVisitMainFragment;
    /**
     * Every replace targets this one container, so only one level is shown at a time.
     */
    private int mContainerId = R.id.content;

    protected GoToVisitResult.DataBean mLocalData;//存放着所有步骤的数据 非常重要
    protected LevelOneHeader mLevelOneHeader = new LevelOneHeader();//客户信息
    protected LevelOneFooter mLevelOneFooter = new LevelOneFooter();//电话和备注
    /**
     * Read only in onDestroyed; setting it false skips writing history when the activity is
     * destroyed.
     */
    protected boolean isSaveToHistory = true;
    /**
     * Null until openSecondLevel runs, so calling onBack first gives the main fragment a null
     * initial state.
     */
    private Fragment.SavedState savedState;//保存一下一级界面的状态

    /**
     * 初始化并显示一级界面
     *
     * @param baseActivity
     * @param activityGoToVisitBinding
     */
    public void init(BaseActivity baseActivity, ActivityGoToVisitBinding activityGoToVisitBinding) {
        mBaseActivity = baseActivity;
        mActivityGoToVisitBinding = activityGoToVisitBinding;
        // Reuses a main fragment already held by the manager, for example after the activity is
        // recreated, so no second copy is added; only a newly created one is placed into the
        // container.
        mVisitMainFragment = FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), VisitMainFragment.class);
        if (mVisitMainFragment == null) {
            mVisitMainFragment = VisitMainFragment.newInstance();
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mVisitMainFragment, mContainerId);
        }
        // Runs on both paths so a reused fragment also points at this object.
        mVisitMainFragment.setGoToVisitViewModel(this);
        // init sets the flag true and onBack sets it false, which tells a fresh open apart from a
        // return from the second level.
        mVisitMainFragment.setNeedReload(true);
    }

    public VisitMainFragment getVisitMainFragment() {
        return mVisitMainFragment;
    }

    /**
     * 回到一级界面
     */
    public void onBack() {
        mVisitMainFragment.setNeedReload(false);
        // Must run before the replace below, because setInitialSavedState only applies to a
        // fragment that is not currently added; openSecondLevel's replace removed it.
        mVisitMainFragment.setInitialSavedState(savedState);
        FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mVisitMainFragment, mContainerId, R.anim.fragment_back_enter, R.anim.fragment_back_exit);
    }

    /**
     * 打开二级界面
     */
    public void openSecondLevel() {
        // Captured before the replace, because saveFragmentInstanceState needs the fragment still
        // added to this manager.
        savedState = mBaseActivity.getSupportFragmentManager().saveFragmentInstanceState(mVisitMainFragment);//保存好界面的状态
        // Each call builds a new branch fragment; the main instance is kept in mMainFragment for
        // onBack.
        FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), VisitBranchFragment.newInstance(this), mContainerId, R.anim.fragment_next_enter, R.anim.fragment_next_exit);
    }

    /**
     * 清除这次的列表的选择结果
     */
    public void clearAllData() {
        // The footer is reset even when there are no steps, since this runs before the early
        // return.
        mLevelOneFooter = new LevelOneFooter();
        if (mLocalData == null || mLocalData.firstLevelList == null || mLocalData.firstLevelList.isEmpty()) {
            return;
        }
        for (GoToVisitResult.FirstLevelItem firstLevelItem : mLocalData.firstLevelList) {
            firstLevelItem.isFinished = false;
            if (firstLevelItem.secondLevelList == null || firstLevelItem.secondLevelList.isEmpty()) {
                continue;
            }
            for (GoToVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                // Every second-level item must be a LocalSecondLevelItem; a plain SecondLevelItem
                // here throws ClassCastException.
                GoToVisitResult.FirstLevelItem.LocalSecondLevelItem localSecondLevelItem = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) secondLevelItem;
                localSecondLevelItem.clearTemp();
                // With the value emptied, a later saveToLocal skips this step.
                localSecondLevelItem.object.value = null;
            }
        }
    }

    @Override
    public void onDestroyed() {
        if (isSaveToHistory) {
            saveToLocal();
        }
    }

    /**
     * 保存到历史记录
     */
    public void saveToLocal() {
        // Nothing is recorded if step data was never loaded.
        if (mLocalData == null) {
            return;
        }
        GoToVisitResult.HistoryData historyData = new GoToVisitResult.HistoryData();
        historyData.templateId = mLocalData.templateId;
        historyData.templateVersion = mLocalData.templateVersion;
        historyData.map = new HashMap<>();
        historyData.isChosen = mLevelOneFooter.isChosen;
        historyData.notes = mLevelOneFooter.notes;
        historyData.phone = mLevelOneFooter.phone;
        historyData.cust = mLevelOneHeader.cust;
        if (mLocalData.firstLevelList != null) {
            for (GoToVisitResult.FirstLevelItem firstLevelItem : mLocalData.firstLevelList) {
                // Null items and items without steps are skipped.
                if (firstLevelItem == null || firstLevelItem.secondLevelList == null || firstLevelItem.secondLevelList.isEmpty()) {
                    continue;
                }
                for (GoToVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                    GoToVisitResult.FirstLevelItem.LocalSecondLevelItem localSecondLevelItem = (GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) secondLevelItem;
                    // Only steps with a non-empty value reach the history map.
                    if (localSecondLevelItem == null || TextUtils.isEmpty(localSecondLevelItem.object.value)) {
                        continue;
                    }
                    GoToVisitResult.SubmitType submitType = new GoToVisitResult.SubmitType();
                    submitType.stepId = localSecondLevelItem.object.stepId;
                    submitType.businessId = localSecondLevelItem.object.businessId;
                    submitType.value = localSecondLevelItem.object.value;
                    // The key combines stepId and businessId, so two steps with the same pair keep
                    // only the later one's object.
                    historyData.map.put(StringUtils.getHashKey(localSecondLevelItem.object.stepId, localSecondLevelItem.object.businessId), localSecondLevelItem.object);
                }
            }
        }
        GoToVisitResult.addToHistory(historyData);
    }

    public static class LevelOneHeader implements MultiItemEntity {
        public VisitCustomerResult.CustBean cust;
        public String locationName;
        public String locationAddress;
        public LatLng mLatLng;

        @Override
        public int getItemType() {
            // Fixed view type that marks this row as the header among MultiItemEntity rows.
            return 1;
        }
    }

    public static class LevelOneFooter implements MultiItemEntity {
        public Boolean isChosen = false;
        public String notes;
        public String phone;

        @Override
        public int getItemType() {
            // Fixed view type for the phone and notes row.
            return 3;
        }
    }

    public static class LevelOneFooterNote implements MultiItemEntity {

        @Override
        public int getItemType() {
            // Fixed view type for the row after the footer; it carries no data.
            return 4;
        }
    }

    /**
     * 控制上下滑动ScrollView的EditText滚动条
     */
    protected View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        // Last raw Y of a down or move event; 0 means there is no previous point yet.
        private float position;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final TextView et = (TextView) v;
            // 当进入TextView的moveMent时，此时最大已显示行数为最后一行且最后一行的左上角纵坐标等于Y轴滚动值时，给父控件ScrollView赋值上滑事件
            boolean canScroll = (et.getLineCount() * et.getLineHeight()) > v.getHeight();
            if (event.getAction() == MotionEvent.ACTION_MOVE && canScroll) {
                // The first move after a reset has no previous Y, so the field keeps the event.
                if (position != 0) {
                    // 如果，最后一行的左上角纵坐标等于Y轴滚动值则判定文本已滚动到底，将事件传给父控件由外面的ScrollView处理，如果不是，自己处理事件
                    boolean scrollCanNotScroleUpAnymore = et.getLayout().getLineTop(et.getLineCount()) == et.getLayout().getLineTop(et.getMaxLines()) + et.getScrollY();
                    //如果，Y轴滚动值为0，判定文本已滚动到顶，则将事件传给父控件由外面的ScrollView处理,否则，自己处理事件
                    boolean scrollCanNotScroleDownAnymore = et.getScrollY() == 0;
                    // Comparing raw Y with the last point gives direction; with position 500 and
                    // raw Y 520, canUp is true and canDown false, so the parent gets the move only
                    // when scrollY is 0. Equal values set both flags.
                    boolean canUp = event.getRawY() >= position;
                    boolean canDown = event.getRawY() <= position;
                    boolean needPartentTouch = canDown && scrollCanNotScroleUpAnymore ||
                            canUp && scrollCanNotScroleDownAnymore;
                    v.getParent().requestDisallowInterceptTouchEvent(!needPartentTouch);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            } else {
                // On down the parent is blocked so the field sees the gesture; up, cancel and
                // moves that can't scroll release it.
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() == MotionEvent.ACTION_DOWN);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                position = event.getRawY();
            } else {
                position = 0;
            }
            // Returning false lets the view's own touch handling still run.
            return false;
        }
    };
}
