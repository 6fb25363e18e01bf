/*
 * Configured through a fluent chain: create stores the fragment manager, the setters store the
 * layout, height and binder, and show adds the fragment tagged with its class name. onCreateView
 * inflates the layout and passes it to the view listener. onStart then makes the window full
 * width, sets the chosen height and pins it to the bottom. Only the layout id and the height go
 * into the saved state.
 */
package com.welrevan.b2b.platform.customview.dialog.bottomdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog at the bottom of the screen, full width, showing a layout that the view listener binds.
 */
public class BottomDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View v);
    }

    private static final String KEY_LAYOUT_RES = "bottom_dialog_layout_res";
    private static final String KEY_HEIGHT = "bottom_dialog_height";

    private FragmentManager mFragmentManager;
    @LayoutRes
    private int mLayoutRes;
    /**
     * With this default, the window wraps its layout unless setHeight is called.
     */
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ViewListener mViewListener;

    /**
     * The manager is stored on the instance, which keeps the no-argument constructor that fragment
     * recreation needs.
     */
    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    public BottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    /** In pixels; -1 fills the screen's height. */
    public BottomDialog setHeight(int height) {
        // The value goes straight into the window's layout params, so WRAP_CONTENT (-2) is also
        // accepted.
        mHeight = height;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog show() {
        // This needs create to have set the manager; the class name serves as the fragment tag.
        show(mFragmentManager, BottomDialog.class.getName());
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation, the values saved in onSaveInstanceState are restored. The current
            // fields are the fallback when a key is absent.
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES, mLayoutRes);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT, mHeight);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This drops the dialog's title bar and has to happen before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout id must have been set before showing, because inflating id 0 fails.
        View view = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The attributes are applied here, once the dialog and its window exist. A missing dialog
        // or window leaves the default window attributes in place.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = mHeight;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
