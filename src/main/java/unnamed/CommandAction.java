package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParser;

public class CommandAction extends BaseXmlElement {

    // Command handed to the host when this action is performed.
    public String command;

    public CommandAction(AnimationHost host) {
        super(host);
    }

    public Runnable delayedCommand = new Runnable() {
        @Override
        public void run() {
            if (command.equals("unlock")) {
                host.vibrate(50L);
                host.commandListener.onUnlock();
            } else if (command.equals("vibrate")) {
                host.vibrate(50L);
            } else {
                // For all other commands, send it back to the
                // host's callback together with the current result
                String eventString = null;
                if (resultProvider != null) {
                    eventString = resultProvider.getResult();
                }
                host.commandListener.onCommand(command, param, eventString);
            }
        }
    };

    // The condition is evaluated first. If it's non-zero, the command
    // runs right away, or after the delay when the delay condition holds
    // and a delay is set.
    @Override
    public void perform() {

        condition.evaluate(null, null);
        if (condition.getValue() == 0) {
            // Condition false, don't run command
            return;
        }

        if (delayCondition.getValue() == 1f && delay != 0) {
            // Run the command later on the main thread
            new Handler(Looper.getMainLooper()).postDelayed(delayedCommand, delay);
            return;
        }

        delayedCommand.run();
    }


    @Override
    public boolean parseXml(XmlPullParser parser, String tag) {
        boolean success = true;
        try {
            command = parser.getAttributeValue(null, "command");
            String condStr = parser.getAttributeValue(null, "condition");
            condition = new PathValue(host, null, condStr, 1.0f, null, false);
            String delayStr = parser.getAttributeValue(null, "delay");
            if (delayStr != null)
                delay = Integer.parseInt(delayStr);

            String delayCondStr = parser.getAttributeValue(null, "delayCondition");
            delayCondition = new PathValue(host, null, delayCondStr, 1.0f, null, false);
            parseChildren(parser);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }
}
