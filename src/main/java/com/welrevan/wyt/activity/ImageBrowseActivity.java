/*
 * Full-screen image browser. Callers start it either through ARouter with URL strings, or directly
 * with a Uri list and a shared view for a scene transition; both pass the list and start index as
 * extras under the KEY_ constants. initAfterView reads those extras, builds one ImageFragment per
 * Uri inside a ViewPager, and keeps the title as "current/total". Each fragment shows its image in
 * a zoomable PhotoDraweeView with a placeholder and a circular progress drawable. A tap on the
 * photo runs the activity's back handling, which just finishes it.
 */
package com.welrevan.wyt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.drawable.CircleProgressBarDrawable;
import com.welrevan.wyt.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImageBrowseActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the start methods and initAfterView; KEY_ISMER only picks which
     * placeholder drawable each page uses.
     */
    public static final String KEY_ISMER = "ISMER";
    public static final String KEY_INDEX = "INDEX";
    public static final String KEY_IMAGES = "IMAGES";

    /**
     * 通过ARouter 跳转目的页面
     * @param images  图片URL
     * @param index 页面初始索引
     */
    public static void start(List<String> images, int index) {
        // Each URL string becomes a Uri so the list can travel as a Parcelable list. The "enter"
        // extra carries an animation resource that initAfterView applies as the opening
        // transition.
        ArrayList<Uri> imgList = new ArrayList<>();
        for (String imgUrl : images) {
            imgList.add(Uri.parse(imgUrl));
        }
        ARouter.getInstance()
                .build("/activity/imageBrowse")
                .withInt(KEY_INDEX, index)
                .withParcelableArrayList(KEY_IMAGES, imgList)
                .withInt("enter", R.anim.activity_hold).navigation();

    }

    /**
     * 原生跳转
     */
    public static void start(AppCompatActivity activity,
                             final View sharedView,
                             ArrayList<Uri> images,
                             int imageIndex) {
        // Null or empty images, or a missing view or activity, makes the call return without
        // starting anything.
        if (images == null
                || images.isEmpty()
                || sharedView == null
                || activity == null) return;

        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtra(KEY_INDEX, imageIndex);
        intent.putExtra(KEY_IMAGES, images);
        // When the shared-element transition ends, the caller's shared view is laid out again if
        // any transitioned element is a SimpleDraweeView; the callback stays set on the calling
        // activity.
        activity.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                for (View view : sharedElements) {
                    if (view instanceof SimpleDraweeView) {
                        sharedView.requestLayout();
                    }
                }
            }
        });
        // The transition name "sharedName" matches the one each ImageFragment sets on its
        // PhotoDraweeView, which pairs the caller's view with the browser's image.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, "sharedName");
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * Same as the previous overload, except that it takes a BaseActivity and also passes the isMer
     * flag under KEY_ISMER.
     */
    public static void start(BaseActivity activity,
                             final View sharedView,
                             ArrayList<Uri> images,
                             int imageIndex,boolean isMer) {
        if (images == null
                || images.isEmpty()
                || sharedView == null
                || activity == null) return;

        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtra(KEY_ISMER, isMer);
        intent.putExtra(KEY_INDEX, imageIndex);
        intent.putExtra(KEY_IMAGES, images);
        activity.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                for (View view : sharedElements) {
                    if (view instanceof SimpleDraweeView) {
                        sharedView.requestLayout();
                    }
                }
            }
        });
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, "sharedName");
        activity.startActivity(intent, options.toBundle());
    }



    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_image_browse;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        super.initAfterView(savedInstanceState);
        ViewPager pager = findViewById(R.id.viewPager);
        Intent intent = getIntent();
        final ArrayList<Uri> images = intent.getParcelableArrayListExtra(KEY_IMAGES);
        // Missing extras fall back to index 0, isMer false and an enter value of 0, which means no
        // custom opening animation.
        final int index = intent.getIntExtra(KEY_INDEX, 0);
        final boolean isMer = intent.getBooleanExtra(KEY_ISMER, false);
        int enter = intent.getIntExtra("enter", 0);
        if(enter != 0){
            // Of the start methods here, only the ARouter one puts "enter" in the intent; the
            // outgoing side of the transition uses activity_hold.
            overridePendingTransition(enter, R.anim.activity_hold);
        }
        pager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), images, isMer));
        // Example: with three images and index 1, the pager opens on the second page and the title
        // reads "2/3".
        pager.setCurrentItem(index);
        setTitle(String.format("%s/%s", index + 1, images.size()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the title adds one to the position.
                setTitle(String.format("%s/%s", position + 1, images.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back only finishes the activity; a tap on any photo ends up here as well.
        finish();
    }

    /**
     * Pages are created on demand by position from the Uri list passed in, and the page count is
     * that list's size.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        final ArrayList<Uri> urls;
        boolean isMer;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Uri> images, boolean isMer) {
            super(fm);
            this.urls = images;
            this.isMer = isMer;
        }
        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(urls.get(position),isMer);
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }


    public static class ImageFragment extends BaseFragment {


        private Bitmap bitmap;

        /**
         * The Uri goes into the arguments under "IMAGE_URL" and the flag under "isMer";
         * onCreateView reads both back.
         */
        public static ImageFragment newInstance(Uri imageUrl, boolean isMer) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("IMAGE_URL", imageUrl);
            bundle.putBoolean("isMer",isMer);
            ImageFragment fragment = new ImageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The view is built in code instead of inflated, and its fixed transition name lets it
            // take part in the shared-element animation.
            PhotoDraweeView imageView = new PhotoDraweeView(getContext());
            imageView.setTransitionName("sharedName");


            Uri url = getArguments().getParcelable("IMAGE_URL");
            imageView.setPhotoUri(url, getContext());

            // The hierarchy is replaced after setPhotoUri, always with a progress drawable because
            // lpi is passed as true.
            imageView.setHierarchy(getHierarchy(imageView, true,getArguments().getBoolean("isMer",false)));

            imageView.setOnPhotoTapListener((view, x, y) -> {
                // getActivity() is null once the fragment is detached, so a late tap does nothing
                // instead of throwing.
                if (getActivity() == null) return;
                getActivity().onBackPressed();
            });
            return imageView;
        }

        /**
         * Builds a Fresco hierarchy. When lpi is true, a circular progress drawable tinted from
         * the hex colour shows while loading, and the placeholder depends on isMer. The scale type
         * copied from the view is overridden by the later FIT_CENTER call, so images are always
         * fitted and centred.
         */
        private static GenericDraweeHierarchy getHierarchy(SimpleDraweeView imageView, boolean lpi,boolean isMer) {
            CircleProgressBarDrawable indeterminateDrawable = null;
            if (lpi) {
                indeterminateDrawable = new CircleProgressBarDrawable();
                indeterminateDrawable.setColor(Color.parseColor("#FF6F21"));
            }
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(imageView.getContext().getResources());
            builder.setActualImageScaleType(imageView.getHierarchy().getActualImageScaleType())
                    .setPlaceholderImage(isMer?R.drawable.mer_img_def:R.drawable.img_def)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(indeterminateDrawable);

            return builder.build();
        }
    }
}
