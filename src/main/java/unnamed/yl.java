package unnamed;

/** The repository manager under the name the Dagger factories use. */
public class yl extends RepositoryManager {
}
