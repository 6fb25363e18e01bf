/*
 * Binds the version-update screen to a VersionUpdateViewModel. Three observable fields drive the
 * text of two TextViews and the visibility of one view, and two views send clicks back to the view
 * model. Each dirty bit stands for one source: 0x1, 0x2 and 0x4 for the observed fields, 0x8 for a
 * new view model and 0x10 for a full invalidation. setViewmodel and onFieldChange set bits, and
 * executeBindings copies and clears the mask under the lock, then refreshes only the views whose
 * mask test hits.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivityVersionUpdateBindingImpl extends ActivityVersionUpdateBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 5 to 9. Slots 1 to 4 are the unnamed bound views that the
        // constructor casts itself, and slot 0 is the root, giving ten slots in all.
        sViewsWithIds.put(R.id.iv_qr, 5);
        sViewsWithIds.put(R.id.tv_copyright, 6);
        sViewsWithIds.put(R.id.tv_dialog_content, 7);
        sViewsWithIds.put(R.id.tv_dialog_title, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;

    public ActivityVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the observable fields that updateRegistration
        // tracks.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners: 1 updates, 2 closes the download error
        mCallback413 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback414 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own passes every mask test in executeBindings, so a full
                // invalidation rewrites all three values and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in each of the three value masks but not in the listener mask. A new view
            // model therefore makes every field be read again, while the listeners are left as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 currVersion, 1 newVersion, 2 showDownloadError
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    // The local id becomes its bit: id 1 gives 1L << 1 = 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNewVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowDownloadError = null;

        // Mask 0x19 is 0x10 | 0x8 | 0x1. If only newVersion changed, the mask is 0x2. Then 0x2 &
        // 0x19 is 0 and this block is skipped, while 0x2 & 0x1a is nonzero, so only the
        // new-version text is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.currVersion
                viewmodelCurrVersion = viewmodel.currVersion;
            }
            // Registering again under slot 0 moves the listener to the current observable, or
            // drops it when there is no view model, so a replaced view model's field stops marking
            // this binding dirty.
            updateRegistration(0, viewmodelCurrVersion);
            // A missing view model or field sets the text to null rather than skipping the update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCurrVersion != null ? viewmodelCurrVersion.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.newVersion
                viewmodelNewVersion = viewmodel.newVersion;
            }
            updateRegistration(1, viewmodelNewVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNewVersion != null ? viewmodelNewVersion.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x1c is 0x10 | 0x8 | 0x4. With no view model or a null flag, safeUnbox gives
            // false and the view is set to GONE.
            if (viewmodel != null) {
                // read viewmodel.showDownloadError
                viewmodelShowDownloadError = viewmodel.showDownloadError;
            }
            updateRegistration(2, viewmodelShowDownloadError);
            // read viewmodel.showDownloadError.get() ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowDownloadError != null ? viewmodelShowDownloadError.get() : null)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full invalidation, since both objects are fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback413);
            this.mboundView4.setOnClickListener(mCallback414);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel viewmodel = mViewmodel;
        // A click that comes before any view model is set does nothing.
        if (viewmodel == null) {
            return;
        }
        // Only source id 2 cancels. Id 1, and any other id, calls versionUpdate.
        if (sourceId == 2) {
            viewmodel.cancelUpgrade();
        } else {
            viewmodel.versionUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
