/*
 * Keeps the views of this layout in step with a CusmapDetailViewmodel and forwards their clicks to
 * it. setViewmodel and the five ObservableField<Boolean> change hooks each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected fields, re-registers them, and turns each Boolean into VISIBLE or GONE on its
 * views. Seven click wrappers are created in the constructor with ids 1 to 7; they are attached on
 * any bind that follows invalidateAll and route clicks through _internalCallbackOnClick to
 * viewmodel methods. After its initializer, mDirtyFlags is only read or written under the instance
 * lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implements the callback Listener interface so that each of the seven OnClickListener wrappers
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCusmapDetailBindingImpl extends FragmentCusmapDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Only the MapView is located by its resource id; it goes into slot 9 of the bindings
        // array, which is why the constructor reads it from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views carry no id in the layout, so this class keeps its own references to set their
     * click listeners and visibility.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCusmapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, one slot per bound view
        // (indices 0 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCusmapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to locate the view during mapping,
        // leaving the tag free for other code.
        this.goMapMain.setTag(null);
        this.ivLocation.setTag(null);
        this.llUpdateLocation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvUpdateLocation.setTag(null);
        // Tags the root with this binding so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback15 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Sets 0x40 so the first executeBindings runs every branch and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 appears in every mask that executeBindings tests,
                // so it alone forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id this binding uses for its viewmodel; setViewmodel passes the same
        // id to notifyPropertyChanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel Viewmodel) {
        // The field is written before the flag, so the bind that the flag triggers reads the new
        // viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in all five per-field masks, so a new viewmodel makes every ObservableField
            // be read again and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that the viewmodel variable changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slots 0 to 4
        // map to isShowBackMain, isShowUpdateLocation, isShowShadow, isShowLocation and
        // isShowShadowTrans.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowBackMain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowUpdateLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowShadow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowShadowTrans((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and asks for no rebind.
        return false;
    }
    private boolean onChangeViewmodelIsShowBackMain(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBackMain, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowUpdateLocation(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowUpdateLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowShadow(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowLocation(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowShadowTrans(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowShadowTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any change that arrives during
            // the bind sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsShowBackMainViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowUpdateLocation = null;
        int viewmodelIsShowShadowTransViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsShowShadowTrans1 = null;
        java.lang.Boolean viewmodelIsShowBackMainGet = null;
        boolean viewmodelIsShowBackMain1 = false;
        int viewmodelIsShowLocationViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowLocation = null;
        java.lang.Boolean viewmodelIsShowLocationGet = null;
        boolean viewmodelIsShowLocation1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowShadowTrans = null;
        int viewmodelIsShowUpdateLocationViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsShowUpdateLocationGet = null;
        boolean viewmodelIsShowUpdateLocation1 = false;
        java.lang.Boolean viewmodelIsShowShadowGet = null;
        boolean viewmodelIsShowShadow1 = false;
        com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;
        int viewmodelIsShowShadowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowBackMain = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowShadow = null;
        boolean viewmodelIsShowShadowTransAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsShowShadowTransGet = false;

        // 0x7f covers every source bit. When it is clear, the visibility values stay at their
        // defaults and none of the visibility branches below run.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so this runs on a full invalidation, a new viewmodel, or a
            // change to isShowBackMain alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowBackMain
                    viewmodelIsShowBackMain = viewmodel.isShowBackMain;
                }
                // Registers slot 0 for this field. This replaces any field the slot watched
                // before, so a replaced viewmodel's field stops triggering rebinds.
                updateRegistration(0, viewmodelIsShowBackMain);


                // With no viewmodel, or a null field or value, the Boolean stays null and
                // safeUnbox yields false, so the view ends up GONE.
                if (viewmodelIsShowBackMain != null) {
                    // read viewmodel.isShowBackMain.get()
                    viewmodelIsShowBackMainGet = viewmodelIsShowBackMain.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBackMain.get())
                viewmodelIsShowBackMain1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBackMainGet);
                if(viewmodelIsShowBackMain1) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }


                // read viewmodelIsShowBackMain1 ? View.VISIBLE : View.GONE
                viewmodelIsShowBackMainViewVISIBLEViewGONE = ((viewmodelIsShowBackMain1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isShowShadowTrans.set(true) sets 0x10, 0x70 matches, the value reads true,
            // and both mboundView5 and mboundView6 become VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isShowShadowTrans
                    viewmodelIsShowShadowTrans = viewmodel.isShowShadowTrans;
                }
                // Slot 4 matches the case 4 in onFieldChange and bit 0x10.
                updateRegistration(4, viewmodelIsShowShadowTrans);


                if (viewmodelIsShowShadowTrans != null) {
                    // read viewmodel.isShowShadowTrans.get()
                    viewmodelIsShowShadowTrans1 = viewmodelIsShowShadowTrans.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowShadowTrans.get())
                viewmodelIsShowShadowTransAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsShowShadowTransGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowShadowTrans1);
                if(viewmodelIsShowShadowTransAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsShowShadowTransGet) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowShadowTrans.get()) ? View.VISIBLE : View.GONE
                viewmodelIsShowShadowTransViewVISIBLEViewGONE = ((viewmodelIsShowShadowTransAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsShowShadowTransGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 (bit 0x4, slot 2) drives the visibility of mboundView2.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isShowShadow
                    viewmodelIsShowShadow = viewmodel.isShowShadow;
                }
                updateRegistration(2, viewmodelIsShowShadow);


                if (viewmodelIsShowShadow != null) {
                    // read viewmodel.isShowShadow.get()
                    viewmodelIsShowShadowGet = viewmodelIsShowShadow.get();
                }
                viewmodelIsShowShadow1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowShadowGet);
                if(viewmodelIsShowShadow1) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }


                // read viewmodelIsShowShadow1 ? View.VISIBLE : View.GONE
                viewmodelIsShowShadowViewVISIBLEViewGONE = ((viewmodelIsShowShadow1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 (bit 0x8, slot 3) drives the visibility of ivLocation.
            if((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowLocation
                        viewmodelIsShowLocation = viewmodel.isShowLocation;
                    }
                    updateRegistration(3, viewmodelIsShowLocation);


                    if (viewmodelIsShowLocation != null) {
                        // read viewmodel.isShowLocation.get()
                        viewmodelIsShowLocationGet = viewmodelIsShowLocation.get();
                    }
                    viewmodelIsShowLocation1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowLocationGet);
                    if(viewmodelIsShowLocation1) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }


                    // read viewmodelIsShowLocation1 ? View.VISIBLE : View.GONE
                    viewmodelIsShowLocationViewVISIBLEViewGONE = ((viewmodelIsShowLocation1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 (bit 0x2, slot 1) drives the visibility of llUpdateLocation.
            if((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowUpdateLocation
                        viewmodelIsShowUpdateLocation = viewmodel.isShowUpdateLocation;
                    }
                    updateRegistration(1, viewmodelIsShowUpdateLocation);


                    if (viewmodelIsShowUpdateLocation != null) {
                        // read viewmodel.isShowUpdateLocation.get()
                        viewmodelIsShowUpdateLocationGet = viewmodelIsShowUpdateLocation.get();
                    }
                    viewmodelIsShowUpdateLocation1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowUpdateLocationGet);
                    if(viewmodelIsShowUpdateLocation1) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }


                    // read viewmodelIsShowUpdateLocation1 ? View.VISIBLE : View.GONE
                    viewmodelIsShowUpdateLocationViewVISIBLEViewGONE = ((viewmodelIsShowUpdateLocation1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches. A change to one field leaves the
        // other views untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.goMapMain.setVisibility(viewmodelIsShowBackMainViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a bind that follows invalidateAll. Because the wrappers
        // are final, later binds need not re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.goMapMain.setOnClickListener(mCallback17);
            this.ivLocation.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.tvUpdateLocation.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivLocation.setVisibility(viewmodelIsShowLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.llUpdateLocation.setVisibility(viewmodelIsShowUpdateLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewmodelIsShowShadowViewVISIBLEViewGONE);
        }
        // The two views share one computed value, so they always show or hide together.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewmodelIsShowShadowTransViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewmodelIsShowShadowTransViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that received the click. Clicks on goMapMain → 7,
        // ivLocation → 1, mboundView2 → 2, tvUpdateLocation → 3, and mboundView5/6/7 → 4/5/6.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                // mViewmodel is read at click time, so a click with no viewmodel set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click on ivLocation reaches here.
                    viewmodel.getLocation();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click on mboundView2 reaches here.
                    viewmodel.closeShadow();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click on tvUpdateLocation reaches here.
                    viewmodel.goUpdateLocation();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // mboundView5, mboundView6 and mboundView7 all call back, with arguments 1, 2
                    // and 3 in that order.
                    viewmodel.back(1);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.back(2);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.back(3);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click on goMapMain reaches here.
                    viewmodel.backMain();
                }
                break;
            }
        }
    }
}
