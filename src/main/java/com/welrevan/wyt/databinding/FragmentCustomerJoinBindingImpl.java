/*
 * Keeps the customer join fragment's sort arrows, sort labels, status text and total count in step
 * with a CustomerJoinListFragmentViewModel. setViewmodel and the change callbacks for three
 * observable integer fields only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views whose inputs
 * changed. queryStateOb drives the status text's visibility; comprehensiveSort decides which of
 * four arrows is orange and which label uses the main color; totalNum fills and shows the bottom
 * count. Three click listener objects are reused across passes and pointed at the current model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentCustomerJoinBindingImpl extends FragmentCustomerJoinBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 13 to 17 of the bindings array to views that carry an id but no binding
        // expression, so mapBindings can still place them for the view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 13);
        sViewsWithIds.put(R.id.frame_layout, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.v_space, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView12 shows totalNum as text; mboundView2 and mboundView6 are the containers that
     * receive the sales sort and storage sort clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private OnClickListenerImpl mViewmodelClickThisMonthSaleSortAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time executeBindings needs it and then reused, with
     * setValue pointing it at whichever model is current.
     */
    private OnClickListenerImpl1 mViewmodelClickStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelClickStorageCanSellSortAndroidViewViewOnClickListener;

    /**
     * Pending-work bits: 0x1 queryStateOb changed, 0x2 comprehensiveSort changed, 0x4 totalNum
     * changed, 0x8 a new view model was set, 0x10 refresh everything. The all-ones start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCustomerJoinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 18 slots, finding slots 0 to 12 through
        // the views' binding tags and slots 13 to 17 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable fields, matching registration slots 0, 1 and 2 in
        // executeBindings and onFieldChange. Each array index here must match the slot mapBindings
        // gave that view; for example textStatus is slot 1 and layoutBottomNum slot 11.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that were needed only to locate the bound views during mapBindings.
        this.ivSalesortDown.setTag(null);
        this.ivSalesortUp.setTag(null);
        this.ivStoragesortDown.setTag(null);
        this.ivStoragesortUp.setTag(null);
        this.layoutBottomNum.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textStatus.setTag(null);
        this.tvSalesort.setTag(null);
        this.tvStoragesort.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show model values until some
        // input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone is enough: every mask tested in
                // executeBindings includes 0x10, so each branch runs.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; executeBindings runs on a later pass, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a change callback that has not yet been applied, means
            // the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this binding also sends through notifyPropertyChanged for the view model.
        // Any other id returns false, telling the caller the variable was not handled here.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel Viewmodel) {
        // Written before the lock is taken; executeBindings copies this field into a local once,
        // so a whole pass uses a single model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read all three observable fields from the new model and
            // rebuild the click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding know the view model property changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 queryStateOb, 1
        // comprehensiveSort, 2 totalNum. Returning true means the change was recorded and a rebind
        // follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelQueryStateOb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelComprehensiveSort((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelQueryStateOb(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_QueryStateOb, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id is ignored and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelComprehensiveSort(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_ComprehensiveSort, int fieldId) {
        // Same rule as for queryStateOb, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalNum(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_TotalNum, int fieldId) {
        // Same rule again, recorded as bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so every branch below reads the same model even if mViewmodel is replaced
        // meanwhile.
        com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel viewmodel = mViewmodel;
        // These defaults stand when the model or a field is null: no listeners, false comparisons,
        // gray arrows and GONE visibility.
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelQueryStateOb = null;
        java.lang.Integer viewmodelQueryStateObGetInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1Int1 = false;
        int viewmodelQueryStateObInt1GoneVISIBLE = 0;
        OnClickListenerImpl clickThisMonthSaleSortAViewandroidViewViewOnClickListenerWithParams = null;
        OnClickListenerImpl1 clickStatusAViewandroidViewViewOnClickListenerWithParams = null;
        OnClickListenerImpl2 clickStorageCanSellSortAViewandroidViewViewOnClickListenerWithParams = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelComprehensiveSort = null;
        java.lang.Integer viewmodelComprehensiveSortGetInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt4 = false;
        android.graphics.drawable.Drawable viewmodelComprehensiveSortInt2IvSalesortUpDrawable = null;
        android.graphics.drawable.Drawable viewmodelComprehensiveSortInt1IvSalesortDownDrawable = null;
        android.graphics.drawable.Drawable viewmodelComprehensiveSortInt4IvStoragesortUpDrawable = null;
        android.graphics.drawable.Drawable viewmodelComprehensiveSortInt3IvStoragesortDownDrawable = null;
        boolean viewmodelComprehensiveSortInt1Int2 = false;
        boolean viewmodelComprehensiveSortInt3Int4 = false;
        int tvSalesortTextColor = 0;
        int tvStoragesortTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelTotalNum = null;
        java.lang.Integer viewmodelTotalNumViewmodelTotalNumGetInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt0 = false;
        java.lang.String viewmodelTotalNumViewmodelTotalNumGetInteger0 = null;
        int viewmodelTotalNumInt = 0;

        // 0x1f covers every input bit; with none set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means queryStateOb changed, a new model was set, or a full refresh was asked
            // for.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.queryStateOb
                        viewmodelQueryStateOb = viewmodel.getQueryStateOb();
                    }
                    // Moves the change listener in slot 0 onto the current field, or drops it when
                    // the field is null, so replacing the model stops updates from the old field.
                    updateRegistration(0, viewmodelQueryStateOb);


                    // read viewmodel.queryStateOb.get()
                    viewmodelQueryStateObGetInteger = viewmodelQueryStateOb != null ? viewmodelQueryStateOb.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.queryStateOb.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelQueryStateObGetInteger);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.queryStateOb.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1Int1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1) == (1);
                // Branch bits such as 0x100 and 0x80 are set only on the local copy and never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    // Example: queryStateOb holding 1 makes textStatus VISIBLE; 0, 2 or null,
                    // which safeUnbox turns into 0, makes it GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1Int1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.queryStateOb.get()) == 1 ? View.VISIBLE : View.GONE
                    viewmodelQueryStateObInt1GoneVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryStateObInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on which model is bound, so a field change alone (0x1, 0x2 or
            // 0x4) does not rebuild them. With a null model they stay null, and the views lose
            // their click listeners below.
            if (((dirtyFlags & 0x18L) != 0) && (viewmodel != null)) {
                    // read viewmodel::clickStatus
                    clickStatusAViewandroidViewViewOnClickListenerWithParams = (((mViewmodelClickStatusAndroidViewViewOnClickListener == null) ? (mViewmodelClickStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelClickStatusAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickThisMonthSaleSort
                    clickThisMonthSaleSortAViewandroidViewViewOnClickListenerWithParams = (((mViewmodelClickThisMonthSaleSortAndroidViewViewOnClickListener == null) ? (mViewmodelClickThisMonthSaleSortAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClickThisMonthSaleSortAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickStorageCanSellSort
                    clickStorageCanSellSortAViewandroidViewViewOnClickListenerWithParams = (((mViewmodelClickStorageCanSellSortAndroidViewViewOnClickListener == null) ? (mViewmodelClickStorageCanSellSortAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelClickStorageCanSellSortAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            // 0x1a means comprehensiveSort changed, a new model was set, or a full refresh was
            // asked for. At most one of the four comparisons below is true; none is when the value
            // is null or outside 1 to 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.comprehensiveSort
                        viewmodelComprehensiveSort = viewmodel.getComprehensiveSort();
                    }
                    // Re-attaches the slot 1 listener to the current field, or drops it for a null
                    // field.
                    updateRegistration(1, viewmodelComprehensiveSort);


                    // read viewmodel.comprehensiveSort.get()
                    viewmodelComprehensiveSortGetInteger = viewmodelComprehensiveSort != null ? viewmodelComprehensiveSort.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.comprehensiveSort.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelComprehensiveSortGetInteger);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.comprehensiveSort.get()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.comprehensiveSort.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.comprehensiveSort.get()) == 4
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.comprehensiveSort.get()) == 3
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt0) == (3);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt1) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt4) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Arrow mapping: 1 makes the sales down arrow orange, 2 the sales up arrow, 3 the
                // storage down arrow, 4 the storage up arrow; every other arrow gets the gray
                // image. For example, sort 3 leaves the two sales arrows and the storage up arrow
                // gray. Each drawable is loaded with its own view's context.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt3) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }
                    // read safeUnbox(viewmodel.comprehensiveSort.get()) == 2 ? @drawable/icon_gxxt_orange_up : @drawable/icon_gxxt_gray_up
                    viewmodelComprehensiveSortInt2IvSalesortUpDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSalesortUp.getContext(), R.drawable.icon_gxxt_orange_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSalesortUp.getContext(), R.drawable.icon_gxxt_gray_up)));
                    // read safeUnbox(viewmodel.comprehensiveSort.get()) == 1 ? @drawable/icon_gxxt_orange_down : @drawable/icon_gxxt_gray_down
                    viewmodelComprehensiveSortInt1IvSalesortDownDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSalesortDown.getContext(), R.drawable.icon_gxxt_orange_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSalesortDown.getContext(), R.drawable.icon_gxxt_gray_down)));
                    // read safeUnbox(viewmodel.comprehensiveSort.get()) == 4 ? @drawable/icon_gxxt_orange_up : @drawable/icon_gxxt_gray_up
                    viewmodelComprehensiveSortInt4IvStoragesortUpDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoragesortUp.getContext(), R.drawable.icon_gxxt_orange_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoragesortUp.getContext(), R.drawable.icon_gxxt_gray_up)));
                    // read safeUnbox(viewmodel.comprehensiveSort.get()) == 3 ? @drawable/icon_gxxt_orange_down : @drawable/icon_gxxt_gray_down
                    viewmodelComprehensiveSortInt3IvStoragesortDownDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoragesortDown.getContext(), R.drawable.icon_gxxt_orange_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoragesortDown.getContext(), R.drawable.icon_gxxt_gray_down)));
            }
            // 0x1c means totalNum changed, a new model was set, or a full refresh was asked for.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalNum
                        viewmodelTotalNum = viewmodel.getTotalNum();
                    }
                // Re-attaches the slot 2 listener to the current totalNum field, or drops it for a
                // null field.
                updateRegistration(2, viewmodelTotalNum);


                    // read viewmodel.totalNum.get()
                    viewmodelTotalNumViewmodelTotalNumGetInteger = viewmodelTotalNum != null ? viewmodelTotalNum.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalNum.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTotalNumViewmodelTotalNumGetInteger);
                    // read viewmodel.totalNum.get().toString()
                    viewmodelTotalNumViewmodelTotalNumGetInteger0 = ((viewmodelTotalNumViewmodelTotalNumGetInteger) != null ? (viewmodelTotalNumViewmodelTotalNumGetInteger).toString() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalNum.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    // Example: totalNum 5 gives the text "5" and VISIBLE; 0 or a negative value
                    // gives GONE; null gives null text and GONE, since it unboxes to 0.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalNum.get()) > 0 ? View.VISIBLE : View.GONE
                    viewmodelTotalNumInt = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs after the per-field reads because each label color combines two of the four sort
        // comparisons computed above.
        if ((dirtyFlags & 0x1aL) != 0) {
                // storage sort is highlighted for sort 3 or 4, sales sort for sort 1 or 2
                viewmodelComprehensiveSortInt3Int4 = androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt4 || androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt3;
                viewmodelComprehensiveSortInt1Int2 = androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt2 || androidxDatabindingViewDataBindingSafeUnboxViewmodelComprehensiveSortInt1;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelComprehensiveSortInt3Int4) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelComprehensiveSortInt1Int2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: sort 2 gives tvSalesort the main color and tvStoragesort text_666666; a
                // null or 0 sort leaves both at text_666666.
                tvStoragesortTextColor = ((viewmodelComprehensiveSortInt3Int4) ? (getColorFromResource(tvStoragesort, R.color.main)) : (getColorFromResource(tvStoragesort, R.color.text_666666)));
                tvSalesortTextColor = ((viewmodelComprehensiveSortInt1Int2) ? (getColorFromResource(tvSalesort, R.color.main)) : (getColorFromResource(tvSalesort, R.color.text_666666)));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each apply step uses the same mask as its reads, so a view is touched only when one
            // of its inputs changed and its computed value is current.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSalesortDown, viewmodelComprehensiveSortInt1IvSalesortDownDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSalesortUp, viewmodelComprehensiveSortInt2IvSalesortUpDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStoragesortDown, viewmodelComprehensiveSortInt3IvStoragesortDownDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStoragesortUp, viewmodelComprehensiveSortInt4IvStoragesortUpDrawable);
            this.tvSalesort.setTextColor(tvSalesortTextColor);
            this.tvStoragesort.setTextColor(tvStoragesortTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The count row and the line share one visibility value, so they show and hide
            // together.
            this.layoutBottomNum.setVisibility(viewmodelTotalNumInt);
            this.line.setVisibility(viewmodelTotalNumInt);
            // A null total sets null text on the count view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelTotalNumViewmodelTotalNumGetInteger0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here removes click handling from these views while no model is
            // bound.
            this.mboundView2.setOnClickListener(clickThisMonthSaleSortAViewandroidViewViewOnClickListenerWithParams);
            this.mboundView6.setOnClickListener(clickStorageCanSellSortAViewandroidViewViewOnClickListenerWithParams);
            this.textStatus.setOnClickListener(clickStatusAViewandroidViewViewOnClickListenerWithParams);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Status visibility is reapplied only on the queryStateOb path, so sort or total
            // changes leave it as it is.
            this.textStatus.setVisibility(viewmodelQueryStateObInt1GoneVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model bound on the last pass.
         */
        private com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value;
        /**
         * Returns null for a null model, so the caller stores no listener on the view in that
         * case.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sales sort handler.
            this.value.clickThisMonthSaleSort(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's status handler.
            this.value.clickStatus(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's storage sort handler.
            this.value.clickStorageCanSellSort(arg0); 
        }
    }
}
