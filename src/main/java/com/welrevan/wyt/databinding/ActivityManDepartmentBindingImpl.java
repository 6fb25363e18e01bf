/*
 * Two-way binds a ManDepartmentViewModel to the man-department layout. Its searchText observable
 * fills the input box, edits typed into the box are written back to searchText, and clicks on a
 * text view call the view model's query method. Changes to the view model or to searchText set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * lock and writes only the views whose masks match. The click listener is one cached instance that
 * is re-pointed at the current view model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ManDepartmentViewModel;

public class ActivityManDepartmentBindingImpl extends ActivityManDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. The root, input and clickable text in slots 0 to 2 are
        // found by tag, and the 4 below is the array size.
        sViewsWithIds.put(R.id.list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // cached click listener for viewmodel::query
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;

    public ActivityManDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityManDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, 0, used for searchText.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.input.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in 0x7, 0x6 and 0x4, so the first pass sets the text, attaches the
                // click listener and installs the text watcher; only this flag reaches the watcher
                // step.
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
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((ManDepartmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ManDepartmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 lies in 0x7 and 0x6 but not 0x4, so a new view model refreshes the text and
            // click listener without installing the text watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchText(ObservableField<java.lang.String> ViewmodelSearchText, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends on set; other ids
        // are ignored.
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
        ManDepartmentViewModel viewmodel = mViewmodel;
        View.OnClickListener viewmodelQueryAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> viewmodelSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model is null this block is skipped, the local listener stays null,
            // and the text view's click listener is cleared at the end.
            if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                if (this.mViewmodelQueryAndroidViewViewOnClickListener == null) {
                    this.mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelQueryAndroidViewViewOnClickListener = this.mViewmodelQueryAndroidViewViewOnClickListener.setValue(viewmodel);
            }

                if (viewmodel != null) {
                    // read viewmodel.searchText
                    viewmodelSearchText = viewmodel.searchText;
                }

            // Called even with null so the previous searchText stops being observed once the view
            // model changes.
            updateRegistration(0, viewmodelSearchText);

                    if (viewmodelSearchText != null) {
                        // read viewmodel.searchText.get()
                        viewmodelSearchTextGet = viewmodelSearchText.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: searchText set to "abc" arrives as slot 0 with fieldId 0 and sets 0x1. That
            // matches 0x7 but not 0x6 or 0x4, so only the input text is rewritten. setText leaves
            // the box alone when its text is unchanged, which keeps the write-back from looping.
            TextViewBindingAdapter.setText(this.input, viewmodelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the full-refresh flag 0x4, so a single watcher feeds edits back
            // through inputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current view model and forwards each click, with the clicked view, to its query
     * method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ManDepartmentViewModel value;
        public OnClickListenerImpl setValue(ManDepartmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener in the same
            // step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Expects value to be set; the binding hands this listener to the view only after a
            // non-null setValue.
            value.query(arg0);
        }
    }
    /**
     * Runs when the input's text changes. It stores the text in searchText when both the view
     * model and the field exist, and that set marks 0x1 and schedules a rebind.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.get()
            //         is viewmodel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // Reads mViewmodel at call time, so edits go to whichever view model is current.
            ManDepartmentViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                ObservableField<java.lang.String> viewmodelSearchText1 = viewmodel.searchText;
                if (viewmodelSearchText1 != null) {
                    viewmodelSearchText1.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchText
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
