/*
 * Fills the live room row from its record using a dirty-flag word and a rebind pass that rewrites
 * every bound view. The constructor locates nine views, hands eight to the base class, clears the
 * binding tags and calls invalidateAll so a first pass runs. setViewmodel and invalidateAll set
 * bits and request a rebind; executeBindings takes and clears the bits under the instance lock,
 * reads the room once, and when bit 0x1 or 0x2 is set writes four texts and picks the status
 * drawable from liveStatus.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;

public class ItemLiveRoomBindingImpl extends ItemLiveRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_live, tv_share and iv_mc have ids but no expressions, so they take slots 6 to 8;
        // slots 0 to 5 are views found by their binding tags.
        sViewsWithIds.put(R.id.iv_live, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.iv_mc, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as ivLive 6, ivMc 8, ivState 2, tvDesc 4, tvHost 5, tvName 3, tvShare 7 and
        // tvState 1; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHost.setTag(null);
        this.tvName.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 75 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivStateDrawable = null;
        java.lang.String viewmodelAnchorName = null;
        java.lang.String viewmodelGoodsDesc = null;
        // The room is read once so every view in this pass comes from the same object.
        com.welrevan.wyt.cgi.data.LiveListResult.LiveRoomBean viewmodel = mViewmodel;
        int viewmodelLiveStatus = 0;
        java.lang.String viewmodelRoomName = null;
        java.lang.String viewmodelLiveStatusStr = null;
        boolean viewmodelLiveStatusEquals102 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room the texts stay null and liveStatus stays 0, which selects
                // live_state_ing below.
                if (viewmodel != null) {
                    // read viewmodel.anchorName
                    viewmodelAnchorName = viewmodel.anchorName;
                    // read viewmodel.liveStatus
                    viewmodelLiveStatus = viewmodel.liveStatus;
                    // read viewmodel.goodsDesc
                    viewmodelGoodsDesc = viewmodel.goodsDesc;
                    // read viewmodel.liveStatusStr
                    viewmodelLiveStatusStr = viewmodel.liveStatusStr;
                    // read viewmodel.roomName
                    viewmodelRoomName = viewmodel.roomName;
                }


                // read viewmodel.liveStatus == 102
                viewmodelLiveStatusEquals102 = (viewmodelLiveStatus) == (102);
            // liveStatus 102 selects live_state_pre and any other value selects live_state_ing;
            // the drawable is loaded through AppCompatResources with ivState's context, so it
            // matches that view's theme.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelLiveStatusEquals102) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read viewmodel.liveStatus == 102 ? @drawable/live_state_pre : @drawable/live_state_ing
                    ivStateDrawable = AppCompatResources.getDrawable(ivState.getContext(), viewmodelLiveStatusEquals102 ? R.drawable.live_state_pre : R.drawable.live_state_ing);
        }
        // All five views are written together, only when the room changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivState, ivStateDrawable);
            TextViewBindingAdapter.setText(this.tvDesc, viewmodelGoodsDesc);
            TextViewBindingAdapter.setText(this.tvHost, viewmodelAnchorName);
            TextViewBindingAdapter.setText(this.tvName, viewmodelRoomName);
            TextViewBindingAdapter.setText(this.tvState, viewmodelLiveStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.liveStatus == 102 ? @drawable/live_state_pre : @drawable/live_state_ing
        flag 3 (0x8L): viewmodel.liveStatus == 102 ? @drawable/live_state_pre : @drawable/live_state_ing
    flag mapping end*/
}
