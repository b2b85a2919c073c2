package unnamed;

/** The order panel the user module builds for a purchase page. */
public interface PayOrderHandle {
}
