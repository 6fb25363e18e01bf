/*
 * Binds the main fragment's layout: mapBindings locates the root plus 122 views with ids in the
 * inflated tree, and the private constructor casts each one to its widget type and hands it to the
 * superclass constructor. The binding also stores a MainFrgNewViewModel. No view reads a variable
 * or an observable, so the binding cycle only moves one dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Construction goes through the public constructor, because it fills the array that the private
 * one unpacks.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

/**
 * The superclass holds every view reference this binding exposes. This class adds only the root
 * view and the dirty-flag bookkeeping.
 */
public class FragmentMainNewBindingImpl extends FragmentMainNewBinding  {

    /**
     * Null because no included layouts are bound, so mapBindings creates no nested binding objects
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so these slots run from 1 to 122.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only sViewsWithIds guides the mapping of views to slots.
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads and fit within
        // the size of 123 passed to mapBindings. Adding a view means appending a new slot and
        // raising that size by one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.cl_khxs, 3);
        sViewsWithIds.put(R.id.cl_sjmb_main_inner, 4);
        sViewsWithIds.put(R.id.cl_sjmb_main_outter, 5);
        sViewsWithIds.put(R.id.cl_sjmb_main_partner, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.custWantDropDownMenu, 8);
        sViewsWithIds.put(R.id.cust_want_filters_list, 9);
        sViewsWithIds.put(R.id.cust_want_list, 10);
        sViewsWithIds.put(R.id.custWantSingleChosen, 11);
        sViewsWithIds.put(R.id.dropDownMenu, 12);
        sViewsWithIds.put(R.id.filters_list, 13);
        sViewsWithIds.put(R.id.fl_sjmb_bottom_inner, 14);
        sViewsWithIds.put(R.id.fl_sjmb_bottom_outter, 15);
        sViewsWithIds.put(R.id.fl_sjmb_bottom_partner, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.iv_cust_want_title, 18);
        sViewsWithIds.put(R.id.iv_go_order, 19);
        sViewsWithIds.put(R.id.iv_go_order_big, 20);
        sViewsWithIds.put(R.id.iv_go_scan, 21);
        sViewsWithIds.put(R.id.iv_go_scan_white, 22);
        sViewsWithIds.put(R.id.iv_main_switch_cus, 23);
        sViewsWithIds.put(R.id.iv_main_switch_cus_white, 24);
        sViewsWithIds.put(R.id.iv_sjkb_arr, 25);
        sViewsWithIds.put(R.id.iv_top, 26);
        sViewsWithIds.put(R.id.iv_xsjh, 27);
        sViewsWithIds.put(R.id.iv_xsjh_arr, 28);
        sViewsWithIds.put(R.id.iv_xsjh_def, 29);
        sViewsWithIds.put(R.id.iv_xsjh_def_arr, 30);
        sViewsWithIds.put(R.id.iv_ztpz_title, 31);
        sViewsWithIds.put(R.id.line, 32);
        sViewsWithIds.put(R.id.line_2, 33);
        sViewsWithIds.put(R.id.list, 34);
        sViewsWithIds.put(R.id.ll_cust_want_tip, 35);
        sViewsWithIds.put(R.id.ll_middle, 36);
        sViewsWithIds.put(R.id.ll_xsyj_title, 37);
        sViewsWithIds.put(R.id.refreshLayout, 38);
        sViewsWithIds.put(R.id.rl_scrollstate, 39);
        sViewsWithIds.put(R.id.rl_top, 40);
        sViewsWithIds.put(R.id.rv_menu, 41);
        sViewsWithIds.put(R.id.rv_xsyj, 42);
        sViewsWithIds.put(R.id.sdv_sjkb_empty, 43);
        sViewsWithIds.put(R.id.singleChosen, 44);
        sViewsWithIds.put(R.id.tabs, 45);
        sViewsWithIds.put(R.id.tv_branchname, 46);
        sViewsWithIds.put(R.id.tv_branchname_white, 47);
        sViewsWithIds.put(R.id.tv_byhykh_title_partner, 48);
        sViewsWithIds.put(R.id.tv_byhykh_unit_partner, 49);
        sViewsWithIds.put(R.id.tv_byhykh_value_partner, 50);
        sViewsWithIds.put(R.id.tv_byxs_last_inner, 51);
        sViewsWithIds.put(R.id.tv_byxs_last_outter, 52);
        sViewsWithIds.put(R.id.tv_byxs_last_parnter, 53);
        sViewsWithIds.put(R.id.tv_byxs_last_value_outter, 54);
        sViewsWithIds.put(R.id.tv_byxs_last_value_parnter, 55);
        sViewsWithIds.put(R.id.tv_byxs_title_inner, 56);
        sViewsWithIds.put(R.id.tv_byxs_title_outter, 57);
        sViewsWithIds.put(R.id.tv_byxs_title_parnter, 58);
        sViewsWithIds.put(R.id.tv_byxs_unit_inner, 59);
        sViewsWithIds.put(R.id.tv_byxs_unit_outter, 60);
        sViewsWithIds.put(R.id.tv_byxs_unit_parnter, 61);
        sViewsWithIds.put(R.id.tv_byxs_value_inner, 62);
        sViewsWithIds.put(R.id.tv_byxs_value_outter, 63);
        sViewsWithIds.put(R.id.tv_byxs_value_parnter, 64);
        sViewsWithIds.put(R.id.tv_cusname, 65);
        sViewsWithIds.put(R.id.tv_cusname_white, 66);
        sViewsWithIds.put(R.id.tv_cust_want_empty, 67);
        sViewsWithIds.put(R.id.tv_cust_want_title, 68);
        sViewsWithIds.put(R.id.tv_empty, 69);
        sViewsWithIds.put(R.id.tv_jrxs_last_outter, 70);
        sViewsWithIds.put(R.id.tv_jrxs_last_parnter, 71);
        sViewsWithIds.put(R.id.tv_jrxs_last_value_outter, 72);
        sViewsWithIds.put(R.id.tv_jrxs_last_value_parnter, 73);
        sViewsWithIds.put(R.id.tv_jrxs_title_outter, 74);
        sViewsWithIds.put(R.id.tv_jrxs_title_parnter, 75);
        sViewsWithIds.put(R.id.tv_jrxs_unit_outter, 76);
        sViewsWithIds.put(R.id.tv_jrxs_unit_parnter, 77);
        sViewsWithIds.put(R.id.tv_jrxs_value_outter, 78);
        sViewsWithIds.put(R.id.tv_jrxs_value_parnter, 79);
        sViewsWithIds.put(R.id.tv_jrxskh_unit_outter, 80);
        sViewsWithIds.put(R.id.tv_jrxskh_value_outter, 81);
        sViewsWithIds.put(R.id.tv_jrxspg_unit_outter, 82);
        sViewsWithIds.put(R.id.tv_jrxspg_value_outter, 83);
        sViewsWithIds.put(R.id.tv_jrxspgkh_split_outter, 84);
        sViewsWithIds.put(R.id.tv_jrxspgkh_title_outter, 85);
        sViewsWithIds.put(R.id.tv_mer_position, 86);
        sViewsWithIds.put(R.id.tv_mer_total, 87);
        sViewsWithIds.put(R.id.tv_search_mer, 88);
        sViewsWithIds.put(R.id.tv_search_mer_white, 89);
        sViewsWithIds.put(R.id.tv_xsjd_title_inner, 90);
        sViewsWithIds.put(R.id.tv_xsjd_title_outter, 91);
        sViewsWithIds.put(R.id.tv_xsjd_title_partner, 92);
        sViewsWithIds.put(R.id.tv_xsjd_unit_inner, 93);
        sViewsWithIds.put(R.id.tv_xsjd_unit_outter, 94);
        sViewsWithIds.put(R.id.tv_xsjd_unit_partner, 95);
        sViewsWithIds.put(R.id.tv_xsjd_value_inner, 96);
        sViewsWithIds.put(R.id.tv_xsjd_value_outter, 97);
        sViewsWithIds.put(R.id.tv_xsjd_value_partner, 98);
        sViewsWithIds.put(R.id.tv_xsjh_cent, 99);
        sViewsWithIds.put(R.id.tv_xsjh_count, 100);
        sViewsWithIds.put(R.id.tv_xsjh_cust1, 101);
        sViewsWithIds.put(R.id.tv_xsjh_cust2, 102);
        sViewsWithIds.put(R.id.tv_xsjh_def_tip, 103);
        sViewsWithIds.put(R.id.tv_xsjh_type1, 104);
        sViewsWithIds.put(R.id.tv_xsjh_type2, 105);
        sViewsWithIds.put(R.id.tv_yskhs_title_inner, 106);
        sViewsWithIds.put(R.id.tv_yskhs_unit_inner, 107);
        sViewsWithIds.put(R.id.tv_yskhs_value_inner, 108);
        sViewsWithIds.put(R.id.tv_ysze_title_inner, 109);
        sViewsWithIds.put(R.id.tv_ysze_unit_inner, 110);
        sViewsWithIds.put(R.id.tv_ysze_value_inner, 111);
        sViewsWithIds.put(R.id.tv_ztpz_title, 112);
        sViewsWithIds.put(R.id.v_right, 113);
        sViewsWithIds.put(R.id.v_right_white, 114);
        sViewsWithIds.put(R.id.v_sb, 115);
        sViewsWithIds.put(R.id.v_sjmb_loading1, 116);
        sViewsWithIds.put(R.id.v_sjmb_loading2, 117);
        sViewsWithIds.put(R.id.v_sjmb_loading3, 118);
        sViewsWithIds.put(R.id.v_sjmb_loading4, 119);
        sViewsWithIds.put(R.id.v_xsjh_bottom, 120);
        sViewsWithIds.put(R.id.v_xsjh_line, 121);
        // Slot 122 is the highest, which is why the array holds 123 entries: slots 0 through 122.
        sViewsWithIds.put(R.id.vp_banner_img, 122);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * Entry point used after inflation. It works on the tree under root and fills the array before
     * the private constructor unpacks it.
     */
    public FragmentMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 123 is the array size: slot 0 for the root plus the 122 id slots. A view missing from
        // the tree leaves its slot null, and the cast below passes that null straight through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and assigns every view before the root is tagged and the first
     * rebind is scheduled.
     */
    private FragmentMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which is why
        // onFieldChange can only return false. The casts follow slot order, so if a view's layout
        // type stops matching the superclass parameter, this line fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.welrevan.wyt.widget.HomeBannerScaleRelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.baiiu.filter.DividedDropDownMenu) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (com.baiiu.filter.DividedDropDownMenu) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[43]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[121]
            , (com.youth.banner.Banner) bindings[122]
            );
        // The root comes from slot 0 as a ViewGroup, so the layout's top element has to be a
        // ViewGroup subclass.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag that marked the root for binding lookup, since the root has now been
        // mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view
        // itself.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * 0x2 is this binding's only flag and stands for a full refresh. The assignment replaces the
     * flag rather than ORing into it, so any earlier value is dropped.
     */
    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag only while holding the lock on this object,
        // so a write and a later read in another method see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of running it now, so the flag stays set
        // until that pass runs.
        requestRebind();
    }

    /**
     * After construction, only invalidateAll and executeBindings write the flag. So this returns
     * true from an invalidate until the next pass clears it.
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
     * Generic setter used by the binding framework. A value that is not a MainFrgNewViewModel
     * throws ClassCastException. Any other id returns false, so the caller knows this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the viewmodel variable id; the account-opening binding in this module uses the
        // same number for its own viewmodel.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MainFrgNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model in the superclass field. executeBindings reads no variable, so no
     * dirty bit is set and no rebind is requested.
     */
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MainFrgNewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Nothing is registered for observation, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no binding expressions, so a pass only clears the flag. hasPendingBindings
     * then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
