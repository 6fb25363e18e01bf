/*
 * Carries an int type and a FilterParams object; the constructor sets only type, leaving
 * filterParams null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.fragment.MyCustomerFiltersFragment;

public class CustomerFilterEvent
{

	public int type ;

	public MyCustomerFiltersFragment.FilterParams filterParams;

	//全部0 本月下过单 1
	public CustomerFilterEvent( int type) {
		this.type = type;
	}
}
