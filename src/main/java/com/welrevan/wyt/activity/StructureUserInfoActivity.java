/*
 * Employee detail page of the organization structure. Callers pass the supervisor's user id, a
 * structure code and an edit flag under the EXTRA_ keys. initAfterView binds and initializes the
 * view model, colors the right toolbar text, then attaches the view model's product conflict
 * manager to the layout's ComposeView so conflicts can show an alert. The right toolbar action
 * saves through the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.components.alert.ProductConflictAlertHelperKt;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStructureUserInfoBinding;
import com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel;

/**
 * 组织架构页面， 员工详情页面
 */
public class StructureUserInfoActivity extends BaseMVVMActivity<ActivityStructureUserInfoBinding, StructureUserInfoViewModel> {

    /**
     * 定义新开页面的传入参数标志
     */
    public static final String EXTRA_SUPUSERID = "supUserId";
    public static final String EXTRA_STRUCTURECODE = "structureCode";
    public static final String EXTRA_ISEDIT = "isEdit";
    /**
     * Assigned in initAfterView; onClickRight checks it for null before saving.
     */
    StructureUserInfoViewModel viewModel;

    @Override
    protected StructureUserInfoViewModel createViewModel() {
        return new StructureUserInfoViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
        
        setToolbarTitleRightColor(R.color.main);

        // 设置ComposeView
        setupComposeView();

    }
    
    /**
     * 设置ComposeView和冲突提醒
     */
    private void setupComposeView() {
        // 将ComposeView绑定到ProductConflictManager
        if (mViewDataBinding.composeView != null && viewModel.getProductConflictManager() != null) {
            // This runs after init; if the layout has no composeView or the manager is still null
            // at that point, no conflict alert is attached at all.
            ProductConflictAlertHelperKt.setupProductConflictAlert(
                mViewDataBinding.composeView, 
                viewModel.getProductConflictManager()
            );
        }
    }

    @Override
    protected void onClickRight(View view) {
        if (viewModel!=null){
            viewModel.save();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_structure_user_info;
    }

}
