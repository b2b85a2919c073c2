package unnamed;

/** The video news model's contract. */
public interface VideosModelContract extends NewsVideoModel {
}
