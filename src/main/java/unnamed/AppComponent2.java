package unnamed;

/**
 * The app-wide component that pages take their presenters and models from; the pages that need
 * injection build their own components on it.
 */
public interface AppComponent2 {
    /** The app's JSON parser. */
    default com.google.gson.Gson getJsonService() {
        return new com.google.gson.Gson();
    }

    default android.app.Application application() {
        return (android.app.Application) com.jess.arms.base.BaseApplication.getContext();
    }

    default com.google.gson.Gson gson() {
        return getJsonService();
    }

    default RepositoryManager repositoryManager() {
        return RepositoryManager.getInstance();
    }

    /** Errors of the pages' requests go to the subscribers' own error paths. */
    default me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler() {
        return me.jessyan.rxerrorhandler.core.RxErrorHandler.builder().with(application()).build();
    }

    default ImageLoader2 imageLoader() {
        return new ImageLoader2();
    }

    default DataRepository dataRepository() {
        return repositoryManager();
    }

    default me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler() {
        return errorHandler();
    }

    default ApplicationManager applicationManager() {
        return activityStackManager();
    }

    default ActivityStackManager activityStackManager() {
        return ActivityStackManager.getInstance();
    }
}
