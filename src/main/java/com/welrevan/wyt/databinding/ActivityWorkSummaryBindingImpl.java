/*
 * Binds WorkSummaryViewModel to the summary layout. It shows or hides an error view according to
 * the view model's showError field, and it routes clicks on the submit text to goSubmit and clicks
 * on the error view to getData. The two included layouts, date and detail, are held as child
 * bindings; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to them, so they refresh together with this one. Observed objects use three slots
 * (showError at 0, date at 1, detail at 2), and each change sets a bit in mDirtyFlags that the
 * next executeBindings reads and clears under the lock.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWorkSummaryBindingImpl extends ActivityWorkSummaryBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 and 2 are the container views that host the includes. The included roots land
        // in slots 6 and 7, which the constructor casts to the two child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_date_select"},
            new int[] {6},
            new int[] {com.welrevan.wyt.R.layout.include_date_select});
        sIncludes.setIncludes(2, 
            new String[] {"include_work_summary_detail"},
            new int[] {7},
            new int[] {com.welrevan.wyt.R.layout.include_work_summary_detail});
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id take slot 5 and slots 8 to 14, so the constructor can cast
        // them by index.
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.tv_daily, 8);
        sViewsWithIds.put(R.id.llMoreModel, 9);
        sViewsWithIds.put(R.id.templateList, 10);
        sViewsWithIds.put(R.id.clSingleModel, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.empty_view_img, 13);
        sViewsWithIds.put(R.id.empty_view_txt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * A click forwarder created once in the constructor. Each forwarder carries a source id (2 for
     * this one, 1 for mCallback64), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    // General
    private long mDirtyFlags = -1;

    public ActivityWorkSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots: the tagged views, the two include roots and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed slots for showError, date and detail.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.welrevan.wyt.databinding.IncludeDateSelectBinding) bindings[6]
            , (com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Marks each include as contained, so a rebind requested inside it is scheduled through
        // this binding.
        setContainedBinding(this.date);
        setContainedBinding(this.detail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGosubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created, because the first pass installs them as click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside mask 0x19, so the first pass also
                // computes visibility and installs the click listeners.
                mDirtyFlags = 0x10L;
        }
        // The child bindings keep their own dirty state, so they have to be invalidated
        // separately.
        date.invalidateAll();
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in either include counts as pending here, because executeBindings runs
        // the includes as well.
        if (date.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel Viewmodel) {
        // Unlike showError, the view model object itself is not registered for observation. A new
        // one is picked up only through this setter.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so the next pass re-reads showError from the new view model
            // and registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both includes on the same lifecycle owner as this binding, so lifecycle-aware
        // observation in them follows the same owner.
        date.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the showError field registered in the last executeBindings.
                return onChangeViewmodelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDate((com.welrevan.wyt.databinding.IncludeDateSelectBinding) object, fieldId);
            case 2 :
                return onChangeDetail((com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.welrevan.wyt.databinding.IncludeDateSelectBinding Date, int fieldId) {
        // Only a whole-object change of the child sets bit 0x2. Bits 0x2 and 0x4 feed no mask in
        // executeBindings; the children's own views are refreshed by executeBindingsOn at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowError = null;
        java.lang.Boolean viewmodelShowErrorGet = null;
        boolean viewmodelShowErrorGetBoolean = false;
        com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel viewmodel = mViewmodel;

        // 0x19 covers showError (0x1), a new view model (0x8) and a full refresh (0x10). Any of
        // these recomputes the visibility.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showError
                    viewmodelShowError = viewmodel.showError;
                }
                // Registering again on every pass points slot 0 at the current field. A new view
                // model's showError is then watched instead of the old one's, and null clears the
                // slot.
                updateRegistration(0, viewmodelShowError);

                if (viewmodelShowError != null) {
                    // read viewmodel.showError.get()
                    viewmodelShowErrorGet = viewmodelShowError.get();
                }

                // A missing view model, a null field and a null value all unbox to false. Example:
                // showError holding TRUE gives View.VISIBLE, and holding null gives View.GONE.
                viewmodelShowErrorGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowErrorGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelShowErrorGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // showError.get() ? View.VISIBLE : View.GONE
                viewmodelShowErrorViewVISIBLEViewGONE = ((viewmodelShowErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are installed only on a full refresh, because they read mViewmodel at
            // click time and need no view model data now.
            this.mboundView4.setOnClickListener(mCallback65);
            this.tvGosubmit.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied to the error view mboundView4, which is the same view whose click calls
            // getData.
            this.mboundView4.setVisibility(viewmodelShowErrorViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of both includes at the end of this pass, so the parent and
        // the children update together.
        executeBindingsOn(date);
        executeBindingsOn(detail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // A click does nothing while no view model is set. Which method runs depends only on the
        // source id given to each forwarder.
        switch(sourceId) {
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.getData();
                }
                break;
            }
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.showError
        flag 1 (0x2L): date
        flag 2 (0x4L): detail
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.showError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.showError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
