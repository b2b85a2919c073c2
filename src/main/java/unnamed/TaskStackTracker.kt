/*
 * Keeps an in-memory stack of task IDs, with index 0 as the top, and a list of recycled task IDs
 * saved in the PreferenceStore2 config as one joined string. refreshTasks, replaceTask and
 * recycleTask do nothing unless GlobalConfig.getTaskStackMode() returns 0, and in that case
 * isTopTask answers true for every ID. refreshTasks and replaceTask rebuild the stack from
 * GlobalConfig.getTaskIds() and the saved list through action objects. When the first pass yields
 * too few new tasks, they clear the saved list and run the action again. recycleTask moves a task
 * off the stack into the saved list and writes the list back.
 */
package unnamed

class TaskStackTracker {
    /*
     * 任务栈操作
     */
    companion object TaskStackOps {
        /**
         * 任务栈
         */
        val taskStack = arrayListOf<String>()
        /**
         * IDs taken off the stack by replaceTask since the last refreshTasks. Each ID is recorded
         * once.
         */
        private val removedTasks = arrayListOf<String>();

        /**
         * 是否开启
         */
        val isEnabled: Boolean
            get() = GlobalConfig.getTaskStackMode() == 0

        /**
         * 检查任务是否是栈顶任务
         * @param taskId 任务id
         * @return 未开启时为 true，否则为是否是栈顶任务
         */
        fun isTopTask(taskId: String): Boolean {
            // Example: the stack [t1, t2] gives true for t1 and false for t2. An empty stack gives
            // false for any ID.
            return !isEnabled || taskStack.getOrNull(0) == taskId
        }


        /**
         * 获取保存的任务
         * @return 任务列表
         */
        // 返回值类型为 MutableList<String>
        val savedTasks: MutableList<String>
            // get 访问器方法
            get() {
                // Reads the stored string on every access and returns a new list, so changes to
                // that list are kept only when passed to saveTasks.
                val prefsManager = PreferenceStore2.configStoreInstance
                val configPrefs = prefsManager.get()
                val savedTaskStr: String? = configPrefs.getString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    ""
                )
                // A missing or empty stored value yields an empty list.
                if (savedTaskStr.isNullOrEmpty()) {
                    return ArrayList()
                } else {
                    return savedTaskStr.split(*arrayOf<String>()).toMutableList()
                }
            }

        /**
         * 刷新任务
         * @param listSize 任务数
         */
        fun refreshTasks(listSize: Int) {
            if (!isEnabled) {
                return
            }
            val ss = GlobalConfig.getTaskIds()
            if (ss == null) {
                return
            }
            val tasks = this.savedTasks
            val result = ArrayList<String>()

            val action = RefreshTasksAction(ss, tasks, result, listSize)
            // The retry checks result's size, so this call is relied on to fill result. If result
            // holds fewer than listSize IDs, the saved list is emptied and the action runs once
            // more.
            action()
            if (result.size < listSize) {
                tasks.clear()
                action()
            }
            // Replaces the stack with the result and resets the removal record.
            taskStack.clear()
            taskStack.addAll(result)
            removedTasks.clear()
        }

        fun replaceTask(oldTaskId: String) {
            if (!isEnabled) return

            // Removes the ID from the stack, which does nothing if it is absent, and records it
            // only once.
            taskStack.remove(oldTaskId)
            if (!removedTasks.contains(oldTaskId)) {
                removedTasks.add(oldTaskId);
            }
            val taskConfig = GlobalConfig.getTaskIds()

            val savedTasks = this.savedTasks
            val mutableList = ArrayList<String>()
            // The action works on a copy of the stack. If the copy ends up the same size as the
            // stack, the saved list is cleared and the action runs again before the copy replaces
            // the stack.
            mutableList.addAll(taskStack)
            val action = ReplaceTaskAction(taskConfig, savedTasks, mutableList)
            action()
            if (mutableList.size == taskStack.size) {
                savedTasks.clear()
                action()
            }
            taskStack.clear()
            taskStack.addAll(mutableList)

        }

        /**********************************************
         * 将任务从任务栈移除，并记录到保存的任务中
         *
         * @param taskId 任务id
         *********************************************/
        fun recycleTask(taskId: String) {
            if (!isEnabled) return
            val lists: MutableList<String> = this.savedTasks
            // Only an ID that is on the stack changes anything. If the ID is already saved, the
            // saved list is reset to just this ID; otherwise the ID is appended. Example: with
            // saved [a, b], recycling b stores [b] and recycling c stores [a, b, c].
            val taskFound = taskStack.firstOrNull { it == taskId }

            // If taskFound is not null, the task is in the task stack
            taskFound?.let {
                taskStack.remove(it)
                if (lists.contains(it)) {
                    lists.clear()
                }
                lists.add(it)
                saveTasks(lists)
            }
        }

        /**
         * 保存任务
         * @param taskList 任务列表
         */
        fun saveTasks(taskList: List<String>) {
            // Writes without checking isEnabled. The list is joined with a decoded separator and
            // stored under a decoded key.
            val prefsManager = PreferenceStore2.configStoreInstance
            val configPrefs = prefsManager.get()

            // 使用 joinToString 函数将任务连接成一个字符串，使用特定分隔符
            val joinedTasks: String = taskList.joinToString(
                separator = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )


            // 将连接后的字符串保存到配置中
            configPrefs.putString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                joinedTasks
            )
        }
    }
}
