/*
 * Binds the profile header layout to a profile data object, a notice holder, a click-listener
 * object and a show-message-tip flag, and turns their fields into text and visibility on the
 * header's views. Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, and updates only the view
 * groups whose bit, or the 0x80 full-refresh bit set by invalidateAll, is present. Nine click
 * callbacks with fixed ids are attached on a full refresh and look up the current click-listener
 * object when clicked. The qihuan view instead gets a cached OnClickListenerImpl that is rebound
 * whenever the click-listener object changes.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyInformationResult;
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Implementing the callback Listener interface lets each fixed click callback hand its source id
 * back to this binding's _internalCallbackOnClick.
 */
public class MyprofileHeaderBindingImpl extends MyprofileHeaderBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to track for this header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a fixed slot from 20 to 33 in the 34-slot array that mapBindings
        // fills; the constructor reads the views back from the same numbers, e.g. avatarView from
        // slot 22 and orderComposeView from slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 20);
        sViewsWithIds.put(R.id.cl_user, 21);
        sViewsWithIds.put(R.id.avatarView, 22);
        sViewsWithIds.put(R.id.tv_org, 23);
        sViewsWithIds.put(R.id.tv_org_num, 24);
        sViewsWithIds.put(R.id.iv_org_normal, 25);
        sViewsWithIds.put(R.id.iv_org_manager, 26);
        sViewsWithIds.put(R.id.composeView, 27);
        sViewsWithIds.put(R.id.tv_notice_title, 28);
        sViewsWithIds.put(R.id.iv_notice_arr, 29);
        sViewsWithIds.put(R.id.cl_order, 30);
        sViewsWithIds.put(R.id.tv_order_title, 31);
        sViewsWithIds.put(R.id.tvOrderTip, 32);
        sViewsWithIds.put(R.id.orderComposeView, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView19 and mboundView8 have no public handle but need one here, because
     * executeBindings gives them callbacks 9 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Despite the 89–97 numbering, these callbacks carry source ids 1–9: mCallback89 has id 1 and
     * mCallback97 has id 9. They are created once in the constructor and never replaced.
     */
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;
    // listener mToqiehuanListener
    private OnClickListenerImpl mToqiehuanListener;

    /**
     * mapBindings walks root and fills slots 0–33 with the header's views, so every index used by
     * the private constructor must stay below 34.
     */
    public MyprofileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observation slots, matching slot 0 (data), slot 1
     * (message) and slot 2 (notice) as used by updateRegistration and onFieldChange.
     */
    private MyprofileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.welrevan.wyt.widget.HeadImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the layout tag on each bound view once mapBindings has used it to place that view
        // in its slot.
        this.clNotice.setTag(null);
        this.integralLL.setTag(null);
        this.integralNumTv.setTag(null);
        this.inviteCode.setTag(null);
        this.linkMan.setTag(null);
        this.llGoToMessageSetting.setTag(null);
        this.llInviteCode.setTag(null);
        this.llNotice1.setTag(null);
        this.llNotice2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.qihuan.setTag(null);
        this.topBg.setTag(null);
        this.tvNoticeName1.setTag(null);
        this.tvNoticeName2.setTag(null);
        this.tvNoticeType1.setTag(null);
        this.tvNoticeType2.setTag(null);
        this.tvNoticeUnreadcount.setTag(null);
        this.tvOrderAll.setTag(null);
        // Links this binding to root, so that DataBindingUtil can return it later for that view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        // Each callback stores this binding and a source id; a click calls
        // _internalCallbackOnClick with that id. For example, id 5 from clNotice ends in goNotice.
        mCallback90 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback93 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind, so the listeners and the current, possibly null, values
        // reach the views even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone instead of ORing. Every mask in executeBindings
     * (0x80, 0x81, 0x84, 0x88, 0xa0) includes that bit, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment any bit is set by a setter, a change event or invalidateAll until
     * executeBindings zeroes the field.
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
     * Each id is routed to its typed setter, and ids 32, 16, 54 and 66 are the same ids those
     * setters pass to notifyPropertyChanged. An object of the wrong type throws ClassCastException
     * at the cast. An unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setData((MyProfileViewModel.MyprofileData) variable);
        }
        else if (52 == variableId) {
            setMessage((MyProfileViewModel.MessageCount) variable);
        }
        else if (16 == variableId) {
            setClickListener((MyProfileViewModel.ClickListener) variable);
        }
        else if (56 == variableId) {
            setOrder((MyProfileViewModel.OrderStateNum) variable);
        }
        else if (54 == variableId) {
            setNotice((MyProfileViewModel.NoticeBean) variable);
        }
        else if (66 == variableId) {
            setShowMessageTip((Boolean) variable);
        }
        else if (80 == variableId) {
            setViewmodel((MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-points observation slot 0 to the new object, stores it and marks bit 0x1. Through the
     * 0x81 mask this rewrites the invite code, link man, integral value and qihuan's visibility on
     * the next pass.
     */
    @Override
    public void setData(@Nullable MyProfileViewModel.MyprofileData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MyProfileViewModel.MessageCount Message) {
        this.mMessage = Message;
    }
    /**
     * Marks 0x8 so only qihuan's listener is rebuilt. The nine fixed callbacks need no rebinding
     * because they read mClickListener at click time.
     */
    @Override
    public void setClickListener(@Nullable MyProfileViewModel.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable MyProfileViewModel.OrderStateNum Order) {
        this.mOrder = Order;
    }
    /**
     * Observes the new notice in slot 2 and marks 0x4, the bit behind the text and visibility of
     * every notice view.
     */
    @Override
    public void setNotice(@Nullable MyProfileViewModel.NoticeBean Notice) {
        updateRegistration(2, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Marks 0x20, which through the 0xa0 mask only toggles llGoToMessageSetting's visibility.
     */
    @Override
    public void setShowMessageTip(@Nullable Boolean ShowMessageTip) {
        this.mShowMessageTip = ShowMessageTip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable MyProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Dispatches a change event by the slot the object was registered in. Returning true requests
     * a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MyProfileViewModel.MyprofileData) object, fieldId);
            case 1 :
                return onChangeMessage((MyProfileViewModel.MessageCount) object, fieldId);
            case 2 :
                return onChangeNotice((MyProfileViewModel.NoticeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1 and returns true; an event for any other field id is ignored and
     * schedules nothing.
     */
    private boolean onChangeData(MyProfileViewModel.MyprofileData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MyProfileViewModel.MessageCount Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same fieldId 0 rule as onChangeData, but marks the notice bit 0x4.
     */
    private boolean onChangeNotice(MyProfileViewModel.NoticeBean Notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it inside the lock, so a setter running during this pass sets
     * bits for the next pass instead of having them wiped. Each field is then read once into a
     * local, so a concurrent setter cannot split one pass between two values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileViewModel.MyprofileData data = mData;
        MyProfileViewModel.ClickListener clickListener = mClickListener;
        MyProfileViewModel.NoticeBean notice = mNotice;
        java.lang.Boolean showMessageTip = mShowMessageTip;
        java.lang.String dataInviteCode = null;
        java.lang.String dataLinkMan = null;
        java.lang.String dataIntegralVal = null;
        boolean dataBindMultiAccount = false;
        int dataBindMultiAccountViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickListenerToqiehuanAndroidViewViewOnClickListener = null;
        MyInformationResult.MyInformationBean noticeInfo1 = null;
        MyInformationResult.MyInformationBean noticeInfo2 = null;
        int noticeUnreadCount = 0;
        java.lang.String noticeUnreadCountString = null;
        java.lang.String noticeInfo1InformationTitle = null;
        java.lang.String noticeInfo1InformationTypeName = null;
        java.lang.String noticeInfo2InformationTitle = null;
        java.lang.String noticeInfo2InformationTypeName = null;
        int noticeInfo1ViewVISIBLEViewGONE = 0;
        int noticeInfo2ViewVISIBLEViewGONE = 0;
        int noticeUnreadCountGt0ViewVISIBLEViewGONE = 0;
        int noticeInfo1InformationTypeNameIsEmptyViewGONEViewVISIBLE = 0;
        int noticeInfo2InformationTypeNameIsEmptyViewGONEViewVISIBLE = 0;
        int showMessageTipViewVISIBLEViewGONE = 0;

        // Runs on a data change or a full refresh. With a null data object, the three strings stay
        // null and bindMultiAccount stays false, so the texts are cleared and qihuan becomes GONE.
        if ((dirtyFlags & 0x81L) != 0) {
            if (data != null) {
                // read data.inviteCode
                dataInviteCode = data.inviteCode;
                // read data.linkMan
                dataLinkMan = data.linkMan;
                // read data.integralVal
                dataIntegralVal = data.integralVal;
                // read data.bindMultiAccount
                dataBindMultiAccount = data.bindMultiAccount;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (dataBindMultiAccount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read data.bindMultiAccount ? View.VISIBLE : View.GONE
            dataBindMultiAccountViewVISIBLEViewGONE = ((dataBindMultiAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One OnClickListenerImpl is reused across passes and retargeted. When clickListener is
        // null the local stays null, and qihuan's click listener is removed at the end of the
        // pass.
        if ((dirtyFlags & 0x88L) != 0) {
            if (clickListener != null) {
                // reuse the cached listener stub
                if ((mToqiehuanListener) == (null)) {
                    mToqiehuanListener = new OnClickListenerImpl();
                }
                clickListenerToqiehuanAndroidViewViewOnClickListener = mToqiehuanListener.setValue(clickListener);
            }
        }
        // A null notice leaves info1 and info2 null and the count at 0, which hides both notice
        // lines and the unread text.
        if ((dirtyFlags & 0x84L) != 0) {
            if (notice != null) {
                // read notice.info2
                noticeInfo2 = notice.info2;
                // read notice.unreadCount
                noticeUnreadCount = notice.unreadCount;
                // read notice.info1
                noticeInfo1 = notice.info1;
            }
            boolean noticeInfo2IsNotNull = (noticeInfo2) != (null);
            // The count string is always built in this branch, even for 0, and visibility then
            // decides whether it shows. For example, unreadCount 3 is formatted into
            // notice_unread_count_str and shown, while 0 is formatted but set to GONE.
            noticeUnreadCountString = tvNoticeUnreadcount.getResources().getString(R.string.notice_unread_count_str, noticeUnreadCount);
            boolean noticeUnreadCountGt0 = (noticeUnreadCount) > (0);
            boolean noticeInfo1IsNotNull = (noticeInfo1) != (null);
            if ((dirtyFlags & 0x84L) != 0) {
                if (noticeInfo2IsNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (noticeUnreadCountGt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (noticeInfo1IsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Titles and type names are read only from non-null entries; otherwise they stay null
            // and clear their TextViews.
            if (noticeInfo2 != null) {
                // read notice.info2.informationTitle
                noticeInfo2InformationTitle = noticeInfo2.informationTitle;
                // read notice.info2.informationTypeName
                noticeInfo2InformationTypeName = noticeInfo2.informationTypeName;
            }
            if (noticeInfo1 != null) {
                // read notice.info1.informationTypeName
                noticeInfo1InformationTypeName = noticeInfo1.informationTypeName;
                // read notice.info1.informationTitle
                noticeInfo1InformationTitle = noticeInfo1.informationTitle;
            }
            noticeInfo2ViewVISIBLEViewGONE = ((noticeInfo2IsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            noticeUnreadCountGt0ViewVISIBLEViewGONE = ((noticeUnreadCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            noticeInfo1ViewVISIBLEViewGONE = ((noticeInfo1IsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Each type label is hidden when the app's TextUtils.isEmpty returns true for its name
            // and shown otherwise. This is decided separately from the visibility of its notice
            // line.
            boolean noticeInfo2InformationTypeNameIsEmpty = TextUtils.isEmpty(noticeInfo2InformationTypeName);
            boolean noticeInfo1InformationTypeNameIsEmpty = TextUtils.isEmpty(noticeInfo1InformationTypeName);
            if ((dirtyFlags & 0x84L) != 0) {
                if (noticeInfo2InformationTypeNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (noticeInfo1InformationTypeNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            noticeInfo2InformationTypeNameIsEmptyViewGONEViewVISIBLE = ((noticeInfo2InformationTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            noticeInfo1InformationTypeNameIsEmptyViewGONEViewVISIBLE = ((noticeInfo1InformationTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides llGoToMessageSetting
        // rather than throwing.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showMessageTip)
            boolean safeUnboxShowMessageTip = ViewDataBinding.safeUnbox(showMessageTip);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (safeUnboxShowMessageTip) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            showMessageTipViewVISIBLEViewGONE = ((safeUnboxShowMessageTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The fixed callbacks are attached only on a full refresh, because they never change
            // after the constructor and look up the click-listener object themselves.
            this.clNotice.setOnClickListener(mCallback93);
            this.integralLL.setOnClickListener(mCallback91);
            this.llInviteCode.setOnClickListener(mCallback90);
            this.llNotice1.setOnClickListener(mCallback94);
            this.llNotice2.setOnClickListener(mCallback95);
            this.mboundView19.setOnClickListener(mCallback97);
            this.mboundView8.setOnClickListener(mCallback92);
            this.topBg.setOnClickListener(mCallback89);
            this.tvOrderAll.setOnClickListener(mCallback96);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null value
        // clears the field.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.integralNumTv, dataIntegralVal);
            TextViewBindingAdapter.setText(this.inviteCode, dataInviteCode);
            TextViewBindingAdapter.setText(this.linkMan, dataLinkMan);
            this.qihuan.setVisibility(dataBindMultiAccountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.llGoToMessageSetting.setVisibility(showMessageTipViewVISIBLEViewGONE);
        }
        // llNotice1 and llNotice2 hide when their entry is null, each type label hides on an empty
        // name, and the unread text shows only for a count above 0.
        if ((dirtyFlags & 0x84L) != 0) {
            this.llNotice1.setVisibility(noticeInfo1ViewVISIBLEViewGONE);
            this.llNotice2.setVisibility(noticeInfo2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvNoticeName1, noticeInfo1InformationTitle);
            TextViewBindingAdapter.setText(this.tvNoticeName2, noticeInfo2InformationTitle);
            TextViewBindingAdapter.setText(this.tvNoticeType1, noticeInfo1InformationTypeName);
            this.tvNoticeType1.setVisibility(noticeInfo1InformationTypeNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvNoticeType2, noticeInfo2InformationTypeName);
            this.tvNoticeType2.setVisibility(noticeInfo2InformationTypeNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvNoticeUnreadcount, noticeUnreadCountString);
            this.tvNoticeUnreadcount.setVisibility(noticeUnreadCountGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Receives either the cached OnClickListenerImpl or null, depending on whether a
            // click-listener object was set.
            this.qihuan.setOnClickListener(clickListenerToqiehuanAndroidViewViewOnClickListener);
        }
    }

    /**
     * Each case reads mClickListener into a local once and does nothing if it is null, so clicks
     * that arrive before setClickListener are dropped silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback89 on topBg.
            case 1: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.openHostSetting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.goInviteCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.goIntegral();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.goOrg();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.goNotice();
                }
                break;
            }
            // Ids 6 and 7 come from llNotice1 and llNotice2. They need both a click listener and a
            // notice, and pass the entry as read at click time, which may be null.
            case 6: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // notice.info1
                com.welrevan.wyt.cgi.data.MyInformationResult.MyInformationBean noticeInfo1 = null;
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // notice != null
                boolean noticeJavaLangObjectNull = false;
                // notice
                MyProfileViewModel.NoticeBean notice = mNotice;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    noticeJavaLangObjectNull = (notice) != (null);
                    if (noticeJavaLangObjectNull) {


                        if (noticeJavaLangObjectNull) {


                            // read notice.info1
                            noticeInfo1 = notice.info1;
                        }


                        clickListener.goNoticeDetail(noticeInfo1);
                    }
                }
                break;
            }
            // Mirrors case 6, using notice.info2 for clicks on llNotice2.
            case 7: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // notice.info2
                com.welrevan.wyt.cgi.data.MyInformationResult.MyInformationBean noticeInfo2 = null;
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // notice != null
                boolean noticeJavaLangObjectNull = false;
                // notice
                MyProfileViewModel.NoticeBean notice = mNotice;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    noticeJavaLangObjectNull = (notice) != (null);
                    if (noticeJavaLangObjectNull) {


                        if (noticeJavaLangObjectNull) {


                            // read notice.info2
                            noticeInfo2 = notice.info2;
                        }


                        clickListener.goNoticeDetail(noticeInfo2);
                    }
                }
                break;
            }
            // Id 8 comes from mCallback96 on tvOrderAll.
            case 8: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.qbdd();
                }
                break;
            }
            // Id 9 comes from mCallback97 on mboundView19.
            case 9: {
                // localize variables for thread safety
                // clickListener
                MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // clickListenerJavaLangObjectNull
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.goToMessageSetting();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the click-listener object whose toqiehuan receives qihuan's clicks. The single
         * cached instance is retargeted on each pass that sees the 0x88 mask.
         */
        private MyProfileViewModel.ClickListener value;
        /**
         * Returns this only for a non-null value, so a null click-listener object leaves qihuan
         * with no listener.
         */
        public OnClickListenerImpl setValue(MyProfileViewModel.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // listener and attaches only the instance setValue returned.
            this.value.toqiehuan(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
