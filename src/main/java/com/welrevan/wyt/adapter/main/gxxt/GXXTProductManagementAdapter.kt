/*
 * Shows a home-page board of six merchandise-state totals, each with a label, a value and a tap
 * area. Each bind reads the list from iUsingData and does nothing when it is null. Every tap opens
 * the management tab screen with the tapped cell index, the whole list, and the branch id and name
 * taken from branchProperties, so the index picks the screen's starting tab.
 */
package com.welrevan.wyt.adapter.main.gxxt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.databinding.GxxtItemFirstPageProductManagementBinding
import com.welrevan.wyt.inter.IFetchBranchProperties

class GXXTProductManagementAdapter(var branchProperties: IFetchBranchProperties, context: Context, layoutHelper: LayoutHelper, iUsingData: GXXTSingleItemAdapter.IUsingData<ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>?>)
    : GXXTSingleItemAdapter<ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>?, BaseViewHolder>(context, layoutHelper, const_item_type_data_board, iUsingData) {

    companion object {
        /**
         * View type 3, which keeps this board apart from the normal-functions block, whose type is
         * 2.
         */
        const val const_item_type_data_board = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gxxt_item_first_page_product_management, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: GxxtItemFirstPageProductManagementBinding = DataBindingUtil.bind(holder.itemView)!!
        // When there is no data, the views keep their inflated defaults and get no click handlers.
        iUsingData.data ?: return
        val list: ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto> = iUsingData.data!!
        // The lambda's position shadows the bind position and receives the cell index 0 to 5.
        // Tapping the third cell, for example, sends position 2.
        val click = { position: Int ->
            ARouter.getInstance()
                    .build("/activity/gxxtManagementTab")
                    .withInt("position", position)
                    .withSerializable("list", list)
                    .withString("branchId", branchProperties.getBranchId())
                    .withString("branchName", branchProperties.getBranchName())
                    .navigation()
        }

        // The cells read fixed indexes 0 to 5, so the list must hold at least six entries in
        // display order. Entries past the sixth are not shown but are still passed whole to the
        // next screen.
        binding.type1.text = list[0].label
        binding.value1.text = StringUtils.getDefaultString(list[0].total)
        binding.clickArea1.setOnClickListener { click(0) }

        binding.type2.text = list[1].label
        binding.value2.text = StringUtils.getDefaultString(list[1].total)
        binding.clickArea2.setOnClickListener { click(1) }

        binding.type3.text = list[2].label
        binding.value3.text = StringUtils.getDefaultString(list[2].total)
        binding.clickArea3.setOnClickListener { click(2) }

        binding.type4.text = list[3].label
        binding.value4.text = StringUtils.getDefaultString(list[3].total)
        binding.clickArea4.setOnClickListener { click(3) }

        binding.type5.text = list[4].label
        binding.value5.text = StringUtils.getDefaultString(list[4].total)
        binding.clickArea5.setOnClickListener { click(4) }

        binding.type6.text = list[5].label
        binding.value6.text = StringUtils.getDefaultString(list[5].total)
        binding.clickArea6.setOnClickListener { click(5) }
    }
}
