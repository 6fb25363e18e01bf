/*
 * Declares how a loading animation is started and stopped. The start overloads add, in turn, an
 * isCanBack flag, a loading text, a dismiss listener, a key listener and an outside-touch cancel
 * flag. stopAnimator is the single way to end what any of the start calls began.
 */
package com.welrevan.wyt.inter;

import android.content.DialogInterface;

public interface IAnimatorLoading {
    void startAnimator();
    void startAnimator(boolean isCanBack);
    void startAnimator(boolean isCanBack, String loadingText);
    void startAnimatorWithDismiss(boolean isCanBack, String loadingText, DialogInterface.OnDismissListener onDismissListener);
    void startAnimatorWithOnKey(boolean isCanBack, String loadingText, DialogInterface.OnKeyListener onKeyListener);
    void startAnimatorWithAll(boolean isCanBack, String loadingText, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnKeyListener onKeyListener);
    void startAnimatorWithAll(boolean isCanBack, String loadingText, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnKeyListener onKeyListener, boolean isCancelableOnTouchOutside);
    void stopAnimator();
}
