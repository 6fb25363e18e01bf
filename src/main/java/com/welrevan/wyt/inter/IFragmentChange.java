/*
 * Callbacks for moving forward or back, each given an int position.
 */
package com.welrevan.wyt.inter;

public interface IFragmentChange {
    void onNext(int position);
    void onBack(int position);
}
