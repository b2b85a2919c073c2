/*
 * Keeps a queue of pending dialog and popup tasks keyed by integer id and shows them one at a
 * time, lowest id first. Each task is a DialogEntity held in a TreeMap. emitFirst pushes the head
 * entry through a static RxJava emitter that subscribeTasks captures. That subscriber builds a
 * controller with createHandler and wires the controller's callbacks back into the queue, so each
 * completed dialog removes its entry and emits the next one. initQueue seeds fixed ids on
 * construction, then gives configurable tasks ids from either a task list starting at 6000 or
 * popup lists starting at 5005, with most additions gated by canStart. Nothing is shown until
 * setActivity or attach has run subscribeTasks, because emitFirst does nothing while the emitter
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.helper.dialog.QjHuaFeiShowTask;
import com.dravato.weather.helper.dialog.QjLuckDraw5Task;
import com.dravato.weather.helper.dialog.QjLuckDraw6Task;
import com.dravato.weather.helper.dialog.QjShoppingTask;
import com.dravato.weather.helper.dialog.QjTsYyw3Task;
import com.dravato.weather.helper.dialog.QjWeatherReminderTask;
import com.dravato.weather.helper.dialog.QjYyw1Task;
import com.dravato.weather.helper.dialog.QjYyw2Task;
import com.service.main.WeatherMainService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public class TaskQueue {

    /**
     * Shared queue returned by getInstance; clearInstance nulls it so the next getInstance builds
     * a new queue with freshly seeded tasks.
     */
    public static volatile TaskQueue instance;
    
    public static final String tag = rx1.a(new byte[]{},
            new byte[]{});
    // Dialogs opened by the tasks, dismissed together in dismissAll()
    public final List<Dialog> dialogs = new ArrayList<>();
    // Pending tasks by id; the smallest id is shown first
    public final TreeMap<Integer, DialogEntity> tasks = new TreeMap<>();
    /**
     * Stored by setActivity; attach reads it only to decide whether to subscribe and never assigns
     * it.
     */
    public FragmentActivity activity;
    /**
     * Static, so it is shared by every instance; replaced each time subscribeTasks subscribes, and
     * treated by emitFirst and getCurrentId as "no subscriber yet" while null.
     */
    public static ObservableEmitter<DialogEntity> emitter;

    /**
     * Id of the head entry that onResume found already showing, or -1; when set, onTaskFinished
     * removes this id instead of the current first key.
     */
    public int currentId = -1;

    /**
     * Becomes true in initTasks and is copied by createTask, so entries created during
     * construction carry false and those created after initTasks carry true.
     */
    public boolean ready = false;

    /**
     * Written by controllers through onShowChanged and by onResume when the main service already
     * shows a popup; read back through isShown.
     */
    public boolean shown = false;

    /**
     * Allows onTaskFinished only one re-queue from the task list per cycle; reset to 0 in
     * initTasks and initQueue.
     */
    public int retryCount = 0;
    /**
     * Construction seeds every initial task through initQueue, so a new instance starts with a
     * full queue.
     */
    public TaskQueue() {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{},
                new byte[]{}));
        initQueue();
    }

    /**
     * Creates the queue lazily on first call and afterwards returns the stored instance.
     */
    public static TaskQueue getInstance() {
        
        if (instance == null) {
            synchronized (TaskQueue.class) {
                instance = new TaskQueue();
            }
        }
        
        return instance;
    }

    /**
     * Removes the entry without emitting, so the next dialog waits for another trigger; an id that
     * is not queued is ignored by TreeMap.remove.
     */
    public void removeTask(Integer task) {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}) + task);
        tasks.remove(task);
    }

    /**
     * Joins the ids only for the log line, then removes each one; like removeTask it emits
     * nothing.
     */
    public void removeTasks(Integer... tasks) {
        StringBuilder ids = new StringBuilder();
        for (Integer task : tasks) {
            ids.append(task).append(rx1.a(new byte[]{}, new byte[]{}));
        }
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{})
                + ids);
        for (Integer task : tasks) {
            this.tasks.remove(task);
        }
    }

    /**
     * True when none of the configurable ids is queued. The ids are static fields reassigned in
     * initQueue, so the check follows whatever values were assigned there; onTaskFinished uses it
     * to decide whether to re-queue from the task list.
     */
    public final boolean hasNoCoreTasks() {
        return !tasks.containsKey(DialogStatus.interstitialId) &&
                !tasks.containsKey(DialogStatus.huaFeiId) &&
                !tasks.containsKey(DialogStatus.popupId) &&
                !tasks.containsKey(DialogStatus.luckDraw5Id) &&
                !tasks.containsKey(DialogStatus.luckDraw6Id) &&
                !tasks.containsKey(DialogStatus.extraId) &&
                !tasks.containsKey(DialogStatus.yyw1Id) &&
                !tasks.containsKey(DialogStatus.yyw2Id) &&
                !tasks.containsKey(DialogStatus.tsYyw3Id) &&
                !tasks.containsKey(DialogStatus.weatherReminderId) &&
                !tasks.containsKey(DialogStatus.shoppingId);
    }

    public void clearInstance() {
        instance = null;
    }

    /**
     * Each call with a non-null activity subscribes again, and that subscription replaces the
     * static emitter.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        if (this.activity != null) {
            subscribeTasks(activity);
        }
    }

    /**
     * Set by cancelTasks when id 3 is among the cancelled ids, or through the setter.
     */
    public boolean task3Added = false;

    public void setTask3Added(boolean task3Added) {
        this.task3Added = task3Added;
    }

    public boolean isTask3Added() {
        return task3Added;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Re-emits only when the removal can have changed the head. Example: with {1,3,200},
     * cancelling 1 leaves first 3 >= 1, so 3 is emitted; cancelling 200 leaves first 1 < 200, so
     * the showing head is left alone.
     */
    public void cancelTask(Integer task) {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{},
                new byte[]{}) + task);
        if (tasks.containsKey(task)) {
            tasks.remove(task);
            int first = tasks.firstKey();
            if (first >= task) {
                emitFirst();
            }
        } else {
            // An id that is not queued is only logged.
            Logger2.e(rx1.a(new byte[]{},
                    new byte[]{}),
                    rx1.a(new byte[]{},
                    new byte[]{}) + task);
        }
    }

    /**
     * Reads the head before removing anything, so max ends up as the larger of the old head and
     * the largest cancelled id.
     */
    public void cancelTasks(Integer... tasks) {
        StringBuilder ids = new StringBuilder();
        for (Integer task : tasks) {
            if (task == 3) {
                task3Added = true;
            }
            ids.append(task).append(rx1.a(new byte[]{}, new byte[]{}));
        }

        int max;
        // On an empty queue firstKey throws; the catch returns before any removal or logging.
        try {
            max = this.tasks.firstKey();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{})
                + ids.toString());
        // Example: with {1,2,4}, cancelTasks(1,2) gives max 2; the new first key 4 >= 2, so 4 is
        // emitted. With head 1, cancelTasks(3,5) gives max 5; the first key 1 < 5, so no emit
        // happens.
        for (Integer task : tasks) {
            this.tasks.remove(task);
            max = task>max?task:max;
        }

        if (this.tasks.firstKey() >= max) {
            emitFirst();
        }
    }

    public final void subscribeTasks(FragmentActivity activity) {
        // The create callback runs when subscribe is called below, which is how the emitter
        // becomes available to emitFirst.
        Observable.create(new ObservableOnSubscribe<DialogEntity>() {
                    @Override
                    public void subscribe(ObservableEmitter<DialogEntity> emitter) throws Exception {
                        TaskQueue.emitter = emitter;
                    }
                }).subscribe(new Consumer<DialogEntity>() {
                    @Override
                    public void accept(DialogEntity entity) throws Exception {
                        // Every emitted entry gets a new controller bound to the activity passed
                        // to this subscription.
                        AbstractAdController adController = createHandler(activity, entity);
                        // onComplete advances the queue and onShowChanged records visibility.
                        // onSkip drops the head without emitting, and onDialogCreated records the
                        // dialog so dismissAll can close it.
                        adController.setCallbacks(new AdCallback3() {
                            @Override
                            public void onComplete() {
                                TaskQueue.this.onTaskFinished();
                            }

                            @Override
                            public void onShowChanged(boolean show) {
                                TaskQueue.this.setShown(show);
                            }

                            @Override
                            public void onSkip() {
                                TaskQueue.this.removeFirstTask();
                            }

                            @Override
                            public void onDialogCreated(Dialog dialog) {
                                addDialog(dialog);
                            }
                        });
                        // Hands the entry to the controller, which decides what to show from its
                        // fields.
                        adController.onAdResult(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava an error ends the stream, so later emits go nowhere until
                        // subscribeTasks runs again.
                        Logger2.e(rx1.a(new byte[]{},
                                new byte[]{}),
                                rx1.a(new byte[]{},
                                new byte[]{}) + throwable.getMessage());
                    }
                });
    }

    /**
     * Rebuilds the configured tasks and then emits only when nothing is on screen. If the main
     * service reports a popup, the queue just marks itself shown instead of stacking another
     * dialog.
     */
    public void onResume(Activity activity) {
        WeatherMainService weatherMainService = ServiceManager.getInstance().getService(WeatherMainService.class);
        // Computed before initTasks adds entries, so it reflects the head that was showing at
        // resume time.
        currentId = getCurrentId();
        initTasks(AppConfig.getExtendEnablePopups());
        if (currentId == -1) {
            if (!weatherMainService.isPopupShowing()) {
                getInstance().emitFirst();
            } else {
                getInstance().setShown(true);
            }
        }
    }

    /**
     * Fills the id 3 entry in place; refreshFirst re-emits only if id 3 is the head, and nothing
     * happens when id 3 is not queued.
     */
    public void updateTask3(Fragment fragment, String title, ConfirmCallback confirmCallback) {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}));
        DialogEntity task3 = tasks.get(3);
        if (task3 != null) {
            task3.fragment = fragment;
            task3.title = title;
            task3.confirmCallback = confirmCallback;
            refreshFirst(task3);
        }
    }

    /**
     * When id 4 is not queued, the call falls to cancelTask, which only logs the unknown id.
     */
    public void updateTask4(String title, String message, ConfirmCallback confirmCallback) {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}));
        Integer taskId = 4;
        DialogEntity task4 = tasks.get(taskId);
        if (task4 != null) {
            task4.header = title;
            task4.message = message;
            task4.confirmCallback = confirmCallback;
            refreshFirst(task4);
        } else {
            cancelTask(taskId);
        }
    }

    /**
     * Same pattern for id 5: the callback is attached and the entry re-emitted only if it is the
     * head.
     */
    public void updateTask5(ConfirmCallback confirmCallback) {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}));
        DialogEntity task5 = tasks.get(5);
        if (task5 != null) {
            task5.confirmCallback = confirmCallback;
            refreshFirst(task5);
        }
    }

    /**
     * Sends the head unless its showing flag is set, so a head already on screen is not pushed
     * twice. It does nothing while the emitter is null or the queue is empty.
     */
    public void emitFirst() {
        Logger2.e(rx1.a(new byte[]{},
                new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}) + tasks);
        if (emitter != null) {
            if (tasks.size() > 0) {
                DialogEntity first = tasks.get(tasks.firstKey());
                if (first != null && !first.showing) {
                    emitter.onNext(first);
                }
            }
        }
    }

    /**
     * Subscribes only when setActivity has not stored an activity, and always tries to emit
     * afterwards.
     */
    public void attach(FragmentActivity activity) {
        if (this.activity == null) {
            if (activity != null) {
                subscribeTasks(activity);
            }
        }
        emitFirst();
    }

    /**
     * When id 2 is the head, the dismiss listener is called at once and nothing is queued.
     * Otherwise the upgrade entry at 10011 replaces any earlier one.
     */
    public void enqueueUpgrade(String downloadUrl, String fileSize, OsUpgradeShowInfoEntity osUpgradeShowInfoEntity, boolean trigger, UpgradeEventListener upgradeEventListener, DialogDismissListener dialogDismissListener) {
        boolean duplicate = false;
        if (tasks.size() > 0) {
            int first = tasks.firstKey();
            if (first == 2) {
                duplicate = true;
            }
        }
        if (duplicate) {
            if (dialogDismissListener != null) {
                dialogDismissListener.onDismiss();
            }
        } else {
            DialogEntity task = createTask(10011);
            task.downloadUrl = downloadUrl;
            task.fileSize = fileSize;
            task.upgradeInfo = osUpgradeShowInfoEntity;
            task.upgradeEventListener = upgradeEventListener;
            task.dismissListener = dialogDismissListener;
            task.trigger = trigger;
            tasks.put(10011, task);
            // Emits only when the upgrade entry is alone, for example on an empty queue; otherwise
            // it waits behind every smaller id.
            if (tasks.size() == 1) {
                emitFirst();
            }
        }
    }

    /**
     * Compares the entry's type with the head key, which relies on type equalling the map key as
     * every create helper sets it.
     */
    public final void refreshFirst(DialogEntity changedTask) {
        if (tasks.size() > 0) {
            int first = tasks.firstKey();
            if (first == changedTask.type) {
                emitFirst();
            }
        }
    }

    /**
     * Replaces any existing id 3 entry; updateTask3 then fills in fragment and callback and emits
     * if 3 is now the head.
     */
    public void addTask3(Fragment fragment, String title, ConfirmCallback confirmCallback) {
        DialogEntity task3 = createTaskWithTag(3, title);
        tasks.put(3, task3);
        updateTask3(fragment, title, confirmCallback);
    }

    /**
     * The tracker refresh, the retry reset and ready = true happen before the canStart gate, so
     * they apply even when the method returns early. Id 200 and the configured tasks are added
     * only past the gate.
     */
    public final void initTasks(String[] enablePopups) {
        TaskStackTracker.TaskStackOps taskStackOps = TaskStackTracker.TaskStackOps;
        taskStackOps.refreshTasks(AppConfig.getTaskStackConfig());
        retryCount = 0;
        ready = true;
        Logger2.i(rx1.a(new byte[]{}, new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}));
        if (!canStart()) {
            return;
        }
        addTask(200);
        if (taskStackOps.isEnabled()) {
            queueTasksFromList();
        } else {
            addDefaultTasks(enablePopups);
        }
    }

    /**
     * Adds only tasks whose key appears in the configured list; put replaces any existing entry
     * for the same id with a fresh one.
     */
    public final void queueTasksFromList() {
        if (!canStart()) return;
        String[] taskList = AppConfig.getTaskList();
        addTaskIfMatch(taskList, InterstitialAdController.cacheKey, DialogStatus.interstitialId);
        addTaskIfMatch(taskList, QjHuaFeiShowTask.prefKey, DialogStatus.huaFeiId);
        addTaskIfMatch(taskList, PopupDialogTask.flagKey, DialogStatus.popupId);
        addTaskIfMatch(taskList, QjLuckDraw5Task.flagKey, DialogStatus.luckDraw5Id);
        addTaskIfMatch(taskList, QjLuckDraw6Task.flagKey, DialogStatus.luckDraw6Id);
        addTaskIfMatch(taskList, QjShoppingTask.flagKey, DialogStatus.shoppingId);
        addTaskIfMatch(taskList, QjYyw1Task.TAG, DialogStatus.yyw1Id);
        addTaskIfMatch(taskList, QjYyw2Task.flagKey, DialogStatus.yyw2Id);
        addTaskIfMatch(taskList, QjTsYyw3Task.TAG, DialogStatus.tsYyw3Id);
        addTaskIfMatch(taskList, QjWeatherReminderTask.TAG, DialogStatus.weatherReminderId);
    }

    /**
     * Five ids are always queued once past the gate; the two lucky-draw ids are queued only when
     * enablePopups contains their entries.
     */
    public final void addDefaultTasks(String[] enablePopups) {
        if (!canStart()) return;
        tasks.put(DialogStatus.interstitialId, createTask(DialogStatus.interstitialId));
        tasks.put(DialogStatus.huaFeiId, createTask(DialogStatus.huaFeiId));
        tasks.put(DialogStatus.popupId, createTask(DialogStatus.popupId));
        if (containsString(enablePopups, rx1.a(new byte[]{}, new byte[]{}))) {
            tasks.put(DialogStatus.luckDraw5Id, createTask(DialogStatus.luckDraw5Id));
        }
        if (containsString(enablePopups, rx1.a(new byte[]{}, new byte[]{})))
            tasks.put(DialogStatus.luckDraw6Id, createTask(DialogStatus.luckDraw6Id));
        tasks.put(DialogStatus.shoppingId, createTask(DialogStatus.shoppingId));
        tasks.put(DialogStatus.extraId, createTask(DialogStatus.extraId));
    }

    /**
     * Not gated by canStart and replaces any entry with the same id.
     */
    public void addTask(int id) {
        tasks.put(id, createTask(id));
    }

    public final void addTaskIfMatch(String[] taskList, String key, int taskId) {
        if (containsString(taskList, key)) {
            tasks.put(taskId, createTask(taskId));
        }
    }

    /**
     * A null array counts as no match. The helper's result counts only when non-empty, and any
     * exception from the helper is printed and treated as no match.
     */
    public final boolean containsString(String[] arr, String target) {
        if (arr == null) return false;
        try {
            String match = ArrayUtilsKt.findFirstMatchArray(arr, new Function1<String, Boolean>() {
                @Override
                public Boolean invoke(String s) {
                    return target.equals(s);
                }
            });
            return !TextUtils.isEmpty(match);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The entry takes the current value of ready, so the same id created before and after
     * initTasks differs in that flag.
     */
    public final DialogEntity createTask(int id) {
        DialogEntity task = new DialogEntity();
        task.type = id;
        task.ready = ready;
        return task;
    }

    /**
     * Leaves ready at its default, unlike createTask.
     */
    public final DialogEntity createTaskWithTag(int id, String tag) {
        DialogEntity task = new DialogEntity();
        task.type = id;
        task.title = tag;
        return task;
    }

    /**
     * Used for id 4 in initQueue; ready keeps its default.
     */
    public final DialogEntity createTaskPrepared(int id) {
        DialogEntity task = new DialogEntity();
        task.type = id;
        task.prepared = true;
        return task;
    }

    /**
     * Dismisses every recorded dialog and then clears the list, so the dialogs are no longer
     * referenced from here.
     */
    public void dismissAll() {
        if (null == dialogs) {
            return;
        }
        for (Dialog dialog : dialogs) {
            dismissDialog(dialog);
        }
        if (null != dialogs)
            dialogs.clear();
    }

    /**
     * Dialogs still showing are dismissed directly, unless their base context is an Activity that
     * is finishing or destroyed; those are skipped.
     */
    public final void dismissDialog(Dialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            Context context = dialog.getContext();
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * Fixed ids are handled by the switch, and configurable ids by the if chain, because static
     * fields are not constant expressions usable as case labels. The chain runs after the switch,
     * so a configurable id equal to a fixed one overrides it; an unmatched type returns null.
     */
    public final AbstractAdController createHandler(FragmentActivity activity, DialogEntity entity) {

        if (null == entity) {
            return null;
        }
        AbstractAdController adController = null;
        switch (entity.type) {
            case 1:
                adController = new PermissionGateTask(activity);
                break;
            case 2:
                adController = new FragmentAdLoader(activity);
                break;
            case 3:
                adController = new FragmentDialogTask(activity);
                break;
            case 4:
                adController = new MessageDialogTask(activity);
                break;
            case 5:
                adController = new ConfirmDialogTask(activity);
                break;
            case 201:
                adController = new NoticeDialogTask(activity);
                break;
            case 10011:
                adController = new UpgradeDialogTask(activity);
                break;
        }
        if (entity.type == DialogStatus.interstitialId) {
            adController = new InterstitialAdController(activity);
        } else if (entity.type == DialogStatus.huaFeiId) {
            adController = new QjHuaFeiShowTask(activity);
        } else if (entity.type == DialogStatus.popupId) {
            adController = new PopupDialogTask(activity);
        } else if (entity.type == DialogStatus.luckDraw5Id) {
            adController = new QjLuckDraw5Task(activity);
        } else if (entity.type == DialogStatus.luckDraw6Id) {
            adController = new QjLuckDraw6Task(activity);
        } else if (entity.type == DialogStatus.shoppingId) {
            adController = new QjShoppingTask(activity);
        } else if (entity.type == 200) {
            adController = new TyphoonDialog(activity);
        } else if (entity.type == 100) {
            adController = new CityLocateDialog(activity);
        } else if (entity.type == 6) {
            adController = new AlertDialogHandler(activity);
        } else if (entity.type == DialogStatus.extraId) {
            adController = new ExtraDialogTask(activity);
        } else if (entity.type == 13001) {
            adController = new MultiCityDialogTask(activity);
        } else if (entity.type == DialogStatus.yyw1Id) {
            adController = new QjYyw1Task(activity);
        } else if (entity.type == DialogStatus.yyw2Id) {
            adController = new QjYyw2Task(activity);
        } else if (entity.type == DialogStatus.tsYyw3Id) {
            adController = new QjTsYyw3Task(activity);
        } else if (entity.type == DialogStatus.weatherReminderId) {
            adController = new QjWeatherReminderTask(activity);
        }
        return adController;
    }

    /**
     * Fixed ids 1 to 6, 100, 200 and 201 are seeded regardless of canStart. The configurable ids
     * are then assigned from either the task list or the popup lists, and 13001 is added last when
     * canStart passes.
     */
    public final void initQueue() {

        tasks.put(1, createTask(1));
        tasks.put(2, createTask(2));
        tasks.put(3, createTaskWithTag(3, rx1.a(new byte[]{}, new byte[]{})));
        tasks.put(4, createTaskPrepared(4));
        tasks.put(5, createTask(5));
        tasks.put(201, createTask(201));
        tasks.put(6, createTask(6));
        tasks.put(200, createTask(200));
        tasks.put(100, createTask(100));

        // Selects which configuration decides the ids of the configurable tasks.
        boolean isStackEnable = TaskStackTracker.TaskStackOps.isEnabled();
        if (isStackEnable) {
            String[] taskList = AppConfig.getTaskList();
            if (taskList != null) {

                // ids of configured tasks follow their order in the list, starting at 6000
                for (int i = 0; i < taskList.length; i++) {
                    String taskName = taskList[i];
                    // Ids come from list position, so the configured order sets display order.
                    // Example: a list of three names gives 6000, 6001 and 6002; unrecognised names
                    // still use up a position.
                    int taskIndex = i + 6000;

                    if (InterstitialAdController.cacheKey.equals(taskName)) {
                        DialogStatus.interstitialId = taskIndex;
                    } else if (QjHuaFeiShowTask.prefKey.equals(taskName)) {
                        DialogStatus.huaFeiId = taskIndex;
                    } else if (PopupDialogTask.flagKey.equals(taskName)) {
                        DialogStatus.popupId = taskIndex;
                    } else if (QjLuckDraw6Task.flagKey.equals(taskName)) {
                        DialogStatus.luckDraw6Id = taskIndex;
                    } else if (QjLuckDraw5Task.flagKey.equals(taskName)) {
                        DialogStatus.luckDraw5Id = taskIndex;
                    } else if (QjShoppingTask.flagKey.equals(taskName)) {
                        DialogStatus.shoppingId = taskIndex;
                    } else if (QjYyw1Task.TAG.equals(taskName)) {
                        DialogStatus.yyw1Id = taskIndex;
                    } else if (QjYyw2Task.flagKey.equals(taskName)) {
                        DialogStatus.yyw2Id = taskIndex;
                    } else if (QjTsYyw3Task.TAG.equals(taskName)) {
                        DialogStatus.tsYyw3Id = taskIndex;
                    } else if (ExtraDialogTask.flagKey.equals(taskName)) {
                        DialogStatus.extraId = taskIndex;
                    } else if (QjWeatherReminderTask.TAG.equals(taskName)) {
                        DialogStatus.weatherReminderId = taskIndex;
                    }

                }
                // Repeats the refresh and reset from initTasks without setting ready, so entries
                // queued here carry ready false.
                TaskStackTracker.TaskStackOps.refreshTasks(AppConfig.getTaskStackConfig());
                retryCount = 0;
                Logger2.i(rx1.a(new byte[]{}, new byte[]{}),
                        rx1.a(new byte[]{},
                        new byte[]{}));
                queueTasksFromList();
            }
        }else {

            // Without the tracker, ids come from the popup list, and the extended list feeds both
            // id spacing and addDefaultTasks.
            String[] enPops = AppConfig.getEnablePopups();
            String[] extendEnPops = AppConfig.getExtendEnablePopups();
            if (enPops != null) {

                // ids follow the popup order starting at 5005
                for (int i = 0; i < enPops.length; i++) {
                    String enPop = enPops[i];
                    // The marker's index is looked up again for every entry, and selfIndex uses
                    // the first occurrence, so a duplicated entry is placed by its first position.
                    int enPop3Index = ArrayIndexUtils.indexOf(enPops, rx1.a(new byte[]{}, new byte[]{}));
                    int selfIndex = ArrayIndexUtils.indexOf(enPops, enPop);
                    int taskIndex = 5005;
                    if(selfIndex>enPop3Index && extendEnPops!=null){
                        // entries after the marker leave room for the extended popups
                        taskIndex = taskIndex + extendEnPops.length;
                    }
                    // Example: four popups with the marker at index 1 and two extended popups give
                    // 5005 for index 0 and 5006 for the marker. The extended popups take 5007 and
                    // 5008, then index 2 gets 5005+2+2 = 5009 and index 3 gets 5010.
                    taskIndex = taskIndex + i;

                    Log.w(rx1.a(new byte[]{}, new byte[]{}),
                            rx1.a(new byte[]{},
                            new byte[]{})+taskIndex);

                    if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        DialogStatus.interstitialId = taskIndex;
                    } else if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        DialogStatus.huaFeiId = taskIndex;
                    } else if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        DialogStatus.popupId = taskIndex;
                    } else if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        // the extended popups take the ids right after this entry
                        if (extendEnPops != null) {
                            // Starting j at 1 keeps the extended ids after the marker's own id.
                            for (int j = 1; j <= extendEnPops.length; j++) {

                                Log.w(rx1.a(new byte[]{},
                                        new byte[]{}), rx1.a(new byte[]{},
                                        new byte[]{})+(taskIndex + j));
                                String extendEnPop = extendEnPops[j-1];
                                if (rx1.a(new byte[]{}, new byte[]{}).equals(extendEnPop)) {
                                    DialogStatus.luckDraw5Id = taskIndex + j;
                                }else if (rx1.a(new byte[]{}, new byte[]{})
                                        .equals(extendEnPop)) {
                                    DialogStatus.luckDraw6Id = taskIndex + j;
                                }
                            }
                        }
                    } else if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        DialogStatus.shoppingId = taskIndex;
                    } else if (rx1.a(new byte[]{}, new byte[]{}).equals(enPop)) {
                        DialogStatus.extraId = taskIndex;
                    }
                }
            }
            Logger2.i(rx1.a(new byte[]{}, new byte[]{}),
                    rx1.a(new byte[]{}, new byte[]{}));
            // The extended list is passed as enablePopups, so it alone decides whether the two
            // lucky-draw tasks are queued.
            addDefaultTasks(extendEnPops);
        }
        Logger2.i(rx1.a(new byte[]{}, new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}));
        if (canStart()) {
            tasks.put(13001, createTask(13001));
        }
    }

    /**
     * Returns the head id only while that entry is marked showing; it returns -1 when nothing is
     * subscribed, the queue is empty or the head is not yet on screen.
     */
    public int getCurrentId() {
        int currentId = -1;
        if (emitter != null) {
            if (tasks.size() > 0) {
                currentId = tasks.firstKey();
                DialogEntity entity = tasks.get(currentId);
                if (entity != null && !entity.showing) {
                    currentId = -1;
                }
            }
        }
        return currentId;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Passes when the sub-city position is at least the configured minimum; for example 2 against
     * 2 passes and 1 against 2 fails.
     */
    public final boolean canStart() {
        int subCityPos = CityPositionHelper.getSubCityPosition();
        int minStartPos = AppConfig.getMinStartPosition();
        Logger2.i(rx1.a(new byte[]{}, new byte[]{}),
                rx1.a(new byte[]{}, new byte[]{}) + subCityPos + rx1.a(new byte[]{},
                new byte[]{}) + minStartPos);
        return subCityPos >= minStartPos;
    }
    
    /**
     * Null dialogs are ignored, so dismissAll only walks real dialogs.
     */
    public final void addDialog(Dialog dialog) {
        if (dialog == null) return;
        if (null == this.dialogs) return;
        this.dialogs.add(dialog);
    }

    /**
     * Removes the entry onResume saw showing if one was recorded, otherwise the head, and then
     * emits the next entry.
     */
    public void onTaskFinished() {
        if (tasks.size() > 0) {
            if (currentId != -1) {
                try {
                    tasks.remove(currentId);
                    currentId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tasks.remove(tasks.firstKey());
            }
        }
        // With the tracker enabled, once the configurable tasks are exhausted the list is queued
        // again, at most once until retryCount is reset.
        if (TaskStackTracker.TaskStackOps.isEnabled() && hasNoCoreTasks()) {
            if (retryCount == 0) {
                retryCount++;
                queueTasksFromList();
            }
        }
        android.util.Log.w(rx1.a(new byte[]{}, new byte[]{}),
                rx1.a(new byte[]{},
                new byte[]{}) + tasks.size());
        emitFirst();
    }

    /**
     * Called from onSkip; it drops the head without emitting, so the next entry waits for another
     * trigger such as attach or onResume.
     */
    public void removeFirstTask() {
        if (null == this.tasks) {
            return;
        }
        if (this.tasks.size() > 0) {
            this.tasks.remove(this.tasks.firstKey());
        }
    }
}
