/*
 * Supplies one row to a vlayout DelegateAdapter that hosts an auto-playing image carousel built
 * from the banner list. The carousel is set up once per data set. onBindViewHolder checks isInit
 * so later rebinds leave the running carousel alone, and setNewData or reInit clear the flag and
 * notify so the next bind rebuilds it. Images load into rounded Fresco SimpleDraweeViews made by
 * the inner loader. A tap looks up the bean at the carousel position, reports it to tracking, then
 * passes it to the optional listener.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.BannerSourcesResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public List<BannerSourcesResult.BannerBean> bannerList;
    BannerListener listener;

    /**
     * Set on the first bind and cleared by setNewData or reInit; while true, binding skips the
     * whole carousel setup.
     */
    boolean isInit = false;

    public BannerAdapter(Context context, LayoutHelper layoutHelper,
                         List<BannerSourcesResult.BannerBean> bannerList, BannerListener listener){
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.bannerList = bannerList;
        this.listener = listener;

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this section's single row. It differs from the types the sibling
        // adapters here return (1, 21, 31, 33), so RecyclerView never reuses this layout for their
        // rows.
        return 5;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(!isInit) {
            isInit = true;
            // Builds parallel lists with one URL and one empty title per bean, so the title list
            // is the same length as the image list.
            List<String> images = new ArrayList<>();
            List<String> desc = new ArrayList<>();
            // getItemCount returns 0 for a null or empty list, so binding, and this loop, only
            // happen when there is at least one bean.
            for (BannerSourcesResult.BannerBean bean : bannerList) {
                images.add(bean.bannerUrl);
                desc.add("");
            }
            Banner banner = holder.getView(R.id.vp_banner_img);
            //设置banner样式
            banner.setBannerStyle(4);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(images);
            //设置标题集合
            banner.setBannerTitles(desc);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(5000);
            //设置指示器位置
            banner.setIndicatorGravity(6);
            //设置点击事件
            banner.setOnBannerListener(bannerPosition -> {
                // bannerPosition indexes bannerList directly, which works because images were
                // added in list order; e.g. tapping the third image reads bannerList.get(2).
                BannerSourcesResult.BannerBean bannerBean = bannerList.get(bannerPosition);
                UMengTrackingTool.getInstance().pushMiddleAdvertisementClick(bannerBean.title,bannerBean.activityUrl);
                if(listener != null) {
                    listener.onBannerClick(bannerBean);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }

    }

    @Override
    public int getItemCount() {
        // The whole carousel takes a single row: 1 when there is at least one bean, and 0 for a
        // null or empty list, which removes the section and skips binding.
        return bannerList != null && bannerList.size() > 0 ? 1 : 0;
    }

    public void setNewData(List<BannerSourcesResult.BannerBean> bannerList) {
        // Clearing the flag before notifying makes the next bind rebuild the carousel from the new
        // list instead of keeping the old images.
        isInit = false;
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    /**
     * Forces the carousel to be rebuilt from the current list without changing the data.
     */
    public void reInit() {
        isInit = false;
        notifyDataSetChanged();
    }


    public interface BannerListener {
        void onBannerClick(BannerSourcesResult.BannerBean bean);
    }

    public class GlideImageLoader extends ImageLoader {


        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //加载圆角 需要使用 SimpleDraweeView
            imageView.setImageURI(Uri.parse(FrescoHelper.valiImageUrl((String)path)));
        }


        @Override
        public ImageView createImageView(Context context) {
            //使用fresco，需要创建它提供的ImageView
            SimpleDraweeView simpleDraweeView=new SimpleDraweeView(context);
            // Rounds the corners with a radius of 9 and shows banner_zw until the image arrives;
            // the hierarchy is built from the outer adapter's context resources.
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(9f);
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = builder.build();
            hierarchy.setRoundingParams(roundingParams);
            hierarchy.setPlaceholderImage(R.drawable.banner_zw);
            simpleDraweeView.setHierarchy(hierarchy);
            return simpleDraweeView;
        }
    }
}
