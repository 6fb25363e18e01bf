/*
 * Concrete binding for fragment_open_account_third that maps view ids to slots, hands the views to
 * the parent constructor and wires the submit view's click listener to the current view model. Its
 * state is mDirtyFlags, read and written under synchronized(this). Setters and invalidateAll set
 * bits and request a rebind, and executeBindings later takes the bits, clears them and updates
 * only what they cover. Bit 0x1 marks a view model change and 0x4 a full invalidation, while
 * setting the form object sets no bit.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentOpenAccountThirdBindingImpl extends FragmentOpenAccountThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so slots
        // 1 to 5 match the five casts in the private constructor.
        sViewsWithIds.put(R.id.invalid_text, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.ll_invalid_tip, 3);
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentOpenAccountThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed, the root at index 0 plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag links the root to this binding.
        // invalidateAll then schedules the first executeBindings pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the all-ones start value. Because 0x4
                // falls inside the 0x5 mask that executeBindings tests, a full invalidation always
                // reinstalls the submit listener.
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
        // Returns true only for id 75, the view model, and id 39, the form object. Any other id
        // changes nothing and returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel) variable);
        }
        else if (39 == variableId) {
            setFormObject((com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 selects the submit listener update in executeBindings, and observers of
            // property 75 are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setFormObject(@Nullable com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean FormObject) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so on its own it
        // leaves hasPendingBindings unchanged.
        this.mFormObject = FormObject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that runs during the pass
            // sets bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this branch
        // runs. After only setViewmodel the flags are 0x1 and it also runs. With a null view model
        // the local listener stays null, which clears the submit listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewmodel != null) {
                // One listener instance is created lazily and reused across passes, and each pass
                // only swaps the view model it forwards to.
                viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            this.submit.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
    }
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to whichever view model setValue last
            // stored.
            this.value.onClick(arg0);
        }
    }
}
