package com.module.meteorogram.mvp.entity

/** One picture of the weather map list. */
class QjMapImageEntity
