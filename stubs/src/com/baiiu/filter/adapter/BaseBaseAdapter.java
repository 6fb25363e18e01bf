// Stand-in for DropDownMenu's BaseBaseAdapter (com.baiiu.filter.adapter): a ListView adapter over a list.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBaseAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.list = list != null ? list : new ArrayList<>();
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
