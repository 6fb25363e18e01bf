/*
 * Pairs a MerchandiseEdit object with an isDelete flag; both are stored exactly as the constructor
 * receives them.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.activity.EditMerchandiseActivity;

public class MerchandiseChangeEvent {
    public EditMerchandiseActivity.MerchandiseEdit merchandise;
    public boolean isDelete;

    public MerchandiseChangeEvent(EditMerchandiseActivity.MerchandiseEdit merchandise, boolean isDelete) {
        this.merchandise = merchandise;
        this.isDelete = isDelete;
    }
}
