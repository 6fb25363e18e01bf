// Stand-in for DropDownMenu's item click listener (com.baiiu.filter.interfaces): the item tapped in a filter list.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item);
}
