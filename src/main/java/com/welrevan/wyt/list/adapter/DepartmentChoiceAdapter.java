/*
 * Binds department tree rows that all use one layout type. Each row shows the supplier name, is
 * indented by its tree level, and shows the ViewAnimator child picked by the item's status. An
 * arrow appears only when the item has sub-items, and it reflects whether the item is expanded.
 */
package com.welrevan.wyt.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StructureResult;

import java.util.List;

public class DepartmentChoiceAdapter extends BaseMultiItemQuickAdapter<StructureResult.DataBean.TreeListBean,BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;

    public DepartmentChoiceAdapter(List<StructureResult.DataBean.TreeListBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.department_choice_type_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureResult.DataBean.TreeListBean item) {
        // Registering the arrow sends taps on it to the adapter's child-click listener.
        helper.addOnClickListener(R.id.arrow);
        TextView scope = helper.getView(R.id.scope);
        scope.setText(item.supplierName);
        // Left padding is 13dp plus 20dp for each level below the first: level 1 gets 13dp, and
        // level 3 gets 13 + 2 × 20 = 53dp.
        View content = helper.getView(R.id.content);

        // 按层级缩进
        content.setPadding(SizeUtils.dp2px(13) + (item.level - 1) * SizeUtils.dp2px(20), 0, 0, 0);
        final ViewAnimator viewAnimator = helper.getView(R.id.scope_view_animator);
        // status is used directly as the child index, so it must be within the animator's child
        // count.
        viewAnimator.setDisplayedChild(item.status);
        ImageView arrow = helper.getView(R.id.arrow);
        if (item.getSubItems() != null && item.getSubItems().size() > 0) {
            if (item.isExpanded()) {
                arrow.setImageResource(R.drawable.company_arrow);
            } else {
                arrow.setImageResource(R.drawable.company_arrow_down);
            }
        } else {
            // Leaf items clear the image, so a recycled row does not keep an arrow from an earlier
            // item.
            arrow.setImageDrawable(null);
        }
    }
}
