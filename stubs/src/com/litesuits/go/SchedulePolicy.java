// Stand-in for LiteGo's SchedulePolicy (com.litesuits.go): which queued task runs next.
package com.litesuits.go;

public enum SchedulePolicy {
    /** The task queued first runs first. */
    FirstInFistRun,
    /** The task queued last runs first. */
    LastInFirstRun
}
