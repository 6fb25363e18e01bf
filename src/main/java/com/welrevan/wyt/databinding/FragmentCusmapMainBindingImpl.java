/*
 * Keeps the views of a map layout in step with a CusmapNewViewmodel. Fourteen Boolean observable
 * fields set visibility and styling, an Integer field picks which of two options looks chosen, and
 * a BranchModel field supplies mboundView22's text. setViewmodel and each observable's change
 * notice OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose mask matches. Bits 0x1 to
 * 0x8000 stand for observable local ids 0 to 15, 0x10000 for the viewmodel and 0x20000 for a full
 * rebind. Clicks reach viewmodel methods through _internalCallbackOnClick.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements the callback Listener interface so that each
 * com.welrevan.wyt.generated.callback.OnClickListener built with this object calls back into
 * _internalCallbackOnClick. Each such listener passes its own source id, and the switch there
 * picks the viewmodel method to call.
 */
public class FragmentCusmapMainBindingImpl extends FragmentCusmapMainBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array so that mapBindings can place
     * views it finds by id. These fill slots 31 to 57. Slots 0 to 30 hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 31 is cast to com.baidu.mapapi.map.MapView in the private constructor. A slot
        // number here must agree with the cast used for the same index there, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.mapView, 31);
        sViewsWithIds.put(R.id.tv_count_name, 32);
        // This group and the five after it each fill four consecutive slots, here 33 to 36.
        // Matching the casts passed to the superclass for those indexes, they hold a FrameLayout,
        // a ProgressBar, a plain View and a TextView in that order.
        sViewsWithIds.put(R.id.fl_hdkh_count, 33);
        sViewsWithIds.put(R.id.pb_hdkh, 34);
        sViewsWithIds.put(R.id.v_hdkh_empty, 35);
        sViewsWithIds.put(R.id.tv_hdkh_count, 36);
        sViewsWithIds.put(R.id.fl_ykh_count, 37);
        sViewsWithIds.put(R.id.pb_ykh, 38);
        sViewsWithIds.put(R.id.v_ykh_empty, 39);
        sViewsWithIds.put(R.id.tv_ykh_count, 40);
        sViewsWithIds.put(R.id.fl_vipkh_count, 41);
        sViewsWithIds.put(R.id.pb_vipkh, 42);
        sViewsWithIds.put(R.id.v_vipkh_empty, 43);
        sViewsWithIds.put(R.id.tv_vipkh_count, 44);
        sViewsWithIds.put(R.id.fl_qlkh_count, 45);
        sViewsWithIds.put(R.id.pb_qlkh, 46);
        sViewsWithIds.put(R.id.v_qlkh_empty, 47);
        sViewsWithIds.put(R.id.tv_qlkh_count, 48);
        sViewsWithIds.put(R.id.fl_djhkh_count, 49);
        sViewsWithIds.put(R.id.pb_djhkh, 50);
        sViewsWithIds.put(R.id.v_djhkh_empty, 51);
        sViewsWithIds.put(R.id.tv_djhkh_count, 52);
        sViewsWithIds.put(R.id.fl_wkh_count, 53);
        sViewsWithIds.put(R.id.pb_wkh, 54);
        sViewsWithIds.put(R.id.v_wkh_empty, 55);
        sViewsWithIds.put(R.id.tv_wkh_count, 56);
        // Slot 57 is the highest index, one below the 58 passed to mapBindings. A new id placed
        // past it needs that count raised to match.
        sViewsWithIds.put(R.id.rv_screen, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown when isShowCenter holds true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Visibility follows isShowShadow. This view also carries the closeShadow click.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Visibility follows isShowShadowTrans. This view also carries a back click.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * The only view whose click listener changes with the viewmodel, through OnClickListenerImpl.
     * Its visibility follows isShowSearch, and when hidden it becomes INVISIBLE rather than GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shares isShowScreen with llScreen, so both views show and hide together. A click here calls
     * hideScreen.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Shown only while isShowCusEmpty holds true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Text comes from currentBranch's branchName. It receives null when the viewmodel, the field
     * or its value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Left drawable is cart_chosen only when showCustomerTypeIndex equals 0. A click here asks for
     * type 0.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Left drawable is cart_chosen only when showCustomerTypeIndex equals 1. A click here asks for
     * type 1.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Shown only while isShowCountEmpty holds true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shown only while isShowRightMenus holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnSearchAndroidViewViewOnClickListener;
    /**
     * Source id 3, attached to mboundView8 during a full rebind. Every listener in this block is
     * final and built once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Source id 15, attached to mboundView24.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Source id 11, attached to mboundView18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Source id 16, attached to mboundView25.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Source id 4, attached to mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Source id 12, attached to mboundView19.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Source id 9, attached to mboundView15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source id 13, attached to mboundView21.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Source id 10, attached to llCountDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Source id 14, attached to mboundView23.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Source id 7, attached to tvUpdateLocation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Source id 19, attached to tvConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Source id 2, attached to tvCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Source id 20, attached to mboundView30.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Source id 8, attached to mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Source id 5, attached to mboundView10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source id 17, attached to tvVipstatus.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Source id 18, attached to mboundView28.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Source id 6, attached to mboundView11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Source id 1, attached to ivLocation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Collects root's views into a 58-entry array, from tagged views and from the ids in
     * sViewsWithIds. It then hands that array to the private constructor, which casts each entry
     * by index.
     */
    public FragmentCusmapMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 as the number of observable fields this binding can listen to, matching local ids
     * 0 to 15 in onFieldChange and updateRegistration. The named views go to the superclass in its
     * parameter order, so reordering either side breaks the casts.
     */
    private FragmentCusmapMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.baidu.mapapi.map.MapView) bindings[31]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[39]
            );
        // Views located through their tags get those tags cleared here, so the tags are not read
        // again as binding markers.
        this.ivLocation.setTag(null);
        this.ivLocationAnim.setTag(null);
        this.llCountDetail.setTag(null);
        this.llScreen.setTag(null);
        this.llUpdateLocation.setTag(null);
        // Slot 0 is the root FrameLayout. It gets no binding of its own beyond its tag being
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tflWords.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCount.setTag(null);
        this.tvUpdateLocation.setTag(null);
        this.tvVipstatus.setTag(null);
        // Links root to this binding object so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // The number passed to each listener is its source id, from 1 to 20. Each field name's
        // number is that id plus 97, for example mCallback112 carries 15.
        mCallback112 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 15);
        mCallback108 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        mCallback113 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 16);
        mCallback101 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback106 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback110 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 13);
        mCallback107 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 14);
        mCallback104 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback116 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 19);
        mCallback99 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 20);
        mCallback105 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback102 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback114 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 17);
        mCallback115 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 18);
        mCallback103 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set and schedules a pass. The first executeBindings
        // therefore attaches every click listener and computes every view state from whatever
        // viewmodel is set when it runs.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than ORing it. Every mask tested in executeBindings includes that
     * bit, so any other pending bit would add nothing.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the change handlers and executeBindings, so a bit set by another
        // thread is neither lost nor cleared twice.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings zeroes the field at its
     * start, so this turns false once a pass begins.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 75, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        // 75 is the id that setViewmodel also sends to notifyPropertyChanged. Any other id leaves
        // mViewmodel as it was.
        if (75 == variableId) {
            // The cast throws ClassCastException if a different type arrives under id 75. Null
            // passes the cast and clears the viewmodel.
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel Viewmodel) {
        // Stores the reference before setting the bit. A pass triggered by the bit therefore sees
        // the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10000 is part of every per-field mask, so a new viewmodel makes each block re-read
            // its field from the new object and move its registration there.
            mDirtyFlags |= 0x10000L;
        }
        // Lets anything observing this binding learn that its viewmodel changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that field.
     * This switch must use the same numbering, or a change would set the wrong view's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowRightMenus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowCenter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowCusCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowUpdateLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsVipCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsShowCusEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsShowCountEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowCustomerTypeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCountDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsShowAnim((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelCurrentBranch((androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel>) object, fieldId);
            case 12 :
                return onChangeViewmodelIsShowShadowTrans((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelIsShowScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelIsShowShadow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelIsShowLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Any unknown local id reports no change and marks nothing dirty.
        return false;
    }
    /**
     * Each handler here follows one pattern. fieldId 0 is the whole-value notice that
     * ObservableField.set raises, and only that notice sets the field's bit and returns true so
     * that a rebind follows. Any other fieldId is ignored.
     */
    private boolean onChangeViewmodelIsShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 makes the next pass recompute mboundView7's visibility.
     */
    private boolean onChangeViewmodelIsShowRightMenus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowRightMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 makes the next pass recompute mboundView1's visibility.
     */
    private boolean onChangeViewmodelIsShowCenter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 makes the next pass recompute tvCount's visibility.
     */
    private boolean onChangeViewmodelIsShowCusCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCusCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 makes the next pass recompute llUpdateLocation's visibility.
     */
    private boolean onChangeViewmodelIsShowUpdateLocation(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowUpdateLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 makes the next pass recompute tvVipstatus's background and text colour.
     */
    private boolean onChangeViewmodelIsVipCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsVipCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 makes the next pass recompute mboundView2's visibility.
     */
    private boolean onChangeViewmodelIsShowCusEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCusEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 makes the next pass recompute mboundView6's visibility.
     */
    private boolean onChangeViewmodelIsShowCountEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCountEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 makes the next pass redo both left drawables and tflWords' visibility.
     */
    private boolean onChangeViewmodelShowCustomerTypeIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelShowCustomerTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 makes the next pass recompute llCountDetail's visibility.
     */
    private boolean onChangeViewmodelIsShowCountDetail(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCountDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 makes the next pass recompute ivLocationAnim's visibility.
     */
    private boolean onChangeViewmodelIsShowAnim(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the ObservableField is registered, not the BranchModel inside it. Only a notice on the
     * field sets 0x800 and refreshes mboundView22's text.
     */
    private boolean onChangeViewmodelCurrentBranch(androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> ViewmodelCurrentBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 makes the next pass recompute mboundView14's visibility.
     */
    private boolean onChangeViewmodelIsShowShadowTrans(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowShadowTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 makes the next pass recompute both llScreen and mboundView19.
     */
    private boolean onChangeViewmodelIsShowScreen(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 makes the next pass recompute mboundView11's visibility.
     */
    private boolean onChangeViewmodelIsShowShadow(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 makes the next pass recompute ivLocation's visibility.
     */
    private boolean onChangeViewmodelIsShowLocation(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes values for each dirty field, then applies them to the
     * views. Both phases test the same masks on the local copy of the flags, so a value is applied
     * only in a pass where it was computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the viewmodel once, so the whole pass works from a single object even if
        // setViewmodel runs meanwhile.
        com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;
        // Locals start at null, false or 0. When the viewmodel or a field is null, the computed
        // values fall back to these defaults, as traced in each block below.
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowSearch = null;
        java.lang.Boolean viewmodelIsShowSearchGet = null;
        boolean viewmodelIsShowSearchUnboxed = false;
        int viewmodelIsShowSearchViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowRightMenus = null;
        java.lang.Boolean viewmodelIsShowRightMenusGet = null;
        boolean viewmodelIsShowRightMenusUnboxed = false;
        int viewmodelIsShowRightMenusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCenter = null;
        java.lang.Boolean viewmodelIsShowCenterGet = null;
        boolean viewmodelIsShowCenterUnboxed = false;
        int viewmodelIsShowCenterViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCusCount = null;
        java.lang.Boolean viewmodelIsShowCusCountGet = null;
        boolean viewmodelIsShowCusCountUnboxed = false;
        int viewmodelIsShowCusCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowUpdateLocation = null;
        java.lang.Boolean viewmodelIsShowUpdateLocationGet = null;
        boolean viewmodelIsShowUpdateLocationUnboxed = false;
        int viewmodelIsShowUpdateLocationViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsVipCheck = null;
        java.lang.Boolean viewmodelIsVipCheckGet = null;
        boolean viewmodelIsVipCheckUnboxed = false;
        int viewmodelIsVipCheckTvVipstatusColorMainTvVipstatusColorMenuTextColor = 0;
        android.graphics.drawable.Drawable viewmodelIsVipCheckTvVipstatusDrawableMapStateNewBgSelTvVipstatusDrawableMapStateNewBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCusEmpty = null;
        java.lang.Boolean viewmodelIsShowCusEmptyGet = null;
        boolean viewmodelIsShowCusEmptyUnboxed = false;
        int viewmodelIsShowCusEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCountEmpty = null;
        java.lang.Boolean viewmodelIsShowCountEmptyGet = null;
        boolean viewmodelIsShowCountEmptyUnboxed = false;
        int viewmodelIsShowCountEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelShowCustomerTypeIndex = null;
        java.lang.Integer viewmodelShowCustomerTypeIndexGet = null;
        int viewmodelShowCustomerTypeIndexUnboxed = 0;
        boolean viewmodelShowCustomerTypeIndexInt0 = false;
        boolean viewmodelShowCustomerTypeIndexInt1 = false;
        android.graphics.drawable.Drawable viewmodelShowCustomerTypeIndexInt0MboundView24DrawableCartChosenMboundView24DrawableCartUnChosen = null;
        android.graphics.drawable.Drawable viewmodelShowCustomerTypeIndexInt1MboundView25DrawableCartChosenMboundView25DrawableCartUnChosen = null;
        int viewmodelShowCustomerTypeIndexInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCountDetail = null;
        java.lang.Boolean viewmodelIsShowCountDetailGet = null;
        boolean viewmodelIsShowCountDetailUnboxed = false;
        int viewmodelIsShowCountDetailViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowAnim = null;
        java.lang.Boolean viewmodelIsShowAnimGet = null;
        boolean viewmodelIsShowAnimUnboxed = false;
        int viewmodelIsShowAnimViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> viewmodelCurrentBranch = null;
        com.welrevan.wyt.aaakotlin.data.BranchModel viewmodelCurrentBranchGet = null;
        java.lang.String viewmodelCurrentBranchBranchName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowShadowTrans = null;
        java.lang.Boolean viewmodelIsShowShadowTransGet = null;
        boolean viewmodelIsShowShadowTransUnboxed = false;
        int viewmodelIsShowShadowTransViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowScreen = null;
        java.lang.Boolean viewmodelIsShowScreenGet = null;
        boolean viewmodelIsShowScreenUnboxed = false;
        int viewmodelIsShowScreenViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewmodelOnSearchAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowShadow = null;
        java.lang.Boolean viewmodelIsShowShadowGet = null;
        boolean viewmodelIsShowShadowUnboxed = false;
        int viewmodelIsShowShadowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowLocation = null;
        java.lang.Boolean viewmodelIsShowLocationGet = null;
        boolean viewmodelIsShowLocationUnboxed = false;
        int viewmodelIsShowLocationViewVISIBLEViewGONE = 0;

        // 0x3ffff covers all eighteen low bits. When none is set, no value is computed, and none
        // of the apply tests below match either.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The mask is the field's own bit plus the viewmodel bit plus the full-rebind bit. A
            // new viewmodel means a new field object, which must be read and registered again.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowSearch
                        viewmodelIsShowSearch = viewmodel.isShowSearch;
                    }
                    // Subscribes to this field under local id 0 so its notices come back through
                    // onFieldChange. Passing null drops any earlier subscription for id 0.
                    updateRegistration(0, viewmodelIsShowSearch);


                    if (viewmodelIsShowSearch != null) {
                        // read viewmodel.isShowSearch.get()
                        viewmodelIsShowSearchGet = viewmodelIsShowSearch.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a null viewmodel or an unset
                    // field hides mboundView16. Unlike the other flags, this one hides with
                    // INVISIBLE, which keeps the view's space in the layout.
                    viewmodelIsShowSearchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowSearchGet);

                    if((dirtyFlags & 0x30001L) != 0) {
                        if(viewmodelIsShowSearchUnboxed) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewmodel.isShowSearch.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsShowSearchViewVISIBLEViewINVISIBLE = ((viewmodelIsShowSearchUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Same pattern as the block above, for local id 1 and mboundView7, except that false
            // yields GONE.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowRightMenus
                        viewmodelIsShowRightMenus = viewmodel.isShowRightMenus;
                    }
                    updateRegistration(1, viewmodelIsShowRightMenus);


                    if (viewmodelIsShowRightMenus != null) {
                        // read viewmodel.isShowRightMenus.get()
                        viewmodelIsShowRightMenusGet = viewmodelIsShowRightMenus.get();
                    }


                    // With a null value this unboxes to false, giving View.GONE for mboundView7.
                    viewmodelIsShowRightMenusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowRightMenusGet);

                    if((dirtyFlags & 0x30002L) != 0) {
                        if(viewmodelIsShowRightMenusUnboxed) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // read viewmodel.isShowRightMenus.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowRightMenusViewVISIBLEViewGONE = ((viewmodelIsShowRightMenusUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 2 drives mboundView1's visibility.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCenter
                        viewmodelIsShowCenter = viewmodel.isShowCenter;
                    }
                    updateRegistration(2, viewmodelIsShowCenter);


                    if (viewmodelIsShowCenter != null) {
                        // read viewmodel.isShowCenter.get()
                        viewmodelIsShowCenterGet = viewmodelIsShowCenter.get();
                    }


                    // true gives VISIBLE, while false or null gives GONE.
                    viewmodelIsShowCenterUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCenterGet);

                    if((dirtyFlags & 0x30004L) != 0) {
                        if(viewmodelIsShowCenterUnboxed) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    // read viewmodel.isShowCenter.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCenterViewVISIBLEViewGONE = ((viewmodelIsShowCenterUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 3 drives tvCount's visibility.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCusCount
                        viewmodelIsShowCusCount = viewmodel.isShowCusCount;
                    }
                    updateRegistration(3, viewmodelIsShowCusCount);


                    if (viewmodelIsShowCusCount != null) {
                        // read viewmodel.isShowCusCount.get()
                        viewmodelIsShowCusCountGet = viewmodelIsShowCusCount.get();
                    }


                    // A null value hides tvCount, which also carries the goMyCustomer(2) click.
                    viewmodelIsShowCusCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCusCountGet);

                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewmodelIsShowCusCountUnboxed) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read viewmodel.isShowCusCount.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCusCountViewVISIBLEViewGONE = ((viewmodelIsShowCusCountUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 4 drives llUpdateLocation's visibility.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowUpdateLocation
                        viewmodelIsShowUpdateLocation = viewmodel.isShowUpdateLocation;
                    }
                    updateRegistration(4, viewmodelIsShowUpdateLocation);


                    if (viewmodelIsShowUpdateLocation != null) {
                        // read viewmodel.isShowUpdateLocation.get()
                        viewmodelIsShowUpdateLocationGet = viewmodelIsShowUpdateLocation.get();
                    }


                    // true shows llUpdateLocation. false or null gives GONE.
                    viewmodelIsShowUpdateLocationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowUpdateLocationGet);

                    if((dirtyFlags & 0x30010L) != 0) {
                        if(viewmodelIsShowUpdateLocationUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read viewmodel.isShowUpdateLocation.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowUpdateLocationViewVISIBLEViewGONE = ((viewmodelIsShowUpdateLocationUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 5 sets two things on tvVipstatus, its text colour and its background
            // drawable.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isVipCheck
                        viewmodelIsVipCheck = viewmodel.isVipCheck;
                    }
                    updateRegistration(5, viewmodelIsVipCheck);


                    if (viewmodelIsVipCheck != null) {
                        // read viewmodel.isVipCheck.get()
                        viewmodelIsVipCheckGet = viewmodelIsVipCheck.get();
                    }


                    // true selects colour main and map_state_new_bg_sel. false or null selects
                    // menu_text_color and map_state_new_bg. Both resources are resolved through
                    // tvVipstatus's context each time this block runs.
                    viewmodelIsVipCheckUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsVipCheckGet);

                    if((dirtyFlags & 0x30020L) != 0) {
                        if(viewmodelIsVipCheckUnboxed) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // read viewmodel.isVipCheck.get() ? R.color.main : R.color.menu_text_color
                    viewmodelIsVipCheckTvVipstatusColorMainTvVipstatusColorMenuTextColor = ((viewmodelIsVipCheckUnboxed) ? (getColorFromResource(tvVipstatus, R.color.main)) : (getColorFromResource(tvVipstatus, R.color.menu_text_color)));
                    // read viewmodel.isVipCheck.get() ? R.drawable.map_state_new_bg_sel : R.drawable.map_state_new_bg
                    viewmodelIsVipCheckTvVipstatusDrawableMapStateNewBgSelTvVipstatusDrawableMapStateNewBg = ((viewmodelIsVipCheckUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVipstatus.getContext(), R.drawable.map_state_new_bg_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVipstatus.getContext(), R.drawable.map_state_new_bg)));
            }

            // Local id 6 drives mboundView2's visibility.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCusEmpty
                        viewmodelIsShowCusEmpty = viewmodel.isShowCusEmpty;
                    }
                    updateRegistration(6, viewmodelIsShowCusEmpty);


                    if (viewmodelIsShowCusEmpty != null) {
                        // read viewmodel.isShowCusEmpty.get()
                        viewmodelIsShowCusEmptyGet = viewmodelIsShowCusEmpty.get();
                    }


                    // true shows mboundView2. false or null gives GONE.
                    viewmodelIsShowCusEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCusEmptyGet);

                    if((dirtyFlags & 0x30040L) != 0) {
                        if(viewmodelIsShowCusEmptyUnboxed) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // read viewmodel.isShowCusEmpty.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCusEmptyViewVISIBLEViewGONE = ((viewmodelIsShowCusEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 7 drives mboundView6's visibility.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCountEmpty
                        viewmodelIsShowCountEmpty = viewmodel.isShowCountEmpty;
                    }
                    updateRegistration(7, viewmodelIsShowCountEmpty);


                    if (viewmodelIsShowCountEmpty != null) {
                        // read viewmodel.isShowCountEmpty.get()
                        viewmodelIsShowCountEmptyGet = viewmodelIsShowCountEmpty.get();
                    }


                    // true shows mboundView6. false or null gives GONE.
                    viewmodelIsShowCountEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCountEmptyGet);

                    if((dirtyFlags & 0x30080L) != 0) {
                        if(viewmodelIsShowCountEmptyUnboxed) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read viewmodel.isShowCountEmpty.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCountEmptyViewVISIBLEViewGONE = ((viewmodelIsShowCountEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 8 compares the index with 0 and with 1. Index 0 marks mboundView24 chosen.
            // Index 1 marks mboundView25 chosen and shows tflWords.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showCustomerTypeIndex
                        viewmodelShowCustomerTypeIndex = viewmodel.showCustomerTypeIndex;
                    }
                    updateRegistration(8, viewmodelShowCustomerTypeIndex);


                    // Example: with 1 the pass gives mboundView24 cart_un_chosen, mboundView25
                    // cart_chosen and tflWords VISIBLE. With 2 both views are un-chosen and
                    // tflWords is GONE. A null value unboxes to 0, so it marks mboundView24 chosen
                    // rather than neither.
                    if (viewmodelShowCustomerTypeIndex != null) {
                        // read viewmodel.showCustomerTypeIndex.get()
                        viewmodelShowCustomerTypeIndexGet = viewmodelShowCustomerTypeIndex.get();
                    }


                    // read viewmodel.showCustomerTypeIndex.get().intValue()
                    viewmodelShowCustomerTypeIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCustomerTypeIndexGet);
                    // read viewmodel.showCustomerTypeIndex.get().intValue() == 1
                    viewmodelShowCustomerTypeIndexInt1 = (viewmodelShowCustomerTypeIndexUnboxed) == (1);
                    // read viewmodel.showCustomerTypeIndex.get().intValue() == 0
                    viewmodelShowCustomerTypeIndexInt0 = (viewmodelShowCustomerTypeIndexUnboxed) == (0);

                    if((dirtyFlags & 0x30100L) != 0) {
                        if(viewmodelShowCustomerTypeIndexInt1) {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x30100L) != 0) {
                        if(viewmodelShowCustomerTypeIndexInt0) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read viewmodel.showCustomerTypeIndex.get().intValue() == 1 ? R.drawable.cart_chosen : R.drawable.cart_un_chosen
                    viewmodelShowCustomerTypeIndexInt1MboundView25DrawableCartChosenMboundView25DrawableCartUnChosen = ((viewmodelShowCustomerTypeIndexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView25.getContext(), R.drawable.cart_chosen)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView25.getContext(), R.drawable.cart_un_chosen)));
                    // read viewmodel.showCustomerTypeIndex.get().intValue() == 1 ? View.VISIBLE : View.GONE
                    viewmodelShowCustomerTypeIndexInt1ViewVISIBLEViewGONE = ((viewmodelShowCustomerTypeIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.showCustomerTypeIndex.get().intValue() == 0 ? R.drawable.cart_chosen : R.drawable.cart_un_chosen
                    viewmodelShowCustomerTypeIndexInt0MboundView24DrawableCartChosenMboundView24DrawableCartUnChosen = ((viewmodelShowCustomerTypeIndexInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView24.getContext(), R.drawable.cart_chosen)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView24.getContext(), R.drawable.cart_un_chosen)));
            }

            // Local id 9 drives llCountDetail's visibility.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCountDetail
                        viewmodelIsShowCountDetail = viewmodel.isShowCountDetail;
                    }
                    updateRegistration(9, viewmodelIsShowCountDetail);


                    if (viewmodelIsShowCountDetail != null) {
                        // read viewmodel.isShowCountDetail.get()
                        viewmodelIsShowCountDetailGet = viewmodelIsShowCountDetail.get();
                    }


                    // true shows llCountDetail. false or null gives GONE.
                    viewmodelIsShowCountDetailUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCountDetailGet);

                    if((dirtyFlags & 0x30200L) != 0) {
                        if(viewmodelIsShowCountDetailUnboxed) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewmodel.isShowCountDetail.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCountDetailViewVISIBLEViewGONE = ((viewmodelIsShowCountDetailUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 10 drives ivLocationAnim's visibility.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowAnim
                        viewmodelIsShowAnim = viewmodel.isShowAnim;
                    }
                    updateRegistration(10, viewmodelIsShowAnim);


                    if (viewmodelIsShowAnim != null) {
                        // read viewmodel.isShowAnim.get()
                        viewmodelIsShowAnimGet = viewmodelIsShowAnim.get();
                    }


                    // true shows ivLocationAnim. false or null gives GONE.
                    viewmodelIsShowAnimUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowAnimGet);

                    if((dirtyFlags & 0x30400L) != 0) {
                        if(viewmodelIsShowAnimUnboxed) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read viewmodel.isShowAnim.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowAnimViewVISIBLEViewGONE = ((viewmodelIsShowAnimUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 11 needs no unboxing. It reads the name through two null checks, the field
            // and then the BranchModel.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentBranch
                        viewmodelCurrentBranch = viewmodel.currentBranch;
                    }
                    updateRegistration(11, viewmodelCurrentBranch);


                    if (viewmodelCurrentBranch != null) {
                        // read viewmodel.currentBranch.get()
                        viewmodelCurrentBranchGet = viewmodelCurrentBranch.get();
                    }


                    // If either the field or its value is null, branchName stays null, and null is
                    // what reaches mboundView22.
                    if (viewmodelCurrentBranchGet != null) {
                        // read viewmodel.currentBranch.get().branchName
                        viewmodelCurrentBranchBranchName = viewmodelCurrentBranchGet.branchName;
                    }
            }

            // Local id 12 drives mboundView14's visibility.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowShadowTrans
                        viewmodelIsShowShadowTrans = viewmodel.isShowShadowTrans;
                    }
                    updateRegistration(12, viewmodelIsShowShadowTrans);


                    if (viewmodelIsShowShadowTrans != null) {
                        // read viewmodel.isShowShadowTrans.get()
                        viewmodelIsShowShadowTransGet = viewmodelIsShowShadowTrans.get();
                    }


                    // true shows mboundView14. false or null gives GONE.
                    viewmodelIsShowShadowTransUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowShadowTransGet);

                    if((dirtyFlags & 0x31000L) != 0) {
                        if(viewmodelIsShowShadowTransUnboxed) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    // read viewmodel.isShowShadowTrans.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowShadowTransViewVISIBLEViewGONE = ((viewmodelIsShowShadowTransUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 13 is computed once and applied to both llScreen and mboundView19.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowScreen
                        viewmodelIsShowScreen = viewmodel.isShowScreen;
                    }
                    updateRegistration(13, viewmodelIsShowScreen);


                    if (viewmodelIsShowScreen != null) {
                        // read viewmodel.isShowScreen.get()
                        viewmodelIsShowScreenGet = viewmodelIsShowScreen.get();
                    }


                    // true shows both views. false or null hides both with GONE.
                    viewmodelIsShowScreenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowScreenGet);

                    if((dirtyFlags & 0x32000L) != 0) {
                        if(viewmodelIsShowScreenUnboxed) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // read viewmodel.isShowScreen.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowScreenViewVISIBLEViewGONE = ((viewmodelIsShowScreenUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs on a viewmodel change or a full rebind, since the search listener depends on
            // the viewmodel alone and not on any observable field.
            if ((dirtyFlags & 0x30000L) != 0) {


                    // Builds OnClickListenerImpl once and reuses it, pointing it at the current
                    // viewmodel on each pass. When the viewmodel is null this branch is skipped,
                    // the local stays null, and mboundView16 ends up with no listener.
                    if (viewmodel != null) {
                        // read viewmodel::onSearch, reusing the cached listener
                        viewmodelOnSearchAndroidViewViewOnClickListener = (((mViewmodelOnSearchAndroidViewViewOnClickListener == null) ? (mViewmodelOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnSearchAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }

            // Local id 14 drives mboundView11's visibility.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowShadow
                        viewmodelIsShowShadow = viewmodel.isShowShadow;
                    }
                    updateRegistration(14, viewmodelIsShowShadow);


                    if (viewmodelIsShowShadow != null) {
                        // read viewmodel.isShowShadow.get()
                        viewmodelIsShowShadowGet = viewmodelIsShowShadow.get();
                    }


                    // true shows mboundView11. false or null gives GONE.
                    viewmodelIsShowShadowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowShadowGet);

                    if((dirtyFlags & 0x34000L) != 0) {
                        if(viewmodelIsShowShadowUnboxed) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read viewmodel.isShowShadow.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowShadowViewVISIBLEViewGONE = ((viewmodelIsShowShadowUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 15 drives ivLocation's visibility.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowLocation
                        viewmodelIsShowLocation = viewmodel.isShowLocation;
                    }
                    updateRegistration(15, viewmodelIsShowLocation);


                    if (viewmodelIsShowLocation != null) {
                        // read viewmodel.isShowLocation.get()
                        viewmodelIsShowLocationGet = viewmodelIsShowLocation.get();
                    }


                    // true shows ivLocation. false or null gives GONE.
                    viewmodelIsShowLocationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowLocationGet);

                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewmodelIsShowLocationUnboxed) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // read viewmodel.isShowLocation.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowLocationViewVISIBLEViewGONE = ((viewmodelIsShowLocationUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind. They are final and read mViewmodel at
        // click time, so a new viewmodel needs no re-attach.
        if ((dirtyFlags & 0x20000L) != 0) {

            // ivLocation gets both a fixed click listener here and a visibility from
            // isShowLocation below.
            this.ivLocation.setOnClickListener(mCallback98);
            this.llCountDetail.setOnClickListener(mCallback107);
            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView11.setOnClickListener(mCallback103);
            this.mboundView14.setOnClickListener(mCallback105);
            this.mboundView15.setOnClickListener(mCallback106);
            this.mboundView18.setOnClickListener(mCallback108);
            this.mboundView19.setOnClickListener(mCallback109);
            this.mboundView21.setOnClickListener(mCallback110);
            this.mboundView23.setOnClickListener(mCallback111);
            this.mboundView24.setOnClickListener(mCallback112);
            this.mboundView25.setOnClickListener(mCallback113);
            this.mboundView28.setOnClickListener(mCallback115);
            this.mboundView30.setOnClickListener(mCallback117);
            this.mboundView8.setOnClickListener(mCallback100);
            this.mboundView9.setOnClickListener(mCallback101);
            this.tvConfirm.setOnClickListener(mCallback116);
            this.tvCount.setOnClickListener(mCallback99);
            this.tvUpdateLocation.setOnClickListener(mCallback104);
            this.tvVipstatus.setOnClickListener(mCallback114);
        }
        // From here on, each apply block tests the same mask as the block that computed its value.
        // That guarantees the local it reads was filled in this pass.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.ivLocation.setVisibility(viewmodelIsShowLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.ivLocationAnim.setVisibility(viewmodelIsShowAnimViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.llCountDetail.setVisibility(viewmodelIsShowCountDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.llScreen.setVisibility(viewmodelIsShowScreenViewVISIBLEViewGONE);
            // llScreen and mboundView19 take the same value, so they cannot differ in visibility
            // after a pass.
            this.mboundView19.setVisibility(viewmodelIsShowScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.llUpdateLocation.setVisibility(viewmodelIsShowUpdateLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView1.setVisibility(viewmodelIsShowCenterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView11.setVisibility(viewmodelIsShowShadowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.mboundView14.setVisibility(viewmodelIsShowShadowTransViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // May set null, which removes the search listener when there is no viewmodel.
            this.mboundView16.setOnClickListener(viewmodelOnSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Uses the INVISIBLE-or-VISIBLE value, not GONE, so the view's space stays reserved
            // while hidden.
            this.mboundView16.setVisibility(viewmodelIsShowSearchViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView2.setVisibility(viewmodelIsShowCusEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Goes through TextViewBindingAdapter rather than calling setText on the view
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelCurrentBranchBranchName);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // All three lines use values from one read of the index, so the two drawables and
            // tflWords' visibility always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView24, viewmodelShowCustomerTypeIndexInt0MboundView24DrawableCartChosenMboundView24DrawableCartUnChosen);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView25, viewmodelShowCustomerTypeIndexInt1MboundView25DrawableCartChosenMboundView25DrawableCartUnChosen);
            this.tflWords.setVisibility(viewmodelShowCustomerTypeIndexInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView6.setVisibility(viewmodelIsShowCountEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView7.setVisibility(viewmodelIsShowRightMenusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.tvCount.setVisibility(viewmodelIsShowCusCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Background and text colour come from the same isVipCheck value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVipstatus, viewmodelIsVipCheckTvVipstatusDrawableMapStateNewBgSelTvVipstatusDrawableMapStateNewBg);
            this.tvVipstatus.setTextColor(viewmodelIsVipCheckTvVipstatusColorMainTvVipstatusColorMenuTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. An id outside 1
        // to 20 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                // Reads mViewmodel at click time, not bind time. A click after setViewmodel
                // reaches the new viewmodel, and a click with no viewmodel is ignored. Every case
                // repeats this check.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // ivLocation's click passes true to getLocation.
                    viewmodel.getLocation(true);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // tvCount passes 2. mboundView8 and mboundView18 reach the same method with 1
                    // and 3 through ids 3 and 11.
                    viewmodel.goMyCustomer(2);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView8 passes 1 to goMyCustomer.
                    viewmodel.goMyCustomer(1);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView9 opens the screen panel. Source id 12 from mboundView19 calls
                    // hideScreen.
                    viewmodel.showScreen();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView10 calls goDistribution.
                    viewmodel.goDistribution();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView11, the view whose visibility follows isShowShadow, calls
                    // closeShadow.
                    viewmodel.closeShadow();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // tvUpdateLocation calls goUpdateLocation.
                    viewmodel.goUpdateLocation();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView14 and mboundView15, through ids 8 and 9, both lead to back().
                    viewmodel.back();
                }
                break;
            }
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.back();
                }
                break;
            }
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // llCountDetail calls goCountDetail.
                    viewmodel.goCountDetail();
                }
                break;
            }
            case 11: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView18 passes 3 to goMyCustomer.
                    viewmodel.goMyCustomer(3);
                }
                break;
            }
            case 12: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView19 calls hideScreen. It is shown only while isShowScreen is true.
                    viewmodel.hideScreen();
                }
                break;
            }
            case 13: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView21 calls chooseBranch.
                    viewmodel.chooseBranch();
                }
                break;
            }
            case 14: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView23 calls clickHelp.
                    viewmodel.clickHelp();
                }
                break;
            }
            case 15: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView24 passes 0 and mboundView25 passes 1, the same values that
                    // showCustomerTypeIndex tests to pick the chosen drawable.
                    viewmodel.chooseCusttype(0);
                }
                break;
            }
            case 16: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.chooseCusttype(1);
                }
                break;
            }
            case 17: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // tvVipstatus calls checkVip. Its colour and background follow isVipCheck.
                    viewmodel.checkVip();
                }
                break;
            }
            case 18: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView28 calls resetScreen.
                    viewmodel.resetScreen();
                }
                break;
            }
            case 19: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // tvConfirm calls confirmScreen.
                    viewmodel.confirmScreen();
                }
                break;
            }
            case 20: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView30 calls closeTips.
                    viewmodel.closeTips();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that clicks are forwarded to. It is replaced on each pass in which the
         * viewmodel or a full rebind is dirty.
         */
        private com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel value;
        /**
         * Returns this listener when the value is non-null and null otherwise, so the caller can
         * hand the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSearch. The value is read at click time, so it reaches
            // whichever viewmodel the last setValue stored.
            this.value.onSearch(arg0); 
        } 
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
