package unnamed;

/** Sets the members of a T (the injectors' static methods do it). */
public interface MembersInjector<T> {
}
