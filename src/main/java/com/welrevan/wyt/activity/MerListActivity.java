/*
 * Product list screen that takes an initial keyword from the intent and can later receive a new
 * one from a search screen started for a result. initAfterView styles the bars and creates the
 * MerListViewModel with this activity. It then passes the view model the binding and the "keyword"
 * extra. onActivityResult forwards a non-empty keyword returned for REQ_CODE_SEARCH with
 * RESULT_OK.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMerListBinding;
import com.welrevan.wyt.mvvm.vm.MerListViewModel;

public class MerListActivity extends BaseMVVMActivity<ActivityMerListBinding, MerListViewModel> {

    /**
     * The extra name is exactly the string written here, so callers should use this constant
     * rather than retype the key.
     */
    public static final String EXTRA_CategoryId = "categroyId";

    public static final String EXTRA_STOREID = "storeId";
    public static final String EXTRA_CUSTID = "custId";
    public static final String EXTRA_CUSTNAME = "custName";
    /**
     * 营销活动ID
     */
    public static final String EXTRA_activityId = "activityId";
    /**
     * 营销活动类型
     */
    public static final String EXTRA_activityType = "activityType";
    /**
     * 门店类型
     */
    public static final String EXTRA_STORETYPE = "storeType";

    public static final String OWNER_ID = "ownerId";

    public static final String EXTRA_IS_CONTINUE_TO_PAY = "is_continue_to_pay";


    /**
     * Request code checked in onActivityResult; only a result with this code and RESULT_OK can
     * change the keyword.
     */
    public static final int REQ_CODE_SEARCH = 1;
    MerListViewModel viewModel;

    @Override
    protected MerListViewModel createViewModel() {
        return new MerListViewModel(this);
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, getIntent().getStringExtra("keyword"));
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a search screen finishing with RESULT_OK and keyword "x" under code 1 sets "x".
        // A cancelled result, null data or an empty keyword leaves the current list unchanged.
        if (requestCode == REQ_CODE_SEARCH && resultCode == RESULT_OK) {
            if (data != null && !StringUtils.isEmpty(data.getStringExtra("keyword"))) {
                if (viewModel != null) {
                    viewModel.setKeyword(data.getStringExtra("keyword"));
                }
            }
        }
        // super runs after the keyword handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mer_list;
    }
}
