/*
 * Feeds a vlayout section of merchandise rows. Each row is filled by
 * MerchandiseListAdapter.fetchMerchandiseItem with storeType 1 and the customer-want flag set.
 * Rows exist only while the public showCustWant flag is true; otherwise getItemCount reports zero
 * whatever merList holds. setNewData, clearData and addData replace, empty or extend the list, and
 * each triggers a full refresh.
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

public class CustWantListAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    List<MerchandiseModel> merList = new ArrayList<>();
    boolean custWant = true;
    int storeType = 1;
    MerchandiseListAdapter.MerClickListener listener;

    public boolean showCustWant;

    BaseViewHolder holder;

    public CustWantListAdapter(Context context, LayoutHelper layoutHelper,
                               MerchandiseListAdapter.MerClickListener listener){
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
        return 21;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_merchandise, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // position is always below merList.size() because getItemCount bounds it. A null entry is
        // skipped, so the row keeps whatever the recycled view showed before.
        MerchandiseModel merchandiseModel = merList.get(position);
        if(merchandiseModel != null){
            // The boolean is true for every row but the last; e.g. with 3 items it is true for
            // positions 0 and 1 and false for 2.
            MerchandiseListAdapter.fetchMerchandiseItem(mContext, helper, merchandiseModel, storeType,
                    custWant, (position != getItemCount() - 1), listener);
        }
    }

    @Override
    public int getItemCount() {
        // Zero while showCustWant is false. Changing that public field sends no notify, so the
        // change shows only after one of the data methods refreshes.
        return showCustWant ? (merList == null ? 0 : merList.size()) : 0;
    }


    public void clearData() {
        if(merList != null) {
            merList.clear();
        } else {
            // A null list, which setNewData(null) can leave behind, is replaced with an empty one
            // so that later addData calls have a list to append to.
            merList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<MerchandiseModel> data) {
        // Keeps the caller's list object, so later clearData and addData calls change that same
        // list.
        merList = data;
        notifyDataSetChanged();
    }

    public void addData(List<MerchandiseModel> data) {
        // When merList is null the incoming data is dropped, but the refresh still runs.
        if(merList != null) {
            merList.addAll(data);
        }
        notifyDataSetChanged();
    }
}
