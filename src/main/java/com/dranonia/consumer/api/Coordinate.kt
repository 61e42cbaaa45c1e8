package com.dranonia.consumer.api

/**
 * One coordinate (latitude or longitude) of an entity's location, in degrees.
 */
class Coordinate(var value: Double = 0.0) {
    override fun toString(): String = value.toString()
}
