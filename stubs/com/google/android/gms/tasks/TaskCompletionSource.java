// Stands in for Play services' TaskCompletionSource (library internal, unreached).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
}
