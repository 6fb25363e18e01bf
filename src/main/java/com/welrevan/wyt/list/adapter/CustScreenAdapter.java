/*
 * Supplies the two drop-down panels of a filter menu. Position 0 is a single-choice "zoom" list
 * and position 1 is a single-choice sort list, and both hold SortType items. Tapping an item
 * writes the tab index, title and value into the shared FilterUrl singleton, calls the
 * OnFilterDoneListener, and then stores the tapped row's index. The panels exist only after
 * getView has built them; reset and resetChosenPosition then re-apply the stored indexes to those
 * views.
 */
package com.welrevan.wyt.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.welrevan.wyt.adapter.FilterTextAdapter;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.SortType;

import java.util.List;

public class CustScreenAdapter implements MenuAdapter {
    private final Context mContext;

    /**
     * The number of titles sets the number of tabs, and each position passed to getMenuTitle must
     * be a valid index into this array.
     */
    private String[] titles;
    SingleListView<SortType> zoomListView;
    SingleListView<SortType> sortListView;

    List<SortType> zoomList;
    List<SortType> sortList;

    private OnFilterDoneListener onFilterDoneListener;

    /**
     * Checked row index for each list, where -1 means no row. The constructor starts an index at 0
     * only when its list has at least one item.
     */
    int zoomCheckPos = -1;
    int sortCheckPos = -1;

    public CustScreenAdapter(Context context, String[] titles,
                             OnFilterDoneListener onFilterDoneListener,
                             List<SortType> zoomList, List<SortType> sortList) {
        mContext = context;
        this.titles = titles;
        this.zoomList = zoomList;
        this.sortList = sortList;
        this.onFilterDoneListener = onFilterDoneListener;
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        }
        if (zoomList != null && zoomList.size() > 0) {
            zoomCheckPos = 0;
        }
    }

    /**
     * Takes the index as given, with no range check. It applies the next time the zoom panel is
     * built or resetChosenPosition runs, and a negative value leaves no row checked there.
     */
    public void setZoomCheckPos(int zoomCheckPos) {
        this.zoomCheckPos = zoomCheckPos;
    }

    public void setSortCheckPos(int sortCheckPos) {
        this.sortCheckPos = sortCheckPos;
    }

    @Override
    public int getMenuCount() {
        return this.titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return this.titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 and 1 always get a newly built panel that replaces the fetched child. Any
        // other position returns whatever child the container already holds at that index, which
        // may be null.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createZoomView();
                break;
            case 1:
                view = createSortView();
                break;
        }
        return view;
    }

    private View createZoomView() {
        zoomListView = new SingleListView<SortType>(mContext)
                .adapter(new FilterTextAdapter<SortType>(null, mContext) {
                    @Override
                    public String provideText(SortType sortType) {
                        return sortType.title;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                        // Both branches clear the check-mark drawable, so rows show no check mark
                        // whether they are checked or not.
                        if (checkedTextView.isChecked()) {
                            checkedTextView.setCheckMarkDrawable(null);
                        } else {
                            checkedTextView.setCheckMarkDrawable(null);
                        }
                    }
                })
                .onItemClick(sortType -> {
                    // Position 0 tells readers of FilterUrl that the zoom tab made this choice.
                    // singleListPosition carries the item's value, not its row index.
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().positionTitle = sortType.title;
                    FilterUrl.instance().singleListPosition = sortType.value;
                    // The listener runs before the loop below updates zoomCheckPos, so anything it
                    // reads synchronously still sees the previous index.
                    onFilterDone();
                    //记录选中位置
                    for (int i = 0; i < zoomList.size(); i++) {
                        // Rows are matched by value, not by identity. A row with a null value
                        // never matches, and an unmatched value leaves the index unchanged. With
                        // duplicate values the last match wins: values [a, b, b] with b tapped
                        // give index 2.
                        if (zoomList.get(i).value != null && zoomList.get(i).value.equals(sortType.value)) {
                            zoomCheckPos = i;
                        }
                    }
                });
        // Passes the list together with the stored index, so a rebuilt panel starts from the last
        // recorded choice.
        zoomListView.setList(zoomList, zoomCheckPos);
        return zoomListView;
    }

    private View createSortView() {
        sortListView = new SingleListView<SortType>(mContext)
                .adapter(new FilterTextAdapter<SortType>(null, mContext) {
                    @Override
                    public String provideText(SortType type) {
                        return type.title;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                        if (checkedTextView.isChecked()) {
                            checkedTextView.setCheckMarkDrawable(null);
                        } else {
                            checkedTextView.setCheckMarkDrawable(null);
                        }
                    }
                })
                .onItemClick(sortType -> {
                    FilterUrl.instance().position = 1;
                    FilterUrl.instance().positionTitle = sortType.title;
                    FilterUrl.instance().singleListPosition = sortType.value;
                    onFilterDone();
                    //记录选中位置
                    for (int i = 0; i < sortList.size(); i++) {
                        if (sortList.get(i).value != null && sortList.get(i).value.equals(sortType.value)) {
                            sortCheckPos = i;
                        }
                    }
                });
        sortListView.setList(sortList, sortCheckPos);
        return sortListView;
    }

    /**
     * Always reports 0 and two empty strings; the real tab and choice reach other code only
     * through FilterUrl.
     */
    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }
    }

    /**
     * Returns each index to its default, 0 for a non-empty list and -1 for a null or empty one,
     * then pushes both to any views already built.
     */
    public void reset() {
        if (zoomList != null && zoomList.size() > 0) {
            zoomCheckPos = 0;
        } else {
            zoomCheckPos = -1;
        }
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        } else {
            sortCheckPos = -1;
        }
        resetChosenPosition();
    }

    /**
     * Skips any list whose view getView has not created yet. For a built view it calls resetList
     * first and then checks the stored row, but only when the index is 0 or more.
     */
    public void resetChosenPosition() {
        if (zoomListView != null) {
            zoomListView.resetList();
            if (zoomCheckPos >= 0) {
                zoomListView.setItemChecked(zoomCheckPos, true);
            }
        }

        if (sortListView != null) {
            sortListView.resetList();
            if (sortCheckPos >= 0) {
                sortListView.setItemChecked(sortCheckPos, true);
            }
        }
    }
}
