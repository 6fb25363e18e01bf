/*
 * Form screen for adding a member: the right title action reads 保存 (save) and calls submit on the
 * view model, while the left view closes the screen. Every finish plays the activity_top_exit
 * animation.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityNewMemberAddBinding;
import com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel;

public class NewMemberAddActivity extends BaseMVVMActivity<ActivityNewMemberAddBinding, NewMemberAddViewModel> {

    NewMemberAddViewModel viewModel;


    @Override
    protected NewMemberAddViewModel createViewModel() {
        return new NewMemberAddViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // This builds a new view model through createViewModel directly rather than
        // findOrCreateViewModel.
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);

        setActivityLifecycle(viewModel);
        setTitleRight("保存");
        setToolbarTitleRightColor(R.color.main);
        // The home-as-up arrow is turned off, and the activity_left view takes over as the way
        // back.
        setDisplayHomeAsUpDisable();
        TextView tv = findViewById(R.id.activity_left);
        // activity_left may be absent from the title layout, so the listener is set only when the
        // view is found.
        if (tv != null) {
            tv.setOnClickListener(v -> finish());
        }
    }


    @Override
    protected void onClickRight(View view) {
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen underneath; only the exit animation plays on
        // this one.
        overridePendingTransition(0, R.anim.activity_top_exit);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_member_add;
    }
}
