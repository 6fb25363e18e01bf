/*
 * Pairs a nullable supplier name with a nullable id.
 */
package com.welrevan.wyt.aaakotlin.pages.structure

data class FStructureModel(val supplierName: String?, val id: String?)
