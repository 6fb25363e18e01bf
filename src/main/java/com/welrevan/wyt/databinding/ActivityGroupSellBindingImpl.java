/*
 * Binds the group-sell screen's layout to a GroupSellViewModel in both directions. executeBindings
 * copies the view model's public string fields into the views and wires click handlers on the
 * division and branch-org views. One InverseBindingListener per editable view writes changed text
 * straight back into the matching field. A single dirty-flag word, guarded by synchronized(this),
 * tells executeBindings what to refresh: bit 0x1 means the view model was replaced or reported a
 * change, and bit 0x2 means a full rebind. The constructor's invalidateAll starts that first full
 * pass, and only that pass attaches the text watchers and the query button listener.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.GroupSellViewModel;

public class ActivityGroupSellBindingImpl extends ActivityGroupSellBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener for the view in bindings slot 10. It forwards to _internalCallbackOnClick
     * with source id 1, which calls query on whatever view model is bound at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback153;
    /**
     * Kept between passes and re-pointed at each new view model by setValue, so one listener
     * object is reused instead of allocating one per rebind.
     */
    @Nullable
    private OnClickListenerImpl mViewmodelShowStructureDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewmodelToBranchOrgDocAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Attached to the end-date view as a text watcher during a full rebind. It only stores into
     * endTime and sets no dirty flag, so a change does not by itself schedule a rebind.
     */
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(end);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.endTime = getValue;
            }
        }
    };

    /**
     * Same pattern for the EditText in slot 4, feeding productName. With no view model bound, the
     * changed text is simply not stored anywhere.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(mboundView4);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.productName = getValue;
            }
        }
    };

    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(mboundView5);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.batchNumber = getValue;
            }
        }
    };

    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(mboundView6);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.factory = getValue;
            }
        }
    };

    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(mboundView7);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.customerName = getValue;
            }
        }
    };

    /**
     * Attached to the TextView in slot 9, which also opens toBranchOrgDoc on click. Any change to
     * its text is copied into branchorgName.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(mboundView9);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.branchorgName = getValue;
            }
        }
    };

    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            //双向数据绑定，把输入框中的文本写回ViewModel
            String getValue = TextViewBindingAdapter.getTextString(start);

            GroupSellViewModel mViewmodelValue = ActivityGroupSellBindingImpl.this.mViewmodel;
            if (mViewmodelValue != null) {
                mViewmodelValue.startTime = getValue;
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 right
     * away.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views without binding expressions are found by id and placed after the tagged views in
        // slots 0 to 10: empty goes to 11, error to 12, refreshLayout to 13 and list to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.error, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.list, 14);
    }



    /**
     * Receives the 15-slot array from mapBindings. The superclass takes slots 11, 3, 12, 14, 13
     * and 2 for its public view fields, and the local field count of 1 reserves one observable
     * slot for the view model.
     */
    private ActivityGroupSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (View) bindings[11],
                (DatePickerTextView) bindings[3],
                (View) bindings[12],
                (RecyclerView) bindings[14],
                (SmartRefreshLayout) bindings[13],
                (DatePickerTextView) bindings[2]

        );
        // Each mapped view's binding tag is cleared once the view has been found, so the tags do
        // not stay on the views.
        this.end.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        // Schedules the first full pass, so text, click listeners and watchers are all applied
        // before the screen is used.
        invalidateAll();
    }

    public ActivityGroupSellBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 can be dropped because 0x2 alone already
            // passes the 0x3 mask that refreshes everything derived from the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the 0x2 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75, the id setViewmodel announces, is accepted. Any other id returns
        // false so the caller knows nothing was applied, and a value of the wrong type throws
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((GroupSellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewmodel(@Nullable GroupSellViewModel Viewmodel) {
        // Registers the new view model as observable local field 0 before storing it, so its later
        // notifications reach onFieldChange. Passing null drops the observation of the previous
        // one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is enough to rewrite all view-model-derived text and click listeners. The
            // watchers attached on the full pass stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewmodel. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((GroupSellViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(GroupSellViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the binding dirty. A change reported under
            // any other id returns false, so it causes no refresh.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a flag set while the views are being
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        java.lang.String division = null;
        // field
        java.lang.String branchorgName = null;
        // field
        java.lang.String batchNumber = null;
        // field
        java.lang.String customerName = null;
        // field
        java.lang.String factory = null;
        // viewmodel.showStructureDialog
        OnClickListenerImpl viewmodelShowStructureDialogAndroidViewViewOnClickListener = null;
        // field
        java.lang.String endTime = null;
        // viewmodel
        GroupSellViewModel viewmodel = mViewmodel;
        // field
        java.lang.String startTime = null;
        // field
        java.lang.String productName = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.toBranchOrgDoc
        OnClickListenerImpl1 viewmodelToBranchOrgDocAndroidViewViewOnClickListener = null;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With a null view model every local stays null, so the block below clears all texts and
        // removes the division and branch-org click listeners.
        if (((dirtyFlags & 0x3L) != 0) && viewmodelJavaLangObjectNull) {


            if (mViewmodelShowStructureDialogAndroidViewViewOnClickListener == null) {
                mViewmodelShowStructureDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue would return null for a null argument, but the guard above already ensures
            // a non-null view model here.
            viewmodelShowStructureDialogAndroidViewViewOnClickListener = mViewmodelShowStructureDialogAndroidViewViewOnClickListener.setValue(viewmodel);

            division = viewmodel.division;
            branchorgName = viewmodel.branchorgName;
            batchNumber = viewmodel.batchNumber;
            customerName = viewmodel.customerName;


            if (mViewmodelToBranchOrgDocAndroidViewViewOnClickListener == null) {
                mViewmodelToBranchOrgDocAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewmodelToBranchOrgDocAndroidViewViewOnClickListener = mViewmodelToBranchOrgDocAndroidViewViewOnClickListener.setValue(viewmodel);

            factory = viewmodel.factory;
            endTime = viewmodel.endTime;
            startTime = viewmodel.startTime;
            productName = viewmodel.productName;
        }



        // Mask 0x3 covers both a view model change and a full rebind. For example, after
        // setViewmodel only 0x1 is set; 0x1 & 0x3 is nonzero, so the texts are rewritten, but 0x1
        // & 0x2 is zero, so the watchers below are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            // set
            TextViewBindingAdapter.setText(this.end, endTime);
            // set
            TextViewBindingAdapter.setText(this.mboundView4, productName);
            // set
            TextViewBindingAdapter.setText(this.mboundView5, batchNumber);
            // set
            TextViewBindingAdapter.setText(this.mboundView6, factory);
            // set
            TextViewBindingAdapter.setText(this.mboundView7, customerName);
            // set
            this.mboundView8.setOnClickListener(viewmodelShowStructureDialogAndroidViewViewOnClickListener);
            // set
            TextViewBindingAdapter.setText(this.mboundView8, division);
            // set
            this.mboundView9.setOnClickListener(viewmodelToBranchOrgDocAndroidViewViewOnClickListener);
            // set
            TextViewBindingAdapter.setText(this.mboundView9, branchorgName);
            // set
            TextViewBindingAdapter.setText(this.start, startTime);
        }
        // The watchers and the query listener read mViewmodel only when they fire, so they need
        // attaching only on a full rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // set
            TextViewBindingAdapter.setTextWatcher(this.end, null, null, null, endandroidTextAttrChanged);
            // set
            this.mboundView10.setOnClickListener(mCallback153);
            // set
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            // set
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            // set
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            // set
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            // set
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            // set
            TextViewBindingAdapter.setTextWatcher(this.start, null, null, null, startandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GroupSellViewModel value;

        /**
         * Returning null for a null view model lets the caller hand the result to
         * setOnClickListener and thereby remove the listener.
         */
        public OnClickListenerImpl setValue(GroupSellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Uses the view model from the last setValue. This listener is installed only when
            // that value was non-null.
            this.value.showStructureDialog(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GroupSellViewModel value;

        public OnClickListenerImpl1 setValue(GroupSellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toBranchOrgDoc(arg0);
        }
    }

    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not checked because mCallback153, with id 1, is the only callback routed
        // here. A click with no view model bound does nothing.
        GroupSellViewModel Viewmodel = mViewmodel;

        if (Viewmodel != null) {

            Viewmodel.query();
        }
    }
}
