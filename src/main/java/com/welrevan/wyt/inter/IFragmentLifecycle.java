/*
 * Extends the shared lifecycle callbacks with view teardown and a view-state restore hook.
 */
package com.welrevan.wyt.inter;

import android.os.Bundle;

public
interface IFragmentLifecycle extends IBaseLifecycle {

	void onDestroyView();

	void onViewStateRestored(Bundle savedInstanceState);


}
