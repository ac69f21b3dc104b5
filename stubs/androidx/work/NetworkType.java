// Stands in for WorkManager's NetworkType (unreached).
package androidx.work;

public class NetworkType {
}
