/*
 * Binds a two-level expandable list of medical-organisation codes. Level-1 headers show a name,
 * the chosen child's name or a placeholder, and an arrow when they have children. Level-2 rows
 * switch a ViewAnimator between an unchosen and a chosen look. The choice is held in each header's
 * chosenChildrenBean field, which each level-2 row compares against by reference through its
 * father link.
 */
package com.welrevan.wyt.list.adapter;

import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.AssistCodeResult;

import java.util.List;

public class MedOrgAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public MedOrgAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.med_level_one);
        addItemType(TYPE_LEVEL_2, R.layout.med_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast depends on the view type: type 1 items must be MedicalOrgAssistCodeListBean,
        // and type 2 items must be its ChildrenBean. Any other pairing throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_1:
                AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean oneBean = (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean) item;
                helper.setText(R.id.cust_name, oneBean.dictname);
                // When no child has been chosen, the header shows the fixed placeholder text
                // instead of a child name.
                helper.setText(R.id.chosen_name, oneBean.chosenChildrenBean != null ? oneBean.chosenChildrenBean.dictitemname : "请选择");
                ImageView arrow = helper.getView(R.id.expand_icon);
                // The arrow is the collapse image when the header is expanded and the expand image
                // when it is collapsed.
                if (oneBean.getSubItems() != null && oneBean.getSubItems().size() > 0) {
                    if (oneBean.isExpanded()) {
                        arrow.setImageResource(R.drawable.company_arrow);
                    } else {
                        arrow.setImageResource(R.drawable.company_arrow_down);
                    }
                } else {
                    // Headers without sub-items clear the image, so a recycled header does not
                    // show a leftover arrow.
                    arrow.setImageDrawable(null);
                }
                break;
            case TYPE_LEVEL_2:
                AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean.ChildrenBean childrenBean = (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean.ChildrenBean) item;
                helper.setText(R.id.type_name, childrenBean.dictitemname);
                ViewAnimator buttonViewAnimator = helper.getView(R.id.button_view_animator);
                // Compares by reference, so only the exact object stored in the parent's
                // chosenChildrenBean shows child 1. Every other row, including one with equal
                // data, shows child 0.
                if (childrenBean.father.chosenChildrenBean == childrenBean) {
                    buttonViewAnimator.setDisplayedChild(1);
                } else {
                    buttonViewAnimator.setDisplayedChild(0);
                }
                break;
        }

    }

    /* 重写getRecyclerView使其为public */
    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }
}
