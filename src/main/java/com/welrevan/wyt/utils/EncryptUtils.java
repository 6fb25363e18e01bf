/*
 * Encryption and random-string helpers. getRandom builds mixed letter and digit strings,
 * encryptToBase64 AES-encrypts text and hex-encodes the result, and encryptRSA encrypts with a
 * Base64 X.509 public key and returns Base64. Both encryptors catch every exception and return an
 * empty string.
 */
package com.welrevan.wyt.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    private EncryptUtils() {
        throw new IllegalStateException("工具类不能初始化");
    }

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    public static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * Shared by all calls to getRandom.
     */
    public static SecureRandom random = new SecureRandom();

    /**
     * 获取随机字母数字串
     */
    public static String getRandom(int length){
        StringBuilder sb = new StringBuilder();
        for(int i = 0;i<length;i++) {
            if(random.nextInt(2) % 2 == 0) // 随机选择字母或数字，字母再随机大小写
                sb.append((char) ((random.nextInt(2) % 2 == 0 ? 65 : 97) + random.nextInt(26)));
            else
                sb.append(Integer.toString(random.nextInt(10)));
        }
        return sb.toString();
    }

    /**
     * AES加密，返回十六进制格式的加密内容
     */
    public static String encryptToBase64(String text, String publicKey) {
        try {
            // The key's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
            // bytes long. Any other length throws inside the try block and yields "".
            SecretKeySpec key = new SecretKeySpec(publicKey.getBytes(CHARSET_UTF8), "AES");

            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(text.getBytes(CHARSET_UTF8));

            // The output is lowercase hex, not Base64.
            return byteToHex(encrypted);
        } catch (Exception e) {
            return "";
        }
    }

    public static String byteToHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            // %02x prints a byte as its unsigned value in two digits, so the bytes {0x0A, -1} give
            // "0aff".
            sb.append(String.format("%02x", b1));
        }

        return sb.toString();
    }

    public static String encryptRSA(String source, String publicKey) {
        String result = null;
        try {
            // The key must be Base64 text of an X.509 SubjectPublicKeyInfo encoding, or
            // generatePublic throws and the result is "".
            byte[] b = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            RSAPublicKey rsaPublicKey = (RSAPublicKey) kf.generatePublic(new X509EncodedKeySpec(b));
            Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

            byte[] s = cipher.doFinal(source.getBytes(CHARSET_UTF8));
            // Android's Base64.DEFAULT wraps lines, so the output contains newline characters.
            result = Base64.encodeToString(s, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

}
