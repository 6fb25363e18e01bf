/*
 * Feeds a PinnedSectionListView with purchase-history rows. Items whose getType() is 1 are section
 * rows that the list pins, and type 0 rows are products showing four monthly figures. Rows live in
 * a private list filled from callers' lists: generateDataset replaces or appends, and setData
 * clears on page 1 and appends otherwise. monlist holds month labels and is padded with four blank
 * entries whenever none are supplied.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult.DataBean.SaleListBean;
import com.welrevan.wyt.inter.IMapHistoryOperation;
import com.welrevan.wyt.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class MapCustHistoryHpAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private List<MapCustHistoryResult.DataBean.SaleListBean> list;

    private LayoutInflater inflater;
    /**
     * Month labels; holds four blank entries when the caller supplies none.
     */
    private List<String> monlist;

    private IMapHistoryOperation iMapHistoryOperation;

    /**
     * Rows are added into a new list, so later changes to the caller's list do not reach this
     * adapter.
     */
    public MapCustHistoryHpAdapter(Context context, List<MapCustHistoryResult.DataBean.SaleListBean> list, IMapHistoryOperation iMapHistoryOperation) {
        super();
        this.list = new ArrayList<MapCustHistoryResult.DataBean.SaleListBean>();
        monlist = new ArrayList<String>();
        monlist.add("");
        monlist.add("");
        monlist.add("");
        monlist.add("");
        this.iMapHistoryOperation = iMapHistoryOperation;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // islastnum true clears first, which changes nothing on the fresh list.
        generateDataset(list, true);
    }

    /**
     * Section bean cached by getSaleListBean.
     */
    private MapCustHistoryResult.DataBean.SaleListBean saleListBean;

    private SaleListBean getSaleListBean() {

        // Built on the first call with type 1, the pinned section type, and passed to
        // onSectionAdded at position 0; later calls return the same instance.
        if (saleListBean == null) {
            saleListBean = new MapCustHistoryResult.DataBean.SaleListBean();
            saleListBean.setType(1);
            onSectionAdded(saleListBean, 0);
        }
        return saleListBean;
    }

    /**
     * pageNum 1 starts over by clearing the rows, and any other page appends to the rows already
     * kept. resultlist must not be null, because addAll throws on null.
     */
    public void setData(List<MapCustHistoryResult.DataBean.SaleListBean> resultlist, List<String> monlist1, boolean b, final int pageNum) {
        if (pageNum == 1) {
            clear();
        }
        // monlist takes the caller's list object itself, so when that list is empty the four blank
        // labels are added to the caller's list in place.
        monlist = monlist1;
        if (monlist == null || monlist.size() == 0) {
            if (monlist == null) {
                monlist = new ArrayList<String>();
            }
            monlist.add("");
            monlist.add("");
            monlist.add("");
            monlist.add("");
        }
        list.addAll(resultlist);
    }

    private void clear() {
        list.clear();
    }

    /**
     * Clears before appending when islastnum is true; otherwise it only appends.
     */
    public void generateDataset(List<MapCustHistoryResult.DataBean.SaleListBean> list, boolean islastnum) {
        if (islastnum) {
            clear();
        }
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift when rows are cleared or added.
        return i;
    }

    /**
     * Only type-0 rows inflate item_cust_history_hp and fill the name, maker, spec and four month
     * figures, looking up the text views again on each call. Any other type gets an empty View,
     * created once and then reused.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        SaleListBean item = list.get(i);
        if (getItemViewType(i) == 0) {
            if (convertView == null) {
                // Inflating with a null parent means the layout root's XML layout params are not
                // applied.
                convertView = inflater.inflate(R.layout.item_cust_history_hp, null);
            }
            TextView tv_prodName = (TextView) convertView.findViewById(R.id.tv_prodName);
            TextView tv_manufacturer = (TextView) convertView.findViewById(R.id.tv_manufacturer);
            TextView tv_prodSpec = (TextView) convertView.findViewById(R.id.tv_prodSpec);
            TextView tv_mon4 = (TextView) convertView.findViewById(R.id.tv_mon4);
            TextView tv_mon3 = (TextView) convertView.findViewById(R.id.tv_mon3);
            TextView tv_mon2 = (TextView) convertView.findViewById(R.id.tv_mon2);
            TextView tv_mon1 = (TextView) convertView.findViewById(R.id.tv_mon1);
            tv_prodName.setText(item.getProdName());
            tv_manufacturer.setText(item.getManufacturer());
            tv_prodSpec.setText(item.getProdSpec());
            tv_mon4.setText(item.getFourMonth());
            tv_mon3.setText(item.getThreeMonth());
            tv_mon2.setText(item.getTwoMonth());
            tv_mon1.setText(item.getFirstMonth());
        } else if (convertView == null) {
            convertView = new View(viewGroup.getContext());
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Called when the section bean is first built; the body is empty so subclasses can override
     * it.
     */
    protected void onSectionAdded(SaleListBean section, int sectionPosition) {

    }

    @Override
    public int getItemViewType(int position) {
        return ((SaleListBean) getItem(position)).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return (viewType == 1);
    }
}
