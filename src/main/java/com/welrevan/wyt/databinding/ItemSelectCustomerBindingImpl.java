/*
 * Pushes a VisitCustomerResult.CustBean into the item_select_customer views. setViewmodel stores
 * the bean, sets dirty bit 0x2 and asks for a rebind, while invalidateAll sets bit 0x4.
 * executeBindings later takes and clears the bits under the object's lock. When either bit was
 * set, it reads the bean's fields and writes the name, address, distance and the look of the plan
 * button. mDirtyFlags is the state shared by the setters and the binding pass, and each method
 * touches it inside synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;

public class ItemSelectCustomerBindingImpl extends ItemSelectCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array. Slots 7 to 22 are assigned here, leaving slot 0 for the root and slots 1 to 6 for
        // the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.flowLayout, 8);
        sViewsWithIds.put(R.id.iv_open_label, 9);
        sViewsWithIds.put(R.id.ll_purchase, 10);
        sViewsWithIds.put(R.id.tv_purchase3, 11);
        sViewsWithIds.put(R.id.tv_purchase4, 12);
        sViewsWithIds.put(R.id.tv_purchase2, 13);
        sViewsWithIds.put(R.id.ll_distance, 14);
        sViewsWithIds.put(R.id.address_line, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.ll_star, 17);
        sViewsWithIds.put(R.id.iv_star, 18);
        sViewsWithIds.put(R.id.tv_visit_count, 19);
        sViewsWithIds.put(R.id.right_btn, 20);
        sViewsWithIds.put(R.id.visit_btn, 21);
        sViewsWithIds.put(R.id.bottom_line, 22);
    }
    /**
     * Root LinearLayout at slot 0. The base class exposes no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 23 slots, indices 0 to 22, matching the
        // highest slot 22 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched. Each cast must follow the
        // base constructor's parameter order rather than slot order; for example, bindings[2]
        // becomes address and bindings[1] becomes custName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (com.welrevan.wyt.widget.FlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags of the six bound views once mapBindings has found them, so the lookup
        // tags do not stay on the views.
        this.address.setTag(null);
        this.custName.setTag(null);
        this.ivBtnClose.setTag(null);
        this.llBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvDistance.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setViewmodel is never
        // called. With no bean, the defaults from executeBindings apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone is enough because
                // executeBindings tests the mask 0x6 (0x2 | 0x4), so every bound view is redrawn
                // either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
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
        // Dispatches on the variable id: 74 goes to setType and 75 to setViewmodel. Any other id
        // returns false so the caller knows this layout has no such variable. For 74, the cast
        // unboxes an Integer, so a null value throws NullPointerException.
        if (74 == variableId) {
            setType((int) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.VisitCustomerResult.CustBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, setting no dirty bit and requesting no rebind.
     */
    public void setType(int Type) {
        this.mType = Type;
    }
    public void setViewmodel(@Nullable VisitCustomerResult.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is the bean's bit. ORing keeps any pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 75 changed, the same id setVariable maps to the bean.
        notifyPropertyChanged(75);
        // Schedules executeBindings instead of running it now, so several calls made before the
        // pass runs produce a single redraw that uses the last bean.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step. A setViewmodel that lands during
        // this pass then sets its bit afresh and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on a single bean even if it is replaced
        // meanwhile.
        com.welrevan.wyt.cgi.data.VisitCustomerResult.CustBean viewmodel = mViewmodel;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCustStatusNew = 0;
        boolean viewmodelAddDayPlan = false;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelRobotDistanceStr = null;
        java.lang.String viewmodelCustName = null;
        Spannable customerUtilsTransferCustomerNameViewmodelCustName = null;
        int viewmodelAddDayPlanTvBtnAndroidColorItemDescViewmodelAddDayPl = 0;
        Drawable viewmodelAddDayPlanLlBtnAndroidDrawableWeekPlanSelBgLlBtnAn = null;
        int viewmodelAddDayPlanViewVISIBLEViewGONE = 0;

        // Bit 0x2 (new bean) or bit 0x4 (invalidateAll) triggers the read. For example, after the
        // constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, so the views are filled.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the locals keep their defaults: null texts, status 0 and
                // addDayPlan false. The button then gets week_plan_bg, white text and a GONE close
                // icon.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.custStatusNew
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCustStatusNew = viewmodel.custStatusNew;
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.address;
                    // read viewmodel.robotDistanceStr
                    viewmodelRobotDistanceStr = viewmodel.robotDistanceStr;
                    // read viewmodel.addDayPlan
                    viewmodelAddDayPlan = viewmodel.addDayPlan;
                }


                // mark the values that depend on addDayPlan
                if((dirtyFlags & 0x6L) != 0) {
                    // Records which side of the addDayPlan conditionals was taken, using bits
                    // above 0x6. True adds 0x150 (0x10 | 0x40 | 0x100) and false adds 0xa8 (0x8 |
                    // 0x20 | 0x80). These bits exist only in the local copy.
                    if(viewmodelAddDayPlan) {
                            dirtyFlags |= 0x150L;
                    }
                    else {
                            dirtyFlags |= 0xa8L;
                    }
                }


                // read CustomerUtils.transferCustomerName(viewmodel.custName, viewmodel.custStatusNew)
                customerUtilsTransferCustomerNameViewmodelCustName = com.welrevan.wyt.utils.CustomerUtils.transferCustomerName(viewmodelCustName, androidxDatabindingViewDataBindingSafeUnboxViewmodelCustStatusNew);
                // read addDayPlan ? R.color.item_desc : R.color.white
                viewmodelAddDayPlanTvBtnAndroidColorItemDescViewmodelAddDayPl = ((viewmodelAddDayPlan) ? (getColorFromResource(tvBtn, R.color.item_desc)) : (getColorFromResource(tvBtn, R.color.white)));
                // read addDayPlan ? R.drawable.week_plan_sel_bg : R.drawable.week_plan_bg
                viewmodelAddDayPlanLlBtnAndroidDrawableWeekPlanSelBgLlBtnAn = ((viewmodelAddDayPlan) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llBtn.getContext(), R.drawable.week_plan_sel_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llBtn.getContext(), R.drawable.week_plan_bg)));
                // read addDayPlan ? View.VISIBLE : View.GONE
                viewmodelAddDayPlanViewVISIBLEViewGONE = ((viewmodelAddDayPlan) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the read, so views are written only in a pass where their values
        // were just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custName, customerUtilsTransferCustomerNameViewmodelCustName);
            // Example: with addDayPlan true, the close icon shows, llBtn gets week_plan_sel_bg and
            // tvBtn gets the item_desc colour. With false, the icon is GONE and takes no space,
            // llBtn gets week_plan_bg and the text is white.
            this.ivBtnClose.setVisibility(viewmodelAddDayPlanViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBtn, viewmodelAddDayPlanLlBtnAndroidDrawableWeekPlanSelBgLlBtnAn);
            this.tvBtn.setTextColor(viewmodelAddDayPlanTvBtnAndroidColorItemDescViewmodelAddDayPl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewmodelRobotDistanceStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
