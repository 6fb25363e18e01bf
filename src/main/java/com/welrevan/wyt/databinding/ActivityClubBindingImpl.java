/*
 * Connects the club screen's views to a ClubViewModel. The base class holds the view references,
 * and this class keeps a set of pending-change bits in mDirtyFlags, which executeBindings reads
 * and clears. A change to the view model's mBranchName, mKeyword or date fields, a new view model,
 * or invalidateAll each sets its own bit and asks for a rebind. executeBindings then reads only
 * the fields whose bits, or the shared view model and invalidate bits, are set, and writes their
 * text into tvBranchName, etCustname and tvTime. Text typed into etCustname flows back into
 * mKeyword, and taps on tvQuery and tvTime reach the view model's query and selectTime.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their own id.
 */
public class ActivityClubBindingImpl extends ActivityClubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 of the bindings array come from this table, while slots 0 to 4 hold the
        // root and the four views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both click listeners are created once, in the constructor, and are attached only when the
     * invalidate bit 0x10 is set, so replacing the view model does not attach them again.
     */
    @Nullable
    private final android.view.View.OnClickListener timeClickListener;
    @Nullable
    private final android.view.View.OnClickListener queryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustnameTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etCustname's text changes and copies that text into viewmodel.mKeyword. With
        // no view model, or a null mKeyword, the typed text is dropped. The set call notifies
        // mKeyword's observers, which sets bit 0x2 and schedules a rebind. That pass hands the
        // same string to TextViewBindingAdapter.setText, which leaves text that has not changed
        // alone.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mKeyword.get()
            //         is viewmodel.mKeyword.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustname);
            // viewmodel.mKeyword
            androidx.databinding.ObservableField<java.lang.String> viewmodelMKeyword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.ClubViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMKeyword = viewmodel.mKeyword;

                if (viewmodelMKeyword != null) {
                    viewmodelMKeyword.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public ActivityClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 13-slot array, covering
        // indices 0 through 12, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The root and views 1 to 4 were found by their tags, which are cleared once the
        // references are stored.
        this.etCustname.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvQuery.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        timeClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        queryClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills all views and attaches
        // the watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every mask tested in
                // executeBindings includes it, which makes any earlier single bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a change and the executeBindings pass
     * that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 75 is known here, and its value must be a ClubViewModel or the cast throws.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 so that all three fields are read again from it, notifies
     * observers of the binding's own property 75, and requests a rebind. With null, the next pass
     * sets all three texts to null and drops the field listeners.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for mBranchName,
     * 1 for mKeyword and 2 for date. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value notifications (BR._all), which ObservableField.set sends. The
     * three handlers set bits 0x1, 0x2 and 0x4 respectively.
     */
    private boolean onChangeViewmodelMBranchName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMKeyword(androidx.databinding.ObservableField<java.lang.String> ViewmodelMKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 mBranchName, 0x2 mKeyword, 0x4 date, 0x8 view model replaced, 0x10 full
     * invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMBranchNameGet = null;
        java.lang.String viewmodelMKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;
        com.welrevan.wyt.mvvm.vm.ClubViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMBranchName = null;
        java.lang.String viewmodelDateGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the branch name is read again after an invalidate, a
            // new view model or an mBranchName change. Example: if only date changed, the flags
            // are 0x4, 0x4 & 0x19 is 0, and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mBranchName
                        viewmodelMBranchName = viewmodel.mBranchName;
                    }
                    // Points the slot 0 listener at the current mBranchName object, or drops it
                    // when that is null, so after a view model swap notifications come from the
                    // new field.
                    updateRegistration(0, viewmodelMBranchName);


                    if (viewmodelMBranchName != null) {
                        // read viewmodel.mBranchName.get()
                        viewmodelMBranchNameGet = viewmodelMBranchName.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: the mKeyword bit plus the shared bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mKeyword
                        viewmodelMKeyword = viewmodel.mKeyword;
                    }
                    updateRegistration(1, viewmodelMKeyword);


                    if (viewmodelMKeyword != null) {
                        // read viewmodel.mKeyword.get()
                        viewmodelMKeywordGet = viewmodelMKeyword.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: the date bit plus the shared bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate = viewmodel.date;
                    }
                    updateRegistration(2, viewmodelDate);


                    if (viewmodelDate != null) {
                        // read viewmodel.date.get()
                        viewmodelDateGet = viewmodelDate.get();
                    }
            }
        }
        // Each view is written under the same mask used to read its value, so a value left null
        // because its read block was skipped is never written.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustname, viewmodelMKeywordGet);
        }
        // The text watcher and the click listeners are attached only on a full invalidate, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustnameTextListener);
            this.tvQuery.setOnClickListener(queryClickListener);
            this.tvTime.setOnClickListener(timeClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewmodelMBranchNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewmodelDateGet);
        }
    }
    /**
     * Dispatches each click by the id given to its listener. A click with no view model set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ClubViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.query();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ClubViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.selectTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
