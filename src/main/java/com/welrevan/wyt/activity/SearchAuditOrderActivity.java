/*
 * Shows the order-audit search screen. initAfterView records a tracking event, builds a fresh view
 * model, binds it and initialises it with the activity and binding. A factory account also sees a
 * rules label on the toolbar's right. The view model is kept in a field so that a new intent
 * reaching this instance can trigger refresh.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.tools.TrackEvent;
import com.welrevan.wyt.aaakotlin.tools.TrackTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySearchAuditOrderBinding;
import com.welrevan.wyt.mvvm.vm.SearchAuditOrderViewModel;

/**
 * 订单搜索
 */
public class SearchAuditOrderActivity extends BaseMVVMActivity<ActivitySearchAuditOrderBinding,
        SearchAuditOrderViewModel> {
    /**
     * Stays null until initAfterView runs, which is why onNewIntent checks it.
     */
    SearchAuditOrderViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_audit_order;
    }

    @Override
    protected SearchAuditOrderViewModel createViewModel() {
        return new SearchAuditOrderViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        TrackTool.track(TrackEvent.订单审核);
        // This calls createViewModel directly, so each initAfterView builds a new instance.
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(SearchAuditOrderActivity.this, mViewDataBinding);

        // Only the label text depends on the account type; onClickRight navigates to the rule
        // query page for every account.
        if (AccountRepository.getInstance().mCurrentAccount.isFactory()) {
            TextView tvRight = findViewById(R.id.activity_right);
            tvRight.setText("审核规则");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the existing list instead of recreating the screen.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    protected void onClickRight(View v) {
        ARouter.getInstance().build("/activity/OrderAuditRuleQuery").navigation();
    }
}
