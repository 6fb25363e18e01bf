/*
 * Abstract activity base with no members of its own, adding nothing beyond ImmersionActivity.
 */
package com.welrevan.wyt.activity.base;

public abstract class DefaultActivity extends ImmersionActivity {
}
