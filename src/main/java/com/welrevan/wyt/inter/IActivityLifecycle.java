/*
 * Adds the saved-state restore callback to the shared lifecycle callbacks for activities.
 */
package com.welrevan.wyt.inter;

import android.os.Bundle;

public
interface IActivityLifecycle extends IBaseLifecycle{
	void onRestoreInstanceState(Bundle savedInstanceState);
}
