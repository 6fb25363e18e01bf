/*
 * Runs the order query screen: a pager of OrderListNewFragment pages, one per order state, plus a
 * title-bar button whose label and action depend on the user's team-order and order-statistics
 * flags. Setup records a tracking event, creates an OrderStateViewModel, picks the starting tab
 * from the intent and initializes the view model. That view model holds the pager adapter, the
 * binding and the filter state in composeVm. getEvent turns the current tab and filters into an
 * OrderListEventNew for IOrderStateDataNew callers. onNewIntent re-runs the query.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.aaakotlin.tools.TrackEvent;
import com.welrevan.wyt.aaakotlin.tools.TrackTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOrderStateBinding;
import com.welrevan.wyt.event.OrderListEventNew;
import com.welrevan.wyt.fragment.OrderListNewFragment;
import com.welrevan.wyt.inter.IOrderStateDataNew;
import com.welrevan.wyt.mvvm.vm.OrderStateViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * 订单查询
 */
public class OrderStateActivity extends BaseMVVMActivity<ActivityOrderStateBinding, OrderStateViewModel> implements IOrderStateDataNew {

    private OrderStateViewModel viewModel;

    public static final String KEY_CURR_PAGE = "curr_page";
    private PopupWindow mPopupWindow;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        TrackTool.track(TrackEvent.订单查询);
        viewModel = createViewModel();
        this.mViewDataBinding.setViewmodel(viewModel);
        Intent intent = getIntent();
        String key = intent.getStringExtra(KEY_CURR_PAGE);
        // The page may arrive as a string or an int extra. A string "2" is parsed to 2, and a
        // non-numeric string makes parseInt throw NumberFormatException. Without a string extra,
        // the int extra is used, defaulting to tab 0.
        int currPage = key != null ? Integer.parseInt(key) : intent.getIntExtra(KEY_CURR_PAGE, 0);
        UserInfoModel userInfo = LocalUserManager.Companion.getShared().getUserInfo();
        // When no user info is available, no right title is set here.
        if (userInfo != null) {
            //判断是否同时有团队订单权限和订单统计权限
            if (userInfo.showTeamOrder && userInfo.showOrderStatistics) {
                // With both flags the button reads "团队订单" (team orders) and gets a trailing icon,
                // because a click then opens a two-item menu instead of navigating directly.
                setTitleRight("团队订单");
                if (activity_right != null) {
                    activity_right.setVisibility(View.VISIBLE);
                    Drawable nav_up = Utils.getApp().getResources().getDrawable(R.drawable.icon_point);
                    // setCompoundDrawables needs drawables whose bounds are already set, so the
                    // bounds are set to the drawable's minimum size first.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    activity_right.setCompoundDrawables(null, null, nav_up, null);
                    activity_right.setCompoundDrawablePadding(6);
                }
            } else if (userInfo.showTeamOrder) {
                setTitleRight("团队订单");
            } else if (userInfo.showOrderStatistics) {
                setTitleRight("业务员订单汇总");
            } else {
                setTitleRight("");
            }
        }
        // The activity is passed for two parameters of init, along with the binding and the tab
        // index chosen above.
        viewModel.init(this, this, this.mViewDataBinding, currPage);
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // User info is read again at click time, so the branches below mirror the flag checks made
        // in initAfterView.
        UserInfoModel userInfo = LocalUserManager.Companion.getShared().getUserInfo();
        //判断是否同时有团队订单权限和订单统计权限
        if (userInfo.showTeamOrder && userInfo.showOrderStatistics) {
            // The popup object is created once and reused across clicks. Its content view is
            // inflated anew on every click, so the row listeners below are attached to the fresh
            // view each time.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow();
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list_order_state_right, null);
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setWidth(SizeUtils.dp2px(180));
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The popup is 180dp wide and drops below the right title, shifted 10dp up by the
            // negative offset.
            mPopupWindow.showAsDropDown(activity_right, 0, SizeUtils.dp2px(-10));

