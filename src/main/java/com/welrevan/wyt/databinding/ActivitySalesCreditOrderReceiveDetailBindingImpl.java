/*
 * Connects a sales credit receive-detail screen's views to a
 * SalesCreditOrderReceiveDetailViewModel, following that model's six observable fields and
 * rewriting only the views whose inputs changed. A change to an observable, a new view model or
 * invalidateAll sets bits in mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings then takes those bits, re-reads only the affected fields, re-registers listeners
 * on them, and pushes text and visibility to the cached views. Visibility of the content,
 * empty-state and surplus panels comes from two Boolean observables, one of them combined with the
 * result's surplus amount string. A tap on mboundView6 is routed back through
 * _internalCallbackOnClick to the view model.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivitySalesCreditOrderReceiveDetailBindingImpl extends ActivitySalesCreditOrderReceiveDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no bound expression to slots 19 to 27 of the binding
        // array, so the base class fields such as tvTitle and vLine can be filled from the same
        // array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.ll_djbh, 21);
        sViewsWithIds.put(R.id.ll_bz, 22);
        sViewsWithIds.put(R.id.ll_zdsj, 23);
        sViewsWithIds.put(R.id.tv_surplus_amount_title, 24);
        sViewsWithIds.put(R.id.tv_price_title1, 25);
        sViewsWithIds.put(R.id.tv_price_title2, 26);
        sViewsWithIds.put(R.id.tv_price_title3, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree once and fills a 28-slot array: slots 0 to 18 for views
     * found by their binding tags and 19 to 27 for the ids listed in sViewsWithIds.
     */
    public ActivitySalesCreditOrderReceiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditOrderReceiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, one for each case in onFieldChange. The
        // views must be passed in the order of the base class constructor's parameters, or the
        // wrong view lands in a field.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer holds
        // the binding marker once the view is cached.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        this.tvSurplusAmount.setTag(null);
        this.tvSurplusAmountDesc.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the full-rebind bit and sets every view,
        // including the click listener, which is attached only under that bit.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-rebind bit 0x80 instead of OR-ing it in. 0x80 lies
     * inside every block mask in executeBindings (0xc1, 0xc2, 0xc3, 0xc4, 0xc8, 0xd0, 0xe0), so
     * all blocks run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. Only executeBindings clears the bits.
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
     * Only variable id 75 is accepted and passed to setViewmodel. Any other id returns false so
     * the caller knows this layout has no such variable. The cast throws if the object is not a
     * SalesCreditOrderReceiveDetailViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 falls in every block mask, so a new view model, or null, makes the next pass
     * re-read all six observables and move the listener registrations off the old model's fields.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings (0 result, 1
     * showContent, 2 billId, 3 showEmpty, 4 billDate, 5 custName). Returning true tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelResult((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult.DataBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelBillId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelBillDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the result dirty only for fieldId 0, the whole-value change an ObservableField reports
     * when set. Other ids return false and cause no rebind. The five handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewmodelResult(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult.DataBean> ViewmodelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillId(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model through a chain of null checks, so a missing view model, observable or
     * value leaves the local at null, false or 0 and the view is set from that default. Views are
     * written only after all values are computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelResultTotalReturnedMoneyStr = null;
        java.lang.String viewmodelResultSurplusAmountStr = null;
        int viewmodelShowContentGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelBillInfoNote = null;
        int viewmodelShowEmptyGetValueViewVISIBLEViewGONE = 0;
        boolean viewmodelShowContentGetValue = false;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult.DataBean> viewmodelResult = null;
        java.lang.String viewmodelControlSaleReturnedMoneyStr = null;
        java.lang.String viewmodelBillDateGet = null;
        java.lang.String viewmodelSurplusAmountDes = null;
        com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult.DataBean viewmodelResultGet = null;
        com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult.BillInfoBean viewmodelBillInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowContent = null;
        java.lang.Boolean viewmodelShowContentGet = null;
        int viewmodelShowEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;
        java.lang.Boolean viewmodelShowEmptyGet = null;
        boolean viewmodelShowEmptyGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillId = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillDate = null;
        java.lang.String viewmodelBillIdGet = null;
        java.lang.String viewmodelCustNameGet = null;
        boolean notTextUtilsIsEmptyViewmodelResultSurplusAmountStr = false;
        boolean viewmodelShowContentGetValueNotTextUtilsIsEmpty = false;
        int viewmodelShowContentGetValueViewVISIBLE = 0;

        // Any of the eight low bits means at least one observable, the view model itself or a full
        // rebind is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Reads the result's amount strings, surplus description and billInfo.note. A null
            // DataBean or null billInfo leaves these null, which clears the matching TextViews.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.result
                    viewmodelResult = viewmodel.result;
                }
                // Called even when the observable is null, so the listener held in slot 0 for an
                // earlier view model's field is dropped.
                updateRegistration(0, viewmodelResult);


                if (viewmodelResult != null) {
                    // read viewmodel.result.get()
                    viewmodelResultGet = viewmodelResult.get();
                }


                if (viewmodelResultGet != null) {
                    // read viewmodel.result.get().totalReturnedMoneyStr
                    viewmodelResultTotalReturnedMoneyStr = viewmodelResultGet.totalReturnedMoneyStr;
                    // read viewmodel.result.get().controlSaleReturnedMoneyStr
                    viewmodelControlSaleReturnedMoneyStr = viewmodelResultGet.controlSaleReturnedMoneyStr;
                    // read viewmodel.result.get().surplusAmountStr
                    viewmodelResultSurplusAmountStr = viewmodelResultGet.surplusAmountStr;
                    // read viewmodel.result.get().surplusAmountDes
                    viewmodelSurplusAmountDes = viewmodelResultGet.surplusAmountDes;
                    // read viewmodel.result.get().billInfo
                    viewmodelBillInfo = viewmodelResultGet.billInfo;
                }


                if (viewmodelBillInfo != null) {
                    // read viewmodel.result.get().billInfo.note
                    viewmodelBillInfoNote = viewmodelBillInfo.note;
                }
            }
            // The 0xc3 mask includes the result bit 0x1, so a result change also re-reads
            // showContent, because the surplus panel visibility depends on both values.
            if ((dirtyFlags & 0xc3L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.showContent
                    viewmodelShowContent = viewmodel.showContent;
                }
                updateRegistration(1, viewmodelShowContent);


                if (viewmodelShowContent != null) {
                    // read viewmodel.showContent.get()
                    viewmodelShowContentGet = viewmodelShowContent.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showContent.get())
                viewmodelShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowContentGet);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelShowContentGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x2000 records that showContent is true. The later 0x2000 block checks this bit
            // to decide whether to read surplusAmountStr.
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewmodelShowContentGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // safeUnbox turns a null Boolean into false, so an unset showContent hides list,
                // mboundView5 and mboundView8.
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showContent.get()) ? View.VISIBLE : View.GONE
                        viewmodelShowContentGetValueViewVISIBLEViewGONE = ((viewmodelShowContentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.billId
                    viewmodelBillId = viewmodel.billId;
                }
                updateRegistration(2, viewmodelBillId);


                if (viewmodelBillId != null) {
                    // read viewmodel.billId.get()
                    viewmodelBillIdGet = viewmodelBillId.get();
                }
            }
            // Computes both a direct and an inverted visibility from showEmpty. For example, true
            // gives VISIBLE for mboundView10 and mboundView9 and GONE for mboundView14 and
            // mboundView15; false or null gives the reverse.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.showEmpty
                    viewmodelShowEmpty = viewmodel.showEmpty;
                }
                updateRegistration(3, viewmodelShowEmpty);


                if (viewmodelShowEmpty != null) {
                    // read viewmodel.showEmpty.get()
                    viewmodelShowEmptyGet = viewmodelShowEmpty.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get())
                viewmodelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet);
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewmodelShowEmptyGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get()) ? View.VISIBLE : View.GONE
                viewmodelShowEmptyGetValueViewVISIBLEViewGONE = ((viewmodelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get()) ? View.GONE : View.VISIBLE
                viewmodelShowEmptyGetValueViewGONEViewVISIBLE = ((viewmodelShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Handles only billDate changes, the view model bit or a full rebind. The value ends
            // up in mboundView4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.billDate
                    viewmodelBillDate = viewmodel.billDate;
                }
                updateRegistration(4, viewmodelBillDate);


                if (viewmodelBillDate != null) {
                    // read viewmodel.billDate.get()
                    viewmodelBillDateGet = viewmodelBillDate.get();
                }
            }
            // Handles only custName changes, the view model bit or a full rebind. The value ends
            // up in mboundView1.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNotNull = (viewmodel) != (null);


                if (viewmodelNotNull) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }
                updateRegistration(5, viewmodelCustName);


                if (viewmodelCustName != null) {
                    // read viewmodel.custName.get()
                    viewmodelCustNameGet = viewmodelCustName.get();
                }
            }
        }
        // Reached only when showContent is true in this pass. It re-reads result and re-registers
        // slot 0, so surplusAmountStr is up to date even when only showContent changed.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewmodel != null
                boolean viewmodelNotNull = (viewmodel) != (null);


            if (viewmodelNotNull) {
                // read viewmodel.result
                viewmodelResult = viewmodel.result;
            }
            updateRegistration(0, viewmodelResult);


            if (viewmodelResult != null) {
                // read viewmodel.result.get()
                viewmodelResultGet = viewmodelResult.get();
            }


            if (viewmodelResultGet != null) {
                // read viewmodel.result.get().surplusAmountStr
                viewmodelResultSurplusAmountStr = viewmodelResultGet.surplusAmountStr;
            }
            // read !TextUtils.isEmpty(viewmodel.result.get().surplusAmountStr)
            notTextUtilsIsEmptyViewmodelResultSurplusAmountStr = !com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelResultSurplusAmountStr);
        }

        // Short-circuits on showContent. With showContent true and a surplus string the app's
        // TextUtils.isEmpty reports non-empty, mboundView11 becomes VISIBLE. With showContent
        // false or null it is GONE and the string is never checked.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read showContent && !TextUtils.isEmpty(viewmodel.result.get().surplusAmountStr)
                viewmodelShowContentGetValueNotTextUtilsIsEmpty = ((viewmodelShowContentGetValue) ? (notTextUtilsIsEmptyViewmodelResultSurplusAmountStr) : (false));
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewmodelShowContentGetValueNotTextUtilsIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                viewmodelShowContentGetValueViewVISIBLE = ((viewmodelShowContentGetValueNotTextUtilsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Only the showContent bit, the view model bit or a full rebind reaches these three
            // views. A result change alone leaves them as they are.
            this.list.setVisibility(viewmodelShowContentGetValueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelShowContentGetValueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewmodelShowContentGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Empty-state views are paired opposite each other, so exactly one group of the two is
            // visible at a time.
            this.mboundView10.setVisibility(viewmodelShowEmptyGetValueViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewmodelShowEmptyGetValueViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewmodelShowEmptyGetValueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewmodelShowEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Uses the combined showContent-and-surplus value, so it runs under the same 0xc3 mask
            // that covers both inputs.
            this.mboundView11.setVisibility(viewmodelShowContentGetValueViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBillIdGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvPrice2 and tvPrice3 both receive controlSaleReturnedMoneyStr here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelBillInfoNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, viewmodelResultTotalReturnedMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, viewmodelControlSaleReturnedMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice3, viewmodelControlSaleReturnedMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplusAmount, viewmodelResultSurplusAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplusAmountDesc, viewmodelSurplusAmountDes);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelBillDateGet);
        }
        // The click listener does not depend on the view model, so it is attached only on a full
        // rebind rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView6.setOnClickListener(mCallback10);
        }
    }
    /**
     * sourceId is not checked, so this routes every callback created with this binding as listener
     * to the same action. The view model is copied to a local first, and the tap does nothing when
     * it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelNotNull = (viewmodel) != (null);




        if (viewmodelNotNull) {





            viewmodel.clickHelp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewmodel.result
        0x2L: viewmodel.showContent
        0x4L: viewmodel.billId
        0x8L: viewmodel.showEmpty
        0x10L: viewmodel.billDate
        0x20L: viewmodel.custName
        0x40L: viewmodel
        0x80L: full rebind
        higher bits: branches of the derived visibility expressions
    flag mapping end*/
}
