// Stand-in for QuickSideBar (com.bigkoo.quicksidebar): OnQuickSideBarTouchListener, written from the app's
// callers.
package com.bigkoo.quicksidebar.listener;

/** The letter under the finger as it changes, and whether the bar is being touched. */
public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
