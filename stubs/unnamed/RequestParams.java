// Stands in for a type of the ads SDK's network client calls (obfuscated internal, unreached).
package unnamed;

public class RequestParams {
}
