// Stand-in for TakePhoto's TakePhotoImpl (org.devio.takephoto.app): starts the system camera writing to the given
// uri, keeps that uri across a recreation of the activity, and reports the camera's result.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final String KEY_OUTPUT = "takephoto_output_uri";

    private final Activity mActivity;
    private final TakeResultListener mListener;
    private Uri mOutPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        // The camera gets this uri as given, where TakePhoto first turns a file uri into a
        // FileProvider uri on newer Android.
        mOutPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOutPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, mOutPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && mOutPutUri != null) {
            String path = "file".equals(mOutPutUri.getScheme()) ? mOutPutUri.getPath() : mOutPutUri.toString();
            mListener.takeSuccess(TResult.of(TImage.of(path)));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            mListener.takeCancel();
        } else {
            mListener.takeFail(null, "拍照失败");
        }
    }
}
