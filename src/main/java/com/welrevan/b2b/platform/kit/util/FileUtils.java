package com.welrevan.b2b.platform.kit.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: paths of picked content, sizes, clearing folders, shrinking images.
 */
public final class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isFile(String filePath) {
        return com.blankj.utilcode.util.FileUtils.isFile(filePath);
    }

    /** The file's length in bytes, -1 when it is no file. */
    public static long getFileLength(String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileLength(filePath);
    }

    public static long getFileLength(File file) {
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** The bytes of all files under the folder. */
    public static long getDirLength(File dir) {
        long len = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static boolean deleteAllInDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
    }

    /**
     * A file path for the uri: a file uri's own path, else a copy of the content in the cache
     * folder (content from other apps and FileProvider uris have no readable path).
     */
    public static String getFilePathFromUri(Uri uri, Context context) {
        return getFilePathFromUri(uri, context, context.getCacheDir().getPath());
    }

    /** As above, the copy going into the folder dirPath. */
    public static String getFilePathFromUri(Uri uri, Context context, String dirPath) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        File out = new File(dir, displayName(uri, context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    private static String displayName(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
        }
        String last = uri.getLastPathSegment();
        return last == null ? "content_" + System.currentTimeMillis() : new File(last).getName();
    }

    /** A JPEG copy of the image in the cache folder, scaled down to fit within maxWidth x maxHeight. */
    public static File compressImage(Uri uri, Context context, int maxWidth, int maxHeight) throws IOException {
        String path = getFilePathFromUri(uri, context);
        if (path == null) throw new IOException("cannot read " + uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("not an image: " + uri);
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
