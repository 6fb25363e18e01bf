/*
 * Binds the supplier search layout to its view model. Two visibility groups are driven from
 * ObservableField<Boolean> values, and four clicks are routed to view model methods. Four dirty
 * bits feed executeBindings: 0x1 for showUnfold, 0x2 for hasHistory, 0x4 for a new view model and
 * 0x8 for a full invalidation. onFieldChange sets the first two when a watched field changes,
 * setViewmodel and invalidateAll set the others, and each path ends in a rebind that takes the
 * mask under the object lock. Clicks are resolved in _internalCallbackOnClick by listener id,
 * reading mViewmodel at click time.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityGxxtSupplierSearchBindingImpl extends ActivityGxxtSupplierSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are found by view id; slots 0 to 6 are tagged views resolved by
        // mapBindings.
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.et_keyword, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.tfl_words, 10);
        sViewsWithIds.put(R.id.tv_mine, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityGxxtSupplierSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtSupplierSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slot 0 for showUnfold and slot 1 for
        // hasHistory.
        super(bindingComponent, root, 2
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The clear icon at slot 4 is already a base-class field, so only its tag is cleared here.
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x8, which 0xd, 0xe and 0xf
                // all include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both visibility groups
            // but does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot assigned in executeBindings: 0 for showUnfold and 1
        // for hasHistory. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowUnfold((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowUnfold(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowUnfold, int fieldId) {
        // Only fieldId 0 marks the bit, and true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasHistory, int fieldId) {
        // Same rule as for showUnfold, but marks bit 0x2 so that only the hasHistory work reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelHasHistoryGet = null;
        int viewmodelHasHistoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowUnfold = null;
        java.lang.Boolean viewmodelShowUnfoldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasHistory = null;
        int viewmodelShowUnfoldViewVISIBLEViewGONE = 0;

        // 0xf is the union of all four bits; the nested masks then pick the work each bit needs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers showUnfold, a new view model or a full pass, so a change to hasHistory
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showUnfold
                        viewmodelShowUnfold = viewmodel.showUnfold;
                    }
                    // Registering a null field drops any listener left on the previous view
                    // model's field.
                    updateRegistration(0, viewmodelShowUnfold);


                    if (viewmodelShowUnfold != null) {
                        // read viewmodel.showUnfold.get()
                        viewmodelShowUnfoldGet = viewmodelShowUnfold.get();
                    }

                    boolean viewmodelShowUnfoldGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean = false;
                    // safeUnbox turns a null Boolean into false, so a missing field or value hides
                    // the view wired to unfoldHistory.
                    viewmodelShowUnfoldGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowUnfoldGet);
                    viewmodelShowUnfoldViewVISIBLEViewGONE = ((viewmodelShowUnfoldGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewmodelShowUnfoldGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // 0xe covers hasHistory, a new view model or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasHistory
                        viewmodelHasHistory = viewmodel.hasHistory;
                    }
                    updateRegistration(1, viewmodelHasHistory);


                    if (viewmodelHasHistory != null) {
                        // read viewmodel.hasHistory.get()
                        viewmodelHasHistoryGet = viewmodelHasHistory.get();
                    }

                    boolean viewmodelHasHistoryGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean = false;
                    viewmodelHasHistoryGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasHistoryGet);
                    // Example: hasHistory holding true gives View.VISIBLE, while holding null or
                    // false gives View.GONE.
                    viewmodelHasHistoryViewVISIBLEViewGONE = ((viewmodelHasHistoryGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelHasHistoryGetAndroidDatabindingViewDataBindingSafeUnboxJavaLangBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }
        // Listeners are attached only on a full pass. They read mViewmodel when clicked, so
        // swapping the view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

                this.ivClear.setOnClickListener(mCallback4);
                this.mboundView1.setOnClickListener(mCallback2);
                this.mboundView2.setOnClickListener(mCallback3);
                this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The same hasHistory result drives two containers, at slots 3 and 5.
                this.mboundView3.setVisibility(viewmodelHasHistoryViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewmodelHasHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: showUnfold.set(false) sets bit 0x1 through onChangeViewmodelShowUnfold.
                // The next pass runs only the 0xd blocks and hides this view, leaving the
                // containers at slots 3 and 5 untouched.
                this.mboundView6.setVisibility(viewmodelShowUnfoldViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel viewmodel = mViewmodel;
        // Id 1 is on slot 1 and calls back, id 2 is on slot 2 and calls goSearch, id 3 is on the
        // clear icon and calls clearHistory, and id 4 is on slot 6 and calls unfoldHistory. With
        // no view model a click does nothing, and an unknown id falls through without effect.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.back();
                }
                break;
            }
            case 2: {
                if (viewmodel != null) {
                    viewmodel.goSearch();
                }
                break;
            }
            case 3: {
                if (viewmodel != null) {
                    viewmodel.clearHistory();
                }
                break;
            }
            case 4: {
                if (viewmodel != null) {
                    viewmodel.unfoldHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
