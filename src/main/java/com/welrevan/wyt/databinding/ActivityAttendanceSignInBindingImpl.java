/*
 * Binds an attendance sign-in screen's views to an AttendanceSignInViewModel and keeps them up to
 * date. Each observable field on the view model, and the view model reference itself, owns one bit
 * in mDirtyFlags. A change sets that bit through onFieldChange or setViewmodel, and requestRebind
 * schedules executeBindings. executeBindings takes a snapshot of the bits, clears them, re-reads
 * only the values whose bits are set, and writes text, visibility, enabled state and click
 * listeners to the views. Every access to mDirtyFlags is guarded by synchronized(this), because
 * change notices and the rebind pass can run at different times. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel;

/**
 * Holds the views cast from the mapped bindings array and turns view-model state into view
 * properties through executeBindings.
 */
public class ActivityAttendanceSignInBindingImpl extends ActivityAttendanceSignInBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to expand.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings uses it to place them at slots 25 to 38.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 25 because slots 0 to 24 hold the root and the views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl, 25);
        sViewsWithIds.put(R.id.nestScrollView, 26);
        sViewsWithIds.put(R.id.line_name, 27);
        sViewsWithIds.put(R.id.time_bg_out, 28);
        sViewsWithIds.put(R.id.time_bg_in, 29);
        sViewsWithIds.put(R.id.line_location, 30);
        sViewsWithIds.put(R.id.text_location_tip, 31);
        sViewsWithIds.put(R.id.line_pic, 32);
        sViewsWithIds.put(R.id.text_pic_tip, 33);
        sViewsWithIds.put(R.id.imagePickerView, 34);
        sViewsWithIds.put(R.id.line_explain, 35);
        sViewsWithIds.put(R.id.text_explain_tip, 36);
        sViewsWithIds.put(R.id.line_sign_in, 37);
        sViewsWithIds.put(R.id.layout_submit, 38);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private SubmitClickListener mSubmitClickListener;
    private PositionClickListener mPositionClickListener;
    private DutyImageClickListener mDutyImageClickListener;

    public ActivityAttendanceSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 is the size of the bindings array, slots 0 to 38, which covers both the expression
        // views and the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, local field ids 0 to 5,
        // matching the updateRegistration calls and onFieldChange cases. The casts must follow the
        // superclass constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.welrevan.wyt.widget.ProgressLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        // Clears the tag that mapBindings used to find each bound view, so the layout's binding
        // tag does not stay attached to the view.
        this.imageDutyOff.setTag(null);
        this.imageDutyOffDz.setTag(null);
        this.imageDutyOn.setTag(null);
        this.imageDutyOnDz.setTag(null);
        // Slot 0 is the root LinearLayout, which is kept only here because no expression writes to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.posReset.setTag(null);
        this.submitBtn.setTag(null);
        this.textDutyOff.setTag(null);
        this.textDutyOffBeLate.setTag(null);
        this.textDutyOffOutside.setTag(null);
        this.textDutyOn.setTag(null);
        this.textDutyOnBeLate.setTag(null);
        this.textDutyOnOutside.setTag(null);
        this.textExplain.setTag(null);
        this.textLocation.setTag(null);
        this.textLocationDutuOff.setTag(null);
        this.textLocationDutuOn.setTag(null);
        this.textName.setTag(null);
        this.textTimeDutyOff.setTag(null);
        this.textTimeDutyOn.setTag(null);
        this.textTimeMinute.setTag(null);
        this.textTimeYear.setTag(null);
        this.textUnSignOff.setTag(null);
        this.textUnSignOn.setTag(null);
        this.textWeek.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is part of every mask executeBindings tests
                // (0xc1, 0xc0, 0xe0, 0xff and the rest), so this one bit already forces every
                // branch to run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several changes can be folded
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because onFieldChange and setViewmodel write the flags inside
        // synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id of viewmodel in this layout; any other id returns false, telling
        // the caller that this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 appears in every mask in executeBindings, so a new view model causes every
            // field to be re-read, every observer to be re-registered and every listener to be
            // re-pointed.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding's own properties that variable 75 changed.
        notifyPropertyChanged(75);
        // The flag is set before this call, so the scheduled pass is sure to see the 0x40 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; each case sets
        // the bit 1 << id, so case 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTimeYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentTimeWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelMData((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeViewmodelCurrentTimeYear(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentTimeYear, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its whole value is set. Returning true
        // makes the framework request a rebind, and bit 0x1 limits that pass to the
        // currentTimeYear branch and the textTimeYear update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTimeMinute(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentTimeMinute, int fieldId) {
        // Same pattern for currentTimeMinute: bit 0x2 drives only the textTimeMinute update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTimeWeek(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentTimeWeek, int fieldId) {
        // Same pattern for currentTimeWeek: bit 0x4 drives only the textWeek update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocationName(androidx.databinding.ObservableField<java.lang.String> ViewmodelLocationName, int fieldId) {
        // Same pattern for locationName: bit 0x8 drives only the textLocation update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // Same pattern for name: bit 0x10 drives only the textName update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMData(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean> ViewmodelMData, int fieldId) {
        // Bit 0x20 for mData is the widest one. It drives every on-duty and off-duty view, the
        // explanation text and the badge visibility calculations.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of the view model is used so that a setViewmodel call during the pass
        // cannot mix two view models in one update.
        com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel viewmodel = mViewmodel;
        // These defaults, null text, visibility 0 (VISIBLE) and false, are what the views receive
        // when the view model or a nested value is null.
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentTimeYear = null;
        java.lang.String viewmodelCurrentTimeYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentTimeMinute = null;
        java.lang.String viewmodelCurrentTimeMinuteGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentTimeWeek = null;
        java.lang.String viewmodelCurrentTimeWeekGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLocationName = null;
        java.lang.String viewmodelLocationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelNameGet = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean> viewmodelMData = null;
        com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean viewmodelMDataGet = null;
        java.lang.String viewmodelMDataSignRuleTime = null;
        com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean.Sign viewmodelMDataOnDutySign = null;
        com.welrevan.wyt.cgi.data.AttendanceSignInResult.DataBean.Sign viewmodelMDataOffDutySign = null;
        java.lang.String viewmodelMDataOnDutySignSignAddr = null;
        java.lang.String viewmodelMDataOnDutySignSignTime = null;
        java.lang.String viewmodelMDataOnDutySignAttendanceStatusStr = null;
        java.lang.String viewmodelMDataOnDutySignSignResultStr = null;
        java.lang.String viewmodelMDataOffDutySignSignAddr = null;
        java.lang.String viewmodelMDataOffDutySignSignTime = null;
        java.lang.String viewmodelMDataOffDutySignAttendanceStatusStr = null;
        java.lang.String viewmodelMDataOffDutySignSignResultStr = null;
        int viewmodelMDataOnDutySignSignResult = 0;
        int viewmodelMDataOnDutySignAttendanceStatus = 0;
        int viewmodelMDataOffDutySignSignResult = 0;
        int viewmodelMDataOffDutySignAttendanceStatus = 0;
        boolean viewmodelMDataOnDutySignNotNull = false;
        boolean viewmodelMDataOffDutySignNotNull = false;
        boolean onDutySignResultNotOne = false;
        boolean onDutyAttendanceStatusNotOne = false;
        boolean offDutySignResultNotOne = false;
        boolean offDutyAttendanceStatusNotOne = false;
        java.lang.String textExplainString = null;
        int onDutyVisibility = 0;
        int offDutyVisibility = 0;
        int unSignOnVisibility = 0;
        int unSignOffVisibility = 0;
        int onDutyBeLateVisibility = 0;
        int onDutyOutsideVisibility = 0;
        int offDutyBeLateVisibility = 0;
        int offDutyOutsideVisibility = 0;
        SubmitClickListener viewmodelSubmitListener = null;
        PositionClickListener viewmodelClickPositionListener = null;
        DutyImageClickListener viewmodelShowDutyImageListener = null;

        // 0xff covers bits 0 to 7, the only bits that can be stored in mDirtyFlags; higher bits
        // exist only in the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is year, view model and invalidateAll. For example, a change to
                // currentTimeYear alone gives dirty 0x1, so this branch and the matching setText
                // run, and the other field branches are skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.currentTimeYear
                            viewmodelCurrentTimeYear = viewmodel.getCurrentTimeYear();
                        }
                        // Called even when the observable is null, so the observer on a previous
                        // field object is removed and local id 0 stays tied to onFieldChange case
                        // 0.
                        updateRegistration(0, viewmodelCurrentTimeYear);


                        if (viewmodelCurrentTimeYear != null) {
                            // read viewmodel.currentTimeYear.get()
                            viewmodelCurrentTimeYearGet = viewmodelCurrentTimeYear.get();
                        }
                }
                // 0xc0 means the listeners change only when the view model is replaced or
                // everything is invalidated; field changes leave them alone.
                if ((dirtyFlags & 0xc0L) != 0) {



                        // Each listener object is created once and reused, and setValue points it
                        // at the current view model. A null view model leaves the local listener
                        // null, so the views get no click handler.
                        if (viewmodel != null) {
                            // read viewmodel::submit
                            if (mSubmitClickListener == null) {
                                mSubmitClickListener = new SubmitClickListener();
                            }
                            viewmodelSubmitListener = mSubmitClickListener.setValue(viewmodel);
                        }
                        if (viewmodel != null) {
                            // read viewmodel::clickPosition
                            if (mPositionClickListener == null) {
                                mPositionClickListener = new PositionClickListener();
                            }
                            viewmodelClickPositionListener = mPositionClickListener.setValue(viewmodel);
                        }
                        if (viewmodel != null) {
                            // read viewmodel::showDutyImage
                            if (mDutyImageClickListener == null) {
                                mDutyImageClickListener = new DutyImageClickListener();
                            }
                            viewmodelShowDutyImageListener = mDutyImageClickListener.setValue(viewmodel);
                        }
                }
                // 0xc2 is the currentTimeMinute bit plus the view model and invalidateAll bits.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.currentTimeMinute
                            viewmodelCurrentTimeMinute = viewmodel.getCurrentTimeMinute();
                        }
                        // Keeps local id 1 tied to onFieldChange case 1, removing the old observer
                        // when the field object changes or becomes null.
                        updateRegistration(1, viewmodelCurrentTimeMinute);


                        if (viewmodelCurrentTimeMinute != null) {
                            // read viewmodel.currentTimeMinute.get()
                            viewmodelCurrentTimeMinuteGet = viewmodelCurrentTimeMinute.get();
                        }
                }
                // 0xc4 is the currentTimeWeek bit plus the view model and invalidateAll bits.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.currentTimeWeek
                            viewmodelCurrentTimeWeek = viewmodel.getCurrentTimeWeek();
                        }
                        // Keeps local id 2 tied to onFieldChange case 2.
                        updateRegistration(2, viewmodelCurrentTimeWeek);


                        if (viewmodelCurrentTimeWeek != null) {
                            // read viewmodel.currentTimeWeek.get()
                            viewmodelCurrentTimeWeekGet = viewmodelCurrentTimeWeek.get();
                        }
                }
                // 0xc8 is the locationName bit plus the view model and invalidateAll bits.
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.locationName
                            viewmodelLocationName = viewmodel.getLocationName();
                        }
                        // Keeps local id 3 tied to onFieldChange case 3.
                        updateRegistration(3, viewmodelLocationName);


                        if (viewmodelLocationName != null) {
                            // read viewmodel.locationName.get()
                            viewmodelLocationNameGet = viewmodelLocationName.get();
                        }
                }
                // 0xd0 is the name bit plus the view model and invalidateAll bits.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.name
                            viewmodelName = viewmodel.getName();
                        }
                        // Keeps local id 4 tied to onFieldChange case 4.
                        updateRegistration(4, viewmodelName);


                        if (viewmodelName != null) {
                            // read viewmodel.name.get()
                            viewmodelNameGet = viewmodelName.get();
                        }
                }
                // 0xe0 is the mData bit plus the view model and invalidateAll bits. Every view
                // related to sign-in state depends on this branch.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mData
                            viewmodelMData = viewmodel.getMData();
                        }
                        // Keeps local id 5 tied to onFieldChange case 5, so setting a new DataBean
                        // on mData marks bit 0x20.
                        updateRegistration(5, viewmodelMData);


                        if (viewmodelMData != null) {
                            // read viewmodel.mData.get()
                            viewmodelMDataGet = viewmodelMData.get();
                        }


                        // When mData holds null, both signs stay null. Both NotNull flags then end
                        // up false, which hides the signed-in views and shows the unsigned labels.
                        if (viewmodelMDataGet != null) {
                            // read viewmodel.mData.get().onDutySign
                            viewmodelMDataOnDutySign = viewmodelMDataGet.getOnDutySign();
                            // read viewmodel.mData.get().signRuleTime
                            viewmodelMDataSignRuleTime = viewmodelMDataGet.getSignRuleTime();
                            // read viewmodel.mData.get().offDutySign
                            viewmodelMDataOffDutySign = viewmodelMDataGet.getOffDutySign();
                        }


                        // The address, time and status strings are read only when onDutySign
                        // exists; otherwise they stay null and the views receive null text.
                        if (viewmodelMDataOnDutySign != null) {
                            // read viewmodel.mData.get().onDutySign.signAddr
                            viewmodelMDataOnDutySignSignAddr = viewmodelMDataOnDutySign.getSignAddr();
                            // read viewmodel.mData.get().onDutySign.signTime
                            viewmodelMDataOnDutySignSignTime = viewmodelMDataOnDutySign.getSignTime();
                            // read viewmodel.mData.get().onDutySign.attendanceStatusStr
                            viewmodelMDataOnDutySignAttendanceStatusStr = viewmodelMDataOnDutySign.getAttendanceStatusStr();
                            // read viewmodel.mData.get().onDutySign.signResultStr
                            viewmodelMDataOnDutySignSignResultStr = viewmodelMDataOnDutySign.getSignResultStr();
                        }


                        // read viewmodel.mData.get().onDutySign != null
                        viewmodelMDataOnDutySignNotNull = (viewmodelMDataOnDutySign) != (null);
                        // read textExplain.getResources().getString(R.string.kqqd_explain, viewmodel.mData.get().signRuleTime)
                        textExplainString = textExplain.getResources().getString(R.string.kqqd_explain, viewmodelMDataSignRuleTime);
                        // read viewmodel.mData.get().offDutySign != null
                        viewmodelMDataOffDutySignNotNull = (viewmodelMDataOffDutySign) != (null);
                    // ORs extra bits into the local dirtyFlags to record which way the onDutySign
                    // null test went. Only the non-null mask contains 0x800 and 0x20000, which
                    // gate the reads of signResult and attendanceStatus below, so those getters
                    // are never called on a null sign.
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewmodelMDataOnDutySignNotNull) {
                                dirtyFlags |= 0xA00A0800L;
                        }
                        else {
                                dirtyFlags |= 0x50050400L;
                        }
                    }
                    // Does the same for offDutySign. Only the non-null mask contains 0x8000 and
                    // 0x2000; the masks go past 32 bits, which is why dirtyFlags is a long.
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewmodelMDataOffDutySignNotNull) {
                                dirtyFlags |= 0xA0800A000L;
                        }
                        else {
                                dirtyFlags |= 0x504005000L;
                        }
                    }


                        // Off-duty strings are read only when offDutySign exists; otherwise they
                        // stay null.
                        if (viewmodelMDataOffDutySign != null) {
                            // read viewmodel.mData.get().offDutySign.signAddr
                            viewmodelMDataOffDutySignSignAddr = viewmodelMDataOffDutySign.getSignAddr();
                            // read viewmodel.mData.get().offDutySign.attendanceStatusStr
                            viewmodelMDataOffDutySignAttendanceStatusStr = viewmodelMDataOffDutySign.getAttendanceStatusStr();
                            // read viewmodel.mData.get().offDutySign.signResultStr
                            viewmodelMDataOffDutySignSignResultStr = viewmodelMDataOffDutySign.getSignResultStr();
                            // read viewmodel.mData.get().offDutySign.signTime
                            viewmodelMDataOffDutySignSignTime = viewmodelMDataOffDutySign.getSignTime();
                        }


                    // read viewmodel.mData.get().offDutySign != null ? View.VISIBLE : View.GONE
                    offDutyVisibility = ((viewmodelMDataOffDutySignNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.mData.get().onDutySign != null ? View.GONE : View.VISIBLE
                    unSignOnVisibility = ((viewmodelMDataOnDutySignNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.mData.get().offDutySign != null ? View.GONE : View.VISIBLE
                    unSignOffVisibility = ((viewmodelMDataOffDutySignNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.mData.get().onDutySign != null ? View.VISIBLE : View.GONE
                    onDutyVisibility = ((viewmodelMDataOnDutySignNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x8000 is set only when offDutySign was non-null in this pass. For example, a signResult
        // of 2 gives offDutySignResultNotOne true, and textDutyOffBeLate becomes VISIBLE.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (viewmodelMDataOffDutySign != null) {
                    // read viewmodel.mData.get().offDutySign.signResult
                    viewmodelMDataOffDutySignSignResult = viewmodelMDataOffDutySign.getSignResult();
                }


                // read viewmodel.mData.get().offDutySign.signResult != 1
                offDutySignResultNotOne = (viewmodelMDataOffDutySignSignResult) != (1);
        }
        // 0x20000 is set only when onDutySign was non-null. An attendanceStatus other than 1 makes
        // textDutyOnOutside visible.
        if ((dirtyFlags & 0x20000L) != 0) {



                if (viewmodelMDataOnDutySign != null) {
                    // read viewmodel.mData.get().onDutySign.attendanceStatus
                    viewmodelMDataOnDutySignAttendanceStatus = viewmodelMDataOnDutySign.getAttendanceStatus();
                }


                // read viewmodel.mData.get().onDutySign.attendanceStatus != 1
                onDutyAttendanceStatusNotOne = (viewmodelMDataOnDutySignAttendanceStatus) != (1);
        }
        // 0x800 is set only when onDutySign was non-null. A signResult other than 1 makes
        // textDutyOnBeLate visible.
        if ((dirtyFlags & 0x800L) != 0) {



                if (viewmodelMDataOnDutySign != null) {
                    // read viewmodel.mData.get().onDutySign.signResult
                    viewmodelMDataOnDutySignSignResult = viewmodelMDataOnDutySign.getSignResult();
                }


                // read viewmodel.mData.get().onDutySign.signResult != 1
                onDutySignResultNotOne = (viewmodelMDataOnDutySignSignResult) != (1);
        }
        // 0x2000 is set only when offDutySign was non-null. An attendanceStatus other than 1 makes
        // textDutyOffOutside visible.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (viewmodelMDataOffDutySign != null) {
                    // read viewmodel.mData.get().offDutySign.attendanceStatus
                    viewmodelMDataOffDutySignAttendanceStatus = viewmodelMDataOffDutySign.getAttendanceStatus();
                }


                // read viewmodel.mData.get().offDutySign.attendanceStatus != 1
                offDutyAttendanceStatusNotOne = (viewmodelMDataOffDutySignAttendanceStatus) != (1);
        }

        // Each badge flag is forced to false when its sign is null. This gives the "sign present
        // and value != 1" rule, so a missing sign never shows a badge even though its status
        // fields default to 0.
        if ((dirtyFlags & 0xe0L) != 0) {

            // Covers the onDutySign null case for the signResult badge.
            if(!viewmodelMDataOnDutySignNotNull) {
                    onDutySignResultNotOne = false;
            }
            // Covers the offDutySign null case for the attendanceStatus badge.
            if(!viewmodelMDataOffDutySignNotNull) {
                    offDutyAttendanceStatusNotOne = false;
            }
            if(!viewmodelMDataOffDutySignNotNull) {
                    offDutySignResultNotOne = false;
            }
            if(!viewmodelMDataOnDutySignNotNull) {
                    onDutyAttendanceStatusNotOne = false;
            }
            // These four blocks OR marker bits into the local copy only. Nothing later in this
            // method tests 0x100 through 0x2000000, so they do not affect which views are written.
            if ((dirtyFlags & 0xe0L) != 0) {
                if(onDutySignResultNotOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(offDutyAttendanceStatusNotOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(offDutySignResultNotOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(onDutyAttendanceStatusNotOne) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read viewmodel.mData.get().onDutySign != null && viewmodel.mData.get().onDutySign.signResult != 1 ? View.VISIBLE : View.GONE
            onDutyBeLateVisibility = ((onDutySignResultNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewmodel.mData.get().offDutySign != null && viewmodel.mData.get().offDutySign.attendanceStatus != 1 ? View.VISIBLE : View.GONE
            offDutyOutsideVisibility = ((offDutyAttendanceStatusNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewmodel.mData.get().offDutySign != null && viewmodel.mData.get().offDutySign.signResult != 1 ? View.VISIBLE : View.GONE
            offDutyBeLateVisibility = ((offDutySignResultNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewmodel.mData.get().onDutySign != null && viewmodel.mData.get().onDutySign.attendanceStatus != 1 ? View.VISIBLE : View.GONE
            onDutyOutsideVisibility = ((onDutyAttendanceStatusNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes every sign-related view together whenever mData, the view model or invalidateAll
        // is dirty. A null mData therefore resets all of them to their hidden or empty state in
        // one pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both images on a side share that side's visibility: shown only when that sign
            // exists.
            this.imageDutyOff.setVisibility(offDutyVisibility);
            this.imageDutyOffDz.setVisibility(offDutyVisibility);
            this.imageDutyOn.setVisibility(onDutyVisibility);
            this.imageDutyOnDz.setVisibility(onDutyVisibility);
            // The duty label is enabled exactly when its sign exists, so the on and off labels can
            // differ in look.
            this.textDutyOff.setEnabled(viewmodelMDataOffDutySignNotNull);
            this.textDutyOffBeLate.setVisibility(offDutyBeLateVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so repeated passes do not reset unchanged labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDutyOffBeLate, viewmodelMDataOffDutySignSignResultStr);
            this.textDutyOffOutside.setVisibility(offDutyOutsideVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDutyOffOutside, viewmodelMDataOffDutySignAttendanceStatusStr);
            this.textDutyOn.setEnabled(viewmodelMDataOnDutySignNotNull);
            this.textDutyOnBeLate.setVisibility(onDutyBeLateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDutyOnBeLate, viewmodelMDataOnDutySignSignResultStr);
            this.textDutyOnOutside.setVisibility(onDutyOutsideVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDutyOnOutside, viewmodelMDataOnDutySignAttendanceStatusStr);
            // Holds the kqqd_explain string formatted with signRuleTime, which is rebuilt on every
            // mData pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExplain, textExplainString);
            this.textLocationDutuOff.setVisibility(offDutyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationDutuOff, viewmodelMDataOffDutySignSignAddr);
            this.textLocationDutuOn.setVisibility(onDutyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationDutuOn, viewmodelMDataOnDutySignSignAddr);
            this.textTimeDutyOff.setVisibility(offDutyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeDutyOff, viewmodelMDataOffDutySignSignTime);
            this.textTimeDutyOn.setVisibility(onDutyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeDutyOn, viewmodelMDataOnDutySignSignTime);
            // The unsigned labels use the inverse of the signed visibility, so each side shows
            // either sign details or the unsigned text, never both.
            this.textUnSignOff.setVisibility(unSignOffVisibility);
            this.textUnSignOn.setVisibility(unSignOnVisibility);
        }
        // Attaches or clears handlers only when the view model or invalidateAll bit is set. With a
        // null view model, all four views get a null listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both duty images share one listener, and the clicked view is passed on, so
            // showDutyImage receives whichever image was tapped.
            this.imageDutyOff.setOnClickListener(viewmodelShowDutyImageListener);
            this.imageDutyOn.setOnClickListener(viewmodelShowDutyImageListener);
            this.posReset.setOnClickListener(viewmodelClickPositionListener);
            this.submitBtn.setOnClickListener(viewmodelSubmitListener);
        }
        // The remaining blocks each write one text view from its own field, so a change to one
        // field touches only its own view.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, viewmodelLocationNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewmodelNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeMinute, viewmodelCurrentTimeMinuteGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeYear, viewmodelCurrentTimeYearGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeek, viewmodelCurrentTimeWeekGet);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; it is replaced on each rebind that
         * carries the 0xc0 bits.
         */
        private AttendanceSignInViewModel value;
        /**
         * Returns this only for a non-null view model. The caller installs the result directly, so
         * a null view model yields no listener instead of one that would dereference null.
         */
        public SubmitClickListener setValue(AttendanceSignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's submit method.
            this.value.submit(arg0); 
        }
    }
    /**
     * Forwards clicks on posReset to the view model, reusing one instance across rebinds in the
     * same way as SubmitClickListener.
     */
    public static class PositionClickListener implements android.view.View.OnClickListener{
        private AttendanceSignInViewModel value;
        public PositionClickListener setValue(AttendanceSignInViewModel value) {
            // Stores the view model and returns null when it is null, so no handler is attached.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to clickPosition.
            this.value.clickPosition(arg0); 
        }
    }
    /**
     * Shared by imageDutyOn and imageDutyOff, so the view argument is the only way the handler
     * knows which image was tapped.
     */
    public static class DutyImageClickListener implements android.view.View.OnClickListener{
        private AttendanceSignInViewModel value;
        public DutyImageClickListener setValue(AttendanceSignInViewModel value) {
            // Stores the view model and returns this only when it is non-null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped image to showDutyImage.
            this.value.showDutyImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTimeYear
        flag 1 (0x2L): viewmodel.currentTimeMinute
        flag 2 (0x4L): viewmodel.currentTimeWeek
        flag 3 (0x8L): viewmodel.locationName
        flag 4 (0x10L): viewmodel.name
        flag 5 (0x20L): viewmodel.mData
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
