// Stand-in for the TapTap login's MAC token (com.taptap.sdk.login, not served): called members only.
package com.taptap.sdk.login

class AccessToken(val kid: String, val macKey: String)
