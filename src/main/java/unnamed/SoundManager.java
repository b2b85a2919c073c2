package unnamed;

import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/** Plays an XML animation's sound files through a SoundPool, one stream a file. */
public class SoundManager {
    private SoundPool pool;
    private final Map<String, Integer> sounds = new HashMap<>();
    private final Map<String, Integer> streams = new HashMap<>();

    public void load(String path) {
        if (pool == null) pool = new SoundPool.Builder().setMaxStreams(4).build();
        if (!sounds.containsKey(path)) sounds.put(path, pool.load(path, 1));
    }

    /** Plays the file once or in a loop; unless keepCurrent, the sounds playing stop first. */
    public void play(String path, float volume, boolean loop, boolean keepCurrent) {
        if (!keepCurrent) {
            for (int stream : streams.values()) pool.stop(stream);
            streams.clear();
        }
        Integer sound = sounds.get(path);
        stop(path);
        if (sound != null) streams.put(path, pool.play(sound, volume, volume, 1, loop ? -1 : 0, 1f));
    }

    public void stop(String path) {
        Integer stream = streams.remove(path);
        if (stream != null) pool.stop(stream);
    }

    public void setVolume(String path, float volume) {
        Integer stream = streams.get(path);
        if (stream != null) pool.setVolume(stream, volume, volume);
    }

    public boolean isPlaying(String path) {
        return streams.containsKey(path);
    }
}
