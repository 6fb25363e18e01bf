/*
 * Empty class with no fields or methods.
 */
package com.welrevan.wyt.cgi.data;

public class BranchOrgDocObjectResult {
}
