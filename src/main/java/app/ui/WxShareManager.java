/*
 * Shares a web page to WeChat. createWebpageMessage builds a WebpageMessage, and shareWebpage
 * turns it into a WXMediaMessage with a title, a description and a PNG thumbnail from a drawable
 * resource. It then sends the message to the scene given by shareFlag. The API object is created
 * and registered with the app id when the single instance is built. The message types are inner
 * classes, so a WxShareManager instance must exist before one can be created.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui2.Logger;
import app.util.AppUtils;

/**
 * WX 分享管理类
 */

public class WxShareManager {

    public Context mContext;

    public IWXAPI wxApi;

    public static WxShareManager instance;

    public ShareMessage currentMessage;

    public WxShareManager(Context context) {
        mContext = context;

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }

        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Creates the single instance lazily with the first caller's context; later calls return that
     * instance and ignore their context argument.
     */
    public static WxShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareManager(context);
        }
        return instance;
    }

    public void shareWebpage(ShareMessage shareMessage, int shareFlag) {

        //创建WxUrl
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareMessage.getURL();

        //创建分享消息
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareMessage.getTitle();
        // shareMessage must be a WebpageMessage, or this cast throws ClassCastException.
        msg.description = ((WebpageMessage) shareMessage).content;

        //构建图片缩略图
        try {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), shareMessage.getThumbResId());

            // A resource that fails to decode only triggers a toast; the share still goes out
            // without thumbData.
            if (bmp == null) {
                Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            } else {
                msg.thumbData = AppUtils.bitmapToPngBytes(bmp, true);
            }
        } catch (Exception exception) {
            // Decode or conversion failures are logged, and the share still proceeds without a
            // thumbnail.
            Logger.logException(exception);
        }

        //1.构建消息请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //2.组装交易分享
        req.transaction = buildTransaction("webpage");
        //3.设置消息
        req.message = msg;
        //4.设置哦请求
        req.scene = shareFlag;

        //发出消息
        wxApi.sendReq(req);
    }

    public final String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, so type "webpage" at millis 1234 gives
        // "webpage1234", and a null type gives "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public abstract class ShareMessage {

        public ShareMessage(EmptyParam param) {
        }

        public abstract int getType();

        public abstract int getThumbResId();

        public abstract String getTitle();

        public abstract String getURL();
    }

    public class WebpageMessage extends ShareMessage {

        public String url;
        public String title;
        public String content;
        public int thumbResId;

        public WebpageMessage(String title, final String content, final String url, int resId) {
            // The ShareMessage constructor ignores its argument, so null is accepted.
            super(null);
            this.title = title;
            this.content = content;
            this.url = url;
            thumbResId = resId;
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public int getThumbResId() {
            return thumbResId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getURL() {
            return url;
        }
    }

    /**
     * A new message for each share; the last one is kept in currentMessage.
     */
    public ShareMessage createWebpageMessage(final String title, final String content, final String url, int resId) {
            currentMessage = new WebpageMessage(title, content, url, resId);
        return currentMessage;
    }
}
