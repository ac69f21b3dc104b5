// Stands in for the library object whose suspend function ContinuationInvoker resumes (unreached).
package unnamed;

public interface Invoker {
    Object invokeWith(Object argument, ContinuationInvoker continuation);
}
