/*
 * Unchecked exception with no message and no declared serialization id.
 */
package com.dranonia.consumer.exception

class LeadAlreadySentException : java.lang.RuntimeException()
