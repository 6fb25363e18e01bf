/*
 * Adds status-bar immersion to a lazily loading fragment. ImmersionBar is set up on the first
 * normal load. On a lazy load it is set up only after the first lazy load has happened and only
 * while the fragment is visible.
 */
package com.welrevan.wyt.fragment.base;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 该类是支持懒加载和沉浸式的Fragment
 */
public abstract class LazyImmersionFragment<T extends ViewDataBinding, VM> extends LazyFragment<T, VM> {

    /**
     * 是否支持沉浸式
     */
    protected boolean mIsImmersion;
    /**
     * 沉浸式管理者
     */
    protected ImmersionBar mImmersionBar;


    /**
     * 首次加载
     */
    @Override
    protected void firstLazyLoading() {
        super.firstLazyLoading();
        // Once this flag is set, each later lazyLoad while the fragment is visible applies the
        // immersion setup again.
        mIsImmersion = true;
    }

    /**
     * 首次加载
     */
    @Override
    protected void firstNormalLoading() {
        super.firstNormalLoading();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 初始化代码
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The chained settings are applied to this fragment by init. keyboardEnable(true) lets the
        // bar adjust for the soft keyboard.
        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Both conditions are needed. mIsImmersion stays false until firstLazyLoading runs, so
        // lazy loads before that skip the setup.
        if (isFragmentVisible() && mIsImmersion) {
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
        }
    }

    /**
     * 当前Fragment是否启用沉浸式,默认启用
     */
    protected boolean isImmersionBarEnabled() {
        // Subclasses return false to skip initImmersionBar on both load paths.
        return true;
    }
}
