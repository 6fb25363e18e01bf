/*
 * Fills the integral exchange row from its record by tracking a dirty-flag word and rewriting all
 * views on each rebind. The constructor finds the layout's views into a 14-slot array, hands them
 * to the base class, and calls invalidateAll so a first pass runs. setViewmodel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the instance lock, reads the record once, and writes every text and visibility when bit
 * 0x1 or 0x2 is set. The record's type picks which of two containers is visible, and totalTv shows
 * a formatted total only when itemNum is not reported empty.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;

public class ItemIntegralExchangeBindingImpl extends ItemIntegralExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at slots 9 to 13 of the binding
     * array; slots 0 to 8 are the views carrying expressions, which are found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 9);
        sViewsWithIds.put(R.id.titleTv, 10);
        sViewsWithIds.put(R.id.titleChangeTv, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the tree under root and fills a 14-entry array using the binding tags and
     * sViewsWithIds.
     */
    public ItemIntegralExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map to base fields as bottomLine 12, bottomView 13, integralChangeTv 7,
     * itemLayout 9, itemNameTv 6, titleChangeTv 11, titleTv 10 and totalTv 8; the 0 means no
     * observable fields are watched.
     */
    private ItemIntegralExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.integralChangeTv.setTag(null);
        this.itemNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalTv.setTag(null);
        // Associates this binding with root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass so the views reflect the initial null record before any record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing it is enough because executeBindings tests 0x3,
                // so every expression is recomputed whatever else was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing 0x1 keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 75 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setViewmodel that arrives during
        // this pass sets fresh bits for a later pass rather than having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelIntegralChange = null;
        int viewmodelType = 0;
        java.lang.String viewmodelItemNum = null;
        java.lang.String viewmodelItemName = null;
        // Reading mViewmodel once keeps all views in this pass consistent even if the record is
        // replaced meanwhile.
        com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean viewmodel = mViewmodel;
        java.lang.String viewmodelUpdateTime = null;
        boolean viewmodelTypeEquals1 = false;
        boolean viewmodelTypeEquals0 = false;
        boolean isTrimEmptyViewmodelItemNum = false;
        int viewmodelTypeEquals1Visibility = 0;
        int viewmodelTypeEquals0Visibility = 0;

        // Every expression depends only on the record, so they are recomputed when the record
        // changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the strings stay null and type stays 0, so mboundView1
                // becomes visible and mboundView4 is hidden.
                if (viewmodel != null) {
                    // read viewmodel.integralChange
                    viewmodelIntegralChange = viewmodel.getIntegralChange();
                    // read viewmodel.type
                    viewmodelType = viewmodel.getType();
                    // read viewmodel.itemNum
                    viewmodelItemNum = viewmodel.getItemNum();
                    // read viewmodel.itemName
                    viewmodelItemName = viewmodel.getItemName();
                    // read viewmodel.updateTime
                    viewmodelUpdateTime = viewmodel.getUpdateTime();
                }


                // read viewmodel.type == 1
                viewmodelTypeEquals1 = (viewmodelType) == (1);
                // read viewmodel.type == 0
                viewmodelTypeEquals0 = (viewmodelType) == (0);
                // read StringUtils.isTrimEmpty(viewmodel.itemNum)
                isTrimEmptyViewmodelItemNum = com.welrevan.b2b.platform.kit.util.StringUtils.isTrimEmpty(viewmodelItemNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTypeEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x40 is set only when itemNum is not empty, which gates the string formatting
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTrimEmptyViewmodelItemNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read viewmodel.type == 1 ? View.VISIBLE : View.GONE
                    viewmodelTypeEquals1Visibility = ((viewmodelType) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewmodel.type == 0 ? View.VISIBLE : View.GONE
                    viewmodelTypeEquals0Visibility = ((viewmodelType) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        java.lang.String totalTipText = null;
        java.lang.String totalText = null;

        // Formats R.string.total_tip with itemNum as its argument, for example itemNum "3" is
        // substituted into that string; when the bit is clear totalTipText stays null.
        if ((dirtyFlags & 0x40L) != 0) {


                    // read @string/total_tip with viewmodel.itemNum
                    totalTipText = totalTv.getResources().getString(R.string.total_tip, viewmodelItemNum);
        }

        // An empty itemNum yields an empty string instead of the total text with a blank argument.
        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(isTrimEmptyViewmodelItemNum) {
                            totalText = "";
                    }
                    else {
                            totalText = totalTipText;
                    }
                }
        }
        // All views are written in one block; integralChangeTv and mboundView3 both show
        // integralChange, while mboundView2 and mboundView5 both show updateTime.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.integralChangeTv, viewmodelIntegralChange);
            TextViewBindingAdapter.setText(this.itemNameTv, viewmodelItemName);
            // Type 0 shows mboundView1 and type 1 shows mboundView4; any other type hides both,
            // and GONE also frees their layout space.
            this.mboundView1.setVisibility(viewmodelTypeEquals0Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelUpdateTime);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelIntegralChange);
            this.mboundView4.setVisibility(viewmodelTypeEquals1Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelUpdateTime);
            // totalTv receives either the formatted total or the empty string chosen above.
            TextViewBindingAdapter.setText(this.totalTv, totalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.type == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewmodel.type == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.type == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.type == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): StringUtils.isTrimEmpty(viewmodel.itemNum) ? "" : @string/total_tip
        flag 7 (0x80L): StringUtils.isTrimEmpty(viewmodel.itemNum) ? "" : @string/total_tip
    flag mapping end*/
}
