/*
 * ListView that paints a copy of the current section header over its top edge. dispatchDraw walks
 * back from the first visible row to the nearest pinned row type. It gets that row's view from the
 * adapter, caching it by position, and draws it after the children so it covers them. When the
 * next header scrolls up, the copy is pushed up by the overlap. setAdapter and layoutChildren
 * reset the cached position, so the header is rebound after any relayout.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section rows (the view types the adapter marks pinned) stay at the top while their
 * section scrolls under them; the next section row pushes the pinned one up.
 */
public class PinnedSectionListView extends ListView {

    private View mPinnedView;
    /**
     * Adapter position whose view is cached in mPinnedView; -1 forces a new getView on the next
     * draw.
     */
    private int mPinnedPosition = -1;
    private GradientDrawable mShadow;

    public PinnedSectionListView(Context context) {
        super(context);
        setShadowVisible(true);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowVisible(true);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadowVisible(true);
    }

    /**
     * Whether a short shadow is drawn under the pinned section row.
     */
    public void setShadowVisible(boolean visible) {
        // Vertical gradient from semi-transparent black at the top to fully transparent at the
        // bottom; null turns the shadow off.
        mShadow = visible ? new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x50000000, 0x00000000}) : null;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The cached view and position belong to the old adapter, so both are dropped.
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Relayout can follow a data change, so the header is rebound on the next draw;
        // mPinnedView is kept for reuse as convertView.
        mPinnedPosition = -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter pinnedAdapter = (PinnedSectionListAdapter) adapter;
        int first = getFirstVisiblePosition();
        int section = first;
        // Walks back from the first visible row to the nearest pinned type. If none is found,
        // section ends at -1.
        while (section >= 0 && !pinnedAdapter.isItemViewTypePinned(adapter.getItemViewType(section))) {
            section--;
        }
        // Nothing to pin before the first section, or while the section row itself is fully shown.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        // mPinnedView is passed back as convertView so the adapter can rebind it. It is measured
        // to the list's inner width and laid out at 0,0, because it is never added as a child.
        if (section != mPinnedPosition || mPinnedView == null) {
            mPinnedView = adapter.getView(section, mPinnedView, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            mPinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
            mPinnedPosition = section;
        }
        int offset = 0;
        // Looks only at visible rows below the first for the next header. Its top, less the header
        // height, gives a negative offset when they overlap. Example: header 60 tall, next header
        // top at 40, padding 0: offset = min(0, 40-60) = -20.
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && pinnedAdapter.isItemViewTypePinned(adapter.getItemViewType(position))) {
                offset = Math.min(0, getChildAt(i).getTop() - getPaddingTop() - mPinnedView.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        mPinnedView.draw(canvas);
        if (mShadow != null) {
            int height = mPinnedView.getHeight();
            // The shadow is a 4dp band just below the header, drawn in the same translated space
            // so it moves with the push-up.
            mShadow.setBounds(0, height, mPinnedView.getWidth(), height + (int) (4 * getResources().getDisplayMetrics().density));
            mShadow.draw(canvas);
        }
        canvas.restore();
    }

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }
}
