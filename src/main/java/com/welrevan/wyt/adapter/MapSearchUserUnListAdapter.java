/*
 * Binds each search result bean to a list row showing name, address and a phone and contact line
 * built by MathUtils. Two tap targets, the location reset view and the info block, pass the bound
 * bean to the listener given in the constructor. The listener is the only route from these rows
 * back to the screen that owns the adapter.
 */
package com.welrevan.wyt.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.utils.MathUtils;

import java.util.List;

public class MapSearchUserUnListAdapter extends BaseQuickAdapter<MapSearchUserUnResult.DataBean.MapSearchUserUnListBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime and called directly in the click handlers, so it must not be
     * null.
     */
    MapSearchUserUnClickListener listener;

    /**
     * The raw list becomes BaseQuickAdapter's backing data, and every row uses the single item
     * layout.
     */
    public MapSearchUserUnListAdapter(List data, MapSearchUserUnClickListener listener) {
        super(R.layout.item_map_search_user_un_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapSearchUserUnResult.DataBean.MapSearchUserUnListBean item) {
        helper.setText(R.id.tv_name, item.getCustName());
        helper.setText(R.id.tv_address, item.getAddress());
        MathUtils.showPhoneAndName((TextView) helper.getView(R.id.phone), item.getLinkPhone(),item.getLinkMan());
        // Listeners are set again on each bind, so a recycled view always reports the bean it
        // shows now and not one from an earlier position.
        helper.getView(R.id.tv_location_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickLocation(item);
            }
        });

        helper.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clidcInfo(item);
            }
        });
    }

    @Override
    public void setNewData(List<MapSearchUserUnResult.DataBean.MapSearchUserUnListBean> data) {
        super.setNewData(data);
    }

    /**
     * Each callback receives the bean of the row that was tapped.
     */
    public interface MapSearchUserUnClickListener {
        void clickCall(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean bean);

        void clickLocation(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean bean);

        void clidcInfo(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean bean);
    }
}
