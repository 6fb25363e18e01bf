/*
 * Keeps the scope text of an order state row in step with the Bean's order state description.
 * setViewmodel stores the Bean and sets one dirty bit, invalidateAll sets another, and each then
 * requests a rebind. executeBindings takes and clears the bits under a lock and, if either bit is
 * set, writes the description to scope. The constructor ends with invalidateAll, so every new row
 * gets one full bind.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchOrderStateItemBindingImpl extends SearchOrderStateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // scope takes slot 1 without an entry here, so mapBindings finds it through its binding
        // tag instead of by id.
        sViewsWithIds.put(com.welrevan.wyt.R.id.content, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.scope_view_animator, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.arrow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchOrderStateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchOrderStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ViewAnimator) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scope.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the id this binding accepts for its view model; any other id returns false and
        // changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SearchOrderStateListResult.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchOrderStateListResult.Bean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps bits already pending, so setting the Bean right after invalidateAll
            // leaves 0x3, and one pass serves both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during the pass
            // sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.SearchOrderStateListResult.Bean viewmodel = mViewmodel;
        java.lang.String viewmodelOrderStateDes = null;

        // Mask 0x3 covers both bits. After setViewmodel alone the flags are 0x1, and 0x1 & 0x3 is
        // 1, so the text is refreshed. With a null Bean the description stays null and scope is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.orderStateDes
                    viewmodelOrderStateDes = viewmodel.getOrderStateDes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scope, viewmodelOrderStateDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
      flag mapping end*/
}
