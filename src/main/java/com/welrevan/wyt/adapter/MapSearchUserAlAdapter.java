/*
 * Lists customer search results in a single-layout BaseQuickAdapter, highlighting the search
 * keyword inside each customer name and showing the address below it. setKeyWord changes the
 * keyword for later binds only, so rows already shown keep their old highlighting until they are
 * rebound. Tapping a row hands its item to the MapSearchUserAlClickListener, and setNewData also
 * clears checkItem, which getCheckItem returns.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.utils.TextUtils;

import java.util.List;

public class MapSearchUserAlAdapter extends BaseQuickAdapter<MapSearchUserAlResult.DataBean.MapSearchUserAlListBean, BaseViewHolder> {
    MapSearchUserAlResult.DataBean.MapSearchUserAlListBean checkItem;
    MapSearchUserAlClickListener listener;
    String keyWord = "";

    public MapSearchUserAlAdapter(List data, MapSearchUserAlClickListener listener) {
        super(R.layout.item_map_search_user_al, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MapSearchUserAlResult.DataBean.MapSearchUserAlListBean item) {
        // TextUtils.matcherSearchText gets a fixed highlight colour, the customer name and the
        // keyWord current at bind time, so setKeyWord should come before setNewData.
        helper.setText(R.id.tv_name, TextUtils.matcherSearchText(Color.parseColor("#FF6F21"), item.getCustName(), keyWord));
        helper.setText(R.id.tv_address, item.getAddress());
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener passed to the constructor must be non-null by the time a row is
                // tapped.
                listener.clickCus(item);
            }
        });
    }

    @Override
    public void setNewData(List<MapSearchUserAlResult.DataBean.MapSearchUserAlListBean> data) {
        super.setNewData(data);
        checkItem = null;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public MapSearchUserAlResult.DataBean.MapSearchUserAlListBean getCheckItem() {
        return checkItem;
    }

    public interface MapSearchUserAlClickListener {
        void clickCus(MapSearchUserAlResult.DataBean.MapSearchUserAlListBean item);
    }
}
