/*
 * Provides a two-tab filter menu: tab 0 is a single-choice screening list and tab 1 a
 * single-choice sort list, both of SortType items. A tap on either list stores the tab number,
 * title and value in the FilterUrl singleton, notifies the OnFilterDoneListener, and records the
 * tapped row index in this adapter. Those indexes are handed to each panel when getView builds it,
 * and reset or resetChosenPosition push them back onto panels that already exist.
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

public class CustWantScreenAdapter implements MenuAdapter {
    private final Context mContext;

    /**
     * getMenuCount returns the length of this array, and getMenuTitle indexes it directly, so
     * positions must stay below that length.
     */
    private String[] titles;
    SingleListView<SortType> screenListView;
    SingleListView<SortType> sortListView;

    List<SortType> screenList;
    List<SortType> sortList;

    private OnFilterDoneListener onFilterDoneListener;

    /**
     * A value of -1 means nothing is checked. The constructor sets an index to 0 only when its
     * list is non-null and non-empty.
     */
    int screenCheckPos = -1;
    int sortCheckPos = -1;

    public CustWantScreenAdapter(Context context, String[] titles,
                                 OnFilterDoneListener onFilterDoneListener,
                                 List<SortType> screenList, List<SortType> sortList) {
        mContext = context;
        this.titles = titles;
        this.screenList = screenList;
        this.sortList = sortList;
        this.onFilterDoneListener = onFilterDoneListener;
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        }
        if (screenList != null && screenList.size() > 0) {
            screenCheckPos = 0;
        }
    }

    /**
     * The value is stored unchecked. It takes effect when the screening panel is next built or
     * when resetChosenPosition runs, and a negative value checks no row there.
     */
    public void setScreenCheckPos(int screenCheckPos) {
        this.screenCheckPos = screenCheckPos;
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
        // The child fetched here is kept only for positions other than 0 and 1; it may be null
        // when the container has no child at that index.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createCategoryView();
                break;
            case 1:
                view = createSortView();
                break;
        }
        return view;
    }

    /**
     * Builds a new panel on every call and replaces the screenListView reference, so reset and
     * resetChosenPosition act only on the most recently built panel.
     */
    private View createCategoryView() {
        screenListView = new SingleListView<SortType>(mContext)
                .adapter(new FilterTextAdapter<SortType>(null, mContext) {
                    @Override
                    public String provideText(SortType screenBean) {
                        return screenBean.title;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                        // Whatever the checked state, the check-mark drawable is set to null, so
                        // no check mark is ever drawn on these rows.
                        if (checkedTextView.isChecked()) {
                            checkedTextView.setCheckMarkDrawable(null);
                        } else {
                            checkedTextView.setCheckMarkDrawable(null);
                        }
                    }
                })
                .onItemClick(sortType -> {
                    // Tab 0 is recorded in FilterUrl, and singleListPosition receives the item's
                    // value rather than its row index.
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().singleListPosition = sortType.value;
                    FilterUrl.instance().positionTitle = sortType.title;
                    // The listener is told before screenCheckPos changes below, so a synchronous
                    // read of the index during the callback returns the old row.
                    onFilterDone();
                    //记录选中位置
                    for (int i = 0; i < screenList.size(); i++) {
                        // The row is found by equal value. A null value never matches, an
                        // unmatched value keeps the previous index, and duplicate values resolve
                        // to the last one: [x, y, y] with y tapped gives 2.
                        if (screenList.get(i).value != null && screenList.get(i).value.equals(sortType.value)) {
                            screenCheckPos = i;
                        }
                    }
                });
        // The stored index is handed to the view, so a rebuilt panel opens on the previously
        // recorded row.
        screenListView.setList(screenList, screenCheckPos);
        return screenListView;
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
                    // Tab 1 marks the sort panel as the source of this choice in FilterUrl.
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
     * Sends a fixed 0 and empty strings on every call, whichever tab fired; the choice itself is
     * read from FilterUrl.
     */
    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }
    }

    /**
     * Each index goes back to 0 if its list has items and to -1 otherwise, then
     * resetChosenPosition applies both.
     */
    public void reset() {
        if (screenList != null && screenList.size() > 0) {
            screenCheckPos = 0;
        } else {
            screenCheckPos = -1;
        }
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        } else {
            sortCheckPos = -1;
        }
        resetChosenPosition();
    }

    /**
     * Views not yet created by getView are skipped. A built view gets resetList, and then its
     * stored row is checked when that index is not negative.
     */
    public void resetChosenPosition() {
        if (screenListView != null) {
            screenListView.resetList();
            if (screenCheckPos >= 0) {
                screenListView.setItemChecked(screenCheckPos, true);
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
