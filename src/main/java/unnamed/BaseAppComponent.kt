package unnamed

/** The app component a fragment's setupFragmentComponent receives (AppComponent2). */
typealias BaseAppComponent = AppComponent2
