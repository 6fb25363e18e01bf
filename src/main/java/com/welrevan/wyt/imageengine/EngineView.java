/*
 * Contract for a view with a settable listener, which receives the view on window attach and
 * detach and on the start and finish of a temporary detach.
 */
package com.welrevan.wyt.imageengine;

import android.view.View;

public interface EngineView {
    OnEngineViewAttachListener getOnEngineViewAttachListener();

    void setOnEngineViewAttachListener(OnEngineViewAttachListener listener);

    public interface OnEngineViewAttachListener {
        void onViewAttachedToWindow(View view);

        void onViewDetachedFromWindow(View view);

        void onViewFinishTemporaryDetach(View view);

        void onViewStartTemporaryDetach(View view);
    }
}
