/*
 * Hashes a string with MessageDigest and renders the digest as lowercase hexadecimal, two
 * characters per byte. When the algorithm lookup fails, the input comes back unchanged.
 */
package app.ui2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 各种哈希方法的工具类
 */
public final class HashUtils {

    private static final String TAG = HashUtils.class.getSimpleName();

    private static final char[] hexDigits = {
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    };


    /**
     * 计算字符串的摘要，转为十六进制
     *
     * @param text 需要计算摘要的字符串
     * @return 摘要的十六进制字符串；算法不可用时返回原字符串
     */
    public static String digestToHex(String text) {
        String ret = text;
        try {
            MessageDigest algorithm = MessageDigest.getInstance("");
            // getBytes uses the platform default charset, so the same text can hash differently
            // where that default differs.
            algorithm.update(text.getBytes());
            byte[] digest = algorithm.digest();
            StringBuffer hexString = new StringBuffer("");
            int len = digest.length;
            for (int i = 0; i < len; i++) {
                // Java bytes are signed, so negative ones are shifted into 0..255: byte -1 becomes
                // 255 and prints as ff.
                int b = digest[i];
                if (b < 0) {
                    b += 0x100;
                }
                // Values below 16 are padded so each byte takes two characters: 10 becomes 0a.
                if (b < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(b));
            }
            ret = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
