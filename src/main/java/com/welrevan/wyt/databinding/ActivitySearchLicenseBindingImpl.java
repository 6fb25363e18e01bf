/*
 * Keeps the search input in two-way sync with viewmodel.searchText and makes the second TextView
 * call viewmodel.query when clicked. mDirtyFlags holds three bits: 0x1 when the searchText field
 * reports a change, 0x2 when a new view model is set, and 0x4 for a full invalidate. Setters and
 * change callbacks OR bits in under the instance lock and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views those bits affect. Typing in the input
 * flows back to the model through inputandroidTextAttrChanged.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySearchLicenseBindingImpl extends ActivitySearchLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list has an id but no expression, so it is mapped by id into slot 3 of the bindings
     * array. Slots 0 to 2 hold the root, the input and the query TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 2 receives viewmodel::query as its click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the input's current text into searchText. The write is skipped when either the
        // model or its field is null, so edits made before a model is bound are not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.get()
            //         is viewmodel.searchText.set((java.lang.String) inputText)
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel viewmodel = mViewmodel;
            // viewmodel.searchText != null
            boolean viewmodelSearchTextNotNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelSearchTextNotNull = (viewmodel.searchText) != (null);
                if (viewmodelSearchTextNotNull) {
                    viewmodel.searchText.set(((java.lang.String) inputText));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 4-slot array with the tagged views and the id-mapped
     * views.
     */
    public ActivitySearchLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 tells the base class that one observable field is tracked; local field 0 is
     * viewmodel.searchText.
     */
    private ActivitySearchLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the marker tag mapBindings used to locate this view, leaving the tag free.
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind(view) on that root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the masks 0x7 and 0x6 used in executeBindings both include
                // 0x4. So a full invalidate runs every branch, including the text-watcher setup
                // that checks 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id of the viewmodel variable. Any other id returns false so the caller knows
        // this layout does not declare that variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 reruns the text, listener and click branches; the watcher branch keyed to 0x4
            // does not run again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
        // Other ids are not registered here and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchText, int fieldId) {
        // ObservableField.set notifies with field id 0, which marks bit 0x1. Returning true makes
        // the base class schedule a rebind.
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
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.searchText
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel viewmodel = mViewmodel;
        // viewmodel.searchText.get()
        java.lang.String viewmodelSearchTextGet = null;
        // viewmodel::query
        OnClickListenerImpl viewmodelQueryAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelSearchText = viewmodel.searchText;
                }
                // Points registration slot 0 at the current field, or at nothing when it is null.
                // This stops a replaced model's field from triggering rebinds.
                updateRegistration(0, viewmodelSearchText);

                if (viewmodelSearchText != null) {
                    // read viewmodel.searchText.get()
                    viewmodelSearchTextGet = viewmodelSearchText.get();
                }

                // A text change alone (0x1) leaves the click listener untouched; only a model
                // change or full invalidate recomputes it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel::query
                            viewmodelQueryAndroidViewViewOnClickListener = (((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit. With no model, viewmodelSearchTextGet stays null and that
            // null is what gets written to the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewmodelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener never changes, so the watcher is installed only on a full
            // invalidate (0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When viewmodel is null the local listener stays null, so the view is left with no
            // click listener.
            this.mboundView2.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose query method each click calls.
         */
        private com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel value;
        /**
         * Returns null for a null model, so callers set no listener instead of one that has no
         * target.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to query.
            this.value.query(arg0);
        }
    }
}
