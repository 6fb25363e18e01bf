/*
 * Supplies one vlayout row, from item_main_page, that shows a position and a total taken from one
 * of two counter pairs. It uses index/total normally and custWantIndex/custWantTotal when the
 * public showCustWant flag is set. The host writes the totals and isShow directly. It updates
 * positions through setIndex, which refreshes the adapter only when a value really changes.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;

public class ListPageAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    public boolean isShow = false;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public boolean showCustWant;
    public int index, total, custWantIndex, custWantTotal;


    public ListPageAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_page, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.itemView.setVisibility(getShowState() ? View.VISIBLE : View.GONE);
        // The texts follow the same showCustWant choice as getShowState, so the row never mixes
        // counters from the two pairs.
        holder.setText(R.id.tv_position, (showCustWant ? custWantIndex : index) + "");
        holder.setText(R.id.tv_total, (showCustWant ? custWantTotal : total) + "");
    }

    private boolean getShowState() {
        if (showCustWant) {
            // The row is hidden unless isShow is true and the selected total is positive. For
            // example, isShow true with custWantTotal 0 hides it.
            return isShow && custWantTotal > 0;
        } else {
            return isShow && total > 0;
        }
    }

    /**
     * The argument, not the field, picks which counter to update, while binding reads the field.
     * Values of zero or less, or equal to the current one, are ignored: with index 5, both
     * setIndex(5, false) and setIndex(0, false) cause no refresh.
     */
    public void setIndex(int first, boolean showCustWant) {
        if (showCustWant) {
            if (first != custWantIndex && first > 0) {
                custWantIndex = first;
                this.notifyDataSetChanged();
            }
        } else {
            if (first != this.index && first > 0) {
                this.index = first;
                this.notifyDataSetChanged();
            }
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 29;
    }
}
