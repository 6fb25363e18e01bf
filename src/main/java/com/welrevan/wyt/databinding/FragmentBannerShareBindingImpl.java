/*
 * Binds the banner-share layout by mapping the 19 views found in the inflated tree into fields and
 * sending clicks on six of them to a BannerShareViewModel. The constructor builds each click
 * listener once and tags it with a source id from 1 to 6. executeBindings attaches the listeners
 * only when the 0x2L flag is set, and invalidateAll sets that flag. A click comes back through
 * _internalCallbackOnClick, which reads mViewmodel at that moment and dispatches on the source id.
 * Because of this, a viewmodel set after the listeners were attached is still the one used. The
 * setters and executeBindings share mDirtyFlags and guard it with this object's lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class FragmentBannerShareBindingImpl extends FragmentBannerShareBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 18 are found by id.
        // Slots 0 to 5 are absent from this map; they are the root and the five views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_img_1, 6);
        sViewsWithIds.put(R.id.iv_img_1, 7);
        sViewsWithIds.put(R.id.cv_banner_share_content, 8);
        sViewsWithIds.put(R.id.sv_md_share_content, 9);
        sViewsWithIds.put(R.id.ll_box, 10);
        sViewsWithIds.put(R.id.ll_share_img, 11);
        sViewsWithIds.put(R.id.iv_share_img, 12);
        sViewsWithIds.put(R.id.iv_share_img1, 13);
        sViewsWithIds.put(R.id.tv_branch_name, 14);
        sViewsWithIds.put(R.id.tv_area_client, 15);
        sViewsWithIds.put(R.id.rl_qr_code, 16);
        sViewsWithIds.put(R.id.iv_qr_code, 17);
        sViewsWithIds.put(R.id.ll_share_options, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each listener is final and is built once. The id passed to it, not the field it sits in,
     * picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback208;

    public FragmentBannerShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot in sViewsWithIds (18), so every mapped index fits
        // in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBannerShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches the empty switch in
        // onFieldChange. The casts follow the superclass parameter order, not slot order; for
        // example, the first view passed is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views located by tag rather than by id, so they carry no leftover
        // layout markers.
        this.llMdShareContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBc.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPyq.setTag(null);
        this.tvWx.setTag(null);
        // Links the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback205 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback207 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback206 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback204 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        // Schedules the first executeBindings, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. Only 0x2L matters, because
                // executeBindings tests no other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false. Passing id 75 with an
        // object that is not a BannerShareViewModel fails at the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.BannerShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BannerShareViewModel Viewmodel) {
        // Stores the reference before raising the flag. Clicks read mViewmodel when they happen,
        // so the new value takes effect without reattaching any listener.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only the viewmodel bit. A pass that sees only 0x1L runs executeBindings but
            // attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change observers of this binding learn that the viewmodel was replaced.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set while bindings run is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;
        // True only after a full invalidation, such as the pass scheduled by the constructor. A
        // pass triggered only by setViewmodel (flags 0x1L) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llMdShareContent.setOnClickListener(mCallback204);
            this.mboundView0.setOnClickListener(mCallback203);
            this.tvBc.setOnClickListener(mCallback207);
            this.tvCancel.setOnClickListener(mCallback208);
            this.tvPyq.setOnClickListener(mCallback206);
            this.tvWx.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;



                // Each branch copies mViewmodel into a local and null-checks it, so a click before
                // any viewmodel is set, or after it is set to null, is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.dismissDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 2 is a click on llMdShareContent.
                    viewmodel.doAnim();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.shareImgWX();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 4 passes the WEIXIN_CIRCLE value of the SHARE_MEDIA enum as the share
                    // target.
                    viewmodel.shareImg(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 5 is the tvBc click.
                    viewmodel.onTvSaveClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.BannerShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The tvCancel click leads to the same dismissDialog call as the root click in
                    // case 1.
                    viewmodel.dismissDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
