// Stand-in for the com.foxtap sign-in SDK (not served by Maven Central): what a screen's navigator
// implements so that the SDK can run a universal or social login for it. The stand-in signs in
// against the stub server without showing a page, so it needs nothing from the screen.
package com.foxtap

interface FoxTapIntent
