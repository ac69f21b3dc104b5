// Stands in for the Rank subtype AdCoroutine case 0 accepts (unreached).
package unnamed;

public class Upgrade extends Rank {
}
