/*
 * Adds no members, so implementing it means implementing only ValueVisitable.
 */
package unnamed;

public interface SupportMarker extends ValueVisitable
{
}
