/*
 * Builds styled customer-name text and fills the labels of a customer list row: purchase figures
 * with trend arrows, monthly target figures, license status and credit status. Each
 * transferCustomerName overload that takes a status ends in the int-status version. That version
 * puts a status icon in front of the name unless the current account is a factory account. The
 * Context overload of transferPriceWithArrow calls the full version with innerAccount forced to
 * true and then sets up the purchase-amount help label. Every method only sets text, colour,
 * background and visibility on views the caller passes in, and keeps no state between calls.
 */
package com.welrevan.wyt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;

public class CustomerUtils {

    /**
     * Throws so the class can never be instantiated, even through reflection.
     */
    private CustomerUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }


    /**
     * A null or empty status becomes 0 (no icon). Any other text must be an integer: "3" gives 3,
     * and "abc" throws NumberFormatException, which is not caught here.
     */
    public static Spannable transferCustomerName(String custName,String status){
        int statusNew = 0;
        if (status != null && !status.isEmpty()){
            statusNew = Integer.parseInt(status);
        }

        return transferCustomerName(custName,statusNew);
    }

    /** The name as above, followed by its suffix (such as the account suffix) in grey. */
    public static Spannable transferCustomerName(String custName, String suffix, String status) {
        // A null name is returned as null, and an empty suffix returns the styled name without
        // copying it into a builder.
        Spannable name = transferCustomerName(custName, status);
        if (name == null || TextUtils.isEmpty(suffix)) {
            return name;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(name).append(suffix);
        // The grey span covers only the appended suffix. For an icon-prefixed name "  Foo" (length
        // 5) and the suffix "-01", the span runs from 5 to 8.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), name.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static Spannable transferCustomerName(String custName, int status) {
        if (custName == null) {
            return null;
        }
        // A resource id of 0 means the status has no icon.
        int resId = MyCustomersViewModel.StatusOfMyCustomers.getDrawableRes(status);
        SpannableString stringBuilder;
        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {//如果是厂商账号则不显示前缀
            stringBuilder = new SpannableString(custName);
        } else {
            // Two spaces are put in front only when there is an icon. The icon span later covers
            // the first space, and the second space keeps the icon apart from the name: "Foo"
            // becomes "  Foo", with the icon on [0,1).
            stringBuilder = new SpannableString((resId == 0) ? (custName) : ("  " + custName));
            Drawable iconDrawable = null;
            if (resId != 0) {
                iconDrawable = Utils.getApp().getResources().getDrawable(resId);
            }
            if (iconDrawable != null) {
                // Bounds must be set because ImageSpan sizes and draws the drawable from its
                // bounds. A drawable with unset bounds would be drawn at zero size.
                iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
                StickerSpan span = new StickerSpan(iconDrawable, ImageSpan.ALIGN_BOTTOM);
                stringBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), stringBuilder.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Plain, unstyled wrap of the name. Null gives null.
     */
    public static Spannable transferCustomerName(String custName) {
        if (custName == null) {
            return null;
        }

        return new SpannableString(custName);
    }




    /**
     * The delegate call passes true, so the last-purchase time and the target row are always
     * processed here. The innerAccount argument only decides whether askCustInfo is shown with a
     * help dialog. askCustInfo must not be null.
     */
    public static void transferPriceWithArrow(final Context context, View ll, TextView lastPurchaseTv, TextView historyPurchaseAmount, TextView currentMonthPurchaseAmount, TextView currentGrowthIv,
                                              TextView askCustInfo, String nearToLastPurchaseTime, String amountHistory, String currentMonthPurchaseAmountStr, String currentGrowthIvStr,
                                              View ll_2, TextView thisMonthTarget, TextView targetComplateRate, TextView targetStatus, int targetStatusInt,
                                              String thisMonthTargetStr, String targetComplateRateStr, boolean innerAccount) {

        transferPriceWithArrow(ll, lastPurchaseTv, historyPurchaseAmount, currentMonthPurchaseAmount, currentGrowthIv, nearToLastPurchaseTime, amountHistory, currentMonthPurchaseAmountStr, currentGrowthIvStr,
                ll_2, thisMonthTarget, targetComplateRate, targetStatus, targetStatusInt,
                thisMonthTargetStr, targetComplateRateStr, true);

        if (!innerAccount) {
            askCustInfo.setVisibility(View.VISIBLE);
            askCustInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog's confirm button only cancels the dialog.
                    DialogUtils.alert(context,"温馨提示","采购金额说明:该客户购买你负责品种的合计金额", "确定", dialog -> {
                        dialog.cancel();
                    });

                }
            });
        }else {
            askCustInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Every view may be null and is then skipped. The first row's labels are hidden first and then
     * shown one by one when they have data. The container ll is shown up front and hidden again if
     * no label turned visible. The second row, for targets, is handled only for inner accounts.
     */
    public static void transferPriceWithArrow(View ll, TextView lastPurchaseTv, TextView historyPurchaseAmount, TextView currentMonthPurchaseAmount,
                                              TextView currentGrowthIv, String nearToLastPurchaseTime, String amountHistory, String currentMonthPurchaseAmountStr, String currentGrowthIvStr,
                                              View ll_2, TextView thisMonthTarget, TextView targetComplateRate, TextView targetStatus, int targetStatusInt,
                                              String thisMonthTargetStr, String targetComplateRateStr, boolean innerAccount) {
        if(lastPurchaseTv != null) lastPurchaseTv.setVisibility(View.GONE);
        if(historyPurchaseAmount != null) historyPurchaseAmount.setVisibility(View.GONE);
        if(currentMonthPurchaseAmount != null) currentMonthPurchaseAmount.setVisibility(View.GONE);
        if(currentGrowthIv != null) currentGrowthIv.setVisibility(View.GONE);
        if (ll != null) ll.setVisibility(View.VISIBLE);
        boolean visible = false;
        if (lastPurchaseTv != null) {
            // The last-purchase time is shown only for inner accounts.
            if (!StringUtils.isEmpty(nearToLastPurchaseTime) && innerAccount) {
                lastPurchaseTv.setText(nearToLastPurchaseTime);
                lastPurchaseTv.setVisibility(View.VISIBLE);
                visible = true;
            }
        }
        if (historyPurchaseAmount != null) {
            // Only the exact string "0.0" counts as no amount. "0" or "0.00" would still be shown.
            if (!StringUtils.isEmpty(amountHistory) && !"0.0".equals(amountHistory)) {
                historyPurchaseAmount.setText(amountHistory);
                historyPurchaseAmount.setVisibility(View.VISIBLE);
                visible = true;
            }
        }

        if (currentMonthPurchaseAmount != null) {
            if (!StringUtils.isEmpty(currentMonthPurchaseAmountStr) && !"0.0".equals(currentMonthPurchaseAmountStr)) {
                currentMonthPurchaseAmount.setText(currentMonthPurchaseAmountStr);
                currentMonthPurchaseAmount.setVisibility(View.VISIBLE);
                visible = true;
            }
        }

        if (currentGrowthIv != null) {
            if (!TextUtils.isEmpty(currentGrowthIvStr)) {
                // "--" leaves the label hidden and does not count toward making the row visible.
                if ("--".equals(currentGrowthIvStr)) {
                    currentGrowthIv.setVisibility(View.GONE);

                } else {
                    // For a value with a leading minus, the green down arrow covers the minus sign
                    // itself, so "-12%" shows as an arrow followed by "12%".
                    if ("-".equals(currentGrowthIvStr.substring(0, 1))) {
                        currentGrowthIv.setVisibility(View.VISIBLE);
                        SpannableString spannableString = new SpannableString(currentGrowthIvStr);
                        Drawable icon = Utils.getApp().getResources().getDrawable(R.drawable.down);
                        currentGrowthIv.setTextColor(Color.parseColor("#009943"));
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        currentGrowthIv.setText(spannableString);
                    } else {
                        currentGrowthIv.setVisibility(View.VISIBLE);
                        // A positive value has no sign character to cover, so a space is put in
                        // front for the red up arrow to cover: "12%" becomes " 12%", drawn as an
                        // arrow followed by "12%".
                        SpannableString spannableString = new SpannableString(" " + currentGrowthIvStr);
                        Drawable icon = Utils.getApp().getResources().getDrawable(R.drawable.up);
                        currentGrowthIv.setTextColor(Color.parseColor("#F90100"));
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        currentGrowthIv.setText(spannableString);
                    }
                    visible = true;

                }
            }
        }
        if (visible == false) {
            if (ll != null) ll.setVisibility(View.GONE);
        }


        // For non-inner accounts the second row's views are not touched at all. They keep whatever
        // visibility and text they had before this call.
        if(!innerAccount) return;

        visible = false;

        // Everything in the target row is hidden first, so a call with less data does not leave
        // earlier values on screen.
        if (ll_2 != null) ll_2.setVisibility(View.GONE);
        if (thisMonthTarget != null) thisMonthTarget.setVisibility(View.GONE);
        if (targetComplateRate != null) targetComplateRate.setVisibility(View.GONE);
        if (targetStatus != null) targetStatus.setVisibility(View.GONE);

        if (thisMonthTarget != null && !TextUtils.isEmpty(thisMonthTargetStr)) {
            visible = true;
            thisMonthTarget.setVisibility(View.VISIBLE);
            thisMonthTarget.setText(thisMonthTargetStr);
        }

        if (targetComplateRate != null && !TextUtils.isEmpty(targetComplateRateStr)) {
            targetComplateRate.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(targetComplateRateStr);
            // Characters from index 5 to the end are shown in red. A 9-character string gets red
            // on indices 5 to 8, and a string of 5 characters or fewer gets no red.
            if (targetComplateRateStr.length() > 5)
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA0200")), 5, targetComplateRateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            targetComplateRate.setText(spannableString);
            visible = true;

        }

        // Values 1 to 5 each set their own label, colour and background, and only 4 uses the
        // positive style. Any other positive value makes the label visible but keeps its earlier
        // text and style.
        if (targetStatus != null && targetStatusInt > 0) {
            targetStatus.setVisibility(View.VISIBLE);
            switch (targetStatusInt) {
                case 1: {
                    targetStatus.setText("高目标差");
                    targetStatus.setTextColor(Color.parseColor("#FF6F21"));
                    targetStatus.setBackgroundResource(R.drawable.target_bg_negative);
                    break;
                }
                case 2: {
                    targetStatus.setText("中目标差");
                    targetStatus.setTextColor(Color.parseColor("#FF6F21"));
                    targetStatus.setBackgroundResource(R.drawable.target_bg_negative);
                    break;
                }
                case 3: {
                    targetStatus.setText("低目标差");
                    targetStatus.setTextColor(Color.parseColor("#FF6F21"));
                    targetStatus.setBackgroundResource(R.drawable.target_bg_negative);
                    break;
                }
                case 4: {
                    targetStatus.setText("目标达成");
                    targetStatus.setTextColor(Color.parseColor("#1B3167"));
                    targetStatus.setBackgroundResource(R.drawable.target_bg_positive);
                    break;
                }
                case 5: {
                    targetStatus.setText("未定目标");
                    targetStatus.setTextColor(Color.parseColor("#FF6F21"));
                    targetStatus.setBackgroundResource(R.drawable.target_bg_negative);
                    break;
                }
            }
            visible = true;
        }
        if (visible && ll_2 != null) ll_2.setVisibility(View.VISIBLE);
    }


    /**
     * tv_cust_license_check must not be null, while ll may be. For non-inner accounts both are
     * hidden. Otherwise the text and background follow the status, but the label stays visible
     * only when the status is negative, because positive and zero statuses hide it again.
     */
    public static void transferLicenseCheck(View ll, TextView tv_cust_license_check, int status, boolean innerAccount) {

        tv_cust_license_check.setVisibility(View.GONE);
        if(ll != null)
            ll.setVisibility(View.GONE);

        if(!innerAccount) return;

        tv_cust_license_check.setVisibility(View.VISIBLE);
        if(ll != null)
            ll.setVisibility(View.VISIBLE);


        if (status < 0) {//证照过期
            tv_cust_license_check.setText("证照超期");
            tv_cust_license_check.setBackgroundResource(R.drawable.border_bg_red);
        } else if (status > 0) {
            tv_cust_license_check.setText("证照即将超期");
            tv_cust_license_check.setVisibility(View.GONE);
            tv_cust_license_check.setBackgroundResource(R.drawable.border_bg_red);
        } else {
            tv_cust_license_check.setText("客户证照");
            tv_cust_license_check.setVisibility(View.GONE);
            tv_cust_license_check.setBackgroundResource(R.drawable.border_bg_gray);
        }


    }



    /**
     * Both views may be null, and a null license view ends the method after the credit label has
     * been handled. A credit of 1, 2 or 3 shows the matching credit text, and any other value
     * hides the label. A negative or positive license status shows a red label, and zero sets a
     * grey label but hides it.
     */
    public static void transferLicenseCheck(TextView tv_cust_licence, TextView tv_cust_credit, int status, int credit) {

        if(tv_cust_credit != null) {
            if (credit == 1 || credit == 2 || credit == 3) {
                tv_cust_credit.setVisibility(View.VISIBLE);
                tv_cust_credit.setText(credit == 1 ? "资信超额" : credit == 2 ? "资信超期" : "资信超期超额");
            } else {
                tv_cust_credit.setVisibility(View.GONE);
            }
        }

        if(tv_cust_licence == null ) return;
        if (status < 0) {//证照过期
            tv_cust_licence.setText("证照超期");
            tv_cust_licence.setBackgroundResource(R.drawable.border_bg_red);
            tv_cust_licence.setVisibility(View.VISIBLE);
        } else if (status > 0) {
            tv_cust_licence.setText("证照即将超期");
            tv_cust_licence.setBackgroundResource(R.drawable.border_bg_red);
            tv_cust_licence.setVisibility(View.VISIBLE);

        } else {
            tv_cust_licence.setText("客户证照");
            tv_cust_licence.setBackgroundResource(R.drawable.border_bg_gray);
            tv_cust_licence.setVisibility(View.GONE);
        }

    }




    /**
     * ImageSpan that draws its drawable with the drawable's bottom on the bottom of the line. With
     * ALIGN_BASELINE, it is raised by the font descent when the text contains any letter or digit.
     */
    static class StickerSpan extends ImageSpan {

        StickerSpan(Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // Offset that puts the icon's bottom at the line bottom. With a line bottom of 60 and
            // an icon height of 40, the icon's top is drawn at 20.
            int transY = bottom - b.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {
                int len = text.length();
                for (int i = 0 ; i < len ; i++) {
                    if (Character.isLetterOrDigit(text.charAt(i))) {
                        transY -= paint.getFontMetricsInt().descent;
                        break;
                    }
                }
            }
            // save() and restore() keep this translation from shifting anything drawn on the
            // canvas after the span.
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

    }
}
