/*
 * Wraps a ComponentActivity so it can be passed wherever a TaskCallback is expected.
 */
package com.dravato.weather.plugs

import androidx.activity.ComponentActivity

import unnamed.TaskCallback

class ComponentActivityHolder(val activity: ComponentActivity): TaskCallback {}
