package com.welrevan.wyt.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrevan.wyt.adapter.B2bArrayAdapter;

/**
 * Builds the B2bArrayAdapter of a drop-down list. Without an item generator each row is the plain
 * one-line text row of the platform; with one, the generator makes every row.
 */
public class ArrayAdapterBuilder<T> {

    /**
     * Makes the row view of one position, as ArrayAdapter.getView does.
     */
    public interface IGenerateItemView {
        View generate(int position, View convertView, ViewGroup parent);
    }

    private int textId = 0;
    private IGenerateItemView generator;

    /**
     * The id of the TextView inside the row; 0 (the default) means the row is the TextView.
     */
    public ArrayAdapterBuilder<T> textId(int textId) {
        this.textId = textId;
        return this;
    }

    public ArrayAdapterBuilder<T> iGenerateItemView(IGenerateItemView generator) {
        this.generator = generator;
        return this;
    }

    public B2bArrayAdapter<T> build(Context context) {
        final IGenerateItemView itemView = generator;
        return new B2bArrayAdapter<T>(context, android.R.layout.simple_list_item_1, Math.max(textId, 0)) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return itemView != null ? itemView.generate(position, convertView, parent)
                        : super.getView(position, convertView, parent);
            }
        };
    }
}
