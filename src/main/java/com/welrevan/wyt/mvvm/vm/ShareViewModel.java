/*
 * Builds and shares a poster for one merchandise item. init either shows a chooser of share
 * activities or goes straight to requesting a WeChat mini-program code. The chosen activity is
 * kept in shareActivity and shapes both the request and the rendered card. setWXcode stores the
 * returned snap id, and loadShareContent fills the poster and QR code, then posts doAnim to slide
 * in the share options. shareImg, shareImgWX and onTvSaveClicked each draw a laid-out view into a
 * bitmap, so they only work after that content is shown. dismissDialog and unSubscribe tear the
 * sheet down and cancel the pending request.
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
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.ShareActivityAdapter;
import com.welrevan.wyt.cgi.ApiService;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.WechatCodeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.FragmentMdShareBinding;
import com.welrevan.wyt.fragment.ShareFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ShareViewModel implements SimpleFragmentLifecycle {
    /**
     * Item being shared; it is set once in init and read by every later step, and is exposed as an
     * ObservableField so the data-binding layout can read it.
     */
    public ObservableField<MerchandiseModel> detail = new ObservableField<>();
    BaseActivity mContext;
    private ShareFragment mFragment;

    private FragmentMdShareBinding mViewBinding;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Snap id returned with the QR code; shareImgWX puts it into the mini-program path, so it is
     * only meaningful after setWXcode has succeeded.
     */
    private String mSnapId;
    private String mBranchId;
    /**
     * True while the share options panel is slid in; doAnim reads it to pick the direction and
     * then flips it.
     */
    private boolean isHBShareBoardShow;

    /**
     * Activity picked in the chooser, or null for a regular share; getWXcode and loadShareContent
     * both branch on it.
     */
    private MerchandiseModel.ShareActivity shareActivity;

    /**
     * Must be called before any other method, because every later step reads the context, binding,
     * fragment and detail stored here.
     */
    public void init(BaseActivity context, FragmentMdShareBinding viewBinding, MerchandiseModel detail,
                     ShareFragment fragment, String branchId) {
        mContext = context;
        mViewBinding = viewBinding;
        mFragment = fragment;
        this.mBranchId = branchId;
        this.detail.set(detail);
        // With share activities the user must pick one first and the code request waits for that
        // click; without any, the request starts at once with no activity.
        if (ObjectUtils.isNotEmpty(this.detail.get().shareActList)) {
            showShareActivityDialog();
        } else {
            getWXcode();
        }
    }

    // start 顶部活动
    private void showShareActivityDialog() {
        // The chooser replaces the poster area until an item is clicked.
        mViewBinding.flSelectShareActivity.setVisibility(View.VISIBLE);
        mViewBinding.rlMdShareContent.setVisibility(View.GONE);

        RecyclerView rvShareActivity = mViewBinding.rvShareActivity;
        TextView tvShowPoster = mViewBinding.tvShowPoster;
        ImageView ivDialogClose = mViewBinding.ivDialogClose;
        View vOut = mViewBinding.vOut;
        ShareActivityAdapter adapter = new ShareActivityAdapter(R.layout.item_share_activity_list_default, detail.get().shareActList);
        rvShareActivity.setAdapter(adapter);
        rvShareActivity.setLayoutManager(new LinearLayoutManager(mContext));
        //添加列表提示头
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_share_activity_list, (ViewGroup) rvShareActivity.getParent(), false);
        adapter.addHeaderView(header);
        // Clicking an unselected item makes it the single selection; clicking the selected one
        // clears all selections and resets shareActivity to null, which falls back to the regular
        // share. Each click closes the chooser and requests a new code.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (!detail.get().shareActList.get(position).isSelected()) {
                for (MerchandiseModel.ShareActivity activity : detail.get().shareActList) {
                    activity.setSelected(false);
                }
                // The show-poster button is enabled only while some activity is selected.
                tvShowPoster.setEnabled(true);
                detail.get().shareActList.get(position).setSelected(true);
                shareActivity = detail.get().shareActList.get(position);
            } else {
                for (MerchandiseModel.ShareActivity activity : detail.get().shareActList) {
                    activity.setSelected(false);
                }
                tvShowPoster.setEnabled(false);
                shareActivity = null;
            }
            mViewBinding.flSelectShareActivity.setVisibility(View.GONE);
            getWXcode();
        });
        //关闭弹框
        ivDialogClose.setOnClickListener(v -> {
            dismissDialog();
        });
        vOut.setOnClickListener(v -> dismissDialog());
    }
    // end 顶部活动

    /**
     * 获取微信小程序二维码图片，用于分享带二维码的图片
     */
    private void getWXcode() {
        // The share area stays hidden while the code loads and a loading animator runs.
        mViewBinding.rlShare.setVisibility(View.GONE);
        mContext.startAnimator(false, null);
        ApiService apiService = ApiServiceInstance.getInstance();
        String prodCode = detail.get().prodNo != null ? detail.get().prodNo : "";//商品编号
        String storageCode = detail.get().storageNumber != null ? detail.get().storageNumber : "";//仓库编码
        // Activity fields are sent as empty strings when no activity is chosen or the field is
        // empty.
        String activityType = (shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActType())) ? shareActivity.getShareActType() : ""; //活动类型，常规传空字符串
        String activityDesc = (shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActDes())) ? shareActivity.getShareActDes() : "";//活动描述，常规传空字符串
        String activityEndTime = (shareActivity != null && !TextUtils.isEmpty(shareActivity.getEndTime())) ? shareActivity.getEndTime() : "";//活动截止日期
        // Falls back to the member price, so a regular share still sends a price.
        String activityPriceStr = ((shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActPrice())) ? shareActivity.getShareActPrice() : detail.get().memberPrice.toString());//直降价，常规：传会员价格
        String branchId = this.mBranchId;//分店id
        String unitCode = detail.get().packageUnit != null ? detail.get().packageUnit : "";//包装单位
        String height = null;//高度
        String width = null;//宽度
        String managerType = detail.get().getSupplierId();//供应商id

        // The request is registered through addSubscribe, so unSubscribe can cancel it. It runs on
        // the io scheduler and delivers on the ui scheduler, so setWXcode can touch views.
        addSubscribe(apiService.getMerchandiseDetailWXcode(prodCode, storageCode, activityType, activityDesc, activityEndTime,
                activityPriceStr, branchId, unitCode, height, width, managerType)
                .compose(new GlobalTransformer<WechatCodeResult>())
                .map(new GlobalMapFunction<WechatCodeResult>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(this::setWXcode, throwable -> {
                    // Any error closes the whole share sheet instead of leaving it blank.
                    throwable.printStackTrace();
                    mFragment.dismiss();
                }));
    }

    private void setWXcode(WechatCodeResult wechatCodeResult) {
        // Data present: store the snap id and render. Data missing but a message present: toast it
        // and close. If both are null nothing happens, and the share area stays hidden.
        if (wechatCodeResult != null && wechatCodeResult.data != null) {
            mSnapId = wechatCodeResult.data.snapId;
            loadShareContent(wechatCodeResult.data.wechatCode);
        } else if (wechatCodeResult != null && wechatCodeResult.msg != null) {
            ToastUtils.showShort(wechatCodeResult.msg);
            mFragment.dismiss();
        }
    }

    /**
     * Turns the fetched Base64 QR code plus the item and activity into the visible poster. The
     * activity branch and the regular branch set the same views, so either choice leaves a
     * consistent layout.
     */
    private void loadShareContent(String wxCode) {
        mViewBinding.rlShare.setVisibility(View.VISIBLE);
        mViewBinding.flSelectShareActivity.setVisibility(View.GONE); //选择活动框
        mViewBinding.rlMdShareContent.setVisibility(View.VISIBLE);  //分享内容框

        // 分享png的活动和价格处理
        if (ObjectUtils.isNotEmpty(detail.get().shareActList) && shareActivity != null) {
            mViewBinding.srBox.setBackgroundResource(R.drawable.shape_md_share_box);

            mViewBinding.llActivityOrPrice.setVisibility(View.VISIBLE);
            // 页面展示的活动价格
            if (!TextUtils.isEmpty(shareActivity.getShareActPrice())) {
                mViewBinding.tvActivityOrPrice.setText(formatPrice1(normalizePrice1(shareActivity.getShareActPrice()), detail.get().packageUnit));
                mViewBinding.ivIcMs.setVisibility(View.VISIBLE);
                mViewBinding.rlActBulk.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(8f));
            } else if (!TextUtils.isEmpty(shareActivity.getShareActType())) {
                mViewBinding.tvActivityOrPrice.setText(shareActivity.getShareActType());
                mViewBinding.ivIcMs.setVisibility(View.GONE);
                mViewBinding.rlActBulk.setPadding(0, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f));
            }

            // The end description is written into two copies, one for the app poster and one for
            // the WeChat card, and both are shown or hidden together.
            if (TextUtils.isEmpty(shareActivity.getShareActEndDes())) {
                mViewBinding.rlTimeDec.setVisibility(View.GONE);
                mViewBinding.rlTimeDecWx.setVisibility(View.GONE);
            } else {
                mViewBinding.rlTimeDec.setVisibility(View.VISIBLE);
                mViewBinding.tvTimeDec.setText(shareActivity.getShareActEndDes());
                mViewBinding.rlTimeDecWx.setVisibility(View.VISIBLE);
                mViewBinding.tvTimeDecWx.setText(shareActivity.getShareActEndDes());
            }

            // 活动描述
            if (TextUtils.isEmpty(shareActivity.getShareActPrice())) {
                mViewBinding.llShareActivityDes.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(shareActivity.getShareActCouponList())) {
                    mViewBinding.tvMdShareActDes.setVisibility(View.GONE);
                    mViewBinding.sctMdShareCoupons.setCoupons(shareActivity.getShareActCouponList());
                } else {
                    mViewBinding.tvMdShareActDes.setText(shareActivity.getShareActDes());
                }
            } else {
                mViewBinding.llShareActivityDes.setVisibility(View.GONE);
            }

            // 页面展示的商品价格
            if (!TextUtils.isEmpty(shareActivity.getShareActPrice())) {
                mViewBinding.tvPrice1.setText(formatPrice1(normalizePrice1(shareActivity.getShareActPrice()), detail.get().packageUnit));
                mViewBinding.ivMs.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvPrice1.setText(formatPrice1(detail.get().memberPrice, detail.get().packageUnit));
                mViewBinding.ivMs.setVisibility(View.GONE);
            }
        } else {
            // This is the regular look: dark box and member price, with all activity-only views
            // hidden.
            mViewBinding.srBox.setBackgroundResource(R.drawable.shape_md_share_box_dark);

            mViewBinding.llActivityOrPrice.setVisibility(View.GONE);
            mViewBinding.llShareActivityDes.setVisibility(View.GONE);
            mViewBinding.rlTimeDec.setVisibility(View.GONE);
            mViewBinding.tvPrice1.setText(formatPrice1(detail.get().memberPrice, detail.get().packageUnit));
            mViewBinding.ivMs.setVisibility(View.GONE);
            mViewBinding.rlTimeDecWx.setVisibility(View.GONE);
        }

        mViewBinding.tvAreaClient.setText(String.format("%s部分客户享受", detail.get().b2bBranchShortName));

        // If the string is not a decodable image, decodeByteArray returns null and the QR view
        // keeps its old content.
        if (!TextUtils.isEmpty(wxCode)) {
            byte[] bytes = Base64.decode(wxCode, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                mViewBinding.ivQrCode.setImageBitmap(bitmap);
            }
        }
        // The same first image is loaded twice: through Fresco into the poster and through Glide,
        // with a placeholder, into the WeChat card image.
        mViewBinding.ivShareImg.setImageURI(FrescoHelper.valiImageUrl(detail.get().firstImg));
        // 分享微信图片Img1
        Glide.with(mContext).load(detail.get().firstImg).apply(new RequestOptions().placeholder(R.drawable.ic_wx_placeholder)).into(mViewBinding.ivImg1);

        // Posted so doAnim runs after layout, when the measured width and height it uses are set.
        mViewBinding.rlMdShareContent.post(this::doAnim);
    }

    /**
     * Sends the full poster image to the given platform. WeChat friend and moments shares are
     * tracked first, while QQ and QZONE are not tracked.
     */
    public void shareImg(SHARE_MEDIA platform) {
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            UMengTrackingTool.getInstance().pushShareProduct("分享商品",
                    "share_product", "微信好友", detail.get().prodId, detail.get().prodName,
                    shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActType()) ? shareActivity.getShareActType() : "");
        } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            UMengTrackingTool.getInstance().pushShareProduct("分享商品",
                    "share_product", "微信朋友圈", detail.get().prodId, detail.get().prodName,
                    shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActType()) ? shareActivity.getShareActType() : "");
        } else if (platform.equals(SHARE_MEDIA.QQ)) {

        } else if (platform.equals(SHARE_MEDIA.QZONE)) {

        }

        // getShareBitmap draws the current on-screen poster, so the content must already be laid
        // out.
        Bitmap bitmap = getShareBitmap();
        if (bitmap == null) {
            return;
        }
        // The thumbnail is 64dp wide and keeps the poster's aspect ratio. For a 1080x1920 poster
        // at density 3, the ratio is 0.5625, so the thumbnail is 192 by 341 pixels.
        double ratio = 1.0 * bitmap.getWidth() / bitmap.getHeight();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, width, (int) (width / ratio), true);
        UMImage imageUrl = new UMImage(mContext, bitmap);
        imageUrl.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage imagethumb = new UMImage(mContext, thumbBmp);
        imagethumb.compressStyle = UMImage.CompressStyle.QUALITY;
        imageUrl.setThumb(imagethumb);

        // The fragment receives the share result callbacks.
        ShareAction shareAction = new ShareAction(mContext);
        shareAction.withMedia(imageUrl)
                .setPlatform(platform)
                .setCallback(mFragment)
                .share();
    }

    /**
     * Shares a WeChat mini-program card instead of a plain image. Its thumbnail is the card view
     * drawn by getShareBitmapWX, with a 64dp thumb of its own.
     */
    public void shareImgWX() {
        Bitmap bitmap = getShareBitmapWX();
        if (bitmap == null) {
            return;
        }
        double ratio = 1.0 * bitmap.getWidth() / bitmap.getHeight();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, mContext.getResources().getDisplayMetrics());
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, width, (int) (width / ratio), true);
        UMImage imageUrl = new UMImage(mContext, bitmap);
        imageUrl.compressStyle = UMImage.CompressStyle.QUALITY;
        UMImage imagethumb = new UMImage(mContext, thumbBmp);
        imagethumb.compressStyle = UMImage.CompressStyle.QUALITY;
        imageUrl.setThumb(imagethumb);

        UMMin umMin = new UMMin("https://mobile.example");
        umMin.setThumb(imageUrl);
        umMin.setTitle("发现好药," + detail.get().prodName + ",你不能错过～");//标题
        // The page path carries the product number and the snap id from setWXcode, so the opened
        // page matches this generated code.
        umMin.setPath("pages/goodsDetail/goodsDetail?p=" + detail.get().prodNo + "&s=" + mSnapId + "&r=sup");//路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id

        ShareAction shareAction = new ShareAction(mContext);
        shareAction.withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mFragment)
                .share();
    }

    /**
     * Saves the same poster bitmap as shareImg into the gallery folder named below. A toast
     * appears only when ImageUtils reports success.
     */
    public void onTvSaveClicked() {
        UMengTrackingTool.getInstance().pushShareProduct("分享商品",
                "share_product", "保存", detail.get().prodId, detail.get().prodName,
                shareActivity != null && !TextUtils.isEmpty(shareActivity.getShareActType()) ? shareActivity.getShareActType() : "");

        Bitmap bitmap = getShareBitmap();
        if (bitmap == null) {
            return;
        }
        String dir = "jztzyt";
        if (ImageUtils.saveImageToGallery(mContext, bitmap, dir)) {
            ToastUtils.showLong("保存图片成功");
        }
    }

    /**
     * Renders the poster view at its current size into a new ARGB_8888 bitmap, so the result is
     * exactly what is on screen.
     */
    private Bitmap getShareBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.llMdShareContent.getWidth(), mViewBinding.llMdShareContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.llMdShareContent.draw(canvas);
        return bitmap;
    }

    /**
     * Same as getShareBitmap but for the smaller WeChat card view.
     */
    private Bitmap getShareBitmapWX() {
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.srlImg1.getWidth(), mViewBinding.srlImg1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewBinding.srlImg1.draw(canvas);
        return bitmap;
    }

    /**
     * Toggles the share options panel. Showing it shrinks the poster around its top centre and
     * slides the options up from their own height to zero. Hiding it reverses both, then sets the
     * options invisible.
     */
    public void doAnim() {
        if (!isHBShareBoardShow) {
            mViewBinding.rlMdShareContent.setPivotX(mViewBinding.rlMdShareContent.getMeasuredWidth() / 2);
            mViewBinding.rlMdShareContent.setPivotY(0);
            mViewBinding.rlMdShareContent.invalidate();

            float px25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());
            // The shrink leaves 20dp free on each side of the poster height. For example, at
            // density 2.5 with a 1000px height, px25 is 50, so scale = 1 - 100/1000 = 0.9.
            float scale = 1.0f - 2 * px25 * 1.0f / mViewBinding.rlMdShareContent.getMeasuredHeight();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(mViewBinding.rlMdShareContent, "scaleX", 1.0f, scale);
            animatorX.setDuration(200);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(mViewBinding.rlMdShareContent, "scaleY", 1.0f, scale);
            animatorY.setDuration(200);
            ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", mViewBinding.llShareOptions.getMeasuredHeight(), 0);
            animatorTrans.setDuration(200);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorX, animatorY, animatorTrans);
            set.start();
            // The panel becomes visible right after start, so the slide-in can be seen from its
            // first frame.
            mViewBinding.llShareOptions.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlMdShareContent.setPivotX(mViewBinding.rlMdShareContent.getMeasuredWidth() / 2);
            mViewBinding.rlMdShareContent.setPivotY(0);
            mViewBinding.rlMdShareContent.invalidate();

            // The scale starts from the current value, so hiding mid-animation reverses smoothly
            // back to 1.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(mViewBinding.rlMdShareContent, "scaleX", mViewBinding.rlMdShareContent.getScaleX(), 1.0f);
            animatorX.setDuration(200);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(mViewBinding.rlMdShareContent, "scaleY", mViewBinding.rlMdShareContent.getScaleY(), 1.0f);
            animatorY.setDuration(200);
            ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(mViewBinding.llShareOptions, "translationY", 0, mViewBinding.llShareOptions.getMeasuredHeight());
            animatorTrans.setDuration(200);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorX, animatorY, animatorTrans);
            // INVISIBLE is set only once the slide-out finishes, so the panel keeps its layout
            // space and the animation stays visible.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mViewBinding.llShareOptions.setVisibility(View.INVISIBLE);
                }
            });
            set.start();
        }
        // The flag flips at once, before either animation ends.
        isHBShareBoardShow = !isHBShareBoardShow;
    }

    /**
     * Builds "¥" + price + "/" + unit with three white spans: a bold yuan sign, a bold, larger
     * price, and a smaller unit. For price "12.50" and unit "盒", the price covers indices 1 to 6
     * and the unit covers 6 to 8.
     */
    private SpannableString formatPrice1(String price, String packageUnit) {
        String str = "/" + packageUnit;
        int start1 = 1;
        int end1 = 1 + price.length();
        int start2 = 1 + price.length();
        int end2 = start2 + str.length();

        SpannableString spannableString = new SpannableString("¥" + price + str);
        int textSizePrice1 = 15;//正常规格，¥符号字号15、数字字号26、/XX字号15
        int textSizePrice2 = 26;
        int textSizePrice3 = 15;
        // Length counts "¥", the price and "/unit". Lengths 9–11 use the mid sizes and 12 or more
        // use the smallest. Every other length keeps 15/26/15. For example,
        // "¥12.50/盒" has length 8 and keeps the defaults.
        if (spannableString.length() > 8 && spannableString.length() <= 11) {
            textSizePrice1 = 13;
            textSizePrice2 = 22;
            textSizePrice3 = 14;
        } else if (spannableString.length() > 11) {
            textSizePrice1 = 11;
            textSizePrice2 = 18;
            textSizePrice3 = 13;
        }
        //  字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //  字体大小（绝对值，单位：dp）   setSpan(对象， 字符串起始位置， 字符串中止位置，  标志)
        spannableString.setSpan(new AbsoluteSizeSpan(textSizePrice1, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //   设置加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //  字体颜色,后面的数字
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //  字体大小（绝对值，单位：dp）   setSpan(对象， 字符串起始位置， 字符串中止位置，  标志)
        spannableString.setSpan(new AbsoluteSizeSpan(textSizePrice2, true), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //   设置加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //  字体颜色,/XXX
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //  字体大小（绝对值，单位：dp）   setSpan(对象， 字符串起始位置， 字符串中止位置，  标志)
        spannableString.setSpan(new AbsoluteSizeSpan(textSizePrice3, true), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Rounds a numeric price to two decimals, half up. For example, "12.5" becomes "12.50" and
     * "12.345" becomes "12.35". A value BigDecimal cannot parse is logged and returned unchanged.
     */
    private String normalizePrice1(String value) {
        try {
            BigDecimal bigDecimal = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
            return bigDecimal.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Plays the share_out animation on the fragment view, then cancels requests and dismisses. If
     * the fragment has no view, nothing is animated and nothing is dismissed.
     */
    public void dismissDialog() {
        final View view = mFragment.getView();

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.share_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dismiss is posted so it runs after the animation callback returns.
                if (view != null) {
                    unSubscribe();
                    view.post(() -> {
                        mFragment.dismiss();
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null) {
            view.startAnimation(animation);
        }
    }

    /**
     * The container is created lazily on first use, and every request disposable is collected in
     * it.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes all collected requests but keeps the container, so addSubscribe can reuse it
     * later.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
