// Stands in for WorkManager's WorkTypeConverters (unreached).
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

public final class WorkTypeConverters {
    /**
     * Each converter here returns null; WorkManager's decode the int or bytes into a value.
     */
    public static WorkInfo.State intToState(int value) {
        return null;
    }

    public static BackoffPolicy intToBackoffPolicy(int value) {
        return null;
    }

    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        return null;
    }

    public static NetworkType intToNetworkType(int value) {
        return null;
    }

    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return null;
    }

    public static Set byteArrayToSetOfTriggers(byte[] bytes) {
        return null;
    }
}
