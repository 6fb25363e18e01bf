/*
 * Renders the supplier home page's data-board card: two value boxes and a help button. Every bind
 * checks whether the current account is a GXXT supply account. That check picks both the metric
 * shown in the second box and the HTML help text. Values come from the list in the IUsingData
 * holder and are matched by id, not by position.
 */
package com.welrevan.wyt.adapter.main.gxxt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.GxxtItemFirstPageDataBoardBinding
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.TextUtils

class GXXTDataBoardAdapter(context: Context, layoutHelper: LayoutHelper, iUsingData: GXXTSingleItemAdapter.IUsingData<List<GXXTHomePageDataResult.SaleObject>?>)
    : GXXTSingleItemAdapter<List<GXXTHomePageDataResult.SaleObject>, BaseViewHolder>(context, layoutHelper, const_item_type_data_board, iUsingData as GXXTSingleItemAdapter.IUsingData<List<GXXTHomePageDataResult.SaleObject>>) {
    companion object {
        /**
         * This item type is handed to the base adapter. The sibling single-item adapters here pass
         * 21 and 29.
         */
        const val const_item_type_data_board = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gxxt_item_first_page_data_board, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The binding is taken from the inflated item view on each bind, and the !! fails if the
        // view cannot be bound to GxxtItemFirstPageDataBoardBinding.
        val binding = DataBindingUtil.bind<GxxtItemFirstPageDataBoardBinding>(holder.itemView)!!

        val gxxtAccount = AccountRepository.getInstance().isGXXTSupplyAccount()
        val tip = "数据说明"
        // The HTML help text goes to alertHtml. The supply-account version explains sales and
        // collections, and the other explains sales and gross profit, matching the id chosen for
        // the second box below.
        val tip1 = if (gxxtAccount) "<b>本月销售：</b><br>                      \n" +
                "所有关联户头的商品在本月的出库金额-退回金额+退补价金额，结果包含样例商城公司之间的调拨数据\n" +
                "<br><br><br>\n" +
                "<b>本月回款：</b><br>\n" +
                "所有关联户头在本月收到的样例商城的回款总额"
                    else "<b>本月销售：</b><br>                        \n" +
                "负责品种在本月的出库-退回+退补价，结果包含调拨数据\n" +
                "<br><br><br>\n" +
                "<b>本月毛利：</b><br>\n" +
                "负责品种在本月的出库毛利-退回毛利+退补价毛利，结果包含调拨数据"
        val tip2 = "知道了"

        binding.help.setOnClickListener {
            if (gxxtAccount) {
                DialogUtils.alertHtml(mContext, tip, tip1, tip2) { dialog ->
                    dialog.cancel()
                }
            } else {
                DialogUtils.alertHtml(mContext, tip, tip1, tip2) { dialog ->
                    dialog.cancel()
                }
            }
        }

        // A null list leaves both boxes as they were. Entries are scanned in order, so a later
        // entry with the same id overwrites the text set by an earlier one.
        iUsingData.data?.let { datas ->
            for (saleObjectData in datas) {
                //普通数据框
                var homePageNormalData: GXXTHomePageDataResult.SaleObject? = null
                // Id 10000 fills the first box for both account types.
                if ("10000" == saleObjectData.id) {
                    homePageNormalData = saleObjectData
                    binding.tvByxsTitleInner.setText(homePageNormalData.label)
                    binding.tvByxsValueInner.setText(StringUtils.getDefaultString(homePageNormalData.amount))
                    binding.tvByxsUnitInner.setText(homePageNormalData.unit)
                    // The unit is hidden when amount is empty, so no unit is shown next to a
                    // missing number.
                    binding.tvByxsUnitInner.visibility = if (TextUtils.isEmpty(homePageNormalData.amount)) View.GONE else View.VISIBLE
                }
                //本月毛利和本月回款共用框
                var homePageMeshData: GXXTHomePageDataResult.SaleObject? = null
                // The second box takes id 10003 for supply accounts and 10002 otherwise. For
                // example, a non-supply account whose list holds 10000, 10002 and 10003 shows
                // 10000 and 10002, and 10003 is ignored.
                if ((gxxtAccount && "10003" == saleObjectData.id)
                        || (!gxxtAccount && "10002" == saleObjectData.id)) {
                    homePageMeshData = saleObjectData
                }
                //显示本月回款和本月毛利
                homePageMeshData?.let {
                    binding.tvBymlTitleInner.setText(it.label)
                    binding.tvBymlValueInner.setText(StringUtils.getDefaultString(it.amount))
                    binding.tvBymlUnitInner.setText(it.unit)
                    binding.tvBymlUnitInner.visibility = if (TextUtils.isEmpty(it.amount)) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
