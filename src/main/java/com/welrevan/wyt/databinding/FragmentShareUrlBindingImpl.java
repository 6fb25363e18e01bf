/*
 * Connects the share-URL layout to a ShareUrlViewModel. The constructor finds the layout's views,
 * creates four click callbacks numbered 1 to 4, and marks the binding for a first pass. That pass
 * attaches the callbacks, and each click is routed through _internalCallbackOnClick to a viewmodel
 * method. mDirtyFlags is the shared state that tells executeBindings what to redo, and it is
 * guarded by synchronizing on this binding. The viewmodel is read when a click happens, not when
 * binding runs, so it may be set before or after the listeners are attached.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class FragmentShareUrlBindingImpl extends FragmentShareUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots in the bindings array after the tagged views.
        // ll_share_options takes slot 4, after the root and three text views in slots 0 to 3,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_options, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentShareUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags of the four tagged views and tagging the root removes the markers
        // mapBindings used to locate them.
        this.rlShare.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPyq.setTag(null);
        this.tvWx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so listeners are attached again
                // only after a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout. A non-null value of another type under id 75
        // fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ShareUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ShareUrlViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so listeners are not
            // re-attached. None is needed, because clicks read mViewmodel directly.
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
            // Reading and clearing the flags together under the lock keeps any flag set during the
            // pass for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: rlShare 1, tvWx 2, tvPyq 3, tvCancel 4.
            this.rlShare.setOnClickListener(mCallback69);
            this.tvCancel.setOnClickListener(mCallback72);
            this.tvPyq.setOnClickListener(mCallback71);
            this.tvWx.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local, so the null check and the call see the same
        // object. If no viewmodel is set, the click does nothing. Ids 1 and 4, from rlShare and
        // tvCancel, both call dismissDialog. Id 3 copies the URL and id 2 calls shareWx.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.dismissDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.dismissDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.copyUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.shareWx();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
