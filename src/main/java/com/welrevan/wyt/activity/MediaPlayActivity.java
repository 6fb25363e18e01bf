/*
 * Full-screen media player screen that routes to a next page when it closes. finish() is
 * overridden so a normal close first calls goToNext. goToNext opens the path from the
 * S_NEXT_PAGE_PATH extra, or the login route by default, and passes on the jumpUri extra plus a
 * set of flags. directFinishing closes without that navigation.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMediaPlayerBinding;
import com.welrevan.wyt.mvvm.vm.MediaPlayerViewModel;

public class MediaPlayActivity extends BaseMVVMActivity<ActivityMediaPlayerBinding, MediaPlayerViewModel> {
    public static final String S_IS_SHOW_MEDIA = "8.6.070481has_show_media";
    public static final String S_NEXT_PAGE_PATH = "next_page_path";
    /**
     * Default route used by goToNext when the intent carries no non-empty next-page path.
     */
    private String mPath = "/activity/login";

    @Override
    protected MediaPlayerViewModel createViewModel() {
        return new MediaPlayerViewModel();
    }

    @Override
    protected void beforeContentView() {
        // Applied before the content view is set, hiding the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        MediaPlayerViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_media_player;
    }

    @Override
    public void finish() {
        // Guards against a second call while already finishing, which would otherwise open the
        // next page twice.
        if (isFinishing()) {
            return;
        }
        goToNext();
        super.finish();
    }

    /**
     * Closes through the base finish, skipping goToNext, so no next page is opened.
     */
    public void directFinishing() {
        super.finish();
    }

    public void goToNext() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra(S_NEXT_PAGE_PATH))) {
            mPath = getIntent().getStringExtra(S_NEXT_PAGE_PATH);
        }
        // Example: with no extra, mPath stays "/activity/login", so the login page gets
        // isNeedFetchStartPageInLogin true and isNeedFetchStartPage false; any other path gets the
        // opposite pair.
        boolean needFetchStartPageInLogin = "/activity/login".equals(mPath);
        ARouter.getInstance().build(mPath)
                .withString("jumpUri", getIntent().getStringExtra("jumpUri"))
                .withBoolean("is_from_media", true)
                .withBoolean("isNeedFetchStartPageInLogin", needFetchStartPageInLogin)
                .withBoolean("isNeedFetchStartPage", !needFetchStartPageInLogin)
                .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
                .navigation(this);
    }
}
