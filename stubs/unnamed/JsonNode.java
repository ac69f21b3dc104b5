// Stands in for a GMA SDK internal (renamed, unreached): a JSON value of the ad response.
package unnamed;

public class JsonNode {
    public JsonNode getObject(String key) {
        return null;
    }

    public JsonNode get(String key) {
        return null;
    }

    public boolean asBoolean() {
        return false;
    }

    public String asString() {
        return null;
    }
}
