package unnamed;

/** What an animation file says of one layer: the id of the image asset it shows. */
public class LayerModel {
    public final String refId;

    public LayerModel(String refId) {
        this.refId = refId;
    }

    public String getRefId() {
        return refId;
    }
}
