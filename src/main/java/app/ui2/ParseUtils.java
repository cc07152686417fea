/*
 * Converts strings to numbers without throwing, using 0 for null or unparseable input. It also
 * URL-decodes text as UTF-8.
 */
package app.ui2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 解析字符串的工具类
 */
public final class ParseUtils {

    private static final String               TAG = ParseUtils.class.getSimpleName();


    /**
     * 安全的解析一个double
     * @param numberString 字符串
     * @return 解析好后的结果；解析错误则返回0
     */
    public static double parseDoubleSafe(String numberString) {
        // Null returns 0 without logging. Malformed text such as 12abc is logged and also returns
        // 0, so callers cannot tell a real 0 from a failure.
        double ret = 0d;
        if (numberString != null) {
            try {
                ret = Double.parseDouble(numberString);
            }
            catch (Exception err) {
                Logger.logException(err);
            }
        }
        return ret;
    }


    /**
     * 安全的解析一个int
     * @param intString 字符串
     * @return 解析好后的结果；解析错误则返回0
     */
    public static int parseIntSafe(String intString) {
        // Integer.parseInt accepts neither a decimal point nor an out-of-range value, so both 3.5
        // and 3000000000 give 0 here.
        int ret = 0;
        if (intString != null) {
            try {
                ret = Integer.parseInt(intString);
            }
            catch (Exception e) {
                Logger.logException(e);
            }
        }
        return ret;
    }

    /**
     * Same contract for long values, so 3000000000 parses here.
     */
    public static long parseLongSafe(String val) {
        long lv = 0l;
        if (val != null) {
            try {
                lv = Long.parseLong(val);
            }
            catch (Exception e) {
                Logger.logException(e);
            }
        }
        return lv;
    }


    /**
     * 对URL进行解码
     * @param urlText 需要解码的 URL
     * @return 解码后的 URL
     */
    public static String urlDecode(String urlText) {
        try {
            // Percent escapes and plus signs are decoded: a%20b+c becomes a b c. A malformed
            // escape throws IllegalArgumentException, which this catch does not handle.
            urlText = URLDecoder.decode(urlText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return urlText;
    }
}
