/*
 * Runs a share sheet for one live room. On init it fetches a WeChat code image for the room, shows
 * it with the room's share image, and then animates the sheet into view. User actions render views
 * into bitmaps and pass them to the UMeng share API or to the gallery. Control runs init,
 * getWXcode, setWXcode, loadShareContent, doAnim, and a failed fetch or empty response dismisses
 * the fragment. init must run first, because every method uses the activity, binding, fragment and
 * room it stores; a finished share or successful save ends in dismissDialog.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.LiveListResult;
import com.welrevan.wyt.cgi.data.WechatCodeResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentLiveShareBinding;
import com.welrevan.wyt.fragment.LiveShareFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LiveShareViewModel implements SimpleFragmentLifecycle {
    private LiveShareFragment mFragment;
    private FragmentLiveShareBinding mViewBinding;
    /**
     * Set once in init and read by every share method without a null check, so the room must be
     * non-null.
     */
    public ObservableField<LiveListResult.LiveRoomBean> detail = new ObservableField<>();
    /**
     * Chooses which mini-program path shareImgWX builds.
     */
    private boolean b2blive;
    BaseActivity mContext;
    /**
     * Flipped at the end of every doAnim call; while false, the next call shrinks the card and
     * slides the options in.
     */
    private boolean isHBShareBoardShow;
    private CompositeDisposable mCompositeDisposable;
    private String mSnapId;

    /**
     * The fields must be stored before getWXcode, which touches the binding and context at once.
     */
    public void init(BaseActivity context, FragmentLiveShareBinding viewBinding, LiveListResult.LiveRoomBean liveRoomBean, boolean b2blive, LiveShareFragment fragment) {
        mContext = context;
        mViewBinding = viewBinding;
        mFragment = fragment;
        detail.set(liveRoomBean);
        this.b2blive = b2blive;

        getWXcode();
    }

    private void getWXcode() {
        // The sheet stays hidden until a code arrives; the loading indicator started here is
        // stopped by doFinally on both success and error.
        mViewBinding.rlShare.setVisibility(View.GONE);
        mContext.startAnimator(false, null);
        // A null roomId is sent as an empty string; work runs on io and results land on ui so
        // setWXcode can touch views, and the disposable is tracked so unSubscribe can cancel a
        // pending fetch.
        addSubscribe(AccountRepository.getInstance().getLiveWeChatCode(detail.get().roomId != null ? detail.get().roomId : "")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(this::setWXcode, e -> {
                    e.printStackTrace();
                    mFragment.dismiss();
                }));
    }

    private void setWXcode(WechatCodeResult result) {
        // Only a response carrying data goes on to render; otherwise the server message, if any,
        // is shown and the sheet closes.
        if (result!=null&&result.data != null) {
            mSnapId = result.data.snapId;
            loadShareContent(result.data.wechatCode);
        } else {
            if (result != null && result.msg != null)
                ToastUtils.showShort(result.msg);
            mFragment.dismiss();
        }
    }

    private void loadShareContent(String encodeStr) {
        mViewBinding.rlShare.setVisibility(View.VISIBLE);
        mViewBinding.clShareMain.setVisibility(View.VISIBLE);

        // The code arrives as Base64 image bytes; an empty string skips decoding, and bytes that
        // do not decode give a null bitmap that is ignored, leaving ivQrCode unchanged.
        if (!TextUtils.isEmpty(encodeStr)) {
            byte[] bitmapArray = Base64.decode(encodeStr, Base64.DEFAULT);
            Bitmap bitmapQR = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            if (bitmapQR != null)
                mViewBinding.ivQrCode.setImageBitmap(bitmapQR);
        }
        // The same shareImg is loaded twice: Fresco fills ivLive on the poster, and Glide fills
        // ivImg1, which getShareBitmapWX later captures for the mini-program card.
        FrescoHelper.fetchImage(mViewBinding.ivLive, detail.get().shareImg, false, 0, R.drawable.live_img_def);
        Glide.with(mContext).load(FrescoHelper.valiImageUrl(detail.get().shareImg)).apply(new RequestOptions().placeholder(R.drawable.live_img_def)).into(mViewBinding.ivImg1);
        // Posting defers doAnim until after layout, so the measured sizes it reads are non-zero.
        mViewBinding.clShareMain.post(this::doAnim);
    }

    //分享的类型
    public void shareImg(SHARE_MEDIA share_media) {
        // Only the moments target is tracked here; the second label is chosen by whether
        // liveStatus equals 102.
        if(share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
            UMengTrackingTool.getInstance().pushShareLive("微信朋友圈",
                    detail.get().roomName, detail.get().liveStatus==102?"未开始":"直播中");
        }
        Bitmap bitmap = getShareBitmap();
        if (bitmap == null)
            return;
        // k is the width-to-height ratio. With a 600x900 capture at density 3, height is 192 px, k
        // is 0.667 and width is 288; createScaledBitmap takes them as width 192 and height 288,
        // which keeps the 2:3 ratio.
        double k = bitmap.getWidth() * 1.0 / bitmap.getHeight();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        int width = (int) (height / k);
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, height, width, true);
        UMImage image = new UMImage(mContext, bitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage thumb = new UMImage(mContext, smallBitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setThumb(thumb);
        // The fragment receives the share result callbacks.
        new ShareAction(mContext).withMedia(image)
                .setPlatform(share_media)
                .setCallback(mFragment).share();

        // The exit animation starts right after share() is called, without waiting for the
        // callback.
        dismissDialog();
    }

    //小程序是特殊的
    public void shareImgWX() {
        UMengTrackingTool.getInstance().pushShareLive("微信好友",
                detail.get().roomName, detail.get().liveStatus==102?"未开始":"直播中");
        // The mini-program card uses only the ivImg1 render, not the full poster.
        Bitmap bitmap = getShareBitmapWX();
        if (bitmap == null)
            return;
        double k = bitmap.getWidth() * 1.0 / bitmap.getHeight();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        int width = (int) (height / k);
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, height, width, true);
        UMImage image = new UMImage(mContext, bitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage thumb = new UMImage(mContext, smallBitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setThumb(thumb);
        // The card carries the web URL, the image with its thumbnail, and the room's description
        // as its title.
        UMMin umMin = new UMMin("https://mobile.shop.example");
        umMin.setThumb(image);
        umMin.setTitle(detail.get().shareRoomDes);
        // b2blive rooms open by liveNo; other rooms pass the room id, the current account's
        // supUserId and t=2.
        if (b2blive) {
            umMin.setPath("pages/wap/live/live?liveNo=" + detail.get().roomId);
        } else {
            umMin.setPath("pages/liveBroadcast/index?r=" + detail.get().roomId + "&u=" + AccountRepository.getInstance().getCurrentAccount().supUserId + "&t=2");
        }

        // Names the mini program that WeChat opens for this card.
        umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
        //分享到微信

        new ShareAction(mContext).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mFragment).share();

        dismissDialog();
    }

    public void onTvSaveClicked() {
        UMengTrackingTool.getInstance().pushShareLive("保存",
                detail.get().roomName, detail.get().liveStatus==102?"未开始":"直播中");
        Bitmap bitmap = getShareBitmap();
        if (bitmap == null)
            return;
        // The sheet closes only when the save succeeds; a failed save shows no toast and leaves
        // the sheet open.
        if (ImageUtils.saveImageToGallery(mContext, bitmap, "jztzyt")) {
            ToastUtils.showLong("保存图片成功");
            dismissDialog();
        }
    }


    private Bitmap getShareBitmap() {
        // Draws clShareContent at its current on-screen size, so the capture holds whatever the QR
        // and images show at that moment.
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.clShareContent.getWidth(), mViewBinding.clShareContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.clShareContent.draw(canvas);
        return bitmap;
    }

    private Bitmap getShareBitmapWX() {
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.ivImg1.getWidth(), mViewBinding.ivImg1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.ivImg1.draw(canvas);
        return bitmap;
    }

    public void doAnim() {
        if (!isHBShareBoardShow) {
            // The pivot is at the top centre, so the card shrinks toward its top edge.
            mViewBinding.clShareMain.setPivotX(mViewBinding.clShareMain.getMeasuredWidth() / 2);
            mViewBinding.clShareMain.setPivotY(0);
            mViewBinding.clShareMain.invalidate();
            // shrink the card so that 20dp are freed above and below it
            float scale = 1.0f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics()) * 2.0f
                    * 1.0f / mViewBinding.clShareMain.getMeasuredHeight();
            // Example: at density 3, 20 dp is 60 px, and a 1200 px card gives scale 1 - 120/1200 =
            // 0.9.
            ObjectAnimator animPX = ObjectAnimator.ofFloat(mViewBinding.clShareMain, "scaleX", 1.0f, scale);
            animPX.setDuration(200);
            ObjectAnimator animPY = ObjectAnimator.ofFloat(mViewBinding.clShareMain, "scaleY", 1.0f, scale);
            animPY.setDuration(200);
            // The options start shifted down by their own height and slide up to rest; they are
            // made visible as the animation starts.
            ObjectAnimator animBY = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", mViewBinding.llShareOptions.getMeasuredHeight(), 0);
            animBY.setDuration(200);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animPX, animPY, animBY);
            set.start();
            mViewBinding.llShareOptions.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.clShareMain.setPivotX(mViewBinding.clShareMain.getMeasuredWidth() / 2);
            mViewBinding.clShareMain.setPivotY(0);
            mViewBinding.clShareMain.invalidate();
            // The card grows from its current scale back to 1, so a reverse that starts
            // mid-animation does not jump.
            ObjectAnimator animPX = ObjectAnimator.ofFloat(mViewBinding.clShareMain, "scaleX", mViewBinding.clShareMain.getScaleX(), 1.0f);
            animPX.setDuration(200);
            ObjectAnimator animPY = ObjectAnimator.ofFloat(mViewBinding.clShareMain, "scaleY", mViewBinding.clShareMain.getScaleY(), 1.0f);
            animPY.setDuration(200);
            ObjectAnimator animBY = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", 0, mViewBinding.llShareOptions.getMeasuredHeight());
            animBY.setDuration(200);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animPX, animPY, animBY);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The options are hidden only when the slide ends, so they stay visible while
                    // moving out.
                    mViewBinding.llShareOptions.setVisibility(View.INVISIBLE);
                }
            });
            set.start();
        }
        // The flag flips as soon as the animation starts, so a second call during the 200 ms runs
        // the other branch.
        isHBShareBoardShow = !isHBShareBoardShow;
    }

    public void dismissDialog() {
        // With no fragment view, nothing animates and this method never dismisses the fragment.
        View view = mFragment.getView();
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.share_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    // Pending subscriptions are cleared first; dismiss is posted so it runs after
                    // the animation callback returns.
                    unSubscribe();
                    view.post(() -> mFragment.dismiss());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null)
            view.startAnimation(anim);
    }

    private void addSubscribe(Disposable disposable) {
        // The container is created on first use, so unSubscribe before any fetch has nothing to
        // clear.
        if (this.mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();
    }

    /**
     * Has no body, so calling it changes no state.
     */
    public void noClick() {
    }
}
