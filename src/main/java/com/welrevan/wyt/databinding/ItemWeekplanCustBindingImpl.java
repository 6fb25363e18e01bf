/*
 * Fills a week-plan customer row from a VisitCustomerResult.CustBean. The customer name, branch,
 * danwBh and link man go into text views, and the bean's addDayPlan flag picks three things: the
 * close icon's visibility, the button background and the button text color. Setting the bean
 * through setViewmodel or setVariable(75, ...) marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes all seven
 * view properties in one pass. The type variable is stored, but no binding step reads it.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemWeekplanCustBindingImpl extends ItemWeekplanCustBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that only need a field reference get bindings slots 8 to 16. Slots 0 to 7 hold the
        // root and the views written by executeBindings, which have their tags reset in the
        // constructor.
        sViewsWithIds.put(R.id.linearLayout8, 8);
        sViewsWithIds.put(R.id.tv_cust_type, 9);
        sViewsWithIds.put(R.id.ll_connact, 10);
        sViewsWithIds.put(R.id.tv_connact_title, 11);
        sViewsWithIds.put(R.id.linearLayout9, 12);
        sViewsWithIds.put(R.id.visit_btn, 13);
        sViewsWithIds.put(R.id.tv_visit_count, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.view10, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWeekplanCustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array that mapBindings fills, covering indices 0 through
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemWeekplanCustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's field order, not the slot order, and
        // each cast must match the view type in that slot or a ClassCastException is thrown. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are reset only on the slot 0 to 7 views: the root, the close icon, the button
        // layout and the five text views this binding writes.
        this.ivBtnClose.setTag(null);
        this.llBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBranch.setTag(null);
        this.tvBtn.setTag(null);
        this.tvConnactName.setTag(null);
        this.tvDanwBh.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, so the row is filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with the bean bit 0x2 it forms the 0x6
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set by a
        // concurrent setViewmodel is seen.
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
        // Ids 74 and 75 select the type and viewmodel variables, and any other id returns false.
        // The (int) cast unboxes, so a null or non-Integer value for id 74 throws.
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

    @Override
    public void setType(int Type) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mType, so changing it alone leaves the views as they are.
        this.mType = Type;
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.VisitCustomerResult.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x2 marks the bean as changed. notifyPropertyChanged(75) informs listeners of the
        // viewmodel property, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 local fields, so
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLinkMan = null;
        com.welrevan.wyt.cgi.data.VisitCustomerResult.CustBean viewmodel = mViewmodel;
        int tvBtnTvBtnAndroidColorBlueAndroidColorWhite = 0;
        java.lang.String viewmodelDanwBh = null;
        java.lang.String viewmodelBranchName = null;
        android.graphics.drawable.Drawable llBtnAndroidDrawableWeekPlanSelBgLlBtnAndroidDrawableWeekPlanBg = null;
        boolean viewmodelAddDayPlan = false;
        java.lang.String viewmodelCustName = null;
        int llBtnVISIBLELlBtnGONE = 0;

        // Runs when the bean changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all strings stay null and addDayPlan stays false. The texts are
                // then cleared, the close icon is GONE, the background is week_plan_bg and the
                // button text is white.
                if (viewmodel != null) {
                    // read viewmodel.linkMan
                    viewmodelLinkMan = viewmodel.linkMan;
                    // read viewmodel.danwBh
                    viewmodelDanwBh = viewmodel.danwBh;
                    // read viewmodel.branchName
                    viewmodelBranchName = viewmodel.branchName;
                    // read viewmodel.addDayPlan
                    viewmodelAddDayPlan = viewmodel.addDayPlan;
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records which side of the three addDayPlan conditionals applies, only in the
                // local copy of the flags: 0x10, 0x40 and 0x100 for true, and 0x8, 0x20 and 0x80
                // for false.
                if(viewmodelAddDayPlan) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read tvBtn.getColorFromResource(tvBtn, viewmodel.addDayPlan ? R.color.item_desc : R.color.white)
                tvBtnTvBtnAndroidColorBlueAndroidColorWhite = getColorFromResource(tvBtn, viewmodelAddDayPlan ? R.color.item_desc : R.color.white);
                // read AppCompatResources.getDrawable(llBtn.getContext(), viewmodel.addDayPlan ? R.drawable.week_plan_sel_bg : R.drawable.week_plan_bg)
                llBtnAndroidDrawableWeekPlanSelBgLlBtnAndroidDrawableWeekPlanBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(llBtn.getContext(), viewmodelAddDayPlan ? R.drawable.week_plan_sel_bg : R.drawable.week_plan_bg);
                // read (viewmodel.addDayPlan) ? (View.VISIBLE) : (View.GONE)
                llBtnVISIBLELlBtnGONE = ((viewmodelAddDayPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with addDayPlan true makes ivBtnClose VISIBLE, gives llBtn the
        // week_plan_sel_bg background and colors tvBtn with item_desc. The visibility value is
        // applied to ivBtnClose, not to llBtn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBtnClose.setVisibility(llBtnVISIBLELlBtnGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBtn, llBtnAndroidDrawableWeekPlanSelBgLlBtnAndroidDrawableWeekPlanBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, viewmodelBranchName);
            this.tvBtn.setTextColor(tvBtnTvBtnAndroidColorBlueAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnactName, viewmodelLinkMan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDanwBh, viewmodelDanwBh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelCustName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass. Every read and write happens while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
