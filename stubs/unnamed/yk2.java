// Stands in for WorkManager's WorkSpec (obfuscated, unreached).
package unnamed;

public class yk2 {
    public yk2(String id, pk2 state, String workerClassName, String inputMergerClassName, ty input, ty output, long initialDelay, long intervalDuration, long flexDuration, zu constraints, int runAttemptCount, th backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean runInForeground, uf1 outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
    }
}
