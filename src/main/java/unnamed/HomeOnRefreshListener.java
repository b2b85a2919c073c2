package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A home page that refreshes when pulled down. */
public interface HomeOnRefreshListener extends OnRefreshListener {
}
