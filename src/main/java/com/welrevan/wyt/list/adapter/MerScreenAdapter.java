/*
 * Drives a two-tab filter menu: tab 0 lists merchandise categories as ClassifyListBean items, and
 * tab 1 lists SortType sort options. A tap writes the tab number, the item's id or value, and its
 * name into the FilterUrl singleton, calls the OnFilterDoneListener, and records the tapped row
 * index here. getView builds each panel from its list and stored index. reset and
 * resetChosenPosition later restore those indexes on panels that have already been built.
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
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.SortType;

import java.util.List;

public class MerScreenAdapter implements MenuAdapter {
    private final Context mContext;

    /**
     * getMenuCount returns this array's length, and getMenuTitle indexes it without a bounds
     * check, so each position must be a valid index.
     */
    private String[] titles;
    /**
     * Both view fields stay null until getView builds their panel; resetChosenPosition checks for
     * that.
     */
    SingleListView<MerClassifyResult.DataBean.ClassifyListBean> categoryListView;
    SingleListView<SortType> sortListView;

    List<MerClassifyResult.DataBean.ClassifyListBean> categoryList;
    List<SortType> sortList;

    private OnFilterDoneListener onFilterDoneListener;

    /**
     * A value of -1 means no checked row. The constructor moves an index to 0 only when its list
     * holds at least one item.
     */
    int categoryCheckPos = -1;
    int sortCheckPos = -1;

    public MerScreenAdapter(Context context, String[] titles,
                            OnFilterDoneListener onFilterDoneListener,
                            List<MerClassifyResult.DataBean.ClassifyListBean> categoryList, List<SortType> sortList) {
        mContext = context;
        this.titles = titles;
        this.categoryList = categoryList;
        this.sortList = sortList;
        this.onFilterDoneListener = onFilterDoneListener;
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        }
        if (categoryList != null && categoryList.size() > 0) {
            categoryCheckPos = 0;
        }
    }

    /**
     * Stored without a range check. It is used when the category panel is next built or by
     * resetChosenPosition, and a negative value leaves that panel with nothing checked.
     */
    public void setCategoryCheckPos(int categoryCheckPos) {
        this.categoryCheckPos = categoryCheckPos;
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
        // Positions 0 and 1 discard this child and build a new panel. Any other position returns
        // the existing child, which is null if the container has none there.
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

    private View createCategoryView() {
        // Each call builds a new panel and overwrites categoryListView, so later resets reach only
        // the latest panel.
        categoryListView = new SingleListView<MerClassifyResult.DataBean.ClassifyListBean>(mContext)
                .adapter(new FilterTextAdapter<MerClassifyResult.DataBean.ClassifyListBean>(null, mContext) {
                    @Override
                    public String provideText(MerClassifyResult.DataBean.ClassifyListBean categoryBean) {
                        return categoryBean.typeName;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                        // Both branches set a null check-mark drawable, so category rows never
                        // draw a check mark.
                        if (checkedTextView.isChecked()) {
                            checkedTextView.setCheckMarkDrawable(null);
                        } else {
                            checkedTextView.setCheckMarkDrawable(null);
                        }
                    }
                })
                .onItemClick(categoryBean -> {
                    // Tab 0 is stored, and singleListPosition takes the category's typeId, not its
                    // row index.
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().singleListPosition = categoryBean.typeId;
                    FilterUrl.instance().positionTitle = categoryBean.typeName;
                    // The listener runs before categoryCheckPos is updated below, so code reading
                    // it during the callback sees the previous row.
                    onFilterDone();
                    //记录选中位置
                    for (int i = 0; i < categoryList.size(); i++) {
                        // The row is located by equal typeId. Null ids never match, an unknown id
                        // leaves the index as it was, and repeated ids resolve to the last one:
                        // ids [7, 9, 9] with 9 tapped give index 2.
                        if (categoryList.get(i).typeId != null && categoryList.get(i).typeId.equals(categoryBean.typeId)) {
                            categoryCheckPos = i;
                        }
                    }
                });
        // The stored index goes in with the list, so a rebuilt category panel starts on the last
        // recorded row.
        categoryListView.setList(categoryList, categoryCheckPos);
        return categoryListView;
    }

    private View createSortView() {
        // Sort items are matched and labelled by SortType value and title, unlike the category
        // panel, which uses typeId and typeName.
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
                    // Tab 1 records the sort panel as the source, and its value is stored in the
                    // same singleListPosition field that category taps use.
                    FilterUrl.instance().position = 1;
                    FilterUrl.instance().positionTitle = sortType.title;
                    FilterUrl.instance().singleListPosition = sortType.value;
                    onFilterDone();
                    //记录选中位置
                    for (int i = 0; i < sortList.size(); i++) {
                        // Same lookup rule as for categories: first compare values, skip null
                        // values, let the last duplicate win, and keep the old index when nothing
                        // matches.
                        if (sortList.get(i).value != null && sortList.get(i).value.equals(sortType.value)) {
                            sortCheckPos = i;
                        }
                    }
                });
        sortListView.setList(sortList, sortCheckPos);
        return sortListView;
    }

    /**
     * The arguments are always 0 and empty strings; listeners must read the actual selection from
     * FilterUrl.
     */
    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "");
        }
    }

    /**
     * Sets each index back to 0 for a non-empty list and to -1 for a null or empty one, then calls
     * resetChosenPosition so built panels follow.
     */
    public void reset() {
        if (categoryList != null && categoryList.size() > 0) {
            categoryCheckPos = 0;
        } else {
            categoryCheckPos = -1;
        }
        if (sortList != null && sortList.size() > 0) {
            sortCheckPos = 0;
        } else {
            sortCheckPos = -1;
        }
        resetChosenPosition();
    }

    /**
     * Unbuilt panels are skipped. Each built panel is cleared with resetList, and then its stored
     * row is checked only if the index is 0 or greater.
     */
    public void resetChosenPosition() {
        if (categoryListView != null) {
            categoryListView.resetList();
            if (categoryCheckPos >= 0) {
                categoryListView.setItemChecked(categoryCheckPos, true);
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
