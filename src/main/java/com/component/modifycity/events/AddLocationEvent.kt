package com.component.modifycity.events

/** Posted when the user asks, from an add-city page, to locate and add the current position. */
class AddLocationEvent
