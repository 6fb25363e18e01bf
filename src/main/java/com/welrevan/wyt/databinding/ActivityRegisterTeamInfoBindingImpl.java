/*
 * Finds the registration-form views and binds two click actions from the view model. One action
 * goes to the three location views and the other to the register button. setViewmodel sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the object lock
 * and, if any bit was set, assigns both listeners in a single pass. Each action has its own
 * listener class because each one forwards to a different view-model method.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityRegisterTeamInfoBindingImpl extends ActivityRegisterTeamInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_username, 5);
        sViewsWithIds.put(R.id.info_username_edit, 6);
        sViewsWithIds.put(R.id.info_username_line, 7);
        sViewsWithIds.put(R.id.info_team_name, 8);
        sViewsWithIds.put(R.id.info_team_name_edit, 9);
        sViewsWithIds.put(R.id.info_team_name_line, 10);
        sViewsWithIds.put(R.id.info_tel, 11);
        sViewsWithIds.put(R.id.info_tel_edit, 12);
        sViewsWithIds.put(R.id.info_tel_line, 13);
        sViewsWithIds.put(R.id.info_location_line, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelSelProvinceAndroidViewViewOnClickListener;
    /**
     * Kept across rebinds like the province listener, so a new model only replaces the target it
     * forwards to.
     */
    private OnClickListenerImpl1 mViewmodelSubmitAndroidViewViewOnClickListener;

    public ActivityRegisterTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent's parameters in declaration order, for example bindings[1] to
        // infoLocation, [3] to locationArrow and [4] to register.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Tags are cleared on the views in slots 0 to 4, the ones that carry click bindings.
        this.infoLocation.setTag(null);
        this.infoLocationProvince.setTag(null);
        this.locationArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still meets the 0x3 mask in
                // executeBindings.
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
        // Only id 75 is accepted; it is the same id that setViewmodel reports through
        // notifyPropertyChanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor, so a model set before the first pass
            // leaves 0x3.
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
            // Taking and clearing the bits inside one lock means a change arriving during the pass
            // sets a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelSelProvinceAndroidViewViewOnClick = null;
        android.view.View.OnClickListener viewmodelSubmitAndroidViewViewOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both listeners come from the same model; if the model is null, both stay null
                // and every bound view loses its handler.
                if (viewmodel != null) {
                    // read viewmodel::selProvince
                    viewmodelSelProvinceAndroidViewViewOnClick = (((mViewmodelSelProvinceAndroidViewViewOnClickListener == null) ? (mViewmodelSelProvinceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSelProvinceAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::submit
                    viewmodelSubmitAndroidViewViewOnClick = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three location views share one listener instance, so all of them call
            // selProvince with the view that was clicked.
            this.infoLocation.setOnClickListener(viewmodelSelProvinceAndroidViewViewOnClick);
            this.infoLocationProvince.setOnClickListener(viewmodelSelProvinceAndroidViewViewOnClick);
            this.locationArrow.setOnClickListener(viewmodelSelProvinceAndroidViewViewOnClick);
            this.register.setOnClickListener(viewmodelSubmitAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel value) {
            this.value = value;
            // A null model gives back null, so no view keeps a listener aimed at null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selProvince(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, here the register button, to the model's submit method.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
