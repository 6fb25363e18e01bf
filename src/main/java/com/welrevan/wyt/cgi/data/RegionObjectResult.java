/*
 * Class with no fields or methods; its instances carry no data.
 */
package com.welrevan.wyt.cgi.data;

public class RegionObjectResult {
}
