/*
 * Supplies the parent list's nested child by looking up, in ChildRecyclerManager, the child
 * recycler stored under a StringDecoder key; it returns null when the manager is absent.
 */
package com.module.livinindex.activity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import unnamed.ChildRecyclerManager
import unnamed.StringDecoder

class ChildRecyclerSupplier: ParentRecyclerView.NestedChildProvider {
        override fun getChildRecyclerView(): ChildRecyclerView? {
            val topList = ChildRecyclerManager.getInstance()?.getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return topList
        }
    }
