/*
 * Keeps one draft order per account in local storage and merges chosen products and gifts into it.
 * The draft is stored as JSON through SPUtils under a key made from a fixed prefix and the current
 * account_username, so each account sees only its own draft. getHistoryData reads and parses the
 * draft, and saveToHistory writes it back. addProductsToLocal loads the draft, tags the incoming
 * product and gift, merges each into its list with handleProduct, and then saves. getProductBean
 * looks up an already chosen item by prodNo.
 */
package com.welrevan.wyt.cgi.data;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 报单提交信息数据（包括清空历史数据，保存到历史记录等方法）
 */
public class ShareReportOrderSubmitObject {
    /**
     * Name of the SPUtils store that holds the drafts of every account.
     */
    private static final String HISTORY_ADD_REPORT_ORDER_XML = "HISTORY_ADD_REPORT_ORDER_XML";
    /**
     * Key prefix; the username is appended, so an account with no stored username uses the bare
     * prefix.
     */
    private static final String HISTORY_ADD_REPORT_ORDER_KEY = "HISTORY_ADD_REPORT_ORDER_KEY";

    public DeclarationCustResult.CustBean custInfo;

    public List<DeclarationProductResult.ProductBean> products;
    public List<DeclarationProductResult.ProductBean> gifts;
    public List<DeclarationProductResult.ProductBean> prodList;       // 订单产品

    public BigDecimal declarationPrice;

    public String remark;

    public ShipperListResult.ShipperBean companyInfo;

    public boolean deleteFlag;

    /**
     * Stores an empty string instead of removing the key; getHistoryData treats an empty value as
     * no draft and returns null.
     */
    public static void clearHistory() {
        String username = SPUtils.getInstance().getString("account_username", "");
        SPUtils.getInstance(HISTORY_ADD_REPORT_ORDER_XML).put(HISTORY_ADD_REPORT_ORDER_KEY + username, "");
    }

    /**
     * Clears the whole store, which drops the drafts of every account, not only the current one.
     */
    public static void clearHistoryAll() {
        SPUtils.getInstance(HISTORY_ADD_REPORT_ORDER_XML).clear();
    }

    /**
     * A null draft is ignored; otherwise the whole object is serialized and replaces any earlier
     * draft for this account.
     */
    public static void saveToHistory(ShareReportOrderSubmitObject info) {
        if (info == null) {
            return;
        }
        String username = SPUtils.getInstance().getString("account_username", "");
        String history = HttpClient.getGson().toJson(info);
        SPUtils.getInstance(HISTORY_ADD_REPORT_ORDER_XML).put(HISTORY_ADD_REPORT_ORDER_KEY + username, history);
    }

    /**
     * Returns null when nothing is stored, when the stored value is empty, or when the JSON cannot
     * be parsed.
     */
    public static ShareReportOrderSubmitObject getHistoryData() {
        String username = SPUtils.getInstance().getString("account_username", "");
        String json = SPUtils.getInstance(HISTORY_ADD_REPORT_ORDER_XML).getString(HISTORY_ADD_REPORT_ORDER_KEY + username);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ShareReportOrderSubmitObject data = null;
        try {
            data = HttpClient.getGson().fromJson(json, ShareReportOrderSubmitObject.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Needs an existing draft: when getHistoryData returns null, nothing is tagged or saved and
     * null is returned.
     */
    public static ShareReportOrderSubmitObject addProductsToLocal(DeclarationProductResult.ProductBean product, DeclarationProductResult.ProductBean gift) {
        ShareReportOrderSubmitObject historyOrder = getHistoryData();
        if (historyOrder != null) {
            // Both lists are created here so that handleProduct gets a non-null list and changes
            // the draft's own list in place.
            if (historyOrder.products == null) {
                historyOrder.products = new ArrayList<>();
            }
            if (historyOrder.gifts == null) {
                historyOrder.gifts = new ArrayList<>();
            }

            if (product != null) {
                // Type 1 marks an ordinary product, and type 2 below marks a gift.
                product.prodType = 1;
            }
            handleProduct(historyOrder.products, product);

            if (gift != null) {
                gift.prodType = 2;
                // Gifts are always priced at the fixed gift price, 0.01.
                gift.purchasePrice = getGiftPrice();
            }
            handleProduct(historyOrder.gifts, gift);
            // The merged draft is written back, so the next getHistoryData call sees the change.
            saveToHistory(historyOrder);
        }

        return historyOrder;
    }

    /**
     * Merges one item into the list by prodNo. It ignores an item that is null or has no prodNo.
     * Given [A qty 2, B qty 1]: A with qty 5 replaces A where it stands; A with qty 0 removes A,
     * leaving [B]; C with qty 3 is added at the front, giving [C, A, B]; C with qty 0 changes
     * nothing.
     */
    public static void handleProduct(List<DeclarationProductResult.ProductBean> localProductList, DeclarationProductResult.ProductBean temp) {
        if (temp != null && !TextUtils.isEmpty(temp.prodNo)) {
            if (localProductList == null) {
                localProductList = new ArrayList<>();
            }

            boolean isContains = false;
            for (int i = 0; i < localProductList.size(); i++) {
                DeclarationProductResult.ProductBean product = localProductList.get(i);
                // The loop keeps going after a match, so every entry with the same prodNo gets
                // replaced.
                if (temp.prodNo.equals(product.prodNo)) {
                    // A zero quantity removes the first matching entry and returns at once.
                    if (temp.prodQty != null && temp.prodQty.floatValue() == 0.0F) {
                        localProductList.remove(i);
                        return;
                    }
                    localProductList.set(i, temp);
                    isContains = true;
                }
            }
            if (!isContains) {
                // 若是数量为0的，且本地列表里没有这个，则不需保存到本地
                if (temp.prodQty != null && temp.prodQty.floatValue() == 0.0F) {
                    return;
                }
                // Either branch puts a new item at the front of the list, so the newest choice is
                // listed first.
                if (localProductList.size() > 0) {
                    localProductList.add(0, temp);
                } else {
                    localProductList.add(temp);
                }
            }
        }
    }

    /**
     * Returns the first chosen item whose prodNo equals that of curProductInfo. It returns null
     * when curProductInfo is null or has no prodNo, when the list is null, or when nothing
     * matches.
     */
    public static DeclarationProductResult.ProductBean getProductBean(List<DeclarationProductResult.ProductBean> hasChosenProducts, DeclarationProductResult.ProductBean curProductInfo) {
        if (curProductInfo != null && !TextUtils.isEmpty(curProductInfo.prodNo)) {
            if (hasChosenProducts == null) {
                return null;
            }
            for (DeclarationProductResult.ProductBean hasChosenProduct : hasChosenProducts) {
                if (curProductInfo.prodNo.equals(hasChosenProduct.prodNo)) {
                    return hasChosenProduct;
                }
            }
        }
        return null;
    }

    /**
     * 赠品价格，固定为0.01元
     */
    public static BigDecimal getGiftPrice() {
        // The double 0.01 is slightly above one cent, so cutting it down to two decimal places
        // gives exactly 0.01.
        return new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_DOWN);
    }
}
