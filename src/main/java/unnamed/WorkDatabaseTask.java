/*
 * Runs one of a fixed set of WorkManager storage operations for a single stored string, chosen by
 * kind when the task is built and carried out when invoke is called. Most kinds expect a
 * SQLiteConnection argument. They prepare one statement, bind the string as parameter 1, step it
 * and close it in finally, so the statement is released on every return and exception. Reads
 * return a list, one value, or null when no row matches; writes return Unit or a changed-row
 * count. Kinds 2 and 4 take other argument types, and a mismatched argument makes the cast throw
 * ClassCastException.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo.State;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDatabaseTask implements Function1 {
    /**
     * Values 0 to 14 each select their own case; any other value falls through to the tag query in
     * default.
     */
    public final byte kind;
    /**
     * Bound as the work spec id in most SQL kinds; kind 3 uses it as a Preference key and kind 4
     * as a text prefix.
     */
    public final String workSpecId;

    /**
     * Always builds a kind-2 task.
     */
    public WorkDatabaseTask(fq0 owner, String workSpecId) {
        this.kind = (byte) 2;
        this.workSpecId = workSpecId;
    }

    public WorkDatabaseTask(String workSpecId, byte kind) {
        this.kind = kind;
        this.workSpecId = workSpecId;
    }

    // The kind selects which statement runs against the stored id.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Shared return value for the kinds whose statement produces no result.
        Unit unit = Unit.INSTANCE;
        String workSpecId = this.workSpecId;
        switch (this.kind) {
            case 0: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Lists the work specs that name this id as a prerequisite; the list is empty when
                // none do.
                SQLiteStatement statement = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList ids = new ArrayList();
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // The query yields 1 when no dependency of this work spec points at a prerequisite
                // whose state is other than 2, and 0 otherwise.
                SQLiteStatement statement = db.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                boolean allSucceeded;
                try {
                    statement.bindText(1, workSpecId);
                    // A non-zero result gives true; a zero result or no row gives false. For
                    // example, two prerequisites both in state 2 are left out of the subquery,
                    // COUNT(*) is 0, the comparison yields 1 and true is returned.
                    if (statement.step()) {
                        if (((int) statement.getLong(0)) != 0) {
                            allSucceeded = true;
                            return Boolean.valueOf(allSucceeded);
                        }
                    }
                    allSucceeded = false;
                    return Boolean.valueOf(allSucceeded);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                // The receiver first gets c with fq0.d and the id, then fq0.d runs with the same
                // receiver and id. This kind returns null rather than Unit.
                ya1 receiver = (ya1) argument;
                receiver.c(fq0.d, workSpecId);
                fq0.d(receiver, workSpecId);
                return null;
            }
            case 3: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Here the stored string is a key into the Preference table, not a work spec id.
                SQLiteStatement statement = db.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.bindText(1, workSpecId);
                    // Returns null both when the key has no row and when its long_value is NULL.
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                String text = (String) argument;
                // When u22.J rejects the text, the result is the stored string followed by the
                // text: "ab" and "cd" give "abcd". When J accepts it, the longer string wins and
                // ties go to text: "xyz" beats "ab", while "a" yields "ab".
                if (!u22.J(text)) {
                    return workSpecId + text;
                } else if (text.length() >= workSpecId.length()) {
                    return text;
                } else {
                    return workSpecId;
                }
            }
            case 5: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Removes every SystemIdInfo row for this id; how many rows were removed is not
                // reported.
                SQLiteStatement statement = db.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Collects all names linked to this id. Repeated rows stay repeated here, unlike
                // the DISTINCT tag query in default.
                SQLiteStatement statement = db.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList names = new ArrayList();
                    while (statement.step()) {
                        names.add(statement.getText(0));
                    }
                    return names;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Removes stored progress for this id and returns Unit, even when no row existed.
                SQLiteStatement statement = db.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection db = (SQLiteConnection) argument;
                SQLiteStatement statement = db.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    // Column positions are resolved before stepping. getColumnIndexOrThrow throws
                    // if the result lacks any named column, even when no row would match.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    // Only the first matching row is read; no match returns null.
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        // Integer columns are decoded to enums through WorkTypeConverters. Flag
                        // columns are compared with 0, so any non-zero stored value counts as
                        // true.
                        State state = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                        String workerClassName = statement.getText(workerClassNameIndex);
                        String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                        byte[] inputBlob = statement.getBlob(inputIndex);
                        // input and output blobs are decoded into Data with Data.fromByteArray.
                        Data input = Data.fromByteArray(inputBlob);
                        Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                        long initialDelay = statement.getLong(initialDelayIndex);
                        long intervalDuration = statement.getLong(intervalDurationIndex);
                        long flexDuration = statement.getLong(flexDurationIndex);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) statement.getLong(periodCountIndex);
                        int generation = (int) statement.getLong(generationIndex);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) statement.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions may be NULL and then stay
                        // null. The latter becomes a three-way Boolean: null for NULL, false for
                        // 0, true for anything else.
                        String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                        Integer backoffValue = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions;
                        if (backoffValue != null) {
                            backoffOnSystemInterruptions = Boolean.valueOf(backoffValue.intValue() != 0);
                        } else {
                            backoffOnSystemInterruptions = null;
                        }
                        NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                        NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                        // Constraints are built from the network, flag, delay and content-URI
                        // trigger columns before the WorkSpec that holds them.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex)));
                        return new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Returns the decoded state, or null when no row matches or the state column is
                // NULL.
                SQLiteStatement statement = db.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    if (statement.step()) {
                        Integer stateValue = null;
                        if (!statement.isNull(0)) {
                            stateValue = Integer.valueOf((int) statement.getLong(0));
                        }
                        if (stateValue != null) {
                            return WorkTypeConverters.intToState(stateValue.intValue());
                        }
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // SQLite evaluates every SET expression against the row's old values, so the CASE
                // sees the state before it becomes 5. A row in state 1 gets stop_reason 1; any
                // other row gets -256.
                SQLiteStatement statement = db.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    // Reports the rows changed by this statement, 0 when no row has this id.
                    return Integer.valueOf(DBUtil.getTotalChangedRows(db));
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Resets the attempt counter and returns the changed-row count, 0 when the id is
                // absent.
                SQLiteStatement statement = db.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return Integer.valueOf(DBUtil.getTotalChangedRows(db));
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // The increment happens inside SQL, so no separate read is needed. Unlike kinds 11
                // and 14, this kind returns Unit rather than a count.
                SQLiteStatement statement = db.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Decodes the output Data of each prerequisite of this work spec, in the order
                // SQLite returns the rows; an empty list means it has none.
                SQLiteStatement statement = db.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList outputs = new ArrayList();
                    while (statement.step()) {
                        byte[] outputBlob = statement.getBlob(0);
                        outputs.add(Data.fromByteArray(outputBlob));
                    }
                    return outputs;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Adds one attempt inside SQL and returns the changed-row count, 0 when the id is
                // absent.
                SQLiteStatement statement = db.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    statement.bindText(1, workSpecId);
                    statement.step();
                    return Integer.valueOf(DBUtil.getTotalChangedRows(db));
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteConnection db = (SQLiteConnection) argument;
                // Reached for any kind not handled above; DISTINCT drops tags that appear more
                // than once.
                SQLiteStatement statement = db.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindText(1, workSpecId);
                    ArrayList tags = new ArrayList();
                    while (statement.step()) {
                        tags.add(statement.getText(0));
                    }
                    return tags;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
