/*
 * Implements the message-item binding. setViewmodel stores a VisitMsgBean, raises dirty bit 0x1
 * and schedules a rebind; executeBindings later reads the bean's fields and writes them to the
 * views. A message type of 1 shows a fixed string with a left drawable in tvContent; any other
 * type shows the bean's content text. An empty secondDoc hides tvSecond, and an empty picUrl
 * removes sdvImg. After construction, the dirty flags are read and written only under the instance
 * lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemVisitMsgBindingImpl extends ItemVisitMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        // Ids listed here fill slots 7 and 8. Slots 0 to 6 are the root and the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdv_head, 7);
        sViewsWithIds.put(R.id.cl_visit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVisitMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVisitMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in index order: for example,
        // tvName is slot 1, tvTime slot 2 and clVisit slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root and on each view that executeBindings writes.
        // setRootTag then ties this binding to root for later bind calls.
        this.mboundView0.setTag(null);
        this.sdvImg.setTag(null);
        this.tvContent.setTag(null);
        this.tvFirst.setTag(null);
        this.tvName.setTag(null);
        this.tvSecond.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2. Because the binding pass tests the mask 0x3, this alone refreshes every view,
     * even when no bean was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 75 and routes it to setViewmodel; an object of another type fails
     * the cast. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.VisitMsgListResult.VisitMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is raised, so a pass that sees 0x1 also sees the new bean.
     * notifyPropertyChanged(75) informs listeners of this variable, and requestRebind schedules
     * the pass. Passing null is accepted: the next pass then writes null text to each view.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.VisitMsgListResult.VisitMsgBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a copy of the flags and zeroes them in one locked step. If setViewmodel runs during
     * the pass, it raises 0x1 again and causes another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSecondDoc = null;
        int viewmodelMsgType = 0;
        java.lang.String viewmodelFirstDoc = null;
        java.lang.String viewmodelContent = null;
        java.lang.String viewmodelCreateAt = null;
        java.lang.String viewmodelFromUserName = null;
        boolean msgTypeVisit = false;
        java.lang.String viewmodelPicUrl = null;
        com.welrevan.wyt.cgi.data.VisitMsgListResult.VisitMsgBean viewmodel = mViewmodel;
        boolean viewmodelSecondDocIsEmpty = false;
        android.graphics.drawable.Drawable tvContentDrawableLeft = null;
        int tvSecondVisibility = 0;
        java.lang.String contentZan = null;
        boolean viewmodelPicUrlIsEmpty = false;
        int sdvImgVisibility = 0;
        java.lang.String contentText = null;

        // The mask 0x3 covers both a new bean (0x1) and rebind-all (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: every string is null and msgType is 0, which
                // counts as not a visit.
                if (viewmodel != null) {
                    // read viewmodel.msgType
                    viewmodelMsgType = viewmodel.msgType;
                    // read viewmodel.secondDoc
                    viewmodelSecondDoc = viewmodel.secondDoc;
                    // read viewmodel.firstDoc
                    viewmodelFirstDoc = viewmodel.firstDoc;
                    // read viewmodel.content
                    viewmodelContent = viewmodel.content;
                    // read viewmodel.createAt
                    viewmodelCreateAt = viewmodel.createAt;
                    // read viewmodel.fromUserName
                    viewmodelFromUserName = viewmodel.fromUserName;
                    // read viewmodel.picUrl
                    viewmodelPicUrl = viewmodel.picUrl;
                }


                // read msgType == 1
                msgTypeVisit = viewmodelMsgType == 1;
                // read TextUtils.isEmpty(viewmodel.secondDoc)
                viewmodelSecondDocIsEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelSecondDoc);
                // read TextUtils.isEmpty(viewmodel.picUrl)
                viewmodelPicUrlIsEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelPicUrl);
            // Records the chosen branch in the local copy of the flags. Of these bits, 0x10 (set
            // only for a non-visit type) is tested below to decide whether the bean's content is
            // read. Example: msgType 2 adds 0x110, so 0x10 is set; msgType 1 adds 0x220 and leaves
            // 0x10 clear.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgTypeVisit) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelSecondDocIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelPicUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read msgType == 1 ? AppCompatResources.getDrawable(tvContent.getContext(), R.drawable.z1) : null
                tvContentDrawableLeft = ((msgTypeVisit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvContent.getContext(), com.welrevan.wyt.R.drawable.z1)) : (null));
                // read TextUtils.isEmpty(viewmodel.secondDoc) ? View.INVISIBLE : View.VISIBLE
                tvSecondVisibility = ((viewmodelSecondDocIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.picUrl) ? View.GONE : View.VISIBLE
                sdvImgVisibility = ((viewmodelPicUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when 0x10 is set, that is, for a non-visit type. For type 1, content stays
        // null because the string resource replaces it.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewmodel != null
                contentText = ((viewmodel != null) ? (viewmodelContent) : (null));
        }
        // For msgType 1, tvContent gets the visit_msg_zan string together with the z1 drawable set
        // above. For any other type, it gets the bean's content and no drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (msgTypeVisit) {
                    // read @string/visit_msg_zan
                    contentZan = tvContent.getResources().getString(R.string.visit_msg_zan);
            }
            else {
                    contentZan = contentText;
            }
        }
        // Views are written only when 0x3 was set. INVISIBLE keeps the space of tvSecond in the
        // row, while GONE takes sdvImg out of the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sdvImg.setVisibility(sdvImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvContent, tvContentDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, viewmodelFirstDoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelFromUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, viewmodelSecondDoc);
            this.tvSecond.setVisibility(tvSecondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewmodelCreateAt);
        }
    }
    // dirty flag: 0x1L viewmodel changed, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
