package com.module.livinindex.bean

/** The life-index detail answer: one item a day of the chosen index. */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
