/*
 * Lists MerchandiseModel items in a vlayout page, one item_merchandise row per item. Filling each
 * row is delegated to MerchandiseListAdapter.fetchMerchandiseItem, which gets the context, store
 * type, click listener and a flag telling whether the row is the last. The host loads items with
 * setNewData, addData or clearData, and each call is followed by a full refresh. Setting
 * showCustWant makes the count zero without discarding the data.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.adapter.MerchandiseListAdapter;
import com.welrevan.wyt.cgi.data.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    List<MerchandiseModel> merList;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    int storeType;
    MerchandiseListAdapter.MerClickListener listener;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    BaseViewHolder holder;
    boolean custWant = false;
    public boolean showCustWant;

    public MainListAdapter(Context context, LayoutHelper layoutHelper, MerchandiseListAdapter.MerClickListener listener, int storeType) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
        this.storeType = storeType;
        merList = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_merchandise, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Null entries are skipped, so the recycled row keeps whatever it showed when last bound.
        MerchandiseModel model = merList.get(position);
        if (model != null) {
            // The flag is false only for the final row: with three items, positions 0 and 1 pass
            // true and position 2 passes false.
            MerchandiseListAdapter.fetchMerchandiseItem(mContext, helper, model, storeType, custWant, position != this.getItemCount() - 1, listener);
        }
    }

    @Override
    public int getItemCount() {
        // The showCustWant check comes first, so the list reports zero rows whenever that flag is
        // set, however many items it holds.
        if (!showCustWant && merList != null) {
            return merList.size();
        }
        return 0;
    }

    public void clearData() {
        if (merList != null) {
            merList.clear();
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<MerchandiseModel> data) {
        // Keeps the caller's list object itself, so later clearData or addData calls change that
        // same list. Passing null makes the count zero, and addData then adds nothing.
        merList = data;
        notifyDataSetChanged();
    }

    public void addData(List<MerchandiseModel> data) {
        if (merList != null){
            merList.addAll(data);
        }
        notifyDataSetChanged();
    }


    public void setStoreType(int storeType) {
        this.storeType = storeType;
        // A full refresh rebinds every row so they all pick up the new store type.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 17;
    }


}
