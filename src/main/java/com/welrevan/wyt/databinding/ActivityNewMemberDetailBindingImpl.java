/*
 * Binds a view model to a screen built from tagged views. Seven text fields and an audit-button
 * group follow an observable detail record, three Boolean observables toggle the content, empty
 * and error views, and three click targets call back into the view model. Observable changes reach
 * onFieldChange and set one dirty bit each, while setViewmodel and invalidateAll set their own
 * bits. executeBindings reads these bits to refresh only the affected views and to re-register the
 * observables it reads. Clicks go through OnClickListener objects that route to
 * _internalCallbackOnClick with their source id.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivityNewMemberDetailBindingImpl extends ActivityNewMemberDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is found through its binding tag; mapBindings still yields 14
        // slots.
        sViewsWithIds = null;
    }
    // views: 1 the detail, 2-8 its texts, 9 the audit buttons (10 refuse, 11 agree), 12 empty, 13 error
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * Slot 0 of this array stays empty, since the root is in mboundView0, so indexes 1 to 13 match
     * the binding slots.
     */
    @NonNull
    private final android.view.View[] mboundViews = new android.view.View[14];
    /**
     * Created once in the constructor and attached only on a pass with the 0x20 bit, so the same
     * listener objects stay in place for the binding's life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;

    public ActivityNewMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the parent four observable registration slots, ids 0 to
        // 3, which executeBindings fills through updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapped view's tag once it is stored in its slot.
        for (int i = 1; i < 14; i++) {
            this.mboundViews[i] = (android.view.View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // listeners: 1 refuse, 2 agree, 3 reload
        mCallback417 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback418 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback419 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Called after the views and listeners are in place, so the first scheduled pass finds
        // them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Each of the masks 0x31, 0x32, 0x34 and 0x38
                // includes it, so the first pass sets every text and visibility and also attaches
                // the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the six bits 0x1 to 0x20, or the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is sent by notifyPropertyChanged in setViewmodel. Other ids return false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in all four data masks, so a new view model, or null, refreshes the texts,
            // the audit group and the three visibilities. It does not reattach the listeners,
            // which read mViewmodel when clicked.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that the view model changed, then schedules the
        // pass.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 is handled, the whole-value notice that ObservableField.set sends. For
     * example, a change to showError (local field 3) sets 1L << 3 = 0x8. Only the 0x38 block tests
     * that bit, so only the error view is refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 detail, 1 showEmpty, 2 showContent, 3 showError
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * safeUnbox turns null into false, so a missing view model or unset flag hides the view with
     * GONE instead of throwing.
     */
    private static int visibleIf(@Nullable java.lang.Boolean shown) {
        return androidx.databinding.ViewDataBinding.safeUnbox(shown) ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    /**
     * Casts the slot to TextView; only slots 2 to 8 are passed here.
     */
    private void setText(int view, @Nullable java.lang.CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.mboundViews[view], text);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel viewmodel = mViewmodel;

        // Runs for a detail change (0x1), a new view model (0x10) or a full rebind (0x20).
        // updateRegistration moves observation in slot 0 to the current detail field, so a
        // replaced view model's old field no longer marks this binding dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.NewMemberDetailResult.SupUserRegisterDetail> viewmodelDetail = viewmodel != null ? viewmodel.detail : null;
            updateRegistration(0, viewmodelDetail);
            // detail may be null. Each text then gets null, and the audit group in slot 9 is GONE,
            // as it is for any auditState other than 0, for example 1.
            com.welrevan.wyt.cgi.data.NewMemberDetailResult.SupUserRegisterDetail detail = viewmodelDetail != null ? viewmodelDetail.get() : null;
            setText(2, detail != null ? detail.registrantName : null);
            setText(3, detail != null ? detail.registrantPhone : null);
            setText(4, detail != null ? detail.supplierName : null);
            setText(5, detail != null ? detail.fromSupUserName : null);
            setText(6, detail != null ? detail.createAt : null);
            setText(7, detail != null ? detail.remark : null);
            setText(8, detail != null ? detail.refuseReason : null);
            // read viewmodel.detail.get().auditState == 0 ? View.VISIBLE : View.GONE
            this.mboundViews[9].setVisibility(detail != null && detail.auditState == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Bits 0x2, 0x10 or 0x20 refresh the empty view in slot 12, re-registering showEmpty in
        // observable slot 1.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = viewmodel != null ? viewmodel.showEmpty : null;
            updateRegistration(1, viewmodelShowEmpty);
            this.mboundViews[12].setVisibility(visibleIf(viewmodelShowEmpty != null ? viewmodelShowEmpty.get() : null));
        }
        // Bits 0x4, 0x10 or 0x20 refresh the content view in slot 1, re-registering showContent in
        // observable slot 2.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowContent = viewmodel != null ? viewmodel.showContent : null;
            updateRegistration(2, viewmodelShowContent);
            this.mboundViews[1].setVisibility(visibleIf(viewmodelShowContent != null ? viewmodelShowContent.get() : null));
        }
        // Bits 0x8, 0x10 or 0x20 refresh the error view in slot 13, re-registering showError in
        // observable slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowError = viewmodel != null ? viewmodel.showError : null;
            updateRegistration(3, viewmodelShowError);
            this.mboundViews[13].setVisibility(visibleIf(viewmodelShowError != null ? viewmodelShowError.get() : null));
        }
        // Only a full rebind attaches the listeners, to slots 10 and 11 and to the error view in
        // slot 13. That view is therefore both shown by showError and clickable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundViews[10].setOnClickListener(mCallback417);
            this.mboundViews[11].setOnClickListener(mCallback418);
            this.mboundViews[13].setOnClickListener(mCallback419);
        }
    }
    /**
     * The view model is read at click time, so a click after setViewmodel reaches the new one, and
     * a click with none set does nothing. Source 2 confirms through checkState(true). Any source
     * id other than 1 or 2 falls through to refresh.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel viewmodel = mViewmodel;
        if (viewmodel == null) {
            return;
        }
        if (sourceId == 1) {
            viewmodel.alertRefuse();
        } else if (sourceId == 2) {
            viewmodel.checkState(true);
        } else {
            viewmodel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
