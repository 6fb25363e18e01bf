// Stand-in for LiteGo's OverloadPolicy (com.litesuits.go): what a full queue does with a new task.
package com.litesuits.go;

public enum OverloadPolicy {
    /** The oldest queued task is dropped to make room. */
    DiscardOldTaskInQueue,
    /** The new task is dropped. */
    DiscardCurrentTask
}
