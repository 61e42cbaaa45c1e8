package com.dranonia.consumer

/**
 * The styleable attribute sets that custom views read, by the names their code uses. Each is the
 * app's own R.styleable array.
 */
object StyleableAttrs {
    @JvmField val FilterOptionView: IntArray = R.styleable.FilterOptionView
}
