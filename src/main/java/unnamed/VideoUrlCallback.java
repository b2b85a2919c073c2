package unnamed;

/** Gets the play address of a video; an empty address when none could be had. */
public interface VideoUrlCallback {
    void onResult(String videoId, String videoUrl);
}
