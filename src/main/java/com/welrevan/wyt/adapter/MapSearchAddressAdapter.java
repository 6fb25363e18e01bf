/*
 * Shows address search results in a single-layout BaseQuickAdapter, one row per result with its
 * key as the title and city, district and address joined below. Tapping a row passes that result
 * to the MapSearchAddressClickListener given at construction. setNewData also resets checkItem to
 * null, which is the value getCheckItem returns.
 */
package com.welrevan.wyt.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;

import java.util.List;

public class MapSearchAddressAdapter extends BaseQuickAdapter<MapSearchAddressResult.DataBean.MapSearchAddressListBean, BaseViewHolder> {
    MapSearchAddressResult.DataBean.MapSearchAddressListBean checkItem;
    MapSearchAddressClickListener listener;
    String keyWord = "";

    public MapSearchAddressAdapter(List data, MapSearchAddressClickListener listener) {
        super(R.layout.item_map_search_address, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MapSearchAddressResult.DataBean.MapSearchAddressListBean item) {
        helper.setText(R.id.tv_name, item.getKey());
        // The three parts are joined with no separator, so city A, district B and address C give
        // ABC; a null part appears as the text null.
        helper.setText(R.id.tv_address, item.getCity() + item.getDistrict() + item.getAddress());
        helper.<LinearLayout>getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener passed to the constructor must be non-null by the time a row is
                // tapped.
                listener.clickLocation(item);
            }
        });
    }

    @Override
    public void setNewData(List<MapSearchAddressResult.DataBean.MapSearchAddressListBean> data) {
        super.setNewData(data);
        checkItem = null;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public MapSearchAddressResult.DataBean.MapSearchAddressListBean getCheckItem() {
        return checkItem;
    }

    public interface MapSearchAddressClickListener {
        void clickLocation(MapSearchAddressResult.DataBean.MapSearchAddressListBean item);
    }
}
