package com.dranonia.consumer.common

/**
 * Marks the types the app hands to its price and request displays; it asks for no members
 * (LoginRequestData implements it as it is).
 */
interface PriceDisplay
