/*
 * Binds one top-100 row to its Top100ListBean, and the only data it shows is the bean's prodName.
 * That value goes into a text view found at slot 7. Setting the model or calling invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock. It copies prodName when either bit is set. The six id-bearing
 * views are located once through sViewsWithIds and passed to the parent; the binding pass never
 * writes to them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ItemTop100BindingImpl extends ItemTop100Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 7 is
        // filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_top100_sales, 1);
        sViewsWithIds.put(R.id.item_top100_sales_gross, 2);
        sViewsWithIds.put(R.id.item_top100_sales_num, 3);
        sViewsWithIds.put(R.id.num_view_animator, 4);
        sViewsWithIds.put(R.id.top100_num_img, 5);
        sViewsWithIds.put(R.id.top100_num_txt, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTop100BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: the root, the six id views and the prodName text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTop100BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which matches onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewAnimator) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag that was used to locate the view once mapping has finished.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first pass write the text view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment replaces any pending bits
                // instead of adding to them.
                mDirtyFlags = 0x2L;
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
        // Only id 75 is handled and routed to setViewmodel. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not used.
        if (75 == variableId) {
            // A value of another type fails at this cast with ClassCastException.
            setViewmodel((com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean Viewmodel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new model before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under one lock, so a setter call racing with this pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProdName = null;
        com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean viewmodel = mViewmodel;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the text is written. After setViewmodel alone they are 0x1 and also pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, prodName stays null and the text view receives null.
                if (viewmodel != null) {
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.prodName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelProdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
