/*
 * Builds the order-state screen from three parts: a ViewPager of order-list pages with tabs, a
 * Compose filter panel backed by composeVm, and an alert panel. init copies the launch intent
 * extras into the filter model, selects the starting tab and sets the filter model's order state.
 * Tab selections keep that order state in step with the current tab. query, triggered by the
 * filter panel, posts an OrderListEventNew on the RxBus with the current filters and the selected
 * tab's state id.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel;
import com.welrevan.wyt.aaakotlin.data.ShareObject;
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStatusComposeTool;
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStatusViewModel;
import com.welrevan.wyt.activity.OrderStateActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityOrderStateBinding;
import com.welrevan.wyt.event.OrderListEventNew;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class OrderStateViewModel extends BaseObservable {
    public ActivityOrderStateBinding binding;
    public OrderStateActivity.PagerAdapter pagerAdapter;
    /**
     * Holds one bubble TextView per tab, each created hidden in setUpViewPager.
     */
    private ArrayList<TextView> bubbleViewList = new ArrayList<>();
    private Context context;

    Disposable numDisposable;
    public OrderStatusViewModel composeVm = new OrderStatusViewModel();
    NDCustomAlertViewModel alertVm = new NDCustomAlertViewModel();

    public void init(BaseActivity activity, Context context, ActivityOrderStateBinding binding,int initTab) {
        // context must be set before setUpViewPager, which uses it to inflate the tab views.
        this.context = context;
        this.binding = binding;
        pagerAdapter = new OrderStateActivity.PagerAdapter(activity.getSupportFragmentManager());
        setUpViewPager(binding.viewPager, binding.tabLayout, pagerAdapter);
        // ViewPager raises limits below 1 to 1, so one page on each side is still kept alive.
        binding.viewPager.setOffscreenPageLimit(0);
        String custName = activity.getIntent().getStringExtra("custName");
        String dateType = activity.getIntent().getStringExtra("dateType");
        String startDate = activity.getIntent().getStringExtra("startDate");
        String endDate = activity.getIntent().getStringExtra("endDate");
        String sourceFrom = activity.getIntent().getStringExtra("sourceFrom");
        String customOrderState = activity.getIntent().getStringExtra("customOrderState");
        if (custName != null) {
            composeVm.setKeyword(custName);
        }
        if (sourceFrom != null) {
            composeVm.setSourceFrom(sourceFrom);
        }
        // Called even when all three date extras are absent, leaving the defaults to composeVm.
        composeVm.config(startDate, endDate, dateType);
        // A fixed order state from the caller hides the tabs and is handed to the pager adapter
        // instead.
        if (customOrderState != null) {
            binding.tabLayout.setVisibility(View.GONE);
            pagerAdapter.customOrderState = customOrderState;
        }
        binding.viewPager.setCurrentItem(initTab);

        // Sets the filter model directly so it matches the starting tab even if no tab-selected
        // callback fires.
        String currentId = pagerAdapter.getCurrentId(initTab);
        this.composeVm.updateOrderState(currentId);

        // The panel's search action runs query, and null is returned to satisfy the Kotlin
        // Unit-returning callback type.
        OrderStatusComposeTool.build(binding.composeView, composeVm, () -> {
            query();
            return null;
        });
        OrderStatusComposeTool.buildAlert(binding.alertComposeView, alertVm);
        // The platform-sign alert is shown only when the caller passed that object.
        ShareObject platformSignObject = activity.getIntent().getParcelableExtra("platformSignObject");
        if (platformSignObject != null ) {
            OrderStatusComposeTool.alertPlatformSign(alertVm, platformSignObject);
        }
        updateNum();
    }

    private void setUpViewPager(ViewPager upViewPager, TabLayout tabLayout, OrderStateActivity.PagerAdapter adapter) {
        upViewPager.setAdapter(adapter);
        // Registered before setupWithViewPager so selections made while wiring the tabs also reach
        // the filter model.
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.setupWithViewPager(upViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.tab_title_layout, null);
                tabAt.setCustomView(view);
                bubbleViewList.add(((TextView) view.findViewById(R.id.bubble)));
                view.findViewById(R.id.bubble).setVisibility(View.GONE);
            }
        }
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int tabPosition = tab.getPosition();
            // Maps the tab position to its order-state id through the pager adapter.
            String orderId = pagerAdapter.getCurrentId(tabPosition);
            composeVm.updateOrderState(orderId);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public void query() {
        String orderState = pagerAdapter.getCurrentId(binding.viewPager.getCurrentItem());
        // The valid-order flag is sent only for the all-states ("") tab, and every other tab sends
        // 0.
        int optionValidOrderFlag = 0;
        if ("".equals(orderState)) {
            optionValidOrderFlag = composeVm.getValidOrderFlag();
        }
        RxBusManager.getInstance().post(new OrderListEventNew(composeVm.getTeam().getSupplierId(), composeVm.getBranch().branchId, composeVm.getKeyword(), composeVm.getDateType().getValue(), composeVm.getDateType().getStartTime(), composeVm.getDateType().getEndTime(), orderState, optionValidOrderFlag, composeVm.getSourceFrom()));
    }

    public void updateNum() {
    }

    void closeNumDisposable() {
        if (numDisposable != null && !numDisposable.isDisposed()) {
            numDisposable.dispose();
        }
    }
}
