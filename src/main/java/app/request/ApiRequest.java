package app.request;

import android.text.TextUtils;

import app.config.ServerUrls;
import app.ui.DataManager;
import d.g.a.b_2;
import d.g.a.k.a.f_2;
import d.g.a.k.a_2;

public class ApiRequest {
    public String TAG;

    public f_2 request;

    public ApiRequest(String TAG) {
        this.TAG = TAG;
    }


    /**
     * 取消 request
     */
    public void cancelRequest() {
        b_2.a_2.afa.ea(TAG);
    }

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

    public <T> a_2<T> getRequest(String... urls) {
        String url = buildUrl(urls);

        request = new a_2<>(url);
        request.tag = TAG;

        init();

        return (a_2<T>) request;
    }

    public <T> d.g.a.k.b_2<T> postRequest(String... urls) {
        String url = buildUrl(urls);

        request = new d.g.a.k.b_2<>(url)
                .tag(TAG);

        init();

        return (d.g.a.k.b_2<T>) request;
    }

    public final void init() {
        if (!TextUtils.isEmpty(DataManager.Holder.INSTANCE.userDataBase.getUserToken())) {
            request.b("token", DataManager.Holder.INSTANCE.userDataBase.getUserToken());
        }
    }
}
