/*
 * Declares one method that turns two strings into a resolved string.
 */
package unnamed;

public interface StringResolver {
	String resolve(String inner, String func);
}
