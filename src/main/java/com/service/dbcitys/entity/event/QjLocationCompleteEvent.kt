package com.service.dbcitys.entity.event

/** Posted when locating the current city has finished. */
class QjLocationCompleteEvent
