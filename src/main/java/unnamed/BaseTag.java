package unnamed;

import org.xmlpull.v1.XmlPullParser;

/** A tag of an XML animation that does something when applied; it knows its name, index, variable and extra. */
public abstract class BaseTag {
    public AnimationContext context;
    public String tagName;
    public int tagIndex;
    public Variable tagVariable;
    public String tagExtra;

    public BaseTag(AnimationContext context) {
        this.context = context;
    }

    public abstract void apply();

    public abstract boolean parse(XmlPullParser parser, String defPreXName);

    /** Reads the attributes every tag has: index, variable and extra. */
    public void parseCommon(XmlPullParser parser) {
        tagName = parser.getName();
        String index = parser.getAttributeValue(null, "index");
        tagIndex = index == null ? 0 : Integer.parseInt(index);
        String variable = parser.getAttributeValue(null, "variable");
        tagVariable = variable == null ? null : new Variable(context, variable);
        tagExtra = parser.getAttributeValue(null, "extra");
    }

    /** A variable of the animation by name, read when asked. */
    public static class Variable {
        public final AnimationContext context;
        public final String name;

        public Variable(AnimationContext context, String name) {
            this.context = context;
            this.name = name;
        }

        public String getValue() {
            String value = context.valueProvider.getValue(name);
            return value == null ? "" : value;
        }
    }
}
