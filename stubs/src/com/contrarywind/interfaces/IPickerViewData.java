// Stand-in for PickerView's IPickerViewData (com.contrarywind.interfaces): an option that names its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
