// Stands in for a library value with a level that AdCoroutine case 0 compares (unreached).
package unnamed;

public class Rank {
    public int level;
}
