/*
 * Binds a merchandise detail screen to a MerDetailViewModel: it reads fifteen ObservableFields on
 * the view model and turns their values into texts, an image resource, an enabled state,
 * visibility and click handlers for views found in the inflated layout. Each field is registered
 * under an index from 0 to 14. A change to one of them sets a matching bit in a shared dirty-flag
 * word through onFieldChange, while setViewmodel and invalidateAll set the bits 0x8000 and 0x10000
 * that every recompute block also tests. executeBindings takes and clears that word under the
 * object lock, recomputes only the blocks whose bits are set, and then writes the results to the
 * views. Clicks arrive two ways: listener objects that hold the current view model and are rebuilt
 * when it changes, and four numbered callbacks that read the view model when the click happens.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;

/**
 * Besides holding the view references, the class is the listener target for the four numbered
 * click callbacks, so every one of their clicks lands in _internalCallbackOnClick with its source
 * id.
 */
public class ActivityMerDetailBindingImpl extends ActivityMerDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that carry an id but no binding
     * expression; mapBindings uses it to fill slots 48 to 88, while the lower slots are filled
     * from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor; for example
        // shareMerIv goes to slot 50, which the constructor casts to SimpleDraweeView, so a wrong
        // number would cause a ClassCastException or bind the wrong view.
        sViewsWithIds.put(com.welrevan.wyt.R.id.bar, 48);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareWrap, 49);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareMerIv, 50);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareDescPlacehoder, 51);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareDesc, 52);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareMerTitle, 53);
        sViewsWithIds.put(com.welrevan.wyt.R.id.shareMerGuiGe, 54);
        sViewsWithIds.put(com.welrevan.wyt.R.id.wrap, 55);
        sViewsWithIds.put(com.welrevan.wyt.R.id.vp_images, 56);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msWrap, 57);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msPolicy, 58);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msStorge, 59);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msDay, 60);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msDayDesc, 61);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msHour, 62);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msMin, 63);
        sViewsWithIds.put(com.welrevan.wyt.R.id.msSecond, 64);
        sViewsWithIds.put(com.welrevan.wyt.R.id.groupMerComposeView, 65);
        sViewsWithIds.put(com.welrevan.wyt.R.id.priceComposeView, 66);
        sViewsWithIds.put(com.welrevan.wyt.R.id.buyPrice, 67);
        sViewsWithIds.put(com.welrevan.wyt.R.id.hxPrice, 68);
        sViewsWithIds.put(com.welrevan.wyt.R.id.jiajiaComposeView, 69);
        sViewsWithIds.put(com.welrevan.wyt.R.id.videosCompose, 70);
        sViewsWithIds.put(com.welrevan.wyt.R.id.limitsalerow, 71);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_act, 72);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_act, 73);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_act2, 74);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_act2, 75);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_coupon1, 76);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_coupon2, 77);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_coupon3, 78);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_package, 79);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_unpick, 80);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_validate, 81);
        sViewsWithIds.put(com.welrevan.wyt.R.id.md_prod_clue, 82);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_yibao, 83);
        sViewsWithIds.put(com.welrevan.wyt.R.id.picsComposeView, 84);
        sViewsWithIds.put(com.welrevan.wyt.R.id.md_resemble_prod, 85);
        sViewsWithIds.put(com.welrevan.wyt.R.id.block_sms, 86);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sms, 87);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_tips, 88);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Shows viewmodel.imgIndex; its text is rewritten when field index 11 changes.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    /**
     * Shows the seconds string from MathUtils.getLeftSecond and is hidden while showMjDay is true.
     */
    @NonNull
    private final android.widget.TextView boundView10;
    /**
     * Gets no text here; only its visibility changes, hidden together with the other hour, minute
     * and second views while showMjDay is true.
     */
    @NonNull
    private final android.widget.TextView boundView11;
    /**
     * Text is set to the rmb_prefix string only on a full invalidation.
     */
    @NonNull
    private final android.widget.TextView boundView12;
    /**
     * Text is rmb_prefix followed by noprice, set only on a full invalidation.
     */
    @NonNull
    private final android.widget.TextView boundView13;
    /**
     * Container shown only while the detail's storageShareDescribe is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout boundView14;
    /**
     * Shows storageShareDescribe from the current detail.
     */
    @NonNull
    private final android.widget.TextView boundView15;
    /**
     * Its click calls showInventoryDesc on the view model through the inventoryDesc listener
     * object.
     */
    @NonNull
    private final android.widget.ImageView boundView16;
    /**
     * Shows the detail's prodName.
     */
    @NonNull
    private final android.widget.TextView boundView17;
    /**
     * Shows specification, the blankspace resource and manufacturer joined into one string.
     */
    @NonNull
    private final android.widget.TextView boundView18;
    /**
     * Shows controlSaleLabel and is hidden when that label is empty.
     */
    @NonNull
    private final android.widget.TextView boundView19;
    /**
     * Shown only while showZxh is true.
     */
    @NonNull
    private final android.widget.LinearLayout boundView2;
    /**
     * Shows the detail's salesLastMonth.
     */
    @NonNull
    private final android.widget.TextView boundView21;
    /**
     * Its click goes through callback source id 1 to openLimitScale; the listener is attached once
     * on full invalidation.
     */
    @NonNull
    private final android.widget.LinearLayout boundView23;
    /**
     * Click goes through source id 2 to showActDialog; visibility follows showAct.
     */
    @NonNull
    private final android.widget.LinearLayout boundView24;
    /**
     * Click goes through source id 3 to showActDialog; visibility follows showAct2.
     */
    @NonNull
    private final android.widget.LinearLayout boundView25;
    /**
     * Click goes through source id 4 to showCouponDialog; visibility follows showCoupon.
     */
    @NonNull
    private final android.widget.LinearLayout boundView26;
    /**
     * Visible only when showAct is true and showCoupon is false.
     */
    @NonNull
    private final android.view.View boundView27;
    /**
     * Visible when showAct or showCoupon is true.
     */
    @NonNull
    private final android.view.View boundView28;
    /**
     * Shows the retail price with the rmb_prefix string in front.
     */
    @NonNull
    private final android.widget.TextView boundView29;
    /**
     * Shows the actLeft string.
     */
    @NonNull
    private final android.widget.TextView boundView3;
    /**
     * Hidden when the detail's salesTalk is empty.
     */
    @NonNull
    private final android.widget.LinearLayout boundView32;
    /**
     * Shows the detail's prodLocalName.
     */
    @NonNull
    private final android.widget.TextView boundView34;
    /**
     * Shows the manufacturer as read from the detail, without the transformNullToString step used
     * for boundView18.
     */
    @NonNull
    private final android.widget.TextView boundView35;
    /**
     * Set to GONE on every full invalidation; nothing in this class makes it visible.
     */
    @NonNull
    private final android.widget.LinearLayout boundView36;
    /**
     * Shows chineseDrugYieldly from the detail.
     */
    @NonNull
    private final android.widget.TextView boundView37;
    /**
     * Shows the detail's prodNo.
     */
    @NonNull
    private final android.widget.TextView boundView38;
    /**
     * Shows the detail's erpNo.
     */
    @NonNull
    private final android.widget.TextView boundView39;
    /**
     * Shown only while showMj is true.
     */
    @NonNull
    private final android.widget.LinearLayout boundView4;
    /**
     * Shows the detail's approvalNumber.
     */
    @NonNull
    private final android.widget.TextView boundView40;
    /**
     * Shows prescriptionClassificationName from the detail.
     */
    @NonNull
    private final android.widget.TextView boundView41;
    /**
     * Shares its visibility with cartImg; both follow showAddCart.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView42;
    /**
     * Shows custName, while bottomTip is hidden when that name is empty.
     */
    @NonNull
    private final android.widget.TextView boundView44;
    /**
     * Shows the day string from MathUtils.getLeftDay; visible only while showMjDay is true.
     */
    @NonNull
    private final android.widget.TextView boundView5;
    /**
     * Visible together with boundView5 only while showMjDay is true.
     */
    @NonNull
    private final android.widget.TextView boundView6;
    /**
     * Shows the getLeftHourDay string; its visibility is not changed by this class.
     */
    @NonNull
    private final android.widget.TextView boundView7;
    /**
     * Shows the getLeftHourMin string; hidden while showMjDay is true.
     */
    @NonNull
    private final android.widget.TextView boundView8;
    /**
     * Hidden while showMjDay is true, along with the other hour, minute and second views.
     */
    @NonNull
    private final android.widget.TextView boundView9;
    /**
     * Callback with source id 3, attached to boundView25; like the other three it reads mViewmodel
     * at click time, so it needs no rebinding when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    /**
     * Callback with source id 4, attached to boundView26.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    /**
     * Callback with source id 1, attached to boundView23.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    /**
     * Callback with source id 2, attached to boundView24.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    // listeners
    private OnClickListenerImpl cartBoxClickListener;
    /**
     * Created lazily on the first bind with a view model and then reused; each rebind only swaps
     * the view model it holds.
     */
    private OnClickListenerImpl3 clickButtonListener;
    /**
     * Same reuse pattern, for the boundView16 click.
     */
    private OnClickListenerImpl2 inventoryDescClickListener;
    /**
     * Same reuse pattern, for the merIntroduction click.
     */
    private OnClickListenerImpl1 merIntroductionClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns an array of 89 slots, one per index
     * from 0 up to 88, the highest slot in sViewsWithIds.
     */
    public ActivityMerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of observable fields this binding tracks,
     * matching localFieldId 0 to 14 in onFieldChange; every cast below must match the actual view
     * type in its slot.
     */
    private ActivityMerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[47]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[46]
            , (androidx.compose.ui.platform.ComposeView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[88]
            , (androidx.compose.ui.platform.ComposeView) bindings[69]
            , (android.widget.LinearLayout) bindings[71]
            , (com.welrevan.wyt.widget.MDProdClueView) bindings[82]
            , (com.welrevan.wyt.widget.MDResembleProdView) bindings[85]
            , (me.codeboy.android.aligntextview.AlignTextView) bindings[20]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.compose.ui.platform.ComposeView) bindings[84]
            , (androidx.compose.ui.platform.ComposeView) bindings[66]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (com.welrevan.wyt.widget.NoTouchEventWebView) bindings[87]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (androidx.compose.ui.platform.ComposeView) bindings[70]
            , (androidx.viewpager.widget.ViewPager) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            );
        // Clears the tags that mapBindings used to locate these views, so app code sees no binding
        // tags on them.
        this.addToCart.setTag(null);
        this.bottomTip.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        // The root layout is kept only to clear its tag; no value is bound to it.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.LinearLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.ImageView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView23 = (android.widget.LinearLayout) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.LinearLayout) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.LinearLayout) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.LinearLayout) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.view.View) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.view.View) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.widget.TextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView32 = (android.widget.LinearLayout) bindings[32];
        this.boundView32.setTag(null);
        this.boundView34 = (android.widget.TextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView35 = (android.widget.TextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView36 = (android.widget.LinearLayout) bindings[36];
        this.boundView36.setTag(null);
        this.boundView37 = (android.widget.TextView) bindings[37];
        this.boundView37.setTag(null);
        this.boundView38 = (android.widget.TextView) bindings[38];
        this.boundView38.setTag(null);
        this.boundView39 = (android.widget.TextView) bindings[39];
        this.boundView39.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView40 = (android.widget.TextView) bindings[40];
        this.boundView40.setTag(null);
        this.boundView41 = (android.widget.TextView) bindings[41];
        this.boundView41.setTag(null);
        this.boundView42 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[42];
        this.boundView42.setTag(null);
        this.boundView44 = (android.widget.TextView) bindings[44];
        this.boundView44.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        this.merIntroduction.setTag(null);
        this.tvMerCustRate.setTag(null);
        this.tvMerDetJx.setTag(null);
        this.tvMerDetSalesTalk.setTag(null);
        this.tvValidUntil.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback326 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback327 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback324 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback325 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of the dirty flags with 0x10000 and requests the
        // first bind, so the first executeBindings runs every block and registers every field.
        invalidateAll();
    }

    /**
     * Assigns the flag word instead of OR-ing into it; nothing is lost because every recompute
     * block's mask includes 0x10000, so all values are recomputed and all fields re-registered on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new view model or full invalidation, means
     * executeBindings still has work to do.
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

    /**
     * Only variable id 75, the id setViewmodel also passes to notifyPropertyChanged, is accepted;
     * for example setVariable(75, vm) stores vm and returns true, while any other id returns false
     * without casting or storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x8000, which every recompute block tests, so the
     * next pass re-reads each field from the new view model and updateRegistration moves every
     * observer off the old fields.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MerDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, so each case's
     * cast matches the type that index was registered with; an unknown index returns false and
     * leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowMjDay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowAddCart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsAddCarEnabel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAddCartTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelRemainSeconds((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowMj((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelActLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelShowAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelImgIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelShowAct2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelShowCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelShowZxh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports when its whole value is set; only that case marks
     * bit 1 << localFieldId, here 0x1 for index 0, and the true return tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewmodelShowMjDay(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowMjDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the cart count text, the cart icon and, with showAddCart, the count's
     * visibility.
     */
    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers re-reading every detail property and all views fed from the detail object.
     */
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives cartImg and boundView42 visibility and is also part of the cart count mask
     * 0x1800a.
     */
    private boolean onChangeViewmodelShowAddCart(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAddCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the enabled state of addToCart.
     */
    private boolean onChangeViewmodelIsAddCarEnabel(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsAddCarEnabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the custName text and bottomTip visibility.
     */
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the addToCart button text.
     */
    private boolean onChangeViewmodelAddCartTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddCartTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes all four countdown strings from the remaining seconds.
     */
    private boolean onChangeViewmodelRemainSeconds(androidx.databinding.ObservableField<java.lang.Long> ViewmodelRemainSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only boundView4 visibility.
     */
    private boolean onChangeViewmodelShowMj(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowMj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the boundView3 text.
     */
    private boolean onChangeViewmodelActLeft(androidx.databinding.ObservableField<java.lang.String> ViewmodelActLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives boundView24 visibility and, with showCoupon, both divider views.
     */
    private boolean onChangeViewmodelShowAct(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the boundView1 text.
     */
    private boolean onChangeViewmodelImgIndex(androidx.databinding.ObservableField<java.lang.String> ViewmodelImgIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only boundView25 visibility.
     */
    private boolean onChangeViewmodelShowAct2(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAct2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives boundView26 visibility and is part of the divider mask 0x1a400.
     */
    private boolean onChangeViewmodelShowCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives only boundView2 visibility.
     */
    private boolean onChangeViewmodelShowZxh(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowZxh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes values only for the blocks whose bits are set in the
     * snapshot, then it writes to views only for the same bits; the branch bits OR-ed into the
     * local copy in the first phase gate a few derived values later on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the word in one locked step means a field change that arrives
            // during this pass sets a fresh bit and causes another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewmodel once keeps the whole pass on one view model even if setViewmodel runs
        // concurrently.
        com.welrevan.wyt.mvvm.vm.MerDetailViewModel viewmodel = mViewmodel;
        java.lang.Integer cartNumValue = null;
        java.lang.Boolean showCouponValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelCartNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowCoupon = null;
        OnClickListenerImpl cartBoxHandler = null;
        OnClickListenerImpl1 merIntroductionHandler = null;
        OnClickListenerImpl2 inventoryDescHandler = null;
        OnClickListenerImpl3 clickButtonHandler = null;
        java.lang.String cartNumText = null;
        java.lang.String custNameText = null;
        java.lang.String addCartTitleText = null;
        java.lang.String actLeftText = null;
        java.lang.String imgIndexText = null;
        java.lang.String leftDay = null;
        java.lang.String leftHourDay = null;
        java.lang.String leftHourMin = null;
        java.lang.String leftSecond = null;
        java.lang.String specificationManufacturerText = null;
        java.lang.String retailPriceText = null;
        java.lang.String custRateText = null;
        java.lang.String detailApprovalNumber = null;
        java.lang.String detailSalesTalk = null;
        java.lang.String detailExpiryDate = null;
        java.lang.String detailChineseDrugYieldly = null;
        java.lang.String detailProdName = null;
        java.lang.String detailSalesLastThreeMonthPer = null;
        java.lang.String detailErpNo = null;
        java.lang.String detailPrescriptionClassificationName = null;
        java.lang.String detailStorageShareDescribe = null;
        java.lang.String detailSalesLastMonth = null;
        java.lang.String detailProdLocalName = null;
        java.lang.String detailControlSaleLabel = null;
        java.lang.String detailProdNo = null;
        java.lang.String detailManufacturer = null;
        boolean showActValue = false;
        boolean showAddCartValue = false;
        boolean addCartEnabled = false;
        boolean showCouponFlag = false;
        int cartImageRes = 0;
        int custNameVisibility = 0;
        int showMjVisibility = 0;
        int showActVisibility = 0;
        int showAct2Visibility = 0;
        int showCouponVisibility = 0;
        int showZxhVisibility = 0;
        int showAddCartVisibility = 0;
        int custRateVisibility = 0;
        int storageShareVisibility = 0;
        int controlSaleLabelVisibility = 0;
        int salesTalkVisibility = 0;
        int hourMinuteSecondVisibility = 0;
        int dayVisibility = 0;

        // 0x1ffff covers the fifteen field bits plus 0x8000 and 0x10000, so with none of them set
        // the whole value phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 combines the showMjDay bit with the new-view-model and full-invalidation
            // bits; the same pattern, one field bit plus 0x18000, is used by each block below.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowMjDay = null;
                if (viewmodel != null) {
                    // read viewmodel.showMjDay
                    viewmodelShowMjDay = viewmodel.showMjDay;
                }
                // Registering under index 0 makes a later set on this field call onFieldChange
                // with localFieldId 0; passing null drops the old registration when there is no
                // view model.
                updateRegistration(0, viewmodelShowMjDay);

                // safeUnbox turns a missing field or null value into false, so without data the
                // hour, minute and second countdown is shown and the day countdown is hidden.
                boolean showMjDayValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMjDay != null ? viewmodelShowMjDay.get() : null);
                if ((dirtyFlags & 0x18001L) != 0) {
                    // Records which branch was taken in the local flag copy; the view phase below
                    // tests only the field masks for this value.
                    dirtyFlags |= showMjDayValue ? 343597383680L : 171798691840L;
                }

                // the day countdown replaces the hour/minute/second countdown
                hourMinuteSecondVisibility = showMjDayValue ? View.GONE : View.VISIBLE;
                dayVisibility = showMjDayValue ? View.VISIBLE : View.GONE;
            }
            // Handlers are rebuilt only when the view model is new or everything is invalidated;
            // with a null view model all four stay null, so the view phase removes the click
            // listeners.
            if ((dirtyFlags & 0x18000L) != 0 && viewmodel != null) {
                if (cartBoxClickListener == null) {
                    cartBoxClickListener = new OnClickListenerImpl();
                }
                // setValue stores the view model and returns the same listener object, so the
                // rebuilt handler keeps its identity and only its target changes.
                cartBoxHandler = cartBoxClickListener.setValue(viewmodel);
                if (merIntroductionClickListener == null) {
                    merIntroductionClickListener = new OnClickListenerImpl1();
                }
                merIntroductionHandler = merIntroductionClickListener.setValue(viewmodel);
                if (inventoryDescClickListener == null) {
                    inventoryDescClickListener = new OnClickListenerImpl2();
                }
                inventoryDescHandler = inventoryDescClickListener.setValue(viewmodel);
                if (clickButtonListener == null) {
                    clickButtonListener = new OnClickListenerImpl3();
                }
                clickButtonHandler = clickButtonListener.setValue(viewmodel);
            }
            // Runs for a cartNum change, a new view model or full invalidation; the count text and
            // icon are recomputed together.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    viewmodelCartNum = viewmodel.cartNum;
                }
                updateRegistration(1, viewmodelCartNum);

                if (viewmodelCartNum != null) {
                    // read viewmodel.cartNum.get()
                    cartNumValue = viewmodelCartNum.get();
                }

                // read "" + (viewmodel.cartNum.get())
                cartNumText = "" + cartNumValue;
                // For example cartNum 3 gives text "3", cartHasItems true and icon_gwc; a value of
                // 0 or a null value unboxes to 0 and picks icon_gwc_k.
                boolean cartHasItems = androidx.databinding.ViewDataBinding.safeUnbox(cartNumValue) > 0;
                if ((dirtyFlags & 0x18002L) != 0) {
                    dirtyFlags |= cartHasItems ? 67108864L : 33554432L;
                }

                cartImageRes = cartHasItems ? R.drawable.icon_gwc : R.drawable.icon_gwc_k;
            }
            // When detail or its value is null, every detail string stays null and the views below
            // are bound from those nulls.
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel> viewmodelDetail = null;
                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.detail;
                }
                updateRegistration(2, viewmodelDetail);

                com.welrevan.wyt.cgi.data.MerchandiseModel viewmodelDetailGet = null;
                if (viewmodelDetail != null) {
                    // read viewmodel.detail.get()
                    viewmodelDetailGet = viewmodelDetail.get();
                }

                java.lang.String detailProdSpecification = null;
                java.lang.String detailRetailPrice = null;
                java.lang.String detailCustGrossMargin = null;
                if (viewmodelDetailGet != null) {
                    detailProdLocalName = viewmodelDetailGet.prodLocalName;
                    detailManufacturer = viewmodelDetailGet.manufacturer;
                    detailExpiryDate = viewmodelDetailGet.expiryDate;
                    detailChineseDrugYieldly = viewmodelDetailGet.chineseDrugYieldly;
                    detailProdName = viewmodelDetailGet.prodName;
                    detailSalesLastThreeMonthPer = viewmodelDetailGet.salesLastThreeMonthPer;
                    detailErpNo = viewmodelDetailGet.erpNo;
                    detailPrescriptionClassificationName = viewmodelDetailGet.prescriptionClassificationName;
                    detailCustGrossMargin = viewmodelDetailGet.custGrossMargin;
                    detailProdSpecification = viewmodelDetailGet.prodSpecification;
                    detailStorageShareDescribe = viewmodelDetailGet.storageShareDescribe;
                    detailSalesLastMonth = viewmodelDetailGet.salesLastMonth;
                    detailRetailPrice = viewmodelDetailGet.retailPrice;
                    detailControlSaleLabel = viewmodelDetailGet.controlSaleLabel;
                    detailProdNo = viewmodelDetailGet.prodNo;
                    detailSalesTalk = viewmodelDetailGet.salesTalk;
                    detailApprovalNumber = viewmodelDetailGet.approvalNumber;
                }

                java.lang.String manufacturerText = StringUtils.transformNullToString(detailManufacturer);
                // The cust_rate label string is concatenated with the gross margin here, but the
                // label is hidden when the margin is empty.
                custRateText = tvMerCustRate.getResources().getString(R.string.mer_det_cust_rate) + detailCustGrossMargin;
                boolean custGrossMarginEmpty = StringUtils.isEmpty(detailCustGrossMargin);
                java.lang.String specificationText = StringUtils.transformNullToString(detailProdSpecification);
                boolean storageShareDescribeEmpty = StringUtils.isEmpty(detailStorageShareDescribe);
                // For example a retailPrice of "12.50" is shown as the rmb_prefix string followed
                // by "12.50".
                retailPriceText = boundView29.getResources().getString(R.string.rmb_prefix) + detailRetailPrice;
                boolean controlSaleLabelEmpty = StringUtils.isEmpty(detailControlSaleLabel);
                boolean salesTalkEmpty = StringUtils.isEmpty(detailSalesTalk);
                // These four branch bits only record each empty check in the local copy;
                // visibility is taken from the booleans right after.
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= custGrossMarginEmpty ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= storageShareDescribeEmpty ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= controlSaleLabelEmpty ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= salesTalkEmpty ? 262144L : 131072L;
                }

                custRateVisibility = custGrossMarginEmpty ? View.GONE : View.VISIBLE;
                // For example specification "10mg" and manufacturer "Acme" become "10mg", then the
                // blankspace resource, then "Acme"; both parts pass through
                // StringUtils.transformNullToString before joining.
                java.lang.String specificationWithSpace = specificationText + boundView18.getResources().getString(R.string.blankspace);
                storageShareVisibility = storageShareDescribeEmpty ? View.GONE : View.VISIBLE;
                controlSaleLabelVisibility = controlSaleLabelEmpty ? View.GONE : View.VISIBLE;
                salesTalkVisibility = salesTalkEmpty ? View.GONE : View.VISIBLE;
                specificationManufacturerText = specificationWithSpace + manufacturerText;
            }
            // The mask includes the cartNum bit 0x2 as well as showAddCart's 0x8, because the cart
            // count visibility below depends on both values.
            if ((dirtyFlags & 0x1800aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAddCart = null;
                if (viewmodel != null) {
                    // read viewmodel.showAddCart
                    viewmodelShowAddCart = viewmodel.showAddCart;
                }
                updateRegistration(3, viewmodelShowAddCart);

                showAddCartValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAddCart != null ? viewmodelShowAddCart.get() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= showAddCartValue ? 17592186044416L : 8796093022208L;
                }
                // Bit 0x100000000000000 is set only when add-to-cart is shown; it gates the cart
                // count re-read in the second phase.
                if ((dirtyFlags & 0x1800aL) != 0) {
                    if (showAddCartValue) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }

                // When this block ran only because cartNum changed, the value computed here is not
                // applied, since the cartImg and boundView42 visibility write tests 0x18008.
                if ((dirtyFlags & 0x18008L) != 0 && !showAddCartValue) {
                    showAddCartVisibility = View.GONE;
                }
                else {
                    showAddCartVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsAddCarEnabel = null;
                if (viewmodel != null) {
                    // read viewmodel.isAddCarEnabel
                    viewmodelIsAddCarEnabel = viewmodel.isAddCarEnabel;
                }
                updateRegistration(4, viewmodelIsAddCarEnabel);

                // A null field or value unboxes to false, so addToCart is disabled until the view
                // model sets this field to true.
                addCartEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAddCarEnabel != null ? viewmodelIsAddCarEnabel.get() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }
                updateRegistration(5, viewmodelCustName);

                if (viewmodelCustName != null) {
                    // read viewmodel.custName.get()
                    custNameText = viewmodelCustName.get();
                }

                // An empty name both hides bottomTip and binds the empty text into boundView44.
                boolean custNameEmpty = StringUtils.isEmpty(custNameText);
                if ((dirtyFlags & 0x18020L) != 0) {
                    dirtyFlags |= custNameEmpty ? 1099511627776L : 549755813888L;
                }

                custNameVisibility = custNameEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelAddCartTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.addCartTitle
                    viewmodelAddCartTitle = viewmodel.addCartTitle;
                }
                updateRegistration(6, viewmodelAddCartTitle);

                // A null field leaves the title null, and that null is written to addToCart's
                // text.
                if (viewmodelAddCartTitle != null) {
                    // read viewmodel.addCartTitle.get()
                    addCartTitleText = viewmodelAddCartTitle.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Long> viewmodelRemainSeconds = null;
                if (viewmodel != null) {
                    // read viewmodel.remainSeconds
                    viewmodelRemainSeconds = viewmodel.remainSeconds;
                }
                updateRegistration(7, viewmodelRemainSeconds);

                // A missing field or null value gives 0 seconds; the four strings come from
                // MathUtils using that same value.
                long remainSeconds = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRemainSeconds != null ? viewmodelRemainSeconds.get() : null);

                leftHourDay = com.welrevan.wyt.utils.MathUtils.getLeftHourDay(remainSeconds);
                leftSecond = com.welrevan.wyt.utils.MathUtils.getLeftSecond(remainSeconds);
                leftDay = com.welrevan.wyt.utils.MathUtils.getLeftDay(remainSeconds);
                leftHourMin = com.welrevan.wyt.utils.MathUtils.getLeftHourMin(remainSeconds);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowMj = null;
                if (viewmodel != null) {
                    // read viewmodel.showMj
                    viewmodelShowMj = viewmodel.showMj;
                }
                updateRegistration(8, viewmodelShowMj);

                // A null value unboxes to false, which hides boundView4.
                boolean showMjValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMj != null ? viewmodelShowMj.get() : null);
                if ((dirtyFlags & 0x18100L) != 0) {
                    dirtyFlags |= showMjValue ? 16777216L : 8388608L;
                }

                showMjVisibility = showMjValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelActLeft = null;
                if (viewmodel != null) {
                    // read viewmodel.actLeft
                    viewmodelActLeft = viewmodel.actLeft;
                }
                updateRegistration(9, viewmodelActLeft);

                if (viewmodelActLeft != null) {
                    // read viewmodel.actLeft.get()
                    actLeftText = viewmodelActLeft.get();
                }
            }
            // The mask includes the showCoupon bit 0x2000 because the divider visibility computed
            // later needs showActValue even when only showCoupon changed.
            if ((dirtyFlags & 0x1a400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAct = null;
                if (viewmodel != null) {
                    // read viewmodel.showAct
                    viewmodelShowAct = viewmodel.showAct;
                }
                updateRegistration(10, viewmodelShowAct);

                showActValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAct != null ? viewmodelShowAct.get() : null);
                if ((dirtyFlags & 0x18400L) != 0) {
                    dirtyFlags |= showActValue ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x1a400L) != 0) {
                    // The true branch sets bits 52 and 54, the false branch bits 51 and 53; mask
                    // 0x30000000000000 in the second phase therefore matches after either branch,
                    // while bit 52 alone marks showAct as true.
                    dirtyFlags |= showActValue ? 22517998136852480L : 11258999068426240L;
                }

                // As with showAddCart, a run caused only by the showCoupon bit computes a value
                // that the boundView24 write, tested against 0x18400, does not apply.
                if ((dirtyFlags & 0x18400L) != 0 && !showActValue) {
                    showActVisibility = View.GONE;
                }
                else {
                    showActVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelImgIndex = null;
                if (viewmodel != null) {
                    // read viewmodel.imgIndex
                    viewmodelImgIndex = viewmodel.imgIndex;
                }
                updateRegistration(11, viewmodelImgIndex);

                if (viewmodelImgIndex != null) {
                    // read viewmodel.imgIndex.get()
                    imgIndexText = viewmodelImgIndex.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAct2 = null;
                if (viewmodel != null) {
                    // read viewmodel.showAct2
                    viewmodelShowAct2 = viewmodel.showAct2;
                }
                updateRegistration(12, viewmodelShowAct2);

                // A null value unboxes to false and hides boundView25.
                boolean showAct2Value = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAct2 != null ? viewmodelShowAct2.get() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= showAct2Value ? 1073741824L : 536870912L;
                }

                showAct2Visibility = showAct2Value ? View.VISIBLE : View.GONE;
            }
            // viewmodelShowCoupon and showCouponValue are declared at method scope so the second
            // phase can fall back to them when it re-reads showCoupon.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showCoupon
                    viewmodelShowCoupon = viewmodel.showCoupon;
                }
                updateRegistration(13, viewmodelShowCoupon);

                if (viewmodelShowCoupon != null) {
                    // read viewmodel.showCoupon.get()
                    showCouponValue = viewmodelShowCoupon.get();
                }

                showCouponFlag = androidx.databinding.ViewDataBinding.safeUnbox(showCouponValue);
                if ((dirtyFlags & 0x1a000L) != 0) {
                    // Sets bit 0x100000000 or 0x80000000 in the local copy according to the coupon
                    // flag.
                    if (showCouponFlag) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // The coupon row's visibility is fixed here, before showCouponFlag is reused below
                // with a wider meaning.
                showCouponVisibility = showCouponFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowZxh = null;
                if (viewmodel != null) {
                    // read viewmodel.showZxh
                    viewmodelShowZxh = viewmodel.showZxh;
                }
                updateRegistration(14, viewmodelShowZxh);

                // A null value unboxes to false and hides boundView2.
                boolean showZxhValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowZxh != null ? viewmodelShowZxh.get() : null);
                if ((dirtyFlags & 0x1c000L) != 0) {
                    dirtyFlags |= showZxhValue ? 4398046511104L : 2199023255552L;
                }

                showZxhVisibility = showZxhValue ? View.VISIBLE : View.GONE;
            }
        }

        boolean showCartCount = false;
        // Runs only when add-to-cart was shown in this pass; otherwise showCartCount stays false.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (viewmodel != null) {
                viewmodelCartNum = viewmodel.cartNum;
            }
            updateRegistration(1, viewmodelCartNum);

            // Falls back to the value read in the first phase when the field itself is null.
            showCartCount = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartNum != null ? viewmodelCartNum.get() : cartNumValue) > 0;
        }
        // true when an activity is shown but no coupon
        boolean actWithoutCoupon = false;
        // Because of the bits set by the showAct block, this runs whenever that block ran, and it
        // refreshes showCouponFlag from the field.
        if ((dirtyFlags & 0x30000000000000L) != 0) {
            if (viewmodel != null) {
                viewmodelShowCoupon = viewmodel.showCoupon;
            }
            updateRegistration(13, viewmodelShowCoupon);

            showCouponFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCoupon != null ? viewmodelShowCoupon.get() : showCouponValue);
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (showCouponFlag) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Bit 0x10000000000000 is set only when showAct was true, so actWithoutCoupon is
            // computed only in that case.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                actWithoutCoupon = !showCouponFlag;
            }
        }
        int actOnlyDividerVisibility = 0;
        int actOrCouponDividerVisibility = 0;
        // After this step showCouponFlag means act or coupon shown; for example act true and
        // coupon false makes both dividers visible, act false and coupon true shows only
        // boundView28, and both false hide both.
        if ((dirtyFlags & 0x1a400L) != 0) {
            if (!showActValue) {
                actWithoutCoupon = false;
            }
            if (showActValue) {
                // Overwriting the flag here does not touch boundView26, whose visibility was
                // computed earlier from the unmodified coupon value.
                showCouponFlag = true;
            }
            if ((dirtyFlags & 0x1a400L) != 0) {
                dirtyFlags |= actWithoutCoupon ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x1a400L) != 0) {
                dirtyFlags |= showCouponFlag ? 4194304L : 2097152L;
            }

            actOnlyDividerVisibility = actWithoutCoupon ? View.VISIBLE : View.GONE;
            actOrCouponDividerVisibility = showCouponFlag ? View.VISIBLE : View.GONE;
        }
        int cartCountVisibility = 0;
        // For example showAddCart true with cartNum 2 shows the count; with showAddCart false the
        // count is hidden whatever the number is.
        if ((dirtyFlags & 0x1800aL) != 0) {
            if (!showAddCartValue) {
                showCartCount = false;
            }
            if ((dirtyFlags & 0x1800aL) != 0) {
                dirtyFlags |= showCartCount ? 281474976710656L : 140737488355328L;
            }

            cartCountVisibility = showCartCount ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18010L) != 0) {
            // Written only when the enabled flag, the view model or everything is dirty, so
            // rebinds for other fields leave the button state alone.
            this.addToCart.setEnabled(addCartEnabled);
        }
        // When the view model is null the handlers are null, so these calls remove the click
        // listeners.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.addToCart.setOnClickListener(clickButtonHandler);
            this.cartImg.setOnClickListener(cartBoxHandler);
            this.boundView16.setOnClickListener(inventoryDescHandler);
            this.merIntroduction.setOnClickListener(merIntroductionHandler);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The title is applied through TextViewBindingAdapter.setText rather than directly on
            // the view.
            TextViewBindingAdapter.setText(this.addToCart, addCartTitleText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Visibility comes from whether the name is empty, while the name itself goes to
            // boundView44.
            this.bottomTip.setVisibility(custNameVisibility);
            TextViewBindingAdapter.setText(this.boundView44, custNameText);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.cartCount, cartNumText);
            // The icon resource id changes with whether the cart holds any items.
            this.cartImg.setActualImageResource(cartImageRes);
        }
        if ((dirtyFlags & 0x1800aL) != 0) {
            // Uses the mask that covers both showAddCart and cartNum, matching how
            // cartCountVisibility was derived.
            this.cartCount.setVisibility(cartCountVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // cartImg and boundView42 always share the showAddCart visibility.
            this.cartImg.setVisibility(showAddCartVisibility);
            this.boundView42.setVisibility(showAddCartVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.boundView1, imgIndexText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The four countdown strings are written together because they all come from the same
            // remaining-seconds value.
            TextViewBindingAdapter.setText(this.boundView10, leftSecond);
            TextViewBindingAdapter.setText(this.boundView5, leftDay);
            TextViewBindingAdapter.setText(this.boundView7, leftHourDay);
            TextViewBindingAdapter.setText(this.boundView8, leftHourMin);
        }
        // For example showMjDay true shows boundView5 and boundView6 and hides boundView8 to
        // boundView11; boundView7 is left as it is in both cases.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.boundView10.setVisibility(hourMinuteSecondVisibility);
            this.boundView11.setVisibility(hourMinuteSecondVisibility);
            this.boundView5.setVisibility(dayVisibility);
            this.boundView6.setVisibility(dayVisibility);
            this.boundView8.setVisibility(hourMinuteSecondVisibility);
            this.boundView9.setVisibility(hourMinuteSecondVisibility);
        }
        // Only full invalidation reaches this block, so the static price texts, the four numbered
        // click callbacks and the hidden boundView36 are set once per invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setText(this.boundView12, this.boundView12.getResources().getString(R.string.rmb_prefix));
            TextViewBindingAdapter.setText(this.boundView13, this.boundView13.getResources().getString(R.string.rmb_prefix) + this.boundView13.getResources().getString(R.string.noprice));
            this.boundView23.setOnClickListener(this.mCallback324);
            this.boundView24.setOnClickListener(this.mCallback325);
            this.boundView25.setOnClickListener(this.mCallback326);
            this.boundView26.setOnClickListener(this.mCallback327);
            this.boundView36.setVisibility(View.GONE);
        }
        // Every view fed from the detail object is rewritten together when detail, the view model
        // or everything changes.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.boundView14.setVisibility(storageShareVisibility);
            TextViewBindingAdapter.setText(this.boundView15, detailStorageShareDescribe);
            TextViewBindingAdapter.setText(this.boundView17, detailProdName);
            TextViewBindingAdapter.setText(this.boundView18, specificationManufacturerText);
            TextViewBindingAdapter.setText(this.boundView19, detailControlSaleLabel);
            this.boundView19.setVisibility(controlSaleLabelVisibility);
            TextViewBindingAdapter.setText(this.boundView21, detailSalesLastMonth);
            TextViewBindingAdapter.setText(this.boundView29, retailPriceText);
            this.boundView32.setVisibility(salesTalkVisibility);
            TextViewBindingAdapter.setText(this.boundView34, detailProdLocalName);
            TextViewBindingAdapter.setText(this.boundView35, detailManufacturer);
            TextViewBindingAdapter.setText(this.boundView37, detailChineseDrugYieldly);
            TextViewBindingAdapter.setText(this.boundView38, detailProdNo);
            TextViewBindingAdapter.setText(this.boundView39, detailErpNo);
            TextViewBindingAdapter.setText(this.boundView40, detailApprovalNumber);
            TextViewBindingAdapter.setText(this.boundView41, detailPrescriptionClassificationName);
            TextViewBindingAdapter.setText(this.tvMerCustRate, custRateText);
            this.tvMerCustRate.setVisibility(custRateVisibility);
            TextViewBindingAdapter.setText(this.tvMerDetJx, detailSalesLastThreeMonthPer);
            TextViewBindingAdapter.setText(this.tvMerDetSalesTalk, detailSalesTalk);
            TextViewBindingAdapter.setText(this.tvValidUntil, detailExpiryDate);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Applied for the showZxh bit, a new view model or full invalidation.
            this.boundView2.setVisibility(showZxhVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Applied only under 0x18400, so a showCoupon-only change leaves this row alone.
            this.boundView24.setVisibility(showActVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Follows showAct2 alone.
            this.boundView25.setVisibility(showAct2Visibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Uses the coupon visibility computed before showCouponFlag was widened.
            this.boundView26.setVisibility(showCouponVisibility);
        }
        if ((dirtyFlags & 0x1a400L) != 0) {
            // Both dividers are written under the combined act-and-coupon mask so they never use a
            // stale mix of the two values.
            this.boundView27.setVisibility(actOnlyDividerVisibility);
            this.boundView28.setVisibility(actOrCouponDividerVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Applied for the actLeft bit, a new view model or full invalidation.
            TextViewBindingAdapter.setText(this.boundView3, actLeftText);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Follows showMj alone.
            this.boundView4.setVisibility(showMjVisibility);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MerDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reading the current view model at click time means a click before any view model is set,
        // or after it is cleared, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Reached through source id 1, from boundView23.
            viewmodel.openLimitScale();
        }
    }
    /**
     * Handles source id 2, from boundView24; like the other numbered handlers it reads the view
     * model at click time and does nothing if it is null.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MerDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // boundView24 and boundView25 both end in showActDialog; only their visibility sources
            // differ.
            viewmodel.showActDialog();
        }
    }
    /**
     * Handles source id 3, from boundView25.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MerDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showActDialog();
        }
    }
    /**
     * Handles source id 4, from boundView26.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MerDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // The only numbered callback that opens the coupon dialog.
            viewmodel.showCouponDialog();
        }
    }

    /**
     * Routes a click by the source id given when the callback was created in the constructor; an
     * id outside 1 to 4 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, view);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, view);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, view);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, view);
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose clickButton method handles addToCart clicks.
         */
        private com.welrevan.wyt.mvvm.vm.MerDetailViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener; otherwise it
         * returns this same instance, letting executeBindings reuse one object across rebinds.
         */
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.MerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having handed this object out only for a non-null view model.
            this.value.clickButton(arg0); 
        }
    }
    /**
     * Handles boundView16 clicks by passing the clicked view to showInventoryDesc.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MerDetailViewModel value;
        /**
         * Same contract as the other setValue methods: null in gives null out, so no listener is
         * attached.
         */
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.MerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInventoryDesc(arg0); 
        }
    }
    /**
     * Handles cartImg clicks by passing the clicked view to clickCartBox.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MerDetailViewModel value;
        /**
         * Returns this only when a view model is present, which is what lets the view phase clear
         * the listener when there is none.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.MerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCartBox(arg0); 
        }
    }
    /**
     * Handles merIntroduction clicks by passing the clicked view to the view model method of the
     * same name.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MerDetailViewModel value;
        /**
         * Returns this only for a non-null view model, matching the other three listener classes.
         */
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.MerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.merIntroduction(arg0); 
        }
    }
}
