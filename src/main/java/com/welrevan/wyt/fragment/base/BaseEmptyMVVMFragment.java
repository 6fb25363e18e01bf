/*
 * Base fragment that, inside onCreateView, inflates the layout a subclass names, binds it, sets up
 * the toolbar title and then lets the subclass finish setup, always in that order. Subclasses
 * supply the layout id, the binding factory and the post-view setup.
 */
package com.welrevan.wyt.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * 一个空的 MVVM Fragment，只做初始化 viewDataBinding 的设定
 */

public abstract class BaseEmptyMVVMFragment<T extends ViewDataBinding> extends BaseFragment {

    protected T mViewDataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        // The binding is assigned before initAfterView, so subclasses can use mViewDataBinding
        // there. initTitleLayout runs first because it stores the host activity that the
        // loading-animator methods use.
        mViewDataBinding = bindView(view);
        initTitleLayout(view);
        initAfterView(savedInstanceState);
        return view;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }



    protected abstract int getLayoutResourceId();


    protected abstract T bindView(View rootView);

    protected abstract void initAfterView(Bundle savedInstanceState);


}
