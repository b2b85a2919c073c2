/*
 * Read-only indexed access to a sequence of items of type T.
 */
package unnamed;

public interface ItemSource<T> {

    int getCount();

    T getItem(int index);

}
