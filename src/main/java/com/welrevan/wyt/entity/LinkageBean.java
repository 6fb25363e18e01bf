/*
 * Wraps any value with a display name and an optional id so it can appear in a picker.
 * getPickerViewText returns showName, so the picker shows that name while callers read the wrapped
 * value back from t.
 */
package com.welrevan.wyt.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class LinkageBean<T> implements IPickerViewData{

    /**
     * 展示名称
     */
    public String showName;
    /**
     * 真实数据
     */
    public T t;
    /**
     * id
     */
    public String id;

    /**
     * id stays null with this constructor.
     */
    public LinkageBean(T t, String showName) {
        this.t = t;
        this.showName = showName;
    }

    public LinkageBean(T t, String showName, String id) {
        this.t = t;
        this.showName = showName;
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        return showName;
    }
}
