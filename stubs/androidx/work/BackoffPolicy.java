// Stands in for WorkManager's BackoffPolicy (unreached).
package androidx.work;

public class BackoffPolicy {
}
