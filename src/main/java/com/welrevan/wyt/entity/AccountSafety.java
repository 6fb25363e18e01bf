/*
 * Plain holder pairing a millisecond time with a set of user id strings, in which duplicate ids
 * collapse.
 */
package com.welrevan.wyt.entity;

import java.util.HashSet;

public class AccountSafety {
    public long millis;
    public HashSet<String> supUserIds;
}
