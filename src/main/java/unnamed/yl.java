package unnamed;

/** The repository manager under the short name the weather module's MVP models take it by. */
public class yl extends RepositoryManager {
}
