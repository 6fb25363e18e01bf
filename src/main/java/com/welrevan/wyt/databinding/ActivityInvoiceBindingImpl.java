/*
 * Connects the invoice screen's views to an InvoiceViewModel. It maps the inflated views into the
 * base class fields and watches the view model's mInvoice observable. On each rebind it copies the
 * invoice's company, number, address, tel, bank and bank number into six EditTexts, and shows or
 * hides four TextViews by invoice type. setViewmodel, a change to mInvoice and invalidateAll each
 * set a bit in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * and updates only what they cover. Two click callbacks send taps on tvSubmit and tvNonuse to the
 * view model's submit and nonuse.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two click callbacks can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with layout ids but no binding expressions, each given a fixed slot in the
        // bindings array; these take slots 14 to 30, and slots 0 to 13 hold the root, the
        // FrameLayout and the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.rb_general, 19);
        sViewsWithIds.put(R.id.rb_dedicated, 20);
        sViewsWithIds.put(R.id.textView67, 21);
        sViewsWithIds.put(R.id.textView1, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.textView5, 26);
        sViewsWithIds.put(R.id.textView7, 27);
        sViewsWithIds.put(R.id.textView9, 28);
        sViewsWithIds.put(R.id.textVie1, 29);
        sViewsWithIds.put(R.id.ll_submit, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // click callbacks
    private final View.OnClickListener mCallback249;
    private final View.OnClickListener mCallback248;
    // State field.
    private long mDirtyFlags = -1L;

    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot for each index from 0 to 30 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; only mInvoice, at local field
        // id 0, is registered.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clears the tags by which these views were found during mapping, now that they are held
        // in fields.
        this.etAddress.setTag(null);
        this.etBank.setTag(null);
        this.etBankNo.setTag(null);
        this.etCompany.setTag(null);
        this.etNo.setTag(null);
        this.etTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textVie2.setTag(null);
        this.textView0.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.tvNonuse.setTag(null);
        this.tvSubmit.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback249 = new OnClickListener(this, 2);
        mCallback248 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings redo every binding,
                // since both of its masks, 0x7 and 0x4, include it.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only variable id 75, as the view model; any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.InvoiceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model as replaced; the next executeBindings re-reads mInvoice and
            // moves the observer registration to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own properties that property id 75 changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the mInvoice observable registered in executeBindings;
                // returning true means a rebind is needed.
                return onChangeViewmodelMInvoice((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.InvoiceListResult.InvoiceObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMInvoice(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.InvoiceListResult.InvoiceObject> ViewmodelMInvoice, int fieldId) {
        // ObservableField.set reports change id 0, so storing a new invoice object sets bit 0x1;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes arriving
            // during binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE = 0;
        com.welrevan.wyt.cgi.data.InvoiceListResult.InvoiceObject ViewmodelMInvoiceInvoiceObjectViewmodel = null;
        java.lang.String ViewmodelMInvoiceInvoiceCompany = null;
        java.lang.String ViewmodelMInvoiceInvoiceBank = null;
        int ViewmodelMInvoiceInvoiceType = 0;
        com.welrevan.wyt.mvvm.vm.InvoiceViewModel viewmodel = mViewmodel;
        java.lang.String ViewmodelMInvoiceInvoiceAddress = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.InvoiceListResult.InvoiceObject> ViewmodelMInvoice = null;
        java.lang.String ViewmodelMInvoiceInvoiceNo = null;
        java.lang.String ViewmodelMInvoiceInvoiceBankno = null;
        java.lang.String ViewmodelMInvoiceInvoiceTel = null;

        // Any of the three bits means the invoice may differ, so all values are recomputed; with a
        // null view model or a null invoice the strings stay null and the type stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                            // read viewmodel.mInvoice
                            ViewmodelMInvoice = viewmodel.mInvoice;
                    }
                    // Observes the current mInvoice and drops the observer on any earlier field;
                    // with null it only unregisters.
                    updateRegistration(0, ViewmodelMInvoice);

                    if (ViewmodelMInvoice != null) {
                        // read viewmodel.mInvoice.get()
                        ViewmodelMInvoiceInvoiceObjectViewmodel = ViewmodelMInvoice.get();
                    }

                    if((ViewmodelMInvoiceInvoiceObjectViewmodel) != (null)) {
                        // read viewmodel.mInvoice.get().invoiceBankno
                        java.lang.String viewmodelMInvoiceInvoiceBanknoInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceBankno;
                        // read viewmodel.mInvoice.get().invoiceTel
                        java.lang.String viewmodelMInvoiceInvoiceTelInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceTel;
                        // read viewmodel.mInvoice.get().invoiceBank
                        java.lang.String viewmodelMInvoiceInvoiceBankInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceBank;
                        // read viewmodel.mInvoice.get().invoiceNo
                        java.lang.String viewmodelMInvoiceInvoiceNoInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceNo;
                        // read viewmodel.mInvoice.get().invoiceAddress
                        java.lang.String viewmodelMInvoiceInvoiceAddressInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceAddress;
                        // read viewmodel.mInvoice.get().invoiceCompany
                        java.lang.String viewmodelMInvoiceInvoiceCompanyInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceCompany;
                        // read viewmodel.mInvoice.get().invoiceType
                        int viewmodelMInvoiceInvoiceTypeInt0InvoiceObjectViewmodel = ViewmodelMInvoiceInvoiceObjectViewmodel.invoiceType;


                        ViewmodelMInvoiceInvoiceBankno = viewmodelMInvoiceInvoiceBanknoInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceTel = viewmodelMInvoiceInvoiceTelInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceBank = viewmodelMInvoiceInvoiceBankInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceNo = viewmodelMInvoiceInvoiceNoInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceAddress = viewmodelMInvoiceInvoiceAddressInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceCompany = viewmodelMInvoiceInvoiceCompanyInt0InvoiceObjectViewmodel;
                        ViewmodelMInvoiceInvoiceType = viewmodelMInvoiceInvoiceTypeInt0InvoiceObjectViewmodel;
                    }


                    // read viewmodel.mInvoice.get().invoiceType == 2
                    boolean viewmodelMInvoiceInvoiceTypeInt2 = ViewmodelMInvoiceInvoiceType == 2;
                    // Records in the local flag copy whether invoiceType is 2 (bit 0x10) or not
                    // (bit 0x8).
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewmodelMInvoiceInvoiceTypeInt2) {
                                dirtyFlags |= 0x10L;
                            }
                            else {
                                dirtyFlags |= 0x8L;
                            }
                    }


                    // read viewmodel.mInvoice.get().invoiceType == 2 ? View.VISIBLE : View.INVISIBLE
                    ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE = viewmodelMInvoiceInvoiceTypeInt2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // EditText keeps its cursor; a null value empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, ViewmodelMInvoiceInvoiceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBank, ViewmodelMInvoiceInvoiceBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNo, ViewmodelMInvoiceInvoiceBankno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, ViewmodelMInvoiceInvoiceCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNo, ViewmodelMInvoiceInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, ViewmodelMInvoiceInvoiceTel);
            this.textVie2.setVisibility(ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE);
            this.textView0.setVisibility(ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE);
            this.textView6.setVisibility(ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE);
            this.textView8.setVisibility(ViewmodelMInvoiceInvoiceTypeInt2ViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full invalidation, since the callbacks read mViewmodel
        // at tap time and need no update when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNonuse.setOnClickListener(mCallback249);
            this.tvSubmit.setOnClickListener(mCallback248);
        }
    }
    /**
     * Source id 1 is the tvSubmit listener and 2 the tvNonuse listener, matching the ids passed
     * when the constructor created them.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InvoiceViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A tap before a view model is set does nothing.
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.submit();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InvoiceViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.nonuse();
                }
                break;
            }
        }
    }
}
