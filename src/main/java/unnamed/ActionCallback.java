/*
 * Callback interface for a primary and a secondary action.
 */
package unnamed;

public interface ActionCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
