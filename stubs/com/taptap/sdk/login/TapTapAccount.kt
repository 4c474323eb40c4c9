// Stand-in for the TapTap login's signed-in account (com.taptap.sdk.login, not served): called members only.
package com.taptap.sdk.login

class TapTapAccount(val openId: String, val accessToken: AccessToken)
