/*
 * Base fragment that sets up a shared toolbar title, forwards loading-animation requests to its
 * host BaseActivity, and relays lifecycle events to one registered IFragmentLifecycle.
 * initTitleLayout must run before any animator method, because that is where the host activity
 * reference is stored. A subclass supplies either a custom title layout through getTitleLayout,
 * which replaces the toolbar content, or title text through getTitle, which fills the default
 * activity_title view. Each lifecycle override calls super first and then, when a listener is set,
 * the matching listener method.
 */
package com.welrevan.wyt.fragment.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.inter.IFragmentLifecycle;

public class BaseFragment extends Fragment implements IAnimatorLoading {
    /**
     * Set only in initTitleLayout. The animator methods and getAnimatorLoading read it.
     */
    private BaseActivity mBaseActivity;
    private LinearLayout llToolbar;
    private Toolbar toolbar;
    private TextView activity_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds at most one listener: a later setFragmentLifecycle replaces the earlier one, and
     * passing null stops forwarding.
     */
    private IFragmentLifecycle mIFragmentLifecycle;

    public void setFragmentLifecycle(IFragmentLifecycle fragmentLifecycle) {
        mIFragmentLifecycle = fragmentLifecycle;
    }

    public IFragmentLifecycle getFragmentLifecycle() {
        return mIFragmentLifecycle;
    }

    protected void initTitleLayout(View rootView) {

        // Stored before the null check, so the activity reference is kept even when there is no
        // root view.
        mBaseActivity = (BaseActivity) getActivity();

        if (rootView == null) {
            return;
        }


        // Each of these is null when the layout lacks that id, and every later step checks before
        // use.
        llToolbar = rootView.findViewById(R.id.ll_toolbar);
        toolbar = rootView.findViewById(R.id.toolbar);
        activity_title = rootView.findViewById(R.id.activity_title);//  给子类设置默认标题


        if (toolbar != null) {
            int titleLayoutId = getTitleLayout();
            // Zero means no custom title layout. Otherwise the custom layout replaces the
            // toolbar's children, and activity_title is dropped so the getTitle text is not
            // applied.
            if (titleLayoutId != 0) {
//            用子类布局时标题置空
                activity_title = null;
                toolbar.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(mBaseActivity);
                inflater.inflate(titleLayoutId, toolbar);
            }
        }
//        设置标题兜底
        if (activity_title != null) {
            activity_title.setText(getTitle());
        }

    }


    @Override
    public void startAnimator(boolean canceled, String texts) {
        // Each start method returns without showing anything while the host activity is finishing.
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimator(canceled, texts);
    }

    @Override
    public void startAnimatorWithDismiss(boolean isCancelable, String texts, DialogInterface.OnDismissListener onDismissListener) {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimatorWithDismiss(isCancelable, texts, onDismissListener);
    }

    @Override
    public void startAnimatorWithOnKey(boolean isCancelable, String texts, DialogInterface.OnKeyListener onKeyListener) {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimatorWithOnKey(isCancelable, texts, onKeyListener);
    }

    @Override
    public void startAnimatorWithAll(boolean isCancelable, String texts, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnKeyListener onKeyListener) {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimatorWithAll(isCancelable, texts, onDismissListener, onKeyListener);
    }

    @Override
    public void startAnimator() {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimator();
    }

    @Override
    public void startAnimator(boolean canceled) {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimator(canceled);
    }

    @Override
    public void startAnimatorWithAll(boolean isCancelable, String texts, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnKeyListener onKeyListener, boolean canceled) {
        if (mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.startAnimatorWithAll(isCancelable, texts, onDismissListener, onKeyListener, canceled);
    }

    @Override
    public void stopAnimator() {
        // Unlike the start methods, this one stops the animator without checking whether the
        // activity is finishing.
        mBaseActivity.stopAnimator();
    }


    /**
     * Returns the host activity, which stays null until initTitleLayout has run.
     */
    public IAnimatorLoading getAnimatorLoading() {
        return mBaseActivity;
    }

    /**
     * Zero keeps the toolbar as inflated. Subclasses return a layout id to replace its contents.
     */
    protected int getTitleLayout() {

        return 0;
    }

    protected String getTitle() {
        // Fallback title, shown when a subclass neither overrides getTitle nor supplies a title
        // layout.
        return "\u5144\u603c\uff0c\u8bf7\u7ed9\u6807\u9898";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shown subclasses register their view model in initAfterView, during onCreateView.
        // The listener therefore receives every forwarded event from onViewStateRestored onward.
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onStarted();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onViewStateRestored(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onPaused();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onStopped();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIFragmentLifecycle != null) {
            mIFragmentLifecycle.onDestroyed();
        }
    }
}
