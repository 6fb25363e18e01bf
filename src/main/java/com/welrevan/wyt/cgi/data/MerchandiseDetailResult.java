/*
 * Types a reply whose payload is one MerchandiseModel, adding nothing to the base result.
 */
package com.welrevan.wyt.cgi.data;

public class MerchandiseDetailResult extends ResponseBaseResult<MerchandiseModel> {
}
