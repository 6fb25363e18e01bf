package com.welrevan.wyt.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.welrevan.cgi.urls.ApiConfig;
import com.welrevan.cgi.urls.HostRelease;
import com.welrevan.cgi.urls.URLs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 描述：生成图片地址
 */
public class ImageUtils {
    public static final String IMAGEURLPREFIX = "https://images.example";
    public static final String IMAGEURLEND = "_S.JPG";
    public static final String BASE_CHART_URL = "&v_id=%s&v_procode=%s&v_csup=%s";
    private ImageUtils(){
        throw new IllegalStateException("工具类不能初始化");
    }
    /**
     * 由规格编码生成图片地址
     * @param pscode 规格编码
     * @return 生成以后的图片地址
     */
    public static String genImageUrl(String pscode){
        String imageUrl = "";
        // Null or codes shorter than 10 characters give an empty string, never null. Only the
        // first 10 characters are used, e.g. "ABCDEFGHIJ99" gives IMAGEURLPREFIX +
        // "ABCDEFGHIJ/ABCDEFGHIJ_S.JPG".
        if (pscode != null && pscode.length() > 9){
            String imageName = pscode.substring(0,10);
            imageUrl = IMAGEURLPREFIX + imageName + "/" + imageName + IMAGEURLEND;
        }
        return imageUrl;
    }
    /**
     * 由规格编码生成栏位图片地址
     * @param pscode 规格编码
     * @return 生成以后的图片地址
     */
    public static String genBannerImageUrl(String pscode ,int type){
        String imageUrl = "";
        if (pscode != null && pscode.length() > 9){
            String imageName = pscode.substring(0,10);
            // Type 0 gives "ABCDEFGHIJ.JPG" and any other type adds a suffix, e.g. type 2 gives
            // "ABCDEFGHIJ_2.JPG".
            imageUrl = IMAGEURLPREFIX + imageName + "/" + imageName +(type==0?"":"_"+type)+ ".JPG";
        }
        return imageUrl;
    }
    /**
     * 生成图表地址
     * @param psuper 厂家编码
     * @param procode 规格编码
     * @param prifixUrl 地址前缀
     * @return 返回拼接以后的地址
     */
    public static String genChartUrl(String psuper , String procode ,String prifixUrl ,String cSup){
        try {
            // Only cSup is URL-encoded; psuper and procode go in as given. A null cSup leaves
            // v_csup empty, e.g. "&v_id=P1&v_procode=C1&v_csup=".
            return prifixUrl +(String.format(BASE_CHART_URL, psuper, procode, cSup != null ? URLEncoder.encode(cSup, "UTF-8") :""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return prifixUrl +(String.format(BASE_CHART_URL, psuper, procode ))+ ApiConfig.getInstance().getChartSuffix();
        }
    }

    /**
     * 描述：检测更新地址
     *
     * @return the string 检测更新地址
     */
    public static String getUpdateUrl(){
        // The update file lies on the host the app is set to (release builds always use the release host).
        return URLs.DOMAIN + "appPublishInfo/wyt/android.json";
    }

    /**
     * Method saves a Bitmap into the DIRECTORY_PICTURES directory on external storage.
     * @param context for broadcasting the media scan
     * @param bitmap to store
     * @param albumName name of custom directory to save
     * @return saving is successfully or not
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String albumName) {
        if (!isExternalStorageWritable()) {
            return false;
        }
        boolean saved = false;

        // The name comes from the current milliseconds, so two saves to one album in the same
        // millisecond write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getAlbumStorageDir(albumName), fileName);

        FileOutputStream fos = null;

        try {
            // If the album directory could not be created, this throws FileNotFoundException,
            // which is an IOException, so the method returns false.
            fos = new FileOutputStream(file);

            // Write the image in JPEG format with 60% of quality rate
            // (where 100% is the maximum quality)
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();

            // The scan broadcast is sent only when compress reported success, so the gallery never
            // indexes a failed write.
            if (saved) {
                // Make sure it appears the gallery
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        } finally {
            // Errors while closing are ignored and do not change the result already decided above.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    // Ignored
                }
            }
        }

        return saved;
    }

    /**
     * Checks if external storage is exist and not read only
     * @return true if external storage is exist and not read only
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a directory used for gallery albums on the device
     * @param albumName name of specific album directory
     * @return directory used for all gallery albums saving
     */
    public static File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // The result of mkdirs is ignored, so the returned directory may not exist.
        file.mkdirs();
        return file;
    }

}
