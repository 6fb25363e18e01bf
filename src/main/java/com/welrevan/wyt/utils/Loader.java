/*
 * Lets the picker view show images, either by fetching a URL through the Fresco pipeline and
 * handing the decoded bitmap to the ImageView, or by setting a resource id directly.
 */
package com.welrevan.wyt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yzs.imageshowpickerview.ImageLoader;

public class Loader extends ImageLoader {
    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Uri uri = Uri.parse(url);

        ImageDecodeOptions options =
                ImageDecodeOptions.newBuilder()
                        .build();
        // Progressive rendering is off, so the subscriber is not fed partial decodes, only the
        // finished image.
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(uri)
                        .setImageDecodeOptions(options)
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setProgressiveRenderingEnabled(false)
                        .build();
        // The fetch is asynchronous; nothing is shown until the subscriber below receives a
        // result.
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(request, context);

        // Callbacks run through the UI-thread executor, which the ImageView update needs since
        // views may only be changed on the main thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                //图片加载成功
                imageView.setImageBitmap(bitmap);
            }

            // A failed load leaves whatever the ImageView already showed.
            @Override
            public void onFailureImpl(DataSource dataSource) {
                //图片加载失败
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
