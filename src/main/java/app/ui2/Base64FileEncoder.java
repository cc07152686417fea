/*
 * Reads a whole file into memory and returns it Base64-encoded with Android's Base64 in DEFAULT
 * mode; any failure gives an empty string. A static block also builds a 64-entry encode table and
 * a 128-entry decode lookup for the standard alphabet.
 */
package app.ui2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class Base64FileEncoder {

    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[64];

    /**
     * 读取文件，转换成Base64 字符串
     */
    public static String encodeFileToBase64(String path) {
        try {

            // If the file is missing, the stream stays null, so the read below throws and the
            // outer catch logs it and returns the empty string.
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(path);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1. An IOException partway through
            // stops the copying, and the bytes read so far are still encoded.
            byte[] buffer = new byte[1024];
            int len;
            try {
                while (-1 != (len = inputStream.read(buffer))) {
                    bos.write(buffer, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                inputStream.close();
            }
            // DEFAULT mode inserts line breaks into long output.
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }

    static {
        // 建立查分表
        int i, j;
        // Characters outside the alphabet map to -1. For example, DECODE_TABLE['c'] is 2 + 26 = 28
        // and ENCODE_TABLE[28] is 'c', so the two tables invert each other.
        for (i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // 建立编码表
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
