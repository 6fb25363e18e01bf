/*
 * Attaches a drop-down of fixed words to the auto view. Clicking the view opens a ListPopupWindow,
 * and picking an entry writes that word into the view and closes the popup. The adapter contents
 * and the click handler both read the same WORDS array, which keeps positions aligned.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.appcompat.widget.ListPopupWindow;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.databinding.ActivityEdittextBinding;

public class AutoEditTextActivity extends BaseEmptyMVVMActivity<ActivityEdittextBinding> {

    private ListPopupWindow mListPopupWindow;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        String[] WORDS = new String[]{"Hello", "Hay", "Ha", "World", "Word", "Wa!"};
        B2bArrayAdapter adapter = new ArrayAdapterBuilder<String>().build(this);
        // Marks the first entry as the adapter's chosen position.
        adapter.chosenPosition = 0;
        mListPopupWindow = new ListPopupWindowBuilder()
                .anchorView(mViewDataBinding.auto)
                .adapter(adapter)
                .onItemClickListener((parent, view1, position, id) -> {
                    // position indexes WORDS because the adapter was filled from the same array in
                    // the same order. For example, position 3 writes "World".
                    mViewDataBinding.auto.setText(WORDS[position]);
                    // The lambda reads the field, not a local. By the time any item click can
                    // fire, build has returned and the field is assigned.
                    mListPopupWindow.dismiss();
                })
                .build(this);

        // Items are added after the popup is built. The popup holds this same adapter object, so
        // the words still appear.
        adapter.addAll(WORDS);

        mViewDataBinding.auto.setOnClickListener(v -> {
            mListPopupWindow.show();
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edittext;
    }
}
