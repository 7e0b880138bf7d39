/*
 * Single shared instance of a Padding subclass that adds no members of its own.
 */
package unnamed;

public final class SharedPadding extends Padding {
    public static final SharedPadding INSTANCE = new SharedPadding();

}
