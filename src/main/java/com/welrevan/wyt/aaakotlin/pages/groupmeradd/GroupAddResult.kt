/*
 * Empty event type that carries no data and is posted on the bus after a group cart add succeeds.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

class GroupAddResult
