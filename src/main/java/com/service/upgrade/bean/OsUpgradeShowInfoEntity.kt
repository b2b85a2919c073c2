/*
 * Plain mutable holder for the text and dialog type of an upgrade prompt.
 */
package com.service.upgrade.bean

class OsUpgradeShowInfoEntity(
    var newVersionName: String,
    var upgradeRate: String,
    var changeDesc: String,
    var dialogType: Int
)
