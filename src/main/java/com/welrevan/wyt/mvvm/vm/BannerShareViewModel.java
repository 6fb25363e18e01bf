/*
 * Fills a banner share sheet from one banner record and shares or saves it. init copies the record
 * into the bound views: branch name, a QR image decoded from Base64, banner image and colour, and
 * thumbnail. Once the card is laid out, it runs doAnim to shrink the card and slide the option bar
 * up. Each share or save action first reports a usage count with a type code, renders a view into
 * a bitmap, and hands it to the share SDK or the gallery. It then plays the exit animation that
 * dismisses the fragment, which also serves as the share callback.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.welrevan.wyt.cgi.data.BannerResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentBannerShareBinding;
import com.welrevan.wyt.fragment.BannerShareFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;

public class BannerShareViewModel implements SimpleFragmentLifecycle {
    BaseActivity mContext;
    private BannerShareFragment mFragment;
    private FragmentBannerShareBinding mViewBinding;
    private BannerResult.DataBean mData;
    private MerchandiseModel.ShareActivity shareActivity;
    /**
     * Whether the option bar is shown; doAnim reads it to pick a direction and flips it on every
     * call.
     */
    private boolean isHBShareBoardShow;
    public ObservableField<MerchandiseModel> detail = new ObservableField<>();

    public void init(BaseActivity context, FragmentBannerShareBinding viewBinding, BannerShareFragment fragment, BannerResult.DataBean dataBean) {
        this.mContext = context;
        this.mViewBinding = viewBinding;
        this.mFragment = fragment;
        this.mData = dataBean;

        loadShareContent();
    }

    private void loadShareContent(){
        mViewBinding.tvBranchName.setText(mData.branchName);
        // The QR code arrives Base64 encoded; when it is empty or does not decode to an image, the
        // view keeps its current content.
        if(!TextUtils.isEmpty(mData.wechatCode)){
            byte[] picBytes = Base64.decode(mData.wechatCode, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(picBytes, 0 , picBytes.length);
            if (bitmap != null){
                mViewBinding.ivQrCode.setImageBitmap(bitmap);
            }
        }
        mViewBinding.ivShareImg.setImageURI(FrescoHelper.valiImageUrl(mData.bannerUrl));
        mViewBinding.ivShareImg1.setBackgroundColor(Color.parseColor(mData.bannerBgColor));
        Glide.with(mContext).load(mData.thumbImg).apply(new RequestOptions().placeholder(R.drawable.ic_hb_placeholder)).into(mViewBinding.ivImg1);
        // Posting defers the animation until the card is measured, since doAnim's pivot and scale
        // use the measured size.
        mViewBinding.cvBannerShareContent.post(this::doAnim);
    }

    /**
     * Shares the whole content capture as an image, counted as type 2. The thumbnail is 64dp wide
     * with the capture's aspect ratio: a 1080x1920 capture at density 3 gives scaleW 0.5625, a
     * width of 192 and a height of 341.
     */
    public void shareImg(SHARE_MEDIA share_media) {
        count(2);
        Bitmap originBitmap = getShareBitmap();
        if (originBitmap == null){
            return;
        }
        double scaleW = originBitmap.getWidth() * 1.0 / originBitmap.getHeight();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        int height = (int) (width / scaleW);
        Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, width, height, true);
        // The full-size image uses the original bitmap; only the thumbnail uses the scaled copy.
        UMImage image = new UMImage(mContext, originBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage thumb = new UMImage(mContext, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setThumb(thumb);

        new ShareAction(mContext)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(mFragment).share();
        // The exit animation starts as soon as share() is called, without waiting for the
        // callback.
        dismissDialog();
    }

    /**
     * Shares a mini program card to WeChat, counted as type 1. The card's cover comes from a
     * capture of srlImg1 alone, not the whole content.
     */
    public void shareImgWX() {
        count(1);
        Bitmap originBitmap = getShareBitmapWX();
        if (originBitmap == null){
            return;
        }
        double scaleW = originBitmap.getWidth() * 1.0 / originBitmap.getHeight();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        int height = (int) (width / scaleW);
        Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, width, height, true);
        UMImage image = new UMImage(mContext, originBitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage thumb = new UMImage(mContext, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setThumb(thumb);

        // The page path carries the activity id and kid as query parameters, plus a fixed s of 3.
        String url = "pages/wap/active/active?aid=" + mData.activityId + "&s=3&kid=" + mData.kid;

        UMMin umMin = new UMMin("https://mobile.example");//分享小程序的网址
        umMin.setThumb(image);// 小程序消息封面图片
        umMin.setTitle(mData.title);
        umMin.setPath(url);//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id

        new ShareAction(mContext).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mFragment).share();
        dismissDialog();
    }

    /**
     * Saves the content capture to the gallery folder appimages, counted as type 3; when saving
     * fails the sheet stays open and no message is shown.
     */
    public void onTvSaveClicked() {
        count(3);
        Bitmap bitmap = getShareBitmap();
        if (null == bitmap){
            return;
        }
        boolean isSuc = ImageUtils.saveImageToGallery(mContext, bitmap, "appimages");
        if(isSuc){
            ToastUtils.showLong("保存图片成功");
            dismissDialog();
        }
    }

    /**
     * Reports one share action and ignores the result; errors are only printed, and the activity's
     * loading animation is stopped when the request ends.
     */
    private void count(int type){
        AccountRepository.getInstance().shareFrequencyCountAdd(mData.activityId, type)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(data -> {

                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, so it needs a laid-out view;
     * a zero width or height makes createBitmap throw.
     */
    private Bitmap getShareBitmap(){
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.llMdShareContent.getWidth(), mViewBinding.llMdShareContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.llMdShareContent.draw(canvas);
        return bitmap;
    }

    private Bitmap getShareBitmapWX(){
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.srlImg1.getWidth(), mViewBinding.srlImg1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.srlImg1.draw(canvas);
        return bitmap;
    }

    /**
     * Toggles the option bar: showing shrinks the card and slides the bar in, hiding reverses
     * both, and each direction takes 200ms.
     */
    public void doAnim(){
        if (!isHBShareBoardShow){

            mViewBinding.cvBannerShareContent.setPivotX(mViewBinding.cvBannerShareContent.getMeasuredWidth() / 2);
            mViewBinding.cvBannerShareContent.setPivotY(0);
            mViewBinding.cvBannerShareContent.invalidate();
            // The card shrinks by twice 20dp in height around a top-centre pivot, freeing space at
            // the bottom. With a measured height of 1000px at density 3, the scale is 1 - 120/1000
            // = 0.88.
            float endScaleValue = 1 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics()) * 2 * 1f / mViewBinding.cvBannerShareContent.getMeasuredHeight();
            //注意这里一定要设置成float 不能是double也不能是int
            ObjectAnimator a1 = ObjectAnimator.ofFloat(mViewBinding.cvBannerShareContent, "scaleX", 1.0f, endScaleValue);
            a1.setDuration(200);

            ObjectAnimator a2 = ObjectAnimator.ofFloat(mViewBinding.cvBannerShareContent, "scaleY", 1.0f, endScaleValue);
            a2.setDuration(200);

            // The bar starts one full height below its resting place and slides to 0 together with
            // the scaling.
            ObjectAnimator b = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", mViewBinding.llShareOptions.getMeasuredHeight(), 0);
            b.setDuration(200);

            AnimatorSet as = new AnimatorSet();
            as.playTogether(
                    a1, a2,
                    b
            );
            as.start();
            // The bar is made visible right after the start, so it is drawn while it slides in.
            mViewBinding.llShareOptions.setVisibility(View.VISIBLE);
        }else{
            mViewBinding.cvBannerShareContent.setPivotX(mViewBinding.cvBannerShareContent.getMeasuredWidth() / 2);
            mViewBinding.cvBannerShareContent.setPivotY(0);
            mViewBinding.cvBannerShareContent.invalidate();
            //注意这里一定要设置成float 不能是double也不能是int
            ObjectAnimator c1 = ObjectAnimator.ofFloat(mViewBinding.cvBannerShareContent, "scaleX", mViewBinding.cvBannerShareContent.getScaleX(), 1.0f);
            c1.setDuration(200);

            ObjectAnimator c2 = ObjectAnimator.ofFloat(mViewBinding.cvBannerShareContent, "scaleY", mViewBinding.cvBannerShareContent.getScaleY(), 1.0f);
            c2.setDuration(200);

            ObjectAnimator d = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", 0, mViewBinding.llShareOptions.getMeasuredHeight());
            d.setDuration(200);
            AnimatorSet as1 = new AnimatorSet();
            as1.playTogether(
                    c1, c2,
                    d
            );
            // The bar becomes invisible only after the slide-out ends, so it stays drawn while
            // moving.
            as1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mViewBinding.llShareOptions.setVisibility(View.INVISIBLE);
                }
            });
            as1.start();
        }
        // The flag flips when the call is made, not when the animation ends, so a second call
        // during an animation reverses direction.
        isHBShareBoardShow = !isHBShareBoardShow;
    }

    /**
     * 弹出关闭
     */
    public void dismissDialog() {
        // Plays share_out on the fragment's root view and dismisses the fragment once it ends;
        // with no root view neither happens.
        View view = mFragment.getView();
        Animation shareOut = AnimationUtils.loadAnimation(mContext, R.anim.share_out);
        shareOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    // Dismissal is posted to the view's queue so it runs after the animation
                    // callback returns.
                    view.post(() -> mFragment.dismiss());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null) {
            view.startAnimation(shareOut);
        }
    }
}
