package com.welrevan.cgi.Data;

import java.util.List;

/**
 * IM users by id.
 */
public class IMUserInfoResult extends IMBaseResult<List<IMTerminalSubInfoResult.User>> {
}
