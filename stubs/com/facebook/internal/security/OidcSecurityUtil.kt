// Stand-in for facebook-core's OIDC key helper (not served): the code uses its name as a log tag.
package com.facebook.internal.security

object OidcSecurityUtil
