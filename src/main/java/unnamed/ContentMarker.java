/*
 * Declares no members of its own; it only narrows PayloadSource to a separate type.
 */
package unnamed;

public interface ContentMarker extends PayloadSource {
}
