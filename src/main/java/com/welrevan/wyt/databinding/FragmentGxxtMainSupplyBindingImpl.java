/*
 * Connects the supply-list screen's 37 views to a GXXTMainSupplyFrgViewModel. It watches fifteen
 * of the view model's observable fields, turns their values into text, visibility, text colors and
 * arrow icons, and routes seventeen click targets to view model actions. Each field change or new
 * view model sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views tied to them. Bit 0x8000
 * means a new view model and 0x10000 means a full invalidation; both are in every group mask, so
 * either refreshes all bound views, and only 0x10000 also attaches the click listeners.
 */
package com.welrevan.wyt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.GXXTMainSupplyFrgViewModel;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Acts as the binding and also as the OnClickListener.Listener target. Every click wrapper built
 * in the constructor calls back into this object with its own id, and _internalCallbackOnClick
 * turns that id into a view model call.
 */
public class FragmentGxxtMainSupplyBindingImpl extends FragmentGxxtMainSupplyBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings maps no included layouts for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-carrying views that executeBindings never touches fixed slots 29 to 36 in the
     * bindings array. For example, the view with id refreshLayout lands in slot 35, which the
     * constructor then passes on as the SmartRefreshLayout, and list lands in slot 36 as the
     * RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_sb, 29);
        sViewsWithIds.put(R.id.ll_none, 30);
        sViewsWithIds.put(R.id.tv_branch_title, 31);
        sViewsWithIds.put(R.id.tv_supplier_title, 32);
        sViewsWithIds.put(R.id.cl_search, 33);
        sViewsWithIds.put(R.id.et_search, 34);
        sViewsWithIds.put(R.id.refreshLayout, 35);
        sViewsWithIds.put(R.id.list, 36);
    }
    // views
    private final ConstraintLayout mboundView11;
    /**
     * The views in slots 10, 11, 15, 20, 21, 26 and 27 are kept only in these private fields, not
     * in the parent class. They still get click listeners, visibility, text or color from
     * executeBindings.
     */
    private final ConstraintLayout mboundView15;
    private final FrameLayout mboundView20;
    private final TextView mboundView21;
    private final ConstraintLayout mboundView26;
    private final TextView mboundView27;
    private final TextView mboundView10;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * There is one wrapper per clickable view. Each field's number is its click id plus 135: for
     * example, mCallback148 carries id 13 and so ends up calling refreshData(true).
     */
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback151;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback143;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array before the private constructor
     * assigns the slots to fields. Slot 0 becomes llRoot.
     */
    public FragmentGxxtMainSupplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentGxxtMainSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the parent is the number of observable slots this binding can register,
        // matching localFieldId 0 to 14 in onFieldChange. The casts below must stay in the parent
        // constructor's parameter order, or views land in the wrong fields or fail their cast.
        super(bindingComponent, root, 15
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[34]
            , (View) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[36]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[35]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[31]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (View) bindings[29]
            );
        // Clearing the tag on each bound view removes the marker the layout left there for
        // mapBindings, so these views carry no binding tag once setup is done.
        this.clBranchTitle.setTag(null);
        this.clSupplierTitle.setTag(null);
        this.inputShadow.setTag(null);
        this.ivBranchArr.setTag(null);
        this.ivInputClear.setTag(null);
        this.ivSalesortDown.setTag(null);
        this.ivSalesortUp.setTag(null);
        this.ivStoragesortDown.setTag(null);
        this.ivStoragesortUp.setTag(null);
        this.ivSupplierArr.setTag(null);
        this.ivSupplierClose.setTag(null);
        this.ivTop.setTag(null);
        this.llRoot.setTag(null);
        // Views with no parent-class field are taken straight from their slots here, before any
        // listener is built or any rebind is requested.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView26 = (ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        this.tvSalesort.setTag(null);
        this.tvSearch.setTag(null);
        this.tvStoragesort.setTag(null);
        this.tvSupplierName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 13);
        // Each wrapper holds this object and a unique id from 1 to 17. The click dispatcher relies
        // on that id alone to choose the view model action, so two views sharing an action still
        // get separate ids.
        mCallback136 = new OnClickListener(this, 1);
        mCallback140 = new OnClickListener(this, 5);
        mCallback152 = new OnClickListener(this, 17);
        mCallback137 = new OnClickListener(this, 2);
        mCallback149 = new OnClickListener(this, 14);
        mCallback141 = new OnClickListener(this, 6);
        mCallback146 = new OnClickListener(this, 11);
        mCallback150 = new OnClickListener(this, 15);
        mCallback147 = new OnClickListener(this, 12);
        mCallback151 = new OnClickListener(this, 16);
        mCallback144 = new OnClickListener(this, 9);
        mCallback145 = new OnClickListener(this, 10);
        mCallback138 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 7);
        mCallback139 = new OnClickListener(this, 4);
        mCallback143 = new OnClickListener(this, 8);
        // This runs last so every field and listener exists before the first rebind is requested.
        // The 0x10000 bit it sets is the only thing that makes executeBindings attach the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10000 rather than adding to them. Nothing is lost, because
     * every group mask in executeBindings includes that bit, so the next pass recomputes every
     * bound value and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock. requestRebind schedules a later executeBindings pass instead of
        // binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any recorded change has not yet been consumed by executeBindings,
        // which resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 75 is accepted; it is passed to setViewmodel. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable does not belong
        // here. An object of the wrong type under id 75 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((GXXTMainSupplyFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(GXXTMainSupplyFrgViewModel Viewmodel) {
        // The field is written before the dirty bit is set. executeBindings reads mViewmodel only
        // after taking the bits, so it sees the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8000 is in every group mask. A new view model, null included, therefore
            // re-reads all fifteen fields and moves each registration to the new model's
            // observables.
            mDirtyFlags |= 0x8000L;
        }
        // Announces id 75, the same id setVariable accepts, to listeners watching this binding's
        // own properties.
        notifyPropertyChanged(75);
        // Schedules the rebind that applies the new model to the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 showGoTop,
        // 1 showError, 2 cartNum, 3 isPurchase, 4 branchNameShow, 5 totalCount, 6 supplierName, 7
        // showPage, 8 currPos, 9 thisMonthSaleSort, 10 isSupply, 11 comprehensiveSort, 12
        // showEmpty, 13 hasData, 14 storageCanSellSort. Slot n sets bit 1 << n; for example, slot
        // 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowGoTop((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowError((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCartNum((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPurchase((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelBranchNameShow((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTotalCount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSupplierName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewmodelShowPage((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelCurrPos((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewmodelThisMonthSaleSort((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsSupply((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelComprehensiveSort((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelShowEmpty((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelHasData((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelStorageCanSellSort((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Slot 0 handler. ObservableField reports a set of its whole value with field id 0, so only
     * that id sets bit 0x1 and returns true to request a rebind. Any other id is ignored. The slot
     * handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewmodelShowGoTop(ObservableField<Boolean> ViewmodelShowGoTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(ObservableField<Boolean> ViewmodelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cartNum bit 0x4 drives both the badge text and whether the badge is shown.
     */
    private boolean onChangeViewmodelCartNum(ObservableField<Integer> ViewmodelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPurchase(ObservableField<Boolean> ViewmodelIsPurchase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBranchNameShow(ObservableField<String> ViewmodelBranchNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCount(ObservableField<String> ViewmodelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSupplierName(ObservableField<String> ViewmodelSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The showPage bit 0x80 feeds a block that also needs hasData before rlScrollstate can be
     * shown.
     */
    private boolean onChangeViewmodelShowPage(ObservableField<Boolean> ViewmodelShowPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(ObservableField<String> ViewmodelCurrPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThisMonthSaleSort(ObservableField<Integer> ViewmodelThisMonthSaleSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSupply(ObservableField<Boolean> ViewmodelIsSupply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelComprehensiveSort(ObservableField<Boolean> ViewmodelComprehensiveSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(ObservableField<Boolean> ViewmodelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hasData bit 0x2000 is part of both the showGoTop mask 0x1a001 and the showPage mask
     * 0x1a080. A hasData change therefore recomputes the visibility of both ivTop and
     * rlScrollstate.
     */
    private boolean onChangeViewmodelHasData(ObservableField<Boolean> ViewmodelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The storageCanSellSort bit 0x4000 is the field bit inside the 0x1c000 mask that redraws the
     * storage sort arrows and label.
     */
    private boolean onChangeViewmodelStorageCanSellSort(ObservableField<Integer> ViewmodelStorageCanSellSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The method works on a local copy of the bits. They are read and zeroed in one locked
        // step, so a change that arrives during this pass sets fresh bits and triggers another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below uses the same model even if setViewmodel runs meanwhile.
        // With a null model, every observable below stays null and every value falls back to its
        // default.
        GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;
        // Each value is written to its view only under the same mask that computed it. The zero
        // defaults, which equal View.VISIBLE, therefore never reach a view without being assigned
        // first.
        int supplierArrVisibility = 0;
        boolean viewmodelShowPage = false;
        int cartNumVisibility = 0;
        String viewmodelBranchNameShow = null;
        String viewmodelTotalCount = null;
        int supplierCloseVisibility = 0;
        String viewmodelSupplierName = null;
        Drawable thisMonthSaleSortDownDrawable = null;
        int branchTitleVisibility = 0;
        String cartNumStr = null;
        Drawable thisMonthSaleSortUpDrawable = null;
        String viewmodelCurrPos = null;
        int errorVisibility = 0;
        Drawable storageCanSellSortUpDrawable = null;
        int supplierTitleVisibility = 0;
        boolean viewmodelShowGoTop = false;
        int thisMonthSaleSortTextColor = 0;
        Drawable storageCanSellSortDownDrawable = null;
        int storageCanSellSortTextColor = 0;
        int emptyVisibility = 0;
        int comprehensiveSortTextColor = 0;

        // 0x1ffff covers the fifteen field bits, the view model bit and the full-invalidation bit.
        // The bits set further down lie above this range and exist only in the local copy.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // The mask joins showGoTop (0x1), hasData (0x2000), the view model (0x8000) and full
            // invalidation (0x10000). hasData is included because ivTop's visibility depends on it
            // as well.
            if ((dirtyFlags & 0x1a001L) != 0) {
                ObservableField<Boolean> viewmodelShowGoTop1 = null;
                if (viewmodel != null) {
                    // read viewmodel.showGoTop
                    viewmodelShowGoTop1 = viewmodel.showGoTop;
                }
                // Moves slot 0's listener to the current observable, or drops it when the model is
                // null, so later set calls on showGoTop reach onFieldChange.
                updateRegistration(0, viewmodelShowGoTop1);
                // safeUnbox turns a missing model or a null value into false.
                viewmodelShowGoTop = ViewDataBinding.safeUnbox(viewmodelShowGoTop1 != null ? viewmodelShowGoTop1.get() : null);
                if ((dirtyFlags & 0x1a001L) != 0) {
                    // These high bits only record which branch was taken, in the local copy.
                    // 0x100000000000 is one half of the 0x500000000000 test that decides whether
                    // hasData is read at all.
                    if (viewmodelShowGoTop) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<Boolean> viewmodelShowError1 = null;
                if (viewmodel != null) {
                    // read viewmodel.showError
                    viewmodelShowError1 = viewmodel.showError;
                }
                updateRegistration(1, viewmodelShowError1);
                boolean viewmodelShowError = ViewDataBinding.safeUnbox(viewmodelShowError1 != null ? viewmodelShowError1.get() : null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewmodelShowError) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Drives mboundView20. GONE is used instead of INVISIBLE, so the hidden view takes
                // no space in the layout.
                errorVisibility = viewmodelShowError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Integer> viewmodelCartNum1 = null;
                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    viewmodelCartNum1 = viewmodel.cartNum;
                }
                updateRegistration(2, viewmodelCartNum1);
                // A null count or a missing model unboxes to 0.
                int viewmodelCartNum = ViewDataBinding.safeUnbox(viewmodelCartNum1 != null ? viewmodelCartNum1.get() : null);
                cartNumStr = TextUtils.getCartNumStr(viewmodelCartNum);
                // Only a positive count shows the badge. For example, 3 makes mboundView27 VISIBLE
                // with the text TextUtils.getCartNumStr(3) returns, while 0 or a negative count
                // hides it.
                boolean hasCartItems = viewmodelCartNum > 0;
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (hasCartItems) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                cartNumVisibility = hasCartItems ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> viewmodelIsPurchase1 = null;
                if (viewmodel != null) {
                    // read viewmodel.isPurchase
                    viewmodelIsPurchase1 = viewmodel.isPurchase;
                }
                updateRegistration(3, viewmodelIsPurchase1);
                boolean viewmodelIsPurchase = ViewDataBinding.safeUnbox(viewmodelIsPurchase1 != null ? viewmodelIsPurchase1.get() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewmodelIsPurchase) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // isPurchase alone decides whether clSupplierTitle is shown; false gives GONE.
                supplierTitleVisibility = viewmodelIsPurchase ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewmodelBranchNameShow1 = null;
                if (viewmodel != null) {
                    // read viewmodel.branchNameShow
                    viewmodelBranchNameShow1 = viewmodel.branchNameShow;
                }
                updateRegistration(4, viewmodelBranchNameShow1);
                // A null observable leaves the branch name null, and that null is what gets
                // written to tvBranchName.
                if (viewmodelBranchNameShow1 != null) {
                    // read viewmodel.branchNameShow.get()
                    viewmodelBranchNameShow = viewmodelBranchNameShow1.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewmodelTotalCount1 = null;
                if (viewmodel != null) {
                    // read viewmodel.totalCount
                    viewmodelTotalCount1 = viewmodel.totalCount;
                }
                updateRegistration(5, viewmodelTotalCount1);
                if (viewmodelTotalCount1 != null) {
                    // read viewmodel.totalCount.get()
                    viewmodelTotalCount = viewmodelTotalCount1.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> viewmodelSupplierName1 = null;
                if (viewmodel != null) {
                    // read viewmodel.supplierName
                    viewmodelSupplierName1 = viewmodel.supplierName;
                }
                updateRegistration(6, viewmodelSupplierName1);
                if (viewmodelSupplierName1 != null) {
                    // read viewmodel.supplierName.get()
                    viewmodelSupplierName = viewmodelSupplierName1.get();
                }
                // Emptiness is judged by the project's own TextUtils, not android.text.TextUtils.
                // This one result sets both supplier icons, which is why each branch records two
                // marks at once.
                boolean supplierNameEmpty = TextUtils.isEmpty(viewmodelSupplierName);
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (supplierNameEmpty) {
                            dirtyFlags |= 0x1000000040000L;
                    }
                    else {
                            dirtyFlags |= 0x800000020000L;
                    }
                }
                // the close icon shows once a supplier is chosen, the arrow while none is
                supplierCloseVisibility = supplierNameEmpty ? View.GONE : View.VISIBLE;
                supplierArrVisibility = !supplierNameEmpty ? View.GONE : View.VISIBLE;
            }
            // Pairs showPage (0x80) with hasData (0x2000), in the same pattern as the showGoTop
            // mask.
            if ((dirtyFlags & 0x1a080L) != 0) {
                ObservableField<Boolean> viewmodelShowPage1 = null;
                if (viewmodel != null) {
                    // read viewmodel.showPage
                    viewmodelShowPage1 = viewmodel.showPage;
                }
                updateRegistration(7, viewmodelShowPage1);
                viewmodelShowPage = ViewDataBinding.safeUnbox(viewmodelShowPage1 != null ? viewmodelShowPage1.get() : null);
                if ((dirtyFlags & 0x1a080L) != 0) {
                    if (viewmodelShowPage) {
                            // 0x400000000000 is the other half of the test that decides whether
                            // hasData is read.
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewmodelCurrPos1 = null;
                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos1 = viewmodel.currPos;
                }
                updateRegistration(8, viewmodelCurrPos1);
                if (viewmodelCurrPos1 != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPos = viewmodelCurrPos1.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Integer> viewmodelThisMonthSaleSort1 = null;
                if (viewmodel != null) {
                    // read viewmodel.thisMonthSaleSort
                    viewmodelThisMonthSaleSort1 = viewmodel.thisMonthSaleSort;
                }
                updateRegistration(9, viewmodelThisMonthSaleSort1);
                // This value is read as a three-way code: 0 means no sort, 1 lights the down
                // arrow, 2 lights the up arrow, and any non-zero value colors the label.
                int viewmodelThisMonthSaleSort = ViewDataBinding.safeUnbox(viewmodelThisMonthSaleSort1 != null ? viewmodelThisMonthSaleSort1.get() : null);
                boolean thisMonthSaleSortDown = viewmodelThisMonthSaleSort == 1;
                boolean thisMonthSaleSortActive = viewmodelThisMonthSaleSort != 0;
                boolean thisMonthSaleSortUp = viewmodelThisMonthSaleSort == 2;
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (thisMonthSaleSortDown) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (thisMonthSaleSortActive) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (thisMonthSaleSortUp) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Worked cases: 1 gives the orange down icon, the gray up icon and R.color.main
                // text. 0 gives two gray icons and text_666666. A value such as 3 gives two gray
                // icons yet main-colored text.
                thisMonthSaleSortDownDrawable = AppCompatResources.getDrawable(ivSalesortDown.getContext(),
                        thisMonthSaleSortDown ? R.drawable.icon_gxxt_orange_down : R.drawable.icon_gxxt_gray_down);
                // The color id is resolved through tvSalesort's own context.
                thisMonthSaleSortTextColor = thisMonthSaleSortActive ? getColorFromResource(tvSalesort, R.color.main) : getColorFromResource(tvSalesort, R.color.text_666666);
                thisMonthSaleSortUpDrawable = AppCompatResources.getDrawable(ivSalesortUp.getContext(),
                        thisMonthSaleSortUp ? R.drawable.icon_gxxt_orange_up : R.drawable.icon_gxxt_gray_up);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> viewmodelIsSupply1 = null;
                if (viewmodel != null) {
                    // read viewmodel.isSupply
                    viewmodelIsSupply1 = viewmodel.isSupply;
                }
                updateRegistration(10, viewmodelIsSupply1);
                boolean viewmodelIsSupply = ViewDataBinding.safeUnbox(viewmodelIsSupply1 != null ? viewmodelIsSupply1.get() : null);
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewmodelIsSupply) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // isSupply alone decides whether clBranchTitle is shown; false gives GONE.
                branchTitleVisibility = viewmodelIsSupply ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Boolean> viewmodelComprehensiveSort1 = null;
                if (viewmodel != null) {
                    // read viewmodel.comprehensiveSort
                    viewmodelComprehensiveSort1 = viewmodel.comprehensiveSort;
                }
                updateRegistration(11, viewmodelComprehensiveSort1);
                boolean viewmodelComprehensiveSort = ViewDataBinding.safeUnbox(viewmodelComprehensiveSort1 != null ? viewmodelComprehensiveSort1.get() : null);
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewmodelComprehensiveSort) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // comprehensiveSort is a plain flag, so mboundView10 only switches between the two
                // text colors and has no arrows of its own.
                comprehensiveSortTextColor = getColorFromResource(mboundView10, viewmodelComprehensiveSort ? R.color.main : R.color.text_666666);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> viewmodelShowEmpty1 = null;
                if (viewmodel != null) {
                    // read viewmodel.showEmpty
                    viewmodelShowEmpty1 = viewmodel.showEmpty;
                }
                updateRegistration(12, viewmodelShowEmpty1);
                boolean viewmodelShowEmpty = ViewDataBinding.safeUnbox(viewmodelShowEmpty1 != null ? viewmodelShowEmpty1.get() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewmodelShowEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // tvEmpty is shown only while showEmpty is true.
                emptyVisibility = viewmodelShowEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<Integer> viewmodelStorageCanSellSort1 = null;
                if (viewmodel != null) {
                    // read viewmodel.storageCanSellSort
                    viewmodelStorageCanSellSort1 = viewmodel.storageCanSellSort;
                }
                updateRegistration(14, viewmodelStorageCanSellSort1);
                // Uses the same 0, 1, 2 coding as thisMonthSaleSort, applied to the storage label
                // and its two arrows. Each sort keeps its own value, and this binding draws the
                // two independently of each other.
                int viewmodelStorageCanSellSort = ViewDataBinding.safeUnbox(viewmodelStorageCanSellSort1 != null ? viewmodelStorageCanSellSort1.get() : null);
                boolean storageCanSellSortDown = viewmodelStorageCanSellSort == 1;
                boolean storageCanSellSortUp = viewmodelStorageCanSellSort == 2;
                boolean storageCanSellSortActive = viewmodelStorageCanSellSort != 0;
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (storageCanSellSortDown) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (storageCanSellSortUp) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (storageCanSellSortActive) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                storageCanSellSortDownDrawable = AppCompatResources.getDrawable(ivStoragesortDown.getContext(),
                        storageCanSellSortDown ? R.drawable.icon_gxxt_orange_down : R.drawable.icon_gxxt_gray_down);
                storageCanSellSortUpDrawable = AppCompatResources.getDrawable(ivStoragesortUp.getContext(),
                        storageCanSellSortUp ? R.drawable.icon_gxxt_orange_up : R.drawable.icon_gxxt_gray_up);
                storageCanSellSortTextColor = storageCanSellSortActive ? getColorFromResource(tvStoragesort, R.color.main) : getColorFromResource(tvStoragesort, R.color.text_666666);
            }
        }
        // hasData is only read when showGoTop or showPage is set
        boolean viewmodelHasData = false;
        // 0x500000000000 is the union of the showGoTop-true and showPage-true marks set above.
        // When neither is set, viewmodelHasData stays false, which hides ivTop and rlScrollstate
        // anyway.
        if ((dirtyFlags & 0x500000000000L) != 0) {
            ObservableField<Boolean> viewmodelHasData1 = null;
            if (viewmodel != null) {
                // read viewmodel.hasData
                viewmodelHasData1 = viewmodel.hasData;
            }
            // Slot 13 is registered outside the 0x1ffff block because whether it is read depends
            // on the branch marks.
            updateRegistration(13, viewmodelHasData1);
            viewmodelHasData = ViewDataBinding.safeUnbox(viewmodelHasData1 != null ? viewmodelHasData1.get() : null);
        }
        int ivTopVisibility = 0;
        if ((dirtyFlags & 0x1a001L) != 0) {
            // ivTop is VISIBLE only when showGoTop and hasData are both true. For example,
            // showGoTop true with hasData false gives GONE.
            boolean showGoTopHasData = viewmodelShowGoTop ? viewmodelHasData : false;
            if ((dirtyFlags & 0x1a001L) != 0) {
                if (showGoTopHasData) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            ivTopVisibility = showGoTopHasData ? View.VISIBLE : View.GONE;
        }
        int rlScrollstateVisibility = 0;
        if ((dirtyFlags & 0x1a080L) != 0) {
            // rlScrollstate follows the same rule with showPage: both true shows it, and any other
            // pair gives GONE.
            boolean showPageHasData = viewmodelShowPage ? viewmodelHasData : false;
            if ((dirtyFlags & 0x1a080L) != 0) {
                if (showPageHasData) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            rlScrollstateVisibility = showPageHasData ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, which the constructor requests. A
        // new view model does not reattach them, and none is needed, because each click reads
        // mViewmodel at the moment it happens.
        if ((dirtyFlags & 0x10000L) != 0) {
            // clBranchTitle, clSupplierTitle and inputShadow all clear input focus. The branch and
            // supplier names and arrows open their pickers.
            this.clBranchTitle.setOnClickListener(mCallback136);
            this.clSupplierTitle.setOnClickListener(mCallback139);
            this.inputShadow.setOnClickListener(mCallback152);
            this.ivBranchArr.setOnClickListener(mCallback138);
            this.ivInputClear.setOnClickListener(mCallback144);
            this.ivSupplierArr.setOnClickListener(mCallback142);
            this.ivSupplierClose.setOnClickListener(mCallback141);
            // ivTop scrolls to the top, rlScrollstate calls clickPage, mboundView21 reloads
            // through refreshData(true) and mboundView26 calls goCart.
            this.ivTop.setOnClickListener(mCallback150);
            this.mboundView10.setOnClickListener(mCallback145);
            this.mboundView11.setOnClickListener(mCallback146);
            this.mboundView15.setOnClickListener(mCallback147);
            this.mboundView21.setOnClickListener(mCallback148);
            this.mboundView26.setOnClickListener(mCallback151);
            this.rlScrollstate.setOnClickListener(mCallback149);
            this.tvBranchName.setOnClickListener(mCallback137);
            this.tvSearch.setOnClickListener(mCallback143);
            this.tvSupplierName.setOnClickListener(mCallback140);
        }
        // Each step below uses the same mask as the block that computed its value. A view is
        // touched only when one of its inputs, the model or a full invalidation changed.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.clBranchTitle.setVisibility(branchTitleVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.clSupplierTitle.setVisibility(supplierTitleVisibility);
        }
        // Both arrows and the label are set together, since all three come from the single
        // thisMonthSaleSort value.
        if ((dirtyFlags & 0x18200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSalesortDown, thisMonthSaleSortDownDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivSalesortUp, thisMonthSaleSortUpDrawable);
            this.tvSalesort.setTextColor(thisMonthSaleSortTextColor);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStoragesortDown, storageCanSellSortDownDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivStoragesortUp, storageCanSellSortUpDrawable);
            // The storage label color uses the same active test as the sales label, any non-zero
            // value.
            this.tvStoragesort.setTextColor(storageCanSellSortTextColor);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.ivSupplierArr.setVisibility(supplierArrVisibility);
            this.ivSupplierClose.setVisibility(supplierCloseVisibility);
            // The supplier name is written in the same step as the two icons that depend on
            // whether it is empty.
            TextViewBindingAdapter.setText(this.tvSupplierName, viewmodelSupplierName);
        }
        if ((dirtyFlags & 0x1a001L) != 0) {
            this.ivTop.setVisibility(ivTopVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView10.setTextColor(comprehensiveSortTextColor);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // mboundView20 shows or hides with showError.
            this.mboundView20.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The text is set even when the badge is being hidden, so it already holds the latest
            // count if the badge reappears.
            TextViewBindingAdapter.setText(this.mboundView27, cartNumStr);
            this.mboundView27.setVisibility(cartNumVisibility);
        }
        if ((dirtyFlags & 0x1a080L) != 0) {
            this.rlScrollstate.setVisibility(rlScrollstateVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.tvBranchName, viewmodelBranchNameShow);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.tvEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // currPos and totalCount are written as given, null included, with no formatting in
            // this binding.
            TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPos);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.tvMerTotal, viewmodelTotalCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each wrapper received in the constructor. Each case reads mViewmodel
        // once into a local and calls a single action only when that local is non-null, so a click
        // before setViewmodel, or after the model was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 1 comes from clBranchTitle. Ids 4 and 17, from clSupplierTitle and
                    // inputShadow, make this same call.
                    viewmodel.clearInputFocus();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 13 comes from mboundView21. The argument true is passed as is to the view
                    // model.
                    viewmodel.refreshData(true);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 9 comes from ivInputClear.
                    viewmodel.clickClear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 3 comes from ivBranchArr. Id 2, from tvBranchName, calls the same method.
                    viewmodel.goSelBranch();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 7 comes from ivSupplierArr. Id 5, from tvSupplierName, calls the same
                    // method.
                    viewmodel.goSelSupplier();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.clearInputFocus();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 16 comes from mboundView26.
                    viewmodel.goCart();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.clearInputFocus();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 15 comes from ivTop, which is only visible while showGoTop and hasData
                    // are both true.
                    viewmodel.scrollTop();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 14 comes from rlScrollstate, which is only visible while showPage and
                    // hasData are both true.
                    viewmodel.clickPage();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 12 comes from mboundView15. Any change the view model makes to
                    // storageCanSellSort returns through slot 14 and bit 0x4000 to redraw the
                    // storage arrows.
                    viewmodel.clickStorageCanSellSort();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 11 comes from mboundView11. Any change to thisMonthSaleSort returns
                    // through slot 9 and bit 0x200.
                    viewmodel.clickThisMonthSaleSort();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSelBranch();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 10 comes from mboundView10, whose text color follows comprehensiveSort
                    // through slot 11.
                    viewmodel.clickComprehensiveSort();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSelSupplier();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 8 comes from tvSearch.
                    viewmodel.goSearch();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GXXTMainSupplyFrgViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 6 comes from ivSupplierClose, which is only visible while the supplier
                    // name is not empty.
                    viewmodel.clearSupplier();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
