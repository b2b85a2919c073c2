/*
 * A List that forwards every element operation to a backing list and also carries type and value
 * metadata. The metadata is transient, so Java serialization drops it. The list-taking constructor
 * keeps the given list as is, so changes made through either reference are seen by both. Other
 * code can attach and read the metadata through setType/getType and setValue/getValue.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Equality and hash code come only from the elements, so a TypedList equals any List with the same
 * contents whatever its type or value.
 */
public class TypedList extends BaseList implements List<Object>, Cloneable, RandomAccess, Serializable {

	public final List<Object> list;

	public transient Type type;

	public transient Object value;

	public TypedList(List<Object> list) {
		this.list = list;
	}

	public TypedList() {
		list = new ArrayList<Object>();
	}

	/**
	 * @param initialCapacity int
	 */
	public TypedList(int initialCapacity) {
		list = new ArrayList<Object>(initialCapacity);
	}

	@Override
	public boolean add(Object e) {
		// Each overridden List method from here on returns exactly what the backing list returns,
		// including its exceptions.
		return this.list.add(e);
	}

	@Override
	public void add(int index, Object e) {
		this.list.add(index, e);

	}

	@Override
	public boolean addAll(Collection<? extends Object> c) {
		return this.list.addAll(c);

	}

	@Override
	public boolean addAll(int index, Collection<? extends Object> c) {
		return this.list.addAll(index, c);
	}

	@Override
	public void clear() {
		this.list.clear();
	}

	@Override
	public Object clone() {
		// The copy gets a fresh ArrayList with the same element references, but type and value are
		// not carried over and start as null.
		return new TypedList(new ArrayList(this.list));
	}

	@Override
	public boolean contains(Object o) {
		return this.list.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return this.list.containsAll(c);
	}

	@Override
	public boolean equals(Object obj) {
		return this.list.equals(obj);
	}

	@Override
	public Object get(int index) {
		return this.list.get(index);
	}


	/**
	 * @return Type
	 */
	public Type getType() {
		return this.type;
	}
	/**
	 * @param index int
	 * @return Integer
	 */
	public Integer getInteger(int index) {
		// The element is fetched with normal bounds checks and then converted by TypeCaster, so an
		// out-of-range index throws before any conversion happens.
		return TypeCaster.castToInteger(this.get(index));

	}

	/**
	 * @param index int
	 * @return Long
	 */
	public Long getLong(int index) {
		return TypeCaster.castToLong(this.get(index));

	}

	/**
	 * @return Object
	 */
	public Object getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		return this.list.hashCode();
	}

	@Override
	public int indexOf(Object o) {
		return this.list.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		return this.list.isEmpty();
	}

	@Override
	public Iterator<Object> iterator() {
		return this.list.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		return this.list.lastIndexOf(o);
	}

	@Override
	public ListIterator<Object> listIterator() {
		return this.list.listIterator();
	}

	@Override
	public ListIterator<Object> listIterator(int index) {
		return this.list.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {
		return this.list.remove(o);
	}

	@Override
	public Object remove(int index) {
		return this.list.remove(index);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		return this.list.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return this.list.retainAll(c);
	}

	/**
	 * @param type {@link Type}
	 */
	public void setType(Type type) {
		this.type = type;
	}

	@Override
	public Object set(int index, Object element) {
		// A -1 index appends the element instead of replacing one.
		if (index == -1) {
			this.list.add(element);
			return null;
		} else if (this.list.size() <= index) {
			for (int i = this.list.size(); i < index; i++) {
				this.list.add(null);
			}
			this.list.add(element);
			return null;
		}

		// Any other negative index reaches the backing list's set unchanged.
		return this.list.set(index, element);
	}

	@Override
	public int size() {
		return this.list.size();
	}

	@Override
	public List<Object> subList(int fromIndex, int toIndex) {
		// The result is a view of the backing list, not a TypedList, and it carries no type or
		// value.
		return this.list.subList(fromIndex, toIndex);
	}

	/**
	 * @param obj Object
	 */
	public void setValue(Object obj) {
		this.value = obj;
	}

	@Override
	public Object[] toArray() {
		return this.list.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return this.list.toArray(a);
	}

}
