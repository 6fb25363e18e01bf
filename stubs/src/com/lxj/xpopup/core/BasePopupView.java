// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup laid over the activity's content. The first
// show() puts the layout of getImplLayoutId() into the popup's content view and calls onCreate(); dismiss() takes
// the popup away. With auto-dismiss on, a tap outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private final FrameLayout mPopupContentView;
    private boolean mCreated;
    private boolean autoDismiss = true;

    public BasePopupView(Context context) {
        super(context);
        mPopupContentView = new FrameLayout(context);
        mPopupContentView.setClickable(true);
        addView(mPopupContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (autoDismiss) {
                dismiss();
            }
        });
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public ViewGroup getPopupContentView() {
        return mPopupContentView;
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mPopupContentView, true);
            onCreate();
        }
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
