package unnamed;

/** Why a download attempt failed, as a download listener's retry callback hears it. */
public class DownloadFailureReason {
}
