// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of tags made by a TagAdapter.
// A tap selects or unselects the tag (app:max_select or setMaxSelectCount caps how many; with 1 a tap moves the
// selection), then tells the adapter, the OnSelectListener and the OnTagClickListener. A selected tag's views are
// in the checked and selected state, so their selectors show it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.welrevan.wyt.R;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Selected positions are not saved across a configuration change in this stub; the library's
 * TagFlowLayout saves them in onSaveInstanceState and restores them.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        mSelectedView.clear();
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            // A tag view without layout params gets a container with no margins in this stub,
            // while the library's TagFlowLayout gives such a container 5 dp on every side, so tags
            // sit closer together here.
            container.setLayoutParams(tagView.getLayoutParams() != null
                    ? generateLayoutParams(tagView.getLayoutParams()) : generateDefaultLayoutParams());
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            if (adapter.getPreCheckedList().contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container, true);
            }
            final int position = i;
            container.setOnClickListener(v -> {
                doSelect(container, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view.getTagView());
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view.getTagView());
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int previous = mSelectedView.iterator().next();
                setChildChecked(previous, (TagView) getChildAt(previous), false);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, child, true);
        } else {
            setChildChecked(position, child, false);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    /** The frame around each tag view; it carries the checked state that the tag view duplicates. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        View getTagView() {
            return getChildAt(0);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
