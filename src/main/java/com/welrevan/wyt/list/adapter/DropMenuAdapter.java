/*
 * Supplies a drop-down filter menu with one tab per title. getView builds a new SingleListView
 * each time a tab's panel is asked for. A tap writes the pick into the shared FilterUrl singleton
 * first and then calls the listener, so FilterUrl already holds the pick when the listener runs.
 */
package com.welrevan.wyt.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.SingleListView;
import com.welrevan.wyt.adapter.FilterTextAdapter;
import com.welrevan.wyt.entity.FilterUrl;

import java.util.Arrays;
import java.util.List;

/**
 * A drop-down filter menu with one single-choice list under each title; the list offers the
 * titles themselves. A pick goes out through FilterUrl: position is the tab, positionTitle the
 * picked text and singleListPosition its index.
 */
public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private final String[] titles;
    private final OnFilterDoneListener onFilterDoneListener;

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Every tab's list has the same entries, the whole titles array; Arrays.asList wraps the
        // array instead of copying it.
        List<String> items = Arrays.asList(titles);
        SingleListView<String> listView = new SingleListView<String>(mContext)
                .adapter(new FilterTextAdapter<String>(null, mContext) {
                    // Each entry is shown as its own string.
                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(item -> {
                    FilterUrl.instance().position = position;
                    FilterUrl.instance().positionTitle = item;
                    // indexOf finds the first match, so duplicate titles store the first one's
                    // index; e.g. titles {A, B, A}: tapping the second A stores "0".
                    FilterUrl.instance().singleListPosition = String.valueOf(items.indexOf(item));
                    if (onFilterDoneListener != null) {
                        // The third argument is always an empty string. A null listener only skips
                        // this call; FilterUrl is still updated.
                        onFilterDoneListener.onFilterDone(position, item, "");
                    }
                });
        listView.setList(items, -1);
        return listView;
    }
}
