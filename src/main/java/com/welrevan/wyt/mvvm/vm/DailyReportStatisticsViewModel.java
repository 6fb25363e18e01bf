/*
 * Keeps a stack of daily-report pages, department or person views, in one container and moves
 * through it by node. init takes the role and user id from the intent, falling back to the
 * signed-in user, and opens the root page. openPage looks up the node's key in fragmentList. A
 * match pops every page above it; no match pushes a new fragment unless isCount is set.
 * onBackPressed pops the top page, or finishes the activity at the root, so fragmentList must stay
 * in step with the fragments actually added.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityDailyReportStatisticsBinding;
import com.welrevan.wyt.fragment.DeptDailyReportInfoFragment;
import com.welrevan.wyt.fragment.PersonDailyReportInfoFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class DailyReportStatisticsViewModel implements SimpleActivityLifecycle {
    /**
     * Key of the root page. Nodes flagged isFirstNode reuse it, so choosing them returns to the
     * root instead of stacking a copy.
     */
    public static final String S_FIRST_KEY = "key_999999";
    private final int nextEnterAnim = R.anim.fragment_next_enter;
    private final int nextExitAnim = R.anim.fragment_next_exit;
    private final int backEnterAnim = R.anim.fragment_back_enter;
    private final int backExitAnim = R.anim.fragment_back_exit;
    private final int f_id_container = R.id.container;

    private ActivityDailyReportStatisticsBinding mBinding;
    private BaseActivity mBaseActivity;
    private FragmentManager mFragmentManager;
    /**
     * Bottom-to-top list of open pages, each paired with its node key.
     */
    private List<FragmentContainer> fragmentList;
    private int roleType;
    private String supUserId;

    public void init(ActivityDailyReportStatisticsBinding binding, BaseActivity activity) {
        mBinding = binding;
        mBaseActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
        fragmentList = new ArrayList<>();
        // A link carries no extras: then the signed-in account's role and id.
        roleType = activity.getIntent().getIntExtra("roleType", UserInfoForCgiUtils.getLocalUserInfo().roleType);
        supUserId = activity.getIntent().hasExtra("supUserId") ? activity.getIntent().getStringExtra("supUserId") : UserInfoForCgiUtils.getLocalUserInfo().supUserId;

        DeptDailyReportInfoListResult.DataBean.ListBean nodeBean = new DeptDailyReportInfoListResult.DataBean.ListBean();
        // The root is a department page when roleType is positive and odd, for example 3 (3 % 2 =
        // 1). It is a person page for 2, 0 or below. It shows the current month.
        openPage(false, roleType > 0 && roleType % 2 > 0, null, new DateTime(), null);

    }

    @Override
    public void onDestroyed() {

    }

    /**
     * Opens a node with no month or notes; a node not yet on the stack opens as a person page.
     */
    public void openPage(boolean isCount, DeptDailyReportInfoListResult.DataBean.ListBean nodeBean) {
        openPage(isCount, false, nodeBean, null, null);
    }

    public void onBackPressed() {
        // With one page or none left, back leaves the screen.
        if (fragmentList.size() <= 1) {
            mBaseActivity.finish();
        } else {
            FragmentContainer fragmentContainer = fragmentList.get(fragmentList.size() - 1);
            // Skips removal when the fragment is already leaving or detached, but still drops it
            // from the list.
            if (!fragmentContainer.fragment.isRemoving() && fragmentContainer.fragment.getFragmentManager() != null) {
                FragmentUtils.removeWithAnim(fragmentContainer.fragment, backEnterAnim, backExitAnim);
            }
            fragmentList = fragmentList.subList(0, fragmentList.size() - 1);
        }
    }

    public void openPage(boolean isCount, boolean nodeType, DeptDailyReportInfoListResult.DataBean.ListBean nodeBean, DateTime month, List<DeptDailyReportInfoHeadResult.DataBean.Note> notes) {

        //第一次进入，设置一个关键字为999999
        String key = S_FIRST_KEY;

        if (nodeBean != null) {
            if (nodeBean.isFirstNode) {
                key = S_FIRST_KEY;
            } else {
                key = nodeBean.nodeId;

            }
        }

        Fragment fragment = null;
        int targetFragmentIndex = -1;
        // The first entry whose key matches becomes the target, and every later entry is removed.
        // Only the top one animates, so a single back transition is seen. For example, stack
        // [root, A, B, C] with key A gives index 1: B is removed plainly, C with animation, and
        // the list becomes [root, A].
        for (int i = 0; i < fragmentList.size(); i++) {
            FragmentContainer fragmentContainer = fragmentList.get(i);
            if (targetFragmentIndex >= 0 && i > targetFragmentIndex) {//如果找到了，后面的都移除
                if (!fragmentContainer.fragment.isRemoving() && fragmentContainer.fragment.getFragmentManager() != null) {
                    if (i == fragmentList.size() - 1) {
                        FragmentUtils.removeWithAnim(fragmentContainer.fragment, backEnterAnim, backExitAnim);
                    } else {
                        FragmentUtils.remove(fragmentContainer.fragment);
                    }
                }
            } else if (key.equals(fragmentContainer.id)) {
                fragment = fragmentContainer.fragment;
                targetFragmentIndex = i;
            }
        }
        if (targetFragmentIndex >= 0) {//有找到页面，截掉后面的
            fragmentList = fragmentList.subList(0, targetFragmentIndex + 1);
        }
        // A matched page is just uncovered, not re-added, and isCount never creates a page.
        if (fragment == null && !isCount) {
            if (nodeType) {//部门
                // The last argument marks the root page, which is opened without a node.
                fragment = DeptDailyReportInfoFragment.newInstance(month, nodeBean == null ? null : nodeBean.nodeId, nodeBean == null ? null : nodeBean.nodeType, roleType, nodeBean == null);

            } else {
                // The root page uses supUserId and the current account's linkMan, or null when
                // there is no account. Other nodes use their own id and description.
                String userId = nodeBean == null ? supUserId : nodeBean.nodeId;
                String targetName = nodeBean == null ? AccountRepository.getInstance().mCurrentAccount == null ? null : AccountRepository.getInstance().mCurrentAccount.linkMan : nodeBean.nodeDes;
                // The flag is true for the root and for a node whose id equals supUserId, and
                // false for anyone else.
                if (nodeBean == null || !TextUtils.isEmpty(supUserId) && supUserId.equals(nodeBean.nodeId)) {
                    fragment = PersonDailyReportInfoFragment.newInstance(month, userId, targetName, true, notes);
                } else {
                    fragment = PersonDailyReportInfoFragment.newInstance(month, userId, targetName, false, notes);
                }
            }
            fragmentList.add(new FragmentContainer(fragment, key));
            // Added without removing, so lower pages stay underneath for back navigation.
            FragmentUtils.addWithoutRemoving(mFragmentManager, fragment, f_id_container, false, nextEnterAnim, nextExitAnim);
        }

        // Reached only when isCount is set and no page has this key.
        if (fragment == null) {
            ToastUtils.showShort("节点信息错误，无法匹配");
        }
    }


    /**
     * Pairs a stacked fragment with the node key that openPage matches on.
     */
    private class FragmentContainer {
        public Fragment fragment;
        public String id;

        public FragmentContainer(Fragment fragment, String id) {
            this.fragment = fragment;
            this.id = id;
        }
    }
}
