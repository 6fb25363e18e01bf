/*
 * Base binding for the activity_guide layout. It keeps the pager, the tab indicator and the next
 * button as public fields and holds the bound GuideViewModel for subclasses. Its static factories
 * inflate or bind that layout through ViewDataBinding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GuideViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected GuideViewModel mViewmodel;

    /**
     * Views arrive from the subclass in the order it picks them out of its bindings array.
     * _localFieldCount is the number of observables the subclass tracks.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator tabLayout
        , TextView tvNext
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    public abstract void setViewmodel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is false, the parent
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the given layout id, so the view should have been inflated from
        // activity_guide.
        return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
    }
}
