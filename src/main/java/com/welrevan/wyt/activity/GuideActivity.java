/*
 * Guide screen: it connects GuideViewModel to the binding and lifecycle, starts the start-page
 * fetch, hides the status bar each time it resumes, and swallows the back key.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGuideBinding;
import com.welrevan.wyt.entity.StartPageResource;
import com.welrevan.wyt.mvvm.vm.GuideViewModel;

public class GuideActivity extends BaseMVVMActivity<ActivityGuideBinding, GuideViewModel> {

    private GuideViewModel guideViewModel;

    @Override
    protected GuideViewModel createViewModel() {
        return new GuideViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // findOrCreateViewModel can return an existing instance, and init runs on it again.
        guideViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(guideViewModel);
        guideViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(guideViewModel);

        // Static call made after the view model is wired. What it fetches and where the result
        // goes are handled in StartPageResource.
        StartPageResource.fetchStartPageInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is reapplied on every resume, not once at setup, so the status bar is hidden again
        // each time the screen returns to the foreground.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }


    /**
     * super is never called, so the system back key cannot finish this activity.
     */
    @Override
    public void onBackPressed() {
        // Disable this Function.
    }
}
