package unnamed

/** The 45-day page's model. */
interface MainModel : QjMainModel
