/*
 * Renders a single optional footer row in a vlayout delegate list, present only while isShow is
 * set, whose height depends on the shipper mode. setShow turns the row on, resets height to wrap
 * content and arms a one-time init pass. The next bind for a self-shipper row then sizes it from
 * contentHeight and calls NoMoreListener.onShow. Later binds apply the public height field, and
 * isNeedSetHeight makes one bind use that field ahead of the init pass. Rows for non-self-shippers
 * always wrap their content.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;

public class NoMoreAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Height applied on ordinary self-shipper binds; it is public so the owner can change it, and
     * it takes effect on the next bind while isSelfShipper is set.
     */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read only by the first bind after setShow; zero or a negative value falls back to
     * WRAP_CONTENT.
     */
    public int contentHeight;
    public boolean isShow = false;
    public boolean isNeedInit = false;
    public boolean isSelfShipper = false;
    public boolean isNeedSetHeight = false;

    NoMoreListener listener;

    public interface NoMoreListener {
        void onShow();
    }

    public NoMoreAdapter(Context context, LayoutHelper layoutHelper, NoMoreListener listener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_nomore, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Non-self-shipper rows skip every flag below, so they never call the listener and never
        // clear isNeedInit or isNeedSetHeight.
        if (isSelfShipper) {
            // A pending explicit height wins over the init pass and is applied once; later binds
            // fall to the last branch, which still reapplies height.
            if (isNeedSetHeight) {
                ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
                params2.height = height;
                holder.itemView.setLayoutParams(params2);
                isNeedSetHeight = false;
            } else if (isNeedInit && listener != null) {
                ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
                if (contentHeight > 0) {
                    params2.height = contentHeight;
                } else {
                    params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                holder.itemView.setLayoutParams(params2);
                isNeedInit = false;
                listener.onShow();
            } else {
                ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
                params2.height = height;
                holder.itemView.setLayoutParams(params2);
            }
        } else {
            ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
            params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(params2);
        }
    }

    @Override
    public int getItemCount() {
        if (isShow) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 23;
    }

    /**
     * Resets height and arms the init pass before notifying, so the next self-shipper bind takes
     * the contentHeight branch.
     */
    public void setShow(boolean show) {
        this.isShow = show;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.isNeedInit = true;
        notifyDataSetChanged();
    }

}
