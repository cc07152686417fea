/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.parser.android;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

/** Danmakus read from a stream holding a JSON array. */
public class JSONSource implements IDataSource<JSONArray> {
    private final JSONArray mJSONArray;

    public JSONSource(InputStream in) throws JSONException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        mJSONArray = new JSONArray(out.toString("UTF-8"));
    }

    @Override
    public JSONArray data() {
        return mJSONArray;
    }
}
