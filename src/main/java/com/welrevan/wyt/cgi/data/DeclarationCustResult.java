/*
 * Models the paged customer list used for declarations and formats customer fields for display.
 * getCustNameStr marks customers whose source is 2 with an inline icon. The link-name helpers pad
 * or truncate the contact name, and getConnactStr joins the truncated name and the phone into one
 * contact line. Both the outer result and CustBean implement Serializable.
 */
package com.welrevan.wyt.cgi.data;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;

import java.io.Serializable;
import java.util.List;

public class DeclarationCustResult extends ResponseBaseResult<DeclarationCustResult.DataBean> implements Serializable {

    public static class DataBean extends ResponseBasePage {

        public List<CustBean> custList;
    }

    public static class CustBean implements Serializable {

        public String custId;

        public String custName;

        //1:老客户 2:新增客户
        public int custSource;

        public String custLinkName;

        public String custLinkPhone;

        public String custProvinceName;

        public String custProvinceCode;

        public String custCityName;

        public String custCityCode;

        public String custAreaName;

        public String custAreaCode;

        public String custAddress;

        public String lon;

        public String lat;

        public double distance;

        public String distanceStr;

        /**
         * Source 2 prepends two spaces and replaces the first with an ImageSpan of icon_zj. The
         * icon is scaled so its height is 90% of 14sp: with a minimum height of 40 and sp2px(14)
         * of 42, scale is 42*0.9/40 = 0.945. The span covers only index 0, so the second space
         * stays as a gap before the name. Other sources return custName unchanged.
         */
        public CharSequence getCustNameStr() {
            if (custSource == 2) {
                SpannableString spannableString = new SpannableString("  " + custName);
                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.icon_zj);
                float scale = SizeUtils.sp2px(14) * 0.9f / drawable.getMinimumHeight();
                drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
                ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return custName;
            }
        }

        /**
         * Appends a trailing space only when the name is non-empty, so a null or empty name comes
         * back as is.
         */
        public String getCustLinkName() {
            if (!TextUtils.isEmpty(custLinkName)) {
                return custLinkName + " ";
            }
            return custLinkName;
        }

        public String getConnactStr() {
            // A null or empty name contributes nothing; otherwise the name cut to five characters
            // plus a space is used. For example, name "ABCDEFG" and phone "123" give "ABCDE… 123".
            String linkNameStr = StringUtils.isEmpty(custLinkName) ? "" : getCustLinkNameStr() + " ";
            String phoneStr = !StringUtils.isEmpty(custLinkPhone) ? custLinkPhone : "";
            return linkNameStr + phoneStr;
        }

        public String getCustLinkNameStr() {
            // Names longer than five characters keep their first five and gain an ellipsis; null
            // or shorter names return unchanged.
            if (null != custLinkName && custLinkName.length() > 5) {
                return custLinkName.substring(0, 5) + "…";
            }
            return custLinkName;
        }

    }
}
