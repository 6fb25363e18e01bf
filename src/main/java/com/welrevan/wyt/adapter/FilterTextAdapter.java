/*
 * A list adapter for filter menus that shows each element as text in a FilterCheckedTextView. It
 * reuses rows through a holder kept in the view's tag, and subclasses supply each element's text
 * through provideText.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.welrevan.wyt.R;

import java.util.List;

public abstract class FilterTextAdapter<T> extends BaseBaseAdapter<T> {

    private final LayoutInflater inflater;

    public FilterTextAdapter(List<T> list, Context context) {
        super(list, context);

        inflater = LayoutInflater.from(context);
    }

    @SuppressWarnings("unchecked")
    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        // A new row is inflated only when no recycled view is given. The item_mer_filter root must
        // be a FilterCheckedTextView, or the cast fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mer_filter, parent, false);

            holder = new FilterItemHolder();
            holder.checkedTextView = (FilterCheckedTextView) convertView;
            holder.checkedTextView.setCheckMarkDrawable(R.drawable.selector_main_filter);
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }

        // position indexes the list held by the base adapter and must be within its size.
        T t = list.get(position);

        holder.checkedTextView.setText(provideText(t));

        return convertView;
    }

    public abstract String provideText(T t);

    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    public static class FilterItemHolder {
        FilterCheckedTextView checkedTextView;
    }

}
