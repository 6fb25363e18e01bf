// Stand-in for TakePhoto's InvokeListener (org.devio.takephoto.permission): asked before a TakePhoto call that
// needs permissions; it answers whether the call may go on now.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
