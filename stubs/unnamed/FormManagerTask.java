// Stands in for the consent SDK's (UMP) background task run after a form is shown (it drops the used form).
package unnamed;

public final class FormManagerTask implements Runnable {
    private final ConsentFormManager manager;

    public FormManagerTask(ConsentFormManager manager, byte kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.formRef.set(null);
    }
}
