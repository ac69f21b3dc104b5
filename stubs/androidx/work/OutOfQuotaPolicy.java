// Stands in for WorkManager's OutOfQuotaPolicy (unreached).
package androidx.work;

public class OutOfQuotaPolicy {
}
