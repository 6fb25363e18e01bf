/*
 * Binds one proclamation item to its layout. setViewmodel stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll instead replaces the flags with 0x2. When executeBindings runs,
 * it takes and clears the flags under a lock. If either bit is set, it reads every item field at
 * once, turns empty checks, the top flag and the state into visibility values, and writes text and
 * visibility to all the bound views. The flag field is shared between the setters and
 * executeBindings, and is guarded by synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemProclamationBindingImpl extends ItemProclamationBinding {

    /**
     * No layouts are included, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two icon view ids to slots 7 and 8 of the bindings array, which the constructor
        // below reads for the icon fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_proclamation_person, 7);
        sViewsWithIds.put(R.id.ic_proclamation_time, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemProclamationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, numbered 0 to 8. The private constructor reads each slot as a
        // fixed view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProclamationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. For example, slot 1 is tabName, slot 4 is
        // proclamationTitle and slots 5 and 6 are the label and time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout in slot 0 and the ImageView in slot 3 have no public field, so
        // they are kept privately for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in its slot. The tag is then free, and
        // setRootTag gives the root its own tag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.proclamationLable.setTag(null);
        this.proclamationTime.setTag(null);
        this.proclamationTitle.setTag(null);
        this.tabName.setTag(null);
        this.topStickFlag.setTag(null);
        // Tags the root with this binding, so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so a pending 0x1 from setViewmodel
                // is dropped. That is harmless, because 0x2 passes the same 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now, so
        // several setter calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProclamationListResult.DataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProclamationListResult.DataBean.ItemBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in the bit so that a concurrent invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 75 changed before the rebind is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags within one lock. A setViewmodel call made during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.topEnable ? View.VISIBLE:View.INVISIBLE
        int viewmodelTopEnableViewVISIBLEViewINVISIBLE = 0;
        // viewmodel.state
        int viewmodelState = 0;
        // tab_name_empty
        boolean tabNameEmpty = false;
        // proclamation_title_empty
        boolean proclamationTitleEmpty = false;
        // proclamation_title_empty ? View.GONE:View.VISIBLE
        int proclamationTitleEmptyViewGONEViewVISIBLE = 0;
        // viewmodel.informationReleaseTime
        java.lang.String viewmodelInformationReleaseTime = null;
        // tab_name_empty ? View.INVISIBLE:View.VISIBLE
        int tabNameEmptyViewINVISIBLEViewVISIBLE = 0;
        // viewmodel
        com.welrevan.wyt.cgi.data.ProclamationListResult.DataBean.ItemBean viewmodel = mViewmodel;
        // viewmodel.topEnable
        boolean viewmodelTopEnable = false;
        // kf_empty
        boolean kfEmpty = false;
        // viewmodel.informationAuthor
        java.lang.String viewmodelInformationAuthor = null;
        // viewmodel.informationTitle
        java.lang.String viewmodelInformationTitle = null;
        // viewmodel.state == 0
        boolean viewmodelStateEqualsZero = false;
        // viewmodel.informationTypeName
        java.lang.String viewmodelInformationTypeName = null;
        // kf_empty ? View.GONE:View.VISIBLE
        int kfEmptyViewGONEViewVISIBLE = 0;
        // time_empty ? View.GONE:View.VISIBLE
        int timeEmptyViewGONEViewVISIBLE = 0;
        // viewmodel.state == 0 ? View.VISIBLE:View.INVISIBLE
        int viewmodelStateEqualsZeroViewVISIBLEViewINVISIBLE = 0;
        // time_empty
        boolean timeEmpty = false;

        // 0x3 matches either the item bit or the invalidateAll bit, so both paths recompute
        // everything. When neither is set, the views are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every field keeps its default: null strings, topEnable false
                // and state 0. For example, topStickFlag becomes INVISIBLE, while the slot-3 image
                // becomes VISIBLE because the state equals 0.
                if (viewmodel != null) {
                    // read viewmodel.informationReleaseTime
                    viewmodelInformationReleaseTime = viewmodel.informationReleaseTime;
                    // read viewmodel.topEnable
                    viewmodelTopEnable = viewmodel.topEnable;
                    // read viewmodel.informationAuthor
                    viewmodelInformationAuthor = viewmodel.informationAuthor;
                    // read viewmodel.informationTitle
                    viewmodelInformationTitle = viewmodel.informationTitle;
                    // read viewmodel.informationTypeName
                    viewmodelInformationTypeName = viewmodel.informationTypeName;
                    // read viewmodel.state
                    viewmodelState = viewmodel.state;
                }
            // These blocks record in the local flag copy which side of each condition was taken.
            // mDirtyFlags is not changed, because it was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTopEnable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewmodel.topEnable ? View.VISIBLE:View.INVISIBLE
                viewmodelTopEnableViewVISIBLEViewINVISIBLE = ((viewmodelTopEnable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read time_empty
                timeEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelInformationReleaseTime);
                // read kf_empty
                kfEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelInformationAuthor);
                // read proclamation_title_empty
                proclamationTitleEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelInformationTitle);
                // read tab_name_empty
                tabNameEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelInformationTypeName);
                // read viewmodel.state == 0
                viewmodelStateEqualsZero = (viewmodelState) == (0);
            // The emptiness tests call the app's own TextUtils.isEmpty, not the Android one, so
            // what counts as empty depends on that method.
            if((dirtyFlags & 0x3L) != 0) {
                if(timeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kfEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proclamationTitleEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Note that tabName becomes INVISIBLE when empty and keeps its space in the layout,
            // whereas the title, time and author views become GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabNameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Only state 0 shows the slot-3 image. For example, state 1 or -1 makes it INVISIBLE,
            // and the image keeps its space.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelStateEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read time_empty ? View.GONE:View.VISIBLE
                timeEmptyViewGONEViewVISIBLE = ((timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read kf_empty ? View.GONE:View.VISIBLE
                kfEmptyViewGONEViewVISIBLE = ((kfEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read proclamation_title_empty ? View.GONE:View.VISIBLE
                proclamationTitleEmptyViewGONEViewVISIBLE = ((proclamationTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read tab_name_empty ? View.INVISIBLE:View.VISIBLE
                tabNameEmptyViewINVISIBLEViewVISIBLE = ((tabNameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewmodel.state == 0 ? View.VISIBLE:View.INVISIBLE
                viewmodelStateEqualsZeroViewVISIBLEViewINVISIBLE = ((viewmodelStateEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Uses the same mask as the compute block above, so the values written here were always
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text is set before its visibility. The same null-or-empty value that hides a
            // view is the text written into it.
            this.mboundView3.setVisibility(viewmodelStateEqualsZeroViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proclamationLable, viewmodelInformationAuthor);
            this.proclamationLable.setVisibility(kfEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proclamationTime, viewmodelInformationReleaseTime);
            this.proclamationTime.setVisibility(timeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proclamationTitle, viewmodelInformationTitle);
            this.proclamationTitle.setVisibility(proclamationTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabName, viewmodelInformationTypeName);
            this.tabName.setVisibility(tabNameEmptyViewINVISIBLEViewVISIBLE);
            // A false topEnable makes topStickFlag INVISIBLE rather than GONE, so the row layout
            // does not shift.
            this.topStickFlag.setVisibility(viewmodelTopEnableViewVISIBLEViewINVISIBLE);
        }
    }
}
