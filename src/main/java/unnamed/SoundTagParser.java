/*
 * Sets up one sound from an XML element's attributes and plays it through the host's sound manager
 * when asked. parseElement must succeed before playSound, because it sets the path and preloads
 * the file.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SoundTagParser extends BaseXmlElement {
    public SoundTagParser(AnimationHost host) {
        super(host);
    }
    public String soundPath;
    public float volume = 1.0F;
    public boolean loop = false;
    public boolean keepCurrent = false;

    @Override
    public void playSound() {
        host.soundManager.play(soundPath, volume, loop, keepCurrent);
    }

    @Override
    public boolean parseElement(XmlPullParser parser, String xmlAttr) {
        try {
            // attr: sound
            soundPath = parser.getAttributeValue(null, "sound");
            if (soundPath != null) {
                // The path is joined to host.basePath with no separator added, so a basePath of
                // "anim/" and a sound of "tap.mp3" give "anim/tap.mp3".
                soundPath = host.basePath + soundPath;
                host.soundManager.load(soundPath);
                String tmp;
                // attr: volume
                tmp = parser.getAttributeValue(null, "volume");
                if (tmp != null) {
                    // A non-numeric volume throws; the catch below then makes the method return
                    // false, though the sound has already been loaded.
                    volume = Float.parseFloat(tmp);
                }
                // attr: loop
                tmp = parser.getAttributeValue(null, "loop");
                if (tmp != null) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text means false.
                    loop = Boolean.parseBoolean(tmp);
                }
                // attr: keepCur
                tmp = parser.getAttributeValue(null, "keepCur");
                if (tmp != null) {
                    keepCurrent = Boolean.parseBoolean(tmp);
                }
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the sound attribute is missing or parsing threw.
        return false;
    }
}
