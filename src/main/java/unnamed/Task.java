package unnamed;

/** A unit of work run on a worker thread. */
public interface Task extends Runnable {
}
