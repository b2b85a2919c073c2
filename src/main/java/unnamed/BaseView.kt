package unnamed

/** The view side of a page's presenter. */
interface BaseView
