package com.welrevan.wyt.cgi.data;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.welrevan.wyt.aaakotlin.data.BuyGiveActivityInfo;
import com.welrevan.wyt.aaakotlin.data.GroupItemModel;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.NumberShowUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A product (商品) as the server sends it in searches, details, carts and orders, with the
 * price rules the lists and the cart show.
 */
public class MerchandiseModel implements Serializable {

    /** describeType of a package (套餐) product. */
    public static final int DESCRIBE_TYPE_PKG = 2;

    public String prodId;
    public String prodNo;
    public String merchandiseNo;
    public String prodName;
    public String prodLocalName;
    public String prodSpecification;
    public String manufacturer;
    public String packageUnit;
    public String approvalNumber;
    public String erpNo;
    public String chineseDrugYieldly;
    public String prescriptionClassificationName;
    public String expiryDate;
    public String nearValidityDate;
    public String farValidityDate;
    public String indications;
    public String productInstruction;
    public String salesTalk;
    public String merIntroduction;
    public String trainLink;
    public String firstImg;
    public String prodImage;
    public String cartProImage;
    public String picUrl;
    public MerchandisePicture merchandisePicture;
    public List<Video> videoList;

    public String branchId;
    public String b2bBranchShortName;
    public String ownerId;
    private String supplierId;
    public String supplierName;
    private String wareHouseName;
    public String hasStorageWareHouseCountText;
    public String hasStorageWareHouseInfoText;

    /** Prices are decimal text, such as "12.50". */
    public String memberPrice;
    public String retailPrice;
    public String editPrice;
    public String salePrice;
    public String bottomPrice;
    public String custGrossMargin;
    public String lastOrderOriginPrice;
    public String lastOrderPurchaseNum;
    public BigDecimal originPrice;
    public BigDecimal killPrice;
    public BigDecimal seckillCount;
    public BigDecimal origCount;
    public String rowPrice;

    public String storageNumber;
    public String storageShareDescribe;
    public String salesLastMonth;
    public String salesLastThreeMonthPer;
    public String bigPackageQuantity;
    public String midPackageQuantity;
    public String merchandiseNumber;
    public String purchaseNumber;
    public String purchaseNum;
    public String tradeQuantity;
    public String remainQuantity;
    public int isDecimal;
    public int isUnpick;
    public int isYiBao;
    public String sortType;

    /** 3 and 4 are the limits the screens check. */
    public int limitSale;
    public String limitSaleMessage;
    public String controlSaleLabel;
    public int describeType;
    /** 1: the customer was chosen for this product before adding it to the cart; 2: not yet. */
    public int isClickAddCartButChooseCustomerSource;

    public ActivityInfo merchandiseActivityInfo;
    public BuyGiveActivityInfo buyGiveActivityInfo;
    public List<GroupItemModel> groupActivityInfoList;
    public List<PolicyListBean> activityList;
    public List<PolicyListBean> policyList;
    public List<MyCouponResult.CouponBean> couponList;
    public List<ShareActivity> shareActList;
    public List<String> activityTags = new ArrayList<>();
    public String policy;
    public String detailPolicy;
    public List<String> subPolicyList;
    /** Id of this product's line in an order (order detail / cancel). */
    public String detailId;
    /** 1: the price of this order line was changed (改价). */
    public int editStatus;
    public String activityId;
    public String mainProdNo;
    public String groupNum;
    public String groupPrice;
    /** "2": the exchange (换购) product of an activity. */
    public String activityMerchandiseType;

    // In the cart
    public String cartId;
    public boolean checked;
    /** 1: the price may be edited only within a limit. */
    public int editPriceLimit;
    public String editPriceTip;
    public boolean editPriceCheck;
    public String editPriceCheckTip;
    public String numHint;
    public String localCheckNumFail;
    public String localCheckPriceFail;
    /** Why the product cannot be bought: 1 out of stock, 2 unavailable, 3 out of range. */
    public int failCode;

    // In an order
    public String orderStatusText;
    public String prodStatusText;
    public String refundStatusText;
    public String rushRedMsg;
    public String cancelBy;

    /** Chosen by the user on a screen; Compose state, so the screen follows it. */
    private transient MutableState<Boolean> userSelected;

