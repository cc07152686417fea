/*
 * Part of the stand-in for the app's own server (see StubServer): the app's own data.
 */
package server;

import java.util.Map;

/** The current release. */
public class AppApi {

    public final Store store;

    public AppApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/Version/isUpgrade", this::isUpgrade);
    }

    /** The current release; the app compares its version with its own. */
    public Object isUpgrade(Map<String, String> p) {
        return Store.map("code", 200, "data", Store.map("andorid", store.release));
    }
}
