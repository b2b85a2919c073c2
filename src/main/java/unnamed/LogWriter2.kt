package unnamed

/** The app's log under the name the ad web client calls it by. */
typealias LogWriter2 = Logger
