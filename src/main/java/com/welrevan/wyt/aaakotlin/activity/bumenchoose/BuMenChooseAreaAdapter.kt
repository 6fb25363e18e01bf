/*
 * Binds each department area row of a tree list to one row layout, showing HTML-formatted text,
 * indenting by depth, toggling a check indicator and showing an expand arrow only for nodes with
 * children. Taps on the arrow reach the host through the adapter's child-click listener.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BuMenAreaModel

class BuMenChooseAreaAdapter(data: List<BuMenAreaModel>) : BaseMultiItemQuickAdapter<BuMenAreaModel, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.department_choice_type_1)
    }

    /**
     * Left padding is 13dp plus 10dp for each level below 1, so a level 3 row gets 33dp.
     */
    override fun convert(helper: BaseViewHolder, item: BuMenAreaModel) {
        helper.addOnClickListener(R.id.arrow)
        (helper.getView(R.id.scope) as TextView).text = Html.fromHtml(item.text)
        //设置缩进
        helper.getView<View>(R.id.content).setPadding(SizeUtils.dp2px(13f) + (item.level - 1) * SizeUtils.dp2px(10f), 0, 0, 0)
        //勾选框
        if (item.showLevel == 1) {
            (helper.getView(R.id.scope_view_animator) as ViewAnimator).visibility = View.GONE
        } else {
            (helper.getView(R.id.scope_view_animator) as ViewAnimator).visibility = View.VISIBLE
            // Child 1 shows the checked state and child 0 the unchecked one; rows with showLevel 1
            // hide the indicator entirely.
            if (item.checked) {
                (helper.getView(R.id.scope_view_animator) as ViewAnimator).displayedChild = 1
            } else {
                (helper.getView(R.id.scope_view_animator) as ViewAnimator).displayedChild = 0
            }
        }
        //控制展开
        (helper.getView(R.id.arrow) as ImageView).apply {
            // Null or empty children clear the arrow image; otherwise the icon follows isExpanded.
            if (item.children?.isNotEmpty() == true) {
                if (item.isExpanded) {
                    setImageResource(R.drawable.company_arrow)
                } else {
                    setImageResource(R.drawable.company_arrow_down)
                }
            } else {
                setImageDrawable(null)
            }
        }
    }
}
