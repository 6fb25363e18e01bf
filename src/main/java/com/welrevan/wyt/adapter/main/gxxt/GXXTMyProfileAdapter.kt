/*
 * Shows the mine page's profile card: a switch-account button plus the avatar, name and subtitle.
 * The button opens the switch-account route through ARouter. The text comes from
 * AccountRepository's current account rather than from the UserInfoModel holder, and the subtitle
 * depends on whether the account is a GXXT supply account.
 */
package com.welrevan.wyt.adapter.main.gxxt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.GxxtItemMineMyProfileBinding

class GXXTMyProfileAdapter(context: Context, layoutHelper: LayoutHelper, iUsingData: GXXTSingleItemAdapter.IUsingData<UserInfoModel?>) :
        GXXTSingleItemAdapter<UserInfoModel?, BaseViewHolder>(context, layoutHelper, const_item_type_my_profile, iUsingData) {
    companion object {
        const val const_item_type_my_profile = 21
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gxxt_item_mine_my_profile, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: GxxtItemMineMyProfileBinding? = DataBindingUtil.bind<GxxtItemMineMyProfileBinding>(holder.itemView)
        // The listener is attached before the account check, so the switch button works even when
        // there is no current account.
        binding!!.switchAccount.setOnClickListener { v ->
            val uri = "/activity/switchAccount"
            ARouter.getInstance().build(uri).navigation(mContext)
        }

        // With no current account the bind stops here, and the avatar, name and subtitle keep
        // their layout or previously bound values.
        val accountModel = AccountRepository.getInstance().getCurrentAccount() ?: return

        binding!!.avatarView.setData(null, accountModel.linkMan, "#ffC72830")
        binding!!.linkMan.setText(accountModel.linkMan)
        // Supply accounts show their branch name. Other accounts show a fixed prefix, the short
        // name and a buyer label.
        binding!!.subTitle.setText(if (AccountRepository.getInstance().isGXXTSupplyAccount()) AccountRepository.getInstance().getGXXTBranchName() else "样例商城 | " + AccountRepository.getInstance().getGXXTShortName() + "  采购员")
    }
}
