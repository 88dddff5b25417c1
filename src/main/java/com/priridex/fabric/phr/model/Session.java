package com.priridex.fabric.phr.model;

/**
 * A named time window with a default time and a priority used to order sessions.
 */
public final class Session {

    public String sessionName;                           //name of the the session

    public int priority;                                 //priority for sequencing the sessions

    public int windowStartTime;                             //start time of the session

    public int windowEndTime;                               //end time of the session

    public int defaultTime;                              //default time on which the reminder goes off.

    /**
     * The argument order differs from the field order: the priority comes last.
     */
    public Session(String name, int start, int end, int defaultEventTime, int prorityValue) {

        this.sessionName = name;
        this.windowStartTime = start;
        this.windowEndTime = end;
        this.defaultTime = defaultEventTime;
        this.priority = prorityValue;
    }
}
