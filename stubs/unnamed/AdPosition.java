// Stands in for the Google Mobile Ads AdChoices placement (R8-renamed; unreached).
package unnamed;

public enum AdPosition {
    TOP_LEFT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_RIGHT
}
