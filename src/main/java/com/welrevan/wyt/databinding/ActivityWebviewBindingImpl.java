/*
 * Concrete binding for the webview layout: it maps a WJBridgeWebView, a progress bar, a plain View
 * and a SmartRefreshLayout into superclass fields, plus a LinearLayout kept privately. Here the
 * refresh layout sits in slot 0 with the LinearLayout in slot 1, and no variables or expressions
 * exist, so the dirty flag only records that a rebind was requested.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids begin at slot 2 because slots 0 and 1 hold the refresh layout and the LinearLayout,
        // neither of which is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_sb5, 2);
        sViewsWithIds.put(R.id.myProgressBar, 3);
        sViewsWithIds.put(R.id.detail_webview, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five entries cover slots 0 to 4: the two unlisted container views and the three ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the SmartRefreshLayout and is passed to the superclass, which stores it
        // in smartRefresher.
        super(bindingComponent, root, 0
            , (com.welrevan.b2b.platform.customview.webview.WJBridgeWebView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Clears the tags of both container views after mapping, before setRootTag associates the
        // root with this binding.
        this.smartRefresher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x1, the only flag bit this binding needs, since it declares no variables.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no local field is observed, so every change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
