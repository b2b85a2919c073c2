/*
 * IOException that keeps the given xs1 in field a and appends its string form to a fixed
 * resume-failure message.
 */
package unnamed;

import java.io.IOException;

public class ys1 extends IOException {

    public final xs1 a;

    public ys1(xs1 failureReason) {
        super("Resume failed because of " + failureReason);
        this.a = failureReason;
    }
}
