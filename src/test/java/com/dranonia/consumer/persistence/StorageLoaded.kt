package com.dranonia.consumer.persistence

import com.dranonia.consumer.waitUntil

/**
 * The storage fills its fields from the store on an io thread after it is built; a field a test
 * sets before that first read lands would be overwritten. The account id turns from null to
 * non-null on that read.
 */
fun UserAccountStorage.loaded(): UserAccountStorage = apply {
    check(waitUntil(step = { Thread.sleep(10) }) { accountId != null }) { "the store's first read did not land" }
}
