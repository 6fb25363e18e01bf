package com.welrevan.wyt.inter;

/**
 * 跳过混淆的Interface
 */
public interface ISkipProguard {
}
