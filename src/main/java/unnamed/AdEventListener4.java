/*
 * Declares no members of its own, adding nothing to BaseAdListener.
 */
package unnamed;

public interface AdEventListener4 extends BaseAdListener {
}
