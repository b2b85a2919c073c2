package unnamed

/** Names the home popup helpers use for classes the app already has. */
typealias CoroutineJob = kotlinx.coroutines.Job
typealias LuckDrawCallback = ResultCallback
typealias AdViewAnimator = ViewAnimator
typealias AdConfigMode = AdConfig
typealias OsAdLoadListener = AdListener2
typealias d7<T> = kotlinx.coroutines.CancellableContinuation<T>
typealias PresenterCallback = AdDialogCallback
typealias FeedbackDialogListener = DismissListener
