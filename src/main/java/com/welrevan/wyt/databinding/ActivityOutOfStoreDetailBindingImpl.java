/*
 * Binds a product detail layout: one product record fills a name, a specification, a manufacturer,
 * two quantity texts and an image, while a view model supplies a shared click handler and two
 * observable Boolean flags. One flag picks the ViewAnimator's child and the other shows or hides
 * the bottom bar. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes and
 * writes only the groups whose bits are set. The constructor ends with invalidateAll so the first
 * pass fills every view.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityOutOfStoreDetailBindingImpl extends ActivityOutOfStoreDetailBinding   {

    /**
     * Null tells mapBindings this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag: refreshLayout goes
        // to bindings slot 10 and list to slot 11, the last two of the 12 slots that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 6 are text views that executeBindings fills with name, specification,
     * manufacturer, stock-out number and storage number, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;

    public ActivityOutOfStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 12-slot array; slot 0 is the root
        // LinearLayout, tagged views take slots 1 to 9, and the id-mapped views take slots 10 and
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOutOfStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations, local ids 0 and 1, used by
        // updateRegistration and onFieldChange; the named views come from fixed slots, e.g. slot 8
        // is the ViewAnimator and slot 1 the image view.
        super(bindingComponent, root, 2
            , (android.widget.ViewAnimator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.buttonViewAnimator.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.medicineIcon.setTag(null);
        this.submit.setTag(null);
        // Attaching this binding to the root lets it be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask tested in
                // executeBindings (0x14, 0x18, 0x19, 0x1a), so this bit alone forces a full rebind
                // and the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable was not applied here.
        if (5 == variableId) {
            setBean((com.welrevan.wyt.cgi.data.StockOutProdResult.DataBean.ListBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welrevan.wyt.cgi.data.StockOutProdResult.DataBean.ListBean Bean) {
        // The field is written before the lock is taken, because the lock only guards the flag
        // word. Bit 0x4 makes only the product-text group (mask 0x14) recompute.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel Viewmodel) {
        // Bit 0x8 falls inside masks 0x18, 0x19 and 0x1a, so a new view model makes the next pass
        // re-read the listener and both observable fields and register on them again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for isAllChosen and 1
        // for isEditStatus. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsAllChosen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsEditStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsAllChosen(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsAllChosen, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id is ignored
        // and no rebind follows. Bit 0x1 falls only inside mask 0x19 among the write guards, so
        // only the animator's displayed child is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsEditStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEditStatus, int fieldId) {
        // Same rule for isEditStatus; bit 0x2 falls only inside mask 0x1a, so only the bottom
        // bar's visibility is redone.
        if (fieldId == 0) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works from a single pair of values
        // even if a setter runs meanwhile.
        com.welrevan.wyt.cgi.data.StockOutProdResult.DataBean.ListBean bean = mBean;
        com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsAllChosen = null;
        java.lang.Boolean viewmodelIsAllChosenGet = null;
        java.lang.Boolean viewmodelIsEditStatusGet = null;
        boolean viewmodelIsAllChosenGetValue = false;
        boolean viewmodelIsEditStatusGetValue = false;
        int viewmodelIsAllChosenInt10 = 0;
        int viewmodelIsEditStatusViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewmodelOnClickListener = null;
        java.lang.String beanProdName = null;
        java.lang.String beanProdNo = null;
        java.lang.String beanManufacturer = null;
        java.lang.String beanProdSpecification = null;
        java.math.BigDecimal beanStorageNumber = null;
        java.math.BigDecimal beanStockoutNum = null;
        java.lang.String imageUrl = null;
        java.lang.String storageNumberString = null;
        java.lang.String stockoutNumString = null;
        boolean beanManufacturerIsEmpty = false;
        boolean beanProdSpecificationIsEmpty = false;
        int beanManufacturerViewGONEViewVISIBLE = 0;
        int beanProdSpecificationViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x14) != 0) {
            // With a null bean every text stays null, and TextUtils.isEmpty(null) is true, so the
            // specification and manufacturer views turn GONE while the name text is cleared.
            if (bean != null) {
                // read bean.prodName
                beanProdName = bean.prodName;
                // read bean.prodNo
                beanProdNo = bean.prodNo;
                // read bean.manufacturer
                beanManufacturer = bean.manufacturer;
                // read bean.storageNumber
                beanStorageNumber = bean.storageNumber;
                // read bean.prodSpecification
                beanProdSpecification = bean.prodSpecification;
                // read bean.stockoutNum
                beanStockoutNum = bean.stockoutNum;
            }


            // read com.welrevan.wyt.utils.ImageUtils.genImageUrl(beanProdNo)
            imageUrl = com.welrevan.wyt.utils.ImageUtils.genImageUrl(beanProdNo);
            // read TextUtils.isEmpty(beanManufacturer)
            beanManufacturerIsEmpty = android.text.TextUtils.isEmpty(beanManufacturer);
            // read com.welrevan.wyt.utils.MathUtils.subZeroAndDot(beanStorageNumber)
            storageNumberString = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(beanStorageNumber);
            // read TextUtils.isEmpty(beanProdSpecification)
            beanProdSpecificationIsEmpty = android.text.TextUtils.isEmpty(beanProdSpecification);
            // read com.welrevan.wyt.utils.MathUtils.subZeroAndDot(beanStockoutNum)
            stockoutNumString = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(beanStockoutNum);
        if((dirtyFlags & 0x14L) != 0) {
            if(beanManufacturerIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(beanProdSpecificationIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read TextUtils.isEmpty(bean.manufacturer) ? View.GONE : View.VISIBLE
            beanManufacturerViewGONEViewVISIBLE = ((beanManufacturerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(bean.prodSpecification) ? View.GONE : View.VISIBLE
            beanProdSpecificationViewGONEViewVISIBLE = ((beanProdSpecificationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With no view model the listener local stays null, and both click targets
                    // lose their listener. A single OnClickListenerImpl is kept across passes and
                    // is just pointed at the current view model.
                    if (viewmodel != null) {
                        // read (viewmodel)::onClick
                        if (mViewmodelOnClickAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewmodelOnClickListener = mViewmodelOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAllChosen
                        viewmodelIsAllChosen = viewmodel.isAllChosen;
                    }
                    // Registers on the field so its changes come back through onFieldChange with
                    // id 0; passing null when there is no view model drops the earlier
                    // registration.
                    updateRegistration(0, viewmodelIsAllChosen);


                    // A missing field and a null Boolean both fall back to false, which selects
                    // child 0, while true selects child 1; e.g. isAllChosen holding null shows
                    // child 0.
                    if (viewmodelIsAllChosen != null) {
                        // read viewmodel.isAllChosen.get()
                        viewmodelIsAllChosenGet = viewmodelIsAllChosen.get();
                    }


                    // read viewmodel.isAllChosen.get() != null ? viewmodel.isAllChosen.get() : false
                    viewmodelIsAllChosenGetValue = ((((viewmodelIsAllChosenGet)!=null)) ? ((viewmodelIsAllChosenGet)) : (false));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsAllChosenGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.isAllChosen.get() != null ? viewmodel.isAllChosen.get() : false ? 1 : 0
                    viewmodelIsAllChosenInt10 = ((viewmodelIsAllChosenGetValue) ? (1) : (0));
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEditStatus
                        viewmodelIsEditStatus = viewmodel.isEditStatus;
                    }
                    // Same registration for isEditStatus, under local id 1.
                    updateRegistration(1, viewmodelIsEditStatus);


                    // Null or false hides the bottom bar with GONE, and only true makes it
                    // VISIBLE.
                    if (viewmodelIsEditStatus != null) {
                        // read viewmodel.isEditStatus.get()
                        viewmodelIsEditStatusGet = viewmodelIsEditStatus.get();
                    }


                    // read viewmodel.isEditStatus.get() != null ? viewmodel.isEditStatus.get() : false
                    viewmodelIsEditStatusGetValue = ((((viewmodelIsEditStatusGet)!=null)) ? ((viewmodelIsEditStatusGet)) : (false));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsEditStatusGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.isEditStatus.get() != null ? viewmodel.isEditStatus.get() : false ? View.VISIBLE : View.GONE
                    viewmodelIsEditStatusViewVISIBLEViewGONE = ((viewmodelIsEditStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same guard mask as the value it reads, so a view is touched only
        // when its value was recomputed in this pass. E.g. dirty bits of just 0x1 lead to the
        // single setDisplayedChild call.
        if ((dirtyFlags & 0x18L) != 0) {

            // The animator and the submit view both route their clicks to the view model's
            // onClick.
            this.buttonViewAnimator.setOnClickListener(viewmodelOnClickListener);
            this.submit.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonViewAnimator.setDisplayedChild(viewmodelIsAllChosenInt10);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llBottom.setVisibility(viewmodelIsEditStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanProdSpecification);
            this.mboundView3.setVisibility(beanProdSpecificationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanManufacturer);
            this.mboundView4.setVisibility(beanManufacturerViewGONEViewVISIBLE);
            // Both quantities pass through subZeroAndDot first; the stock-out number goes to slot
            // 5 and the storage number to slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stockoutNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storageNumberString);
            // The image view loads the URL that genImageUrl built from the product number.
            this.medicineIcon.setImageURI(imageUrl);
        }
    }

    /**
     * Turns the view model's onClick method into a View.OnClickListener: it holds one view model
     * and forwards each click to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel value;

        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The listener is installed only after setValue got a non-null view model, because
            // setValue returns null otherwise.
            this.value.onClick(view);
        }
    }

// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isAllChosen
        flag 1 (0x2L): viewmodel.isEditStatus
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): TextUtils.isEmpty(bean.prodSpecification) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(bean.prodSpecification) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.isAllChosen.get() != null ? viewmodel.isAllChosen.get() : false ? 1 : 0
        flag 8 (0x100L): viewmodel.isAllChosen.get() != null ? viewmodel.isAllChosen.get() : false ? 1 : 0
        flag 9 (0x200L): TextUtils.isEmpty(bean.manufacturer) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(bean.manufacturer) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewmodel.isEditStatus.get() != null ? viewmodel.isEditStatus.get() : false ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.isEditStatus.get() != null ? viewmodel.isEditStatus.get() : false ? View.VISIBLE : View.GONE
    flag mapping end*/
}
