/*
 * Event payload carrying an attention city entity for a switch action.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class QjSwichAttentionDistrictEvent(var attentionCityEntity: AttentionCityEntity)
