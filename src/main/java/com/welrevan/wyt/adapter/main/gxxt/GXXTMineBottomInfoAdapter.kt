/*
 * Provides a single row for the mine page's bottom info section. It passes item type 29 and the
 * user-info holder to the single-item base adapter, and onCreateViewHolder inflates
 * gxxt_item_mine_bottom_info.
 */
package com.welrevan.wyt.adapter.main.gxxt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel

class GXXTMineBottomInfoAdapter(context: Context, layoutHelper: LayoutHelper, iUsingData: GXXTSingleItemAdapter.IUsingData<UserInfoModel?>) :
        GXXTSingleItemAdapter<UserInfoModel?, BaseViewHolder>(context, layoutHelper, const_item_type_mine_bottom_info, iUsingData) {
    companion object {
        const val const_item_type_mine_bottom_info = 29
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gxxt_item_mine_bottom_info, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }
}
