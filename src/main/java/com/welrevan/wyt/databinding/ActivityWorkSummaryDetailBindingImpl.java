/*
 * Binds the work summary detail screen to a WorkSummaryDetailViewModel. The viewmodel's dateTitle
 * is shown in a TextView that is hidden when the title is empty, showError shows or hides a
 * LinearLayout, and two clicks are wired to getData and goModify. An included detail binding sits
 * inside the FrameLayout and is invalidated, rebound and given the lifecycle owner along with this
 * one. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads the viewmodel and updates only the views whose
 * bits are set.
 */
package com.welrevan.wyt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWorkSummaryDetailBindingImpl extends ActivityWorkSummaryDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table for mapBindings, sized to the nine binding slots: the view at slot 2
     * hosts include_work_summary_detail, and that binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"include_work_summary_detail"},
            new int[] {6},
            new int[] {com.welrevan.wyt.R.layout.include_work_summary_detail});
        // Maps the layout ids of views without binding expressions to slots 5, 7 and 8, so
        // mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.empty_view_img, 7);
        sViewsWithIds.put(R.id.empty_view_txt, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows dateTitle, and slot 3 is the clickable block whose visibility follows
     * showError.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback178;

    public ActivityWorkSummaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root and fills a nine-element array indexed by
        // slot, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSummaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the local field count, matching ids 0 to 2 that onFieldChange handles. Slot 4,
        // absent from sViewsWithIds, becomes tvGosubmit.
        super(bindingComponent, root, 3
            , (com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.detail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGosubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback178 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it lies inside both masks 0x19 and 0x1a, so the next
                // pass re-reads showError and dateTitle. It is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any dirty bit here or in the included detail binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted. Any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel Viewmodel) {
        // Bit 0x8 is in both masks 0x19 and 0x1a, so a new viewmodel re-registers both observable
        // fields on it and refreshes the text and both visibilities. The listeners are left as
        // they are.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for showError, 1 for dateTitle,
        // and 2 for detail. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetail((com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowError, int fieldId) {
        // Only field id 0, which ObservableField reports when its value is set, marks bit 0x1. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding Detail, int fieldId) {
        // Marks bit 0x4, which no mask in executeBindings tests. The included binding's own work
        // still runs through executeBindingsOn at the end of each pass.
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
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowErrorGet = null;
        boolean viewmodelDateTitleEmpty = false;
        java.lang.String viewmodelDateTitleGet = null;
        int detailVisibleViewGone = 0;
        // Read once into a local so every step of this pass uses the same viewmodel, even if
        // setViewmodel runs meanwhile.
        com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel viewmodel = mViewmodel;
        int viewmodelDateTitleEmptyViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowError = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateTitle = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, every bit that needs a viewmodel value, so 0x4
        // alone skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showError
                        viewmodelShowError = viewmodel.showError;
                    }
                    // Registers showError as local field 0. With a null viewmodel null is passed,
                    // and safeUnbox below turns the missing value into false, so the block ends up
                    // GONE.
                    updateRegistration(0, viewmodelShowError);


                    if (viewmodelShowError != null) {
                        // read viewmodel.showError.get()
                        viewmodelShowErrorGet = viewmodelShowError.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showError.get())
                boolean ViewmodelShowErrorGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowErrorGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(ViewmodelShowErrorGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showError.get()) ? View.VISIBLE : View.GONE
            detailVisibleViewGone = ViewmodelShowErrorGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x1a covers bits 0x2, 0x8 and 0x10. For example, a dateTitle change gives dirty 0x2,
            // and 0x2 & 0x19 is 0, so only this branch runs and showError is not read.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.dateTitle
                        viewmodelDateTitle = viewmodel.dateTitle;
                    }
                    // Registers dateTitle as local field 1, so its changes reach
                    // onChangeViewmodelDateTitle.
                    updateRegistration(1, viewmodelDateTitle);


                    if (viewmodelDateTitle != null) {
                        // read viewmodel.dateTitle.get()
                        viewmodelDateTitleGet = viewmodelDateTitle.get();
                    }


                    // read com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodel.dateTitle.get())
                    viewmodelDateTitleEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelDateTitleGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDateTitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodel.dateTitle.get()) ? View.GONE : View.VISIBLE
                viewmodelDateTitleEmptyViewGoneViewVisible = viewmodelDateTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            }
        // Text and visibility are applied only when the title inputs changed, and the visibility
        // follows what the app's TextUtils.isEmpty returns for the value read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDateTitleGet);
            this.mboundView1.setVisibility(viewmodelDateTitleEmptyViewGoneViewVisible);
        }
        // Bit 0x10 comes only from invalidateAll, so the listeners are set on the first pass and
        // afterwards only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback177);
            this.tvGosubmit.setOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The block is VISIBLE only when showError holds true; false or null gives GONE.
            this.mboundView3.setVisibility(detailVisibleViewGone);
        }
        // Runs the included binding's pending bindings after this binding's own views, on every
        // pass.
        executeBindingsOn(detail);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built. A null viewmodel makes either
        // click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Reached from tvGosubmit, which holds listener id 2.
                    viewmodel.goModify();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Reached from the showError block, which holds listener id 1.
                    viewmodel.getData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showError
        flag 1 (0x2L): viewmodel.dateTitle
        flag 2 (0x4L): detail
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.dateTitle.empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.dateTitle.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.showError ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.showError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
