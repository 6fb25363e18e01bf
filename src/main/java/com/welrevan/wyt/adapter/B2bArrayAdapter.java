/*
 * ArrayAdapter subclass that forwards every constructor unchanged and adds one public field for
 * tracking a chosen item's position.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class B2bArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Starts at -1, which is not a valid list index. This class never reads or changes it, so
     * callers own its meaning.
     */
    public int chosenPosition = -1;

    public B2bArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public B2bArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public B2bArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public B2bArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public B2bArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public B2bArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }
}
