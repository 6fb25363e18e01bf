/*
 * Holds an employee's id and name, both nullable and defaulting to empty strings.
 */
package com.welrevan.wyt.aaakotlin.data

data class EmployeeModel constructor(
        val employeeId: String? = "",
        val employeeName: String? = ""
)
