/*
 * Turns an XML danmaku document into a Danmakus collection for the danmaku library through a SAX
 * handler. Call setDisplayer before parse: it sets the scale factors from the display size
 * relative to a 682 by 438 reference area, and both stay 0 until then. For each matching element,
 * startElement creates an item from a comma-separated attribute. characters supplies the item's
 * text and, for type 7 items whose text is a JSON array, their motion, alpha and path data.
 * endElement then adds the finished item to the result.
 */
package app.ui2;

import android.graphics.Color;
import android.text.TextUtils;

import app.util.AppUtils;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * 视频中的滚动字幕解析
 */
public class SubtitleParser extends master.flame.danmaku.danmaku.parser.BaseDanmakuParser {

    /**
     * Display size divided by the 682 by 438 reference, used to map the reference coordinates of
     * type 7 items and their paths onto the screen.
     */
    private float scaleX;
    private float scaleY;

    static {
        System.setProperty("org.xml.sax.driver", "");
    }


    @Override
    public master.flame.danmaku.danmaku.model.IDanmakus parse() {
        // Without a data source nothing is parsed; SAX and I/O failures below also end in null.
        if (mDataSource == null) {
            return null;
        }
        // The source must be an AndroidFileSource; any other type throws ClassCastException, which
        // is not caught here.
        master.flame.danmaku.danmaku.parser.android.AndroidFileSource source = (master.flame.danmaku.danmaku.parser.android.AndroidFileSource) mDataSource;
        try {
            XMLReader xr = XMLReaderFactory.createXMLReader();
            // 不解析外部实体
            try {
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // 解析器不支持该特性时沿用默认设置
            }
            SaxHandler handler = new SaxHandler();
            xr.setContentHandler(handler);
            // Parsing is synchronous, so the handler's result is complete when parse returns.
            xr.parse(new InputSource(source.data()));
            return handler.result;
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public master.flame.danmaku.danmaku.parser.BaseDanmakuParser setDisplayer(master.flame.danmaku.danmaku.model.IDisplayer displayer) {
        super.setDisplayer(displayer);
        // Example: a 1364 by 876 display gives a scaleX of 2.0 and a scaleY of 2.0.
        this.scaleX = (float) this.mDispWidth / 682f;
        this.scaleY = (float) this.mDispHeight / 438f;
        return this;
    }

    /**
     * Values from 0 to 1 inclusive are taken as fractions of the reference size, and other values
     * as reference pixels. So x 0.5 becomes 341, while x 1 becomes 682, not pixel 1.
     */
    private boolean isNormalized(float val) {
        if (val >= 0 && val <= 1) {
            return true;
        }
        return false;
    }

    private class SaxHandler extends DefaultHandler {
        //最终解析出来的结果集合
        private master.flame.danmaku.danmaku.model.android.Danmakus result;
        /**
         * The item being built between startElement and endElement; null means the current element
         * is skipped.
         */
        private master.flame.danmaku.danmaku.model.BaseDanmaku currentLine;
        /**
         * Running counter assigned in characters; it advances on every characters call made while
         * an item is live.
         */
        private int index = 0;

        public SaxHandler() {
            super();
            result = new master.flame.danmaku.danmaku.model.android.Danmakus(0, false);
            currentLine = null;
        }

        @Override
        public void startDocument() {
        }

        @Override
        public void endDocument() {
        }

        @Override
        public void startElement(String nsURI, String localName,
                                 String qName, Attributes attr) {
            // localName is empty when the reader does not process namespaces, so the qualified
            // name is used instead.
            String name = (localName.length() == 0) ? qName : localName;
            name = name.toLowerCase(Locale.getDefault()).trim();
            if (!name.equals("")) {
                return;
            }

            String attrValue = attr.getValue("");
            // Needs at least four fields: time in seconds, type, text size and color. With fewer,
            // the indexing below throws out of parse.
            String[] vals = attrValue.split(",");
            if (vals.length <= 0) {
                return;
            }

            // Seconds become milliseconds: 12.5 becomes 12500.
            long time = (long) (Float.parseFloat(vals[0]) * 1000);
            int type = Integer.parseInt(vals[1]);
            float size = Float.parseFloat(vals[2]);
            // The color is a decimal RGB value forced opaque: 16777215 becomes 0xFFFFFFFF and 255
            // becomes 0xFF0000FF. Masking before the cast keeps it a 32-bit ARGB int.
            int color = (int) ((0xff000000L | Long.parseLong(vals[3])) & 0xffffffffL);
            // The factory may return null for an unsupported type; the item is then dropped and
            // its text ignored.
            currentLine = mContext.mDanmakuFactory.createDanmaku(type, mContext);
            if (currentLine != null) {
                currentLine.setTime(time);
                // Example: density 2.0 and size 25 give a text size of 1.4 × 25 = 35.
                currentLine.textSize = (mDispDensity - 0.6f) * size;
                currentLine.textColor = color;
                // Every color here is opaque, and as a signed int Color.BLACK is the smallest
                // opaque value. So only black text gets a white shadow, and all other colors get a
                // black one.
                currentLine.textShadowColor = (color <= Color.BLACK) ? Color.WHITE : Color.BLACK;
            }
        }


        @Override
        public void endElement(String nsURI, String localName, String qName) {
            // No text means characters never filled this item or discarded it.
            if (currentLine == null || currentLine.text == null) {
                return;
            }
            String name = (localName.length() == 0) ? qName : localName;
            // Only items that have a duration and pass the name check are added, each tied to the
            // parser's shared timer and global flags.
            if (currentLine.duration != null && name.equalsIgnoreCase("")) {
                currentLine.mTimer = mTimer;
                currentLine.flags = mContext.mGlobalFlagValues;
                // Additions take the collection's own lock, so they do not interleave with other
                // holders of that lock.
                synchronized (result.obtainSynchronizer()) {
                    result.addItem(currentLine);
                }
            }
            // Cleared so that text outside an element cannot touch the finished item.
            currentLine = null;
        }


        @Override
        public void characters(char ch[], int start, int length) {
            if (currentLine == null) {
                return;
            }
            // SAX may deliver an element's text in several chunks; each chunk is passed to
            // AppUtils.setItemText separately.
            String textString = new String(ch, start, length);
            if (textString.contains("")) {
                textString = textString.replace("", "&");
            }
            // Turns the quot entity back into a double quote.
            if (textString.contains("&quot;")) {
                textString = textString.replace("&quot;", "\"");
            }
            if (textString.contains("")) {
                textString = textString.replace("", ">");
            }
            if (textString.contains("")) {
                textString = textString.replace("", "<");
            }
            AppUtils.setItemText(currentLine, textString);
            currentLine.index = index++;
            String text = String.valueOf(currentLine.text).trim();
            // Only type 7 items whose trimmed text looks like a JSON array go on to the advanced
            // layout; all others keep their text as it is.
            if (currentLine.getType() != 7 ||
                    !text.startsWith("[") ||
                    !text.endsWith("]")) {
                return;
            }
            // Stays null if the JSON is invalid, which drops the item below.
            String[] vals = null;
            try {
                JSONArray array = new JSONArray(text);
                vals = new String[array.length()];
                for (int i = 0; i < vals.length; i++) {
                    vals[i] = array.getString(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Requires at least five entries, with non-empty text at index 4. Otherwise the item
            // is discarded, so endElement skips it.
            if (vals == null || vals.length < 5 || TextUtils.isEmpty(vals[4])) {
                currentLine = null;
                return;
            }

            // Array layout used below: 0 and 1 are the start x and y; 2 is alpha, as start or
            // start-end; 3 is the fade time in seconds; 4 is the text; 5 and 6 are rotations; 7
            // and 8 are the end x and y; 9 is the move time; 10 is the stay time; 11 turns the
            // shadow off; 14 is the path.
            currentLine.text = vals[4];
            float fromX = Float.parseFloat(vals[0]);
            float fromY = Float.parseFloat(vals[1]);
            String[] segAlpha = vals[2].split("-");

            // Alpha fractions are scaled by AlphaValue.MAX: 1-0 gives a start of MAX and an end of
            // 0, and a single value keeps start and end equal.
            int startAlpha = (int) (Float.parseFloat(segAlpha[0]) * master.flame.danmaku.danmaku.model.AlphaValue.MAX);
            int endAlpha;
            if (segAlpha.length > 1) {
                endAlpha = (int) (Float.parseFloat(segAlpha[1]) * master.flame.danmaku.danmaku.model.AlphaValue.MAX);
            } else {
                endAlpha = startAlpha;
            }
            // The fade time in seconds becomes milliseconds. It also serves as the item's duration
            // and as the default move time.
            long fadeTime = (long) (Float.parseFloat(vals[3]) * 1000);
            float rotX = 0;
            float rotY = 0;
            if (vals.length >= 7) {
                // Index 5 feeds rotationZ and index 6 feeds rotationY below.
                rotX = Float.parseFloat(vals[5]);
                rotY = Float.parseFloat(vals[6]);
            }
            float toX;
            float toY;
            long endTime;
            long stayTime = 0;
            // Movement needs at least 11 entries. An empty move time falls back to the fade time,
            // and a non-empty one must be an integer string. With fewer entries the item stays at
            // its start point.
            if (vals.length >= 11) {
                toX = Float.parseFloat(vals[7]);
                toY = Float.parseFloat(vals[8]);
                if (!"".equals(vals[9])) {
                    endTime = Integer.parseInt(vals[9]);
                } else {
                    endTime = fadeTime;
                }
                if (!"".equals(vals[10])) {
                    stayTime = (long) Float.parseFloat(vals[10]);
                }
            } else {
                toX = fromX;
                toY = fromY;
                endTime = fadeTime;
            }

            // Example: a start of 0.5, 0.25 becomes 341, 109.5 in reference pixels, which the
            // factory then scales by scaleX and scaleY.
            if (isNormalized(fromX)) fromX *= 682;
            if (isNormalized(fromY)) fromY *= 438;
            if (isNormalized(toX)) toX *= 682;
            if (isNormalized(toY)) toY *= 438;

            currentLine.duration = new master.flame.danmaku.danmaku.model.Duration(fadeTime);
            currentLine.rotationZ = rotX;
            currentLine.rotationY = rotY;
            mContext.mDanmakuFactory.fillTranslationData(currentLine, fromX, fromY, toX, toY, endTime, stayTime, scaleX, scaleY);
            mContext.mDanmakuFactory.fillAlphaData(currentLine, startAlpha, endAlpha, fadeTime);

            // A true flag at index 11 turns the text shadow off.
            if (vals.length >= 12 && !TextUtils.isEmpty(vals[11]) && "true".equals(vals[11])) {
                currentLine.textShadowColor = 0;
            }

            // The path string loses its first character, and each point is an x,y pair. Points are
            // scaled by scaleX and scaleY but do not get the 0 to 1 normalization above.
            if (vals.length >= 15 && !"".equals(vals[14])) {
                String ds = vals[14].substring(1);
                String[] points = ds.split("");
                if (points != null && points.length > 0) {
                    float[][] matrix = new float[points.length][2];
                    for (int i = 0; i < points.length; i++) {
                        String[] axis = points[i].split(",");
                        matrix[i][0] = Float.parseFloat(axis[0]);
                        matrix[i][1] = Float.parseFloat(axis[1]);
                    }
                    // 按显示比例缩放路径坐标
                    if (currentLine.getType() == 7 && matrix.length != 0 && matrix[0].length == 2) {
                        for (int i = 0; i < matrix.length; i++) {
                            matrix[i][0] *= scaleX;
                            matrix[i][1] *= scaleY;
                        }
                        ((SpecialDanmaku) currentLine).setLinePathData(matrix);
                    }
                }
            }
        }
    }
}
