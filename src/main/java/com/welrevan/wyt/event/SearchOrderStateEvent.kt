/*
 * Event that carries a replaceable list of order state beans.
 */
package com.welrevan.wyt.event

import com.welrevan.wyt.cgi.data.SearchOrderStateListResult

class SearchOrderStateEvent(var list: List<SearchOrderStateListResult.Bean>)
