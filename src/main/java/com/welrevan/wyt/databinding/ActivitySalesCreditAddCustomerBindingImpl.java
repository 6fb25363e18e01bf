/*
 * Binds a layout's views to a SalesCreditAddCustomerViewModel. One text view is shown or hidden
 * from the view model's showNearby flag, and clicks on tvSearch are sent to the view model's
 * search method. A new view model, a change to showNearby or a full invalidation each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * updates only the views the set bits reach. The click listener is attached once and reads
 * mViewmodel when the click happens, so replacing the view model needs no listener change.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivitySalesCreditAddCustomerBindingImpl extends ActivitySalesCreditAddCustomerBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. This table fills slots 3 to
        // 11, while slots 0 to 2 are the views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.et_keyword, 4);
        sViewsWithIds.put(R.id.cl_loading, 5);
        sViewsWithIds.put(R.id.iv_loading, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.cl_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view whose visibility follows viewmodel.showNearby in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback259;

    public ActivitySalesCreditAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 filled by the
        // two lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can watch; only local field 0, the view
        // model's showNearby, is registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only serve to locate these views during mapBindings, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings both sets the visibility and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone stands for a full rebind, and every
                // mask tested in executeBindings (0x7 and 0x4) contains it, so the other bits
                // would add nothing.
                mDirtyFlags = 0x4L;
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
        // 75 is the variable id this binding uses for its view model; any other id returns false
        // and leaves the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next executeBindings re-reads
            // showNearby and moves the observer registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties that the view model changed, before the
        // rebind is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showNearby observable registered in executeBindings; any other id
        // is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowNearby((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowNearby(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowNearby, int fieldId) {
        // Field id 0 is what the observable reports when its whole value is set; only then is bit
        // 0x1 raised and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while views are
            // being updated raises fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowNearbyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowNearby = null;
        com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel viewmodel = mViewmodel;
        int viewmodelShowNearbyViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers a showNearby change (0x1), a new view model (0x2) or a full invalidation
        // (0x4); any of these recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read Viewmodel.showNearby
                    viewmodelShowNearby = viewmodel.showNearby;
                }
                // Points the observer at the current showNearby object; when the view model or its
                // field is null, the earlier registration is dropped.
                updateRegistration(0, viewmodelShowNearby);


                if (viewmodelShowNearby != null) {
                    // read Viewmodel.showNearby.get()
                    viewmodelShowNearbyGet = viewmodelShowNearby.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.showNearby.get())
                viewmodelShowNearbyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowNearbyGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelShowNearbyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.showNearby.get()) ? View.VISIBLE : View.GONE
                viewmodelShowNearbyViewVISIBLEViewGONE = ((viewmodelShowNearbyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turned a missing view model, a null field or a null value into false, so
            // in those cases the view is GONE; only a stored true makes it VISIBLE.
            this.mboundView2.setVisibility(viewmodelShowNearbyViewVISIBLEViewGONE);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations; it is a fixed object and needs no update when the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSearch.setOnClickListener(mCallback259);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read at click time; with none set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.search();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
