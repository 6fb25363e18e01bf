/*
 * Binds a message-settings screen to a MessageSettingViewModel. Fourteen ObservableField<Boolean>
 * switches drive the screen: thirteen of them pick an on or off icon for one ImageView each, and
 * openNotice sets the visibility of one LinearLayout. Fourteen click listeners send taps back to
 * the view model's toggle methods and to goSetting. A field change, a view-model swap or
 * invalidateAll ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, subscribes to each field it reads through updateRegistration,
 * and recomputes and reapplies only the views whose mask meets the taken bits. The constructor
 * must run mapBindings first, and its closing invalidateAll forces the first full pass, which also
 * attaches the click listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Each com.welrevan.wyt.generated.callback.OnClickListener built in the constructor holds this
 * binding and a small integer id, and a tap comes back through _internalCallbackOnClick with that
 * id. One dispatch method therefore serves all fourteen clickable views.
 */
public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that the layout has no included sub-layouts to resolve. The
     * only view sources are then the tagged views in slots 0 to 15 and the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to slots 16 to 25 of the bindings array. These are views that have an
     * id but no binding expression, and mapBindings finds them by id instead of by tag. For
     * example, R.id.tv_tip lands in slot 16, which the private constructor passes to the
     * superclass as its second TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no include slots to reserve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here start at 16, right after the tagged slots 0 to 15, so the two ranges
        // never share a slot. Adding a view here means raising the 26 passed to mapBindings in
        // step with the highest slot.
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.order_state_wrap, 17);
        sViewsWithIds.put(R.id.sys_wrap, 18);
        sViewsWithIds.put(R.id.flow_wrap, 19);
        sViewsWithIds.put(R.id.report_wrap, 20);
        sViewsWithIds.put(R.id.learning_wrap, 21);
        sViewsWithIds.put(R.id.activity_wrap, 22);
        sViewsWithIds.put(R.id.qualification_wrap, 23);
        sViewsWithIds.put(R.id.custCredit, 24);
        sViewsWithIds.put(R.id.spider, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout in slot 1. Its visibility follows openNotice inverted: true hides it and false
     * or null shows it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows icon_on or icon_off for openReportNotice. A tap goes through mCallback162, id 9, to
     * toggleReportNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the icon for openLearningNotice. A tap goes through mCallback163, id 10, to
     * toggleLearningNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the icon for openActivityNotice. A tap goes through mCallback164, id 11, to
     * toggleActivityNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the icon for openQualificationNotice. A tap goes through mCallback165, id 12, to
     * toggleQualificationNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows the icon for openCustCreditNotice. A tap goes through mCallback166, id 13, to
     * toggleCustCreditNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Shows the icon for openSpiderNotice. A tap goes through mCallback167, id 14, to
     * toggleSpiderNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows the icon for openWorkNotice. A tap goes through mCallback155, id 2, to
     * toggleWorkNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the icon for openLikeComment. A tap goes through mCallback156, id 3, to
     * toggleLikeComment.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the icon for openOrderState. A tap goes through mCallback157, id 4, to
     * toggleOrderState.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the icon for openArrivalNotice. A tap goes through mCallback158, id 5, to
     * toggleArrivalNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows the icon for openOrderAudit. A tap goes through mCallback159, id 6, to
     * toggleOrderAudit.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Shows the icon for openSystemNotice. A tap goes through mCallback160, id 7, to
     * toggleSystemNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shows the icon for openFlowQueryNotice. A tap goes through mCallback161, id 8, to
     * toggleFlowQueryNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback164;
    /**
     * The listener field names run from 154 to 167, and each carries the id equal to its number
     * minus 153. mCallback164, declared just above, carries id 11 and serves mboundView12.
     * mCallback165 carries id 12 and serves mboundView13, which maps to toggleQualificationNotice.
     */
    private final View.OnClickListener mCallback165;
    /**
     * Id 5, attached to mboundView6, which maps to toggleArrivalNotice.
     */
    private final View.OnClickListener mCallback158;
    /**
     * Id 9, attached to mboundView10, which maps to toggleReportNotice.
     */
    private final View.OnClickListener mCallback162;
    /**
     * Id 6, attached to mboundView7, which maps to toggleOrderAudit.
     */
    private final View.OnClickListener mCallback159;
    /**
     * Id 10, attached to mboundView11, which maps to toggleLearningNotice.
     */
    private final View.OnClickListener mCallback163;
    /**
     * Id 3, attached to mboundView4, which maps to toggleLikeComment.
     */
    private final View.OnClickListener mCallback156;
    /**
     * Id 7, attached to mboundView8, which maps to toggleSystemNotice.
     */
    private final View.OnClickListener mCallback160;
    /**
     * Id 4, attached to mboundView5, which maps to toggleOrderState.
     */
    private final View.OnClickListener mCallback157;
    /**
     * Id 8, attached to mboundView9, which maps to toggleFlowQueryNotice.
     */
    private final View.OnClickListener mCallback161;
    /**
     * Id 13, attached to mboundView14, which maps to toggleCustCreditNotice.
     */
    private final View.OnClickListener mCallback166;
    /**
     * Id 1, attached to the superclass's tip view, which maps to goSetting instead of a toggle.
     */
    private final View.OnClickListener mCallback154;
    /**
     * Id 2, attached to mboundView3, which maps to toggleWorkNotice.
     */
    private final View.OnClickListener mCallback155;
    /**
     * Id 14, attached to mboundView15, which maps to toggleSpiderNotice.
     */
    private final View.OnClickListener mCallback167;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills a 26-slot array: slots 0 to 15 come
     * from view tags and slots 16 to 25 from sViewsWithIds. The array is then handed to the
     * private constructor.
     */
    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the superclass how many observable slots to keep, and it must match local
        // ids 0 to 13 used by onFieldChange and updateRegistration. The superclass also receives
        // the id-only LinearLayouts in slots 17 to 25 and the TextViews in slots 2 and 16.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is cleared after lookup, because mapBindings only needed it to
        // find the view; the root keeps a binding tag through setRootTag. The casts depend on the
        // layout's view types, so changing a view's type in the layout needs the matching cast
        // changed here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // tip is a superclass field filled by the super call above. It gets the same tag clearing,
        // and executeBindings later gives it the goSetting listener.
        this.tip.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback164 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        // All fourteen listeners must exist before invalidateAll below, because the pass it
        // schedules passes them to setOnClickListener when the 0x8000 bit is set.
        mCallback165 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback158 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback162 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback163 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback156 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback160 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback157 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback161 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback166 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 13);
        mCallback154 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 14);
        // Forces the first pass: 0x8000 is in every mask in executeBindings, so every field is
        // read, subscribed and applied, and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set. Every recompute block and every apply block tests a mask
                // that contains it.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // The cast throws ClassCastException if a non-null value of another type is passed
            // with id 75.
            setViewmodel((com.welrevan.wyt.mvvm.vm.MessageSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MessageSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4000 is in all fourteen field masks, so the pass after a swap rereads every
            // field from the new view model and re-registers under the same local ids. That
            // re-registration moves each subscription off the old model's fields.
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id 75 that setVariable accepts, so observers of this binding hear about
        // the swap.
        notifyPropertyChanged(75);
        // Only schedules the pass. The views still show the old model's state until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to ObservableField<Boolean>, which matches what executeBindings
                // registered under that id.
                return onChangeViewmodelOpenCustCreditNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelOpenLearningNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelOpenNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelOpenActivityNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelOpenOrderState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelOpenFlowQueryNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelOpenLikeComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelOpenReportNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelOpenSystemNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelOpenOrderAudit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelOpenArrivalNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelOpenSpiderNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelOpenQualificationNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelOpenWorkNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for an id outside 0 to 13, which no updateRegistration call uses.
        return false;
    }
    /**
     * Marks bit 0x1 for local id 0. Only a notification carrying BR._all counts, which is what
     * ObservableField sends when its value is set; any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewmodelOpenCustCreditNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenCustCreditNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, which makes mboundView11's icon recompute.
     */
    private boolean onChangeViewmodelOpenLearningNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenLearningNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4. This is the one field that drives mboundView1's visibility
     * instead of an icon.
     */
    private boolean onChangeViewmodelOpenNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, which drives mboundView12.
     */
    private boolean onChangeViewmodelOpenActivityNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenActivityNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10, which drives mboundView5.
     */
    private boolean onChangeViewmodelOpenOrderState(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenOrderState, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20, which drives mboundView9.
     */
    private boolean onChangeViewmodelOpenFlowQueryNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenFlowQueryNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40, which drives mboundView4.
     */
    private boolean onChangeViewmodelOpenLikeComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenLikeComment, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to bit 0x80, which drives mboundView10.
     */
    private boolean onChangeViewmodelOpenReportNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenReportNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100, which drives mboundView8.
     */
    private boolean onChangeViewmodelOpenSystemNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenSystemNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200, which drives mboundView7.
     */
    private boolean onChangeViewmodelOpenOrderAudit(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenOrderAudit, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400, which drives mboundView6.
     */
    private boolean onChangeViewmodelOpenArrivalNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenArrivalNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800, which drives mboundView15.
     */
    private boolean onChangeViewmodelOpenSpiderNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenSpiderNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000, which drives mboundView13.
     */
    private boolean onChangeViewmodelOpenQualificationNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenQualificationNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 maps to bit 0x2000, the highest field bit, which drives mboundView3.
     */
    private boolean onChangeViewmodelOpenWorkNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenWorkNotice, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The take-and-clear is atomic, so a field change that arrives during the pass sets a
        // fresh bit for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial false here and the null initial values of the other Boolean locals do not
        // matter, because each one is replaced through safeUnbox before it is used.
        java.lang.Boolean viewmodelOpenCustCreditNoticeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenLearningNotice = null;
        // Read once, so the whole pass works against one view model even if setViewmodel runs at
        // the same time.
        com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelOpenReportNoticeViewmodelIconOnMboundView10ContextGetDrawableR_drawable_icon_onViewmodelOpenReportNoticeViewmodelIconOffMboundView10ContextGetDrawableR_drawable_icon_off = null;
        android.graphics.drawable.Drawable viewmodelOpenWorkNoticeViewmodelIconOnMboundView3ContextGetDrawableR_drawable_icon_onViewmodelOpenWorkNoticeViewmodelIconOffMboundView3ContextGetDrawableR_drawable_icon_off = null;
        android.graphics.drawable.Drawable viewmodelOpenArrivalNoticeViewmodelIconOnMboundView6ContextGetDrawableR_drawable_icon_onViewmodelOpenArrivalNoticeViewmodelIconOffMboundView6ContextGetDrawableR_drawable_icon_off = null;
        android.graphics.drawable.Drawable viewmodelOpenCustCreditNoticeViewmodelIconOnMboundView14ContextGetDrawableR_drawable_icon_onViewmodelOpenCustCreditNoticeViewmodelIconOffMboundView14ContextGetDrawableR_drawable_icon_off = null;
        java.lang.Boolean viewmodelOpenSpiderNoticeGet = null;
        java.lang.Boolean viewmodelOpenOrderAuditGet = null;
        java.lang.Boolean viewmodelOpenSystemNoticeGet = null;
        java.lang.Boolean viewmodelOpenLearningNoticeGet = false;
        android.graphics.drawable.Drawable viewmodelOpenSpiderNoticeViewmodelIconOnMboundView15ContextGetDrawableR_drawable_icon_onViewmodelOpenSpiderNoticeViewmodelIconOffMboundView15ContextGetDrawableR_drawable_icon_off = null;
        int viewmodelOpenNoticeVisibility = 0;
        android.graphics.drawable.Drawable viewmodelOpenLikeCommentViewmodelIconOnMboundView4ContextGetDrawableR_drawable_icon_onViewmodelOpenLikeCommentViewmodelIconOffMboundView4ContextGetDrawableR_drawable_icon_off = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenOrderState = null;
        java.lang.Boolean viewmodelOpenWorkNoticeGet = null;
        java.lang.Boolean viewmodelOpenLikeCommentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenActivityNotice = null;
        android.graphics.drawable.Drawable viewmodelOpenOrderAuditViewmodelIconOnMboundView7ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderAuditViewmodelIconOffMboundView7ContextGetDrawableR_drawable_icon_off = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenSystemNotice = null;
        java.lang.Boolean viewmodelOpenFlowQueryNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenLikeComment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenFlowQueryNotice = null;
        java.lang.Boolean viewmodelOpenActivityNoticeGet = null;
        android.graphics.drawable.Drawable viewmodelOpenFlowQueryNoticeViewmodelIconOnMboundView9ContextGetDrawableR_drawable_icon_onViewmodelOpenFlowQueryNoticeViewmodelIconOffMboundView9ContextGetDrawableR_drawable_icon_off = null;
        java.lang.Boolean viewmodelOpenNoticeGet = null;
        java.lang.Boolean viewmodelOpenOrderStateGet = null;
        android.graphics.drawable.Drawable viewmodelOpenLearningNoticeViewmodelIconOnMboundView11ContextGetDrawableR_drawable_icon_onViewmodelOpenLearningNoticeViewmodelIconOffMboundView11ContextGetDrawableR_drawable_icon_off = null;
        java.lang.Boolean viewmodelOpenReportNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenReportNotice = null;
        android.graphics.drawable.Drawable viewmodelOpenActivityNoticeViewmodelIconOnMboundView12ContextGetDrawableR_drawable_icon_onViewmodelOpenActivityNoticeViewmodelIconOffMboundView12ContextGetDrawableR_drawable_icon_off = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenSpiderNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenWorkNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenCustCreditNotice = null;
        java.lang.Boolean viewmodelOpenQualificationNoticeGet = null;
        java.lang.Boolean viewmodelOpenArrivalNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenArrivalNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenQualificationNotice = null;
        android.graphics.drawable.Drawable viewmodelOpenQualificationNoticeViewmodelIconOnMboundView13ContextGetDrawableR_drawable_icon_onViewmodelOpenQualificationNoticeViewmodelIconOffMboundView13ContextGetDrawableR_drawable_icon_off = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenOrderAudit = null;
        android.graphics.drawable.Drawable viewmodelOpenOrderStateViewmodelIconOnMboundView5ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderStateViewmodelIconOffMboundView5ContextGetDrawableR_drawable_icon_off = null;
        android.graphics.drawable.Drawable viewmodelOpenSystemNoticeViewmodelIconOnMboundView8ContextGetDrawableR_drawable_icon_onViewmodelOpenSystemNoticeViewmodelIconOffMboundView8ContextGetDrawableR_drawable_icon_off = null;

        // 0xffff covers all sixteen defined bits. When none are set, every recompute block is
        // skipped, and the apply blocks below also stay idle because their masks are subsets of
        // it.
        if ((dirtyFlags & 0xffffL) != 0) {


                // 0xc001 is 0x8000, 0x4000 and 0x1 combined. This block runs on invalidateAll, on
                // a view-model swap, or on a change to openCustCreditNotice; for example, a taken
                // value of 0x10 alone skips it.
                if ((dirtyFlags & 0xc001L) != 0) {
                        // With no view model the field local stays null. The steps below then
                        // unsubscribe and fall back to false.
                        if (viewmodel != null) {
                            // read viewmodel.openCustCreditNotice
                            viewmodelOpenCustCreditNotice = viewmodel.openCustCreditNotice;
                        }
                        // Subscribes this binding to the field under local id 0, so later set
                        // calls reach onFieldChange case 0. A different object replaces the old
                        // subscription, and null drops it.
                        updateRegistration(0, viewmodelOpenCustCreditNotice);

                        if (viewmodelOpenCustCreditNotice != null) {
                            // read viewmodel.openCustCreditNotice.get()
                            viewmodelOpenCustCreditNoticeGet = viewmodelOpenCustCreditNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openCustCreditNotice.get())
                        viewmodelOpenCustCreditNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenCustCreditNoticeGet);

                    // The test repeats the enclosing mask, so it always holds at this point. The
                    // branch bit it adds goes into the local dirtyFlags only and is never written
                    // back to mDirtyFlags.
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(viewmodelOpenCustCreditNoticeGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewmodelOpenCustCreditNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenCustCreditNoticeViewmodelIconOnMboundView14ContextGetDrawableR_drawable_icon_onViewmodelOpenCustCreditNoticeViewmodelIconOffMboundView14ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenCustCreditNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.icon_off)));
                }


                // 0xc002 fires on invalidateAll, a view-model swap, or bit 0x2 for
                // openLearningNotice.
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openLearningNotice
                            viewmodelOpenLearningNotice = viewmodel.openLearningNotice;
                        }
                        // Local id 1 must match case 1 in onFieldChange, or changes to this field
                        // would mark the wrong bit.
                        updateRegistration(1, viewmodelOpenLearningNotice);

                        if (viewmodelOpenLearningNotice != null) {
                            // read viewmodel.openLearningNotice.get()
                            viewmodelOpenLearningNoticeGet = viewmodelOpenLearningNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openLearningNotice.get())
                        viewmodelOpenLearningNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenLearningNoticeGet);

                    if((dirtyFlags & 0xc002L) != 0) {
                        if(viewmodelOpenLearningNoticeGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewmodelOpenLearningNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenLearningNoticeViewmodelIconOnMboundView11ContextGetDrawableR_drawable_icon_onViewmodelOpenLearningNoticeViewmodelIconOffMboundView11ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenLearningNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_off)));
                }


                // 0xc004 covers openNotice. This block computes a visibility value for mboundView1
                // instead of a drawable.
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openNotice
                            viewmodelOpenNotice = viewmodel.openNotice;
                        }
                        // Subscribes openNotice under local id 2, which matches case 2 in
                        // onFieldChange.
                        updateRegistration(2, viewmodelOpenNotice);

                        if (viewmodelOpenNotice != null) {
                            // read viewmodel.openNotice.get()
                            viewmodelOpenNoticeGet = viewmodelOpenNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openNotice.get())
                        viewmodelOpenNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenNoticeGet);

                    if((dirtyFlags & 0xc004L) != 0) {
                        if(viewmodelOpenNoticeGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewmodelOpenNoticeGet ? View.GONE : View.VISIBLE
                        viewmodelOpenNoticeVisibility = ((viewmodelOpenNoticeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0xc008 covers openActivityNotice under local id 3.
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openActivityNotice
                            viewmodelOpenActivityNotice = viewmodel.openActivityNotice;
                        }
                        updateRegistration(3, viewmodelOpenActivityNotice);

                        if (viewmodelOpenActivityNotice != null) {
                            // read viewmodel.openActivityNotice.get()
                            viewmodelOpenActivityNoticeGet = viewmodelOpenActivityNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openActivityNotice.get())
                        viewmodelOpenActivityNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenActivityNoticeGet);

                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewmodelOpenActivityNoticeGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read viewmodelOpenActivityNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenActivityNoticeViewmodelIconOnMboundView12ContextGetDrawableR_drawable_icon_onViewmodelOpenActivityNoticeViewmodelIconOffMboundView12ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenActivityNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_off)));
                }


                // 0xc010 covers openOrderState under local id 4.
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openOrderState
                            viewmodelOpenOrderState = viewmodel.openOrderState;
                        }
                        updateRegistration(4, viewmodelOpenOrderState);

                        if (viewmodelOpenOrderState != null) {
                            // read viewmodel.openOrderState.get()
                            viewmodelOpenOrderStateGet = viewmodelOpenOrderState.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openOrderState.get())
                        viewmodelOpenOrderStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenOrderStateGet);

                    if((dirtyFlags & 0xc010L) != 0) {
                        if(viewmodelOpenOrderStateGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read viewmodelOpenOrderStateGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenOrderStateViewmodelIconOnMboundView5ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderStateViewmodelIconOffMboundView5ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenOrderStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_off)));
                }


                // 0xc020 covers openFlowQueryNotice under local id 5.
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openFlowQueryNotice
                            viewmodelOpenFlowQueryNotice = viewmodel.openFlowQueryNotice;
                        }
                        updateRegistration(5, viewmodelOpenFlowQueryNotice);

                        if (viewmodelOpenFlowQueryNotice != null) {
                            // read viewmodel.openFlowQueryNotice.get()
                            viewmodelOpenFlowQueryNoticeGet = viewmodelOpenFlowQueryNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openFlowQueryNotice.get())
                        viewmodelOpenFlowQueryNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenFlowQueryNoticeGet);

                    if((dirtyFlags & 0xc020L) != 0) {
                        if(viewmodelOpenFlowQueryNoticeGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewmodelOpenFlowQueryNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenFlowQueryNoticeViewmodelIconOnMboundView9ContextGetDrawableR_drawable_icon_onViewmodelOpenFlowQueryNoticeViewmodelIconOffMboundView9ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenFlowQueryNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_off)));
                }


                // 0xc040 covers openLikeComment under local id 6.
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openLikeComment
                            viewmodelOpenLikeComment = viewmodel.openLikeComment;
                        }
                        updateRegistration(6, viewmodelOpenLikeComment);

                        if (viewmodelOpenLikeComment != null) {
                            // read viewmodel.openLikeComment.get()
                            viewmodelOpenLikeCommentGet = viewmodelOpenLikeComment.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openLikeComment.get())
                        viewmodelOpenLikeCommentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenLikeCommentGet);

                    if((dirtyFlags & 0xc040L) != 0) {
                        if(viewmodelOpenLikeCommentGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read viewmodelOpenLikeCommentGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenLikeCommentViewmodelIconOnMboundView4ContextGetDrawableR_drawable_icon_onViewmodelOpenLikeCommentViewmodelIconOffMboundView4ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenLikeCommentGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_off)));
                }


                // 0xc080 covers openReportNotice under local id 7.
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openReportNotice
                            viewmodelOpenReportNotice = viewmodel.openReportNotice;
                        }
                        updateRegistration(7, viewmodelOpenReportNotice);

                        if (viewmodelOpenReportNotice != null) {
                            // read viewmodel.openReportNotice.get()
                            viewmodelOpenReportNoticeGet = viewmodelOpenReportNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openReportNotice.get())
                        viewmodelOpenReportNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenReportNoticeGet);

                    if((dirtyFlags & 0xc080L) != 0) {
                        if(viewmodelOpenReportNoticeGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewmodelOpenReportNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenReportNoticeViewmodelIconOnMboundView10ContextGetDrawableR_drawable_icon_onViewmodelOpenReportNoticeViewmodelIconOffMboundView10ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenReportNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_off)));
                }


                // 0xc100 covers openSystemNotice under local id 8.
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openSystemNotice
                            viewmodelOpenSystemNotice = viewmodel.openSystemNotice;
                        }
                        updateRegistration(8, viewmodelOpenSystemNotice);

                        if (viewmodelOpenSystemNotice != null) {
                            // read viewmodel.openSystemNotice.get()
                            viewmodelOpenSystemNoticeGet = viewmodelOpenSystemNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openSystemNotice.get())
                        viewmodelOpenSystemNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenSystemNoticeGet);

                    if((dirtyFlags & 0xc100L) != 0) {
                        if(viewmodelOpenSystemNoticeGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewmodelOpenSystemNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenSystemNoticeViewmodelIconOnMboundView8ContextGetDrawableR_drawable_icon_onViewmodelOpenSystemNoticeViewmodelIconOffMboundView8ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenSystemNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_off)));
                }


                // 0xc200 covers openOrderAudit under local id 9.
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openOrderAudit
                            viewmodelOpenOrderAudit = viewmodel.openOrderAudit;
                        }
                        updateRegistration(9, viewmodelOpenOrderAudit);

                        if (viewmodelOpenOrderAudit != null) {
                            // read viewmodel.openOrderAudit.get()
                            viewmodelOpenOrderAuditGet = viewmodelOpenOrderAudit.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openOrderAudit.get())
                        viewmodelOpenOrderAuditGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenOrderAuditGet);

                    if((dirtyFlags & 0xc200L) != 0) {
                        if(viewmodelOpenOrderAuditGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read viewmodelOpenOrderAuditGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenOrderAuditViewmodelIconOnMboundView7ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderAuditViewmodelIconOffMboundView7ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenOrderAuditGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_off)));
                }


                // 0xc400 covers openArrivalNotice under local id 10.
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openArrivalNotice
                            viewmodelOpenArrivalNotice = viewmodel.openArrivalNotice;
                        }
                        updateRegistration(10, viewmodelOpenArrivalNotice);

                        if (viewmodelOpenArrivalNotice != null) {
                            // read viewmodel.openArrivalNotice.get()
                            viewmodelOpenArrivalNoticeGet = viewmodelOpenArrivalNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openArrivalNotice.get())
                        viewmodelOpenArrivalNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenArrivalNoticeGet);

                        // The nesting differs from the other blocks, but the logic is the same:
                        // the mask check always holds here and only marks the local copy.
                        if((dirtyFlags & 0xc400L) != 0) {
                            if(viewmodelOpenArrivalNoticeGet) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }


                        // read viewmodelOpenArrivalNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenArrivalNoticeViewmodelIconOnMboundView6ContextGetDrawableR_drawable_icon_onViewmodelOpenArrivalNoticeViewmodelIconOffMboundView6ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenArrivalNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_off)));
                }


                // 0xc800 covers openSpiderNotice under local id 11.
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openSpiderNotice
                            viewmodelOpenSpiderNotice = viewmodel.openSpiderNotice;
                        }
                        updateRegistration(11, viewmodelOpenSpiderNotice);

                        if (viewmodelOpenSpiderNotice != null) {
                            // read viewmodel.openSpiderNotice.get()
                            viewmodelOpenSpiderNoticeGet = viewmodelOpenSpiderNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openSpiderNotice.get())
                        viewmodelOpenSpiderNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenSpiderNoticeGet);

                    if((dirtyFlags & 0xc800L) != 0) {
                        if(viewmodelOpenSpiderNoticeGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewmodelOpenSpiderNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenSpiderNoticeViewmodelIconOnMboundView15ContextGetDrawableR_drawable_icon_onViewmodelOpenSpiderNoticeViewmodelIconOffMboundView15ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenSpiderNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.icon_off)));
                }


                // 0xd000 is 0x8000, 0x4000 and 0x1000 combined, for openQualificationNotice under
                // local id 12.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openQualificationNotice
                            viewmodelOpenQualificationNotice = viewmodel.openQualificationNotice;
                        }
                        updateRegistration(12, viewmodelOpenQualificationNotice);

                        if (viewmodelOpenQualificationNotice != null) {
                            // read viewmodel.openQualificationNotice.get()
                            viewmodelOpenQualificationNoticeGet = viewmodelOpenQualificationNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openQualificationNotice.get())
                        viewmodelOpenQualificationNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenQualificationNoticeGet);

                    if((dirtyFlags & 0xd000L) != 0) {
                        if(viewmodelOpenQualificationNoticeGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewmodelOpenQualificationNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenQualificationNoticeViewmodelIconOnMboundView13ContextGetDrawableR_drawable_icon_onViewmodelOpenQualificationNoticeViewmodelIconOffMboundView13ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenQualificationNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_off)));
                }


                // 0xe000 is 0x8000, 0x4000 and 0x2000 combined, for openWorkNotice under local id
                // 13.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.openWorkNotice
                            viewmodelOpenWorkNotice = viewmodel.openWorkNotice;
                        }
                        updateRegistration(13, viewmodelOpenWorkNotice);

                        if (viewmodelOpenWorkNotice != null) {
                            // read viewmodel.openWorkNotice.get()
                            viewmodelOpenWorkNoticeGet = viewmodelOpenWorkNotice.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.openWorkNotice.get())
                        viewmodelOpenWorkNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenWorkNoticeGet);

                    if((dirtyFlags & 0xe000L) != 0) {
                        if(viewmodelOpenWorkNoticeGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewmodelOpenWorkNoticeGet ? @drawable/icon_on : @drawable/icon_off
                        viewmodelOpenWorkNoticeViewmodelIconOnMboundView3ContextGetDrawableR_drawable_icon_onViewmodelOpenWorkNoticeViewmodelIconOffMboundView3ContextGetDrawableR_drawable_icon_off = ((viewmodelOpenWorkNoticeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_off)));
                }
        }
        // Each apply block uses the same mask as its recompute block, so a view is written only
        // when its value was computed in this pass. Otherwise the local keeps its default and is
        // not applied.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView1.setVisibility(viewmodelOpenNoticeVisibility);
        }
        // Listeners are attached only on a full invalidate, not on a view-model swap. They do not
        // need reattaching because each click reads mViewmodel when the tap happens.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback162);
            this.mboundView11.setOnClickListener(mCallback163);
            this.mboundView12.setOnClickListener(mCallback164);
            this.mboundView13.setOnClickListener(mCallback165);
            this.mboundView14.setOnClickListener(mCallback166);
            this.mboundView15.setOnClickListener(mCallback167);
            this.mboundView3.setOnClickListener(mCallback155);
            this.mboundView4.setOnClickListener(mCallback156);
            this.mboundView5.setOnClickListener(mCallback157);
            this.mboundView6.setOnClickListener(mCallback158);
            this.mboundView7.setOnClickListener(mCallback159);
            this.mboundView8.setOnClickListener(mCallback160);
            this.mboundView9.setOnClickListener(mCallback161);
            // tip gets id 1, which _internalCallbackOnClick routes to goSetting.
            this.tip.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // ImageViewBindingAdapter.setImageDrawable puts the icon_on or icon_off drawable
            // chosen above onto mboundView10.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewmodelOpenReportNoticeViewmodelIconOnMboundView10ContextGetDrawableR_drawable_icon_onViewmodelOpenReportNoticeViewmodelIconOffMboundView10ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewmodelOpenLearningNoticeViewmodelIconOnMboundView11ContextGetDrawableR_drawable_icon_onViewmodelOpenLearningNoticeViewmodelIconOffMboundView11ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewmodelOpenActivityNoticeViewmodelIconOnMboundView12ContextGetDrawableR_drawable_icon_onViewmodelOpenActivityNoticeViewmodelIconOffMboundView12ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Gated by 0xd000, which is not 0xc000 plus a low bit like most of the others, because
            // bit 0x1000 belongs to openQualificationNotice.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewmodelOpenQualificationNoticeViewmodelIconOnMboundView13ContextGetDrawableR_drawable_icon_onViewmodelOpenQualificationNoticeViewmodelIconOffMboundView13ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewmodelOpenCustCreditNoticeViewmodelIconOnMboundView14ContextGetDrawableR_drawable_icon_onViewmodelOpenCustCreditNoticeViewmodelIconOffMboundView14ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewmodelOpenSpiderNoticeViewmodelIconOnMboundView15ContextGetDrawableR_drawable_icon_onViewmodelOpenSpiderNoticeViewmodelIconOffMboundView15ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Gated by 0xe000, which carries bit 0x2000 for openWorkNotice.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelOpenWorkNoticeViewmodelIconOnMboundView3ContextGetDrawableR_drawable_icon_onViewmodelOpenWorkNoticeViewmodelIconOffMboundView3ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelOpenLikeCommentViewmodelIconOnMboundView4ContextGetDrawableR_drawable_icon_onViewmodelOpenLikeCommentViewmodelIconOffMboundView4ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewmodelOpenOrderStateViewmodelIconOnMboundView5ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderStateViewmodelIconOffMboundView5ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewmodelOpenArrivalNoticeViewmodelIconOnMboundView6ContextGetDrawableR_drawable_icon_onViewmodelOpenArrivalNoticeViewmodelIconOffMboundView6ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewmodelOpenOrderAuditViewmodelIconOnMboundView7ContextGetDrawableR_drawable_icon_onViewmodelOpenOrderAuditViewmodelIconOffMboundView7ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelOpenSystemNoticeViewmodelIconOnMboundView8ContextGetDrawableR_drawable_icon_onViewmodelOpenSystemNoticeViewmodelIconOffMboundView8ContextGetDrawableR_drawable_icon_off);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelOpenFlowQueryNoticeViewmodelIconOnMboundView9ContextGetDrawableR_drawable_icon_onViewmodelOpenFlowQueryNoticeViewmodelIconOffMboundView9ContextGetDrawableR_drawable_icon_off);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to the OnClickListener in the constructor. For example, a tap
        // on mboundView13 arrives with id 12 and calls toggleQualificationNotice. An id with no
        // case does nothing.
        switch(sourceId) {
            // Id 11 comes from mboundView12 through mCallback164.
            case 11: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                // With no view model set, the tap is ignored. The same rule holds in every case
                // below.
                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleActivityNotice()
                    viewmodel.toggleActivityNotice();
                }
                break;
            }
            // Id 12 comes from mboundView13 through mCallback165.
            case 12: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleQualificationNotice()
                    viewmodel.toggleQualificationNotice();
                }
                break;
            }
            // Id 5 comes from mboundView6 through mCallback158.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleArrivalNotice()
                    viewmodel.toggleArrivalNotice();
                }
                break;
            }
            // Id 9 comes from mboundView10 through mCallback162.
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleReportNotice()
                    viewmodel.toggleReportNotice();
                }
                break;
            }
            // Id 6 comes from mboundView7 through mCallback159.
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleOrderAudit()
                    viewmodel.toggleOrderAudit();
                }
                break;
            }
            // Id 10 comes from mboundView11 through mCallback163.
            case 10: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleLearningNotice()
                    viewmodel.toggleLearningNotice();
                }
                break;
            }
            // Id 3 comes from mboundView4 through mCallback156.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleLikeComment()
                    viewmodel.toggleLikeComment();
                }
                break;
            }
            // Id 7 comes from mboundView8 through mCallback160.
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleSystemNotice()
                    viewmodel.toggleSystemNotice();
                }
                break;
            }
            // Id 4 comes from mboundView5 through mCallback157.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleOrderState()
                    viewmodel.toggleOrderState();
                }
                break;
            }
            // Id 8 comes from mboundView9 through mCallback161.
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleFlowQueryNotice()
                    viewmodel.toggleFlowQueryNotice();
                }
                break;
            }
            // Id 13 comes from mboundView14 through mCallback166.
            case 13: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleCustCreditNotice()
                    viewmodel.toggleCustCreditNotice();
                }
                break;
            }
            // Id 2 comes from mboundView3 through mCallback155.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleWorkNotice()
                    viewmodel.toggleWorkNotice();
                }
                break;
            }
            // Id 14 comes from mboundView15 through mCallback167, the highest id in use.
            case 14: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.toggleSpiderNotice()
                    viewmodel.toggleSpiderNotice();
                }
                break;
            }
            // Id 1 comes from the tip view through mCallback154. It is the only click that calls
            // goSetting instead of a toggle method.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel = mViewmodel;


                if (viewmodel != null) {
                    // viewmodel != null

                    // viewmodel.goSetting()
                    viewmodel.goSetting();
                }
                break;
            }
        }
    }
}
