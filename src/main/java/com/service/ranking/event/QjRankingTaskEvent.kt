package com.service.ranking.event

/** The ranking tasks changed (one was done): pages showing them refresh. */
class QjRankingTaskEvent
