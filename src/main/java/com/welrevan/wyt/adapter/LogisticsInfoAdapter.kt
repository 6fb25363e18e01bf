/*
 * Binds one logistics tracking entry per row. The owner sets the two flags before binding to say
 * whether this list is the first or last group of a larger timeline. Those flags decide the text
 * colour of the top row and which bottom decoration the last row gets. The description gets a copy
 * marker when it contains the express number, and TextClickUtils renders it with the phone and the
 * number.
 */
package com.welrevan.wyt.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics.Child
import com.welrevan.wyt.utils.TextClickUtils

class LogisticsInfoAdapter : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.item_logistics_info) {

    /**
     * When true, row 0 of this list is drawn in the dark 333333 colour and every other row in
     * 999999.
     */
    var parentFirstPosition = false
    var parentLastPosition = false

    override fun convert(holder: BaseViewHolder, item: Child) {
        val logisticsInfoTv: TextView = holder.getView(R.id.logisticsInfoTv)
        val logisticsInfoTimeTv: TextView = holder.getView(R.id.logisticsInfoTimeTv)
        logisticsInfoTimeTv.text =  item.logisticsTime
        val logisticsInfoBottomView:View =holder.getView(R.id.logisticsInfoBottomView)
        val logisticsInfoBottomLine:View =holder.getView(R.id.logisticsInfoBottomLine)
        // Only the final row of the last group swaps the connecting line for the bottom view. For
        // example, with 3 children and parentLastPosition true, row 2 gets the bottom view and
        // rows 0 and 1 keep the line.
        if (parentLastPosition && holder.layoutPosition == mData.size-1){
            logisticsInfoBottomView.visibility = View.VISIBLE
            logisticsInfoBottomLine.visibility = View.GONE
        }else{
            logisticsInfoBottomView.visibility = View.GONE
            logisticsInfoBottomLine.visibility = View.VISIBLE
        }

        if (parentFirstPosition && holder.layoutPosition == 0){
            holder.setTextColor(R.id.logisticsInfoTv,ContextCompat.getColor(mContext, R.color.text_333333))
        }else{
            holder.setTextColor(R.id.logisticsInfoTv,ContextCompat.getColor(mContext, R.color.text_999999))
        }

        // This is a mutable copy, so the marker can be appended without changing
        // item.logisticsDesc.
        val infoStr: StringBuffer = StringBuffer(item.logisticsDesc)
        val expressNumber = if (StringUtils.isEmpty(item.expressNumber)) "" else item.expressNumber //快递单号
        val expressBusinessName = if (StringUtils.isEmpty(item.phone)) "" else item.phone //物流电话
        val logisticsCopy = mContext.resources.getString(R.string.logistics_copy) //复制标识
        // The marker is added only when the number really appears in the text, so entries without
        // it stay plain.
        if (!StringUtils.isEmpty(expressNumber) && infoStr.contains(expressNumber)) {
            infoStr.append(logisticsCopy)
        }

        TextClickUtils.setText(infoStr,expressBusinessName,logisticsInfoTv,logisticsCopy,expressNumber)
    }
}
