/*
 * Wraps one GXXTDynamicMessageCountBean from GXXTMainViewModel, stored as given by its single
 * constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.mvvm.vm.GXXTMainViewModel;

public class GXXTDynamicMessageCountChangedEvent {
    public GXXTMainViewModel.GXXTDynamicMessageCountBean gxxtDynamicMessageCountBean;

    public GXXTDynamicMessageCountChangedEvent(GXXTMainViewModel.GXXTDynamicMessageCountBean gxxtDynamicMessageCountBean) {
        this.gxxtDynamicMessageCountBean = gxxtDynamicMessageCountBean;
    }
}
