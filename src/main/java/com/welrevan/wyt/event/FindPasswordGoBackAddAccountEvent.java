/*
 * Field-free signal; an empty constructor is its only member.
 */
package com.welrevan.wyt.event;

//忘记秘密返回输入账号界面
public class FindPasswordGoBackAddAccountEvent {

    public FindPasswordGoBackAddAccountEvent() {
    }
}
