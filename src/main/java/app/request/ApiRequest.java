/*
 * Builds OkGo GET and POST requests whose URL comes from buildUrl and which carry this instance's
 * tag, so cancelRequest can drop them together. Each builder stores the new request in the shared
 * request field. It then calls init, which adds the user token to that request, and returns the
 * request to the caller.
 */
package app.request;

import android.text.TextUtils;

import app.config.ServerUrls;
import app.ui.DataManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class ApiRequest {
    /**
     * Every request built here gets this tag, and cancelRequest cancels by it.
     */
    public String TAG;

    /**
     * Holds the most recently built request; each call to getRequest or postRequest overwrites it.
     */
    public Request request;

    public ApiRequest(String TAG) {
        this.TAG = TAG;
    }


    /**
     * 取消 request
     */
    public void cancelRequest() {
        OkGo.getInstance().cancelTag(TAG);
    }

    /**
     * One element is a path appended to ServerUrls.HOST, and two elements are joined as given,
     * e.g. {"base", "/path"} gives "base/path". Null, empty, or three or more elements give "".
     */
    public final String buildUrl(String[] urls) {
        String url = "";
        if (urls != null && urls.length != 0) {
            if (urls.length == 1) {
                url = ServerUrls.HOST + urls[0];
            } else if (urls.length == 2) {
                url = urls[0] + urls[1];
            }
        }
        return url;
    }

    public <T> GetRequest<T> getRequest(String... urls) {
        String url = buildUrl(urls);

        request = new GetRequest<>(url);
        request.tag = TAG;

        // init must run after the field is assigned, because it writes into whatever request the
        // field holds.
        init();

        return (GetRequest<T>) request;
    }

    public <T> PostRequest<T> postRequest(String... urls) {
        String url = buildUrl(urls);

        request = new PostRequest<>(url)
                .tag(TAG);

        init();

        return (PostRequest<T>) request;
    }

    /**
     * The token parameter is added only when the stored token is non-empty; otherwise the request
     * goes out without it.
     */
    public final void init() {
        if (!TextUtils.isEmpty(DataManager.Holder.INSTANCE.userDataBase.getUserToken())) {
            request.params("token", DataManager.Holder.INSTANCE.userDataBase.getUserToken());
        }
    }
}
