/*
 * Binds a share screen layout to a ShareViewModel. It maps 42 views out of the inflated root and
 * fills the product name and a description line from the view model's observable detail. It also
 * routes six view clicks to view-model actions. All pending work lives in one dirty-flag word: 0x1
 * means the observed detail changed, 0x2 means a new view model was set, and 0x4 means a full
 * refresh. Setters and change callbacks set these bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits to decide which views to touch.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.ShareViewModel;

/**
 * Implementing OnClickListener.Listener lets each wrapped listener call back into
 * _internalCallbackOnClick with the numeric source id it was built with.
 */
public class FragmentMdShareBindingImpl extends FragmentMdShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null here.
        sIncludes = null;
        // Maps resource ids of views that carry no binding expression to fixed slots 8 to 41 of
        // the bindings array. Slots 0 to 7 are not in this table; they hold the eight views whose
        // tags the constructor clears. The array size passed to mapBindings must exceed the
        // highest slot, 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_img_1, 8);
        sViewsWithIds.put(R.id.v_act_stroke_1, 9);
        sViewsWithIds.put(R.id.iv_img_1, 10);
        sViewsWithIds.put(R.id.ll_price1_1, 11);
        sViewsWithIds.put(R.id.tv_price_1, 12);
        sViewsWithIds.put(R.id.iv_ms, 13);
        sViewsWithIds.put(R.id.rl_time_dec_wx, 14);
        sViewsWithIds.put(R.id.tv_time_dec_wx, 15);
        sViewsWithIds.put(R.id.rl_md_share_content, 16);
        sViewsWithIds.put(R.id.sv_md_share_content, 17);
        sViewsWithIds.put(R.id.ll_box, 18);
        sViewsWithIds.put(R.id.sr_box, 19);
        sViewsWithIds.put(R.id.iv_share_img, 20);
        sViewsWithIds.put(R.id.ll_activity_or_price, 21);
        sViewsWithIds.put(R.id.rl_act_bulk, 22);
        sViewsWithIds.put(R.id.tv_activity_or_price, 23);
        sViewsWithIds.put(R.id.iv_ic_ms, 24);
        sViewsWithIds.put(R.id.rl_time_dec, 25);
        sViewsWithIds.put(R.id.tv_time_dec, 26);
        sViewsWithIds.put(R.id.ll_share_activity_des, 27);
        sViewsWithIds.put(R.id.tv_md_share_act_des, 28);
        sViewsWithIds.put(R.id.sct_md_share_coupons, 29);
        sViewsWithIds.put(R.id.tv_branch_name, 30);
        sViewsWithIds.put(R.id.tv_area_client, 31);
        sViewsWithIds.put(R.id.rl_qr_code, 32);
        sViewsWithIds.put(R.id.iv_qr_code, 33);
        sViewsWithIds.put(R.id.ll_share_options, 34);
        sViewsWithIds.put(R.id.fl_select_share_activity, 35);
        sViewsWithIds.put(R.id.ll_select_share_activity, 36);
        sViewsWithIds.put(R.id.v_out, 37);
        sViewsWithIds.put(R.id.ll_select_share_activity_content, 38);
        sViewsWithIds.put(R.id.iv_dialog_close, 39);
        sViewsWithIds.put(R.id.rv_share_activity, 40);
        sViewsWithIds.put(R.id.tv_show_poster, 41);
    }
    // listeners
    private final View.OnClickListener mCallback213;
    /**
     * The numeric suffix is not the click id: the constructor pairs 213 with 4, 214 with 5, 210
     * with 1, 215 with 6, 211 with 2 and 212 with 3.
     */
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback212;

    public FragmentMdShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 42-slot array, placing each view in its
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMdShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; it matches the single
        // registration slot 0 that executeBindings uses for viewmodel.detail.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.welrevan.wyt.widget.ShareCouponTagView) bindings[29]
            , (com.welrevan.wyt.widget.ScaleRelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[37]
            );
        // Clears the tags that marked these views for lookup during mapping, so no binding marker
        // is left on them.
        this.llMdShareContent.setTag(null);
        this.rlShare.setTag(null);
        this.tvBc.setTag(null);
        this.tvCancel.setTag(null);
        this.tvMdDes.setTag(null);
        this.tvMdName.setTag(null);
        this.tvPyq.setTag(null);
        this.tvWx.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 4);
        mCallback214 = new OnClickListener(this, 5);
        mCallback210 = new OnClickListener(this, 1);
        mCallback215 = new OnClickListener(this, 6);
        mCallback211 = new OnClickListener(this, 2);
        mCallback212 = new OnClickListener(this, 3);
        // Forces a first full bind, so listeners are attached and texts are set even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending 0x1 or 0x2 bit is covered, since 0x4 alone
                // already passes the 0x7 text check and also reattaches listeners.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending; there are no included bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this binding uses for viewmodel, the same one passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (75 == variableId) {
            setViewmodel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ShareViewModel Viewmodel) {
        // Only the flag update is guarded by the lock; the field itself is written outside it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The 0x2 bit passes the 0x7 mask, so the next bind re-reads detail from the new view
            // model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, created by updateRegistration(0, viewmodelDetail); any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel> ViewmodelDetail, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-value id. Returning true makes
        // the base class schedule a rebind after the 0x1 bit is set.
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
        // Takes a snapshot and clears the flags under the lock. A change that arrives during this
        // bind then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDetailManufacturer = null;
        com.welrevan.wyt.mvvm.vm.ShareViewModel viewmodel = mViewmodel;
        java.lang.String stringTransformNullToStringViewmodelDetailProdSpecificationVa = null;
        java.lang.String viewmodelDetailProdName = null;
        com.welrevan.wyt.cgi.data.MerchandiseModel viewmodelDetailGet = null;
        java.lang.String viewmodelDetailProdSpecification = null;
        java.lang.String tvMdDesAndroidStringBlankspace = null;
        java.lang.String viewmodelDetailManufacturerJavaLangStringStringTvMdDesAndroidS = null;
        java.lang.String stringTransformNullToStringViewmodelDetailManufacturer = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MerchandiseModel> viewmodelDetail = null;

        // The texts are recomputed when the detail changed, the view model was replaced, or a full
        // refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.detail;
                }
                // Runs even when viewmodelDetail is null. This drops the listener on any previous
                // detail field and listens to the current one, which is what feeds onFieldChange
                // slot 0.
                updateRegistration(0, viewmodelDetail);


                if (viewmodelDetail != null) {
                    // read viewmodel.detail.get()
                    viewmodelDetailGet = viewmodelDetail.get();
                }


                // With no view model, no detail field or an empty detail, all three strings stay
                // null and go into the formatting below as null.
                if (viewmodelDetailGet != null) {
                    // read viewmodel.detail.get().manufacturer
                    viewmodelDetailManufacturer = viewmodelDetailGet.manufacturer;
                    // read viewmodel.detail.get().prodName
                    viewmodelDetailProdName = viewmodelDetailGet.prodName;
                    // read viewmodel.detail.get().prodSpecification
                    viewmodelDetailProdSpecification = viewmodelDetailGet.prodSpecification;
                }


                // read StringUtils.transformNullToString(viewmodel.detail.get().manufacturer)
                stringTransformNullToStringViewmodelDetailManufacturer = com.welrevan.b2b.platform.kit.util.StringUtils.transformNullToString(viewmodelDetailManufacturer);
                // read tvMdDes.getResources().getString(R.string.blankspace)
                tvMdDesAndroidStringBlankspace = tvMdDes.getResources().getString(R.string.blankspace);
                // read StringUtils.transformNullToString(viewmodel.detail.get().prodSpecification) + tvMdDes.getResources().getString(R.string.blankspace)
                stringTransformNullToStringViewmodelDetailProdSpecificationVa = com.welrevan.b2b.platform.kit.util.StringUtils.transformNullToString(viewmodelDetailProdSpecification) + tvMdDesAndroidStringBlankspace;
                // read StringUtils.transformNullToString(viewmodel.detail.get().prodSpecification) + tvMdDes.getResources().getString(R.string.blankspace) + StringUtils.transformNullToString(viewmodel.detail.get().manufacturer)
                viewmodelDetailManufacturerJavaLangStringStringTvMdDesAndroidS = stringTransformNullToStringViewmodelDetailProdSpecificationVa + stringTransformNullToStringViewmodelDetailManufacturer;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh. Replacing the view model does not
            // need new ones, because each click reads mViewmodel at the moment it happens.
            this.llMdShareContent.setOnClickListener(mCallback211);
            this.rlShare.setOnClickListener(mCallback210);
            this.tvBc.setOnClickListener(mCallback214);
            this.tvCancel.setOnClickListener(mCallback215);
            this.tvPyq.setOnClickListener(mCallback213);
            this.tvWx.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The description is the specification, then the blankspace string resource, then the
            // manufacturer. For example, specification "500ml" and manufacturer "Acme" give
            // "500ml", the blankspace text, then "Acme".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMdDes, viewmodelDetailManufacturerJavaLangStringStringTvMdDesAndroidS);
            // The product name is shown as read from the detail; unlike the description, it is not
            // passed through transformNullToString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMdName, viewmodelDetailProdName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.ShareViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids map to views through the constructor: 1 rlShare and 6 tvCancel both dismiss, 2
        // llMdShareContent animates, 3 tvWx and 4 tvPyq share, and 5 tvBc saves. When no view
        // model is set, every click is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.dismissDialog();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes the WEIXIN_CIRCLE media constant. The tvWx click (id 3) calls the
                    // separate shareImgWX method instead.
                    viewmodel.shareImg(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.doAnim();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // This is the tvBc click, attached through mCallback214 with id 5.
                    viewmodel.onTvSaveClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // This is the tvWx click, attached through mCallback212 with id 3; unlike id
                    // 4, it calls shareImgWX and passes no media constant.
                    viewmodel.shareImgWX();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.detail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
