// Stand-in for the com.foxtap sign-in SDK (not served by Maven Central): the scopes a social login
// asks for, sent to the server as one space-separated string.
package com.foxtap

class Scope(vararg val values: String) {
    override fun toString(): String = values.joinToString(" ")
}
