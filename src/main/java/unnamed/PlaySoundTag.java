/*
 * Parses a sound tag's name, src, play, sound and reset attributes into Expressions. When applied,
 * it sets a sound value, loads and plays a file, or plays a sound by name through the
 * AnimationContext.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class PlaySoundTag extends BaseTag {
    public String soundName;
    public String srcPath;
    public Expression playParam;
    public Expression soundParam;
    public Expression resetParam;

    public PlaySoundTag(AnimationContext context) {
        super(context);
    }

    @Override
    public void apply() {
        // apply relies on parse having created the expressions. A sound value of -1 counts as
        // unset; any other value is stored and applied instead of playing.
        if (soundParam.getValue() != -1) {
            float value = soundParam.getValue();
            context.setSoundValue(soundName, value);
            context.applySoundValue(soundName, value);
        } else if(srcPath != null) {
            // The file path is context.basePath followed by src, and the loaded sound is always
            // played.
            context.loadSound(soundName, context.basePath+srcPath,tagName,tagIndex, tagVariable != null ? tagVariable.getValue() : "",tagExtra);
            context.playSound(soundName, true, resetParam.getValue() == 1.0F);
        } else {
            // Play and reset count as true only when their expression evaluates to exactly 1.
            context.playSound(soundName, playParam.getValue() == 1.0F, resetParam.getValue() == 1.0F);
        }
    }

    @Override
    public boolean parse(XmlPullParser parser, String defPreXName) {
        boolean bRet = false;
        try {
            soundName = parser.getAttributeValue(null, "name");
            srcPath = parser.getAttributeValue(null, "src");
            playParam = new Expression(context, "play", parser.getAttributeValue(null, "play"), -1 ,  null, false);
            soundParam = new Expression(context, "sound", parser.getAttributeValue(null, "sound"), -1 ,  null, false);
            resetParam = new Expression(context, "reset", parser.getAttributeValue(null, "reset"), 1, null, false);
            // If reading any attribute or the common fields throws, bRet stays false.
            parseCommon(parser);
            bRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }
}
