package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** Where the video news page gets a video's play address. */
public interface NewsVideoModel {
    Observable<ResponseBody> getVideoUrl(String videoId);
}
