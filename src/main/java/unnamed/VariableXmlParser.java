/*
 * Reads Variable elements until the end tag named tagName and stores each name at its index in a
 * four-slot array. It then hands the array to host.variableStore under the starting element's type
 * attribute.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class VariableXmlParser {
    public AnimationContext host;
    public String[] variables;

    public VariableXmlParser(AnimationContext hostView) {
        host = hostView;
        variables = new String[4];
    }

    public boolean parseVariables(XmlPullParser xrp, String tagName) {
        boolean result = false;
        // The type is read from the current element before the parser advances past it.
        String type = xrp.getAttributeValue(null, "type");

        int eventType = 0;

        try {
            eventType = xrp.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xrp.getName().equals("Variable")) {
                            // The index must be 0 to 3. Any other value, or a missing attribute,
                            // throws; the exception is caught and nothing is stored.
                            variables[Integer.parseInt(xrp.getAttributeValue(null, "index"))] = xrp.getAttributeValue(null, "name");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Returns true only on the matching end tag. The same array is reused
                        // across calls, so slots not overwritten keep earlier names.
                        if (xrp.getName().equals(tagName)) {
                            result = true;
                            host.variableStore.putVariables(type, variables);
                            return true;
                        }
                        break;
                }
                eventType = xrp.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the document ends or an exception occurs without the end tag; the result is
        // then false.
        return result;
    }
}
