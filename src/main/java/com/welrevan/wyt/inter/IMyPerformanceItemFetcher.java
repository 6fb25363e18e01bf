/*
 * List item with a name, two display strings and its typed source object.
 */
package com.welrevan.wyt.inter;

public interface IMyPerformanceItemFetcher {
    String getName();
    String getDisplay1();
    String getDisplay2();

    <T> T getOriginalObject();
}
