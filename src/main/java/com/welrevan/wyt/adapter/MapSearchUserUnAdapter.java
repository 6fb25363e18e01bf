/*
 * Lists customer search results in their own row layout; each name has the current keyword
 * highlighted by TextUtils.matcherSearchText, and the address is shown under it. Taps are wired
 * only on each row's ll_info view and pass the item to the MapSearchUserUnClickListener.
 * setKeyWord sets the keyword for later binds, and setNewData also resets checkItem to null.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.utils.TextUtils;

import java.util.List;

public class MapSearchUserUnAdapter extends BaseQuickAdapter<MapSearchUserUnResult.DataBean.MapSearchUserUnListBean, BaseViewHolder> {
    MapSearchUserUnResult.DataBean.MapSearchUserUnListBean checkItem;
    MapSearchUserUnClickListener listener;
    String keyWord = "";

    public MapSearchUserUnAdapter(List data, MapSearchUserUnClickListener listener) {
        super(R.layout.item_map_search_user_un, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MapSearchUserUnResult.DataBean.MapSearchUserUnListBean item) {
        // The keyword is read at bind time, so a new keyword shows only after rows are rebound,
        // for example through setNewData.
        helper.setText(R.id.tv_name, TextUtils.matcherSearchText(Color.parseColor("#FF6F21"), item.getCustName(), keyWord));
        helper.setText(R.id.tv_address, item.getAddress());
        // The click is attached to ll_info rather than to the whole row view.
        helper.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickLocation(item);
            }
        });
    }

    @Override
    public void setNewData(List<MapSearchUserUnResult.DataBean.MapSearchUserUnListBean> data) {
        super.setNewData(data);
        checkItem = null;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public interface MapSearchUserUnClickListener {
        void clickLocation(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean item);
    }
}
