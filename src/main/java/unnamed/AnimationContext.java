package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What an XML animation's parsers share: its variables, their values, its files' folder and its sounds. */
public class AnimationContext {
    public final VariableStore variableStore = new VariableStore();
    public final VariableValues valueProvider = new VariableValues();
    public final SoundManager soundManager = new SoundManager();
    public String basePath = "";
    /** What sizes and positions are multiplied by when drawn. */
    public float scale = 1f;
    private final Map<String, String> soundPaths = new HashMap<>();
    private final Map<String, Float> soundVolumes = new HashMap<>();

    public void addListener(String name, ValueChangeListener listener) {
        valueProvider.addListener(name, listener);
    }

    public void loadSound(String name, String path, String tagName, int tagIndex, String variable, String extra) {
        soundPaths.put(name, path);
        soundManager.load(path);
    }

    public void setSoundValue(String name, float volume) {
        soundVolumes.put(name, volume);
    }

    public void applySoundValue(String name, float volume) {
        String path = soundPaths.get(name);
        if (path != null) soundManager.setVolume(path, volume);
    }

    /** Plays the named sound (from its start when reset), or stops it. */
    public void playSound(String name, boolean play, boolean reset) {
        String path = soundPaths.get(name);
        if (path == null) return;
        if (!play || reset) soundManager.stop(path);
        Float volume = soundVolumes.get(name);
        if (play && !soundManager.isPlaying(path)) soundManager.play(path, volume == null ? 1f : volume, false, true);
    }
}
