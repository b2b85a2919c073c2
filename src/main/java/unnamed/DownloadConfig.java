package unnamed;

/** The download settings an ad request carries. */
public class DownloadConfig {
}
