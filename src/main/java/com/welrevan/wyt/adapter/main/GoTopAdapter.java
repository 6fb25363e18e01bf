/*
 * Supplies a single row, inflated from item_main_top, to a vlayout DelegateAdapter page. The
 * public isShow flag shows or collapses the row, and taps go to a GoTopListener. Visibility is
 * applied only in onBindViewHolder, so after changing isShow the host must trigger a rebind.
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

public class GoTopAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    public boolean isShow = false;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public boolean showCustWant;
    GoTopListener listener;


    public GoTopAdapter(Context context, LayoutHelper layoutHelper, GoTopListener topListener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;

        this.listener = topListener;
    }

    public interface GoTopListener {
        void clickGoTop();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_top, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        holder.itemView.setVisibility(getShowState() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The listener may be null, in which case the tap is ignored.
            if (listener != null) {
                listener.clickGoTop();
            }
        });
    }

    /**
     * Both branches return isShow, so showCustWant has no effect on this row's visibility.
     */
    private boolean getShowState() {
        if (showCustWant) {
            return isShow;
        } else {
            return isShow;
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 27;
    }
}
