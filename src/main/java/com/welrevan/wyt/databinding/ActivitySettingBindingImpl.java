/*
 * Binds the settings screen to a SettingViewModel. Five observable fields drive three text labels
 * (versionName to mboundView10, cache to mboundView9, bindingWechatName to mboundView12), an
 * on/off icon (isBindingWechat to mboundView13) and the visibility of the mboundView4 row.
 * Thirteen clickable views route through one dispatcher to view model actions. Each observed
 * field, and the view model itself, owns a dirty bit from 0x1 to 0x20, with 0x40 for full
 * invalidation. Setters and change callbacks set bits and request a rebind; executeBindings copies
 * and clears them under the lock, then rereads and reapplies only the values whose mask meets a
 * pending bit.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings locates every view through the layout's binding tags,
        // filling all 17 slots of the array.
        sViewsWithIds = null;
    }

    /**
     * Bit meanings: 0x1 versionName, 0x2 isBindingWechat, 0x4 isInner, 0x8 cache, 0x10
     * bindingWechatName, 0x20 the view model, 0x40 full invalidation. The starting -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback wraps a source id from 1 to 13 that _internalCallbackOnClick switches on.
     * Field suffixes and source ids differ; for example, mCallback218 carries id 1 and
     * mCallback230 carries id 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size, so bindings indices 0 to 16 are valid and each is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The 6 is the number of observed local fields: ids 0 to 4 for the view model's observable
        // fields and 5 for the view model itself, as onFieldChange shows. Slots 5 and 16 become
        // the superclass fields bindingErpUser and zhuXiaoAccount.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags that mapBindings read to find each view, once the view is held in a
        // field.
        this.bindingErpUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.zhuXiaoAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback225 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback223 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback221 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback229 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback219 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback228 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        mCallback226 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback224 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback222 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback230 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 13);
        mCallback220 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback218 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, so the first pass installs every listener and reads all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask executeBindings tests (0x7f, 0x61, 0x62, 0x64, 0x68,
            // 0x70 and 0x40). Assigning it alone therefore reapplies every value and listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 75 is the same variable id that setViewmodel passes to notifyPropertyChanged. Other ids
        // return false with no state change.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SettingViewModel Viewmodel) {
        // Registers the view model at local id 5, so a whole-object notification on it sets 0x20
        // and every field is reread. Passing null drops the previous registration.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1 << n. For example, id 3 (cache) sets 0x8 and id 5 (the
        // view model) sets 0x20. An id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelIsBindingWechat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewmodelIsInner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewmodelCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewmodelBindingWechatName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewmodelVersionName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsBindingWechat(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsBindingWechat, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsInner(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsInner, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCache(androidx.databinding.ObservableField<java.lang.String> ViewmodelCache, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelBindingWechatName(androidx.databinding.ObservableField<java.lang.String> ViewmodelBindingWechatName, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SettingViewModel Viewmodel, int fieldId) {
        // 0x20 is part of every field mask (0x61 to 0x70), so a notification on the view model
        // rereads and re-registers all five fields.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a change that arrives during view updates
            // set bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SettingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelVersionName = null;
        java.lang.Boolean viewmodelIsBindingWechatGet = null;
        boolean viewmodelIsBindingWechatGetBoolean = false;
        java.lang.String viewmodelBindingWechatNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCache = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsBindingWechat = null;
        java.lang.String viewmodelCacheGet = null;
        android.graphics.drawable.Drawable viewmodelIsBindingWechatGetBooleanMboundView13AndroidContentContextDrawableIconOnMboundView13AndroidContentContextDrawableIconOff = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsInner = null;
        java.lang.Boolean viewmodelIsInnerGet = null;
        int viewmodelIsInnerMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBindingWechatName = null;

        // Each block reads only the fields whose mask meets a pending bit. For example, a cache
        // change sets 0x8: 0x68 & 0x8 is nonzero, so the cache block runs, while 0x61 & 0x8 is
        // zero, so versionName is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.versionName
                    viewmodelVersionName = viewmodel.versionName;
                }
                // Registering on every pass moves the watch to the field of a replaced view model.
                // When the view model is null, null is passed and the old field stops being
                // watched.
                updateRegistration(0, viewmodelVersionName);


                if (viewmodelVersionName != null) {
                    // read viewmodel.versionName.get()
                    viewmodelVersionNameGet = viewmodelVersionName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isBindingWechat
                    viewmodelIsBindingWechat = viewmodel.isBindingWechat;
                }
                // With a null view model, the field stays null and so does its value, which
                // safeUnbox below maps to false.
                updateRegistration(1, viewmodelIsBindingWechat);


                if (viewmodelIsBindingWechat != null) {
                    // read viewmodel.isBindingWechat.get()
                    viewmodelIsBindingWechatGet = viewmodelIsBindingWechat.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBindingWechat.get())
                viewmodelIsBindingWechatGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBindingWechatGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodelIsBindingWechatGetBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBindingWechat.get()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_off)
                viewmodelIsBindingWechatGetBooleanMboundView13AndroidContentContextDrawableIconOnMboundView13AndroidContentContextDrawableIconOff = viewmodelIsBindingWechatGetBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_off);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isInner
                    viewmodelIsInner = viewmodel.isInner;
                }
                updateRegistration(2, viewmodelIsInner);


                if (viewmodelIsInner != null) {
                    // read viewmodel.isInner.get()
                    viewmodelIsInnerGet = viewmodelIsInner.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInner.get())
                boolean viewmodelIsInnerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInnerGet);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodelIsInnerGetBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInner.get()) ? View.VISIBLE : View.GONE
                viewmodelIsInnerMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = (viewmodelIsInnerGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.cache
                    viewmodelCache = viewmodel.cache;
                }
                // Same registration step for cache at local id 3, tied to bit 0x8 through
                // onFieldChange.
                updateRegistration(3, viewmodelCache);


                if (viewmodelCache != null) {
                    // read viewmodel.cache.get()
                    viewmodelCacheGet = viewmodelCache.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.bindingWechatName
                    viewmodelBindingWechatName = viewmodel.bindingWechatName;
                }
                // bindingWechatName uses local id 4 and bit 0x10; its value feeds mboundView12's
                // text.
                updateRegistration(4, viewmodelBindingWechatName);


                if (viewmodelBindingWechatName != null) {
                    // read viewmodel.bindingWechatName.get()
                    viewmodelBindingWechatNameGet = viewmodelBindingWechatName.get();
                }
            }
        }
        // The callbacks are final objects, so they are attached only on a full invalidation, never
        // on field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bindingErpUser.setOnClickListener(mCallback222);
            this.mboundView1.setOnClickListener(mCallback218);
            this.mboundView11.setOnClickListener(mCallback226);
            this.mboundView13.setOnClickListener(mCallback227);
            this.mboundView14.setOnClickListener(mCallback228);
            this.mboundView15.setOnClickListener(mCallback229);
            this.mboundView2.setOnClickListener(mCallback219);
            this.mboundView3.setOnClickListener(mCallback220);
            this.mboundView4.setOnClickListener(mCallback221);
            this.mboundView6.setOnClickListener(mCallback223);
            this.mboundView7.setOnClickListener(mCallback224);
            this.mboundView8.setOnClickListener(mCallback225);
            this.zhuXiaoAccount.setOnClickListener(mCallback230);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text is passed as read, so it stays null when the view model or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelVersionNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelBindingWechatNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs under the same 0x62 mask that computed the drawable, so the icon is never set
            // from a value left unread in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewmodelIsBindingWechatGetBooleanMboundView13AndroidContentContextDrawableIconOnMboundView13AndroidContentContextDrawableIconOff);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility is written only when bit 0x4, 0x20 or 0x40 is pending, matching the block
            // that computed it.
            this.mboundView4.setVisibility(viewmodelIsInnerMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelCacheGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewmodel once into a local before the null check, so a concurrent
        // setViewmodel(null) cannot clear it mid-call. Clicks made while no view model is set are
        // ignored. A source id outside 1 to 13 matches no case and does nothing.
        switch (sourceId) {
            // Source id 2 comes from the mboundView2 row.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.goUpdateSalseManInfo();
                }
                break;
            }
            // Source id 7 comes from the mboundView7 row.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
               com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.userAgreement();
                }
                break;
            }
            // Source id 8 comes from mboundView8. The cache label mboundView9 changes only when
            // the view model's cache field notifies.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.clearCache();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewModel.goUpdatePassword();
                }
                break;
            }
            // Source id 13 comes from the zhuXiaoAccount view held by the superclass.
            case 13: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.zhuXiaoAccount();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.switchAccount();
                }
                break;
            }
            // Source id 9 comes from mboundView11, which carries no bound text of its own.
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.checkVersion();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.privacyPolicy();
                }
                break;
            }
            // Source id 5 comes from bindingErpUser, the superclass LinearLayout taken from
            // bindings slot 5.
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.bandingErpUser();
                }
                break;
            }
            // Source id 1 comes from the mboundView1 row.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.goStatisticsAmount();
                }
                break;
            }
            // Source id 4 comes from mboundView4, which is clickable only while isInner is true,
            // since it is GONE otherwise.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.goAddressList();
                }
                break;
            }
            // Source id 10 comes from the mboundView13 icon. The icon's image follows
            // isBindingWechat, so it updates only after that field notifies.
            case 10: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SettingViewModel viewModel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.toggleWechatBinding();
                }
                break;
            }
        }
    }
}
