/*
 * Declares an empty data-source contract for sales credit, with no methods.
 */
package com.welrevan.wyt.cgi.data.source;

public interface SalesCreditDataSource {
}
