/*
 * Grid view that holds picked images and an optional add button, leaving storage and binding to
 * its adapter. Its setters only record options and listeners. show() pushes them into the adapter
 * and attaches it, so a later setter call takes effect only when show() runs again. Measuring
 * makes cells square from the width and the column count. After the first layout that follows
 * show(), that size goes to the adapter and the cells are rebound. Image URIs come in through add
 * and go out through getImageUri, which skips the add entry.
 */
package com.welrevan.wyt.widget.imagepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImagePickerView extends RecyclerView {
    private final int lineCount;
    private int maxCount = 10; //最大显示的item数
    private int imageLength;
    private boolean showDelButton;
    ImagePickerAdapter adapter;
    private int itemWidth;
    private int itemHeight;
    private boolean showAddItem;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemDelListener; //删除图片监听
    private View.OnClickListener mOnClickListener;
    /**
     * Only seeds the adapter in the constructor; setImageLoader later swaps the adapter's loader
     * and leaves this field unchanged.
     */
    private ImageLoader imageLoader = new DefaultImageLoader();

    public ImagePickerView(Context context) {
        this(context, null);
    }

    public ImagePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(false);
        setFocusableInTouchMode(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImagePickerView);
        maxCount = a.getInt(R.styleable.ImagePickerView_ipvMaxCount, maxCount);
        // Falls back to five columns when the attribute is absent, and the grid's span count is
        // fixed from this value below.
        lineCount = a.getInt(R.styleable.ImagePickerView_ipvMaxCount, 5);
        a.recycle();

        setLayoutManager(new GridLayoutManager(getContext(), lineCount));
        adapter = new ImagePickerAdapter(imageLoader);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Passes a huge AT_MOST height so the grid measures its full content height instead of
        // scrolling; the shift keeps the size clear of the mode bits that a measure spec packs
        // into its top two bits.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
        // Items are square at the width divided by the column count; for example, 1000 px wide
        // with five columns gives 200 px cells.
        itemHeight = itemWidth = imageLength = getMeasuredWidth() / lineCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemDelListener(OnItemClickListener onItemDelListener) {
        this.mOnItemDelListener = onItemDelListener;
    }

    public void setOnAddImageClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void clear() {
        if (adapter != null) adapter.clear();
    }

    public void show() {
        adapter.setMax(maxCount);
        if (showAddItem) {
            // Builds a fresh add bean on each call, and the adapter's type-only equality keeps a
            // second one out of the list.
            adapter.showAddItem(new ImagePickerBean(R.drawable.ic_camera));
        } else {
            adapter.hideAddItem();
        }
        adapter.setShowDelButton(showDelButton);
        adapter.setOnItemClickListener(mOnItemClickListener);
        adapter.setOnAddImageClickListener(mOnClickListener);
        adapter.setOnItemDelListener(mOnItemDelListener);
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
        // Cell size is known only after measuring, so on the next layout the measured length goes
        // to the adapter, the listener removes itself, and a posted rebind applies the size
        // outside the layout pass.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adapter.setImageLength(imageLength);
                ImagePickerView.this.removeOnLayoutChangeListener(this);
                // Handler() binds to the calling thread's looper, here the UI thread that ran the
                // layout.
                new Handler().post(() -> adapter.notifyDataSetChanged());
            }
        });
    }

    public void setImagelength(int length) {
        this.imageLength = length;
    }

    public void setShowAddItem(boolean isShow) {
        this.showAddItem = isShow;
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
     * Wraps each URI as an image bean and adds them as one batch, so the adapter trims the batch
     * to the free slots.
     */
    public void add(Collection<Uri> uris) {
        Iterator<Uri> iterable = uris.iterator();
        ArrayList<ImagePickerBean> dataList = new ArrayList<>();
        while (iterable.hasNext()) {
            dataList.add(new ImagePickerBean(iterable.next()));
        }
        adapter.add(dataList);
    }

    public void remove(int index) {
        adapter.remove(index);
    }

    public void reset(boolean show) {
        // Clearing drops the add entry too, and show() puts it back when it is enabled.
        adapter.clear();
        if (show) show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // RecyclerView still handles the event, but returning false reports it as unconsumed;
        // after an unconsumed DOWN, the rest of that gesture is not delivered to this view.
        super.onTouchEvent(e);
        return false;
    }

    public void reset() {
        reset(true);
    }

    /**
     * 获取所有图片Uri
     *
     * @return 返回所有图片Uri
     */
    public ArrayList<Uri> getImageUri() {
        // Walks the adapter's live list and returns the image URIs in display order, skipping the
        // add entry.
        List<ImagePickerBean> dataList = adapter.getDataList();
        ArrayList<Uri> uris = new ArrayList<>();
        for (ImagePickerBean bean : dataList) {
            if (bean.type != ImagePickerBean.TYPE_ACTION_ADD) {
                uris.add(bean.imageUri);
            }
        }
        return uris;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getItemCount() {
        // Counts only image entries; the add-action entry is left out.
        return getImageUri().size();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Uri uri);
    }
}
