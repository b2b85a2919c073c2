package unnamed

/** The 45-day page. */
interface MainView : QjMainView
