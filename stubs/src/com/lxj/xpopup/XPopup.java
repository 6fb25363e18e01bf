// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that sets a custom popup up.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private boolean autoDismiss = true;

        public Builder(Context context) {
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setAutoDismiss(autoDismiss);
            return popupView;
        }
    }
}
