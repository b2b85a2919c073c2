package unnamed;

/** A piece of database work run inside one transaction (QjGreenDaoManager.optionWorkInTransaction). */
public interface TransactionWork {
    void execute();
}
