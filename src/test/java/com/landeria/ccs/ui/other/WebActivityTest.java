/*
 * Opens the web page screen from a login screen through WebActivity.start and checks both outcomes
 * of loading a page from the test server. On success, the page's HTML is loaded into the WebView
 * with its URL as base, the failure text stays hidden and the loading dialog is dismissed. With
 * the server stopped, the failure text shows, the WebView stays hidden and the dialog is likewise
 * dismissed.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.landeria.ccs.ServerTest;
import com.landeria.ccs.widget.TipDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WebActivityTest extends ServerTest {

    @After
    public void closeLogins() {
        LoginActivityTest.closeAll();
    }

    static WebActivity open(String title, String url) {
        LoginActivity from = LoginActivityTest.open();
        WebActivity.start(from, title, url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * Searches every dialog shown during the test, whether or not it is still showing, so a test
     * can assert that the dialog was dismissed; throws if none appeared.
     */
    static TipDialog loadingDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TipDialog) return (TipDialog) dialog;
        }
        throw new AssertionError("no loading dialog was shown");
    }

    @Test
    public void showsTheTitleAndThePageFromTheServer() throws Exception {
        String url = server.url() + "/web/notice.html";
        WebActivity web = open("公告", url);
        assertEquals("公告", web.getTitleView().getText().toString());
        waitFor(() -> web.wbWeb.getVisibility() == View.VISIBLE);

        assertFalse(loadingDialog().isShowing());
        // The page arrives through a server request and is handed to the WebView as data with the
        // URL as base, which is why the server log records the path.
        assertEquals(url, shadowOf(web.wbWeb).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web.wbWeb).getLastLoadDataWithBaseURL().data.contains("测试页面"));
        assertTrue(server.log.contains("/web/notice.html {}"));
        assertEquals(View.GONE, web.tvWebLoadfailed.getVisibility());
    }

    @Test
    public void pageThatCannotBeReachedShowsTheFailure() throws Exception {
        String url = server.url() + "/web/notice.html";
        // The server is stopped before the screen opens, so the first page request fails.
        server.stop();
        WebActivity web = open("公告", url);
        waitFor(() -> web.tvWebLoadfailed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, web.wbWeb.getVisibility());
        assertFalse(loadingDialog().isShowing());
    }
}
