/*
 * Lists position search results mixed with point entries in one BaseMultiItemQuickAdapter.
 * TYPE_ITEM rows show a result's name and address, and TYPE_POINT rows show a tappable point
 * label. selPosition is a public field callers set to mark one highlighted row, drawn in the main
 * colour; setNewData resets it to -1. Taps report the result or the point, together with its
 * layout position, to the MapSearchPositionClickListener.
 */
package com.welrevan.wyt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapSearchPositionResult;
import com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel;

import java.util.List;

public class MapSearchPositionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys compared with each item's getItemType(). TYPE_ITEM items must be
     * MapSearchPositionListBean and TYPE_POINT items must be
     * MapSearchUserUpdatePositionViewModel.Point, or the casts below fail.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_POINT = 2;
    MapSearchPositionResult.DataBean.MapSearchPositionListBean checkItem;
    MapSearchPositionClickListener listener;
    /**
     * -1 means no row is highlighted.
     */
    public int selPosition = -1;

    public MapSearchPositionAdapter(List data, MapSearchPositionClickListener listener) {
        super(data);
        this.listener = listener;
        addItemType(TYPE_ITEM, R.layout.item_map_search_address);
        addItemType(TYPE_POINT, R.layout.item_map_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case TYPE_ITEM:

                final MapSearchPositionResult.DataBean.MapSearchPositionListBean item = (MapSearchPositionResult.DataBean.MapSearchPositionListBean) multiItemEntity;
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_address, item.getAddress());
                // Both branches set the colours because a recycled holder may still carry the
                // highlight from another row.
                if (helper.getLayoutPosition() == selPosition) {
                    ((TextView)helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.main));
                    ((TextView)helper.getView(R.id.tv_address)).setTextColor(mContext.getResources().getColor(R.color.main));
                } else {
                    ((TextView)helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                    ((TextView)helper.getView(R.id.tv_address)).setTextColor(mContext.getResources().getColor(R.color.item_desc));
                }
                
                helper.<LinearLayout>getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped, not when it is bound, so it
                        // stays current after rows move.
                        listener.clickLocation(item, helper.getLayoutPosition());
                    }
                });
                break;
            case TYPE_POINT:

                // The whole item of this type is the Point; its position is also read at tap time.
                helper.getView(R.id.map_point_txt).setOnClickListener(view -> {
                    listener.choosePoint((MapSearchUserUpdatePositionViewModel.Point) multiItemEntity, helper.getLayoutPosition());
                });
                break;
            default:

                break;
        }
    }

    @Override
    public void setNewData(List<MultiItemEntity> data) {
        // Resets the highlight before the new list is bound so the old index cannot colour a row
        // of the new data.
        selPosition = -1;
        super.setNewData(data);
    }

    public interface MapSearchPositionClickListener {
        void clickLocation(MapSearchPositionResult.DataBean.MapSearchPositionListBean item, int position);

        void choosePoint(MapSearchUserUpdatePositionViewModel.Point point, int layoutPosition);
    }
}
