// Stands in for WorkManager's NetworkRequestCompat (unreached).
package androidx.work.impl.utils;

public class NetworkRequestCompat {
}
