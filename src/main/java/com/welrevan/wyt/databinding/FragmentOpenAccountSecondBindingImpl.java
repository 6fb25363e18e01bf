/*
 * Binds the second account-opening form page to an AccountDetailBean and an
 * OpenAccountSecondViewModel. Bean values fill nine text rows and an editable note, and edits to
 * the note flow back to the bean through an inverse listener. The view model's textNumLimit feeds
 * a counter label, and one shared click listener sends taps from ten views to the view model.
 * Setters and observed changes OR a bit into mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under a lock and refreshes only the groups whose mask overlaps them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welrevan.wyt.R;

public class FragmentOpenAccountSecondBindingImpl extends FragmentOpenAccountSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_address, 1);
        sViewsWithIds.put(R.id.invalid_text, 2);
        sViewsWithIds.put(R.id.ll_button, 3);
        sViewsWithIds.put(R.id.ll_invalid_tip, 4);
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.page_2_areaMan, 6);
        sViewsWithIds.put(R.id.page_2_bigareaMgrMan, 7);
        sViewsWithIds.put(R.id.page_2_businessMan, 8);
        sViewsWithIds.put(R.id.page_2_departManagerName, 9);
        sViewsWithIds.put(R.id.page_2_executivedept, 10);
        sViewsWithIds.put(R.id.page_2_mainOp, 11);
        sViewsWithIds.put(R.id.page_2_saleLeader, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.territories_address, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // the form's values shown in their rows (15-23: business man, main op, sale leader, department, owner area, area
    // man, territories, big-area manager, department manager), the apply note (24) and its length (25)
    @NonNull
    private final TextView[] mboundFormTexts = new TextView[9];
    @NonNull
    private final EditText mboundView24;
    @NonNull
    private final TextView mboundView25;
    // the apply note typed goes back to formObject.ApplyNote
    private final InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field once so the null check and the write use the same bean. With no
            // bean set, the typed text is not stored anywhere.
            com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setApplyNote(TextViewBindingAdapter.getTextString(mboundView24));
            }
        }
    };

    public FragmentOpenAccountSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 is the root, 1 to 14 are the views with ids, and 15 to 25 are the
        // unnamed views this class keeps for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOpenAccountSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields, the form bean and textNumLimit, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Row i reads slot 15 + i, so the nine rows take slots 15 to 23 in the order the row
        // comment lists.
        for (int i = 0; i < mboundFormTexts.length; i++) {
            mboundFormTexts[i] = (TextView) bindings[15 + i];
            mboundFormTexts[i].setTag(null);
        }
        this.mboundView24 = (EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings (0x11, 0x16, 0x14), so a full
                // invalidate refreshes all three groups.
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
        // Ids 75 and 39 are the viewmodel and formObject variables. A value of the wrong type for
        // either throws ClassCastException, and any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel) variable);
        }
        else if (39 == variableId) {
            setFormObject((com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x4 makes the next pass re-read textNumLimit and reinstall both the text watcher and
        // the click listener.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setFormObject(@Nullable com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean FormObject) {
        // Moves local field 0's observation to the new bean and drops the old bean, so the new
        // bean's property changes reach onFieldChange. A null bean only unregisters.
        updateRegistration(0, FormObject);
        this.mFormObject = FormObject;
        synchronized(this) {
            // Bit 0x1 refreshes only the form-values group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /** Local field 0 is the form bean (any of its properties), 1 the view model's textNumLimit. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Bit 0x2 appears only in the 0x16 mask, so a textNumLimit change redraws just the
            // counter label.
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean formObject = mFormObject;
        // Stays null when there is no view model, which leaves the ten views with no click
        // listener.
        OnClickListenerImpl viewmodelOnClickAndroidViewViewOnClickListener = null;

        // Example: after setFormObject alone, dirtyFlags is 0x1. 0x1 & 0x11 is non-zero, so this
        // block runs, while 0x1 & 0x16 and 0x1 & 0x14 are zero, so the other groups are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // With no bean, an array of nine nulls clears every row. With a bean, the getters must
            // appear in the same order as the rows in mboundFormTexts.
            String[] values = formObject == null ? new String[mboundFormTexts.length] : new String[] {formObject.getBusinessMan(), formObject.getMainOpName(), formObject.getSaleLeader(),
                    formObject.getExecutivedeptName(), formObject.getOwnerareaText(), formObject.getAreaMan(),
                    formObject.getTerritories(), formObject.getBigareaMgrMan(), formObject.getDepartManagerName()};
            for (int i = 0; i < values.length; i++) {
                TextViewBindingAdapter.setText(mboundFormTexts[i], values[i]);
            }
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so rebinding a note the user just typed does not reset it.
            TextViewBindingAdapter.setText(this.mboundView24, formObject == null ? null : formObject.getApplyNote());
        }
        // 0x16 combines textNumLimit (0x2), the view model (0x4) and the full refresh (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<String> viewmodelTextNumLimit = viewmodel != null ? viewmodel.textNumLimit : null;
            // Points local field 1 at the current view model's field, so a new model's counter is
            // watched and the old one's is not. Null unregisters.
            updateRegistration(1, viewmodelTextNumLimit);
            TextViewBindingAdapter.setText(this.mboundView25, viewmodelTextNumLimit != null ? viewmodelTextNumLimit.get() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs after the form group, so on the first pass the note text is set before the
            // watcher exists. viewmodel::onTextChanged is passed only when a view model is
            // present, but the inverse listener is attached either way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null,
                    viewmodel == null ? null : viewmodel::onTextChanged, null, mboundView24androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (viewmodel != null) {
                // A single OnClickListenerImpl is created on first use and reused. setValue points
                // it at the current view model and returns it.
                viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            // All ten views share one listener, so the view model's onClick receives the tapped
            // view as its only way to tell which one was pressed.
            this.areaAddress.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2AreaMan.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2BigareaMgrMan.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2BusinessMan.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2DepartManagerName.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2Executivedept.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2MainOp.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.page2SaleLeader.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.territoriesAddress.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
    }
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;
    // dirty flag: 0x1 formObject, 0x2 viewmodel.textNumLimit, 0x4 viewmodel, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts View.OnClickListener to the view model's onClick. setValue returns null for a null
     * model, so a listener with no target is never handed out.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
