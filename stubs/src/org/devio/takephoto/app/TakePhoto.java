// Stand-in for TakePhoto's TakePhoto (org.devio.takephoto.app): takes a photo with the system camera into the
// given uri; the camera's result, passed on from the activity's onActivityResult, goes to the TakeResultListener.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    void onPickFromCapture(Uri outPutUri);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
