package com.dranonia.consumer.uievent

/**
 * Posted on the EventBus when the server refuses the session, so the screen on top can offer to
 * sign in again.
 */
class UnAuthorizedEvent
