/*
 * Drives the guide screen from a GuideViewModel. executeBindings sets the next button's label from
 * the view model's isLast observable, and two click callbacks send the next button to goNext and
 * the image in slot 2 to jumpNext(true). The view model itself is not observed, but its isLast
 * field is re-registered as local field 0 on every pass, so changes to it set dirty bit 0x1 and
 * trigger a rebind. Bit 0x2 marks a new view model and 0x4 a full rebind; the click listeners are
 * attached only under 0x4, which the constructor sets through invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.GuideViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGuideBindingImpl extends ActivityGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for the image in slot 2, forwarding with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback201;
    /**
     * Listener for tvNext, forwarding with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback200;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The pager and tab indicator have no bindings and are found by id, placed into slots 3
        // and 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public ActivityGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot is reserved for the isLast observable, not for the view model.
        super(bindingComponent, root, 1,
                (MagicIndicator) bindings[4],
                (TextView) bindings[1],
                (ViewPager) bindings[3]

        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 2);
        mCallback200 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. 0x4 falls inside the 0x7 mask, so a full pass both
            // recomputes the label and attaches the listeners.
            mDirtyFlags = 0x4L;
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
        if (75 == variableId) {
            setViewmodel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewmodel(@Nullable GuideViewModel Viewmodel) {
        // No updateRegistration here: observation of isLast is set up in executeBindings when the
        // scheduled rebind runs.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLast((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the registered isLast field notifies. Only field id 0 sets bit 0x1 and asks for a
     * rebind.
     */
    private boolean onChangeViewmodelIsLast(ObservableField<Boolean> ViewModelIsLast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        java.lang.Boolean viewmodelIsLastGet = null;
        // field
        java.lang.String viewmodelIsLastBooleanGetTvNextAndroidStringGuideGoTvNextAndroidStringGuideNext = null;
        // viewmodel
        GuideViewModel viewmodel = mViewmodel;
        // viewmodel.isLast
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsLast = null;
        // viewmodel.isLast.get()
        boolean viewmodelIsLastBooleanGetViewModelIsLast = false;


        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLast
                    viewmodelIsLast = viewmodel.isLast;
                }
                // Called even when viewmodelIsLast is null, which drops the observation of any
                // previous isLast field, so a replaced view model's field no longer triggers
                // rebinds here.
                updateRegistration(0, viewmodelIsLast);


                if (viewmodelIsLast != null) {
                    // read viewmodel.isLast.get()
                    viewmodelIsLastGet = viewmodelIsLast.get();
                }
                // read ViewModel.isLast.get()
                viewmodelIsLastBooleanGetViewModelIsLast = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLastGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsLastBooleanGetViewModelIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // safeUnbox turns a null Boolean into false, so with no view model or no isLast
                // value the button reads guide_next. For example, isLast.set(true) sets bit 0x1,
                // this pass reads true, and the label becomes guide_go.
                viewmodelIsLastBooleanGetTvNextAndroidStringGuideGoTvNextAndroidStringGuideNext = ((viewmodelIsLastBooleanGetViewModelIsLast) ? (tvNext.getResources().getString(R.string.guide_go)) : (tvNext.getResources().getString(R.string.guide_next)));
        }
        // Both listeners read mViewmodel at click time, so they need attaching only once, on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback201);
            this.tvNext.setOnClickListener(mCallback200);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, viewmodelIsLastBooleanGetTvNextAndroidStringGuideGoTvNextAndroidStringGuideNext);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Each case skips the call when no view model is bound, so clicks before setViewmodel are
        // ignored.
        switch(sourceId) {
            case 1: {
                GuideViewModel Viewmodel = mViewmodel;
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;


                ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {




                    Viewmodel.goNext();
                }
                break;
            }
            case 2: {
                GuideViewModel Viewmodel = mViewmodel;
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;


                ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {




                    // The image advances through jumpNext(true), unlike the text button, which
                    // calls goNext.
                    Viewmodel.jumpNext(true);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.isLast
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isLast.get() ? guide_go : guide_next (false)
        flag 4 (0x10L): viewmodel.isLast.get() ? guide_go : guide_next (true)
    flag mapping end*/
}