    public String getSupplierId() {
        return supplierId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    private MutableState<Boolean> userSelected() {
        if (userSelected == null) {
            userSelected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        return userSelected;
    }

    public boolean isUserSelected() {
        return userSelected().getValue();
    }

    public void setUserSelected(boolean selected) {
        userSelected().setValue(selected);
    }

    /** Half-transparent when the product can no longer be chosen (it was cancelled). */
    public float getCanCheck() {
        return cancelBy == null || cancelBy.isEmpty() ? 1f : 0.4f;
    }

    /** Whether a seckill (秒杀) runs for the product. */
    public boolean hasMs() {
        return merchandiseActivityInfo != null && merchandiseActivityInfo.seckill != null;
    }

    /** Whether the product is sold in packages (套餐). */
    public boolean hasGroup() {
        return groupActivityInfoList != null && !groupActivityInfoList.isEmpty();
    }

    private boolean seckillPriceApplies() {
        return hasMs() && merchandiseActivityInfo.activityStorageNumber > 0 && merchandiseActivityInfo.activityPrice != null;
    }

    /** The price the customer pays: the seckill price while its stock lasts, else the member price. */
    public String buyPrice() {
        return seckillPriceApplies() ? NumberShowUtils.getShowPrice(merchandiseActivityInfo.activityPrice)
                : MathUtils.subZeroAndDot(memberPrice == null ? "0" : memberPrice);
    }

    /** The member price is struck through while the seckill price applies. */
    public boolean isShowHuaXianPrice() {
        return seckillPriceApplies();
    }

    public String huaXianPrice() {
        return memberPrice == null ? null : "¥" + MathUtils.subZeroAndDot(memberPrice);
    }

    /** A seckill or package product is bought through its own button. */
    public boolean showQiangGouBtn() {
        return hasMs() || hasGroup();
    }

    public boolean showTagView() {
        return hasMs() || hasGroup() || buyGiveActivityInfo != null;
    }

    /** In the cart: part of the quantity is bought at the seckill price. */
    public boolean showTagPrice() {
        return killPrice != null && killPrice.signum() != 0 && seckillCount != null && seckillCount.signum() != 0;
    }

    /** In the cart: the salesman changed the price. */
    public boolean isEditPrice() {
        return editPrice != null && !editPrice.isEmpty() && memberPrice != null && !memberPrice.isEmpty()
                && new BigDecimal(editPrice).compareTo(new BigDecimal(memberPrice)) != 0;
    }

    /** In an order: the unit price differs from the original one. */
    public boolean isShowOriginPrice() {
        return originPrice != null && memberPrice != null && !memberPrice.isEmpty()
                && originPrice.compareTo(new BigDecimal(memberPrice)) != 0;
    }

    public String formattedSalesLastMonth() {
        return MathUtils.subZeroAndDot(salesLastMonth == null || salesLastMonth.isEmpty() ? "0" : salesLastMonth);
    }

    /** A sample product for previews. */
    public static MerchandiseModel mock() {
        MerchandiseModel model = new MerchandiseModel();
        model.prodNo = "P0001";
        model.prodName = "小儿感冒颗粒";
        model.prodSpecification = "10g*9袋";
        model.manufacturer = "广州白云山医药集团股份有限公司";
        model.packageUnit = "盒";
        model.memberPrice = "12.5";
        model.retailPrice = "18";
        model.storageNumber = "100";
        return model;
    }

    public static class MerchandisePicture implements Serializable {
        public String frontPic;
        public String backPic;
        public String fortyfivePic;
        public String disfrontPic;
        public String specificationPic;
    }

    public static class Video implements Serializable {
        public String name;
        public String link;
    }

    /** The product's running activity: its price and stock, and the seckill if it is one. */
    public static class ActivityInfo implements Serializable {
        public BigDecimal activityPrice;
        public double activityStorageNumber;
        public Seckill seckill;
    }

    public static class Seckill implements Serializable {
        public String seckillContent;
        /** Epoch milliseconds. */
        public long endTime;
        public BigDecimal amountMin;
        public BigDecimal amountMax;
    }

    /** A clue (线索) of the product in its detail: type 1 to 5 opens a different list. */
    public static class ProdClueList implements Serializable {
        public int type;
        public String number;
        public String fieldName;
        public String fieldNameTwo;
    }

    /** An activity the salesman can share the product with. */
    public static class ShareActivity implements Serializable {
        private String shareActType;
        private String shareActDes;
        private String shareActPrice;
        private String shareActEndDes;
        private String endTime;
        private List<String> shareActCouponList;
        private boolean selected;

        public String getShareActType() {
            return shareActType;
        }

        public String getShareActDes() {
            return shareActDes;
        }

        public String getShareActPrice() {
            return shareActPrice;
        }

        public String getShareActEndDes() {
            return shareActEndDes;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<String> getShareActCouponList() {
            return shareActCouponList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
