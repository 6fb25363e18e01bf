/*
 * Turns a string into a QR code bitmap of the requested size with ZXing, and returns null if
 * encoding fails.
 */
package com.welrevan.wyt.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Hashtable;

/**
 二维码工具类
 */
public class QrCodeUtils {
    public static Bitmap encodeAsBitmap(String str, int bmpWidth, int bmpHeight) {
        Bitmap bitmap = null;
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        // A margin of 0 asks ZXing not to add its quiet-zone border around the code.
        hst.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix result = multiFormatWriter.encode(str, BarcodeFormat.QR_CODE, bmpWidth, bmpHeight, hst);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // Both failures end in null: this path returns at once, and the WriterException path
            // falls through with bitmap still null.
            return null;
        }

        return bitmap;
    }
}
