/*
 * Shares web links and mini-program cards to WeChat through the UMeng share SDK. One lazily
 * created instance does the sharing and also serves as the share callback. The link methods build
 * a UMWeb with a scaled UMImage thumbnail, replace null fields with defaults, and send it to the
 * chosen platform, WeChat by default. Only errors are acted on, with a toast.
 */
package com.welrevan.wyt.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.entity.ShareUrlEntity;

/**
 * Description:分享到微信
 */

public class WXShareUtils implements UMShareListener {
    private static WXShareUtils mInstance;
    /**
     * Created on the first call and kept in a static field, so every share reports to the same
     * listener.
     */
    public static WXShareUtils getInstance(){
        if(mInstance == null){
            mInstance = new WXShareUtils();
        }
        return mInstance;
    }

    /**
     * @param mContext  上下文
     * @param url  消息图片地址
     * @param sharedUrl 分享地址
     * @param title 分享标题
     * @param desc 图片描述  如果不需要用null
     */
    public void shareWXLink(Activity mContext, String url, String sharedUrl, String title, String desc) {
        shareWXLink(mContext, url, sharedUrl, title, desc, SHARE_MEDIA.WEIXIN);
    }

    /**
     * @param target 分享渠道
     */
    public void shareWXLink(Activity mContext, String url, String sharedUrl, String title, String desc, SHARE_MEDIA target) {

        //初始化图片
        UMImage uMImage;
        // An empty or null image url falls back to the launcher icon as the thumbnail.
        if (android.text.TextUtils.isEmpty(url)) {
            uMImage = new UMImage(mContext, R.mipmap.ic_launcher);//分享图标
        } else {
            uMImage = new UMImage(mContext, url);//分享图标
        }
        uMImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        // A null link, title or description becomes "", "" or a single space, respectively, before
        // being set on the web object.
        if (sharedUrl == null) {
            sharedUrl = "";
        }

        //初始化网页对象
        UMWeb web = new UMWeb(sharedUrl);
        if (title == null) {
            title = "";
        }
        web.setTitle(title);//标题
        web.setThumb(uMImage);  //缩略图
        if (desc == null) {
            desc = " ";//描述
        }
        web.setDescription(desc);

        //分享
        new ShareAction(mContext)
                .withMedia(web)//分享网页对象
                .setCallback(this)
                .setPlatform(target)
                .share();

    }

    /**
     * Start, result and cancel events are ignored, and only onError reacts.
     */
    @Override
    public void onStart(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        String msg = throwable.getMessage();
        // A message containing "2008" gets a fixed toast saying WeChat is not installed. Any other
        // message is shown as is.
        if (msg != null && msg.contains("2008")) {
            ToastUtils.showShort("您未安装微信，分享失败");
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }


    public void shareWxMiniApp(Activity mContext, UMImage thumb, String path, String title) {
        // Passes a fixed mini-program user name as the target.
        shareWxMiniApp(mContext, thumb, path, title, "YOUR_MINI_PROGRAM_ID");

    }

    /**
     *
     * @param mContext
     * @param thumb  缩略图
     * @param path
     * @param title
     * @param userName  分享小程序目标的原始ID
     */
    public void shareWxMiniApp(Activity mContext, UMImage thumb, String path, String title, String userName) {
        //创建微信小程序链接对象
        UMMin umMin = new UMMin("https://www.sample-site.example");
        //设置缩略图，必选
        umMin.setThumb(thumb);
        //设置小程序标题，必选
        umMin.setTitle(title);
        //设置小程序页面路径，必选
        umMin.setPath(path);
        //设置原始ID，必选
        umMin.setUserName(userName);
        // Mini-program cards in this method always go to the WEIXIN platform, with this instance
        // as the callback.
        new ShareAction(mContext)
                .withMedia(umMin)//分享小程序
                .setCallback(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)  //微信
                .share();
    }

    /**
     * Takes the thumbnail from thumbImgRes, and uses the link both as the target and as the
     * description.
     */
    public void shareWXActUrl(Activity mContext, ShareUrlEntity shareUrlEntity) {
        //初始化图片
        UMImage uMImage = new UMImage(mContext, shareUrlEntity.thumbImgRes);//分享图标
        uMImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        //初始化网页对象
        UMWeb web = new UMWeb(shareUrlEntity.url);
        web.setTitle(shareUrlEntity.title);//标题
        web.setThumb(uMImage);  //缩略图
        web.setDescription(shareUrlEntity.url);//描述

        //分享
        new ShareAction(mContext)
                .withMedia(web)//分享网页对象
                .setCallback(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)  //微信
                .share();

    }
}
