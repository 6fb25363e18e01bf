/*
 * Wires the media-player layout's clickable views to its view model. The constructor takes the
 * seven mapped views, clears their tags and calls invalidateAll. setViewmodel stores the model,
 * sets the dirty bit and asks for a rebind. When bit 0 or 1 is set, executeBindings points two
 * cached listeners at the model: one calls goToH5 for the view in slot 1, and one calls skipSplash
 * for the seconds text. With a null model both listeners are null, which clears both click
 * handlers.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MediaPlayerViewModel;

public class ActivityMediaPlayerBindingImpl extends ActivityMediaPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids map to slots 3 to 6. Slot 0 (the root, flVedio) and slots 1 and 2 (the
        // clickable view and seconds) are filled by mapBindings without id entries.
        sViewsWithIds.put(R.id.video_layout, 3);
        sViewsWithIds.put(R.id.view_animator, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final View mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl1 mViewmodelGoToH5AndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewmodelSkipSplashAndroidViewViewOnClickListener;

    public ActivityMediaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indexes 0 to 6, the highest of which is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SimpleDraweeView) bindings[6]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (BaseVideoView) bindings[5]
            , (ViewAnimator) bindings[4]
            );
        // flVedio is slot 0, the layout root.
        this.flVedio.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.seconds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but the 0x3 mask in executeBindings still covers it, so both
                // listeners get refreshed.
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
        if (75 == variableId) {
            setViewmodel((MediaPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MediaPlayerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Guarded by the instance lock that executeBindings and hasPendingBindings also take.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 75 are told before the rebind is queued.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bits set during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPlayerViewModel viewmodel = mViewmodel;
        View.OnClickListener viewmodelGoToH5AndroidViewViewOnClickListener = null;
        View.OnClickListener viewmodelSkipSplashAndroidViewViewOnClickListener = null;

        // After setViewmodel alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, which also passes. Either way both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::goToH5
                    viewmodelGoToH5AndroidViewViewOnClickListener = (((mViewmodelGoToH5AndroidViewViewOnClickListener == null) ? (mViewmodelGoToH5AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelGoToH5AndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::skipSplash
                    viewmodelSkipSplashAndroidViewViewOnClickListener = (((mViewmodelSkipSplashAndroidViewViewOnClickListener == null) ? (mViewmodelSkipSplashAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSkipSplashAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even when the listeners are null, so removing the model also removes both
            // click handlers.
            this.mboundView1.setOnClickListener(viewmodelGoToH5AndroidViewViewOnClickListener);
            this.seconds.setOnClickListener(viewmodelSkipSplashAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MediaPlayerViewModel value;
        public OnClickListenerImpl1 setValue(MediaPlayerViewModel value) {
            this.value = value;
            // Null in, null out: the caller then sets no listener, since onClick would dereference
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click to the model passed by the most recent setValue.
            this.value.goToH5(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MediaPlayerViewModel value;
        public OnClickListenerImpl setValue(MediaPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to skipSplash on the same model the goToH5 listener targets.
            this.value.skipSplash(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
