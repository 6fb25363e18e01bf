/*
 * Binds search results of two kinds into one list: type 1 rows show a work summary's creation
 * time, contact and content text, and type 2 rows load an image URL. Each SearchWork carries its
 * type, which the base adapter reads through getItemType to pick the layout registered in the
 * constructor before convert fills it.
 */
package com.welrevan.wyt.list.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.WorkSummaryResult;
import com.welrevan.wyt.utils.FrescoHelper;

import java.util.List;

public class SearchWorkConclusionAdapter extends BaseMultiItemQuickAdapter<SearchWorkConclusionAdapter.SearchWork, BaseViewHolder> {

    public SearchWorkConclusionAdapter(List<SearchWork> data) {
        super(data);
        addItemType(1, R.layout.item_work_conclusion);
        addItemType(2, R.layout.item_work_conclusion_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWork item) {
        switch (helper.getItemViewType()) {
            // Type 1 items must have listBean set, since its fields are read directly; url is not
            // used here.
            case 1:
                ((TextView) helper.getView(R.id.createTime)).setText(item.listBean.createTime);
                ((TextView) helper.getView(R.id.linkMan)).setText(item.listBean.linkMan);
                ((TextView) helper.getView(R.id.content)).setText(item.listBean.content);
                break;
            case 2:
                // Casts the row's root view itself, so the type 2 layout's root must be a
                // SimpleDraweeView; only url is read for these items.
                FrescoHelper.fetchImage((SimpleDraweeView) helper.itemView, item.url, true);
                break;
        }
    }

    public static class SearchWork implements MultiItemEntity {

        public int type;
        public String url;
        public WorkSummaryResult.DataBean.ListBean listBean;

        public SearchWork(int type){
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

}
