/*
 * Pushes the viewmodel's detail into three views and routes seven click listeners to
 * LiveShareViewModel methods. Each state change (a new viewmodel, a new value in viewmodel.detail,
 * or a full invalidation) sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads viewmodel.detail and updates text
 * and visibility. The listeners are created once in the constructor and attached only on a full
 * rebind, which the constructor triggers through invalidateAll. Each click is dispatched by id
 * into _internalCallbackOnClick, which reads mViewmodel at that moment.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class FragmentLiveShareBindingImpl extends FragmentLiveShareBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_1, 9);
        sViewsWithIds.put(R.id.cl_share_content, 10);
        sViewsWithIds.put(R.id.iv_live, 11);
        sViewsWithIds.put(R.id.tv_tip1, 12);
        sViewsWithIds.put(R.id.tv_tip2, 13);
        sViewsWithIds.put(R.id.iv_qr_code, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback320;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed id; the field suffixes 317
     * to 323 line up with ids 1 to 7 as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback323;
    private final android.view.View.OnClickListener mCallback317;
    private final android.view.View.OnClickListener mCallback319;
    // General
    // dirty bits: 0x1 viewmodel.detail, 0x2 viewmodel, 0x4 full rebind (listeners)
    private long mDirtyFlags = -1L;

    public FragmentLiveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in a 15-slot array that
        // the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: a single observable slot, slot 0, which
        // executeBindings registers for viewmodel.detail and onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag each bound view carried in the layout; slot 8 has no public field
        // and is kept here as mboundView8.
        this.clShareMain.setTag(null);
        this.llShareOptions.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlShare.setTag(null);
        this.tvBc.setTag(null);
        this.tvCancel.setTag(null);
        this.tvName.setTag(null);
        this.tvPyq.setTag(null);
        this.tvWx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback322 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback318 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback321 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback323 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback317 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback319 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings pass attaches all seven listeners
        // and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them: every bound value is recomputed when any of
        // 0x1, 0x2 or 0x4 is set, so 0x4 covers whatever was pending.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, between a change and the next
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.LiveShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LiveShareViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The flag is set under the same lock that executeBindings uses, so a pass running on
        // another thread either sees the new bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 75 changed, then schedules
        // executeBindings; setting the same viewmodel again still causes a rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean> ViewmodelDetail, int fieldId) {
        // Field id 0 is the notification an ObservableField sends when its value is set; returning
        // true asks the framework to rebind.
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
        // Takes the pending bits and resets them in one locked step, so changes that arrive during
        // this pass set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveStatusStr = null;
        com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean viewmodelDetail = null;
        com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailShareRoomDes = null;
        int viewmodelDetailLiveStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102 = 0;
        int viewmodelDetailShareRoomDesAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102ViewVISIBLEViewGONE = 0;
        android.content.res.Resources mboundView8Resources = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean> viewmodelDetail1 = null;

        // Values are recomputed whenever the viewmodel, detail or full-rebind bit is dirty; with a
        // null viewmodel or a null detail, liveStatus stays 0 and both strings stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewmodel.detail
                    if (viewmodel != null) {
                        // read viewmodel.detail
                        viewmodelDetail1 = viewmodel.detail;
                    }


                    // Moves the slot-0 observation to the current detail field, or clears it when
                    // that is null, so a replaced viewmodel's detail no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewmodelDetail1);


                    if (viewmodelDetail1 != null) {
                        // read viewmodel.detail.get()
                        viewmodelDetail = viewmodelDetail1.get();
                    }


                    if (viewmodelDetail != null) {
                        // read viewmodel.detail.get().liveStatusStr
                        liveStatusStr = viewmodelDetail.liveStatusStr;
                        // read viewmodel.detail.get().liveStatus
                        viewmodelDetailLiveStatus = viewmodelDetail.liveStatus;
                        // read viewmodel.detail.get().shareRoomDes
                        viewmodelDetailShareRoomDes = viewmodelDetail.shareRoomDes;
                    }


                    // read @androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.detail.get().liveStatus)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDetailLiveStatus);
                    // read @androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.detail.get().liveStatus) == 102
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102 = androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102 == 102;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read @androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.detail.get().liveStatus) == 102 ? View.VISIBLE : View.GONE
                    viewmodelDetailShareRoomDesAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // Formats R.string.live_time with liveStatusStr as its argument, using the
                    // bound view's resources; when detail is absent the argument is null.
                    mboundView8Resources = mboundView8.getResources();
                    liveStatusStr = mboundView8Resources.getString(R.string.live_time, liveStatusStr);
                }
        // Listeners are attached only on a full rebind and need no update later, because each one
        // reads mViewmodel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clShareMain.setOnClickListener(mCallback323);
            this.llShareOptions.setOnClickListener(mCallback318);
            this.rlShare.setOnClickListener(mCallback317);
            this.tvBc.setOnClickListener(mCallback321);
            this.tvCancel.setOnClickListener(mCallback322);
            this.tvPyq.setOnClickListener(mCallback320);
            this.tvWx.setOnClickListener(mCallback319);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: liveStatus 102 makes mboundView8 VISIBLE, while any other value, including
            // 0 when detail is missing, makes it GONE, and the text is written either way. Despite
            // its name, the long local holds only this visibility, not shareRoomDes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, liveStatusStr);
            this.mboundView8.setVisibility(viewmodelDetailShareRoomDesAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDetailLiveStatus102Boolean102ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelDetailShareRoomDes);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 rlShare and 6 tvCancel call dismissDialog, 2
        // llShareOptions and 7 clShareMain call noClick, 3 tvWx calls shareImgWX, 4 tvPyq calls
        // shareImg with SHARE_MEDIA.WEIXIN_CIRCLE, and 5 tvBc calls onTvSaveClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



                // Reads mViewmodel once into a local so the check and the call use the same
                // reference; with no viewmodel set, the click does nothing.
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
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Setting a listener makes these containers clickable, so taps on them stop
                    // here instead of reaching views behind them.
                    viewmodel.noClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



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
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;
                // viewmodel.shareImg(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                com.umeng.socialize.bean.SHARE_MEDIA WEIXIN_CIRCLEViewmodelShareImgSHARE_MEDIAWEIXIN_CIRCLE = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.shareImg(WEIXIN_CIRCLEViewmodelShareImgSHARE_MEDIAWEIXIN_CIRCLE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTvSaveClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.dismissDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LiveShareViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.noClick();
                }
                break;
            }
        }
    }
}
