/*
 * Runs the start-page advert screen. It loads the saved advert resource and shows it either in a
 * video view, for mp4 files, or as a Fresco image, then counts down the advert's residence time
 * and finishes the activity when the countdown ends. Tapping the advert goes to a web page, and
 * tapping skip finishes at once. The lifecycle callbacks pause and resume the video and keep its
 * position across a saved instance state.
 */
package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MediaPlayActivity;
import com.welrevan.wyt.databinding.ActivityMediaPlayerBinding;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.entity.StartPageResource;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.ImageValidator;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class MediaPlayerViewModel implements SimpleActivityLifecycle {

    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";

    private Disposable mReadSecondsDisposal;
    private ActivityMediaPlayerBinding mActivityMediaPlayerBinding;
    private MediaPlayActivity mBaseActivity;
    private StartPageResource mStartPageResource;

    /**
     * 当前播放的位置
     */
    private int mSeekPosition;

    private final String ss_seconds = "%d秒 跳过";

    public void init(MediaPlayActivity baseActivity, ActivityMediaPlayerBinding activityMediaPlayerBinding) {
        mBaseActivity = baseActivity;
        mActivityMediaPlayerBinding = activityMediaPlayerBinding;
        mActivityMediaPlayerBinding.videoView.setOnPlayerEventListener((eventCode, bundle) -> {
        });
        // Any playback error closes the screen.
        mActivityMediaPlayerBinding.videoView.setOnErrorEventListener((eventCode, bundle) -> {
            mBaseActivity.finish();
        });

        mStartPageResource = StartPageResource.loadStartPageResourceFromSP();

        // With no stored resource or no advert data there is nothing to show, so the screen closes
        // before any view is set up.
        if (mStartPageResource == null || mStartPageResource.dataBean == null) {
            baseActivity.finish();
            return;
        }

        String filePath = mStartPageResource.fileName;
        if (TextUtils.isEmpty(filePath)) {
            baseActivity.finish();
            return;
        }

        Uri uri = Uri.fromFile(new File(filePath));
        if (ImageValidator.getInstance().isMp4(filePath)) {
            // Child 0 holds the video view and child 1 the image view.
            mActivityMediaPlayerBinding.viewAnimator.setDisplayedChild(0);
            DataSource dataSource = new DataSource();
            dataSource.setUri(uri);
            mActivityMediaPlayerBinding.videoView.setRenderType(1);
            mActivityMediaPlayerBinding.videoView.setDataSource(dataSource);
            mActivityMediaPlayerBinding.videoView.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
            mActivityMediaPlayerBinding.videoView.start();
        } else {
            mActivityMediaPlayerBinding.viewAnimator.setDisplayedChild(1);
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();
            mActivityMediaPlayerBinding.image.setController(draweeController);
        }

        // The play count is saved before the countdown starts, so it counts the showing even if
        // the user skips.
        mStartPageResource.playTimes++;
        StartPageResource.storeStartPageResourceToSP(mStartPageResource);

        // A residence time of zero or less falls back to five seconds.
        int time = mStartPageResource.dataBean.residenceTime > 0 ? mStartPageResource.dataBean.residenceTime : 5;
        mActivityMediaPlayerBinding.seconds.setText(String.format(ss_seconds, time));

        int finalTime = time;
        // take(time) emits the values 0 to time-1, one per second, and then completes.
        mReadSecondsDisposal = Observable.interval(1, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(current -> {
                    // With time 5, current 0 to 3 shows 4, 3, 2 and 1, current 4 gives 0 and
                    // leaves the label at "1", and completion comes after five seconds in all.
                    long seconds = finalTime - 1 - current;
                    if (seconds <= 0) {
                        return;
                    }
                    mActivityMediaPlayerBinding.seconds.setText(String.format(ss_seconds, seconds));
                }, e -> {
                    e.printStackTrace();
                }, () -> {
                    // Skip or the web-page jump may already have closed the screen, so finish is
                    // not called twice.
                    if (mBaseActivity.isFinishing()) {
                        return;
                    }
                    mBaseActivity.finish();
                });
    }

    public void goToH5(View view) {
        // Adverts without a target URL ignore taps.
        if (TextUtils.isEmpty(mStartPageResource.dataBean.targetUrl)) {
            return;
        }

        UMengTrackingTool.getInstance().pushAdvertisement("", mStartPageResource.dataBean.picUrl, "查看");

        ShareUrlEntity shareUrlEntity = new ShareUrlEntity("万药通分享", mStartPageResource.dataBean.targetUrl, R.drawable.qdgg);
        // Passes jumpUri and next_page_path from this activity's intent on to the web page, so the
        // next page is still known after the advert.
        ARouter.getInstance()
                .build("/activity/webview")
                .withString("jumpUri", mBaseActivity.getIntent().getStringExtra("jumpUri"))
                .withString("next_page_path", mBaseActivity.getIntent().getStringExtra("next_page_path"))
                .withString("url", mStartPageResource.dataBean.targetUrl)
                .withBoolean("isFromStartPage", true)
                .withString("zhugeType", "启动广告分享")
                .withSerializable("shareEntity", shareUrlEntity)
                .withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
                .navigation(mBaseActivity);
        // Leaves through directFinishing rather than finish once the web page has been started.
        mBaseActivity.directFinishing();
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStarted() {
        // Resumes only if onStopped saved a position, so a first start does not call resume.
        if (mSeekPosition > 0) {
            mActivityMediaPlayerBinding.videoView.resume();
        }
    }

    @Override
    public void onStopped() {
        // Saves the position only while playing; an image advert or a finished video leaves the
        // earlier value.
        if (mActivityMediaPlayerBinding.videoView.isPlaying()) {
            mSeekPosition = mActivityMediaPlayerBinding.videoView.getCurrentPosition();
            mActivityMediaPlayerBinding.videoView.pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        mSeekPosition = bundle.getInt(SEEK_POSITION_KEY);
        // onStarted has already run by now, so the restored position is applied here.
        if (mSeekPosition > 0) {
            mActivityMediaPlayerBinding.videoView.seekTo(mSeekPosition);
        }
    }

    @Override
    public void onDestroyed() {
        // Stops the countdown, so its completion cannot call finish on a destroyed activity.
        if (mReadSecondsDisposal != null && !mReadSecondsDisposal.isDisposed()) {
            mReadSecondsDisposal.dispose();
        }
        mActivityMediaPlayerBinding.videoView.stopPlayback();
    }

    public void skipSplash(View view) {
        // The guard covers the case where init finished the activity before any resource was
        // loaded.
        if (mStartPageResource != null && mStartPageResource.dataBean != null) {
            UMengTrackingTool.getInstance().pushAdvertisement("", mStartPageResource.dataBean.picUrl, "关闭");
        }

        mBaseActivity.finish();
    }
}
