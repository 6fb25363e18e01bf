// Stand-in for PickerView's resource class (com.bigkoo.pickerview.R): the library's resources that the code and
// the pickers name, which the app's resources hold (res/values/libsb.xml, res/anim,
// res/layout/pickerview_custom_time).
package com.bigkoo.pickerview;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int timepicker = com.welrevan.wyt.R.id.timepicker;
    }

    public static final class style {
        public static final int picker_view_slide_anim = com.welrevan.wyt.R.style.picker_view_slide_anim;
    }
}
