package com.welrevan.wyt.adapter.main.gxxt

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

abstract class GXXTSingleItemAdapter<Data, VH : RecyclerView.ViewHolder>(
    protected var mContext: Context,
    protected var mLayoutHelper: LayoutHelper,
    private val itemType: Int,
    protected var iUsingData: IUsingData<Data>
) : DelegateAdapter.Adapter<VH>() {

    override fun onCreateLayoutHelper() = mLayoutHelper

    override fun getItemViewType(position: Int) = itemType

    /**
     * Always exactly one row, and every row reports the single view type itemType.
     */
    override fun getItemCount() = 1

    /**
     * The adapter keeps this provider, not the data, so data supplies the current value on each
     * read.
     */
    interface IUsingData<out Data> {
        val data: Data
    }
}
