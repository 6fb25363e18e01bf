/*
 * Event class that carries no data, so its type alone is the signal.
 */
package com.welrevan.wyt.event

class CustomerJoinListEvent
