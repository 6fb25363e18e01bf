/*
 * Applies the same show, hide and click logic as GoOrderAdapter to the larger
 * item_main_goorder_big layout, under view type 33. The slide animations are the library's
 * SlideInRight and SlideOutRight techniques. Taps go to the shared GoOrderAdapter.GoOrderListener
 * when one was supplied.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.wyt.R;

public class GoOrderBigAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public boolean isAnim;
    public boolean isSelfShipper;
    public boolean isShow = false;

    /**
     * Last created holder; animated toggles play on its itemView, so it must exist before
     * toggleShow runs with needAnim true.
     */
    BaseViewHolder holder;

    GoOrderAdapter.GoOrderListener listener;
    public GoOrderBigAdapter(Context context, LayoutHelper layoutHelper, GoOrderAdapter.GoOrderListener listener){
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
        return 33;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_goorder_big, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Visible only when isSelfShipper and isShow are both true; otherwise the single row is
        // GONE.
        holder.itemView.setVisibility(isSelfShipper && isShow ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if(listener != null) {
                listener.clickGoOrder();
            }
        });
    }

    public void toggleShow(boolean isShow, boolean needAnim) {
        // Requests that match the current state, or that come while isSelfShipper is false, change
        // nothing.
        if(isShow == this.isShow || !isSelfShipper) {
            return;
        }
        if(needAnim) {
            if(isAnim) {
                return;
            }
            isAnim = true;
            if(isShow) {
                YoYo.with(Techniques.SlideInRight)
                        .onStart(animator -> {
                            // Setting isShow when the animation starts makes the row visible for
                            // the whole slide-in.
                            this.isShow = true;
                            notifyDataSetChanged();
                        })
                        .onEnd(animator -> isAnim = false)
                        .duration(300)
                        .playOn(holder.itemView);
            } else {
                YoYo.with(Techniques.SlideOutRight)
                        .onEnd(animator -> {
                            // The row is hidden and rebound after the slide-out ends, and isAnim
                            // is cleared last.
                            this.isShow = false;
                            notifyDataSetChanged();
                            isAnim = false;
                        })
                        .duration(300)
                        .playOn(holder.itemView);
            }
        } else {
            // A direct change is refused while an animation runs, so the pending callback stays
            // the last to set isShow.
            if(isAnim) {
                return;
            }
            this.isShow = isShow;
            notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
