package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** An element of an XML animation that runs when performed: by default it plays its sound. */
public class BaseXmlElement {
    public AnimationHost host;
    public PathValue condition;
    public PathValue delayCondition;
    public int delay;
    public String param;
    public ExprNode resultProvider;

    public BaseXmlElement(AnimationHost host) {
        this.host = host;
    }

    public void perform() {
        playSound();
    }

    public void playSound() {
    }

    public boolean parseXml(XmlPullParser parser, String tag) {
        return parseElement(parser, tag);
    }

    public boolean parseElement(XmlPullParser parser, String tag) {
        return false;
    }

    /** Reads the param and result attributes, then moves past the element's children to its end. */
    public void parseChildren(XmlPullParser parser) throws Exception {
        param = parser.getAttributeValue(null, "param");
        String result = parser.getAttributeValue(null, "result");
        if (result != null) resultProvider = new ExprNode(host, result, null);
        int depth = parser.getDepth();
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT
                && !(parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            parser.next();
        }
    }
}
