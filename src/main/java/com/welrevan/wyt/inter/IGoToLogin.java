/*
 * One callback, jumpLogin, that implementers run to move to login.
 */
package com.welrevan.wyt.inter;

public interface IGoToLogin {
    void jumpLogin();
}
