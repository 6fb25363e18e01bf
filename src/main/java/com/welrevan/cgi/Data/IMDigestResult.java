package com.welrevan.cgi.Data;

import java.util.List;

/**
 * The user's message digest: one entry per channel.
 */
public class IMDigestResult extends IMBaseResult<List<IMSysUserInfoResult.DataBean>> {
}
