// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain front to the system gallery (and
// camera). forResult starts the system picker for the chosen image types; its result comes back to the code's own
// onActivityResult, where obtainResult and obtainPathResult read the picked images (or the photo just taken),
// passed through the selection's filters and cut to its maximum.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** The selection started last: the result that comes back belongs to it. */
    static SelectionCreator sCurrent;

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionCreator spec = sCurrent;
        if (spec == null) {
            return uris;
        }
        if (uris.isEmpty() && spec.captureFile != null && spec.captureFile.length() > 0) {
            uris.add(FileProvider.getUriForFile(spec.context, spec.captureStrategy.authority, spec.captureFile));
        }
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : uris) {
            if (accepted.size() < spec.maxSelectable && passes(spec, uri)) {
                accepted.add(uri);
            }
        }
        return accepted;
    }

    private static boolean passes(SelectionCreator spec, Uri uri) {
        Item item = new Item(uri, spec.context.getContentResolver().getType(uri));
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(spec.context, item);
            if (cause != null) {
                if (cause.form != IncapableCause.NONE) {
                    Toast.makeText(spec.context, cause.message, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }

    /** The files of the picked images: the photo just taken, a file uri's own file, the media file, or else a copy in the cache. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        SelectionCreator spec = sCurrent;
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (spec != null && spec.captureFile != null && spec.captureStrategy != null
                    && uri.equals(FileProvider.getUriForFile(spec.context, spec.captureStrategy.authority, spec.captureFile))) {
                paths.add(spec.captureFile.getAbsolutePath());
            } else if (spec != null) {
                String path = mediaPath(spec.context, uri);
                paths.add(path != null ? path : cacheCopy(spec.context, uri));
            }
        }
        return paths;
    }

    private static String mediaPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without the DATA column
        }
        return null;
    }

    private static String cacheCopy(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "matisse");
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".jpg");
        if (!file.exists()) {
            dir.mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return file.getAbsolutePath();
    }
}
