package unnamed

/** What became of a permission request, kept per permission. */
enum class PermissionStatus {
    REQUESTED, DENIED
}
