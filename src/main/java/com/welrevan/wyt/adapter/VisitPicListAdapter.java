/*
 * Shows a list of picture URL strings, one SimpleDraweeView per row inflated from
 * item_visit_picture.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.FrescoHelper;

import java.util.List;

public class VisitPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VisitPicListAdapter(List<String> data) {
        super(R.layout.item_visit_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView image = helper.getView(R.id.iv_picture);
        // The raw URL is handed to FrescoHelper.fetchImage with false as its third argument,
        // instead of going through valiImageUrl as in the detail grids.
        FrescoHelper.fetchImage(image, item, false);
    }
}
