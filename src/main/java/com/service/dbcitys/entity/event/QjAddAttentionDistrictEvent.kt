/*
 * Event payload carrying an attention city entity for an add action.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class QjAddAttentionDistrictEvent(var attentionCityEntity: AttentionCityEntity)
