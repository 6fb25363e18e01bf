/*
 * Keeps the views of a merchandise detail screen in step with one GXXTMerDetailViewModel. Nine
 * observable fields of that model, plus the model reference itself, each own one bit of a dirty
 * mask, and any change sets its bit and asks for a rebind. executeBindings then snapshots and
 * clears the mask, recomputes only the texts and visibilities whose inputs are marked, and writes
 * them to the views. The detail record, cart count, supplier and branch names and image index
 * supply the text, while the loading, purchase, supply and show-bottom flags decide what is shown.
 * Eight fixed click listeners and one cart listener forward taps to model methods.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult;
import com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel;
import com.welrevan.wyt.utils.TextUtils;

import java.math.BigDecimal;

/**
 * Implements the Listener callback so the eight numbered click listeners built in the constructor
 * can route their taps back into _internalCallbackOnClick.
 */
public class ActivityGxxtMerDetailBindingImpl extends ActivityGxxtMerDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged, so sIncludes stays null and sViewsWithIds is the only lookup
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that get no bound value to fixed slots 31 to 65 of the bindings
        // array, so the constructor can hand them to the parent class by index; the lower slots
        // hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.fl_img, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.vp_images, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_info, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_price_rmb, 34);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_storenum_title, 35);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_storenum_desc1, 36);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_storenum_desc2, 37);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_storenum_desc3, 38);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_title, 39);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_sale_desc, 40);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc1, 41);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc2, 42);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc3, 43);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_sale_desc2, 44);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc21, 45);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc22, 46);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_desc23, 47);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_history_supplier_title, 48);
        sViewsWithIds.put(com.welrevan.wyt.R.id.historySupplierList, 49);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_basic, 50);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_basic, 51);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_basic_line, 52);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_no_title, 53);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_approvalno_title, 54);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_package_title, 55);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_effective_title, 56);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_branch_title, 57);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_basic_purchase_title, 58);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_batchno, 59);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_batchno, 60);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_batchno_line, 61);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_batchno_no_title, 62);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_batchno_date_title, 63);
        sViewsWithIds.put(com.welrevan.wyt.R.id.batchnoList, 64);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_bottom_bg, 65);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that are bound here but not exposed by the parent class; each one is taken from the
     * bindings array at the slot number in its name.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView27;
    private final android.widget.ImageView mboundView30;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Cached cart-image listener; it is created once, then repointed at the current model by
     * setValue on each rebind that touches the model.
     */
    private com.welrevan.wyt.databinding.ActivityGxxtMerDetailBindingImpl.OnClickListenerImpl mViewmodelClickCartBoxAndroidViewViewOnClickListener;

    // OnClick Listener
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Observer hook for local field 0 (cartNum). Only a whole-value change, field id 0, marks bit
     * 0x1, and the true result tells the caller that a rebind is needed.
     */
    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult.DataBean> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 through 0x100 follow the local field order 2 to 8: isPurchase, supplierName,
     * branchName, isSupply, imgIndex, isLoading, isShowBottom, the same ids used in onFieldChange
     * and updateRegistration.
     */
    private boolean onChangeViewmodelIsPurchase(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSupplierName(androidx.databinding.ObservableField<java.lang.String> ViewmodelSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBranchName(androidx.databinding.ObservableField<java.lang.String> ViewmodelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSupply(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSupply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgIndex(androidx.databinding.ObservableField<java.lang.String> ViewmodelImgIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Collects the layout's views into a 66-slot array, using sViewsWithIds for slots 31 to 65,
     * then delegates to the private constructor.
     */
    public ActivityGxxtMerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtMerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, matching cases 0 to 8 in onFieldChange;
        // the remaining arguments give the parent its named views by array slot.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[65]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            );
        this.bottom.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        this.llRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvBasicApprovalno.setTag(null);
        this.tvBasicBranch.setTag(null);
        this.tvBasicEffective.setTag(null);
        this.tvBasicNo.setTag(null);
        this.tvBasicPackage.setTag(null);
        this.tvBasicPurchase.setTag(null);
        this.tvBatchnoStorageTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHistorySupplierAll.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTitle.setTag(null);
        this.tvPurchaseAddcart.setTag(null);
        this.tvPurchaseNote.setTag(null);
        this.tvPurchaseNoteMore.setTag(null);
        this.tvSupplierAddcart.setTag(null);
        this.tvUnit.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback273 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Source ids map to views as attached under bit 0x400: 1 slot 8, 2 slot 10, 3
        // tvPurchaseNoteMore, 4 tvHistorySupplierAll, 5 tvSupplierAddcart, 6 tvPurchaseAddcart, 7
        // slot 27, 8 slot 30. The field numbers do not follow the ids.
        mCallback274 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback279 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback277 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback278 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback275 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback276 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback280 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        // Must come last. Bit 0x400 is the only mask that attaches the eight fixed listeners, so
        // the first pass binds them together with every value.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it, which also ends the all-ones starting value of
     * mDirtyFlags. Bit 0x400 alone still matches every test in executeBindings, because each mask
     * there includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits raised by observers after the last executeBindings
     * cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 75, the viewmodel, is known. Any other id is ignored and reported with
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel Viewmodel) {
        // The reference is stored before bit 0x200 is raised. Every value mask below contains
        // 0x200, so a new model recomputes all values and re-registers all nine observers against
        // the new model's fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewmodel changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the field
        // type registered in that slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult.DataBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPurchase((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelSupplierName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSupply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelImgIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from the same model reference.
        GXXTMerDetailViewModel viewmodel = mViewmodel;
        boolean viewmodelIsPurchase;
        int purchaseAddcartVisibility;
        int refreshLayoutVisibility;
        String viewmodelDetailProdNo;
        String supplierText;
        String priceText;
        String cartCountText;
        String viewmodelDetailRecommendPurchaseNumber;
        String descText;
        String unitText;
        boolean viewmodelIsLoading;
        String purchaseAddcartText;
        String branchText;
        String priceTitleText;
        String batchnoStorageTitleText;
        String viewmodelDetailProdName;
        OnClickListenerImpl viewmodelClickCartBoxAndroidViewViewOnClickListener;
        String viewmodelImgIndexGet;
        String viewmodelSupplierNameGet;
        String viewmodelDetailApprovalno;
        String viewmodelDetailPurchaseNote;
        int cartCountVisibility;
        String viewmodelDetailStorageCanSellDay;
        int remarkVisibility;
        String viewmodelDetailEffectiveLabel;
        String viewmodelDetailPurchaseName;
        ObservableField<String> viewmodelSupplierName;
        String viewmodelDetailPackageLabel;
        int supplyVisibility;

        // Bits 0 to 10 cover every observed field, the model reference and the full invalidate.
        // When none is set, the else branch supplies defaults and every view write below is
        // skipped. The local copy also records branch outcomes in bits above 0x400; of these,
        // 0x10000 and 0x8000000 steer later steps.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // With a model present, the cached listener is reused and repointed at it; with no
                // model, the listener is null.
                if ((dirtyFlags & 0x600L) != 0 && viewmodel != null) {
                    // read viewmodel.clickCartBox(android.view.View)
                    viewmodelClickCartBoxAndroidViewViewOnClickListener = (((mViewmodelClickCartBoxAndroidViewViewOnClickListener == null) ? (mViewmodelClickCartBoxAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivityGxxtMerDetailBindingImpl.OnClickListenerImpl()) : mViewmodelClickCartBoxAndroidViewViewOnClickListener).setValue(viewmodel));
                }
                else {
                    viewmodelClickCartBoxAndroidViewViewOnClickListener = null;
                }
                // Runs on a cartNum change, a new model or a full invalidate.
                if ((dirtyFlags & 0x601L) != 0) {
                    // read viewmodel.cartNum
                    ObservableField<Integer> viewmodelCartNum = (viewmodel != null) ? viewmodel.cartNum : null;
                    // Registers the observer for this field under local id 0, or drops it when the
                    // model or field is null, so later changes reach onFieldChange.
                    updateRegistration(0, viewmodelCartNum);
                    Integer viewmodelCartNumGet = viewmodelCartNum != null ? viewmodelCartNum.get() : null;
                    // Plain concatenation: a count of 3 shows "3", and a null count shows "null",
                    // though the badge is then hidden by the test below.
                    cartCountText = "" + viewmodelCartNumGet;
                    // safeUnbox turns null into 0, so a missing count is treated like an empty
                    // cart. Example: 0 gives GONE and 2 gives VISIBLE.
                    boolean hasCartItems = ViewDataBinding.safeUnbox(viewmodelCartNumGet) > 0;
                    if ((dirtyFlags & 0x601L) != 0) {
                        dirtyFlags |= hasCartItems ? 0x40000000L : 0x20000000L;
                    }
                    cartCountVisibility = hasCartItems ? View.VISIBLE : View.GONE;
                }
                else {
                    cartCountText = null;
                    cartCountVisibility = 0;
                }
                // Runs on a change of the detail field, a new model or a full invalidate.
                if ((dirtyFlags & 0x602L) != 0) {
                    // read viewmodel.detail
                    ObservableField<GXXTMerchandiseDetailResult.DataBean> viewmodelDetail = (viewmodel != null) ? viewmodel.detail : null;
                    // Local id 1. Only replacing the field's value marks bit 0x2; changing members
                    // of the same record does not.
                    updateRegistration(1, viewmodelDetail);
                    GXXTMerchandiseDetailResult.DataBean viewmodelDetailGet = viewmodelDetail != null ? viewmodelDetail.get() : null;
                    String viewmodelDetailPackageUnit;
                    BigDecimal viewmodelDetailLastBuyPrice;
                    String viewmodelDetailManufacturer;
                    String viewmodelDetailProdSpecification;
                    // Members are read only when a record exists. Otherwise all stay null, and the
                    // detail text views are then set to null.
                    if (viewmodelDetailGet != null) {
                        viewmodelDetailManufacturer = viewmodelDetailGet.manufacturer;
                        viewmodelDetailStorageCanSellDay = viewmodelDetailGet.getStorageCanSellDay();
                        viewmodelDetailRecommendPurchaseNumber = viewmodelDetailGet.getRecommendPurchaseNumber();
                        viewmodelDetailApprovalno = viewmodelDetailGet.approvalno;
                        viewmodelDetailProdName = viewmodelDetailGet.prodName;
                        viewmodelDetailLastBuyPrice = viewmodelDetailGet.lastBuyPrice;
                        viewmodelDetailPurchaseNote = viewmodelDetailGet.purchaseNote;
                        viewmodelDetailPurchaseName = viewmodelDetailGet.purchaseName;
                        viewmodelDetailProdSpecification = viewmodelDetailGet.prodSpecification;
                        viewmodelDetailPackageLabel = viewmodelDetailGet.packageLabel;
                        viewmodelDetailPackageUnit = viewmodelDetailGet.packageUnit;
                        viewmodelDetailProdNo = viewmodelDetailGet.prodNo;
                        viewmodelDetailEffectiveLabel = viewmodelDetailGet.effectiveLabel;
                    }
                    else {
                        viewmodelDetailPackageUnit = null;
                        viewmodelDetailProdNo = null;
                        viewmodelDetailProdSpecification = null;
                        viewmodelDetailPurchaseNote = null;
                        viewmodelDetailManufacturer = null;
                        viewmodelDetailEffectiveLabel = null;
                        viewmodelDetailProdName = null;
                        viewmodelDetailLastBuyPrice = null;
                        viewmodelDetailApprovalno = null;
                        viewmodelDetailStorageCanSellDay = null;
                        viewmodelDetailPurchaseName = null;
                        viewmodelDetailPackageLabel = null;
                        viewmodelDetailRecommendPurchaseNumber = null;
                    }
                    // read BigDecimalUtil.formatFloatNumTailZero(viewmodelDetail.get().lastBuyPrice)
                    String lastBuyPriceText = BigDecimalUtil.formatFloatNumTailZero(viewmodelDetailLastBuyPrice);
                    // read TextUtils.isEmpty(viewmodelDetail.get().purchaseNote)
                    boolean purchaseNoteEmpty = TextUtils.isEmpty(viewmodelDetailPurchaseNote);
                    // A null specification is concatenated as the text "null". The blank-space
                    // string resource separates the specification from the manufacturer.
                    String specificationWithSpace = viewmodelDetailProdSpecification + tvDesc.getResources().getString(R.string.blankspace);
                    // The storage title comes from a resource pattern filled with the package
                    // unit, even when the unit is null.
                    batchnoStorageTitleText = tvBatchnoStorageTitle.getResources().getString(R.string.gxxt_batchno_storage_format, viewmodelDetailPackageUnit);
                    // Example: a unit of "box" gives "/box", and a null unit gives "/null".
                    unitText = "/" + viewmodelDetailPackageUnit;
                    if ((dirtyFlags & 0x602L) != 0) {
                        dirtyFlags |= purchaseNoteEmpty ? 0x1000000L : 0x800000L;
                    }
                    // The price shown is the last buy price, first formatted by BigDecimalUtil and
                    // then passed through the TextUtils helper.
                    priceText = TextUtils.checkEmptyReturn__(lastBuyPriceText);
                    // The remark row is hidden when the purchase note is empty and shown
                    // otherwise.
                    remarkVisibility = purchaseNoteEmpty ? View.GONE : View.VISIBLE;
                    descText = specificationWithSpace + viewmodelDetailManufacturer;
                }
                else {
                    unitText = null;
                    descText = null;
                    batchnoStorageTitleText = null;
                    priceText = null;
                    viewmodelDetailPurchaseNote = null;
                    viewmodelDetailEffectiveLabel = null;
                    viewmodelDetailProdName = null;
                    viewmodelDetailApprovalno = null;
                    viewmodelDetailStorageCanSellDay = null;
                    viewmodelDetailPurchaseName = null;
                    viewmodelDetailPackageLabel = null;
                    viewmodelDetailRecommendPurchaseNumber = null;
                    viewmodelDetailProdNo = null;
                    remarkVisibility = 0;
                }
                // The mask also includes the supplier-name bit 0x8, because the supplier label's
                // visibility later depends on both isPurchase and the name.
                if ((dirtyFlags & 0x60cL) != 0) {
                    // read viewmodel.isPurchase
                    ObservableField<Boolean> viewmodelIsPurchaseField = (viewmodel != null) ? viewmodel.isPurchase : null;
                    // Local id 2. safeUnbox turns a null flag into false.
                    updateRegistration(2, viewmodelIsPurchaseField);
                    viewmodelIsPurchase = ViewDataBinding.safeUnbox(viewmodelIsPurchaseField != null ? viewmodelIsPurchaseField.get() : null);
                    if ((dirtyFlags & 0x60cL) != 0) {
                        // Bit 0x10000 records that purchasing is on. Only then does the
                        // supplier-name check after this block run.
                        if (viewmodelIsPurchase) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x604L) != 0) {
                        dirtyFlags |= viewmodelIsPurchase ? 0x100000L : 0x80000L;
                    }
                    // read viewmodel.isPurchase ? View.VISIBLE : View.GONE
                    if ((dirtyFlags & 0x604L) != 0 && !viewmodelIsPurchase) {
                        purchaseAddcartVisibility = View.GONE;
                    }
                    else {
                        purchaseAddcartVisibility = View.VISIBLE;
                    }
                }
                else {
                    // Placeholders only; the views these feed are written only under the same
                    // mask.
                    viewmodelIsPurchase = false;
                    purchaseAddcartVisibility = 0;
                }
                // Runs on a supplier-name change, a new model or a full invalidate.
                if ((dirtyFlags & 0x608L) != 0) {
                    // read viewmodel.supplierName
                    viewmodelSupplierName = (viewmodel != null) ? viewmodel.supplierName : null;
                    // Local id 3. The same slot is registered again below when purchasing is on.
                    updateRegistration(3, viewmodelSupplierName);
                    viewmodelSupplierNameGet = viewmodelSupplierName != null ? viewmodelSupplierName.get() : null;
                    // read TextUtils.isEmpty(viewmodelSupplierName.get())
                    boolean supplierNameEmpty = TextUtils.isEmpty(viewmodelSupplierNameGet);
                    // The supplier label is formatted from the name whether or not the name is
                    // empty. Its visibility is decided separately, after this block.
                    supplierText = mboundView24.getResources().getString(R.string.gxxt_mer_detail_supplier, viewmodelSupplierNameGet);
                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= supplierNameEmpty ? 0x1000L : 0x800L;
                    }
                    // Chooses between two fixed labels for the purchase add-cart button: one while
                    // no supplier name is set, the other once a name exists.
                    purchaseAddcartText = supplierNameEmpty ? "\u8bf7\u9009\u62e9\u4f9b\u5e94\u5546" : "\u52a0\u5165\u91c7\u8d2d\u8ba1\u5212";
                }
                else {
                    viewmodelSupplierName = null;
                    supplierText = null;
                    viewmodelSupplierNameGet = null;
                    purchaseAddcartText = null;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    // read viewmodel.branchName
                    ObservableField<String> viewmodelBranchName = (viewmodel != null) ? viewmodel.branchName : null;
                    // Local id 4. The branch name is shown through a resource format pattern.
                    updateRegistration(4, viewmodelBranchName);
                    String viewmodelBranchNameGet = viewmodelBranchName != null ? viewmodelBranchName.get() : null;
                    branchText = tvBasicBranch.getResources().getString(R.string.gxxt_branchname_format, viewmodelBranchNameGet);
                }
                else {
                    branchText = null;
                }
                // One flag drives three views: the view at slot 27, the supply add-cart button and
                // the price title.
                if ((dirtyFlags & 0x620L) != 0) {
                    // read viewmodel.isSupply
                    ObservableField<Boolean> viewmodelIsSupply = (viewmodel != null) ? viewmodel.isSupply : null;
                    // Local id 5. A null flag counts as false, which hides both views and picks
                    // the second price title.
                    updateRegistration(5, viewmodelIsSupply);
                    boolean viewmodelIsSupplyGet = ViewDataBinding.safeUnbox(viewmodelIsSupply != null ? viewmodelIsSupply.get() : null);
                    if ((dirtyFlags & 0x620L) != 0) {
                        dirtyFlags |= viewmodelIsSupplyGet ? 0x4400000L : 0x2200000L;
                    }
                    // read viewmodel.isSupply.get() ? View.VISIBLE : View.GONE
                    supplyVisibility = viewmodelIsSupplyGet ? View.VISIBLE : View.GONE;
                    // The price title is one of two fixed labels, picked by isSupply.
                    priceTitleText = viewmodelIsSupplyGet ? "\u4e0a\u6b21\u4f9b\u8d27\u4ef7" : "\u4e0a\u6b21\u91c7\u8d2d\u4ef7";
                }
                else {
                    priceTitleText = null;
                    supplyVisibility = 0;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    // read viewmodel.imgIndex
                    ObservableField<String> viewmodelImgIndex = (viewmodel != null) ? viewmodel.imgIndex : null;
                    // Local id 6. The image index is shown as text without change.
                    updateRegistration(6, viewmodelImgIndex);
                    viewmodelImgIndexGet = viewmodelImgIndex != null ? viewmodelImgIndex.get() : null;
                }
                else {
                    viewmodelImgIndexGet = null;
                }
                // isLoading is read under 0x780, which includes the isShowBottom bit 0x100,
                // because the bottom bar combines both flags; the refresh layout uses the narrower
                // 0x680.
                if ((dirtyFlags & 0x780L) != 0) {
                    // read viewmodel.isLoading
                    ObservableField<Boolean> viewmodelIsLoadingField = (viewmodel != null) ? viewmodel.isLoading : null;
                    // Local id 7. A null flag counts as not loading.
                    updateRegistration(7, viewmodelIsLoadingField);
                    viewmodelIsLoading = ViewDataBinding.safeUnbox(viewmodelIsLoadingField != null ? viewmodelIsLoadingField.get() : null);
                    if ((dirtyFlags & 0x680L) != 0) {
                        dirtyFlags |= viewmodelIsLoading ? 0x4000L : 0x2000L;
                    }
                    // Bit 0x8000000 marks not loading. Only then is isShowBottom read below, so
                    // while loading that field is not re-read in this pass.
                    if ((dirtyFlags & 0x780L) != 0) {
                        if (viewmodelIsLoading) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read viewmodel.isLoading.get() ? View.GONE : View.VISIBLE
                    if ((dirtyFlags & 0x680L) != 0) {
                        // Example: loading true hides the refresh layout, and false or null shows
                        // it.
                        refreshLayoutVisibility = viewmodelIsLoading ? View.GONE : View.VISIBLE;
                    }
                    else {
                        refreshLayoutVisibility = 0;
                    }
                }
                else {
                    refreshLayoutVisibility = 0;
                    viewmodelIsLoading = false;
                }
        }
        else {
            // Defaults for a pass with no relevant bit set. None of them reach a view, since every
            // write below checks a mask that is also unset here.
            viewmodelDetailPurchaseName = null;
            viewmodelDetailApprovalno = null;
            viewmodelDetailPackageLabel = null;
            viewmodelDetailStorageCanSellDay = null;
            viewmodelDetailRecommendPurchaseNumber = null;
            viewmodelDetailEffectiveLabel = null;
            cartCountText = null;
            viewmodelClickCartBoxAndroidViewViewOnClickListener = null;
            viewmodelDetailProdNo = null;
            viewmodelSupplierName = null;
            viewmodelSupplierNameGet = null;
            branchText = null;
            priceTitleText = null;
            purchaseAddcartText = null;
            supplierText = null;
            viewmodelImgIndexGet = null;
            unitText = null;
            viewmodelDetailPurchaseNote = null;
            priceText = null;
            viewmodelDetailProdName = null;
            descText = null;
            batchnoStorageTitleText = null;
            viewmodelIsLoading = false;
            cartCountVisibility = 0;
            remarkVisibility = 0;
            supplyVisibility = 0;
            viewmodelIsPurchase = false;
            purchaseAddcartVisibility = 0;
            refreshLayoutVisibility = 0;
        }
        // batch finished

        // whether a supplier has been chosen, read only while purchasing
        boolean hasSupplierName;
        // Runs only when isPurchase was true in this pass. It re-reads supplierName, renews slot 3
        // and tests the name for emptiness.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewmodel != null) {
                viewmodelSupplierName = viewmodel.supplierName;
            }
            updateRegistration(3, viewmodelSupplierName);
            // The value read earlier is used only when the field reference itself is null.
            boolean supplierNameEmpty = TextUtils.isEmpty(viewmodelSupplierName != null ? viewmodelSupplierName.get() : viewmodelSupplierNameGet);
            if ((dirtyFlags & 0x608L) != 0) {
                dirtyFlags |= supplierNameEmpty ? 0x1000L : 0x800L;
            }
            // Starts the supplier-label test from whether a name exists; the isPurchase check
            // below can still clear it.
            hasSupplierName = !supplierNameEmpty;
        }
        else {
            hasSupplierName = false;
        }
        // Starts as GONE, so the bar becomes VISIBLE only if the test below leaves hideBottom
        // false.
        int bottomVisibility = View.GONE;
        boolean hideBottom;
        // isShowBottom is consulted only when not loading. hideBottom is its negation, so a null
        // or false flag hides the bar.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read viewmodel.isShowBottom
            ObservableField<Boolean> viewmodelIsShowBottom = (viewmodel != null) ? viewmodel.isShowBottom : null;
            // Local id 8.
            updateRegistration(8, viewmodelIsShowBottom);
            // read !viewmodel.isShowBottom.get()
            hideBottom = !ViewDataBinding.safeUnbox(viewmodelIsShowBottom != null ? viewmodelIsShowBottom.get() : null);
        }
        else {
            hideBottom = false;
        }
        int supplierVisibility;
        if ((dirtyFlags & 0x60cL) != 0) {
            // read viewmodel.isPurchase ? !TextUtils.isEmpty(viewmodel.supplierName.get()) : false
            if (!viewmodelIsPurchase) {
                // A supplier name counts only while purchasing: with isPurchase false, the label
                // is hidden whatever the name is.
                hasSupplierName = false;
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                dirtyFlags |= hasSupplierName ? 0x100000000L : 0x80000000L;
            }
            // Example: purchasing with the name "A" gives VISIBLE; purchasing with an empty name,
            // or not purchasing, gives GONE.
            supplierVisibility = hasSupplierName ? View.VISIBLE : View.GONE;
        }
        else {
            supplierVisibility = 0;
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // read viewmodel.isLoading.get() || !viewmodel.isShowBottom.get() ? View.GONE : View.VISIBLE
            if (viewmodelIsLoading) {
                // Loading always hides the bar, overriding isShowBottom.
                hideBottom = true;
            }
            if ((dirtyFlags & 0x780L) != 0) {
                dirtyFlags |= hideBottom ? 0x40000L : 0x20000L;
            }
            // Worked cases: loading gives GONE; not loading with isShowBottom true gives VISIBLE;
            // not loading with false or null gives GONE.
            if (!hideBottom) {
                bottomVisibility = View.VISIBLE;
            }
        }
        else {
            bottomVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x780L) != 0) {
            // The bottom bar and the cart image share one visibility value.
            this.bottom.setVisibility(bottomVisibility);
            this.cartImg.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The count text and its visibility are written together, so the badge never shows
            // text that is out of step with its visibility.
            TextViewBindingAdapter.setText(this.cartCount, cartCountText);
            this.cartCount.setVisibility(cartCountVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // A null listener, when there is no model, removes any earlier cart click handler.
            this.cartImg.setOnClickListener(viewmodelClickCartBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Every view driven by the detail record is refreshed together under bit 0x2. A null
            // record clears all of them and hides nothing but the remark row.
            this.llRemark.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, viewmodelDetailRecommendPurchaseNumber);
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelDetailStorageCanSellDay);
            TextViewBindingAdapter.setText(this.tvBasicApprovalno, viewmodelDetailApprovalno);
            TextViewBindingAdapter.setText(this.tvBasicEffective, viewmodelDetailEffectiveLabel);
            TextViewBindingAdapter.setText(this.tvBasicNo, viewmodelDetailProdNo);
            TextViewBindingAdapter.setText(this.tvBasicPackage, viewmodelDetailPackageLabel);
            TextViewBindingAdapter.setText(this.tvBasicPurchase, viewmodelDetailPurchaseName);
            TextViewBindingAdapter.setText(this.tvBatchnoStorageTitle, batchnoStorageTitleText);
            TextViewBindingAdapter.setText(this.tvDesc, descText);
            TextViewBindingAdapter.setText(this.tvName, viewmodelDetailProdName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvPurchaseNote, viewmodelDetailPurchaseNote);
            TextViewBindingAdapter.setText(this.tvUnit, unitText);
        }
        // The fixed listeners are attached only on a full invalidate. They read the current model
        // when tapped, so a later setViewmodel needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView10.setOnClickListener(mCallback274);
            this.mboundView27.setOnClickListener(mCallback279);
            this.mboundView30.setOnClickListener(mCallback280);
            this.mboundView8.setOnClickListener(mCallback273);
            this.tvHistorySupplierAll.setOnClickListener(mCallback276);
            this.tvPurchaseAddcart.setOnClickListener(mCallback278);
            this.tvPurchaseNoteMore.setOnClickListener(mCallback275);
            this.tvSupplierAddcart.setOnClickListener(mCallback277);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The image index text updates on bit 0x40, a new model or a full invalidate.
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelImgIndexGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The supplier label text and the purchase button label both follow the supplier name.
            TextViewBindingAdapter.setText(this.mboundView24, supplierText);
            TextViewBindingAdapter.setText(this.tvPurchaseAddcart, purchaseAddcartText);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            // The supplier label's visibility uses 0x60c, so it updates when either isPurchase or
            // the supplier name changes.
            this.mboundView24.setVisibility(supplierVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The slot-27 view and the supply add-cart button share the isSupply visibility, and
            // the price title changes with them.
            this.mboundView27.setVisibility(supplyVisibility);
            TextViewBindingAdapter.setText(this.tvPriceTitle, priceTitleText);
            this.tvSupplierAddcart.setVisibility(supplyVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The refresh layout follows only isLoading, not isShowBottom.
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The branch label updates only on bit 0x10, a new model or a full invalidate.
            TextViewBindingAdapter.setText(this.tvBasicBranch, branchText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Written under 0x604, so a supplier-name change alone never changes this button's
            // visibility, only its label.
            this.tvPurchaseAddcart.setVisibility(purchaseAddcartVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the cart click; set by setValue during each pass that touches the
         * model.
         */
        private com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to clickCartBox on the model captured at the last bind.
            value.clickCartBox(arg0); 
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; each case reads
        // mViewmodel at tap time, not at bind time.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                // A tap while no model is set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 1, the view at slot 8.
                    viewmodel.showSaleDialog();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 2, the view at slot 10.
                    viewmodel.showPreSaleDialog();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 3, the purchase-note "more" view.
                    viewmodel.showPurchaseNoteDialog();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 4, the history-supplier "all" view.
                    viewmodel.goHistorySupplier();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 5, the supply add-cart button, shown only while isSupply is true.
                    viewmodel.supplyAddCart();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 6, the purchase add-cart button, whose label depends on whether a
                    // supplier name is set.
                    viewmodel.purchaseAddCart();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 7, the view at slot 27, which shares the isSupply visibility.
                    viewmodel.telPurchase();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source id 8, the view at slot 30.
                    viewmodel.closePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
