// Stands in for WorkManager's WorkManagerImpl (unreached).
package androidx.work.impl;

public class WorkManagerImpl {
    public WorkDatabase database;
    public Processor processor;
    public Object schedulers;
}
