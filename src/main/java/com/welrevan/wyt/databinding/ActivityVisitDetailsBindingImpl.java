/*
 * Connects the layout's views to a VisitDetailsViewModel by routing clicks on five views to five
 * model methods: clickSend, clickLiking, clickCommentNum, clickComment and dismissKeyboard. The
 * constructor maps the inflated view tree into typed fields and requests a first bind. Later,
 * setViewmodel sets the 0x1 dirty bit and asks for a rebind. executeBindings then snapshots and
 * clears the flags under the lock. It points one cached listener object per model method at the
 * current model and attaches those objects to the views.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityVisitDetailsBindingImpl extends ActivityVisitDetailsBinding  {

    /**
     * Null, so mapBindings is given no table of included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id, each mapped to its slot in the 14-entry bindings array.
        // Slots 1 to 5 are not listed here, so mapBindings fills them from the views' binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.send_shadow, 8);
        sViewsWithIds.put(R.id.send_ll, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.et_comment, 11);
        sViewsWithIds.put(R.id.bottom_shadow, 12);
        sViewsWithIds.put(R.id.bottom_ll, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed LinearLayout in slot 3. It has no public field, yet it receives the clickComment
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelClickSendAndroidViewViewOnClickListener;
    /**
     * One cached listener per model method, created on the first pass with a non-null model and
     * reused afterwards. A model change only retargets these objects instead of allocating new
     * ones.
     */
    private OnClickListenerImpl1 mViewmodelClickLikingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelClickCommentNumAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelClickCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelDismissKeyboardAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns 14 view slots, which the private constructor casts into
     * the typed fields.
     */
    public ActivityVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which matches onFieldChange never reporting a change.
     */
    private ActivityVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            );
        // The tags used to locate views during mapping are cleared, so they no longer sit on the
        // views.
        this.ivPraise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvSend.setTag(null);
        this.vBlank.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // At this point the field initializer has already set the flags to all ones. invalidateAll
        // overwrites them with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit, so a pending 0x1 is absorbed. That loses
     * nothing, because executeBindings tests both bits with the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate until the next executeBindings clears the flags.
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
     * Accepts only variable id 75, which goes to setViewmodel. Any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the 0x1 bit is set, so the rebind reads it. Null is allowed: the
     * next pass then detaches all five click listeners.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock and does the view work outside it. A
     * setViewmodel that arrives after the copy sets a fresh bit and is handled on the following
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelClickSendAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickLikingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelClickCommentNumAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelClickCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelDismissKeyboardAndroidViewViewOnClickListener = null;

        // Either bit (0x1 model changed, 0x2 full rebind) requires listeners. With a null model,
        // all five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::clickSend(android.view.View)
                    viewmodelClickSendAndroidViewViewOnClickListener = mViewmodelClickSendAndroidViewViewOnClickListener;
                    // On the first pass the cache field is null, so a listener is created and
                    // stored. Every later pass reuses the same object.
                    if (viewmodelClickSendAndroidViewViewOnClickListener == null) {
                        viewmodelClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewmodelClickSendAndroidViewViewOnClickListener = viewmodelClickSendAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself for a non-null model, so the local
                    // again holds the cached object, now aimed at this model.
                    viewmodelClickSendAndroidViewViewOnClickListener = viewmodelClickSendAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::clickLiking(android.view.View)
                    viewmodelClickLikingAndroidViewViewOnClickListener = mViewmodelClickLikingAndroidViewViewOnClickListener;
                    if (viewmodelClickLikingAndroidViewViewOnClickListener == null) {
                        viewmodelClickLikingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewmodelClickLikingAndroidViewViewOnClickListener = viewmodelClickLikingAndroidViewViewOnClickListener;
                    }
                    viewmodelClickLikingAndroidViewViewOnClickListener = viewmodelClickLikingAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::clickCommentNum(android.view.View)
                    viewmodelClickCommentNumAndroidViewViewOnClickListener = mViewmodelClickCommentNumAndroidViewViewOnClickListener;
                    if (viewmodelClickCommentNumAndroidViewViewOnClickListener == null) {
                        viewmodelClickCommentNumAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mViewmodelClickCommentNumAndroidViewViewOnClickListener = viewmodelClickCommentNumAndroidViewViewOnClickListener;
                    }
                    viewmodelClickCommentNumAndroidViewViewOnClickListener = viewmodelClickCommentNumAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::clickComment(android.view.View)
                    viewmodelClickCommentAndroidViewViewOnClickListener = mViewmodelClickCommentAndroidViewViewOnClickListener;
                    if (viewmodelClickCommentAndroidViewViewOnClickListener == null) {
                        viewmodelClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mViewmodelClickCommentAndroidViewViewOnClickListener = viewmodelClickCommentAndroidViewViewOnClickListener;
                    }
                    viewmodelClickCommentAndroidViewViewOnClickListener = viewmodelClickCommentAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::dismissKeyboard(android.view.View)
                    viewmodelDismissKeyboardAndroidViewViewOnClickListener = mViewmodelDismissKeyboardAndroidViewViewOnClickListener;
                    if (viewmodelDismissKeyboardAndroidViewViewOnClickListener == null) {
                        viewmodelDismissKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        mViewmodelDismissKeyboardAndroidViewViewOnClickListener = viewmodelDismissKeyboardAndroidViewViewOnClickListener;
                    }
                    viewmodelDismissKeyboardAndroidViewViewOnClickListener = viewmodelDismissKeyboardAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        // Uses the same mask, so each dirty pass reattaches all five listeners. For example, after
        // setViewmodel(null) every setOnClickListener call receives null and the five views lose
        // their handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPraise.setOnClickListener(viewmodelClickLikingAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewmodelClickCommentAndroidViewViewOnClickListener);
            this.tvCommentNumber.setOnClickListener(viewmodelClickCommentNumAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(viewmodelClickSendAndroidViewViewOnClickListener);
            this.vBlank.setOnClickListener(viewmodelDismissKeyboardAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1L viewmodel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to clickSend on the stored model. It is attached to tvSend.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickSend(arg0); 
        }
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model is how executeBindings ends up clearing the click
            // handler. The instance stays in the cache field holding null.
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to clickLiking. It is attached to ivPraise.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickLiking(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to clickCommentNum. It is attached to tvCommentNumber.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickCommentNum(arg0); 
        }
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to clickComment. It is attached to mboundView3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickComment(arg0); 
        }
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to dismissKeyboard. It is attached to vBlank.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.dismissKeyboard(arg0); 
        }
        public OnClickListenerImpl4 setValue(com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
