/*
 * Shows a positioned popup with a caller-supplied title and message, inset from the screen edges
 * and below the status bar, which the user closes with the close icon.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.PositionPopupView
import com.welrevan.wyt.R
import com.welrevan.wyt.databinding.PopupPermissionsTipBinding
import com.welrevan.wyt.utils.RxViewUtils

class PermissionsTipPopup(context: Context, private val title: String, private val content: String) :
        PositionPopupView(context) {

    private lateinit var mPopupPermissionsTipBinding: PopupPermissionsTipBinding

    override fun getImplLayoutId(): Int = R.layout.popup_permissions_tip

    override fun onCreate() {
        super.onCreate()
        // The popup's layout is inflated as the first child of popupContentView, so the binding is
        // taken from that child before any text is set.
        mPopupPermissionsTipBinding = PopupPermissionsTipBinding.bind((popupContentView as ViewGroup).getChildAt(0))
        mPopupPermissionsTipBinding.tvTitle.text = title
        mPopupPermissionsTipBinding.tvContent.text = content
        //设置边距
        val lp = mPopupPermissionsTipBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = SizeUtils.dp2px(10f)
        lp.rightMargin = SizeUtils.dp2px(10f)
        // Using the status bar height as the top margin keeps the card from sitting under the
        // status bar.
        lp.topMargin = BarUtils.getStatusBarHeight()

        // A debounced click keeps rapid taps from calling dismiss more than once.
        RxViewUtils.onClickDebounce(mPopupPermissionsTipBinding.ivClose) {
            dismiss()
        }
    }
}
