/*
 * Holds the server address constants and prefixes HOST onto relative URLs; null, empty or any text
 * containing "http" comes back unchanged.
 */
package app.config;

import android.text.TextUtils;

public class ServerUrls {

    public static String HOST = "http://server.example";

    public static String checkUrl = "http://config.example/url.php";


    public static String withHost(String url){
        if(TextUtils.isEmpty(url)) return url;
        //如果包含了主机那么直接返回
        if(url.contains("http")) return url;
        //如果没有包含，拼接主机
        return  HOST+url;
    }
}
