// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): a popup whose content sits at the top of the
// screen, placed by its own layout's margins.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }
}
