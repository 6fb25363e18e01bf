/*
 * Renders each business-scope entry as a tree row from one layout. Each row is indented by its
 * level and shows the ViewAnimator child chosen by its status. Its arrow reflects whether it has
 * children and whether it is expanded.
 */
package com.welrevan.wyt.list.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.BusinessScopeResult.DataBean.BusinessListBean;

import java.util.List;

public class BusinessScopeAdapter extends BaseMultiItemQuickAdapter<BusinessListBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;

    public BusinessScopeAdapter(List<BusinessListBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.business_scope_type_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean item) {
        // Clicks on the animator go to the adapter's child-click listener rather than to the whole
        // row.
        helper.addOnClickListener(R.id.scope_view_animator);
        TextView textView = helper.getView(R.id.scope);
        // The scope text may contain HTML markup, which fromHtml renders as styled text.
        textView.setText(Html.fromHtml(item.businessscope));
        // Indent is 13dp plus 20dp for each level below the first. For example, level 1 gives 13dp
        // and level 3 gives 13 + 40 = 53dp.
        helper.itemView.setPadding(SizeUtils.dp2px(13) + (item.level - 1) * SizeUtils.dp2px(20), 0, 0, 0);
        ViewAnimator viewAnimator = helper.getView(R.id.scope_view_animator);
        // status is used directly as a child index, so it must lie within the animator's child
        // count.
        viewAnimator.setDisplayedChild(item.status);
        ImageView imageView = helper.getView(R.id.arrow);
        // A leaf row with null or empty sub items shows no arrow at all.
        if (item.getSubItems() == null || item.getSubItems().size() <= 0) {
            imageView.setImageDrawable(null);
        } else {
            if (item.isExpanded()) {
                imageView.setImageResource(R.drawable.company_arrow);
            } else {
                imageView.setImageResource(R.drawable.company_arrow_down);
            }
        }
    }
}
