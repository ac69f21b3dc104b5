// Stands in for Play services' Tasks.forResult (library internal, unreached; the result stands for the completed task).
package com.google.android.gms.tasks;

public final class Tasks {
    public static Object forResult(Object result) {
        return result;
    }
}
