/*
 * Maps a layout's root and its 27 id-tagged views, five ImageViews then 22 TextViews, into the
 * fields of FragmentMainMessageBinding, and accepts a MainMessageFrgViewModel. Nothing in the
 * layout is bound to data: setViewmodel only stores the model, no field is observed, and
 * executeBindings only clears the dirty flags. Any view content must therefore be set by other
 * code through the exposed fields.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentMainMessageBindingImpl extends FragmentMainMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array, and the constructor casts slot n
        // to the type of the nth base-class view parameter, so renumbering one side without the
        // other misplaces views.
        sViewsWithIds.put(R.id.iv_ddzt, 1);
        sViewsWithIds.put(R.id.iv_dhtx, 2);
        sViewsWithIds.put(R.id.iv_gztz, 3);
        sViewsWithIds.put(R.id.iv_pldz, 4);
        sViewsWithIds.put(R.id.iv_xtxx, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.tv_ddzt_content, 7);
        sViewsWithIds.put(R.id.tv_ddzt_count, 8);
        sViewsWithIds.put(R.id.tv_ddzt_time, 9);
        sViewsWithIds.put(R.id.tv_ddzt_title, 10);
        sViewsWithIds.put(R.id.tv_dhtx_content, 11);
        sViewsWithIds.put(R.id.tv_dhtx_count, 12);
        sViewsWithIds.put(R.id.tv_dhtx_time, 13);
        sViewsWithIds.put(R.id.tv_dhtx_title, 14);
        sViewsWithIds.put(R.id.tv_gztz_content, 15);
        sViewsWithIds.put(R.id.tv_gztz_count, 16);
        sViewsWithIds.put(R.id.tv_gztz_time, 17);
        sViewsWithIds.put(R.id.tv_gztz_title, 18);
        sViewsWithIds.put(R.id.tv_pldz_content, 19);
        sViewsWithIds.put(R.id.tv_pldz_count, 20);
        sViewsWithIds.put(R.id.tv_pldz_time, 21);
        sViewsWithIds.put(R.id.tv_pldz_title, 22);
        sViewsWithIds.put(R.id.tv_setting, 23);
        sViewsWithIds.put(R.id.tv_xtxx_content, 24);
        sViewsWithIds.put(R.id.tv_xtxx_count, 25);
        sViewsWithIds.put(R.id.tv_xtxx_time, 26);
        sViewsWithIds.put(R.id.tv_xtxx_title, 27);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentMainMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMainMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the 27 views are passed in slot order 1 to 27, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit; it only keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // 75 is the one accepted variable id; any other returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MainMessageFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MainMessageFrgViewModel Viewmodel) {
        // No dirty bit, notification or rebind follows, since no view in this binding depends on
        // the model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
