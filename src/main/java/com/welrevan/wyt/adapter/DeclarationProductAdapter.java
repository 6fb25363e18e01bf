/*
 * Lists declaration products with an image and opens a product detail screen on a row tap. The add
 * icon opens a quantity and price dialog seeded from the shared report-order history in
 * ShareReportOrderSubmitObject. The dialog's callback builds a product line and a gift line from
 * the bean, hands both to addProductsToLocal and posts ReportOrderProductChangeEvent. The
 * constructor's type picks either a footer linking to adding a product or a plain one, and
 * setHasMore attaches that footer only after paging ends while data exists.
 */
package com.welrevan.wyt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.databinding.ItemDeclarationProductBinding;
import com.welrevan.wyt.event.ReportOrderProductChangeEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;

import java.math.BigDecimal;

public class DeclarationProductAdapter extends BaseDataBindingAdapter<DeclarationProductResult.ProductBean, ItemDeclarationProductBinding> {
    private boolean hasMore = false;

    private View footerView;
    private Activity activity;

    public DeclarationProductAdapter(int layoutResId, Activity activity, int type) {
        super(layoutResId);
        this.activity = activity;
        // Type 1 gets the footer whose "新增商品>" link routes to the merchandise editor; every other
        // value gets the plain footer layout.
        if (type == 1) {
            footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.footer_declaration_product, getFooterLayout(), false);
            TextView content = footerView.findViewById(R.id.tv_content);
            content.setText("没有搜到想要的，我要");
            ((TextView) footerView.findViewById(R.id.tv_add)).setText("新增商品>");
            footerView.findViewById(R.id.tv_add).setOnClickListener(v -> ARouter.getInstance().build("/activity/editMerchandise").navigation());
        } else {
            footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.footer_declaration_product_normal, getFooterLayout(), false);
        }

    }

    @Override
    protected void convert(BaseBindingViewHolder<ItemDeclarationProductBinding> baseBindingViewHolder, DeclarationProductResult.ProductBean custBean) {
        super.convert(baseBindingViewHolder, custBean);
        // A null or empty picture falls back to the default drawable. Setting the default
        // explicitly also replaces an image left by a recycled holder.
        if (custBean.frontPic != null && custBean.frontPic.length() > 0) {
            FrescoHelper.fetchMerImage((SimpleDraweeView) baseBindingViewHolder.getView(R.id.ll_avatar), custBean.frontPic, true);
        } else {
            ((SimpleDraweeView) baseBindingViewHolder.getView(R.id.ll_avatar)).setImageResource(R.drawable.mer_img_def);
        }
        baseBindingViewHolder.itemView.setOnClickListener(v -> {
            // The whole bean is passed to the detail screen under the "product" key.
            ARouter.getInstance().build("/activity/declarationProductDetail").withSerializable("product", custBean).navigation();
        });
        baseBindingViewHolder.getView(R.id.iv_add).setOnClickListener(v -> {

            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            DeclarationProductResult.ProductBean carCustNewProductLine = null;
            DeclarationProductResult.ProductBean carCustNewGiftlLine = null;
            // With no history, both existing lines stay null and reportOrderCount keeps its
            // default. The dialog then starts from the bean's own price with zero quantities.
            if (ShareReportOrderSubmitObject.getHistoryData() != null) {
                // getProductBean is asked separately for the history's product list and gift list,
                // so this product can already be in either, both or neither.
                carCustNewProductLine = ShareReportOrderSubmitObject.getProductBean(ShareReportOrderSubmitObject.getHistoryData().products, custBean);
                carCustNewGiftlLine = ShareReportOrderSubmitObject.getProductBean(ShareReportOrderSubmitObject.getHistoryData().gifts, custBean);
                // The count is the total number of lines across both lists; for example, 3
                // products and 2 gifts give 5. A null list adds nothing.
                int editNum = 0;
                if (ShareReportOrderSubmitObject.getHistoryData().products != null) {
                    editNum += ShareReportOrderSubmitObject.getHistoryData().products.size();
                }
                if (ShareReportOrderSubmitObject.getHistoryData().gifts != null) {
                    editNum += ShareReportOrderSubmitObject.getHistoryData().gifts.size();
                }
                params.reportOrderCount = editNum;

            }
            params.isProduct = carCustNewProductLine != null;                   //是否存在商品
            params.isGift = carCustNewGiftlLine != null;                        //是否存在赠品
            params.packagUnit = custBean.packageUnit;                           //商品规格
            // When existing lines are found, their price and quantities seed the dialog instead of
            // the bean's own values.
            params.reportOrderPrice = carCustNewProductLine != null ? carCustNewProductLine.purchasePrice : custBean.purchasePrice;      //进货价
            params.reportOrderNum = carCustNewProductLine != null ? carCustNewProductLine.prodQty : new BigDecimal(0);           //商品数量
            params.reportOrderNum2 = carCustNewGiftlLine != null ? carCustNewGiftlLine.prodQty : new BigDecimal(0);         //赠品数量
            params.type = 6;
            // The callback receives product quantity, gift quantity and price. Each line comes
            // from its own deepCopy() call: the product line takes the price and quantity, and the
            // gift line takes only the gift quantity.
            params.cartNum2Listener = (itemNum, giftNum, itemPrice) -> {
                DeclarationProductResult.ProductBean carCustNewProductLine2 = custBean.deepCopy();
                carCustNewProductLine2.purchasePrice = itemPrice;
                carCustNewProductLine2.prodQty = itemNum;
                DeclarationProductResult.ProductBean carCustNewGiftlLine2 = custBean.deepCopy();
                carCustNewGiftlLine2.prodQty = giftNum;
                ShareReportOrderSubmitObject.addProductsToLocal(carCustNewProductLine2, carCustNewGiftlLine2);
                // The event carries no payload.
                RxBusManager.getInstance().post(new ReportOrderProductChangeEvent());
            };
            // The dialog is opened against the activity given to the constructor.
            DialogUtils.openDialog(activity, params);
        });
    }


    @Override
    protected void convert(ItemDeclarationProductBinding itemDeclarationCustBinding, DeclarationProductResult.ProductBean custBean) {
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
