// Stands in for the library object whose suspend function ResumeContinuation resumes (unreached).
package unnamed;

public interface ResumableJob {
    Object awaitResume(ResumeContinuation continuation);
}
