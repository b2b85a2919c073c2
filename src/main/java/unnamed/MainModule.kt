package unnamed

/** Hands the 45-day page's component the page it serves. */
class MainModule(val view: MainView)
