/*
 * Empty class with no fields or constructor; an instance carries meaning only through its type.
 */
package com.welrevan.wyt.event;

public class InnerAccountFlagChangeEvent {
}
