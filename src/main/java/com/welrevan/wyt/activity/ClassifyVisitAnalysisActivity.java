/*
 * Hosts the classify visit analysis screen around its view model and closes when a child screen
 * asks it to. initAfterView obtains the view model, initializes it with the binding and registers
 * it for lifecycle calls; onActivityResult either passes a close request upward or lets the view
 * model decide from a returned pathId.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitAnalysisBinding;
import com.welrevan.wyt.mvvm.vm.ClassifyVisitAnalysisViewModel;

public class ClassifyVisitAnalysisActivity
        extends BaseMVVMActivity<ActivityVisitAnalysisBinding, ClassifyVisitAnalysisViewModel> {
    private ClassifyVisitAnalysisViewModel viewModel;

    @Override
    protected ClassifyVisitAnalysisViewModel createViewModel() {
        return new ClassifyVisitAnalysisViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        viewModel.init(mViewDataBinding, this, true);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // A true isNeedClose is handed back to this screen's caller with RESULT_OK before
            // finishing, so the caller receives the same close request.
            if (data.getBooleanExtra("isNeedClose", false)) {
                Intent intent = new Intent();
                intent.putExtra("isNeedClose", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // pathId is null when the extra is absent; the view model decides whether that
                // closes the screen.
                String pathId = data.getStringExtra("pathId");
                viewModel.checkPathIdIfToClose(pathId);
            }
        }
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_classify_visit_analysis;
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_analysis;
    }
}
