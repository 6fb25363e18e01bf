package com.welrevan.wyt.fragment;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that hands its dialog's window to subclasses in mWindow, from onStart on.
 */
public class BaseDialogFragment extends DialogFragment {

    protected Window mWindow;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            mWindow = dialog.getWindow();
        }
    }
}
