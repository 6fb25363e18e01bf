/*
 * Exposes an observable target string for data binding and an openList method taking the clicked
 * view.
 */
package com.welrevan.wyt.list.vm;

import android.view.View;

import androidx.databinding.ObservableField;

public class WidgetViewModel {

    public final ObservableField<String> target = new ObservableField<>();

    public void openList(View view) {
    }

}
