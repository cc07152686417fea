package app.ui2;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64 字符串（JPEG 压缩）
 */
public final class ImageUtils {

    /**
     * Compresses the bitmap as JPEG and encodes the bytes as Base64FileEncoder.encodeFileToBase64 does.
     */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }
}
