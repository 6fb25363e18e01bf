package com.welrevan.wyt.animator;

import com.welrevan.b2b.platform.kit.util.SizeUtils;

/**
 * Opens the home data-board panel from 0 to its 77dp height.
 */
public class MainSjkbExpandAnimator extends HeightAnimator {
    public MainSjkbExpandAnimator() {
        super(0, SizeUtils.dp2px(77f));
    }
}
