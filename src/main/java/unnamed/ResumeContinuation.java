package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public final ResumableJob owner;
    public ResumableJob job;
    public Object input;
    public int state;

    public ResumeContinuation(final ResumableJob owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.input = result;
        state |= Integer.MIN_VALUE;
        return owner.awaitResume(this);
    }
}
