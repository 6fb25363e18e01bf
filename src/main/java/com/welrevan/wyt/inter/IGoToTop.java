/*
 * Callback run on a go-to-top action and told the int position.
 */
package com.welrevan.wyt.inter;

public interface IGoToTop {
    void whenGoToTop(int position);
}
