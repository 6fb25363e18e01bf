/*
 * A message center type with a read-only name and a settable cname.
 */
package com.welrevan.wyt.inter;

public interface IMessageCenterType {
    public void setCname(String cname) ;

    public String getName() ;

    public String getCname() ;
}