            // Each row dismisses the popup before navigating. line_1 opens the order-summary route
            // and line_2 the sales-summary route, the same destinations the single-flag branches
            // open directly.
            mPopupWindow.getContentView().findViewById(R.id.line_1).setOnClickListener(v -> {
                mPopupWindow.dismiss();
                ARouter.getInstance().build("/activity/SearchOrderSummary").navigation();
            });
            mPopupWindow.getContentView().findViewById(R.id.line_2).setOnClickListener(v -> {
                mPopupWindow.dismiss();
                ARouter.getInstance().build("/activity/SearchSalesSummary").navigation();
            });
        } else if (userInfo.showTeamOrder) {
            ARouter.getInstance().build("/activity/SearchOrderSummary").navigation();
        } else if (userInfo.showOrderStatistics) {
            ARouter.getInstance().build("/activity/SearchSalesSummary").navigation();
        } else {
            setTitleRight("");
        }
    }

    /**
     * Public entry point that asks the view model to update its numbers; it needs viewModel, which
     * initAfterView assigns.
     */
    public void updateNumber() {
        viewModel.updateNum();
    }

    @Override
    protected OrderStateViewModel createViewModel() {
        return new OrderStateViewModel();
    }

    @Override
    public OrderListEventNew getEvent() {
        // getCurrentId maps the pager's current position to an order-state id, or returns
        // customOrderState when that is non-empty.
        String currindex = viewModel.pagerAdapter.getCurrentId(viewModel.binding.viewPager.getCurrentItem());
        int validOrderFlag = 0;
        // Only the "" id, the "全部" (all) tab, takes the valid-order flag from composeVm; every
        // other id sends 0. For example, position 0 gives "" and the composeVm flag, while
        // position 3 gives "4" and 0. With a non-empty customOrderState the id is never "", so the
        // flag stays 0.
        if ("".equals(currindex)) {
            validOrderFlag = viewModel.composeVm.getValidOrderFlag();
        }
        // The event's seventh argument is always null here; the remaining values come from the
        // team, branch, keyword, date-type, date range and source filters held in composeVm.
        OrderListEventNew orderListEventNew = new OrderListEventNew(viewModel.composeVm.getTeam().getSupUserId(),
                viewModel.composeVm.getBranch().branchId,
                viewModel.composeVm.getKeyword(),
                viewModel.composeVm.getDateType().getValue(),
                viewModel.composeVm.getDateType().getStartTime(),
                viewModel.composeVm.getDateType().getEndTime(),
                null,
                validOrderFlag,
                viewModel.composeVm.getSourceFrom());
        return orderListEventNew;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are also forwarded to UMShareAPI so its share flow receives the
        // callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // viewModel stays null until initAfterView runs, so the re-query is skipped in that case;
        // the new intent's extras are not read.
        if (viewModel != null) {
            viewModel.query();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_state;
    }

    /**
     * Builds one OrderListNewFragment page per entry of the fixed tabTitles list. Each page gets
     * its entry's order-state id, and the entry's text is the page title.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab order is "" 全部 (all), "1" 审核中 (under review), "3" 待出库 (awaiting dispatch), "4" 已出库
         * (dispatched) and "2" 已取消 (cancelled). Positions do not follow id order; for example,
         * position 2 maps to id "3".
         */
        private static final List<OrderState> tabTitles = Arrays.asList(new OrderState("", "全部"), new OrderState("1", "审核中"), new OrderState("3", "待出库"), new OrderState("4", "已出库"), new OrderState("2", "已取消"));
        //定制化的订单状态
        public String customOrderState = "";

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // A non-empty customOrderState overrides every position, so all pages load that one
            // state while their titles still come from tabTitles.
            if (customOrderState != null && !customOrderState.isEmpty()) {
                return OrderListNewFragment.newInstance(customOrderState);
            }
            return OrderListNewFragment.newInstance(tabTitles.get(i).id);
        }

        @Override
        public int getCount() {
            // The count is five whether or not customOrderState is set.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        public String getCurrentId(int currentItem) {
            if (customOrderState != null && !customOrderState.isEmpty()) {
                return customOrderState;
            }
            return tabTitles.get(currentItem).id;
        }
    }

    /**
     * Pairs one tab's order-state id with its display text.
     */
    static class OrderState {
        public OrderState(String id, String text) {
            this.id = id;
            this.text = text;
        }

        String id;
        String text;
    }
}
