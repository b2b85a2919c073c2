package unnamed

/** Route paths of the app's services. */
interface IQjServerPath {
    object City {
        const val DB_SERVER_DELEGATE = "/dbcitys/delegateSub"
    }
}
