package unnamed;

/** The lifecycle steps of a page (activity or fragment) that a request can be bound to. */
public enum LifecycleEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
