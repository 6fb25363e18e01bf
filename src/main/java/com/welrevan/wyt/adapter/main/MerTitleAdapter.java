/*
 * Shows a single title row above the list and wires two title views that switch between the normal
 * list and the customer-want list. toggleShowCustWant changes showCustWant only on a real change,
 * then redraws and reports the new value to MerTitleListener. The close button clears
 * showCustWantTip and records in SPUtils that the tip was dismissed. onBindViewHolder hides the
 * switch titles and the tip on every bind, so the visible row shows only the 我的品种 title.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.wyt.R;

public class MerTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public boolean isOutter;

    public boolean showCustWant;

    public boolean showCustWantTip;

    public boolean showCustWantTitle;

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    MerTitleListener listener;

    public MerTitleAdapter(Context context, LayoutHelper layoutHelper, MerTitleListener listener) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_mer_title, parent, false));
        holder.getView(R.id.iv_close).setOnClickListener(v->{
            closeCustWantTip();
        });
        holder.getView(R.id.tv_ztpz_title).setOnClickListener(v->{
            toggleShowCustWant(false);
        });
        holder.getView(R.id.tv_cust_want_title).setOnClickListener(v -> {
            toggleShowCustWant(true);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every bind clears showCustWantTitle and shows only tv_title; the switch titles, their
        // icons and the tip stay hidden whatever the flags hold.
        showCustWantTitle = false;
        holder.setGone(R.id.tv_title, true);
        holder.setText(R.id.tv_title, "我的品种");
        holder.setGone(R.id.iv_ztpz_title, false);
        holder.setGone(R.id.iv_cust_want_title, false);
        holder.setGone(R.id.cl_custwant_title, false);
        holder.setGone(R.id.ll_cust_want_tip, false);
    }

    private void closeCustWantTip() {
        showCustWantTip = false;
        // Persists hasShowMainCustWantTip as true; nothing in this class reads it back.
        SPUtils.getInstance().put("hasShowMainCustWantTip", true);
        notifyDataSetChanged();
    }

    public void toggleShowCustWant(boolean isShowCustWant) {
        // Tapping the already-selected title does nothing, so the listener fires only when the
        // value actually changes.
        if (showCustWant != isShowCustWant) {
            showCustWant = isShowCustWant;
            notifyDataSetChanged();
            if (listener != null)
                listener.toggleCustWant(isShowCustWant);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type, distinct from the 13 used by MerScreenTitleAdapter.
        return 11;
    }

    public interface MerTitleListener {
        void toggleCustWant(boolean showCustWant);
    }
}
