/*
 * Shows visit analysis with its own title bar layout and relays close requests from the screens it
 * started. A child that returns RESULT_OK with isNeedClose true makes this screen finish with the
 * same flag, so a chain of these screens can close in one step. Any other OK result passes the
 * child's pathId to the view model, which decides.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitAnalysisBinding;
import com.welrevan.wyt.mvvm.vm.ConcreteVisitAnalysisViewModel;

public class VisitAnalysisActivity extends BaseMVVMActivity<ActivityVisitAnalysisBinding, ConcreteVisitAnalysisViewModel> {
    private ConcreteVisitAnalysisViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_analysis;
    }

    @Override
    protected ConcreteVisitAnalysisViewModel createViewModel() {
        return new ConcreteVisitAnalysisViewModel();
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_visit_analysis;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        viewModel.init(mViewDataBinding, this, false);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isNeedClose = data.getBooleanExtra("isNeedClose", false);
            if (isNeedClose) {
                Intent intent = new Intent();
                intent.putExtra("isNeedClose", true);
                // Sends isNeedClose on to this screen's own caller before finishing.
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                viewModel.checkPathIdIfToClose(data.getStringExtra("pathId"));
            }
        }
    }
}
