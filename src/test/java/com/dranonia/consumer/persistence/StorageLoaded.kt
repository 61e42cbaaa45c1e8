package com.dranonia.consumer.persistence

/**
 * The storage fills its fields from the store on an io thread after it is built; a field a test
 * sets before that first read lands would be overwritten. The account id turns from null to
 * non-null on that read.
 */
fun UserAccountStorage.loaded(): UserAccountStorage = apply {
    val deadline = System.currentTimeMillis() + 20_000
    while (accountId == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    check(accountId != null) { "the store's first read did not land" }
}
