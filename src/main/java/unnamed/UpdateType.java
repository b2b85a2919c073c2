/*
 * Two constants, updateold and addnew, with no fields or methods.
 */
package unnamed;

public enum UpdateType {
    updateold,
    addnew,

}
