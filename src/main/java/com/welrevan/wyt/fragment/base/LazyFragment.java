package com.welrevan.wyt.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * MVVM fragment that loads its data through initData. In lazy mode (argument "lazy_switch", true
 * when absent) it loads when its view is built and it is shown to the user (a pager's current page,
 * or not hidden), and again each time it is shown until finishFirstLoad is called; when it is
 * hidden before that, resetToLoadingLayout clears the old data. Otherwise it loads once, as soon as
 * its view is built.
 */
public abstract class LazyFragment<T extends ViewDataBinding, VM> extends BaseMVVMFragment<T, VM> {

    private static final String KEY_LAZY_SWITCH = "lazy_switch";

    private boolean isLazy = true;
    private boolean isPrepared;
    private boolean isFragmentVisible;
    private boolean isFirstLoad = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        isLazy = arguments == null || arguments.getBoolean(KEY_LAZY_SWITCH, true);
        isPrepared = true;
        isFragmentVisible = getUserVisibleHint() && !isHidden();
        if (isLazy) {
            // a message later, once the fragments its view holds are set up (a pager builds the page it shows at once)
            view.post(this::lazyLoad);
        } else {
            firstNormalLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    private void onVisibilityChanged(boolean visible) {
        isFragmentVisible = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * The fragment was shown to the user.
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * The fragment was hidden from the user.
     */
    protected void onInvisible() {
        if (isLazy && isPrepared && isFirstLoad) {
            resetToLoadingLayout();
        }
    }

    /**
     * Loads in lazy mode once the view is built and shown, until the first load is finished.
     */
    protected void lazyLoad() {
        if (!isLazy || !isPrepared || !isFragmentVisible || !isFirstLoad) {
            return;
        }
        firstLazyLoading();
    }

    protected void firstLazyLoading() {
        initData();
    }

    protected void firstNormalLoading() {
        initData();
    }

    /**
     * Ends the lazy first load: later showings of the fragment load nothing more.
     */
    public void finishFirstLoad() {
        isFirstLoad = false;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * Clears what the previous load showed, before the fragment loads again.
     */
    protected void resetToLoadingLayout() {
    }

    protected abstract void initData();

    protected abstract void setDefaultFragmentTitle(String title);
}
