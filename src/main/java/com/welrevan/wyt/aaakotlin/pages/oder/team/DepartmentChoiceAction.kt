/*
 * Opens the department-choice page, handing over the view model's current department, which may be
 * null.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import java.io.Serializable

class DepartmentChoiceAction(private val vm: SearchTeamOrderViewModel) : () -> Unit {
    override fun invoke() {
        routeToPage("/activity/departmentChoice") {
            // A non-null department must implement Serializable, or this cast throws.
            withSerializable("department_choice", vm.department as Serializable?)
        }
    }
}
