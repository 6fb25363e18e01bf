/*
 * Keeps the views of a map screen in step with a CusmapDistributionViewmodel and sends their
 * clicks back to it. A 64-bit dirty mask holds the pending work: one bit for each of nine
 * observable fields on the viewmodel (0x1 to 0x100), 0x200 for a new viewmodel and 0x400 for a
 * full refresh. The change handlers only set bits, under this object's lock. executeBindings takes
 * and clears the mask under that same lock, then recomputes just the views whose masks overlap it.
 * Clicks travel through twelve numbered callbacks into _internalCallbackOnClick, plus one reusable
 * listener for the help view, and each one calls a viewmodel method.
 */
package com.welrevan.wyt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel;

/**
 * Acts as the click sink for every numbered callback it creates, so a single switch on the source
 * id decides which viewmodel action a tap triggers.
 */
public class ActivityCustMapDistributionBindingImpl extends ActivityCustMapDistributionBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {
    /**
     * No layouts are included, so mapBindings gets null and builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their fixed slots in the bindings array.
     * Slots 22 to 35 fill the top of the 36-entry array that the public constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The map view takes slot 22, and the private constructor later casts that slot to
        // MapView, so the slot number and that cast must change together.
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.tv_screen, 23);
        sViewsWithIds.put(R.id.topSegment, 24);
        sViewsWithIds.put(R.id.tv_count_name, 25);
        sViewsWithIds.put(R.id.lookDetailText, 26);
        sViewsWithIds.put(R.id.ll_filter_time, 27);
        sViewsWithIds.put(R.id.tv_filter_time, 28);
        sViewsWithIds.put(R.id.ll_filter_customer_type, 29);
        sViewsWithIds.put(R.id.tv_filter_customer_type, 30);
        sViewsWithIds.put(R.id.ll_1, 31);
        sViewsWithIds.put(R.id.tv_sale_cuscount, 32);
        sViewsWithIds.put(R.id.tv_total_cuscount, 33);
        sViewsWithIds.put(R.id.timeWrap, 34);
        sViewsWithIds.put(R.id.rv_days, 35);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views that appear in no superclass field are kept here under their slot numbers; their
     * visibility, text or click listener is set by executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelClickHelpAndroidViewViewOnClickListener;
    /**
     * Each callback carries a source id from 1 to 12 and forwards taps to
     * _internalCallbackOnClick. Here mCallback27 is id 8, which runs closeShadow, and is attached
     * to mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starts with every bit set, but the constructor soon replaces this with 0x400 through
     * invalidateAll, so the first pass runs every block whose mask includes 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates every tagged or id-listed view under root and puts it into a 36-slot array. The slot
     * numbers used below are indexes into that array.
     */
    public ActivityCustMapDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the superclass its typed view fields straight from the bindings array. The 9 is the
     * number of observable fields this binding can watch, matching local field ids 0 to 8 in
     * onFieldChange.
     */
    private ActivityCustMapDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (com.baidu.mapapi.map.MapView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[33]
        );
        // Clears the tag on each bound view once it has been placed in its slot, so the tag that
        // was used to find the view does not stay on it.
        this.currentBranch.setTag(null);
        this.custChooseLeftText.setTag(null);
        this.help.setTag(null);
        this.ivLocation.setTag(null);
        this.ivLocationAnim.setTag(null);
        this.llCountDetail.setTag(null);
        this.llScreen.setTag(null);
        // mboundView0 is slot 0, the root FrameLayout. setRootTag below ties this binding object
        // to the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.quanguo.setTag(null);
        this.tflWords.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMineEmpty.setTag(null);
        // Called after all the views are stored and before any listener exists, so a lookup of the
        // binding from the root view works by the time the first rebind runs.
        setRootTag(root);
        // listeners
        mCallback27 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        // The listeners are built once and never replaced. executeBindings attaches them only in
        // the 0x400 block, which is why they survive a change of viewmodel without being set
        // again.
        mCallback30 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        mCallback28 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback25 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Marks a full refresh so the first executeBindings pass fills every view and wires every
        // listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone. That is enough, because every block in
     * executeBindings tests a mask that includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: the bits it drops are all covered by 0x400, so
                // nothing pending is lost.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings. Changes that arrive before that pass only add bits, so a
        // single pass handles them all.
        requestRebind();
    }

    /**
     * Reports true from the moment any change handler, setViewmodel or invalidateAll sets a bit,
     * until executeBindings takes the mask and clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id 75, the same id setViewmodel passes to notifyPropertyChanged,
     * and returns false for any other id so the caller can tell that the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the id is 75 but the object is not a
        // CusmapDistributionViewmodel. A null passes the cast and clears the viewmodel.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new viewmodel, or null, and marks bit 0x200. Every field block in executeBindings
     * includes 0x200 in its mask, so all nine fields are read again from the new object and
     * re-registered.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR happens under the lock so it cannot race with executeBindings, which reads
            // and zeroes the mask under the same lock.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewmodel property changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the nine watched observables to its handler by the local field
     * id it was registered with in executeBindings. An id outside 0 to 8 returns false, which asks
     * for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the element type registered for that slot, for example slot 2 holds
        // an ObservableField of Integer. The slot numbers here and in updateRegistration must stay
        // in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowCenter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowScreenType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowCustomerIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowCountDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowAnim((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsShowMineEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsShowLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which ObservableField uses when its whole value is set. The
     * caller then schedules a rebind, and bit 0x1 limits that rebind to the isShowCenter block.
     */
    private boolean onChangeViewmodelIsShowCenter(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 triggers the drawable swap and the tflWords visibility
     * block for isShowScreenType.
     */
    private boolean onChangeViewmodelIsShowScreenType(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a new showCustomerIndex reworks the colours and backgrounds of the two
     * segment buttons, quanguo and currentBranch.
     */
    private boolean onChangeViewmodelShowCustomerIndex(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: only the visibility of llCountDetail depends on this field.
     */
    private boolean onChangeViewmodelIsShowCountDetail(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the title text is written into both mboundView16 and mboundView6.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: only the visibility of ivLocationAnim depends on isShowAnim.
     */
    private boolean onChangeViewmodelIsShowAnim(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: only the visibility of mboundView11 depends on isShowMineEmpty.
     */
    private boolean onChangeViewmodelIsShowMineEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: isShowScreen controls both llScreen and mboundView14 together.
     */
    private boolean onChangeViewmodelIsShowScreen(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: isShowLocation controls only the visibility of ivLocation.
     */
    private boolean onChangeViewmodelIsShowLocation(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty mask into view updates in two phases. First it reads each dirty viewmodel
     * field and works out plain values, then it applies them. Each block tests a mask of 0x600
     * plus its own bit, so it runs when its field changed, when the viewmodel was replaced, or on
     * a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and gets a later pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setViewmodel call during this pass cannot mix values from two
        // viewmodels within a block.
        CusmapDistributionViewmodel viewmodel = mViewmodel;
        Drawable custChooseLeftTextDrawableLeft = null;
        int tflWordsVisibility = 0;
        Drawable quanguoBackground = null;
        int llCountDetailVisibility = 0;
        int ivLocationVisibility = 0;
        int llScreenVisibility = 0;
        int quanguoTextColor = 0;
        int currentBranchTextColor = 0;
        int ivLocationAnimVisibility = 0;
        int mboundView11Visibility = 0;
        Drawable mboundView18DrawableLeft = null;
        OnClickListenerImpl viewmodelClickHelpAndroidViewViewOnClickListener = null;
        Drawable currentBranchBackground = null;
        int mboundView1Visibility = 0;
        java.lang.String titleGetValue = null;

        // 0x7ff is all eleven bits in use. If none is set, every local keeps its default and the
        // phase that applies values below skips every block too.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is 0x400, 0x200 and 0x1 for isShowCenter.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowCenter = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowCenter
                    viewmodelIsShowCenter = viewmodel.isShowCenter;
                }
                // Moves slot 0's listener to the current observable, or drops it when the
                // viewmodel or the field is null. That way a replaced viewmodel's old field stops
                // triggering rebinds.
                updateRegistration(0, viewmodelIsShowCenter);
                // read safeUnbox(viewmodel.isShowCenter.get())
                boolean viewmodelIsShowCenterGet = ViewDataBinding.safeUnbox(viewmodelIsShowCenter != null ? viewmodelIsShowCenter.get() : null);
                // safeUnbox turns a missing viewmodel, field or value into false, so mboundView1
                // is then GONE. For example, setViewmodel(null) hides it.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewmodelIsShowCenterGet) {
                        dirtyFlags |= 68719476736L;
                    }
                    else {
                        dirtyFlags |= 34359738368L;
                    }
                }
                mboundView1Visibility = ((viewmodelIsShowCenterGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The help listener only depends on the viewmodel reference itself, so 0x600 without a
            // field bit is enough here.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::clickHelp
                    if (mViewmodelClickHelpAndroidViewViewOnClickListener == null) {
                        // One OnClickListenerImpl is made lazily and then reused. setValue only
                        // changes the viewmodel it points at.
                        mViewmodelClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // If the viewmodel is null this block is skipped, the local stays null, and
                    // help later gets a null listener.
                    viewmodelClickHelpAndroidViewViewOnClickListener = mViewmodelClickHelpAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowScreenType = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowScreenType
                    viewmodelIsShowScreenType = viewmodel.isShowScreenType;
                }
                // Registers slot 1. A null field reads as false, which picks the else branch
                // below.
                updateRegistration(1, viewmodelIsShowScreenType);
                // read safeUnbox(viewmodel.isShowScreenType.get())
                boolean viewmodelIsShowScreenTypeGet = ViewDataBinding.safeUnbox(viewmodelIsShowScreenType != null ? viewmodelIsShowScreenType.get() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewmodelIsShowScreenTypeGet) {
                        dirtyFlags |= 16859136L;
                    }
                    else {
                        dirtyFlags |= 8429568L;
                    }
                }
                // The two choices mirror each other. True puts cart_chosen on mboundView18 and
                // cart_un_chosen on custChooseLeftText. False does the reverse, matching
                // toggleScreenType(false) on the left view and toggleScreenType(true) on
                // mboundView18.
                if (viewmodelIsShowScreenTypeGet) {
                    custChooseLeftTextDrawableLeft = AppCompatResources.getDrawable(custChooseLeftText.getContext(), R.drawable.cart_un_chosen);
                    mboundView18DrawableLeft = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.cart_chosen);
                }
                else {
                    custChooseLeftTextDrawableLeft = AppCompatResources.getDrawable(custChooseLeftText.getContext(), R.drawable.cart_chosen);
                    mboundView18DrawableLeft = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.cart_un_chosen);
                }
                // tflWords is shown only while the screen type is true, so tapping the left
                // option, which sets it false, hides it.
                tflWordsVisibility = ((viewmodelIsShowScreenTypeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.Integer> viewmodelShowCustomerIndex = null;
                if (viewmodel != null) {
                    // read viewmodel.showCustomerIndex
                    viewmodelShowCustomerIndex = viewmodel.showCustomerIndex;
                }
                // A null field unboxes to 0, so without a viewmodel the quanguo segment is shown
                // as selected.
                updateRegistration(2, viewmodelShowCustomerIndex);
                // read safeUnbox(viewmodel.showCustomerIndex.get())
                int viewmodelShowCustomerIndexGet = ViewDataBinding.safeUnbox(viewmodelShowCustomerIndex != null ? viewmodelShowCustomerIndex.get() : null);
                // Two independent tests rather than one if-else. A value of 1 selects
                // currentBranch, 0 selects quanguo, and any other value, for example 2, leaves
                // both with white-corner backgrounds and color_2E2E2E text.
                boolean viewmodelShowCustomerIndexInt1 = viewmodelShowCustomerIndexGet == 1;
                boolean viewmodelShowCustomerIndexInt0 = viewmodelShowCustomerIndexGet == 0;
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewmodelShowCustomerIndexInt1) {
                        dirtyFlags |= 269484032L;
                    }
                    else {
                        dirtyFlags |= 134742016L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewmodelShowCustomerIndexInt0) {
                        dirtyFlags |= 17184063488L;
                    }
                    else {
                        dirtyFlags |= 8592031744L;
                    }
                }
                // Selected segment: white text on the main-colour drawable. Unselected segment:
                // dark text on the white drawable. The right-hand drawables go to currentBranch
                // and the left-hand ones to quanguo.
                currentBranchTextColor = ((viewmodelShowCustomerIndexInt1) ? (getColorFromResource(currentBranch, R.color.white)) : (getColorFromResource(currentBranch, R.color.color_2E2E2E)));
                currentBranchBackground = AppCompatResources.getDrawable(currentBranch.getContext(), (viewmodelShowCustomerIndexInt1) ? (R.drawable.a_right_main_corners) : (R.drawable.a_right_white_corners));
                quanguoBackground = AppCompatResources.getDrawable(quanguo.getContext(), (viewmodelShowCustomerIndexInt0) ? (R.drawable.a_left_main_corners) : (R.drawable.a_left_white_corners));
                quanguoTextColor = ((viewmodelShowCustomerIndexInt0) ? (getColorFromResource(quanguo, R.color.white)) : (getColorFromResource(quanguo, R.color.color_2E2E2E)));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowCountDetail = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowCountDetail
                    viewmodelIsShowCountDetail = viewmodel.isShowCountDetail;
                }
                // Slot 3. Without a viewmodel llCountDetail is GONE.
                updateRegistration(3, viewmodelIsShowCountDetail);
                // read safeUnbox(viewmodel.isShowCountDetail.get())
                boolean viewmodelIsShowCountDetailGet = ViewDataBinding.safeUnbox(viewmodelIsShowCountDetail != null ? viewmodelIsShowCountDetail.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewmodelIsShowCountDetailGet) {
                        dirtyFlags |= 4096L;
                    }
                    else {
                        dirtyFlags |= 2048L;
                    }
                }
                llCountDetailVisibility = ((viewmodelIsShowCountDetailGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The title is not unboxed, so a null value reaches the text views as null.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<java.lang.String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                // Registration happens even when the field is null, which clears slot 4's listener
                // after the viewmodel is set to null.
                updateRegistration(4, viewmodelTitle);
                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    titleGetValue = viewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowAnim = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowAnim
                    viewmodelIsShowAnim = viewmodel.isShowAnim;
                }
                // Slot 5 drives the animated location icon separately from the static one in slot
                // 8, so the two can be shown at the same time or one without the other.
                updateRegistration(5, viewmodelIsShowAnim);
                // read safeUnbox(viewmodel.isShowAnim.get())
                boolean viewmodelIsShowAnimGet = ViewDataBinding.safeUnbox(viewmodelIsShowAnim != null ? viewmodelIsShowAnim.get() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewmodelIsShowAnimGet) {
                        dirtyFlags |= 262144L;
                    }
                    else {
                        dirtyFlags |= 131072L;
                    }
                }
                ivLocationAnimVisibility = ((viewmodelIsShowAnimGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowMineEmpty = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowMineEmpty
                    viewmodelIsShowMineEmpty = viewmodel.isShowMineEmpty;
                }
                // Slot 6. mboundView11 appears only while isShowMineEmpty holds true.
                updateRegistration(6, viewmodelIsShowMineEmpty);
                // read safeUnbox(viewmodel.isShowMineEmpty.get())
                boolean viewmodelIsShowMineEmptyGet = ViewDataBinding.safeUnbox(viewmodelIsShowMineEmpty != null ? viewmodelIsShowMineEmpty.get() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewmodelIsShowMineEmptyGet) {
                        dirtyFlags |= 67108864L;
                    }
                    else {
                        dirtyFlags |= 33554432L;
                    }
                }
                mboundView11Visibility = ((viewmodelIsShowMineEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowScreen = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowScreen
                    viewmodelIsShowScreen = viewmodel.isShowScreen;
                }
                // Slot 7's one computed visibility is used for two views in the apply phase.
                updateRegistration(7, viewmodelIsShowScreen);
                // read safeUnbox(viewmodel.isShowScreen.get())
                boolean viewmodelIsShowScreenGet = ViewDataBinding.safeUnbox(viewmodelIsShowScreen != null ? viewmodelIsShowScreen.get() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewmodelIsShowScreenGet) {
                        dirtyFlags |= 4294967296L;
                    }
                    else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                llScreenVisibility = ((viewmodelIsShowScreenGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<java.lang.Boolean> viewmodelIsShowLocation = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowLocation
                    viewmodelIsShowLocation = viewmodel.isShowLocation;
                }
                // Slot 8. A null viewmodel or value hides ivLocation, which also removes its tap
                // target for getLocation.
                updateRegistration(8, viewmodelIsShowLocation);
                // read safeUnbox(viewmodel.isShowLocation.get())
                boolean viewmodelIsShowLocationGet = ViewDataBinding.safeUnbox(viewmodelIsShowLocation != null ? viewmodelIsShowLocation.get() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewmodelIsShowLocationGet) {
                        dirtyFlags |= 1073741824L;
                    }
                    else {
                        dirtyFlags |= 536870912L;
                    }
                }
                ivLocationVisibility = ((viewmodelIsShowLocationGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // Applies the segment styling computed above. All four setters run together because
            // the two backgrounds and two colours come from the same index value.
            ViewBindingAdapter.setBackground(this.currentBranch, currentBranchBackground);
            this.currentBranch.setTextColor(currentBranchTextColor);
            ViewBindingAdapter.setBackground(this.quanguo, quanguoBackground);
            this.quanguo.setTextColor(quanguoTextColor);
        }
        // Runs only on a full refresh: it wires the twelve numbered listeners and the fixed
        // resource strings once. Replacing the viewmodel does not rewire them, because each
        // callback reads the current viewmodel when clicked.
        if ((dirtyFlags & 0x400L) != 0) {
            this.currentBranch.setOnClickListener(mCallback24);
            this.custChooseLeftText.setOnClickListener(mCallback28);
            this.ivLocation.setOnClickListener(mCallback20);
            this.llCountDetail.setOnClickListener(mCallback25);
            this.mboundView13.setOnClickListener(mCallback26);
            // mboundView13 gets its text and its goBindingMine tap target together, alongside
            // tvMineEmpty's message below.
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13.getResources().getString(R.string.mint_empty_other_go));
            this.mboundView14.setOnClickListener(mCallback27);
            this.mboundView18.setOnClickListener(mCallback29);
            this.mboundView20.setOnClickListener(mCallback30);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.quanguo.setOnClickListener(mCallback23);
            this.tvConfirm.setOnClickListener(mCallback31);
            TextViewBindingAdapter.setText(this.tvMineEmpty, tvMineEmpty.getResources().getString(R.string.mint_empty_other));
        }
        // Applies the drawables and visibility from the screen-type block. Outside that mask the
        // locals are still null and 0, so writing them anyway would wipe the icons.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.custChooseLeftText, custChooseLeftTextDrawableLeft);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, mboundView18DrawableLeft);
            this.tflWords.setVisibility(tflWordsVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // May set null, which removes help's click handling when there is no viewmodel.
            this.help.setOnClickListener(viewmodelClickHelpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.ivLocation.setVisibility(ivLocationVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.ivLocationAnim.setVisibility(ivLocationAnimVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.llCountDetail.setVisibility(llCountDetailVisibility);
        }
        // llScreen and mboundView14 always share a visibility; mboundView14 is also the
        // closeShadow tap target.
        if ((dirtyFlags & 0x680L) != 0) {
            this.llScreen.setVisibility(llScreenVisibility);
            this.mboundView14.setVisibility(llScreenVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        // The same title string, possibly null, goes to both text views.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, titleGetValue);
            TextViewBindingAdapter.setText(this.mboundView6, titleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the source id given to each callback in the constructor. Every case
        // reads mViewmodel at click time and does nothing when it is null, so taps before
        // setViewmodel or after clearing it are ignored.
        switch(sourceId) {
            // Id 1 is ivLocation's callback.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // getLocation runs only with a viewmodel present; the tapped view itself is
                    // not passed on.
                    viewmodel.getLocation();
                }
                break;
            }
            // Id 2 is mboundView4's callback.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.back();
                }
                break;
            }
            // Id 3 is mboundView5's callback.
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showScreen();
                }
                break;
            }
            // Ids 4 and 5 both call clickCustomerIndex. quanguo passes 0 and currentBranch passes
            // 1, the same values the styling block tests to highlight each segment.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickCustomerIndex(0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickCustomerIndex(1);
                }
                break;
            }
            // Id 6 is llCountDetail's callback.
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goCountDetail();
                }
                break;
            }
            // Id 7 is mboundView13's callback.
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goBindingMine();
                }
                break;
            }
            // Id 8 is mboundView14's callback, the view whose visibility follows isShowScreen.
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.closeShadow();
                }
                break;
            }
            // Id 9 is custChooseLeftText. Passing false gives it the chosen icon and hides
            // tflWords once the viewmodel updates isShowScreenType.
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;

                // viewmodel.toggleScreenType(false)

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toggleScreenType(false);
                }
                break;
            }
            // Id 10 is mboundView18. Passing true gives it the chosen icon and shows tflWords.
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;

                // viewmodel.toggleScreenType(true)

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toggleScreenType(true);
                }
                break;
            }
            // Id 11 is mboundView20's callback.
            case 11: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.resetScreen();
                }
                break;
            }
            // Id 12 is tvConfirm's callback.
            case 12: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.confirmScreen();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The viewmodel whose clickHelp this listener calls. executeBindings sets it through
         * setValue before the listener is attached to help.
         */
        private com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel value;
        /**
         * Returns this listener only when value is non-null, so the caller can attach the result
         * directly and get no listener when there is no viewmodel.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Passes the clicked view on to clickHelp, unlike the numbered callbacks, which
                // call methods without arguments.
                this.value.clickHelp(arg0);
        }
    }
}
