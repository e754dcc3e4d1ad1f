/*
 * Builds an EventLog step by step: each setter calls c(), casts the held message this.b to
 * EventLog, ORs one presence bit into its bitField0 and then stores the value. The bits are name
 * 1, value 2, timestamp 4, internal event 8 and internal value 16, so setName followed by
 * setTimestamp leaves bitField0 at 1 | 4 = 5.
 */
package ads;

import com.appbrain.d.p0_2;

public final class EventBuilder extends p0_2 {
    public EventBuilder() {
        // Starts from EventLog's shared default instance.
        super(EventLog.getDefaultInstance());
    }

    public final EventBuilder setInternalValue(String source) {
        c();
        EventLog eventLog = (EventLog) this.b;
        // Calling getClass() on null throws NullPointerException, so a null argument fails here,
        // before c()'s work is followed by any bit or value change.
        eventLog.getClass();
        source.getClass();
        // OR keeps the bits already set by other setters; setting the same field twice leaves bit
        // 16 set once.
        EventLog.setBitField0(eventLog, EventLog.getBitField0(eventLog) | 16);
        EventLog.setInternalValue(eventLog, source);
        return this;
    }

    public final EventBuilder setTimestamp(long time) {
        c();
        EventLog eventLog = (EventLog) this.b;
        EventLog.setBitField0(eventLog, EventLog.getBitField0(eventLog) | 4);
        EventLog.setTimestamp(eventLog, time);
        return this;
    }

    public final EventBuilder setName(String name) {
        c();
        EventLog eventLog = (EventLog) this.b;
        eventLog.getClass();
        name.getClass();
        EventLog.setBitField0(eventLog, EventLog.getBitField0(eventLog) | 1);
        EventLog.setName(eventLog, name);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it ends a call chain.
     */
    public final void setInternalEvent(int count) {
        c();
        EventLog eventLog = (EventLog) this.b;
        EventLog.setBitField0(eventLog, EventLog.getBitField0(eventLog) | 8);
        EventLog.setInternalEvent(eventLog, count);
    }

    public final EventBuilder setValue(int kind) {
        c();
        EventLog eventLog = (EventLog) this.b;
        EventLog.setBitField0(eventLog, EventLog.getBitField0(eventLog) | 2);
        EventLog.setValue(eventLog, kind);
        return this;
    }
}
