package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;

/**
 * Binds a CusMapViewModel to the activity_cus_map views. It mirrors changeLocation into the
 * location image's drawable and currBranch.branchName into tvBranch, and routes five click
 * listeners to view model methods. setViewmodel, the observable field callbacks and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits were set. Clicks arrive in
 * _internalCallbackOnClick with the id their listener was built with, and the view model is read
 * at click time, so a click does nothing while it is null.
 */
public class ActivityCusMapBindingImpl extends ActivityCusMapBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 7 to 12 (ll_search takes 6); slots 0 to 5 hold the views
        // that are bound without an id: root, tvBranch, tvKeyword, tvSearch, the location image
        // and tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.fl_map, 7);
        sViewsWithIds.put(R.id.mv_baidu, 8);
        sViewsWithIds.put(R.id.ll_list, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.v_space, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The location button has no id and is reached only through bindings slot 4; it shows the
     * changeLocation drawable and triggers getLocation.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;

    public ActivityCusMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 13-slot array, one slot for each index
        // 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewmodel.changeLocation and 1 for viewmodel.currBranch,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (MapView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag each bound view carried for mapping is cleared now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBranch.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvSearch.setTag(null);
        // Lets the root view lead back to this binding when it is bound again later.
        setRootTag(root);
        // listeners
        mCallback289 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is
        // tvBranch (toggleBranch), 2 tvKeyword (goSearch), 3 tvSearch (goSearch), 4 the location
        // image (getLocation) and 5 tvConfirm (selCus).
        mCallback291 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback288 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback292 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback290 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first executeBindings sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because 0x8 is inside both masks 0xd
                // and 0xe; for example, 0x8 & 0xd = 0x8, which is not zero, so the drawable is
                // recomputed too.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewmodel belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (com.welrevan.wyt.BR.viewmodel == variableId) {
            // A value that is not a CusMapViewModel fails this cast with ClassCastException.
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusMapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model recomputes the drawable and
            // the branch text and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welrevan.wyt.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChangeLocation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrBranch((androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChangeLocation(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelChangeLocation, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrBranch(androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> ViewmodelCurrBranch, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updated sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelChangeLocation = null;
        com.welrevan.wyt.mvvm.vm.CusMapViewModel viewmodel = mViewmodel;
        boolean viewmodelChangeLocationGet = false;
        androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> viewmodelCurrBranch = null;
        java.lang.String viewmodelCurrBranchBranchName = null;
        com.welrevan.wyt.aaakotlin.data.BranchModel viewmodelCurrBranchGet = null;
        android.graphics.drawable.Drawable android4MiscLocationBtnViewmodelChangeLocationDrawable4MiscLocationActiveDrawable = null;

        // 0xf covers flags 0 to 3; the two drawable-choice flags 0x10 and 0x20 are outside it.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is changeLocation (0x1), viewmodel (0x4) and full invalidation (0x8).
            if((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.changeLocation
                    viewmodelChangeLocation = viewmodel.changeLocation;
                }
                // Moves the slot 0 observer onto the current field, or drops it when the view
                // model or field is null.
                updateRegistration(0, viewmodelChangeLocation);

                // read viewmodel.changeLocation.get()
                viewmodelChangeLocationGet = safeUnbox(viewmodelChangeLocation != null ? viewmodelChangeLocation.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelChangeLocationGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewmodel.changeLocation.get() ? @drawable/location_btn : @drawable/location_active
                android4MiscLocationBtnViewmodelChangeLocationDrawable4MiscLocationActiveDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), viewmodelChangeLocationGet ? R.drawable.location_btn : R.drawable.location_active);
            }
            // 0xe is currBranch (0x2), viewmodel (0x4) and full invalidation (0x8).
            if((dirtyFlags & 0xeL) != 0) {


                    // read viewmodel.currBranch
                    viewmodelCurrBranch = null;
                if (viewmodel != null) {
                    // read viewmodel.currBranch
                    viewmodelCurrBranch = viewmodel.currBranch;
                }
                // Moves the slot 1 observer to the current currBranch field, or drops it when
                // null.
                updateRegistration(1, viewmodelCurrBranch);


                if (viewmodelCurrBranch != null) {
                    // read viewmodel.currBranch.get()
                    viewmodelCurrBranchGet = viewmodelCurrBranch.get();
                }


                // A null view model, field or branch leaves the name null.
                if (viewmodelCurrBranchGet != null) {
                    // read viewmodel.currBranch.get().branchName
                    viewmodelCurrBranchBranchName = viewmodelCurrBranchGet.branchName;
                }
            }
        }
        // Listeners are attached only on full invalidation; swapping the view model needs no
        // reattachment because each click reads mViewmodel afresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback291);
            this.tvBranch.setOnClickListener(mCallback288);
            this.tvConfirm.setOnClickListener(mCallback292);
            this.tvKeyword.setOnClickListener(mCallback289);
            this.tvSearch.setOnClickListener(mCallback290);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask that computed the drawable, so the value is never the unset
            // null from a skipped branch.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, android4MiscLocationBtnViewmodelChangeLocationDrawable4MiscLocationActiveDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe mask that computed the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, viewmodelCurrBranchBranchName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CusMapViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 2 and 3 both call goSearch, so tvKeyword and tvSearch behave alike.
        switch(sourceId) {
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model set the click is ignored.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSearch();
                }
                break;
            }
            case 4: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.getLocation();
                }
                break;
            }
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Only reached from tvBranch, source id 1.
                    viewmodel.toggleBranch();
                }
                break;
            }
            case 5: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Only reached from tvConfirm, source id 5.
                    viewmodel.selCus();
                }
                break;
            }
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.changeLocation
        flag 1 (0x2L): viewmodel.currBranch
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.changeLocation.get() ? @drawable/location_btn : @drawable/location_active
        flag 5 (0x20L): viewmodel.changeLocation.get() ? @drawable/location_btn : @drawable/location_active
    flag mapping end*/
}
