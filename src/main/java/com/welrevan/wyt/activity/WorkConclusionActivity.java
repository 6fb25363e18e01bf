/*
 * Hosts the work-summary screen: initAfterView creates and binds the view model, and a toolbar
 * menu item opens a search route. Image picking goes through a permission check before the Matisse
 * picker opens. Picker results come back through onActivityResult under REQUEST_CODE_CHOOSE. They
 * are handed to the view model only when the user confirmed the selection.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWorkConclusionBinding;
import com.welrevan.wyt.mvvm.vm.WorkConclusionViewModel;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class WorkConclusionActivity extends BaseMVVMActivity<ActivityWorkConclusionBinding, WorkConclusionViewModel> {
    /**
     * Shared by openGallery and onActivityResult; both must use the same value for picked images
     * to reach the view model.
     */
    public static final int REQUEST_CODE_CHOOSE = 100;
    private WorkConclusionViewModel viewModel;

    @Override
    protected WorkConclusionViewModel createViewModel() {
        return new WorkConclusionViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_work_conclusion;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        super.setOnToolbarItemClickListener(this::onToolbarItemClick);
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // init gets the loading animator, the binding and the activity itself, after the binding
        // already has this view model set.
        viewModel.init(getAnimatorLoading(),mViewDataBinding,this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_work_conclusion,menu);
        return true;
    }

    /**
     * Returns true for every item, so every toolbar click counts as handled. Only menu_conclusion
     * leads anywhere.
     */
    boolean onToolbarItemClick(MenuItem item){
        if (item.getItemId() == R.id.menu_conclusion){
            ARouter.getInstance().build("/activity/searchWorkConclusion").navigation(this);
        }
        return true;
    }

    /**
     * Opens the picker for JPEG and PNG only, with camera capture enabled. Captured photos are
     * shared through the FileProvider authority given here, which has to match the one the app
     * declares. The selection is capped at maxSelectable and numbered in the order the images are
     * picked.
     */
    public void openGallery(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG,MimeType.PNG))
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"com.welrevan.wyt.FileProvider"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(maxSelectable)
                .thumbnailScale(0.85f)
                .imageEngine(new GYSGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Goes through the permissions dispatcher, which calls openGallery once the needed permission
     * is held.
     */
    public void openGalleryWithPermissionCheck(int maxSelectable){
        WorkConclusionActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this,maxSelectable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the same dispatcher, so a pending openGallery call can go
        // ahead once permission is granted.
        WorkConclusionActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only a confirmed selection is
        // handed to the view model.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK)
            viewModel.onActivityResult(requestCode,resultCode,data);
    }
}
