/*
 * Hosts the image grid: it reads the max count and the column count from XML, lays rows out with a
 * GridLayoutManager and fills an ImagePickerStateAdapter. Flags and listeners set on this view are
 * kept in fields and copied to the adapter only by show(), which also attaches the adapter, so
 * they must be set before show() is called. The cell side is the measured width divided by the
 * column count, and it reaches the adapter once the first layout after show() completes. Images
 * come in through add and are read back through getItems or getUris, which skip the add entry.
 */
package com.welrevan.wyt.widget.imagepicker.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ImageBean;
import com.welrevan.wyt.widget.imagepicker.DefaultImageLoader;
import com.welrevan.wyt.widget.imagepicker.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImagePickerStateView extends RecyclerView {
    //设置容器一行显示几个图片
    private final int lineCount;
    private int maxCount = 10;
    private boolean showDelButton;
    private boolean showAddItem;
    ImagePickerStateAdapter adapter;
    private ImageLoader imageLoader = new DefaultImageLoader();

    private OnItemStateClickListener mOnItemStateClickListener;
    private OnItemStateClickListener mOnItemDelListener;
    private OnClickListener mOnClickListener;
    private OnItemStateClickListener mOnItemRetryListener;

    public ImagePickerStateView(Context context) {
        this(context, null);
    }

    public ImagePickerStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImagePickerView);
        maxCount = typedArray.getInt(R.styleable.ImagePickerView_ipvMaxCount, maxCount);
        lineCount = typedArray.getInt(R.styleable.ImagePickerView_ipvMaxCount, 5);
        typedArray.recycle();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), lineCount);
        setLayoutManager(gridLayoutManager);

        // Built with the default loader, and not attached until show().
        adapter = new ImagePickerStateAdapter(imageLoader);
    }

    /**
     * 高度按 AT_MOST 测量，宽度按列数等分作为图片边长
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is measured AT_MOST with a very large size so the grid can grow to fit every row;
        // the shift by two keeps that size within the bits MeasureSpec leaves beside the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

        // With five columns, width 1000 px gives a side of 200 px.
        itemWidth = itemHeight = imageLength = getMeasuredWidth() / lineCount;
    }

    public void setOnItemClickListener(OnItemStateClickListener itemClickListener) {
        mOnItemStateClickListener = itemClickListener;
    }

    public void setOnItemDelListener(OnItemStateClickListener onItemDelListener) {
        mOnItemDelListener = onItemDelListener;
    }

    public void setOnItemRetryListener(OnItemStateClickListener onItemRetryListener) {
        mOnItemRetryListener = onItemRetryListener;
    }

    public void setOnAddImageClickListener(OnClickListener onAddImageClickListener) {
        mOnClickListener = onAddImageClickListener;
    }

    public void clear() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    public void show() {
        // The cap goes to the adapter before the add entry, because the adapter's capacity checks
        // use it.
        adapter.setMax(maxCount);

        if (showAddItem) {
            // A new bean is built on each call; the adapter's type-only equality keeps it from
            // being added twice.
            adapter.showAddItem(new ImagePickerStateBean(R.drawable.ic_sczp));
        } else {
            adapter.hideAddItem();
        }

        adapter.setShowDelButton(showDelButton);

        adapter.setOnItemClickListener(mOnItemStateClickListener);
        adapter.setOnAddImageClickListener(mOnClickListener);
        adapter.setOnItemDelListener(mOnItemDelListener);
        adapter.setOnItemRetryListener(mOnItemRetryListener);

        setNestedScrollingEnabled(false);
        setAdapter(adapter);

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //布局完成后图片边长才确定，传给Adapter后再刷新一次
                adapter.setImageLength(imageLength);

                // Removes itself at once so later layout changes do not keep refreshing the
                // adapter.
                removeOnLayoutChangeListener(this);
                // Posted rather than run here so the refresh happens after the current layout
                // pass; the Handler uses the calling thread's looper.
                new Handler().post(() -> adapter.notifyDataSetChanged());
            }
        });
    }

    /**
     * Overwritten by the next onMeasure, and it reaches the adapter only through the layout
     * listener in show().
     */
    public void setImagelength(int length) {
        imageLength = length;
    }

    private int imageLength;
    private int itemHeight;
    private int itemWidth;

    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setShowDelButton(boolean showDelButton) {
        this.showDelButton = showDelButton;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        adapter.setImageLoader(imageLoader);
    }

    /**
     * Wraps each ImageBean as an image entry; the adapter drops whatever goes past its remaining
     * room.
     */
    public void add(final Collection<ImageBean> newItems) {
        Iterator<ImageBean> iterator = newItems.iterator();
        ArrayList<ImagePickerStateBean> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(new ImagePickerStateBean(iterator.next()));
        }
        adapter.add(list);
    }

    public void remove(int position) {
        adapter.remove(position);
    }

    /**
     * clear() also drops the add entry, so with false the grid ends up empty; with true, show()
     * puts the add entry back and applies the settings again.
     */
    public void reset(boolean showAddItem) {
        adapter.clear();
        if (showAddItem) {
            this.show();
        }
    }

    public void reset() {
        reset(true);
    }

    /**
     * Walks the adapter's live list in order, skipping the add entry.
     */
    public ArrayList<Uri> getUris(){
        List<ImagePickerStateBean> dataList = adapter.getDataList();
        ArrayList<Uri> uris = new ArrayList<>();
        for (ImagePickerStateBean bean : dataList) {
            if (bean.type != ImagePickerStateBean.TYPE_ACTION_ADD) {
                uris.add(bean.imageBean.uri);
            }
        }
        return uris;
    }

    public ArrayList<ImageBean> getItems(){
        List<ImagePickerStateBean> dataList = adapter.getDataList();
        ArrayList<ImageBean> list = new ArrayList<>();
        for (ImagePickerStateBean bean : dataList) {
            if (bean.type != ImagePickerStateBean.TYPE_ACTION_ADD) {
                list.add(bean.imageBean);
            }
        }
        return list;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Counts by building the whole list through getItems, unlike the adapter's count, which is
     * capped at max.
     */
    public int getItemCount() {
        //不计添加按钮
        return getItems().size();
    }

    /**
     * Takes effect only at the next show().
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * The position is the adapter position read at the moment of the click.
     */
    public interface OnItemStateClickListener {
        void onItemClick(int position, View view, ImageBean imageBean);
    }

}
