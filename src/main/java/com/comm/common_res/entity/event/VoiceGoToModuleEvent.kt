/*
 * Event carrying a mutable module name as its only data.
 */
package com.comm.common_res.entity.event

class VoiceGoToModuleEvent (var moduleName:String)
