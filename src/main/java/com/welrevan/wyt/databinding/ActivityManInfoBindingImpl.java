/*
 * Binds a layout holding a text input, a list, a refresh container and a clickable text view to a
 * ManInfoViewModel. Each change sets a bit in mDirtyFlags: setViewmodel, invalidateAll and the
 * searchText observer all do this. executeBindings later copies and clears those bits under the
 * object lock and updates only the views that the set bits touch. The input works both ways:
 * executeBindings writes searchText into it, and a text watcher sends each edit back through
 * inputandroidTextAttrChanged into searchText. Clicks on the text view reach the view model's
 * query method through one reused OnClickListenerImpl.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ManInfoViewModel;

public class ActivityManInfoBindingImpl extends ActivityManInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 3 and 4 in the bindings
        // array, after slots 0 to 2 for the bound views.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;

    public ActivityManInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-slot array; the constructor
        // below then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only searchText, as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings attaches the text watcher and
        // pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests the masks 0x7, 0x6 and 0x4, and
                // each one contains 0x4, so every branch runs.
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
        // 75 is the id that setViewmodel also passes to notifyPropertyChanged; any other id
        // returns false, meaning this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((ManInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ManInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 makes executeBindings read searchText again, move the observer to it, refresh
            // the input text and rebuild the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchText field registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchText, int fieldId) {
        // Only fieldId 0 marks flag 0; the boolean result tells the caller whether the change
        // needs a rebind.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSearchTextGet = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        ManInfoViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;

        // Any of the three bits can mean searchText changed; for example, after setViewmodel alone
        // dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.searchText
                    viewmodelSearchText = viewmodel.searchText;
                }
                // Runs even when viewmodelSearchText is null, so the observer moves to the current
                // field, or is dropped when there is none.
                updateRegistration(0, viewmodelSearchText);


                if (viewmodelSearchText != null) {
                    // read viewmodel.searchText.get()
                    viewmodelSearchTextGet = viewmodelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its field is null, viewmodelSearchTextGet stays null and is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewmodelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Guarded by the catch-all bit alone, so the watcher is attached on full invalidation
            // only, not on every view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((0x6L & dirtyFlags) != 0) {
            // With a null view model the listener stays null and the click handler is removed from
            // the text view.
            if(viewmodel != null){
                // read viewmodel::query
                androidViewViewOnClickListener = (((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Inverse binding for the input text
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the input; the edit is dropped when the view model or its
        // searchText is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.get()
            //         is viewmodel.searchText.set(inputText)
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ManInfoViewModel viewmodel = mViewmodel;
            // viewmodel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;
            // viewmodel.searchText != null
            boolean viewmodelSearchTextJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSearchText = viewmodel.searchText;
                viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
                if (viewmodelSearchTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // onChangeViewmodelSearchText, which sets flag 0 and schedules another pass.
                    viewmodelSearchText.set(((java.lang.String) (inputText)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ManInfoViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same instance, which is reused across rebinds.
         */
        public OnClickListenerImpl setValue(ManInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // before this listener is ever installed.
            this.value.query(v);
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
