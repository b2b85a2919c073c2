/*
 * Empty class: an instance carries no data beyond its type.
 */
package com.dravato.weather.main.event;

public class QjShow24HourEvent {
}
