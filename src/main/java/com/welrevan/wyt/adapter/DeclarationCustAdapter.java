/*
 * Binds declaration customer beans to a data-binding item layout and lets the user pick one. A row
 * tap posts ReportOrderCustomerChangeEvent on the RxBus with the chosen customer and finishes the
 * host activity. Customers with custSource == 2 also get an edit icon that opens the edit screen
 * with their details. The two-argument constructor builds a footer linking to adding a new
 * customer, the three-argument one inflates a caller-chosen footer with no wiring, and setHasMore
 * attaches the footer only after paging ends while data exists.
 */
package com.welrevan.wyt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.EditCustomActivity;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.databinding.ItemDeclarationCustBinding;
import com.welrevan.wyt.event.ReportOrderCustomerChangeEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

public class DeclarationCustAdapter extends BaseDataBindingAdapter<DeclarationCustResult.CustBean, ItemDeclarationCustBinding> {
    private boolean hasMore = false;
    private View footerView;
    private Activity activity;

    public DeclarationCustAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
        // The footer text and add link are set here once; the same view is reused by every later
        // add and remove.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.footer_declaration, getFooterLayout(), false);
        TextView content = footerView.findViewById(R.id.tv_content);
        content.setText("没有搜到想要的，我要");
        ((TextView) footerView.findViewById(R.id.tv_add)).setText("新增客户>");
        footerView.findViewById(R.id.tv_add).setOnClickListener(v -> ARouter.getInstance().build("/activity/editCustom").navigation());
    }

    public DeclarationCustAdapter(int layoutResId, Activity activity, int footerViewId) {
        super(layoutResId);
        this.activity = activity;
        // This footer is only inflated; no text or click handler is attached to it.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(footerViewId, getFooterLayout(), false);
    }

    @Override
    protected void convert(BaseBindingViewHolder<ItemDeclarationCustBinding> baseBindingViewHolder, DeclarationCustResult.CustBean custBean) {
        // The base adapter's binding runs first, and the visibility and listeners below are
        // applied on top of it.
        super.convert(baseBindingViewHolder, custBean);
        // The edit icon and the distance text are exclusive: custSource == 2 shows the icon and
        // hides the distance, and any other value does the reverse. setVisible hides by making a
        // view invisible, so its space stays reserved.
        baseBindingViewHolder.setVisible(R.id.iv_edit, custBean.custSource == 2);
        baseBindingViewHolder.setVisible(R.id.tvDistance, custBean.custSource != 2);
        baseBindingViewHolder.setText(R.id.tvDistance, custBean.distanceStr);
        baseBindingViewHolder.getView(R.id.iv_edit).setOnClickListener(v -> {
            // The CustEdit carries name, address, contact name and phone, id, province, city and
            // area names and codes, and coordinates, passed under the "cust" key.
            if (custBean.custSource == 2) {
                EditCustomActivity.CustEdit cc = new EditCustomActivity.CustEdit(custBean.custName, custBean.custAddress, custBean.custLinkName,
                        custBean.custLinkPhone, custBean.custId,
                        custBean.custProvinceName, custBean.custProvinceCode,
                        custBean.custCityName, custBean.custCityCode,
                        custBean.custAreaName, custBean.custAreaCode,
                        custBean.lon, custBean.lat);
                ARouter.getInstance().build("/activity/editCustom")
                        .withSerializable("cust", cc)
                        .navigation();
            }
        });
        baseBindingViewHolder.itemView.setOnClickListener(view -> {
            // The event is posted before finish so subscribers receive the selected customer. With
            // a null activity the event is still posted, but the screen stays open.
            RxBusManager.getInstance().post(new ReportOrderCustomerChangeEvent(custBean));
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    protected void convert(ItemDeclarationCustBinding itemDeclarationCustBinding, DeclarationCustResult.CustBean custBean) {
        // Hands the bean to the binding so the layout's expressions can read its fields.
        itemDeclarationCustBinding.setVariable(75, custBean);
    }

    /**
     * The footer decision reads the current data size, so call this after the data is set.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    private void refreshFooterView() {
        // Footer is added only when paging is over, none is attached and data exists; it is
        // removed while paging continues or when there is no data.
        if ((!hasMore) && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
        } else if (hasMore || getData().size() == 0) {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }
}
