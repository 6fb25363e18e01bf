/*
 * Provides one clickable row in a vlayout list. Taps go to a GoOrderListener, and the row is
 * visible only while isSelfShipper and isShow are both true. toggleShow changes isShow either
 * directly or through a 300 ms slide on the last created holder, with isAnim rejecting calls that
 * arrive mid-animation. Showing sets isShow when the slide starts, so the row is visible while it
 * moves in; hiding waits for the slide to end before the row disappears.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.wyt.R;
import com.welrevan.wyt.animator.MainGoOrderSlideLeftAnimator;
import com.welrevan.wyt.animator.MainGoOrderSlideRightAnimator;

public class GoOrderAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public boolean isAnim;
    public boolean isSelfShipper;
    public boolean isShow = false;

    /**
     * The last holder returned by onCreateViewHolder; animated toggles play on its itemView, so
     * one must have been created before toggleShow runs with needAnim true.
     */
    BaseViewHolder holder;

    GoOrderListener listener;
    public GoOrderAdapter(Context context, LayoutHelper layoutHelper, GoOrderListener listener){
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.listener = listener;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 31;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_goorder, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The row collapses to GONE unless it is a self shipper and isShow is set, so getItemCount
        // can stay at 1.
        holder.itemView.setVisibility(isSelfShipper && isShow ? View.VISIBLE : View.GONE);
        // The click listener is reattached on every bind and does nothing when no listener was
        // supplied.
        holder.itemView.setOnClickListener(view -> {
            if(listener != null) {
                listener.clickGoOrder();
            }
        });
    }

    public void toggleShow(boolean isShow, boolean needAnim) {
        // A request for the current state is ignored, and so is any request when isSelfShipper is
        // false.
        if(isShow == this.isShow || !isSelfShipper) {
            return;
        }
        if(needAnim) {
            if(isAnim) {
                return;
            }
            isAnim = true;
            if(isShow) {
                YoYo.with(new MainGoOrderSlideRightAnimator())
                        .onStart(animator -> {
                            // isShow and the notify run at animation start, so the row becomes
                            // visible before it slides in.
                            this.isShow = true;
                            notifyDataSetChanged();
                        })
                        .onEnd(animator -> isAnim = false)
                        .duration(300)
                        .playOn(holder.itemView);
            } else {
                YoYo.with(new MainGoOrderSlideLeftAnimator())
                        .onEnd(animator -> {
                            // The row is hidden only after the slide-out ends, and only then is
                            // isAnim cleared.
                            this.isShow = false;
                            notifyDataSetChanged();
                            isAnim = false;
                        })
                        .duration(300)
                        .playOn(holder.itemView);
            }
        } else {
            // Non-animated changes are also refused mid-animation, so they cannot clash with the
            // pending end callback that sets isShow.
            if(isAnim) {
                return;
            }
            this.isShow = isShow;
            notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {
        // Always one row; hiding is done through the item view's visibility.
        return 1;
    }

    public interface GoOrderListener {
        void clickGoOrder();
    }
}
