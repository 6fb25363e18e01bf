/*
 * Models the paged product list used for declarations and formats product fields for display and
 * editing. deepCopy builds a separate ProductBean and swaps in the shared gift price when the
 * product type is 2. The getters round prices to two places, trim quantity zeros, truncate long
 * specifications and mark products of source 2 with an inline icon. ProductBean also reports a
 * fixed item type, so a multi-type list adapter can place it.
 */
package com.welrevan.wyt.cgi.data;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.MathUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DeclarationProductResult extends ResponseBaseResult<DeclarationProductResult.DataBean> implements Serializable {

    public static class DataBean extends ResponseBasePage {

        public List<ProductBean> merchandiseList;
    }

    public static class ProductBean implements Serializable, MultiItemEntity {

        public String merchandiseId;

        public String prodNo;

        public BigDecimal retailPrice;

        public String prodName;

        public String prodSpecification;

        public String manufacture;

        public String packageUnit;

        public int prodType;

        public BigDecimal purchasePrice;

        public BigDecimal prodQty;

        public int prodSource;

        public String frontPic;

        /**
         * Copies every field into a fresh bean. The String and BigDecimal values are shared
         * references, which causes no aliasing trouble because both types are immutable.
         */
        public ProductBean deepCopy() {
            ProductBean productBean = new ProductBean();
            productBean.merchandiseId = this.merchandiseId;
            productBean.prodNo = this.prodNo;
            productBean.retailPrice = this.retailPrice;
            productBean.prodName = this.prodName;
            productBean.prodSpecification = this.prodSpecification;
            productBean.manufacture = this.manufacture;
            productBean.packageUnit = this.packageUnit;
            productBean.prodType = this.prodType;
            // When prodType is 2, the copy's purchasePrice comes from
            // ShareReportOrderSubmitObject.getGiftPrice() rather than from this bean, so the copy
            // and the original can hold different prices.
            productBean.purchasePrice = prodType == 2 ? ShareReportOrderSubmitObject.getGiftPrice() : this.purchasePrice;
            productBean.prodQty = this.prodQty;
            productBean.prodSource = this.prodSource;
            productBean.frontPic = this.frontPic;
            return productBean;
        }

        public String getProdQty() {
            // Returns a String even though the field is a BigDecimal; the formatting and null
            // handling are left to MathUtils.subZeroAndDot.
            return MathUtils.subZeroAndDot(this.prodQty);
        }

        public CharSequence getProdName() {
            // Uses the same icon rule as the customer name. Source 2 gets two leading spaces, and
            // the first is replaced by icon_zj scaled to 90% of 14sp in height. Other sources
            // return prodName as plain text.
            if (prodSource == 2) {
                SpannableString spannableString = new SpannableString("  " + prodName);
                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.icon_zj);
                float scale = SizeUtils.sp2px(14) * 0.9f / drawable.getMinimumHeight();
                drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
                ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return prodName;
            }
        }

        /**
         * Returns the raw name, without the span that getProdName adds.
         */
        public String getProdNameStr() {
            return prodName;
        }

        public String getRetailPrice() {
            // Rounds half up to two places, so 3.145 becomes 3.15 and 2 becomes 2.00; null gives
            // an empty string.
            return null == retailPrice ? "" : retailPrice.setScale(2, RoundingMode.HALF_UP).toString();
        }

        public String getPurchasePrice() {
            // Null shows the literal default-price label instead of a number, whereas
            // getPurchasePriceStr below returns an empty string for null. Both round half up to
            // two places, like getRetailPrice.
            return null == purchasePrice ? "默认价格" : purchasePrice.setScale(2, RoundingMode.HALF_UP).toString();
        }

        public String getPurchasePriceStr() {
            return null == purchasePrice ? "" : purchasePrice.setScale(2, RoundingMode.HALF_UP).toString();
        }

        public String getProdSpecification() {
            // Specifications over 15 characters keep their first 15 plus an ellipsis; null or
            // shorter ones pass through.
            if (null != prodSpecification && prodSpecification.length() > 15) {
                return prodSpecification.substring(0, 15) + "…";
            }
            return prodSpecification;
        }

        /**
         * Returns the specification untruncated.
         */
        public String getProdSpecificationStr() {
            return prodSpecification;
        }

        /**
         * The adapter picks a layout by this number, so every product shares type 21.
         */
        @Override
        public int getItemType() {
            return 21;
        }
    }

}
