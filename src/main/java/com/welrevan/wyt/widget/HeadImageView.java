/*
 * Shows an avatar in a circular image: a remote picture when a URL is given, otherwise the last
 * one or two characters of a name on a solid colour. setData stores the name and colour first. If
 * the Fresco fetch for the URL fails, the failure callback can then fall back to the
 * name-and-colour display, or to a default avatar drawable when either value is empty. Text size
 * depends on the hivSmallText attribute, read once in the constructor, and on how many characters
 * are shown.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.welrevan.b2b.platform.customview.CircleImageView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.TextUtils;
import com.yzs.imageshowpickerview.ImageLoader;

/**
 * 头像展示的组合控件
 * 支持图片，文字展示、默认图片
 */

public class HeadImageView extends FrameLayout {
    private CircleImageView civHead;
    private TextView tvName;
    private boolean smallText;

    private String name;
    private String color;


    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeadImageView);
        // The default false selects the larger text sizes.
        smallText = ta.getBoolean(R.styleable.HeadImageView_hivSmallText, false);
        // Recycled straight after the single read, since nothing else is taken from it.
        ta.recycle();

        // inflate attaches head_image to this FrameLayout and returns this, so the lookups search
        // the inflated children.
        View view = inflate(context, R.layout.head_image, this);
        civHead = view.findViewById(R.id.civ_head);
        tvName = view.findViewById(R.id.tv_name);
    }

    public void setData(String headImage, String name, String color) {
        this.name = name;
        this.color = color;
        if (!TextUtils.isEmpty(headImage)) {
            setUrl(headImage);
        } else {
            setNameAndColor(name, color);
        }
    }

    private void setUrl(String url) {
        // Clears name text from an earlier call so it does not sit over the loaded picture.
        tvName.setText("");
        HeadImageLoader loader = new HeadImageLoader();
        loader.displayImage(getContext(), FrescoHelper.valiImageUrl(url), civHead);
    }

    private void setNameAndColor(String name, String color) {
        // An empty name returns without touching either view, leaving whatever was shown before.
        if (TextUtils.isEmpty(name)) return;

        // 取名字末尾的一到两个字展示
        String text = name.substring(name.length() < 3 ? name.length() - 1 : name.length() - 2);
        // color must be non-null here, or startsWith throws NullPointerException. The leading '#'
        // is added for Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot read.
        if (!color.startsWith("#")) {
            color = "#" + color;
        }

        // 设置文字大小
        if (smallText) {
            if (text.length()==1) {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
            } else {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            }
        } else {
            if (text.length()==1) {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,22F);
            } else {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);
            }
        }
        tvName.setText(text);

        // 设置颜色
        civHead.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
    }

    /**
     * Loads through Fresco's image pipeline as a decoded bitmap and sets it on the given ImageView
     * directly, without a Drawee view.
     */
    private class HeadImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Uri uri = Uri.parse(path);
            ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder().build();
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setImageDecodeOptions(imageDecodeOptions)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(false)
                    .build();
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
            BaseBitmapDataSubscriber dataSubscriber = new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                    // Fresco releases the bitmap once this callback returns, so the view gets a
                    // copy; a null result clears the image.
                    imageView.setImageBitmap(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Reads the outer fields, so it uses the name and colour from the latest
                    // setData call, not necessarily the call that started this fetch.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(color)) {
                        setNameAndColor(name, color);
                    } else {
                        imageView.setImageResource(R.drawable.img_avatar_default);
                    }
                }
            };
            // Callbacks run on the UI thread, at once if already on it, which lets them update the
            // views.
            dataSource.subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance());
        }

        @Override
        public void displayImage(Context context, Integer resId, ImageView imageView) {
            imageView.setImageResource(resId);
        }

    }
}
