/*
 * Two-way binds a BusinessScopeViewModel to the business scope layout. The input field shows
 * viewmodel.searchText and writes edits back into it, and clicks on the text view call the view
 * model's query method. Three dirty bits track changes: 0x1 for the searchText field, 0x2 for the
 * view model itself, and 0x4 for a full invalidation. Setters and observer callbacks set bits and
 * request a rebind, and executeBindings takes the bits under the lock and updates only the views
 * those bits cover. The one observed object is the searchText ObservableField, which is
 * re-registered on every pass.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityBusinessScopeBindingImpl extends ActivityBusinessScopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only list is located by id, at slot 3; the root, input and the clickable text view fill
        // slots 0 to 2, hence the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on input; it copies the current
        // text into searchText and does nothing if the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.get()
            //         is viewmodel.searchText.set((String) callbackArg_0)
            String viewmodelSearchTextGet = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input)
            java.lang.String inputandroidTextToString = null;
            com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel viewmodel = mViewmodel;
            // viewmodel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;
            // viewmodel.searchText != null
            boolean viewmodelSearchTextJavaLangObjectNull = false;

            // Read old values
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelSearchText = viewmodel.searchText;
                viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
            }

            // Read the widget values
            inputandroidTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);

            viewmodelSearchTextGet = inputandroidTextToString;

            // set new values
            if (viewmodelSearchTextJavaLangObjectNull) {
                // set fires a change that comes back through onChangeViewmodelSearchText as bit
                // 0x1, so the next pass writes the same text into input;
                // TextViewBindingAdapter.setText leaves the view alone when the text has not
                // changed, which ends the loop.
                viewmodelSearchText.set(((java.lang.String) viewmodelSearchTextGet));
            }
        }
    };

    public ActivityBusinessScopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessScopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count; slot 0 is viewmodel.searchText, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit: it lies inside both the 0x7 and 0x6 masks and is
                // the only bit that installs the text watcher, so every binding reruns.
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
        // Only variable id 75, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel Viewmodel) {
        // The view model itself is not registered for changes; only its searchText field is, in
        // executeBindings. Bit 0x2 reruns the text and click bindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchText field registered in executeBindings.
                return onChangeViewmodelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchText, int fieldId) {
        // ObservableField.set reports fieldId 0 through notifyChange, so text changes arrive here
        // and set bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;
        boolean viewmodelJavaLangObjectNull = false;
        com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelQueryAndroidViewViewOnClickListener = null;
        boolean viewmodelSearchTextJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The click listener depends only on the view model, so it is rebuilt for bits 0x2
                // and 0x4 but not when only searchText changed.
                if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                    // read viewmodel::query
                    viewmodelQueryAndroidViewViewOnClickListener = (((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel));
                }

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelSearchText = viewmodel.searchText;
                }
                // Re-registering on every pass moves the observer to the field of the current view
                // model, passing null when there is none.
                updateRegistration(0, viewmodelSearchText);

                viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
                if (viewmodelSearchTextJavaLangObjectNull) {
                    viewmodelSearchTextGet = viewmodelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with only bit 0x1 set after searchText changed, 0x1 & 0x7 is nonzero, so
            // this text write runs, while the watcher and click-listener steps are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewmodelSearchTextGet);
        }
        // The watcher is installed only in a pass that follows invalidateAll, not on every field
        // or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        // Bit 0x1 alone skips this step, because the listener does not depend on the search text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel value) {
            this.value = value;
            // Returns this for a non-null view model and null otherwise, so a missing view model
            // clears the click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to query on the view model stored by the last setValue.
            this.value.query(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchText
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
