package com.comm.common_res.entity.event

/**
 * 首页跳转到模块的事件，moduleName 为目标模块名
 */
class HomeGoToModuleEvent(var moduleName: String)
