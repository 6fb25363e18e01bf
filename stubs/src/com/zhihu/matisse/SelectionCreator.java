// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse): the settings of one selection; forResult starts the
// system gallery for it, with the camera offered beside it when capture is on.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    final List<Filter> filters = new ArrayList<>();
    int maxSelectable = 1;
    private boolean mCapture;
    CaptureStrategy captureStrategy;
    Context context;
    File captureFile;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    /** The system gallery numbers nothing. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /** The system gallery keeps its own theme. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** The system gallery shows its own thumbnails. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** The system gallery loads its own images. */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** The system gallery tells nothing while picking; the result comes back to onActivityResult. */
    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        return this;
    }

    /** The system gallery has no "original image" switch. */
    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    /** The system gallery has no "original image" switch. */
    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    /** The system gallery keeps its own orientation. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public void forResult(int requestCode) {
        context = mMatisse.activity.getApplicationContext();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            mimeTypes[i++] = type.toString();
        }
        pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Intent intent = pick;
        captureFile = null;
        if (mCapture && captureStrategy != null) {
            File dir = captureStrategy.isPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            captureFile = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(context, captureStrategy.authority, captureFile);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        Matisse.sCurrent = this;
        mMatisse.activity.startActivityForResult(intent, requestCode);
    }
}
