// Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse.listener): the "original image" switch of the
// picker. The system gallery has no such switch, so it is never told.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
