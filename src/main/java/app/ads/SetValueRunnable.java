package app.ads;

/** Raises the max visible app index on the impression builder to the given value. */
public final class SetValueRunnable implements Runnable {
    public final int value;
    public final com.appbrain.a.s_2 holder;

    public SetValueRunnable(com.appbrain.a.s_2 holderBuilder, int value) {
        this.value = value;
        holder = holderBuilder;
    }

    @Override
    public final void run() {
        // The value only ever rises: an equal or lower value is ignored once one is set, and the
        // first value is always stored.
        if (((holder.d.hasMaxVisibleAppIndex()) &&
                (value <= holder.d.getMaxVisibleAppIndex()))) {
            return;
        }
        holder.d.setMaxVisibleAppIndex(value);
    }
}
