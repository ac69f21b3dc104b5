// Stands in for the consent SDK's (UMP) ConsentRequestParameters.
package unnamed;

public final class UpdateRequest {
}
