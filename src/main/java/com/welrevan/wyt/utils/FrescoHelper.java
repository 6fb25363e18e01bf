/*
 * Loads remote images into Fresco SimpleDraweeViews and fetches decoded bitmaps as RxJava streams.
 * The view loaders share one sequence: normalise the URL, build a controller that reuses the
 * view's old one, install a hierarchy with a placeholder and an optional orange circular progress
 * drawable, then attach a request with optional square downsampling. The hierarchy builders differ
 * only in placeholder, scaling and rounding. loadImage and checkImage fetch through the global
 * image pipeline and deliver their callbacks on the UI thread. Every method is static, so the
 * singleton instance holds no state.
 */
package com.welrevan.wyt.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.drawable.CircleProgressBarDrawable;

import io.reactivex.Observable;

import javax.annotation.Nullable;

public class FrescoHelper {

    /**
     * volatile makes a fully built instance visible to the unlocked read in getInstance.
     */
    private static volatile FrescoHelper sInstance;

    private FrescoHelper(){}

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static FrescoHelper getInstance(){
        if (sInstance == null){
            synchronized (FrescoHelper.class){
                if (sInstance == null) {
                    sInstance = new FrescoHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Keeps the view's current actual-image scale type and uses the default placeholder. When
     * needProgress is false the progress drawable stays null.
     */
    private static GenericDraweeHierarchy getHierarchy(SimpleDraweeView view, boolean needProgress) {
        CircleProgressBarDrawable drawable = null;
        if (needProgress) {
            drawable = new CircleProgressBarDrawable();
            drawable.setColor(Color.parseColor("#FF6F21"));
        }

        return new GenericDraweeHierarchyBuilder(view.getContext().getResources())
                .setActualImageScaleType(view.getHierarchy().getActualImageScaleType())
                .setPlaceholderImage(R.drawable.img_def)
                .setProgressBarImage(drawable)
                .build();
    }

    /**
     * Same as getHierarchy, but with the merchant placeholder, which is centre-cropped.
     */
    private static GenericDraweeHierarchy getMerHierarchy(SimpleDraweeView view, boolean needProgress) {
        CircleProgressBarDrawable drawable = null;
        if (needProgress) {
            drawable = new CircleProgressBarDrawable();
            drawable.setColor(Color.parseColor("#FF6F21"));
        }
        return new GenericDraweeHierarchyBuilder(view.getContext().getResources())
                .setActualImageScaleType(view.getHierarchy().getActualImageScaleType())
                .setPlaceholderImage(R.drawable.mer_img_def)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setProgressBarImage(drawable)
                .build();
    }

    /**
     * Copies the view's current rounding params into the new hierarchy, so rounded corners set on
     * the view carry over the swap.
     */
    private static GenericDraweeHierarchy getCommonHierarchy(SimpleDraweeView view, boolean needProgress, int placeId) {
        CircleProgressBarDrawable drawable = null;
        if (needProgress) {
            drawable = new CircleProgressBarDrawable();
            drawable.setColor(Color.parseColor("#FF6F21"));
        }
        return new GenericDraweeHierarchyBuilder(view.getContext().getResources())
                .setActualImageScaleType(view.getHierarchy().getActualImageScaleType())
                .setPlaceholderImage(placeId)
                .setRoundingParams(view.getHierarchy().getRoundingParams())
                .setProgressBarImage(drawable)
                .build();
    }

    /**
     * Forces circular rounding whatever the view had set, with a placeholder chosen by the caller.
     */
    private static GenericDraweeHierarchy getCustomHierarchy(SimpleDraweeView view, boolean needProgress, int placeId) {
        CircleProgressBarDrawable drawable = null;
        if (needProgress) {
            drawable = new CircleProgressBarDrawable();
            drawable.setColor(Color.parseColor("#FF6F21"));
        }
        return new GenericDraweeHierarchyBuilder(view.getContext().getResources())
                .setActualImageScaleType(view.getHierarchy().getActualImageScaleType())
                .setRoundingParams(RoundingParams.asCircle())
                .setPlaceholderImage(placeId)
                .setProgressBarImage(drawable)
                .build();
    }

    /**
     * A size above zero asks the pipeline to downsample towards a size by size square, so 200
     * gives ResizeOptions(200, 200). Zero or a negative value leaves resizeOptions null and the
     * image decodes at full size.
     */
    public static void fetchImage(SimpleDraweeView view, String url, boolean needProgress, int size, int placeId) {
        if (view == null||url==null) return;
        url = valiImageUrl(url);
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .build();
        // The hierarchy is replaced on every call, so the placeholder and progress drawable are
        // rebuilt each time an image is loaded.
        view.setHierarchy(getCommonHierarchy(view, needProgress,placeId));
        view.setController(controller);
        ResizeOptions resizeOptions = null;
        if (size>0){
            resizeOptions = new ResizeOptions(size,size);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                .setResizeOptions(resizeOptions)
                .build();

        view.setImageRequest(request);
    }

    /**
     * Uses the merchant hierarchy, not the common one. The three-argument fetchImage and
     * fetchMerImage both reach this overload with size 0.
     */
    public static void fetchImage(SimpleDraweeView view, String url, boolean needProgress, int size) {
        if (view == null||url==null) return;
        url = valiImageUrl(url);
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .build();
        view.setHierarchy(getMerHierarchy(view, needProgress));
        view.setController(controller);
        ResizeOptions resizeOptions = null;
        if (size>0){
            resizeOptions = new ResizeOptions(size,size);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                .setResizeOptions(resizeOptions)
                .build();

        view.setImageRequest(request);
    }

    /**
     * Keeps the view's existing hierarchy and applies no resizing. Animations start as soon as the
     * image is ready.
     */
    public static void fetchGif(SimpleDraweeView view, String url) {
        if (view == null || url == null) return;
        url = valiImageUrl(url);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    public static void fetchMerImage(SimpleDraweeView view, String url, boolean needProgress) {
        fetchImage(view, url, needProgress, 0);
    }

    /**
     * Despite the name, this loads an image into a circular hierarchy. It runs the same steps as
     * the five-argument fetchImage, with only the hierarchy changed.
     */
    public static void getCustomHierarchy(SimpleDraweeView view, String url, boolean needProgress, int size, int placeId) {
        if (view == null||url==null) return;
        url = valiImageUrl(url);

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .build();
        view.setHierarchy(getCustomHierarchy(view, needProgress,placeId));
        view.setController(controller);

        ResizeOptions resizeOptions = null;
        if (size>0){
            resizeOptions = new ResizeOptions(size,size);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                .setResizeOptions(resizeOptions)
                .build();

        view.setImageRequest(request);
    }

    public static void fetchImage(SimpleDraweeView view, String url, boolean needProgress) {
        fetchImage(view, url, needProgress, 0);
    }

    /**
     * The Uri is passed straight on without a null check or URL normalisation, and the progress
     * drawable is always shown.
     */
    public static void fetchImage(SimpleDraweeView view, Uri uri) {
        if (view == null) return;
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .build();
        view.setHierarchy(getHierarchy(view, true));
        view.setController(controller);

        view.setImageURI(uri);
    }

    /**
     * Observable.create starts a new pipeline fetch for each subscription. A null bitmap is
     * reported as an error. After onError the RxJava 2 emitter is disposed, so the onComplete that
     * follows has no effect.
     */
    public static Observable<Bitmap> loadImage(final Uri uri){
        return Observable.create(e -> ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(uri).build(),
                null).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap == null)
                    e.onError(new Exception(String.format("cannot load image form url %s", uri.toString())));
                else
                    e.onNext(bitmap);
                e.onComplete();
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // The data source can report a failure without a cause, so a generic exception
                // stands in to keep onError from receiving null.
                Throwable throwable = dataSource.getFailureCause();
                if (throwable == null)
                    throwable = new Exception("unknown");
                e.onError(throwable);
                e.onComplete();
            }
        }, UiThreadImmediateExecutorService.getInstance()));
    }

    public static Observable<String> checkImage(final String oriUrl){

        String url = valiImageUrl(oriUrl);
        return Observable.create(e -> ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build(),
                null).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap == null)
                    e.onNext("");
                else
                    e.onNext(oriUrl);
                e.onComplete();
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                e.onNext("");
                e.onComplete();
            }
        }, UiThreadImmediateExecutorService.getInstance()));
    }

    public static String valiImageUrl(String url){
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        return url;
    }
}
