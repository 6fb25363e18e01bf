/*
 * Binds the find-password screen's views to a FindPasswordViewModel. Seven ObservableField
 * properties and the viewmodel variable each own a bit in mDirtyFlags. A change sets its bit and
 * requests a rebind; executeBindings then takes a snapshot of the bits, rereads only the affected
 * fields and pushes visibility, text and background drawables to the views. Text changes on the
 * two EditTexts and clicks on two TextViews come back through the generated callback classes as
 * numbered source ids and are routed to viewmodel methods, skipped while no viewmodel is set.
 * Listeners are attached only on a full rebind, which the constructor starts through
 * invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding implements com.welrevan.wyt.generated.callback.OnTextChanged.Listener, com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; tabLayout is placed at index 9 of the
     * bindings array so the constructor can hand it to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView5 are shown in turn from one value: showAccount true makes
     * mboundView1 VISIBLE and mboundView5 GONE, while false or null gives the reverse.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView3 shows the accountTip text and mboundView7 the mobileTip text; their visibility
     * follows showAccountTip and showMobileTip.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 and mboundView8 are clickable: clicks call submitAccount and submitMobile, and
     * their backgrounds follow isAccountVali and isMobileVali.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback265;
    /**
     * Listener objects are created once in the constructor; each wraps this binding with a source
     * id that the _internalCallback methods switch on.
     */
    private final View.OnClickListener mCallback263;
    private final TextViewBindingAdapter.OnTextChanged mCallback264;
    private final TextViewBindingAdapter.OnTextChanged mCallback262;
    /**
     * Bits 0x1 to 0x40 are the observable fields with local ids 0 to 6, 0x80 is the viewmodel
     * variable and 0x100 is a full rebind. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 10-slot array with the views found by their
     * binding tags, plus tabLayout at the index given in sViewsWithIds.
     */
    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, matching local ids 0 to
        // 6 used by updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate the views; setRootTag then links
        // the root view to this binding.
        this.etAccount.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new OnClickListener(this, 4);
        // Source id 1 is the etAccount text change, 2 a click on mboundView4, 3 the etMobile text
        // change and 4 a click on mboundView8. The mapping comes from where executeBindings
        // attaches each listener.
        mCallback263 = new OnClickListener(this, 2);
        mCallback264 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 3);
        mCallback262 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 1);
        // Starts with a full rebind, so the first executeBindings attaches the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing is enough, because 0x100 is part of every block mask
        // in executeBindings. Every view is therefore refreshed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell the variable does not
        // belong to this layout; an object of the wrong type under id 75 fails the cast.
        boolean variableSet = true;
        // 75 is the id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every observable-field mask, so all seven fields are reread and
            // re-registered against the new viewmodel, or unregistered when it is null.
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that variable 75 changed, then schedules the
        // rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case n maps
        // to dirty bit 1<<n. For example, case 5 (accountTip) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowMobileTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsMobileVali((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsAccountVali((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowAccountTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelAccountTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMobileTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAccount, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. Only then is the bit
        // raised and true returned, which makes the base class request a rebind; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMobileTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowMobileTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMobileVali(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsMobileVali, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAccountVali(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsAccountVali, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowAccountTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAccountTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The String fields follow the same rule; their bits gate only the setText calls for
     * mboundView3 and mboundView7.
     */
    private boolean onChangeViewmodelAccountTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelAccountTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelMobileTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock before any view work, so a change arriving
        // mid-pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsAccountValiGet = false;
        boolean viewmodelIsAccountValiGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAccountTip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAccountTip = null;
        java.lang.Boolean viewmodelShowAccountTipGet = false;
        boolean viewmodelShowAccountTipGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsMobileVali = null;
        boolean viewmodelIsMobileValiGetBoolean = false;
        android.graphics.drawable.Drawable viewmodelIsAccountValiBooleanDrawableMboundView4AndroidDrawableBtnFindPasswordViValMboundView4AndroidDrawableBtnFindPassword = null;
        java.lang.Boolean viewmodelShowMobileTipGet = false;
        boolean viewmodelShowMobileTipGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowMobileTip = null;
        java.lang.String viewmodelMobileTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMobileTip = null;
        android.graphics.drawable.Drawable viewmodelIsMobileValiBooleanDrawableMboundView8AndroidDrawableBtnFindPasswordViValMboundView8AndroidDrawableBtnFindPassword = null;
        java.lang.String viewmodelAccountTipGet = null;
        int viewmodelShowMobileTipViewVISIBLEViewINVISIBLE = 0;
        int viewmodelShowAccountTipViewVISIBLEViewINVISIBLE = 0;
        int viewmodelShowAccountViewGONEViewVISIBLE = 0;
        int viewmodelShowAccountViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsMobileValiGet = false;
        java.lang.Boolean viewmodelShowAccountGet = false;
        boolean viewmodelShowAccountGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAccount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsAccountVali = null;
        // Reads mViewmodel once, so every block in this pass works against the same object.
        com.welrevan.wyt.mvvm.vm.FindPasswordViewModel viewmodel = mViewmodel;

        // 0x1ff covers every source bit; when none is set there is nothing to read, and the view
        // updates below are skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means a full rebind, a new viewmodel or a change to showAccount.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.showAccount
                        viewmodelShowAccount = viewmodel.showAccount;
                    }
                    // Registering under local id 0 makes later sets of showAccount arrive as
                    // onFieldChange case 0; passing null when there is no viewmodel drops any
                    // earlier registration.
                    updateRegistration(0, viewmodelShowAccount);


                    // A null field leaves the Boolean at false, and safeUnbox also maps a null
                    // from get() to false, so only a true value shows mboundView1.
                    if (viewmodelShowAccount != null) {
                        // read Viewmodel.showAccount.get()
                        viewmodelShowAccountGet = viewmodelShowAccount.get();
                    }


                    // read safeUnbox(Viewmodel.showAccount.get())
                    viewmodelShowAccountGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAccountGet);
                // The extra bits are set only on the local copy, to record which branch the value
                // chose; mDirtyFlags is not touched.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelShowAccountGetBoolean) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }


                    // read safeUnbox(Viewmodel.showAccount.get()) ? View.GONE : View.VISIBLE
                    viewmodelShowAccountViewGONEViewVISIBLE = ((viewmodelShowAccountGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(Viewmodel.showAccount.get()) ? View.VISIBLE : View.GONE
                    viewmodelShowAccountViewVISIBLEViewGONE = ((viewmodelShowAccountGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 means showMobileTip changed. When it is false, INVISIBLE hides mboundView7 but
            // keeps its space in the layout.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.showMobileTip
                        viewmodelShowMobileTip = viewmodel.showMobileTip;
                    }
                    updateRegistration(1, viewmodelShowMobileTip);


                    if (viewmodelShowMobileTip != null) {
                        // read Viewmodel.showMobileTip.get()
                        viewmodelShowMobileTipGet = viewmodelShowMobileTip.get();
                    }


                    // read safeUnbox(Viewmodel.showMobileTip.get())
                    viewmodelShowMobileTipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMobileTipGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelShowMobileTipGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(Viewmodel.showMobileTip.get()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelShowMobileTipViewVISIBLEViewINVISIBLE = ((viewmodelShowMobileTipGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isMobileVali picks mboundView8's background: true gives btn_find_password_vali,
            // while false or null gives btn_find_password. The drawable is loaded with
            // AppCompatResources using the view's own context.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isMobileVali
                        viewmodelIsMobileVali = viewmodel.isMobileVali;
                    }
                    updateRegistration(2, viewmodelIsMobileVali);


                    if (viewmodelIsMobileVali != null) {
                        // read Viewmodel.isMobileVali.get()
                        viewmodelIsMobileValiGet = viewmodelIsMobileVali.get();
                    }


                    // read safeUnbox(Viewmodel.isMobileVali.get())
                    viewmodelIsMobileValiGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMobileValiGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelIsMobileValiGetBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(Viewmodel.isMobileVali.get()) ? @drawable/btn_find_password_vali : @drawable/btn_find_password
                    viewmodelIsMobileValiBooleanDrawableMboundView8AndroidDrawableBtnFindPasswordViValMboundView8AndroidDrawableBtnFindPassword = ((viewmodelIsMobileValiGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.btn_find_password_vali)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.btn_find_password)));
            }
            // Same choice for isAccountVali, applied to mboundView4.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isAccountVali
                        viewmodelIsAccountVali = viewmodel.isAccountVali;
                    }
                    updateRegistration(3, viewmodelIsAccountVali);


                    if (viewmodelIsAccountVali != null) {
                        // read Viewmodel.isAccountVali.get()
                        viewmodelIsAccountValiGet = viewmodelIsAccountVali.get();
                    }


                    // read safeUnbox(Viewmodel.isAccountVali.get())
                    viewmodelIsAccountValiGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAccountValiGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelIsAccountValiGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(Viewmodel.isAccountVali.get()) ? @drawable/btn_find_password_vali : @drawable/btn_find_password
                    viewmodelIsAccountValiBooleanDrawableMboundView4AndroidDrawableBtnFindPasswordViValMboundView4AndroidDrawableBtnFindPassword = ((viewmodelIsAccountValiGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_find_password_vali)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn_find_password)));
            }
            // showAccountTip maps true to VISIBLE and false or null to INVISIBLE for mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.showAccountTip
                        viewmodelShowAccountTip = viewmodel.showAccountTip;
                    }
                    updateRegistration(4, viewmodelShowAccountTip);


                    if (viewmodelShowAccountTip != null) {
                        // read Viewmodel.showAccountTip.get()
                        viewmodelShowAccountTipGet = viewmodelShowAccountTip.get();
                    }


                    // read safeUnbox(Viewmodel.showAccountTip.get())
                    viewmodelShowAccountTipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAccountTipGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelShowAccountTipGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(Viewmodel.showAccountTip.get()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelShowAccountTipViewVISIBLEViewINVISIBLE = ((viewmodelShowAccountTipGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Text fields need no unboxing; a missing viewmodel or field leaves the text null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.accountTip
                        viewmodelAccountTip = viewmodel.accountTip;
                    }
                    updateRegistration(5, viewmodelAccountTip);


                    if (viewmodelAccountTip != null) {
                        // read Viewmodel.accountTip.get()
                        viewmodelAccountTipGet = viewmodelAccountTip.get();
                    }
            }
            // 0x1c0 means a full rebind, a new viewmodel or a change to mobileTip.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.mobileTip
                        viewmodelMobileTip = viewmodel.mobileTip;
                    }
                    updateRegistration(6, viewmodelMobileTip);


                    if (viewmodelMobileTip != null) {
                        // read Viewmodel.mobileTip.get()
                        viewmodelMobileTipGet = viewmodelMobileTip.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind. setTextWatcher installs a watcher that calls
            // mCallback262 on each text change of etAccount, with no before or after handler and
            // no inverse binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback262, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback264, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Clicks on mboundView4 and mboundView8 are routed to source ids 2 and 4.
            this.mboundView4.setOnClickListener(mCallback263);
            this.mboundView8.setOnClickListener(mCallback265);
        }
        // Both panels update in the same block from one value, so exactly one of them is visible
        // after each pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(viewmodelShowAccountViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelShowAccountViewGONEViewVISIBLE);
        }
        // Text and visibility of mboundView3 sit in separate blocks, so a text change does not
        // reset visibility and the reverse.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAccountTipGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(viewmodelShowAccountTipViewVISIBLEViewINVISIBLE);
        }
        // Sets mboundView4's background drawable chosen from isAccountVali above.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewmodelIsAccountValiBooleanDrawableMboundView4AndroidDrawableBtnFindPasswordViValMboundView4AndroidDrawableBtnFindPassword);
        }
        // Sets mboundView7's text from mobileTip, which may be null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelMobileTipGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView7.setVisibility(viewmodelShowMobileTipViewVISIBLEViewINVISIBLE);
        }
        // Sets mboundView8's background drawable chosen from isMobileVali above.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewmodelIsMobileValiBooleanDrawableMboundView8AndroidDrawableBtnFindPasswordViValMboundView8AndroidDrawableBtnFindPassword);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The text and positions passed in are ignored; only the source id matters. For example,
        // typing in etAccount reaches case 1 and calls valiAccount, and typing in etMobile reaches
        // case 3 and calls valiMobile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordViewModel viewmodel = mViewmodel;
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;




                // The null check runs against the local copy, so a concurrent setViewmodel(null)
                // cannot clear it between the check and the call.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.valiAccount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // Viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.valiMobile();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 calls submitAccount and 4 calls submitMobile; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // Viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordViewModel viewmodel = mViewmodel;


                // A click while no viewmodel is set is dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.submitAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordViewModel viewmodel = mViewmodel;
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.submitMobile();
                }
                break;
            }
        }
    }

}
