// Stand-in for DropDownMenu's SingleListView (com.baiiu.filter.typeview): a single-choice filter list; a tap
// checks the row and hands its item to the listener.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.widget.ListView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

public class SingleListView<T> extends ListView {
    private BaseBaseAdapter<T> mAdapter;
    private OnFilterItemClickListener<T> mOnItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setOnItemClickListener((parent, view, position, id) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mAdapter.getItem(position));
            }
        });
    }

    public SingleListView<T> adapter(BaseBaseAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public void setList(List<T> list, int checkedPosition) {
        mAdapter.setList(list);
        resetList();
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        }
    }

    /** Unchecks every row. */
    public void resetList() {
        clearChoices();
        requestLayout();
    }
}
